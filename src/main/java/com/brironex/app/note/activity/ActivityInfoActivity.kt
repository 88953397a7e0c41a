/*
 * Shows one check-in activity's screen: the day's task text, a study item (video or audio), a
 * paged list of notes and a bottom check-in bar. loadData starts three ViewModel requests, and
 * their LiveData results come back through the observers set up in setPresenter. Those results
 * update the views and the shared mDetailsVo and mTaskVo fields. Event-bus messages keep the note
 * list, like counts, follow state and task progress in step with other screens. After a note is
 * published, it can chain a share dialog, a points popup and a calendar-reminder prompt.
 */
package com.brironex.app.note.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.fastjson.JSONObject
import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.common.base.bean.PageInfo
import com.brironex.app.common.base.frame.ScreenManager
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.event.BindEventBus
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.MessageEvent
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.BeanUtil
import com.brironex.app.common.utils.CalendarReminderUtils
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.common.utils.Trace
import com.brironex.app.course.dialog.IntegralRewardPopupWindow
import com.brironex.app.course.event.ProductProgressReqEvent
import com.brironex.app.home.bean.CalendarBean
import com.brironex.app.home.constant.AppPageEnum
import com.brironex.app.home.dialog.PromptMsgDialog
import com.brironex.app.home.dialog.ShareDialog
import com.brironex.app.home.service.bean.PushBean
import com.brironex.app.home.service.event.MediaPlayStatusEvent
import com.brironex.app.note.bean.ActivityDetailsVo
import com.brironex.app.note.bean.ActivityNoteVo
import com.brironex.app.note.bean.ActivityTaskDetailsVo
import com.brironex.app.note.bean.ActivityTaskProductVo
import com.brironex.app.note.bean.AdInfoVo
import com.brironex.app.note.bean.NoteSaveReqVo
import com.brironex.app.note.bean.NoteVo
import com.brironex.app.note.bean.RewardVo
import com.brironex.app.note.dialog.ActivityNewWelfareClockInDialog
import com.brironex.app.note.dialog.ShareMsgQuoteDialog
import com.brironex.app.note.view.ActInfoNoteView
import com.brironex.app.note.view.ActInfoStudyView
import com.brironex.app.note.viewmodel.ActivityInfoViewModel
import com.brironex.app.user.util.GlobalUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

import java.util.Date

import kotlinx.android.synthetic.main.act_activity_info.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class ActivityInfoActivity : BaseActivity<BasePresenter<BaseView>>() {
    /**
     * Set once the 80% playback threshold has fired, so the study-completed event is posted at
     * most once per instance.
     */
    private var isEnd = false
    /**
     * Becomes true only in the player's onPrepared callback; onDestroy and onConfigurationChanged
     * check it before touching the player.
     */
    private var isPlay = false
    private var isPause = false
    private var orientationUtils: OrientationUtils? = null
    /**
     * Reset on every onResume, so the minutes sent by scrollStudy count from the latest resume
     * rather than from first launch.
     */
    private var startDate: Date? = null
    /**
     * Lets the intent-driven welfare and calendar dialogs run only on the first details response
     * after onInitilizeView, not on every pull-to-refresh.
     */
    private var isWelfareHint = true

    private var mViewModel: ActivityInfoViewModel? = null
    private var mDetailsVo: ActivityDetailsVo? = null
    /**
     * Both of these must be non-null before setBottomStatus draws anything; they arrive from
     * separate requests in any order.
     */
    private var mTaskVo: ActivityTaskDetailsVo? = null


    override fun receiveEvent(messageEvent: MessageEvent) {

        when (messageEvent.what) {
            EventCode.NOTE_LIST_REFRESH -> {
                mViewModel?.resetNoteList()
            }
            //笔记点赞状态变化
            EventCode.NOTE_ITEM_LIKE -> {
                // A missing key falls back to 0 or -1, and either value makes the handler ignore
                // the event.
                val noteId = messageEvent.datas.getLong("event_msg_note_id", 0)
                val isLiked = messageEvent.datas.getInt("event_msg_node_like", -1)
                if (isLiked == -1 || noteId == 0L) {
                    return
                }
                val listData = view_note.noteListAdapter.data
                // Only the first note with a matching id is changed. For example, isLiked 1 marks
                // it liked and adds one to likeCount, while 0 takes one away; any other value
                // updates isLiked but leaves the count as it is.
                listData.forEachIndexed { index, noteVo ->
                    if (noteId == noteVo.id) {
                        noteVo.isLiked = isLiked
                        when (isLiked) {
                            0 -> noteVo.likeCount--
                            1 -> noteVo.likeCount++
                        }
                        view_note.noteListAdapter.notifyItemChanged(index)
                        // This return leaves receiveEvent as a whole, not just the loop, so the
                        // rest of the list is not scanned.
                        return
                    }
                }
            }
            //笔记发布
            EventCode.NOTE_ACTIVITY_REFRESH -> {
                // Reloads before the optional extra is checked, so a publish event without an
                // ActivityNoteVo still refreshes the screen.
                loadData()
                if (!messageEvent.datas.containsKey("event_msg_note_activity_class")) {
                    return
                }
                val activityVo = messageEvent.datas
                        .getSerializable("event_msg_note_activity_class") as ActivityNoteVo
                // Share dialog, points popup and calendar hint are triggered in this order; the
                // points popup is delayed 500 ms and looks for a showing share dialog to anchor
                // on.
                showDayShare(activityVo.noteSaveReqVo)
                initIntegralHint(activityVo.reward)
                initCalendarHint()
            }
            EventCode.API_RES_NODE_REPLAY -> {
                if (messageEvent.datas.containsKey("saveNote")) {
                    ToastUtil.getInstance().showHintDialog("发布成功", true)
                } else if (messageEvent.datas.containsKey("message")) {
                    val msg = messageEvent.datas.getString("message")
                    ToastUtil.getInstance().showHintDialog(msg, false)
                }
            }
            //笔记列表删除通知
            EventCode.NOTE_ITEM_DELETE -> {
                val noteCode = messageEvent.datas.getString("event_msg_note_code", "")
                if (noteCode.isEmpty()) {
                    return
                }
                val data = view_note.noteListAdapter.data
                for ((index, noteVo) in data.withIndex()) {
                    if (noteCode == noteVo.noteCode) {
                        view_note.noteListAdapter.remove(index)
                        //减少笔记数量
                        view_note.setNoteCountSub()
                        break
                    }
                }
                // Several instances of this screen can be open at once, and all receive the delete
                // event. Only the top one refetches the task and posts the map refresh, so those
                // run a single time.
                if (mCurrentActHashCode == ScreenManager.getScreenManager().topActivity.mCurrentActHashCode) {
                    mViewModel?.getActivityTaskDetail()
                    EventBusUtil.postEvent(EventCode.NOTE_ACTIVITY_MAP_REFRESH)
                }
            }
            EventCode.PRODUCT_STUDY_COMPLETED -> {
                mViewModel?.getActivityTaskDetail()
            }
            //用户关注状态变化
            EventCode.USER_FOLLOW -> {
                val userCode = messageEvent.datas.getString("event_user_code", "")
                val followStatus = messageEvent.datas.getInt("event_user_follow_status", -1)
                if (userCode.isEmpty() || followStatus == -1) {
                    return
                }
                view_note.noteListAdapter.putUserFollowStatus(userCode, followStatus)
            }
        }
    }

    override fun setPresenter() {
        mViewModel = ViewModelProvider(this).get(ActivityInfoViewModel::class.java)
        // The three observers are tied to this activity's lifecycle; every later request made
        // through loadData, refresh or load-more reports back only through them.
        mViewModel!!.activityTaskDetailsResult.observe(this, Observer { data: ActivityTaskDetailsVo? ->
            onActTaskDetailSuccess(data)
        })
        mViewModel!!.activityDetailsResult.observe(this, Observer { data: ActivityDetailsVo? ->
            onActivityDetailsSuccess(data)
        })
        mViewModel!!.noteListResult.observe(this, Observer { data: PageInfo<NoteVo>? ->
            onNoteListSuccess(data)
        })
    }

    override fun onReceiveArguments(arguments: Bundle?) {
        if (arguments != null) {
            // mViewModel is dereferenced with !!, so setPresenter must already have run when
            // arguments are delivered. The keys match those written by launch.
            mViewModel!!.mActivityCode = arguments.getString("activityCode")
            mViewModel!!.mTaskDay = arguments.getInt("taskDay")
            mViewModel!!.relationActivityTopic = arguments.getString("relationActivityTopic")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_activity_info
    }

    override fun setView() {}

    override fun onInitilizeView() {
        isWelfareHint = true
        //titlebar
        titlebar.setOnTitleBarListener(this)
        //刷新
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            // Load-more asks the ViewModel for the next page; onNoteListSuccess appends it because
            // pageNum is no longer 1.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel?.addNoteList()
            }
        })


        //note
        view_note.onSelectListener = (object : ActInfoNoteView.OnSelectListener {
            // Shows the loading indicator before resetting the filter; onNoteListSuccess dismisses
            // it when the new first page arrives.
            override fun onSelect(selectedIndex: Int) {
                showLoading()
                mViewModel?.resetNoteListFilterType(selectedIndex)
            }
        })

        // Passes the activity code read in onReceiveArguments to the note adapter.
        view_note.noteListAdapter.setProductCode(mViewModel!!.mActivityCode)


    }

    /**
     * Fires three independent requests with no ordering between them; setBottomStatus waits until
     * both task and details have arrived.
     */
    override fun loadData() {
        //任务
        mViewModel?.getActivityTaskDetail()
        //活动详情
        mViewModel?.getActivityDetail()
        mViewModel?.resetNoteList()
    }

    override fun onRightClick(v: View?) {
        // Does nothing until activity details have loaded; the share URL is the H5 base plus the
        // detail path plus this activity's code.
        mDetailsVo?.run {
            val title = shareTitle
            val content = shareDesc
            val url: String = Jane7Url.JANE7_H5 + Jane7Url.activity_detail + activityCode
            val img_url = shareImage

            ShareDialog.createBuilder(this@ActivityInfoActivity)
                    .setName("打卡详情", title)
                    .setShareParam(title, content, url, img_url)
                    .show()
        }
    }


    override fun onResume() {
        // The video resumes before super.onResume, and onPause pauses it before super.onPause,
        // mirroring each other around the lifecycle call.
        view_study.video.currentPlayer.onVideoResume(false)
        super.onResume()
        isPause = false

        view_task.webView.onResume()

        startDate = Date()
    }

    override fun onPause() {
        view_study.video.currentPlayer.onVideoPause()
        super.onPause()
        isPause = true

        view_task.webView.onPause()
    }

    override fun onBackPressed() {
        // Returns the player to portrait first; if a full-screen window was open,
        // backFromWindowFull closes it and the back press goes no further.
        if (orientationUtils != null) {
            orientationUtils!!.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only if a video was actually prepared; otherwise only the
        // orientation listener is released.
        if (isPlay) {
            view_study.video.currentPlayer.release()
        }
        if (orientationUtils != null) orientationUtils!!.releaseListener()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            view_study.video.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }


    private fun onActivityDetailsSuccess(detailVo: ActivityDetailsVo?) {
        detailVo?.run {
            mDetailsVo = this
            //ad info
            showAdInfoView()
            //bottom
            setBottomStatus()
            // The flag is cleared before the intent extras are read, so later detail reloads never
            // reopen these dialogs.
            if (isWelfareHint) {
                isWelfareHint = false
                // Both extras can be true, in which case both dialogs are requested back to back.
                if (intent.getBooleanExtra("isWelfareFirst", false)) {
                    showNewWelfareClockInDialog()
                }
                if (intent.getBooleanExtra("isCalendarHint", false)) {
                    showCalendarHintDialog(true)
                }
            }

        }
    }

    private fun onActTaskDetailSuccess(taskVo: ActivityTaskDetailsVo?) {
        // Dismisses loading even when taskVo is null, so a failed request does not leave the
        // indicator showing.
        dismssLoading()
        taskVo?.run {
            mTaskVo = taskVo
            //job
            view_task.setData(description)
            //study
            view_study.setData(this, object : ActInfoStudyView.OnProductListener {
                override fun onProduct(productVo: ActivityTaskProductVo) {
                    //视频课 - 初始化
                    if (productVo.mediaType == 2) {
                        setVideoInit()
                    }
                }
            })
            // Called again here because the task may arrive after the details, and the bottom bar
            // needs both.
            setBottomStatus()

        }
    }

    private fun onNoteListSuccess(page: PageInfo<NoteVo>?) {
        dismssLoading()
        //止住刷新
        refreshLayout.finishRefresh()
        // A null page or list is treated as end of data, which also stops further load-more
        // attempts.
        if (page == null || page.list == null) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        //动态列表
        view_note.noteListAdapter.setShowTop(mViewModel!!.funcType != 3)
        // The first page replaces the list and later pages append. For example, with count 25 and
        // pages of 10, the list holds 10, 20 and then 25, and only the third response calls
        // finishLoadMoreWithNoMoreData.
        if (mViewModel?.pageNum == 1) {
            view_note.noteListAdapter.data.clear()
        }

        view_note.setNoteCount(page.count)

        view_note.noteListAdapter.addData(page.list)
        if (view_note.noteListAdapter.data.size >= page.count) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout.setNoMoreData(false)
            refreshLayout.finishLoadMore()
        }
    }

    //----------------------------
    private fun setVideoInit() {

        //videoUrl
        view_study.mProductVo ?: return
        // Reads mProductVo with !! after the null check above.
        val image = view_study.mProductVo!!.listImage

        val url = view_study.mProductVo!!.filePath
        val videoPlayer = view_study.video

        val padding = DensityUtils.dip2px(this, 30f)
        val width = DensityUtils.getWindowWidth(this) - padding
        // Fits the player to the window width minus 30dp of padding. For example, a 1080 px window
        // at density 3 gives 990 px wide and (990 × 0.5507246).toInt() = 545 px tall.
        val height = (width * 0.5507246f).toInt()
        val layoutParams = videoPlayer.layoutParams
        layoutParams.height = height
        videoPlayer.layoutParams = layoutParams

        videoPlayer.setTopFuncHide()
        videoPlayer.backButton.visibility = View.GONE

        //框架 GSVideoPlayer
        //thumb图
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        IImageLoader.getInstance().loadImage(applicationContext, image, imageView, 0)
        //方向旋转
        orientationUtils = OrientationUtils(this, videoPlayer)
        //先禁用，非全屏不要
        orientationUtils!!.isEnable = false
        // Rotation stays disabled until onPrepared enables it to follow the player's
        // system-rotation setting. The lock listener turns it off while the screen is locked and
        // back on when unlocked.
        GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String, vararg objects: Any) {
                        super.onPrepared(url, *objects)
                        orientationUtils?.isEnable = videoPlayer.isRotateWithSystem
                        isPlay = true
                    }

                    override fun onQuitFullscreen(url: String, vararg objects: Any) {
                        super.onQuitFullscreen(url, *objects)
                        if (orientationUtils != null) {
                            orientationUtils!!.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener { view, lock ->
                    if (orientationUtils != null) {
                        //配合下方的onConfigurationChanged
                        orientationUtils!!.isEnable = !lock
                    }
                }.build(videoPlayer)

        //全屏按钮
        videoPlayer.fullscreenButton.setOnClickListener({ v ->
            orientationUtils?.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            videoPlayer.startWindowFullscreen(this, true, true);
        })

        // Fires once playback passes 80% of the duration. For example, position 81000 of 100000
        // gives 81, which is over 80; isEnd and scrollStudy then keep later ticks from posting
        // again.
        videoPlayer.setGSYVideoProgressListener({ progress: Int, secProgress: Int, currentPosition: Int, duration: Int ->
            if (80.0 < (currentPosition.toDouble() / duration * 100)) {
                if (!isEnd) {
                    scrollStudy()
                }
            }
        })

    }

    private fun scrollStudy() {
        Trace.i(TAG, "scrollStudy 80%")
        // Both the product code and a resume time are needed; if either is missing, isEnd stays
        // false and a later tick can try again.
        val productCode = view_study.mProductVo?.productCode ?: return
        startDate ?: return
        isEnd = true
        // Elapsed time since the last resume, in minutes. For example, 90000 ms gives 1.5.
        val minuteFloat = ((Date().time - startDate!!.time) * 1.0 / 1000 / 60).toFloat()
        //发送学习进度
        EventBus.getDefault().post(ProductProgressReqEvent.ofCompleted(
                null, productCode, 1, minuteFloat))
    }

    private fun showAdInfoView() {
        mDetailsVo?.run {
            // adInfo is a serialized list, and only its first entry is shown; an empty or
            // unparsable list leaves img_ad in its layout default.
            val adList = BeanUtil.stringToBeans(adInfo, AdInfoVo::class.java)
            if (StringUtils.isEmpty(adList)) {
                return
            }
            val adInfo = adList[0] as AdInfoVo
            img_ad.visibility = View.VISIBLE
            // Clicking the ad converts the same entry into a PushBean and hands it to AppPageEnum
            // for navigation.
            IImageLoader.getInstance().loadImage(applicationContext, adInfo.adImageUrl, img_ad, 0)
            //点击
            img_ad.setOnClickListener { _: View? ->
                val pushBean = BeanUtil.toBean(adInfo, PushBean::class.java)
                AppPageEnum.gotoAppPage(mContext, pushBean)
            }
        }

    }

    private fun setBottomStatus() {
        mTaskVo ?: return
        mDetailsVo ?: return
        // The bar is shown only when timeStatus is 3 and the task has an id. The inner buttons are
        // still chosen below even when the bar itself is hidden.
        val hasClock = mDetailsVo!!.timeStatus == 3 && mTaskVo!!.id != null
        ll_bottom.visibility = if (hasClock) View.VISIBLE else View.GONE

        // All three buttons are hidden first, so each call leaves exactly one visible whatever the
        // previous state was.
        tv_bottom_clock.visibility = View.GONE
        tv_bottom_study.visibility = View.GONE
        tv_bottom_clock_has.visibility = View.GONE
        // Checked in order: already signed shows the done label, else canSign 1 opens the note
        // composer, else a reminder to finish today's study.
        if (mTaskVo!!.isSign == 1) {
            //已经打卡
            tv_bottom_clock_has.visibility = View.VISIBLE
        } else {
            if (mTaskVo!!.canSign == 1) {
                //满足打卡
                tv_bottom_clock.visibility = View.VISIBLE
                tv_bottom_clock.setOnClickListener {
                    val bundle = Bundle().apply {
                        putString("mActivityCode", mViewModel!!.mActivityCode)
                        putInt("mTaskDay", mTaskVo!!.taskDay)
                        // Builds the note tag from the short name and the next day number. For
                        // example, shortName "Camp" with taskDayCount 4 gives "Camp Day.5".
                        putString("mMsgTag", String.format("%s Day.%s",
                                mDetailsVo!!.shortName, mDetailsVo!!.taskDayCount + 1))
                        putString("mMsgTheme", mTaskVo!!.taskTopic)
                        putInt("minWord", mTaskVo!!.minWord)
                    }
                    SendActivityNoteActivity.launch(mContext, bundle)
                }
            } else {
                //学习任务
                tv_bottom_study.visibility = View.VISIBLE
                tv_bottom_study.setOnClickListener {
                    ToastUtil.getInstance().showHintDialog("请先完成今日课程学习")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMediaPlayStatusEvent(event: MediaPlayStatusEvent) {
        // The media event is broadcast app-wide; only the instance that is the current screen
        // updates its audio view.
        if (mCurrentActHashCode != ScreenManager.getScreenManager().currentActHashCode) {
            return
        }
        view_study.audio.setStatus(event)
    }

    private fun showDayShare(noteSaveReqVo: NoteSaveReqVo?) {
        mDetailsVo ?: return
        noteSaveReqVo ?: return
        // The share dialog opens only when the published note asked for sharing (isShare 1) and
        // activity details are loaded.
        if (noteSaveReqVo.isShare != 1) return
        val msg = noteSaveReqVo.textVo.text
        val imgList = noteSaveReqVo.picList
        val days = noteSaveReqVo.relationActivityDays

        val posterUrl: String? = mDetailsVo?.imageUrl
        val name: String? = mDetailsVo?.productName
        val url: String = Jane7Url.JANE7_H5 + Jane7Url.activity_detail + mDetailsVo?.activityCode
        ShareMsgQuoteDialog.createBuilder(mContext)
                .setShareType(2, "0")
                .setShareParam(msg, url)
                .setImgList(imgList)
                .setTopPoster(posterUrl, days)
                .setProductName(name)
                .show()
    }


    private fun initIntegralHint(reward: RewardVo?) {
        reward ?: return
        if ("1101002" != reward.rewardType) {
            return
        }
        val str = reward.rewardValue
        // rewardValue is parsed as an integer; a reward of 0 shows no popup.
        val value = str.toInt()
        if (value == 0) {
            return
        }
        // The popup waits 500 ms, then anchors to rl_content if the dialog returned by
        // createBuilder is showing, and to the window content root otherwise.
        Handler().postDelayed({
            val shareMsgQuoteDialog = ShareMsgQuoteDialog.createBuilder(mContext)
            val parentView: View
            parentView = if (shareMsgQuoteDialog.isShowing) {
                shareMsgQuoteDialog.findViewById(R.id.rl_content)
            } else {
                findViewById<View>(android.R.id.content)
            }
            IntegralRewardPopupWindow.createBuilder(mContext).showRightBottom(
                    parentView,
                    String.format("打卡完成 简饼 +%s", value), true)
        }, 500)
    }

    private fun initCalendarHint() {
        // The stored bundle holds the last date the hint was shown and a running total.
        val hintBundle = GlobalUtils.getJSONObj("CalendarHintBundle")
        val dateHint = hintBundle.getString("CalendarHintDate")
        val totalHint = hintBundle.getIntValue("CalendarHintTotal")
        val nowDate = DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd)
        // Shows the hint at most once per calendar day and at most three times overall. For
        // example, a stored date of yesterday with a total of 2 writes today with 3 and shows it;
        // the next day, the total of 3 blocks it.
        if (nowDate != dateHint && totalHint < 3) {
            val jsonObject: com.alibaba.fastjson.JSONObject = com.alibaba.fastjson.JSONObject()
            jsonObject.put("CalendarHintDate", nowDate)
            jsonObject.put("CalendarHintTotal", totalHint + 1)
            GlobalUtils.setJSONObj("CalendarHintBundle", jsonObject)
            showCalendarHintDialog(false)
        }
    }

    private fun showNewWelfareClockInDialog() {
        // A global flag makes this dialog appear once across all activities; its click chains into
        // the calendar hint.
        if (GlobalUtils.get("dialog_new_welfare_clock_in") == null) {
            GlobalUtils.set("dialog_new_welfare_clock_in", "1")
            ActivityNewWelfareClockInDialog.createBuilder(mContext)
                    .setOnClickListener { showCalendarHintDialog(false) }
                    .show()
        }
    }

    private fun showCalendarHintDialog(isFirst: Boolean) {
        mDetailsVo ?: return
        // A per-activity flag, written only after a calendar event is added, suppresses further
        // reminders for that activity.
        if (GlobalUtils.get("activity_clock_in_calendar_hint:" + mDetailsVo!!.activityCode) != null) {
            return
        }
        var title: String
        var msg: String
        // isFirst is true only on the intent-driven path from onActivityDetailsSuccess; the other
        // callers pass false and get an empty title.
        if (isFirst) {
            title = "报名成功"
            msg = "可不能三天打鱼两天晒网哦，开个日历提醒吧~"
        } else {
            title = ""
            msg = "开启日历提醒，不错过每一天的学习"
        }
        val strArr = arrayOf(title, msg)
        val now = Date()
        val startTime = DateUtil.stringToDate(this.mDetailsVo!!.activityStartTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss)
        val endTime = DateUtil.stringToDate(this.mDetailsVo!!.activityEndTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss)
        // Unparsable start or end times cancel the prompt silently.
        if (startTime == null || endTime == null) {
            return
        }
        if (now.time >= endTime.time) {
            //已结束
            return
        }
        // The reminder window begins at the later of now and the activity start, and ends
        // needTaskDay days later, capped at the activity end. For example, start on day 1, now day
        // 3 09:00, needTaskDay 7 and end day 20 give day 3 09:00 to day 10 09:00.
        val startDate = Date(now.time.coerceAtLeast(startTime.time))
        val dateDay = 24 * 60 * 60 * 1000L
        val d = Date(startDate.time + mDetailsVo!!.needTaskDay * dateDay)
        val endDate = Date(d.time.coerceAtMost(endTime.time))
        val beginStr = DateUtil.dateToString(startDate, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss)
        val endStr = DateUtil.dateToString(endDate, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss)
        val strTitle = "学习助手：「" + mDetailsVo!!.productName + "」该打卡了哟！赶快打开学习助手APP，小助手和小伙伴已经恭候多时啦~"
        val strUrl = "打开app https://link.example/open"
        PromptMsgDialog.createBuilder(mContext)
                .setTitle(strArr[0])
                .setMsg(strArr[1])
                .setRightText("开启提醒")
                .setListener(object : PromptMsgDialog.OnClickPromptListener {
                    override fun onPositiveClick() {
                        // Calendar permission is requested only when the user taps the confirm
                        // button; the callback ignores results for any other request code.
                        requestPermission(arrayOf(
                                Manifest.permission.READ_CALENDAR,
                                Manifest.permission.WRITE_CALENDAR),
                                10003) code@{ requestCode: Int, resultCode: Int ->
                            if (requestCode != 10003) {
                                return@code
                            }
                            // A result code of -1 shows the no-permission hint; any other value
                            // goes on to insert the calendar event.
                            if (resultCode != -1) {
                                val calendar = CalendarBean.ofActClockIn(strTitle, strUrl, beginStr, endStr)
                                val isAdd = CalendarReminderUtils.addCalendarEvent(mContext, calendar)
                                Trace.i("showCalendarHintDialog", String.format("isAdd: %s, calendarBean: %s, mDetailsVo: %s", isAdd, BeanUtil.beanToString(calendar), BeanUtil.beanToString(mDetailsVo)))
                                if (isAdd) {
                                    ToastUtil.getInstance().showHintDialog("日历添加成功")
                                    // The suppression flag is stored only when the insert reports
                                    // success, so a failed insert allows the prompt again later.
                                    GlobalUtils.set("activity_clock_in_calendar_hint:" + mDetailsVo!!.activityCode, "1")
                                }
                            } else {
                                ToastUtil.getInstance().showHintDialog("暂无日历权限")
                            }
                        }
                    }

                    override fun onNegtiveClick() {}
                }).show()
    }


    companion object {
        /**
         * Writes the three extras under the keys that onReceiveArguments reads, then starts this
         * screen from the given context.
         */
        fun launch(mContext: Context, activityCode: String, taskDay: Int, relationActivityTopic: String) {
            val bundle = Bundle()
            bundle.putString("activityCode", activityCode)
            bundle.putInt("taskDay", taskDay)
            bundle.putString("relationActivityTopic", relationActivityTopic)
            val intent = Intent(mContext, ActivityInfoActivity::class.java)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }

    }
}
