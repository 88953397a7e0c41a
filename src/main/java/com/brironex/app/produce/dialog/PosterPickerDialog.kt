/*
 * Fills a full-screen dialog with five poster images picked from a WealthReportBean and shows them
 * in a Gallery. The selected poster grows and the previously selected one shrinks. The user can
 * save the selected poster as an image or share it through WechatUtil with flag 0 or 1. setData
 * returns the dialog for chaining and can be called before show, because the adapter exists from
 * construction.
 */
package com.brironex.app.produce.dialog

import android.animation.ObjectAnimator
import android.animation.AnimatorSet
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Gallery
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.brironex.app.R
import com.brironex.app.common.utils.BitmapUtils
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.home.util.QrCodeUtil
import com.brironex.app.home.util.ShareUitls
import com.brironex.app.home.util.WechatUtil
import com.brironex.app.produce.adapter.WealthPosterQuickAdapter
import com.brironex.app.produce.bean.WealthReportBean

class PosterPickerDialog (context: Context) : Dialog(context, R.style.DialogTheme){
    /**
     * Built at construction, so setData can fill it before onCreate runs.
     */
    private val adapter = WealthPosterQuickAdapter(context)
    private var lastView: View?=null
    /**
     * Together with lastView, this tracks the previous selection so it can be shrunk. The starting
     * value of -1 means the first selection always animates.
     */
    private var lastPostion = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_picker_poster)
        window!!.run {
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = lp
        }
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setView()
    }
    /**
     * 设置监听
     */
    fun setView(){
        // Tapping the root layout is one way to close the dialog. Touches outside and the cancel
        // flag are both off.
        findViewById<ConstraintLayout>(R.id.ll_layout).setOnClickListener {
            this.dismiss()
        }

        findViewById<Gallery>(R.id.rv).adapter = adapter

        findViewById<Gallery>(R.id.rv).onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Selecting the same position again plays no animation.
                if (lastPostion != position){
                    if (view != null) {
                        // The new selection grows from 0.8 to full size with the default duration.
                        // The previous one shrinks to 0.8 over 200 ms.
                        val scaleX: ObjectAnimator =
                            ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f)
                        val scaleY: ObjectAnimator =
                            ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f)
                        val set = AnimatorSet()
                        set.play(scaleX).with(scaleY)
                        set.start()
                    }
                    if (lastView != null) {
                        val scaleX: ObjectAnimator =
                            ObjectAnimator.ofFloat(lastView, "scaleX", 1f, 0.8f)
                        val scaleY: ObjectAnimator =
                            ObjectAnimator.ofFloat(lastView, "scaleY", 1f, 0.8f)
                        val set = AnimatorSet()
                        set.play(scaleX).with(scaleY)
                        set.setDuration(200)
                        set.start()
                    }
                    lastView = view
                    lastPostion = position
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Both share buttons use the same save-then-share path and differ only in the flag passed
        // to WechatUtil.
        findViewById<LinearLayout>(R.id.share_wechat).setOnClickListener {
            onShareClick(0)
        }
        findViewById<LinearLayout>(R.id.share_pyq).setOnClickListener {
            onShareClick(1)
        }

        findViewById<LinearLayout>(R.id.share_img).setOnClickListener {

            // Saves the currently selected Gallery view under a timestamped name. A blank returned
            // path counts as a failed save.
            if (StringUtils.isBlank(
                    QrCodeUtil.saveImageAndNotification(
                        context, window,
                        "财富报告分享" + System.currentTimeMillis(),
                        findViewById<Gallery>(R.id.rv).getSelectedView()
                    )
                )
            ) {
                ToastUtil.getInstance().showHintDialog("保存失败，请重试～",false)
            } else {
                ToastUtil.getInstance().showHintDialog("保存成功",true)
            }
        }
    }

    /**
     * setCancelable(false) makes the default back handling ignore the key, so this override
     * dismisses directly.
     */
    override fun onBackPressed() {
        this.dismiss()
    }

    /**
     * Adds one poster per metric in a fixed order, and that order becomes the gallery order. For
     * example, dailySpend 60, workSaveRate 70, insureCountRate 40, a non-empty goalList with
     * targetRate 5, and interestBearAssetsRate 50 give posters 4, 1, 6, 7 and 9.
     */
    fun setData(bean: WealthReportBean): PosterPickerDialog{
        val urls = ArrayList<String>()
        if (bean.dailySpend > 50) {
            urls.add("https://assets.example/v2/sprint108/poster-4.png")
        } else {
            urls.add("https://assets.example/v2/sprint108/poster-3.png")
        }
        if (bean.workSaveRate < 50) {
            urls.add("https://assets.example/v2/sprint108/poster-2.png")
        } else {
            urls.add("https://assets.example/v2/sprint108/poster-1.png")
        }

        if (bean.insureCountRate < 50) {
            urls.add("https://assets.example/v2/sprint108/poster-6.png")
        } else {
            urls.add("https://assets.example/v2/sprint108/poster-5.png")
        }

        // An empty goal list picks poster-8 whatever targetRate is.
        if(bean.goalList.size==0 || bean.targetRate > 7){
            urls.add("https://assets.example/v2/sprint108/poster-8.png")
        }else{
            urls.add("https://assets.example/v2/sprint108/poster-7.png")
        }

        if(bean.interestBearAssetsRate < 50){
            urls.add("https://assets.example/v2/sprint108/poster-10.png")
        }else{
            urls.add("https://assets.example/v2/sprint108/poster-9.png")
        }
        // Replaces any posters set earlier.
        adapter.setNewData(urls)
        return this
    }

    private fun onShareClick(flag: Int) {
        // Saves the selected view first, and the share then uses the saved file.
        val savePath = QrCodeUtil.saveImageAndNotification(
            context, window,
            "财富报告分享" + System.currentTimeMillis(),
            findViewById<Gallery>(R.id.rv).getSelectedView()
        )
        // The bitmap passed to the callback is not used. WechatUtil receives the path and an image
        // reopened from it by BitmapUtils.openImage.
        ShareUitls.getBitmap(savePath, object : ShareUitls.OnIconListener {
            override fun onBitmap(bitmap: Bitmap?) {
                WechatUtil.sharePic(context, savePath, BitmapUtils.openImage(savePath), flag)
            }
        }, context)
    }
}
