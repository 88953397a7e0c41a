/*
 * Draws the collect and like footer beneath an article. Taps post EventBus codes, and the like
 * event carries an isAnim flag set to true. setData decides the footer's visibility from showStyle
 * and sets the icons and bare counts. setLikeAnim replaces the like icon with a GIF that plays
 * once, and then sets the liked icon.
 */
package com.brironex.app.course.view.article

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.brironex.app.R
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.bean.ArticleVo

/**
 * note:
 * 底部点赞收藏view
 */

class ArtFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_article_footer, this)
        findViewById<ImageView>(R.id.img_collect_count).setOnClickListener {
            EventBusUtil.postApiEvent(EventCode.ARTICLE_BTN_COLLECT)
        }
        findViewById<ImageView>(R.id.img_like_count).setOnClickListener {
            var bundle = Bundle()
            bundle.putBoolean("isAnim", true)
            EventBusUtil.postApiEvent(EventCode.ARTICLE_BTN_LIKE, bundle)
        }
    }

    /*
    * 设置数据
    */
    fun setData(articleVo: ArticleVo) {
        // Visibility depends only on whether showStyle equals 1. No other field of the article
        // affects it.
        visibility = StringUtils.ofGone(articleVo.showStyle != 1)

        setCollectImage(articleVo.isCollected, articleVo.collectCount)
        setLikedImage(articleVo.isLiked, articleVo.likeCount)
    }

    fun setCollectImage(isCollected: Int, collectCount: Int) {
        // Any nonzero isCollected selects the "true" icon.
        val imgCollectPng = if (isCollected == 0) {
            R.mipmap.ic_note_collect_false
        } else {
            R.mipmap.ic_note_collect_true
        }
        findViewById<ImageView>(R.id.img_collect_count).setImageResource(imgCollectPng)

        var strCollectCount = ""
        // Counts are capped as in the bottom bar but shown without a label. Example: 250 gives
        // "99+", and negative values give "0".
        strCollectCount = if (collectCount > 99) {
            "99+"
        } else if (collectCount > 0) {
            collectCount.toString()
        } else {
            "0"
        }
        findViewById<TextView>(R.id.tv_collect_count).text = strCollectCount
    }

    fun setLikedImage(isLiked: Int, likeCount: Int) {
        // Any nonzero isLiked selects the liked icon.
        val imgLikePng = if (isLiked == 0) {
            R.mipmap.ic_note_like_false
        } else {
            R.mipmap.ic_note_like_true
        }
        findViewById<ImageView>(R.id.img_like_count).setImageResource(imgLikePng)

        var strLikeCount = ""
        strLikeCount = if (likeCount > 99) {
            "99+"
        } else if (likeCount > 0) {
            likeCount.toString()
        } else {
            "0"
        }
        findViewById<TextView>(R.id.tv_like_count).text = strLikeCount
    }

    /**
     * 点赞动效
     */
    fun setLikeAnim() {
        // The load is asynchronous, so the icon changes only once Glide delivers the resource. If
        // the result is not a GifDrawable, nothing happens and the current icon stays.
        Glide.with(context)
            .load(R.mipmap.gif_best_big)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    if (resource is GifDrawable) {
                        // One loop makes the animation stop by itself, which is what triggers
                        // onAnimationEnd.
                        resource.setLoopCount(1)
                        findViewById<ImageView>(R.id.img_like_count).setImageDrawable(resource)
                        resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationStart(drawable: Drawable) {
                                super.onAnimationStart(drawable)
                            }

                            override fun onAnimationEnd(drawable: Drawable) {
                                super.onAnimationEnd(drawable)
                                // The callback removes itself so that it runs only for this single
                                // playback.
                                resource.unregisterAnimationCallback(this)
                                //设置正确的图形
                                findViewById<ImageView>(R.id.img_like_count).setImageResource(R.mipmap.ic_note_like_true)
                            }
                        })
                        resource.start()
                    }
                }
            })
    }
}
