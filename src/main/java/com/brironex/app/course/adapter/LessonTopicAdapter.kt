/*
 * Lists lessons with an optional tag, the first category as a hashtag, the view time, duration,
 * visit count, a downloaded mark and a play button. playMedbean holds the media currently playing,
 * and setPlayMedbean stores it and redraws so the matching row shows an animated icon. Clicking
 * play on the playing row sends command 5, and on the same row while paused sends command 4 and
 * clears the pause flag locally. Clicking any other row sends 8 and then 1 with the whole list,
 * and records the new bean.
 */
package com.brironex.app.course.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.base.MyApplication
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.FileUtils
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.course.bean.LessonTopic
import com.brironex.app.home.service.GlobalPlayService
import com.brironex.app.home.service.bean.MediaBean

import java.util.ArrayList

class LessonTopicAdapter :
    BaseQuickAdapter<LessonTopic, BaseViewHolder>(R.layout.item_lesson_topic, ArrayList()) {

    /**
     * Null means no row is marked as playing. Rows are matched to it by itemCode.
     */
    private var playMedbean: MediaBean? = null

    fun setPlayMedbean(playMedbean: MediaBean?) {
        this.playMedbean = playMedbean
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: LessonTopic) {
        val mimgPaly = helper.getView<ImageView>(R.id.img_play)
        // The tag view is collapsed (gone) when the tag is blank.
        if (StringUtils.isNotBlank(item.itemTag)) {
            helper.setText(R.id.tv_term, item.itemTag)
            helper.setVisible(R.id.tv_term, true)
        } else {
            helper.setGone(R.id.tv_term, true)
        }
        helper.setText(R.id.tv_title, item.courseItemTitle)
        // Only the first category is shown, and it is checked for a non-empty list first. A name
        // "Finance" becomes "#Finance".
        if (!StringUtils.isEmpty(item.categoryList) && StringUtils.isNotBlank(item.categoryList[0].categoryName)) {
            val s = String.format("#%s", item.categoryList[0].categoryName)
            helper.setText(R.id.tv_type, s)
            helper.setVisible(R.id.tv_type, true)
        } else {
            helper.setGone(R.id.tv_type, true)
        }

        // 学习时间若存在，则显示
        if (!StringUtils.isEmpty(item.viewTime)) {
            helper.setVisible(R.id.tv_desc, true)
            helper.setText(R.id.tv_desc, DateUtil.format(item.viewTime))
        } else {
            helper.setGone(R.id.tv_desc, true)
        }
        // A duration of 0 hides the time. Visit counts show only when above 0.
        if (item.duration != 0) {
            helper.setVisible(R.id.tv_time, true)
            helper.setText(R.id.tv_time, DateUtil.secToTime(item.duration))
        } else {
            helper.setGone(R.id.tv_time, true)
        }
        if (item.visitCount > 0) {
            helper.setVisible(R.id.tv_visit, true)
            helper.setText(R.id.tv_visit, item.visitCount.toString())
        } else {
            helper.setGone(R.id.tv_visit, true)
        }
        // 是否下载音频
        val vo = MyApplication.getApplication().dbAudioDao.searchByCodeNo(item.itemCode)
        helper.setGone(
            R.id.iv_load_finish,
            if (vo != null) !FileUtils.isFileExist(FileUtils.getAudioLoadingPath(vo.filePath)) else true
        )

        // 是否处于播放状态
        if (playMedbean?.itemCode == item.itemCode) {
            // On the playing row, a GIF plays while not paused and the static icon shows while
            // paused. Other rows reset to the static icon so a recycled view never keeps the GIF.
            if (!playMedbean?.isPause!!) {
                Glide.with(context).asGif().load(R.mipmap.middle_img_paly).into(mimgPaly)
            } else {
                mimgPaly.setImageResource(R.mipmap.ic_heed_jane_audio_pressed)
            }
        } else {
            mimgPaly.setImageResource(R.mipmap.ic_heed_jane_audio_pressed)
        }


        // The play area shows only for mediaType 1 with a filePath. INVISIBLE keeps its space, so
        // rows stay aligned.
        if (!TextUtils.isEmpty(item.filePath) && item.mediaType == 1) {
            helper.getView<View>(R.id.rl_play).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.rl_play).visibility = View.INVISIBLE
        }
        helper.getView<View>(R.id.rl_play).setOnClickListener {
            //播放当前列,关闭播放
            if (playMedbean != null && playMedbean!!.itemCode == item.itemCode && !playMedbean!!.isPause) {
                GlobalPlayService.luanhService(context, 5)
                return@setOnClickListener
            }

            //播放当前列,开启播放
            if (playMedbean != null && playMedbean!!.itemCode == item.itemCode && playMedbean!!.isPause) {
                GlobalPlayService.luanhService(context, 4)
                playMedbean!!.isPause = false
                setPlayMedbean(playMedbean)
                return@setOnClickListener
            }

            //播放其他列,开启播放
            if (TextUtils.isEmpty(item.filePath)) {
                ToastUtil.getInstance().showHintDialog("获取播放连接失败", false)
            } else {
                val bean: MediaBean = MediaBean.ofBeanLessonTopic(item)
                // Command 8 is sent before command 1, which passes the whole current list and this
                // item's code. The new bean then marks this row as playing.
                GlobalPlayService.luanhService(context, 8, false)
                GlobalPlayService.luanhService(
                    context,
                    1,
                    MediaBean.ofBeanLessonTopicList((data)), item.itemCode
                )
                setPlayMedbean(bean)
            }
        }
    }

}
