/*
 * Draws the article's bottom action bar. Button taps only post EventBus codes, and event handlers
 * elsewhere act on them. setData picks between a VIP upsell label and the regular action area,
 * sets the upsell text and target, and then fills the note, collect and like counts. Counts above
 * 99 are shown as "99+". isReading switches the reply slot between a note counter and a label for
 * returning to the article body. That label is refreshed only when setReplyCount runs.
 */
package com.brironex.app.course.view.article

import android.content.Context
import android.os.Bundle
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
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.bean.ArticleVo
import com.brironex.app.user.util.UserUtils

class ArtBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    private var mArticleVo: ArticleVo? = null
    /**
     * Changed only through setReplyCountEq. setData does not touch it, so setData redraws whatever
     * count was last stored.
     */
    private var replyCount: Int = 0

    /**
     * dialog 跳转用
     * 默认读者模式
     */
    var isReading = true

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_article_bottom, this)
        findViewById<TextView>(R.id.tv_reply).setOnClickListener {
            //弹出评论弹框
            EventBusUtil.postEvent(EventCode.WEBVIEW_CLICK_NOTE)
        }
        findViewById<LinearLayout>(R.id.ll_bottom_reply).setOnClickListener {
            //弹出思绪弹框
            val bundle = Bundle()
            // The bundle carries the opposite of the current mode, so handlers receive the mode
            // being switched to.
            bundle.putBoolean("isReading", !isReading)
            EventBusUtil.postApiEvent(EventCode.ARTICLE_BTN_REPLY_SWITCH, bundle)
        }
        findViewById<LinearLayout>(R.id.ll_bottom_collect).setOnClickListener {
            EventBusUtil.postApiEvent(EventCode.ARTICLE_BTN_COLLECT)
        }
        findViewById<LinearLayout>(R.id.ll_bottom_like).setOnClickListener {
            EventBusUtil.postApiEvent(EventCode.ARTICLE_BTN_LIKE)
        }
    }

    fun setData(articleVo: ArticleVo) {
        visibility = View.VISIBLE
        mArticleVo = articleVo
        val user = UserUtils.getUser()

        //用户对文章的显示逻辑
        val vipOpen: Boolean = articleVo!!.vipExclusive == 1
        val userOpen: Boolean = user?.isVip == 1
        // isShow is true only for a VIP-exclusive article when the user's isVip is not 1. A null
        // user also counts as not VIP. Example: vipExclusive 1 and isVip 0 gives true. The two
        // views below get opposite flags.
        val isShow = vipOpen && !userOpen
        findViewById<TextView>(R.id.tv_bottom_no_vip).visibility = StringUtils.ofGone(!isShow)
        findViewById<LinearLayout>(R.id.ll_bottom_vip).visibility = StringUtils.ofGone(isShow)

        // A non-empty vipEndTime is treated as a lapsed VIP, who is prompted to open VIP. Everyone
        // else gets the new-user trial text and a different event. Each setData call replaces the
        // label's click listener.
        if (user != null && StringUtils.isNotEmpty(user.vipEndTime)) {//vip过期
            findViewById<TextView>(R.id.tv_bottom_no_vip).text = "开通云帆VIP 全场内容免费听"
            findViewById<TextView>(R.id.tv_bottom_no_vip).setOnClickListener {
                //开通VIP
                EventBusUtil.postEvent(EventCode.ARTICLE_VIP_HINT_SHOW)
            }
        } else {//not vip
            findViewById<TextView>(R.id.tv_bottom_no_vip).text = "免费领取7日VIP新手体验"
            findViewById<TextView>(R.id.tv_bottom_no_vip).setOnClickListener {
                //新人VIP
                EventBusUtil.postEvent(EventCode.JUMP_NEW_NOVICE_POLITE)
            }
        }

        setReplyCount()
        setCollectImage(articleVo.isCollected, articleVo.collectCount)
        setLikedImage(articleVo.isLiked, articleVo.likeCount)
    }

    fun setReplyCountEq(count: Int) {
        replyCount = count
        setReplyCount()
    }

    fun setReplyCount() {
        var strReplyCount: String = ""
        // Example: 150 gives "99+", 7 gives "7", and 0 or any negative value gives "0".
        strReplyCount = if (replyCount > 99) {
            "99+"
        } else if (replyCount > 0) {
            replyCount.toString()
        } else {
            "0"
        }

        // In reading mode the slot shows "notes" plus the count with a message icon. Otherwise it
        // shows a fixed body label and icon, without any count.
        if (isReading) {
            findViewById<TextView>(R.id.tv_bottom_reply_count).text = "笔记 $strReplyCount"
            findViewById<ImageView>(R.id.btn_bottom_reply).setImageResource(R.mipmap.ic_func_item_msg)
        } else {
            findViewById<TextView>(R.id.tv_bottom_reply_count).text = "正文"
            findViewById<ImageView>(R.id.btn_bottom_reply).setImageResource(R.mipmap.ic_change_content)
        }
    }

    fun setCollectImage(isCollected: Int, collectCount: Int) {
        // Any nonzero isCollected counts as collected.
        val imgCollectPng = if (isCollected == 0) {
            R.mipmap.ic_func_item_collect_normal
        } else {
            R.mipmap.ic_func_item_collect_select
        }
        findViewById<ImageView>(R.id.img_bottom_collect).setImageResource(imgCollectPng)

        var strCollectCount = ""
        strCollectCount = if (collectCount > 99) {
            "99+"
        } else if (collectCount > 0) {
            collectCount.toString()
        } else {
            "0"
        }
        findViewById<TextView>(R.id.tv_bottom_collect_count).text = "收藏 $strCollectCount"
    }

    fun setLikedImage(isLiked: Int, likeCount: Int) {
        val imgLikePng = if (isLiked == 0) {
            R.mipmap.ic_func_item_like_normal
        } else {
            R.mipmap.ic_func_item_like_select
        }
        findViewById<ImageView>(R.id.img_bottom_like).setImageResource(imgLikePng)

        var strLikeCount = ""
        // This uses the same capping as the reply count. Example: 100 gives "99+".
        strLikeCount = if (likeCount > 99) {
            "99+"
        } else if (likeCount > 0) {
            likeCount.toString()
        } else {
            "0"
        }
        findViewById<TextView>(R.id.tv_bottom_like_count).text = "点赞 $strLikeCount"
    }
}
