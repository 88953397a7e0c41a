/*
 * Lists articles that have audio, keeps track of which article is the current playback target, and
 * turns a tap on a row's play area into play, pause or resume commands for GlobalPlayService.
 * playBean is the shared state: convert reads it to choose each row's play icon, and playVideo
 * changes it through setPlayBean, which redraws the list. A tap elsewhere on the row opens the
 * article and marks it read in memory.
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
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.course.activity.ArticleInfoActivity
import com.brironex.app.course.bean.ArticleVo
import com.brironex.app.home.dialog.PromptMsgDialog
import com.brironex.app.home.service.GlobalPlayService
import com.brironex.app.home.service.bean.MediaBean
import com.brironex.app.user.util.UserUtils

class NightListQuickAdapter :
    BaseQuickAdapter<ArticleVo, BaseViewHolder>(R.layout.item_night_list, mutableListOf()) {
    /**
     * The current playback target; when it is null, every row shows the static icon.
     */
    private var playBean: MediaBean? = null

    fun setPlayBean(playBean: MediaBean?) {
        this.playBean = playBean
        // The whole list is refreshed because both the old playing row and the new one must switch
        // icons.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: ArticleVo) {
        helper.setText(R.id.tv_title, item.articleTitle)
        helper.setTextColorRes(
            R.id.tv_title,
            if (item.isRead == 1) R.color.color_text_50 else R.color.color_text3
        )
        helper.setGone(R.id.tv_duration, item.duration == 0)
        helper.setText(R.id.tv_duration, DateUtil.secToTime(item.duration))
        helper.setGone(R.id.tv_time, StringUtils.isEmpty(item.viewTime))
        helper.setText(R.id.tv_time, DateUtil.format(item.viewTime))
        // The downloaded marker shows only if the audio DAO has a record for this articleCode and
        // the file at its loading path exists; a missing record or missing file hides it.
        val db = MyApplication.getApplication().dbAudioDao
        db.searchByCodeNo(item.articleCode)?.let {
            if (FileUtils.isFileExist(FileUtils.getAudioLoadingPath(it.filePath))) {
                helper.setGone(R.id.iv_load_finish, false)
            } else {
                helper.setGone(R.id.iv_load_finish, true)
            }
        } ?: kotlin.run { helper.setGone(R.id.iv_load_finish, true) }

        helper.setGone(R.id.tv_visit, item.visitCount <= 0)
        helper.setText(R.id.tv_visit, "${item.visitCount}")

        val ivPlay = helper.getView<ImageView>(R.id.img_play)
        // Only the row whose articleCode matches playBean.itemCode and is not paused gets the
        // animated GIF. Every other path sets the static image explicitly, because a recycled view
        // may still hold the GIF.
        playBean?.run {
            if (itemCode == item.articleCode) {
                if (!this.isPause) Glide.with(context).asGif().load(R.mipmap.middle_img_paly)
                    .into(ivPlay)
                else
                    ivPlay.setImageResource(R.mipmap.ic_heed_jane_audio_pressed)
            } else ivPlay.setImageResource(R.mipmap.ic_heed_jane_audio_pressed)
        } ?: ivPlay.setImageResource(R.mipmap.ic_heed_jane_audio_pressed)
        if (TextUtils.isEmpty(item.filePath)) {
            ivPlay.visibility = View.INVISIBLE
        } else {
            ivPlay.visibility = View.VISIBLE
        }
        helper.getView<View>(R.id.rl_play).setOnClickListener {
            if (UserUtils.getUser().isVip == 1) { // vip 才可继续播放
                playVideo(item)
            } else {
                PromptMsgDialog.createBuilder(context).setVipPrompt().show()
            }

        }
        helper.itemView.setOnClickListener {
            ArticleInfoActivity.launch(context, item.articleCode)
            GIOUtil.clickCourseItem(
                "听简七列表",
                "听简七说理财页",
                item.articleTitle,
                "听简七说理财"
            )
            // The read flag changes only on the in-memory item; the refresh redraws the title in
            // the read colour.
            item.isRead = 1
            notifyDataSetChanged()
        }
    }

    private fun playVideo(vo: ArticleVo) {
        // The checks run in order. A tap on the row that is already playing sends code 5 and
        // stops. A tap on it while paused sends code 4 and clears isPause. Any other tap starts
        // new playback. For example, with playBean.itemCode "A" not paused, tapping row A takes
        // the first branch and leaves playBean unchanged.
        if (playBean?.itemCode == vo.articleCode) {
            if (playBean != null && !playBean!!.isPause) {
                GlobalPlayService.luanhService(context, 5)
                GIOUtil.clickMediaPause(
                    "听简七列表",
                    "听简七说理财页",
                    vo.articleTitle,
                    "听简七说理财",
                    null
                )
                return
            }
        }
        if (playBean?.itemCode == vo.articleCode) {
            if (playBean != null && playBean!!.isPause) {
                GlobalPlayService.luanhService(context, 4)
                playBean!!.isPause = false
                setPlayBean(playBean)
                GIOUtil.clickMediaPlay(
                    "听简七列表",
                    "听简七说理财页",
                    vo.articleTitle,
                    "听简七说理财",
                    "继续播放", null
                )
                return
            }
        }

        // A new start sends code 8 with false, then code 1 with the whole current list as
        // MediaBeans and the tapped articleCode, and only after that replaces playBean. An item
        // without a file path shows a hint dialog instead.
        vo.filePath.takeIf { !it.isNullOrEmpty() }?.run {
            val playBean = MediaBean.ofBeanArticle(vo)
            GlobalPlayService.luanhService(
                context,
                8,
                false
            )
            GlobalPlayService.luanhService(
                context,
                1,
                MediaBean.ofBeanArticleList(data),
                vo.articleCode
            )
            setPlayBean(playBean)
            GIOUtil.clickMediaPlay(
                "听简七列表",
                "听简七说理财页",
                vo.articleTitle,
                "听简七说理财",
                "开始播放", null
            )
        } ?: ToastUtil.getInstance().showHintDialog("获取播放连接失败", false)
    }
}
