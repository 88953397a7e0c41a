/*
 * Renders the profile page's top header from a UserInfoBean and routes its taps to settings,
 * notices, VIP pages and the VIP change list. The constructor inflates the layout once and wires
 * the listeners. setData later fills the text and avatar, stores the member flag as the VIP hint's
 * tag, and switches every themed view between the member and non-member look. The hint's listener
 * reads that tag at tap time, so the hint does nothing until setData has run. setMessageCount and
 * setPointsSignStatus update the unread badge and the points sign-in view on their own,
 * independent of setData.
 */
package com.brironex.app.home.view.user

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.view.CircleImageView
import com.brironex.app.home.activity.WebActivity
import com.brironex.app.note.activity.NoticeActivity
import com.brironex.app.note.bean.NoticeVo
import com.brironex.app.user.activity.MySettingActivity
import com.brironex.app.user.activity.UserVipChangeListActivity
import com.brironex.app.user.bean.IntegralSignVo
import com.brironex.app.user.bean.UserInfoBean

class UserHeaderLayout : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        LayoutInflater.from(context).inflate(R.layout.layout_user_header, this)

        //setting
        findViewById<ImageView>(R.id.img_setting).setOnClickListener {
            context.startActivity(Intent(context, MySettingActivity::class.java))
        }
        //message
        findViewById<ImageView>(R.id.img_message).setOnClickListener {
            NoticeActivity.launch(context)
        }
        //vip hint
        findViewById<ImageView>(R.id.img_vip_hint).setOnClickListener {
            // The tag is null until setData stores user.isVip, so taps before that are ignored. A
            // tag of 1 opens the renewal page, and any other value opens the purchase page.
            it.tag?.let { isVip ->
                var urlConfig = if(isVip == 1){ Jane7Url.vip_renew }else{ Jane7Url.vip }
                WebActivity.launchJane7(context, urlConfig)
            }
        }
        //vip time
        findViewById<TextView>(R.id.tv_user_name).setOnClickListener {
            context.startActivity(Intent(context, UserVipChangeListActivity::class.java))
        }
        findViewById<TextView>(R.id.tv_user_time).setOnClickListener {
            context.startActivity(Intent(context, UserVipChangeListActivity::class.java))
        }
    }


    /**
     * Text and tag are set before the theme switch, because the theme methods change only colours,
     * images and visibility, never text.
     */
    fun setData(user: UserInfoBean) {
        //user image
        IImageLoader.getInstance().loadImageCircle(context, user.headImage, findViewById<CircleImageView>(R.id.img_user_head), R.mipmap.ic_user_head_default)
        findViewById<TextView>(R.id.tv_user_name).text = user.nickName
        findViewById<TextView>(R.id.tv_user_time).text = getTimeStr(user)
        findViewById<ImageView>(R.id.img_vip_hint).tag = user.isVip
        // Only an isVip of exactly 1 gets the member theme; any other value, 0 included, gets the
        // non-member theme.
        if(user.isVip == 1){
            setVipView()
        }else{
            setNotVipView()
        }
    }

    /**
     * Sets the same views and properties as setNotVipView, so switching in either direction fully
     * overwrites the previous look and no stale colour or image is left behind.
     */
    private fun setVipView(){
        findViewById<ImageView>(R.id.img_bg).setImageResource(R.mipmap.ic_user_top_bg_vip)
        findViewById<ImageView>(R.id.img_setting).setImageResource(R.mipmap.ic_user_setting)
        findViewById<ImageView>(R.id.img_message).setImageResource(R.mipmap.icon_home_message_white)
        findViewById<ImageView>(R.id.img_vip_hint).setImageResource(R.mipmap.ic_user_top_hint_vip)
        findViewById<CircleImageView>(R.id.img_user_head).setBorderColor(ContextCompat.getColor(context,R.color.color_fff7b0))
        findViewById<ImageView>(R.id.img_user_head_vip).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_user_name).setTextColor(ContextCompat.getColor(context,R.color.color_402700))
        findViewById<TextView>(R.id.tv_user_time).setTextColor(ContextCompat.getColor(context,R.color.color_402700))
        // The trailing drawable is swapped together with the text colour so the two stay matched.
        // Using intrinsic bounds means no manual setBounds call is needed.
        var drawable = ContextCompat.getDrawable(context, R.mipmap.ic_right_402a00)
        findViewById<TextView>(R.id.tv_user_time).setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)

    }

    private fun setNotVipView(){
        findViewById<ImageView>(R.id.img_bg).setImageResource(R.mipmap.ic_user_top_bg_normal)
        findViewById<ImageView>(R.id.img_setting).setImageResource(R.mipmap.ic_user_setting_normall)
        findViewById<ImageView>(R.id.img_message).setImageResource(R.mipmap.icon_home_message_black)
        findViewById<ImageView>(R.id.img_vip_hint).setImageResource(R.mipmap.ic_user_top_hint)
        findViewById<CircleImageView>(R.id.img_user_head).setBorderColor(ContextCompat.getColor(context,R.color.transparent))
        // GONE takes img_user_head_vip out of the layout entirely rather than leaving empty space.
        findViewById<ImageView>(R.id.img_user_head_vip).visibility = View.GONE
        findViewById<TextView>(R.id.tv_user_name).setTextColor(ContextCompat.getColor(context,R.color.color_060a14))
        findViewById<TextView>(R.id.tv_user_time).setTextColor(ContextCompat.getColor(context,R.color.color_060a14_50))
        var drawable = ContextCompat.getDrawable(context, R.mipmap.ic_right_060a14)
        findViewById<TextView>(R.id.tv_user_time).setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
    }



    /**
     * Builds the line under the name. For members, vipRemainingDays of 0 gives the expires-today
     * text; otherwise it gives the day count, e.g. 12 gives "青禾VIP  12天". For non-members, it uses
     * what DateUtil.formatPeriod returns for createTime: 0 or less gives the slogan, while e.g. 30
     * gives the accompanied-for-30-days text.
     */
    private fun getTimeStr(user: UserInfoBean) : String{
        //0：非会员， 1：会员
        return if(user.isVip == 1){//会员
            if(user.vipRemainingDays == 0){//今天到期
                "青禾VIP  今天到期"
            }else{
                "青禾VIP  ${user.vipRemainingDays}天"
            }
        }else{//非会员
            var period = DateUtil.formatPeriod(user.createTime)
            if(period<=0){
                "遇见青禾，理财更简单，人生更自由"
            }else{
                "青禾已经陪伴你${period}天"
            }
        }
    }

    /**
     * A null notice leaves the badge as it was. A count of 0 or less hides it with INVISIBLE,
     * which keeps its space. Counts are capped, e.g. 7 shows "7" and 150 shows "99+". The text is
     * written even when the badge is hidden.
     */
    fun setMessageCount(noticeVo: NoticeVo?){
        noticeVo?.let {
            var visibility = if (noticeVo.count<=0) View.INVISIBLE else View.VISIBLE
            var msg = if(noticeVo.count>99) "99+" else noticeVo.count.toString()
            findViewById<TextView>(R.id.tv_message).visibility = visibility
            findViewById<TextView>(R.id.tv_message).text = msg
        }
    }

    /**
     * Passes the value, null included, straight to UserPointsSignView.setData; this class keeps no
     * copy of it.
     */
    fun setPointsSignStatus(mIntegralSignVo: IntegralSignVo?) {
        findViewById<UserPointsSignView>(R.id.view_points_sign).setData(mIntegralSignVo)
    }
}
