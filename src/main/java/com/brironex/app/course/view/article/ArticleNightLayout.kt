/*
 * Builds the night-article page from an ArticleVo. Two web views split the text: view_web carries
 * the body, and view_web_not_vip carries the patch note for non-VIP readers. setTextSize therefore
 * updates both, while resume, pause and destroy reach only view_web. setData also uses the user's
 * VIP, trial and subscription fields to decide whether the user-manual and follow-service images
 * show, and it hands the ad fields to AdvertisingSpaceView. setRecommendList is a separate call
 * that feeds the recommendation view, and tapping the description header opens NightListActivity.
 */
package com.brironex.app.course.view.article

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brironex.app.R
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.view.CosImageView
import com.brironex.app.common.view.Jane7DisclaimerLayout
import com.brironex.app.common.view.MyWebView
import com.brironex.app.course.activity.ArticleTopicActivity
import com.brironex.app.course.activity.NightListActivity
import com.brironex.app.course.bean.ArticleVo
import com.brironex.app.course.util.NotificationUtils
import com.brironex.app.course.view.AdvertisingSpaceView
import com.brironex.app.home.util.WechatUtil
import com.brironex.app.user.util.GlobalUtils
import com.brironex.app.user.util.UserUtils

class ArticleNightLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), ArtModuleInterface {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_article_night, this)

        findViewById<TextView>(R.id.tv_desc).setOnClickListener {
            NightListActivity.launch(context)
        }
    }

    override fun onResume() {
        findViewById<MyWebView>(R.id.view_web).onResume()
    }

    override fun onPause() {
        findViewById<MyWebView>(R.id.view_web).onPause()
    }

    override fun onDestroy() {
        findViewById<MyWebView>(R.id.view_web).onDestroy()
    }

    fun setTextSize(fontSize: Int) {
        findViewById<MyWebView>(R.id.view_web).setTextSize(fontSize)
        findViewById<MyWebView>(R.id.view_web_not_vip).setTextSize(fontSize)
    }

    fun getPlayImageView(): ImageView {
        return findViewById(R.id.img_audio_play)
    }

    /**
     * 设置数据
     *
     * @param articleVo 文章数据
     */
    override fun setData(articleVo: ArticleVo) {

        val user = UserUtils.getUser()

        // 文章标题
        findViewById<TextView>(R.id.tv_title).text = articleVo.articleTitle

        // 发布时间
        DateUtil.stringToDate(articleVo.viewTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss)?.let {
            val timeStr = DateUtil.dateToString(it, DateUtil.DatePattern.yyyy_MM_dd)
            findViewById<TextView>(R.id.tv_time).text = "发布时间：$timeStr"
        }

        // 音频播放按钮
        findViewById<ImageView>(R.id.img_audio_play).visibility =
            StringUtils.ofGone(articleVo.mediaType != 1)

        // 正文描述
        val desText = if (user != null && user.isVip == 0 &&
            articleVo.vipExclusive == 1
        ) {
            articleVo.nonVipDescription
        } else {
            articleVo.description
        }
        // desText is nonVipDescription only for a non-null user with isVip 0 on a VIP-exclusive
        // article. A null user, a VIP, or a non-exclusive article gets description.
        findViewById<MyWebView>(R.id.view_web).loadText(desText)

        findViewById<MyWebView>(R.id.view_web).setTextSize(GlobalUtils.getArticleFontSize())

        // 非vip用户补充描述
        val linkDesShow = (user != null && user.isVip == 0) &&
                articleVo.vipExclusive == 1 && StringUtils.isNotEmpty(articleVo.memberPatchDesc)
        // This uses the same condition as desText plus a non-empty memberPatchDesc. So a non-VIP
        // reader on an exclusive article with empty patch text sees the restricted body but no
        // patch view. The text is loaded even when the view is hidden.
        findViewById<MyWebView>(R.id.view_web_not_vip).visibility = StringUtils.ofGone(!linkDesShow)
        findViewById<MyWebView>(R.id.view_web_not_vip).loadText(articleVo.memberPatchDesc)
        findViewById<MyWebView>(R.id.view_web_not_vip).setTextSize(GlobalUtils.getArticleFontSize())

        // 微信小程序
        findViewById<CosImageView>(R.id.view_mini).visibility =
            StringUtils.ofGone(articleVo.hasMiniUrl != 1)

        findViewById<CosImageView>(R.id.view_mini).setImage(articleVo.miniImage)

        findViewById<CosImageView>(R.id.view_mini).setOnClickListener {
            WechatUtil.openMiniProgram(context, articleVo.miniUrl)
        }

        // 用户须知
        findViewById<Jane7DisclaimerLayout>(R.id.layout_disclaimer).setData(4)

        // 本期夜话用户手册(体验会员才展示)
        findViewById<CosImageView>(R.id.view_user_manual).visibility =
            StringUtils.ofGone(!(user != null && user.isVipExperience == 1))
        // The tap opens ArticleTopicActivity with a fixed topic code, whatever article is shown.
        findViewById<CosImageView>(R.id.view_user_manual).setOnClickListener {
            // 跳转话题详情
            ArticleTopicActivity.launch(context, "JP2021110818012354757")
        }

        // 微信服务号关注是否展示：非体验的正常vip + 微信公众号未关注 + vip专享
        val wechatFollowShow = user != null && user.isVip == 1 && user.isVipExperience == 0
                && user.xlySubscribeTime == "未关注" && articleVo.vipExclusive == 1

        // All five conditions must hold. A trial VIP (isVipExperience 1) or a non-exclusive
        // article never sees the follow image, whatever xlySubscribeTime holds. xlySubscribeTime
        // must exactly equal the literal string in the condition.
        findViewById<CosImageView>(R.id.view_wechat_follow).visibility =
            StringUtils.ofGone(!wechatFollowShow)
        // The tap asks NotificationUtils to request the WeChat service permission with this
        // context.
        findViewById<CosImageView>(R.id.view_wechat_follow).setOnClickListener {
            NotificationUtils.requestOpenWeChatServicePermission(context)
        }

        // 广告banner
        findViewById<AdvertisingSpaceView>(R.id.view_ad_space).setData(
            articleVo.hasAdvertising, articleVo.adTitle, articleVo.adImage, articleVo.adUrl
        )
    }

    // 推荐案例
    fun setRecommendList(list: List<ArticleVo>?) {
        // toMutableList hands the view a new mutable copy, so changes the view makes do not touch
        // the caller's list; a null list stays null.
        findViewById<ArtNightRecommendView>(R.id.view_recommend).setData(list?.toMutableList())
    }
}
