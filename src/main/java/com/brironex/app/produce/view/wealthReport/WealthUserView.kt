/*
 * Shows a user summary card filled in by setData from a WealthReportBean. The current login state
 * decides which of two user blocks is visible. The sex icon is set in both blocks so that either
 * one is correct. Tapping the sync-login image does not log in here; it posts an event for
 * whatever listens for it.
 */
package com.brironex.app.produce.view.wealthReport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.brironex.app.R
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.view.CircleImageView
import com.brironex.app.produce.bean.WealthReportBean
import com.brironex.app.user.util.UserUtils

class WealthUserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wealth_report_user, this)
    }

    /**
     * Login state is read again on each call, so calling setData after a login swaps the visible
     * block. The click listener is replaced each time rather than stacked.
     */
    fun setData(bean: WealthReportBean) {
        val isLogin = UserUtils.isLogin()
        findViewById<LinearLayout>(R.id.ll_user).visibility = if (isLogin) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_user_login).visibility = if (isLogin) View.GONE else View.VISIBLE

        IImageLoader.getInstance().loadImage(context,bean.headImage,findViewById<CircleImageView>(R.id.img_user_head),R.mipmap.ic_user_head_default)
        findViewById<TextView>(R.id.tv_user_name).text = bean.nickName

        // 1: male, 2: female
        when (bean.sex) {
            // Any sex value other than 1 or 2 leaves both icons with whatever background they
            // already had.
            1 -> {
                findViewById<ImageView>(R.id.img_sex).setBackgroundResource(R.mipmap.ic_man)
                findViewById<ImageView>(R.id.img_sex_login).setBackgroundResource(R.mipmap.ic_man)
            }
            2 -> {
                findViewById<ImageView>(R.id.img_sex).setBackgroundResource(R.mipmap.ic_woman)
                findViewById<ImageView>(R.id.img_sex_login).setBackgroundResource(R.mipmap.ic_woman)
            }

        }

        // Each of the four known family-status codes maps to a fixed label. Any other value gives
        // empty text, so the level field is cleared rather than keeping an older label.
        findViewById<TextView>(R.id.tv_user_level).text = when (bean.familyStatus) {
            "1102001" -> "未婚一族"
            "1102002" -> "已婚无娃"
            "1102003" -> "已婚有娃"
            "1102004" -> "退休一族"
            else -> ""
        }

        findViewById<TextView>(R.id.tv_user_grade).text = bean.totalCompositeScores.toString()

        // Posts WEALTH_BTN_LOGIN through EventBusUtil, so the login flow runs in the event's
        // subscriber and not in this view.
        findViewById<ImageView>(R.id.img_sync_login).setOnClickListener {
            EventBusUtil.postEvent(EventCode.WEALTH_BTN_LOGIN)
        }

    }
}
