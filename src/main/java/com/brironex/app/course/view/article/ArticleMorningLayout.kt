/*
 * Builds the morning-article page from an ArticleVo. setData fills the title, date, audio button,
 * header module, body web view, mini-program image, disclaimer and reading-notes module in one
 * pass. The host forwards resume, pause and destroy, which reach only the view_web web view. The
 * host calls setTextSize when the reader changes font size, so the web view and the header module
 * refresh together. getArticleModuleView and getPlayImageView hand out child views so the host can
 * wire them itself.
 */
package com.brironex.app.course.view.article

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brironex.app.R
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.view.CosImageView
import com.brironex.app.common.view.Jane7DisclaimerLayout
import com.brironex.app.common.view.MyWebView
import com.brironex.app.course.bean.ArticleVo
import com.brironex.app.course.view.ArticleModuleV2ReadingView
import com.brironex.app.course.view.ArticleModuleView
import com.brironex.app.home.util.WechatUtil
import com.brironex.app.user.util.GlobalUtils
import com.brironex.app.user.util.UserUtils

class ArticleMorningLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), ArtModuleInterface {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_article_morning, this)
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

    fun getArticleModuleView(): ArticleModuleView {
        return findViewById(R.id.view_article_module)
    }

    fun setTextSize(fontSize: Int) {
        // The font change goes to the web view, and the header module is told through
        // notifyItemData to refresh its items.
        findViewById<MyWebView>(R.id.view_web).setTextSize(fontSize)
        findViewById<ArticleModuleView>(R.id.view_article_module).notifyItemData()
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
            // viewTime is parsed with the full date-time pattern and shown as a date only. If
            // parsing yields null, this block is skipped and the label keeps its previous text.
            val timeStr = DateUtil.dateToString(it, DateUtil.DatePattern.yyyy_MM_dd)
            findViewById<TextView>(R.id.tv_time).text = "发布时间：$timeStr"
        }

        // 音频播放按钮
        findViewById<ImageView>(R.id.img_audio_play).visibility =
            StringUtils.ofGone(articleVo.mediaType != 1)

        // 表头块
        findViewById<ArticleModuleView>(R.id.view_article_module).setModuleData(articleVo)

        // 非vip专享文章描述
        var isNotVipDesShow = (user != null && user.isVip == 0) &&
                articleVo.vipExclusive == 1 && StringUtils.isNotEmpty(articleVo.memberPatchDesc)

        // view_web at first shows memberPatchDesc only to a user with isVip 0 reading a
        // VIP-exclusive article with non-empty patch text. The text is loaded even when the view
        // stays hidden.
        findViewById<MyWebView>(R.id.view_web).visibility = StringUtils.ofGone(!isNotVipDesShow)

        findViewById<MyWebView>(R.id.view_web).loadText(articleVo.memberPatchDesc)

        // webView设置字体大小
        findViewById<MyWebView>(R.id.view_web).setTextSize(GlobalUtils.getArticleFontSize())

        // This runs after the patch text is loaded into the same web view, so showStyle 1 replaces
        // that text and forces the view visible. A non-VIP user on an exclusive article sees
        // nonVipDescription; everyone else sees description.
        if (articleVo.showStyle == 1) {
            // showStyle为1时展示正文描述
            val s =
                if (user.isVip == 0 && articleVo.vipExclusive == 1) {
                    articleVo.nonVipDescription
                } else {
                    articleVo.description
                }
            findViewById<MyWebView>(R.id.view_web).visibility =
                View.VISIBLE
            findViewById<MyWebView>(R.id.view_web).loadText(s)
        }

        // 微信小程序
        findViewById<CosImageView>(R.id.view_mini).visibility =
            StringUtils.ofGone(articleVo.hasMiniUrl != 1)

        // The image and tap handler are set whether or not the view is hidden; the tap opens
        // miniUrl through WechatUtil.
        findViewById<CosImageView>(R.id.view_mini).setImage(articleVo.miniImage)

        findViewById<CosImageView>(R.id.view_mini).setOnClickListener {
            WechatUtil.openMiniProgram(context, articleVo.miniUrl)
        }

        // 用户须知
        findViewById<Jane7DisclaimerLayout>(R.id.layout_disclaimer).setData(3)

        // 模板化读书笔记
        findViewById<ArticleModuleV2ReadingView>(R.id.ll_module_reading_v2).setModuleData(
            articleVo
        )
    }
}
