/*
 * Keeps a single shared download that wraps one ProgressDownloader and turns its byte callbacks
 * into percentages for one DownloadListener. initDownload must run first, because until then every
 * call on the downloader does nothing. Pause saves the byte count reached so far as the
 * breakpoint, and resume asks the downloader to continue from it.
 */
package cn.zenviro.android.corehttp.download

import com.brironex.app.home.download.ProgressDownloader
import com.brironex.app.home.download.ProgressResponseBody
import java.io.File

object DownloadUtil  : ProgressResponseBody.ProgressListener{


    var progressDownloader: ProgressDownloader? = null

    /**
     * Set by startDownLoad and never cleared here, so it shows whether a download was ever
     * started, not whether one is running now.
     */
    var mStarted: Boolean = false
    //断点的位置
    internal var breakPoints: Long = 0
    //文件的长度
    internal var contentLength:Long=0
    //当前下载的长度
    internal var currentBytes:Long=0

    var listener:DownloadListener ?= null

    fun getDownLoadFile(): File? {
        return progressDownloader?.file
    }

    fun downloadStarted(): Boolean {
        return mStarted
    }

    fun initDownload(
        targetFile: File,
        downloadUrl: String,
        listener: DownloadListener
    ) {
        // Replaces any earlier downloader and passes this object as its listener, so its callbacks
        // arrive in onPreExecute, update and failure below.
        progressDownloader = ProgressDownloader(targetFile,
            downloadUrl,
            this)
        this.listener = listener
    }

    fun startDownLoad() {
        mStarted = true
        // Resetting both makes a fresh start begin at byte zero and lets onPreExecute accept the
        // new total length.
        breakPoints = 0
        contentLength = 0
        progressDownloader?.download(breakPoints)
    }

    fun pause() {
        listener?.onDownloadPause()
        // Saves the absolute byte count so that resume can ask for the rest from there.
        breakPoints = currentBytes
        progressDownloader?.pause()
    }

    fun resume() {
        // contentLength is not reset here, so percentages stay relative to the total from the
        // first start.
        progressDownloader?.download(breakPoints)
    }
    fun getFileIsExist(targetFile: File): Boolean {
        val dir = targetFile.getParentFile()
        if (!dir.exists()) {
            return false
        }
        return targetFile.exists()
    }

    override fun onPreExecute(contentLength: Long) {//初始化 文件总长度
        // Only the first reported length is kept, and later calls are ignored. Max progress is in
        // percent, the same scale as onProgress.
        if (this.contentLength == 0L) {
            this.contentLength = contentLength
            listener?.setMaxProgress(100)
        }
    }

    override fun update(totalBytes: Long, done: Boolean) {
        // totalBytes counts from the latest request, so the breakpoint is added back: with
        // breakPoints 400, totalBytes 100 and contentLength 1000, progress is 50.
        currentBytes= breakPoints + totalBytes
        val percent = currentBytes.toDouble() / contentLength * 100
        listener?.onProgress(percent.toInt())
        if (done) {//判断 是否下载完成
            listener ?. downloadSuccess (progressDownloader!!.getFile())
        }

    }

    override fun failure() {
        listener?.onDownloadError()
    }

    interface DownloadListener {
        fun setMaxProgress(progress: Int)

        fun onProgress(progress: Int)

        fun onDownloadPause()

        fun onDownloadError()

        fun downloadSuccess(file: File)
    }
}
