/*
 * Fills an inflated article layout from an ArticleVo and the current user: title, publish date,
 * body text, and several optional panels whose visibility depends on the user's VIP flags and on
 * article fields. The host calls setData once the article arrives. Lifecycle calls reach only the
 * main web view, while setTextSize updates both text views.
 */
package com.brironex.app.course.view.article

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brironex.app.R
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.activity.ArticleTopicActivity
import com.brironex.app.course.bean.ArticleVo
import com.brironex.app.course.util.NotificationUtils
import com.brironex.app.home.util.WechatUtil
import com.brironex.app.user.util.GlobalUtils
import com.brironex.app.user.util.UserUtils
import kotlinx.android.synthetic.main.layout_article_public.view.*

/**
 * 公众号文章布局
 */
class ArticlePublicLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs),
    ArtModuleInterface {

    init {
        // Inflating with this view as root attaches the layout's children here, which the
        // synthetic view references below look up.
        LayoutInflater.from(context).inflate(R.layout.layout_article_public, this)
    }

    override fun onResume() {
        view_web.onResume()
    }

    override fun onPause() {
        view_web.onPause()
    }

    override fun onDestroy() {
        view_web.onDestroy()
    }

    fun setTextSize(fontSize: Int) {
        view_web.setTextSize(fontSize)
        view_web_not_vip.setTextSize(fontSize)
    }

    override fun setData(articleVo: ArticleVo) {
        val user = UserUtils.getUser()
        tv_title.text = articleVo.articleTitle
        // If viewTime does not parse, the let block is skipped and tv_time keeps its earlier text.
        val viewTime = DateUtil.stringToDate(articleVo.viewTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss)
        viewTime?.let {
            val tempDate = DateUtil.dateToString(it, DateUtil.DatePattern.yyyy_MM_dd)
            tv_time.text = "发布时间：$tempDate"
        }
        // 非vip用户vip专享不显示文章内容
        val content = if(user?.isVip == 0 && articleVo.vipExclusive == 1) {
            articleVo.nonVipDescription
        } else {
            articleVo.description
        }
        view_web.loadText(content)
        view_web.setTextSize(GlobalUtils.getArticleFontSize())

        // 非vip用户vip专享显示
        val showNotVip = user != null && user.isVip == 0 && articleVo.vipExclusive == 1 && StringUtils.isNotEmpty(articleVo.memberPatchDesc)
        view_web_not_vip.visibility = StringUtils.ofGone(!showNotVip)
        // The patch text is loaded even when the view is hidden.
        view_web_not_vip.loadText(articleVo.memberPatchDesc)
        view_web_not_vip.setTextSize(GlobalUtils.getArticleFontSize())

        // 小程序链接
        view_mini.visibility = StringUtils.ofGone(articleVo.hasMiniUrl != 1)
        view_mini.setImage(articleVo.miniImage)
        view_mini.setOnClickListener {
            // 启动小程序
            WechatUtil.openMiniProgram(context, articleVo.miniUrl)
        }

        // 免责声明
        layout_disclaimer.setData(3)

        // 用户手册，vip体验用户显示
        view_user_manual.visibility = StringUtils.ofGone(!(user != null && user.isVipExperience == 1))
        view_user_manual.setOnClickListener {
            ArticleTopicActivity.launch(context, "JP2021110818012354757")
        }

        // vip用户并且未关注公众号显示，免费用户不显示
        val showWechatFollow = (user != null && user.isVip == 1 && user.isVipExperience == 0 &&
                user.xlySubscribeTime == "未关注" && articleVo.vipExclusive == 1)
        view_wechat_follow.visibility = StringUtils.ofGone(!showWechatFollow)
        view_wechat_follow.setOnClickListener {
            // 申请打开公众号
            NotificationUtils.requestOpenWeChatServicePermission(context)
        }

        // 广告位
        view_ad_space.setData(articleVo.hasAdvertising, articleVo.adTitle, articleVo.adImage, articleVo.adUrl)

    }

}
