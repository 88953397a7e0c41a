/*
 * Inflates the article header and turns taps on its two share icons into event-bus posts:
 * ARTICLE_REWARD_SHARE for the points icon and ARTICLE_PUBLIC_SHARE for the plain one. setData
 * gives the two icons opposite visibility flags, based on whether the user is VIP and the article
 * is a morning or night type. It also passes the article's vipExclusive value to the expiry view.
 * The getters give callers the title bar and the more icon.
 */
package com.brironex.app.course.view.article

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout

import com.hjq.bar.TitleBar
import com.brironex.app.R
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.bean.ArticleVo
import com.brironex.app.course.constant.ArticleSubTypeEnum
import com.brironex.app.user.util.UserUtils
import kotlinx.android.synthetic.main.layout_article_head.view.*

class ArtHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_article_head, this)

        img_top_share_points.setOnClickListener {
            //积分
            EventBusUtil.postEvent(EventCode.ARTICLE_REWARD_SHARE)

        }

        img_top_share.setOnClickListener {
            //分享
            EventBusUtil.postEvent(EventCode.ARTICLE_PUBLIC_SHARE)
        }
    }

    fun getTitleBar(): TitleBar {
        return titlebar
    }

    fun getImageMore(): ImageView {
        return img_top_more
    }

    fun setData(articleVo: ArticleVo) {
        val user = UserUtils.getUser()
        val needPoints = ArticleSubTypeEnum.isMorning(articleVo.articleType) || ArticleSubTypeEnum.isNight(articleVo.articleType)
        // Both conditions must hold: for example, isVip 1 with a night article gives true, and
        // isVip 0 gives false for any article type.
        val integral = user.isVip == 1 && needPoints
        img_top_share_points.visibility = StringUtils.ofGone(!integral)
        img_top_share.visibility = StringUtils.ofGone(integral)
        //过期
        view_vip_expire.setData(articleVo.vipExclusive)
    }
}
