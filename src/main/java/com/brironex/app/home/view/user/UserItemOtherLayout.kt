/*
 * Inflates a menu of entry rows into this RelativeLayout and wires each row so that a tap opens
 * another screen. Callers then adjust two rows: setInviteStatus shows or hides the invitation row
 * and sets its text, and setScholarshipVisibility sets the scholarship row's visibility. Rows are
 * looked up by id on every call, so the inflated layout must contain each id used here.
 */
package com.brironex.app.home.view.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.brironex.app.R
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.activity.ArticleTopicActivity
import com.brironex.app.course.activity.CourseAllActivity
import com.brironex.app.course.activity.GoodsListActivity
import com.brironex.app.course.activity.InviteVipActivity
import com.brironex.app.course.bean.InvitationDetail
import com.brironex.app.home.activity.WebActivity
import com.brironex.app.user.activity.HelpCenterActivity
import com.brironex.app.user.activity.MyStudyNoteActivity

/**
 * Description: 我的 其他访问按钮
 */
class UserItemOtherLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    init {
        // Inflating with this as root attaches the rows as children, which the findViewById calls
        // below depend on.
        LayoutInflater.from(context).inflate(R.layout.layout_user_item_other, this)
        // The clicked view is not used; each listener only launches a screen with the context
        // given to the constructor.
        findViewById<LinearLayout>(R.id.ll_invite).setOnClickListener { v: View? ->
            InviteVipActivity.launch(context)
        }
        findViewById<LinearLayout>(R.id.ll_xly).setOnClickListener { v: View? ->
            CourseAllActivity.launch(context)
        }
        findViewById<LinearLayout>(R.id.ll_goods).setOnClickListener { v: View? ->
            GoodsListActivity.launch(context)
        }
        findViewById<LinearLayout>(R.id.ll_study).setOnClickListener { v: View? ->
            MyStudyNoteActivity.launch(context)
        }
        findViewById<LinearLayout>(R.id.ll_customer).setOnClickListener { v: View? ->
            HelpCenterActivity.launch(context)
        }
        findViewById<LinearLayout>(R.id.ll_scholarship).setOnClickListener { v: View? ->
            WebActivity.launchJane7(context, "/scholarship-list?ch=KE_MENU_XLY")
        }
        findViewById<LinearLayout>(R.id.ll_vip_hand_book).setOnClickListener { v: View? ->
            ArticleTopicActivity.launch(context, "JP2021110818012354757")
        }
    }

    /**
     * 设置邀请状态
     */
    fun setInviteStatus(detailBean: InvitationDetail?) {
        // A null detail changes nothing, so the row keeps its earlier visibility and text.
        if (detailBean != null) {
            // Only isShow equal to 1 shows the row; any other value uses GONE, so the row takes no
            // space.
            findViewById<LinearLayout>(R.id.ll_invite).visibility =
                if (detailBean.isShow == 1) View.VISIBLE else View.GONE
            // The text is set even when the row has just been hidden.
            findViewById<TextView>(R.id.tv_vip_invite).text =
                StringUtils.ofEmpty(detailBean.vipDayWord)
        }
    }

    /**
     * The value is applied as is, so callers pass a View constant such as VISIBLE or GONE.
     */
    fun setScholarshipVisibility(visibility: Int) {
        findViewById<LinearLayout>(R.id.ll_scholarship).visibility = visibility
    }
}
