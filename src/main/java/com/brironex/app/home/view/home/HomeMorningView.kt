/*
 * Shows the morning-brief module built from the first entry of relationList: its date and weekday,
 * a list parsed from that entry's extraInfo JSON, and a play button. setData stores the entry and
 * the module, then wires the list, the "more" link and the click handlers. The host then calls
 * setPlayStatus with global playback events, and notifyPlay sets the play or pause icon from them.
 * playVideo reads the same recorded media to decide whether to pause, resume or start playback
 * through GlobalPlayService.
 */
package com.brironex.app.home.view.home

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brironex.app.R
import com.brironex.app.common.utils.BeanUtil
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.common.view.Jane7DarkLinearLayout
import com.brironex.app.common.view.Jane7DarkTextView
import com.brironex.app.common.view.Jane7FontTextView
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration
import com.brironex.app.course.activity.ArticleListActivity
import com.brironex.app.course.constant.ArticleSubTypeEnum
import com.brironex.app.home.adapter.HomeMorningAdapter
import com.brironex.app.home.bean.HomeNewBean
import com.brironex.app.home.bean.HomeRelation
import com.brironex.app.home.bean.HomeRelationExtraInfo
import com.brironex.app.home.constant.AppPageEnum
import com.brironex.app.home.dialog.PromptMsgDialog
import com.brironex.app.home.service.GlobalPlayService
import com.brironex.app.home.service.bean.MediaBean
import com.brironex.app.home.service.event.MediaPlayStatusEvent
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.util.UserUtils

class HomeMorningView(context: Context) : LinearLayout(context) {
    /**
     * This is relationList[0] as set by setData. Because it is lateinit, setPlayStatus, notifyPlay
     * and playVideo must only run after setData, or an uninitialized-property exception is thrown.
     */
    private lateinit var item: HomeRelation
    private lateinit var home: HomeNewBean
    /**
     * Holds the media from the latest status event, or the bean that playVideo just started; it is
     * compared with item.productCode.
     */
    private var playMedbean: MediaBean? = null
    private var mCurrentPosition = 0
    /**
     * This is meaningful only while playMedbean belongs to this card, because notifyPlay clears it
     * otherwise.
     */
    private var isPlay = false

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.layout_home_morning, this)
    }

    fun setData(home: HomeNewBean) {
        this.home = home
        // relationList must have at least one entry, or indexing it throws; the extraInfo string
        // is parsed into the rows of the list below.
        val list = BeanUtil.stringToBeans(home.relationList[0].extraInfo, HomeRelationExtraInfo::class.java)

        item = home.relationList[0]
        findViewById<Jane7DarkTextView>(R.id.mode_title).text = home.moduleTitle
        // The "more" link records a click event, then opens the article list with the DAILY
        // subtype code.
        findViewById<Jane7DarkTextView>(R.id.mode_more).setOnClickListener {
            GIOUtil.clickJoin(home.moduleTitle,"首页", "更多")
            ArticleListActivity.launch(context, "早报", ArticleSubTypeEnum.DAILY.code)
        }


        // The day label (MM_dd pattern) and the weekday are both derived from the entry's
        // viewTime.
        val date = DateUtil.stringToDate(item.viewTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss)
        findViewById<Jane7FontTextView>(R.id.tv_day).text =
                DateUtil.dateToString(date, DateUtil.DatePattern.MM_dd)
        findViewById<TextView>(R.id.tv_week).text = DateUtil.getWeekOfDate(
                date)

        val adapter = HomeMorningAdapter(list)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                        .colorResId(
                                R.color.transparent)
                        .sizeResId(R.dimen.dimen_20px)
                        .build())
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        // The play button is visible only when the entry has a non-blank filePath.
        findViewById<ImageView>(R.id.img_play).visibility =
                if (StringUtils.isNotBlank(
                        item.filePath)) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.img_play).setOnClickListener {
            // A logged-out user is sent to login and a non-VIP user gets the VIP prompt; only VIPs
            // reach playVideo.
            if (UserUtils.isLogin()) {
                if (UserUtils.getUser().isVip == 1) {
                    playVideo()
                } else {
                    PromptMsgDialog.createBuilder(context).setVipPrompt().show()
                }
            } else {
                LoginActivity.launch(context)
            }
        }
        // The row position is ignored, so every row and the whole card (below) open the same
        // article, item.productCode.
        adapter.setOnItemClickListener { adapter, view, position ->
            AppPageEnum.gotoAppPage(context,
                    AppPageEnum.ARTICLE_DETAIL.code, item.productCode, null)
            GIOUtil.clickArticle(home.moduleTitle,"首页", item.productCode,"",  "早报")

        }
        findViewById<Jane7DarkLinearLayout>(R.id.ll_morning).setOnClickListener {
            AppPageEnum.gotoAppPage(context,
                    AppPageEnum.ARTICLE_DETAIL.code, item.productCode, null)
            GIOUtil.clickArticle(home.moduleTitle,"首页", item.productCode,"",  "早报")
        }
    }


    fun setPlayStatus(mediaPlayStatusEvent: MediaPlayStatusEvent) {
        this.playMedbean = mediaPlayStatusEvent.bean
        this.mCurrentPosition = mediaPlayStatusEvent.mCurrentPosition
        this.isPlay = mediaPlayStatusEvent.isPlay
        notifyPlay()
    }

    private fun notifyPlay() {
        // isPlay is kept only when the reported media's itemCode matches this card's productCode.
        // For example, an event with isPlay true for another item still shows the play icon here.
        if (playMedbean != null && playMedbean!!.itemCode == item.productCode) {
        } else {
            isPlay = false
        }
        findViewById<ImageView>(R.id.img_play).setImageResource(
                if (isPlay) R.mipmap.ic_home_morning_pause else R.mipmap.ic_home_morning_play)
    }


    private fun playVideo() {
        // The checks run in order: the same item not paused sends code 5, the same item paused
        // sends code 4, a missing filePath shows a hint, and anything else starts new playback.
        val nowItem = playMedbean
        if (nowItem != null
                && nowItem.itemCode == item!!.productCode && !nowItem.isPause) {
            GlobalPlayService.luanhService(context, 5)
            return
        }
        if (nowItem != null && nowItem.itemCode == item!!.productCode && nowItem.isPause) {
            GlobalPlayService.luanhService(context,
                    4)
            GIOUtil.clickMediaPlay("首页早报","首页",item.productName,item.courseTitle, "早报",
                    "继续播放",null)
            return
        }
        if (TextUtils.isEmpty(item!!.filePath)) {
            ToastUtil.getInstance().showHintDialog("获取播放连接失败", false)
            return
        }
        // New playback is sent as a one-element list. The bean is recorded right away so that the
        // icon and the next tap compare against it before any status event arrives.
        val medBean = ArrayList<MediaBean>()
        val bean = MediaBean.ofBeanHomeMorning(item)
        medBean.add(bean)
        GlobalPlayService.luanhService(context, 1,
                medBean)
        playMedbean = bean
        notifyPlay()
        GIOUtil.clickMediaPlay("首页早报","首页",item.productName,item.courseTitle, "早报",
                "开始播放",null)
    }
}
