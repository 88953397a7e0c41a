/*
 * Shows a full-width dialog at the bottom of the screen with a daily sign card, and lets the user
 * share that card to WeChat or save it as an image. setData fills the card from a PointsDaySignVo
 * and the current user, and draws a QR code into a file keyed on the URL. Saving and sharing both
 * capture the cons_layout view to an image file through QrCodeUtil.saveImageAndNotification. Both
 * share buttons, and a successful save, post an API event that requests the day-sign points.
 * setData touches the inflated views, so it must run after onCreate.
 */
package com.brironex.app.user.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.WindowManager

import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseDialog
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.base.presenter.IPresenter
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.BitmapUtils
import com.brironex.app.common.utils.FileUtils
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.SHA256Encrypt
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.home.util.QrCodeUtil
import com.brironex.app.home.util.ShareUitls
import com.brironex.app.home.util.WechatUtil
import com.brironex.app.user.bean.PointsDaySignVo
import com.brironex.app.user.util.UserUtils

import kotlinx.android.synthetic.main.dialog_share_day_sign.*

import java.io.File
import java.util.Date
import java.util.Locale

class DaySignShareDialog(context: Context) : BaseDialog<IPresenter<BaseView>>(context, R.style.DialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share_day_sign)
        // The window!! assertion throws if the dialog has no window; zero decor padding plus
        // MATCH_PARENT width lets the card span the full width.
        val window = window!!
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        window.setGravity(Gravity.BOTTOM)
        setView()
    }

    fun setView() {
        /*关闭Dialog*/
        tv_close.setOnClickListener { dismiss() }

        // The points request is posted and the dialog dismissed straight after onShareClick
        // returns, without waiting for its bitmap callback.
        img_share_wechat.setOnClickListener {
            onShareClick(0)

            receivePointsDaySign()

            dismiss()
        }
        img_share_wechat_friends.setOnClickListener {
            onShareClick(1)

            receivePointsDaySign()

            dismiss()
        }
        img_share_copy.setOnClickListener {
            // A blank path means the capture failed, so only a retry hint is shown and no points
            // request is posted; the dialog stays open either way.
            val savePath = QrCodeUtil.saveImageAndNotification(mContext, window, null, cons_layout)
            if (StringUtils.isBlank(savePath)) {
                ToastUtil.getInstance().showHintDialog("保存失败，请重试～", false)
            } else {
                ToastUtil.getInstance().showHintDialog("保存成功", true)

                receivePointsDaySign()
            }
        }
    }

    private fun receivePointsDaySign() {
        /*领取积分日签*/
        EventBusUtil.postApiEvent(EventCode.API_REQ_SHARE_DAY_SIGN)
    }

    private fun onShareClick(flag: Int) {
        // When no file exists at this time-stamped name, the layout is captured again and the path
        // returned by the save replaces this one.
        var fileAddr = FileUtils.getImageFolder() + File.separator + "日签" + SystemClock.currentThreadTimeMillis() + ".png"
        if (!FileUtils.isFileExist(fileAddr))
            fileAddr = QrCodeUtil.saveImageAndNotification(mContext, window, null, cons_layout)
        // The bitmap passed to the callback is ignored; the image is reopened from fileAddr and
        // sent with the flag from the click, 0 or 1.
        ShareUitls.getBitmap(fileAddr, object : ShareUitls.OnIconListener {
            override fun onBitmap(bitmap: Bitmap?) {
                val wechatBitmap = BitmapUtils.openImage(fileAddr)
                WechatUtil.sharePic(mContext, fileAddr, wechatBitmap, flag)
            }
        }, mContext)
    }

    fun setData(daySignVo: PointsDaySignVo) {
        // All three fields read the device clock when setData runs: %td gives a two-digit day,
        // %tY.%tm gives the year and a two-digit month, and %tB under Locale.US gives the full
        // English month name, such as "March".
        val now = Date()
        tv_day.text = String.format("%td", now)
        tv_month.text = String.format("%tY.%tm", now, now)
        tv_week.text = String.format(Locale.US, "%tB", now)
        IImageLoader.getInstance().loadImage(context, daySignVo.imageUrl, img_logo, 0)
        tv_title.text = daySignVo.daySignWords
        // Both lines get their text whatever their visibility: the author line hides when
        // wordsSource is empty, and the streak line hides when days is zero or less.
        tv_author.visibility = StringUtils.ofVisible(daySignVo.wordsSource.length > 0)
        tv_author.text = "—" + daySignVo.wordsSource
        var userInfoBean = UserUtils.getUser()
        IImageLoader.getInstance().loadImage(context, userInfoBean.headImage, img_user_head, 0)
        tv_name.text = userInfoBean.nickName
        tv_desc.visibility = StringUtils.ofVisible(daySignVo.days > 0)
        tv_desc.text = "我在「示例应用」APP连续签到" + daySignVo.days + "天"

        setQrCode(daySignVo.qrCodeUrl)
    }

    private fun setQrCode(mUrl: String) {
        // Before layout the view measures 0, so the QR code falls back to 200 by 200 pixels.
        var width = if (img_qr_code.width > 0) img_qr_code.width else 200
        var height = if (img_qr_code.height > 0) img_qr_code.height else 200
        // The file path is keyed on SHA256Encrypt.bin2hex of the URL, so the same URL always
        // reuses the same file, which is rewritten on each call and then loaded.
        val toPath = FileUtils.getImageFolder(SHA256Encrypt.bin2hex(mUrl))
        QrCodeUtil.createQRImage(mUrl, width, height, null, toPath)
        IImageLoader.getInstance().loadImage(mContext, toPath, img_qr_code, 0)
    }

}
