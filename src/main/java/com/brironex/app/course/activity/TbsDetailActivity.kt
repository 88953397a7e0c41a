/*
 * Displays a document given by URL. loadData derives a cache file name from the URL and either
 * reuses an existing non-empty file or downloads to a .tmp sibling through ProgressDownloader, and
 * onFileReady hands the finished file to a TbsReaderView. The download reports back through the
 * ProgressListener callbacks: onPreExecute supplies the total length, then update supplies bytes
 * so far, and both post their UI work with runOnUiThread. mFile is shared by the download, the
 * reader and the share button, which opens the same file in another app through a FileProvider
 * URI.
 */
package com.brironex.app.course.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider

import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.databinding.ActTbsDetailsBinding
import com.brironex.app.home.download.ProgressDownloader
import com.brironex.app.home.download.ProgressResponseBody
import com.tencent.smtt.sdk.TbsReaderView

import java.io.File

/**
 * 文档查看（pdf、excel 等）：先把文件下载到缓存目录，再用 X5 的 TbsReaderView 打开；
 * 打不开时可从右上角交给其它应用打开。
 */
class TbsDetailActivity : BaseActivity<BasePresenter<BaseView>>(), ProgressResponseBody.ProgressListener {
    private lateinit var binding: ActTbsDetailsBinding
    private var mTitle: String? = null
    private var mUrl: String? = null
    /**
     * Total bytes reported by onPreExecute. When it is zero or negative, the shown progress stays
     * at 0%.
     */
    private var mContentLength: Long = 0
    private var mDownloader: ProgressDownloader? = null
    private var mReaderView: TbsReaderView? = null
    /**
     * Final cache path. It is set before any download starts, so update() knows which name to
     * rename the .tmp file to.
     */
    private var mFile: File? = null

    companion object {
        fun launch(context: Context, title: String?, url: String?) {
            val intent = Intent(context, TbsDetailActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            // Starting an activity from a non-Activity context needs the new-task flag. Assigning
            // flags replaces any flags set earlier.
            if (context !is android.app.Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActTbsDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setPresenter() {}

    override fun setView() {}

    override fun onReceiveArguments(bundleArgs: Bundle?) {
        mTitle = bundleArgs?.getString("title")
        mUrl = bundleArgs?.getString("url")
    }

    override fun onInitilizeView() {
        binding.tvTitleBar.text = mTitle ?: ""
        binding.llBack.setOnClickListener { finish() }
        binding.llMore.setOnClickListener { openWithOtherApp() }
        // Hidden until a file is ready, because openWithOtherApp needs mFile to exist.
        binding.llMore.visibility = View.GONE
        binding.progressBarDownload.max = 100
    }

    override fun loadData() {
        val url = mUrl
        if (url.isNullOrBlank()) {
            binding.tvDownload.text = "获取文件url出错了"
            return
        }
        // 以 url 的 hash 命名，同一文件只下载一次
        val name = Integer.toHexString(url.hashCode()) + "." + getFileExt(url)
        val file = File(File(cacheDir, "tbs_files"), name)
        mFile = file
        // A zero-length file counts as missing. A download appears under this name only after the
        // rename in update().
        if (file.exists() && file.length() > 0) {
            onFileReady(file)
            return
        }
        binding.progressBarDownload.visibility = View.VISIBLE
        binding.tvDownload.visibility = View.VISIBLE
        binding.tvDownload.text = "正在下载 0%"
        // Downloading into a .tmp file keeps a partial download from passing the exists check
        // above on the next open.
        mDownloader = ProgressDownloader(File(file.path + ".tmp"), url, this)
        mDownloader?.download(0)
    }

    override fun onPreExecute(contentLength: Long) {
        mContentLength = contentLength
    }

    override fun update(totalBytes: Long, done: Boolean) {
        // Multiplying before dividing keeps whole percents: 512000 * 100 / 1024000 = 50, while
        // dividing first would give 0.
        val progress = if (mContentLength > 0) (totalBytes * 100 / mContentLength).toInt() else 0
        runOnUiThread {
            // A callback that arrives while the activity is finishing is ignored.
            if (isFinishing) return@runOnUiThread
            binding.progressBarDownload.progress = progress
            binding.tvDownload.text = "正在下载 $progress%"
            if (done) {
                val target = mFile ?: return@runOnUiThread
                // When the download completes, the .tmp file is renamed to the cache name before
                // it is opened, so loadData finds only complete downloads.
                File(target.path + ".tmp").renameTo(target)
                onFileReady(target)
            }
        }
    }

    override fun failure() {
        runOnUiThread {
            if (isFinishing) return@runOnUiThread
            binding.progressBarDownload.visibility = View.GONE
            binding.tvDownload.visibility = View.VISIBLE
            binding.tvDownload.text = "文件下载失败"
        }
    }

    /**
     * Reached both from a cache hit and after a download. It reveals the share button even when
     * the reader cannot open the file.
     */
    private fun onFileReady(file: File) {
        binding.progressBarDownload.visibility = View.GONE
        binding.tvDownload.visibility = View.GONE
        binding.llMore.visibility = View.VISIBLE
        val ext = getFileExt(file.name)
        try {
            val readerView = TbsReaderView(this) { _, _, _ -> }
            // preOpen decides from the extension whether the reader can show this type. When it
            // returns false, or construction throws, the fallback message below is shown instead.
            if (readerView.preOpen(ext, false)) {
                binding.rlTbsView.addView(readerView, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                val bundle = Bundle()
                bundle.putString(TbsReaderView.KEY_FILE_PATH, file.path)
                // The reader is also given a scratch directory, which is kept under the cache as
                // well.
                bundle.putString(TbsReaderView.KEY_TEMP_PATH, File(cacheDir, "tbs_temp").path)
                readerView.openFile(bundle)
                mReaderView = readerView
                return
            }
        } catch (e: RuntimeException) {
            // X5 内核未就绪时无法创建阅读器
        }
        binding.tvDownload.visibility = View.VISIBLE
        binding.tvDownload.text = "无法预览此文件，请点击右上角用其它应用打开"
    }

    private fun openWithOtherApp() {
        val file = mFile ?: return
        if (!file.exists()) return
        // The authority must match a provider declared as packageName.fileProvider, or
        // getUriForFile throws IllegalArgumentException.
        val uri: Uri = FileProvider.getUriForFile(this, "$packageName.fileProvider", file)
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExt(file.name)) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mime)
        // The read grant lets the chosen app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, mTitle ?: ""))
    }

    private fun getFileExt(path: String): String {
        // Example: "/dl/b.PDF?t=1" becomes "/dl/b.PDF" and then "pdf". When the dot is missing, is
        // the last character, or is followed by a slash, as in "/dl.v2/file", the result is the
        // default "pdf".
        val clean = path.substringBefore('?')
        val dot = clean.lastIndexOf('.')
        return if (dot >= 0 && dot < clean.length - 1 && !clean.substring(dot + 1).contains('/'))
            clean.substring(dot + 1).lowercase() else "pdf"
    }

    override fun onDestroy() {
        // The download is paused and the reader stopped before the base class tears down. An
        // interrupted download leaves only the .tmp file, so the next open downloads again.
        mDownloader?.pause()
        mReaderView?.onStop()
        super.onDestroy()
    }
}
