/*
 * Shows the account entry row (points, activities, coupons, gift, orders) and opens the matching
 * screen or dialog on each tap. The coupon badge is driven by setCouponCount. Once the coupon
 * entry has been tapped, the isCoupon flag makes every later call hide the badge for as long as
 * this view lives. Callers can show or hide the order and gift entries with View visibility
 * constants.
 */
package com.brironex.app.home.view.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.home.activity.WebActivity
import com.brironex.app.home.dialog.PromptMsgDialog
import com.brironex.app.home.util.WechatUtil
import com.brironex.app.user.activity.MyActivitysActivity
import com.brironex.app.user.activity.MyCouponActivity
import com.brironex.app.user.activity.PointsCenterActivity

class UserItemAccountLayout : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        LayoutInflater.from(context).inflate(R.layout.layout_user_item_account, this)
        //我的积分
        findViewById<LinearLayout>(R.id.ll_points).setOnClickListener {
            PointsCenterActivity.launch(context)
        }
        //我的活动
        findViewById<LinearLayout>(R.id.ll_activity).setOnClickListener {
            MyActivitysActivity.launch(context)
        }
        //优惠券
        findViewById<LinearLayout>(R.id.ll_coupon).setOnClickListener {
            // Marks coupons as seen and hides the badge at once, without waiting for another
            // setCouponCount call.
            MyCouponActivity.launch(context)
            isCoupon = true
            findViewById<TextView>(R.id.tv_has_coupon).visibility = View.GONE
        }
        //赠送好友
        findViewById<LinearLayout>(R.id.ll_present).setOnClickListener {
            // The gift entry shows a prompt whose positive action copies a link and opens another
            // app.
            PromptMsgDialog.createBuilder(context).setTitle("该功能APP开发中，请前往微信公众号H5打开使用")
                .setRightText("去微信粘贴链接打开").setSinge(true).setIsCanceledOnTouchOutside(true).setListener(object: PromptMsgDialog.OnClickPromptListener{
                    override fun onPositiveClick() {
                        // Copies a fixed link as plain text to the system clipboard, then opens
                        // the external app through WechatUtil so the user can paste it there.
                        var cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cm.setPrimaryClip(ClipData.newPlainText("qinghelpk","https://m.qinghe.example/v2/card-list?ch=KE_MENU_J7DC"))
                        WechatUtil.openWechat(context)
                    }

                    // Left empty, so declining leaves the clipboard untouched and opens nothing.
                    override fun onNegtiveClick() {
                    }
                }).show()
        }
        //我的订单
        findViewById<LinearLayout>(R.id.ll_order).setOnClickListener {
            WebActivity.launchJane7(context, Jane7Url.order)
        }
    }

    /**
     * Starts false and is set only by the coupon click listener; nothing in this class resets it.
     */
    private var isCoupon = false
    /**
     * Zero or negative counts hide the badge. Larger counts are capped, e.g. 3 shows "3" and 250
     * shows "99+".
     */
    fun setCouponCount(couponCount: Int) {
        if(isCoupon)
        {
            findViewById<TextView>(R.id.tv_has_coupon).visibility = View.GONE
            return
        }
        findViewById<TextView>(R.id.tv_has_coupon).visibility = if(couponCount>0) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_has_coupon).text = if(couponCount>99) "99+" else couponCount.toString()
    }

    fun setOrderVisibility(visibility: Int){
        findViewById<LinearLayout>(R.id.ll_order).visibility = visibility
    }

    fun setGiftVisibility(visibility: Int){
        findViewById<LinearLayout>(R.id.ll_present).visibility = visibility
    }
}
