package com.brironex.app.home.download

import com.brironex.app.common.utils.Trace

import java.io.File

/**
 * One shared instance holds the state of a single download; initDownload replaces the previous
 * downloader and listener.
 */
object DownloadUtil : ProgressResponseBody.ProgressListener {

    /**
     * 是否正在下载
     */
    var mStarted = false

    /**
     * 进度下载器
     */
    var progressDownloader: ProgressDownloader? = null

    /**
     * 监听
     */
    var listener: DownloadListener? = null

    /**
     * 文件总长度
     */
    internal var contentLength: Long = 0

    /**
     * 当前下载总长度
     */
    internal var currentBytes: Long = 0

    /**
     * 断点位置
     */
    internal var breakPoints: Long = 0

    /**
     * 获取当前下载文件
     */
    fun getDownLoadFile(): File? {
        return progressDownloader?.getFile()
    }

    /**
     * 下载任务是否已启动
     */
    fun downloadStarted(): Boolean {
        return mStarted
    }

    /**
     * 新建任务
     *
     * @param targetFile  目标文件
     * @param downloadUrl 下载地址
     * @param listener    监听
     */
    fun initDownload(targetFile: File, downloadUrl: String, listener: DownloadListener) {
        progressDownloader = ProgressDownloader(targetFile, downloadUrl, this)
        this.listener = listener
        contentLength = 0
    }

    /**
     * 开始下载
     */
    fun startDownLoad() {
        mStarted = true
        // 初始断点位置
        breakPoints = 0
        // 开始下载
        progressDownloader?.download(breakPoints)
    }

    /**
     * 下载暂停
     */
    fun pause() {
        mStarted = false
        Trace.i("下载任务","结束：pause")
        listener?.onDownloadPause()
        // 当前断点位置
        breakPoints = currentBytes
        progressDownloader?.pause()
    }

    /**
     * 继续下载
     */
    fun resume() {
        // 继续下载
        progressDownloader?.download(breakPoints)
    }

    /**
     * 判断下载的文件是否存在
     *
     * @param targetFile 目标文件
     * @return true 存在，false 不存在
     */
    fun getFileIsExist(targetFile: File): Boolean {
        if (!targetFile.parentFile.exists()) return false
        return targetFile.exists()
    }

    /**
     * 下载进度监听
     */
    override fun onPreExecute(contentLength: Long) {
        // 文件总长只需记录一次
        if (this.contentLength == 0L) {
            this.contentLength = contentLength
            // The maximum is in percent, the same scale as onProgress.
            listener?.setMaxProgress(100)
        }
    }

    override fun update(totalBytes: Long, done: Boolean) {
        // 增加当前下载的文件的总长度
        currentBytes = totalBytes + breakPoints

        // 计算当前下载百分比
        val progress = (currentBytes.toDouble() / contentLength * 100).toInt()
        listener?.onProgress(progress)
        Trace.i("下载任务","结束：done" + done)
        // 下载完成
        if (done) {
            mStarted = false
            listener?.downloadSuccess(progressDownloader!!.file)
        }
    }

    override fun failure() {
        mStarted = false
        Trace.i("下载任务","结束：failure")
        listener?.onDownloadError()
    }

    /**
     * 下载监听
     */
    interface DownloadListener {

        /**
         * 下载进度
         * @param progress 进度
         */
        fun onProgress(progress: Int)

        /**
         * 下载成功
         * @param file 下载的文件
         */
        fun downloadSuccess(file: File)

        /**
         * 下载错误
         */
        fun onDownloadError()

        /**
         * 下载暂停
         */
        fun onDownloadPause()

        /**
         * 设置最大进度
         * @param maxProgress 最大进度
         */
        fun setMaxProgress(maxProgress: Int)
    }
}
