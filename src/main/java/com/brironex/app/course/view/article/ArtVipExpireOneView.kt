/*
 * Shows a renewal banner on VIP-exclusive articles, but only to logged-in VIP users whose
 * membership ends within a week. The renew button posts ARTICLE_VIP_HINT_SHOW for another
 * component to handle.
 */
package com.brironex.app.course.view.article

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.brironex.app.R
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.user.util.UserUtils

class ArtVipExpireOneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_vip_expire_one, this)

        findViewById<TextView>(R.id.tv_vip_renew).setOnClickListener {
            EventBusUtil.postEvent(EventCode.ARTICLE_VIP_HINT_SHOW)
        }
    }

    fun setData(vipExclusive: Int) {

        // Hiding first means every early return below leaves the banner hidden, even when an
        // earlier call had shown it.
        this.visibility = View.GONE

        if (vipExclusive != 1) {
            // 非vip专享文章
            return
        }

        if (!UserUtils.isLogin()) {
            return
        }

        var userVo = UserUtils.getUser()

        if (userVo.isVip != 1) {
            return
        }

        val days = DateUtil.formatPeriodFloor(userVo.vipEndTime)
        // Keeps 0 to 7 days inclusive: 7 shows the banner, while 8 or a negative count hides it.
        if (days < 0 || days > 7) {
            return
        }

        this.visibility = View.VISIBLE

        // The day count sits inside an HTML font tag, so Html.fromHtml renders it in a different
        // colour from the rest of the sentence.
        val endTimeStr = "VIP时长还剩 <font color='#D9B56C'>${days}</font> 天"
        findViewById<TextView>(R.id.tv_vip_end_time).text = Html.fromHtml(endTimeStr)

        // Any coupon amount above zero switches the label to the discount wording.
        findViewById<TextView>(R.id.tv_vip_renew).text = if (userVo.vipCouponAmount > 0) {
            "续费立减"
        } else {
            "立即续费"
        }
    }
}
