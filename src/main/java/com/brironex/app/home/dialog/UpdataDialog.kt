/*
 * Shows a version-update dialog filled from vsersionbean, with the cancel button hidden when the
 * update is forced. The update button runs the listener given to the constructor. setUpdata then
 * rewrites that button's label from download progress events and disables it while a download
 * runs. vsersionbean must be set before the first show, because initView reads it once in
 * onCreate.
 */
package com.brironex.app.home.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseDialog
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.base.presenter.IPresenter
import com.brironex.app.home.bean.CheckVersionBean
import com.brironex.app.home.event.DownProgressEvent

/**
 * 版本更新的弹框
 */
class UpdataDialog(var mContext: Context, var listener: View.OnClickListener) : BaseDialog<IPresenter<BaseView>>(mContext) {
    /**
     * This Handler is bound to the Looper of the thread that creates the dialog. setUpdata posts
     * through it, so the view changes run on that thread.
     */
    var handler: Handler = Handler()
    /**
     * An optional callback, fired only when the cancel button closes the dialog and not on other
     * dismissals.
     */
    var mDismissListener: onDismissListener? = null
    var vsersionbean: CheckVersionBean? = null // 1 强制更新  0 不强制更新

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_version)
        setFullScreen()
        initView()
        // Back presses and outside taps cannot close the dialog, so closing it needs the cancel
        // button or code that calls dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun initView() {
        // A null bean leaves the title, content and cancel button at their layout defaults.
        vsersionbean?.apply {
            findViewById<TextView>(R.id.tv_version).text = this.title
            findViewById<TextView>(R.id.tv_version_content).text = this.content
            // Any value other than 1 shows the cancel button.
            if (this.isForce == 1) {
                findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            mDismissListener?.onDismiss()
        }
        findViewById<TextView>(R.id.tv_version_update).setOnClickListener(listener)
    }

    // 通知handler，设置按钮进度
    fun setUpdata(event: DownProgressEvent) {

        handler.post {
            // Progress -1 shows the download-failed label and 100 shows the download-complete
            // label, and both restore the click listener. Any other value, for example 42, shows
            // "正在下载... 42%" and clears the listener, so taps do nothing until a later event.
            if (event.progress == -1) {
                findViewById<TextView>(R.id.tv_version_update).setOnClickListener(listener)
                findViewById<TextView>(R.id.tv_version_update).text = "下载失败"
                return@post
            } else if (event.progress == 100) {
                findViewById<TextView>(R.id.tv_version_update).setOnClickListener(listener)
                findViewById<TextView>(R.id.tv_version_update).text = "下载完成"
                return@post
            } else {
                findViewById<TextView>(R.id.tv_version_update).text = "正在下载... " + event.progress + "%"
                findViewById<TextView>(R.id.tv_version_update).setOnClickListener(null)
            }
        }
    }

    interface onDismissListener {
        /**弹框被关闭时调用*/
        fun onDismiss()
    }

    /**设置消失回调*/
    fun setOnDismissListener(onListener: onDismissListener) {
        mDismissListener = onListener
    }
}
