/*
 * Shows one article's detail page. A detail result from ArticleInfoViewModel reaches
 * onArticleInfoSuccess, which fills the head, bottom and footer views, picks a morning, night or
 * public content layout, and sets up the audio bar or video player by mediaType. Scrolling drives
 * a vertical seek bar, the audio bar's slide animation, the reading/reply toggle and a one-time
 * ProductProgressReqEvent completion report at 80%. Leaving the page posts leave progress and
 * saves the scroll position. EventBus messages arrive through receiveEvent and the @Subscribe
 * methods, and many of them act only when this instance is the top activity.
 */
package com.brironex.app.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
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
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.common.utils.Trace
import com.brironex.app.common.utils.UserInfoController
import com.brironex.app.common.view.DefaultSwitch
import com.brironex.app.common.view.SampleControlAudio
import com.brironex.app.common.view.SampleControlVideo
import com.brironex.app.common.view.TopScrollView
import com.brironex.app.common.view.VerticalSeekBarView
import com.brironex.app.common.view.recycle.MySmartRefreshLayout
import com.brironex.app.course.bean.ArticleVo
import com.brironex.app.course.bean.CoursePlayVo
import com.brironex.app.course.bean.PageInfoPlayVo
import com.brironex.app.course.constant.ArticleModuleTypeEnum
import com.brironex.app.course.constant.ArticleSubTypeEnum
import com.brironex.app.course.dialog.AppCommentDialog
import com.brironex.app.course.dialog.CourseItemPlayListV2Dialog
import com.brironex.app.course.dialog.ShareSystemScreenShotDialog
import com.brironex.app.course.event.ProductProgressReqEvent
import com.brironex.app.course.event.ReceiveNoviceReqEvent
import com.brironex.app.course.event.ReceiveNoviceRespEvent
import com.brironex.app.course.event.TimedTaskPauseEvent
import com.brironex.app.course.event.VipStatusEvent
import com.brironex.app.course.util.NotificationUtils
import com.brironex.app.course.view.article.ArtAudioView
import com.brironex.app.course.view.article.ArtBottomView
import com.brironex.app.course.view.article.ArtFooterView
import com.brironex.app.course.view.article.ArtGuideView
import com.brironex.app.course.view.article.ArtHeadView
import com.brironex.app.course.view.article.ArtModuleInterface
import com.brironex.app.course.view.article.ArtNoteView
import com.brironex.app.course.view.article.ArticleMorningLayout
import com.brironex.app.course.view.article.ArticleNightLayout
import com.brironex.app.course.view.article.ArticlePublicLayout
import com.brironex.app.course.view.article.ArticleUtil
import com.brironex.app.course.viewmodel.ArticleInfoViewModel
import com.brironex.app.home.activity.MainActivity
import com.brironex.app.home.bean.HomeOpenBean
import com.brironex.app.home.constant.AppPageEnum
import com.brironex.app.home.dialog.PromptMsgDialog
import com.brironex.app.home.service.GlobalPlayService
import com.brironex.app.home.service.bean.MediaBean
import com.brironex.app.home.service.event.MediaPlayStatusEvent
import com.brironex.app.home.service.event.PlayStatusResEvent
import com.brironex.app.note.activity.SendNoteActivity
import com.brironex.app.note.bean.NoteVo
import com.brironex.app.note.dialog.ShareMsgQuoteDialog
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.bean.ProductVo
import com.brironex.app.user.bean.UserInfoBean
import com.brironex.app.user.event.UserInfoStatusEvnet
import com.brironex.app.user.util.GlobalUtils
import com.brironex.app.user.util.UserUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

import java.io.Serializable
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps the page state that the view-model callbacks, scroll listeners and event handlers all
 * share. mArticleVo holds the latest result, moduleInterface holds the one layout inside
 * ll_content, and isEnd, isPlay and startDate feed the progress reports.
 */
@BindEventBus
class ArticleInfoV2Activity : BaseActivity<BasePresenter<BaseView>>() {
    /**
     * Assigned only in setPresenter. Every later use goes through ?. or !!, so onReceiveArguments
     * reaches the view model only after setPresenter has run.
     */
    var mViewModel: ArticleInfoViewModel? = null
    /**
     * Latest article from a detail or refresh result, and it is mirrored into
     * mArticleUtil.mArticleVo. It stays null until the first detail result, which is why the event
     * branches check it before use.
     */
    private var mArticleVo: ArticleVo? = null
    /**
     * Current article code. It changes on a new intent, on auto-play of the next audio and on
     * ARTICLE_DETAIL_REFRESH, and each of those also copies it into mViewModel.articleCode so
     * requests follow the same article. It also builds the "g" and "a" storage keys and the share
     * URLs.
     */
    private var mArticleCode: String? = null
    /**
     * Reset on every onResume, so scrollStudy and saveProductProgress measure minutes spent since
     * the page last came to the foreground.
     */
    private var startDate: Date? = null
    /**
     * Created only in videoInit, so it stays null for audio and text articles. onBackPressed and
     * onDestroy check it for that reason.
     */
    private var orientationUtils: OrientationUtils? = null
    /**
     * Points at the layout that setModuleData added. Its runtime type selects morning, night or
     * public behaviour for audio binding, font size, anchors, refreshes and the progress type.
     */
    private var moduleInterface: ArtModuleInterface? = null
    private var mArticleUtil: ArticleUtil? = null
    /**
     * Read from the launch bundle. When it is numeric, the delayed step after a detail load jumps
     * to that view id instead of restoring the saved scroll offset.
     */
    private var targetAnchor: String? = null
    /**
     * Set true by scrollStudy. The scroll and video-progress paths check it, so they report
     * completion once. Once true it also makes onResume show the rating dialog. No code in this
     * class sets it back to false.
     */
    private var isEnd = false
    /**
     * Set when the video is prepared or when a media status event reports playing. It becomes
     * isPlayVideo 1/0 in progress reports, and it decides whether onDestroy saves the video
     * position and releases the player.
     */
    private var isPlay = false
    /**
     * Updated at the end of each scroll callback, so comparing it with the new y gives the scroll
     * direction. It is also the numerator of scrollProgress in saveProductProgress.
     */
    private var mScrollY = 0 //滚动Y轴距离
    /**
     * Recomputed on every scroll as the body's scrollable distance above the note list. It is the
     * threshold for the 80% check and for the reading/reply switch.
     */
    private var mHeight = 0 //模块高度
    /**
     * Either 208dp or half the window height, chosen per article by playStyle in
     * onArticleInfoSuccess.
     */
    private var mVideoHeight = 0 //视频播放初始高度
    private var mVideoFull = false //视频是否全屏
    private var mVideoPlayMinHeight = 0 //视频播放最小高度
    /**
     * ViewModelProvider(this) scopes the view model to this activity. Each observer uses the
     * activity as lifecycle owner, so LiveData delivers a result only while the activity is at
     * least started. Each result stream has exactly one handler here.
     */
    override fun setPresenter() {
        mViewModel = ViewModelProvider(this).get(ArticleInfoViewModel::class.java)
        mViewModel!!.articleDetailResult.observe(this) { vo: ArticleVo? -> onArticleInfoSuccess(vo) }
        mViewModel!!.articleRefreshResult.observe(this) { vo: ArticleVo? -> onArticleInfoRefreshSuccess(vo) }
        mViewModel!!.noteListResult.observe(this) { info: PageInfo<NoteVo?>? -> onNoteListSuccess(info) }
        mViewModel!!.integralShareCompletedResult.observe(this) { bundle: Bundle? -> onPointShareSuccess(bundle) }
        mViewModel!!.vipOpenResult.observe(this) { bean: HomeOpenBean? -> onVipRemindSuccess(bean) }
        mViewModel!!.articleListResult.observe(this) { info: PageInfo<ArticleVo>? -> onArticleListSuccess(info) }
        mViewModel!!.playListResult.observe(this) { vo: PageInfoPlayVo? -> onNightPlayListSuccess(vo) }
        mViewModel!!.recommendListResult
            .observe(this) { list: List<ArticleVo?>? -> onArticleRecommendListSuccess(list) }
    }

    /**
     * A null bundle leaves all fields unchanged. For a non-null bundle, a missing key reads back
     * as null, so a later intent without "targetAnchor" or "searchKey" clears the old values.
     * onNewIntent calls this again with the new extras.
     */
    override fun onReceiveArguments(bundle: Bundle?) {
        if (bundle != null) {
            mArticleCode = bundle.getString("articleCode")
            mViewModel?.searchKey = bundle.getString("searchKey")
            mViewModel?.articleCode = mArticleCode
            targetAnchor = bundle.getString("targetAnchor")
        }
    }

    /**
     * mArticleUtil is assigned only here, wrapping the audio view. Dialogs, timers and play-list
     * state used across the rest of the page come from this one object.
     */
    override fun setView() {
        val audioView = findViewById<ArtAudioView>(R.id.view_audio)
        mArticleUtil = ArticleUtil(mContext, audioView)
        // Screenshots arrive through the SYSTEM_SCREEN_SHOT branch of receiveEvent, which opens the share
        // dialog.
        needMonitorShotListener(true)
    }

    /**
     * Connects the header, scroll view, seek bar, refresh layout, note switch and audio tabs to
     * their handlers. The header title bar reports back to this activity, which is where
     * onTitleClick comes from.
     */
    override fun onInitilizeView() {
        findViewById<ArtHeadView>(R.id.view_head).getTitleBar().setOnTitleBarListener(this)
        findViewById<ArtHeadView>(R.id.view_head)
            .getImageMore().setOnClickListener { mArticleUtil?.showArticleSettingDialog() }
        // The night play-list dialog is created and given paging only if ArticleUtil exposes one
        // at this point. Later night list results are added to that same dialog.
        if (mArticleUtil != null && mArticleUtil!!.nightPlayListDialog != null) {
            mArticleUtil!!.nightPlayListDialog!!.create()
            mArticleUtil!!.nightPlayListDialog!!.setOnRefreshLoadMoreListener(
                ArticleInfoV2RefreshListener(
                    mArticleUtil!!.nightPlayListDialog!!, this
                )
            )
        }
        // Runs on every scroll change. It shows and moves the seek bar, slides the audio bar,
        // recomputes mHeight, triggers the one-time 80% report and flips the bottom bar between
        // reading and reply mode.
        findViewById<TopScrollView>(R.id.view_scroll)
            .setScrollViewListener { v, x, y, oldX, oldY ->
                val contentHeight = (findViewById<View>(R.id.view_scroll) as TopScrollView).getChildAt(0).measuredHeight
                if (findViewById<VerticalSeekBarView>(R.id.view_seekbar).visibility == View.GONE) {
                    findViewById<VerticalSeekBarView>(R.id.view_seekbar).visibility = View.VISIBLE
                }
                //非手动滚动条变化
                if (!findViewById<VerticalSeekBarView>(R.id.view_seekbar).isInScrollingTouch) {
                    // Marks this progress change as scroll-driven, so onProgressChanged returns
                    // early instead of scrolling the view back.
                    findViewById<VerticalSeekBarView>(R.id.view_seekbar).isInScrollingContainer = true
                    findViewById<VerticalSeekBarView>(R.id.view_seekbar)
                        .setProgress((y * 1.0 / contentHeight * 1000).toInt())
                }
                // mScrollY > y means the content moved back up. Passing true slides the audio bar
                // in, and scrolling down hides it.
                setScrollAudio(mScrollY > y) //向上滚动显示音频条
                mScrollY = y
                val contentView = v.getChildAt(0)
                // Example: content 6000, viewport 1800 and note view 1200 give mHeight 3000, so
                // the 80% report fires once y passes 2400.
                mHeight = contentView.measuredHeight - v.measuredHeight - findViewById<ArtNoteView>(R.id.view_note).getMeasuredHeight()
                if (mHeight * 0.8 < y && !isEnd) {
                    Trace.i(TAG, "scrollStudy 80%")
                    scrollStudy()
                }
                // The flag changes only when crossing mHeight, so setReplyCount runs once per
                // crossing. At y exactly equal to mHeight neither branch runs.
                if (y < mHeight && !findViewById<ArtBottomView>(R.id.view_bottom).isReading) {
                    findViewById<ArtBottomView>(R.id.view_bottom).isReading = true
                    findViewById<ArtBottomView>(R.id.view_bottom).setReplyCount()
                } else if (y > mHeight && findViewById<ArtBottomView>(R.id.view_bottom).isReading) {
                    findViewById<ArtBottomView>(R.id.view_bottom).isReading = false
                    findViewById<ArtBottomView>(R.id.view_bottom).setReplyCount()
                }
            }
        findViewById<VerticalSeekBarView>(R.id.view_seekbar)
            .setOnSeekBarChangeListener(object : VerticalSeekBarView.OnSeekBarChangeListener {
                // Clears the scroll-driven flag and hides the bar. It is posted 5 seconds after a
                // drag ends, and a new drag removes it, so the bar stays visible while being
                // touched.
                val hideSeekBarRunnable = Runnable {
                    findViewById<VerticalSeekBarView>(R.id.view_seekbar).isInScrollingContainer = false
                    findViewById<VerticalSeekBarView>(R.id.view_seekbar).visibility = View.GONE
                }

                override fun onProgressChanged(
                    verticalSeekBarView: VerticalSeekBarView,
                    progressValue: Int,
                    fromUser: Boolean,
                ) {
                    //非手动进度或非滚动拖动条
                    if (findViewById<VerticalSeekBarView>(R.id.view_seekbar).isInScrollingContainer
                        && !findViewById<VerticalSeekBarView>(R.id.view_seekbar).isInScrollingTouch
                    ) {
                        return
                    }
                    val maxHeight = (findViewById<View>(R.id.view_scroll) as TopScrollView).getChildAt(0).measuredHeight
                    // Maps the progress back to pixels against the child height. Example: max
                    // 1000, progress 500 and height 5000 scroll to 2500.
                    val value = maxHeight * (progressValue * 1.0 / findViewById<VerticalSeekBarView>(R.id.view_seekbar).max)
                    findViewById<TopScrollView>(R.id.view_scroll).smoothScrollTo(0, value.toInt())
                }

                override fun onStartTrackingTouch(verticalSeekBarView: VerticalSeekBarView) {
                    findViewById<VerticalSeekBarView>(R.id.view_seekbar).removeCallbacks(hideSeekBarRunnable)
                }

                override fun onStopTrackingTouch(verticalSeekBarView: VerticalSeekBarView) {
                    findViewById<VerticalSeekBarView>(R.id.view_seekbar).postDelayed(hideSeekBarRunnable, 5000)
                }
            })
        // Pull-to-refresh reloads the article and the first note page. Load-more asks the view
        // model for the next note page, and both results land in onNoteListSuccess.
        findViewById<MySmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                   loadData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel?.addNoteList()
                }

            })
        findViewById<ArtNoteView>(R.id.view_note).setProductCode(mArticleCode)
        findViewById<ArtNoteView>(R.id.view_note)
            .switchListener = object : DefaultSwitch.DefaultSwitchClickListener {
                override fun onClick(isClick: Boolean) {
                    // Pressing the mode that is already active sends no request. Otherwise the
                    // note list is reloaded for the chosen mode.
                    if (mViewModel != null && isClick == mViewModel!!.noteListTypeByUser) return
                    mViewModel?.requestNoteListByUser(isClick)
                }

            }
        findViewById<ArtAudioView>(R.id.view_audio).setOnTabClickListener(object : SampleControlAudio.OnTabClickListener {
            override fun onTabLeft() {
                mArticleUtil?.showPlayListDialog()
            }

            override fun onTabRight() {
                mArticleUtil?.showAudioMoreDialog()
            }
        })
    }

    /**
     * Tapping the title bar jumps the article back to the top.
     */
    override fun onTitleClick(v: View) {
        findViewById<TopScrollView>(R.id.view_scroll).scrollTo(0, 0)
    }

    /**
     * Shows the loading state and starts three requests. The detail result dismisses the loading
     * state, the note reset refills the list from page one, and the VIP end data reaches
     * onVipRemindSuccess.
     */
    override fun loadData() {
        showLoading()
        mViewModel?.getArticleDetail()
        mViewModel?.resetNoteList()
        mViewModel?.getVipEndDialog()
    }

    override fun getLayoutId(): Int = R.layout.activity_article_v2
    /**
     * The existing instance is reused for a new article. Arguments are re-read first so loadData
     * requests the new code, and then the view returns to the top.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        onReceiveArguments(intent?.extras)
        loadData()
        findViewById<TopScrollView>(R.id.view_scroll).scrollTo(0, 0)
    }

    /**
     * The video resumes before super.onResume, and startDate restarts the study-time clock.
     * Because isEnd stays true, the rating dialog appears on every later resume of a finished
     * article.
     */
    override fun onResume() {
        findViewById<SampleControlVideo>(R.id.view_video).getCurrentPlayer().onVideoResume(false)
        super.onResume()
        moduleInterface?.onResume()
        mArticleUtil?.setTimedTask()
        startDate = Date()
        if (isEnd) { //至80%弹出打分提示
            AppCommentDialog.createBuilder(mContext).show()
        }
        mArticleUtil?.showPointsRightHint(findViewById(android.R.id.content))
    }

    /**
     * Pauses the video and posts leave progress. saveProductProgress dereferences startDate and
     * mArticleCode with !!, so both must be set by this point.
     */
    override fun onPause() {
        findViewById<SampleControlVideo>(R.id.view_video).getCurrentPlayer().onVideoPause()
        super.onPause()
        saveProductProgress()
        moduleInterface?.onPause()
    }

    override fun onStop() {
        super.onStop()
        // The ARTICLE_SAVE_SCROLL_LOCATION branch below stores the current scroll offset under "g" + mArticleCode.
        // onArticleInfoSuccess reads that value back.
        EventBusUtil.postEvent(EventCode.ARTICLE_SAVE_SCROLL_LOCATION)
        sendPlayEvent()
    }

    /**
     * The saved position is read from the video manager before the player is released, because the
     * read must happen first. It is stored under "a" + code only when something played, and
     * onPrepared later seeks to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        moduleInterface?.onDestroy()
        findViewById<ArtAudioView>(R.id.view_audio).onDestroy()
        val videoView = findViewById<SampleControlVideo>(R.id.view_video)
        if (isPlay) {
            if (mArticleCode != null) {
                GlobalUtils.setPlayCurrent(
                    "a" + mArticleCode, findViewById<SampleControlVideo>(R.id.view_video)
                        .getGSYVideoManager()
                        .currentPosition
                )
            }
            findViewById<SampleControlVideo>(R.id.view_video).getCurrentPlayer().release()
        }
        orientationUtils?.releaseListener()
        mArticleUtil?.onDestroy()
    }

    /**
     * Orientation is restored to portrait before the normal back handling. If AppPageEnum reports
     * that no MainActivity exists, MainActivity is launched with 0 after this page closes.
     */
    override fun onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils!!.backToProtVideo()
        }
        super.onBackPressed()
        if (!AppPageEnum.isExistMainActivity(mContext, MainActivity::class.java)) {
            MainActivity.launch(mContext, 0)
        }
    }

    /**
     * Main render path for a detail result. A null result only dismisses loading and ends the
     * refresh, but it still sets mArticleVo to null, so later event branches that need the article
     * do nothing.
     */
    private fun onArticleInfoSuccess(articleVo: ArticleVo?) {
        dismssLoading()
        findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        mArticleVo = articleVo
        mArticleUtil?.mArticleVo = articleVo
        val user = UserUtils.getUser()
        if (articleVo != null) {
            findViewById<ArtHeadView>(R.id.view_head).setData(articleVo)
            findViewById<ArtBottomView>(R.id.view_bottom).setData(articleVo)
            setModuleData(articleVo)
            findViewById<ArtFooterView>(R.id.view_footer).setData(articleVo)
            findViewById<ArtNoteView>(R.id.view_note).visibility = View.VISIBLE
            mArticleUtil?.setTimedTask()
            // Only morning and night articles request an extra list here. Night play lists feed
            // the dialog through onNightPlayListSuccess.
            if (ArticleSubTypeEnum.isMorning(articleVo.articleType)) { //早安
                mViewModel?.getMorningList()
            } else if (ArticleSubTypeEnum.isNight(articleVo.articleType)) { //晚安
                mViewModel?.requestPlayListByItemCode(articleVo.articleCode)
            }
            //免费内容或会员可播放
            val isAudio = articleVo.vipExclusive == 0 || articleVo.vipExclusive == 1 && user.isVip == 1
            // Both players are reset to hidden first, so a reloaded article never shows the
            // previous medium. A mediaType other than 1 or 2 leaves both hidden.
            findViewById<ArtAudioView>(R.id.view_audio).setPlayImage(false)
            findViewById<ArtAudioView>(R.id.view_audio).visibility = View.GONE
            findViewById<ArtAudioView>(R.id.view_audio).isPlay = isAudio
            findViewById<SampleControlVideo>(R.id.view_video).visibility = View.GONE
            if (isAudio) {
                when (articleVo.mediaType) {
                    1 -> { //音频
                        findViewById<ArtAudioView>(R.id.view_audio).visibility = View.VISIBLE
                        findViewById<ArtAudioView>(R.id.view_audio).setInit(
                            2,
                            articleVo.articleType,
                            articleVo.articleCode,
                            articleVo.articleTitle,
                            ArticleSubTypeEnum.ofKey(articleVo.articleType).desc,
                            articleVo.filePath,
                            articleVo.listImage,
                            articleVo.vipExclusive,
                            articleVo.duration
                        )
                        // Public articles start the global play service and receive a one-item
                        // play list. A later series list from onArticleListSuccess can replace
                        // that list.
                        if (ArticleSubTypeEnum.isPublic(articleVo.articleType)) {
                            GlobalPlayService.luanhService(mContext, 100)
                            val mediaList = ArrayList<MediaBean>()
                            mediaList.add(MediaBean.ofBeanArticle(articleVo))
                            findViewById<ArtAudioView>(R.id.view_audio).setAudioList(mediaList, articleVo.articleCode)
                        }
                    }

                    2 -> { //视频
                        findViewById<SampleControlVideo>(R.id.view_video).visibility = View.VISIBLE
                        findViewById<SampleControlVideo>(R.id.view_video)
                            .findViewById<ImageView>(R.id.img_chapter_list)
                            .visibility = View.GONE
                        findViewById<SampleControlVideo>(R.id.view_video).setOnFuncClickListener(ArticleInfoV2FuncClickListener())
                        // Example: on a 2000px-tall window, playStyle 2 gives a 1000px player, and
                        // any other style gives 208dp.
                        mVideoPlayMinHeight = DensityUtils.dip2px(mContext, 208.0f)
                        mVideoHeight =
                            if (articleVo.playStyle == 2) DensityUtils.getWindowHeight(mContext) / 2 else mVideoPlayMinHeight
                        findViewById<SampleControlVideo>(R.id.view_video).setLayoutParams(
                            RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                mVideoHeight
                            )
                        )
                        val userInfoBean = UserUtils.getUser()
                        // The share status is true only for VIP users watching morning or night
                        // articles.
                        val isAds = ArticleSubTypeEnum.isMorning(articleVo.articleType) || ArticleSubTypeEnum.isNight(articleVo.articleType)
                        val isShareVip = userInfoBean.isVip == 1 && isAds
                        findViewById<SampleControlVideo>(R.id.view_video).setShareStatus(isShareVip)

                        //封面
                        videoInit(articleVo.articleTitle, articleVo.coverImage, articleVo.filePath)
                        setScrollVideo()
                    }
                }
            }
            // DIRECTIONS articles hide both the note list and the bottom bar. Every other sub-type
            // shows them.
            val isFinish = ArticleSubTypeEnum.DIRECTIONS == ArticleSubTypeEnum.ofKey(articleVo.articleType)
            findViewById<ArtNoteView>(R.id.view_note).setVisibility(StringUtils.ofGone(isFinish))
            findViewById<ArtBottomView>(R.id.view_bottom).setVisibility(StringUtils.ofGone(isFinish))
            findViewById<ArtGuideView>(R.id.view_guide).mArticleVo = articleVo
            findViewById<ArtGuideView>(R.id.view_guide).setGuideView()
            setGIOArticle()
            // Waits one second so the scroll view and the module layout have been measured. The
            // no-argument Handler posts to the current thread's looper.
            Handler().postDelayed({
                val svHeight = findViewById<TopScrollView>(R.id.view_scroll).getHeight()
                var moduleHeight = -1
                if (moduleInterface is ArticlePublicLayout) {
                    moduleHeight = (moduleInterface as ArticlePublicLayout?)!!.measuredHeight
                } else if (moduleInterface is ArticleMorningLayout) {
                    moduleHeight = (moduleInterface as ArticleMorningLayout?)!!.measuredHeight
                } else if (moduleInterface is ArticleNightLayout) {
                    moduleHeight = (moduleInterface as ArticleNightLayout?)!!.measuredHeight
                }
                // When the whole module fits on screen, the user cannot scroll to 80%, so
                // completion is reported immediately. -1 means no known layout, and the check is
                // skipped.
                if (svHeight >= moduleHeight && moduleHeight != -1) {
                    Trace.i(TAG, "scroll 文本不足一屏 svHeight:$svHeight, moduleHeight:$moduleHeight")
                    scrollStudy()
                }
                // A numeric anchor is posted to the ARTICLE_DETAIL_LOCATION branch below, which only resolves
                // it for the morning layout. Otherwise the position saved under "g" + code by the
                // ARTICLE_SAVE_SCROLL_LOCATION branch is restored.
                if (StringUtils.isNum(targetAnchor)) {
                    // The anchor string is sent as a long view id. The ARTICLE_DETAIL_LOCATION
                    // branch converts it into a scroll offset.
                    val bundle = Bundle()
                    bundle.putLong("event_article_detail_view_id", targetAnchor!!.toLong())
                    EventBusUtil.postEvent(EventCode.ARTICLE_DETAIL_LOCATION, bundle)
                    Trace.i(TAG, "scroll 锚点定位 targetAnchor:$targetAnchor")
                } else {
                    val pos = GlobalUtils.getScrollPosition("g" + mArticleCode)
                    Trace.i(TAG, "scroll 滚动定位 pos:$pos")
                    findViewById<TopScrollView>(R.id.view_scroll).scrollTo(0, pos)
                }
            }, 1000)
        }
    }

    /**
     * Sends page-level analytics variables for the current article. It does nothing before an
     * article has loaded.
     */
    private fun setGIOArticle() {
        if (mArticleVo == null) return
        val map: MutableMap<String, String> = HashMap()
        map["pageName"] = "文章详情页"
        map["contentName"] = mArticleVo!!.articleTitle
        map["isVipOnly"] = if (mArticleVo!!.vipExclusive == 1) "是" else "否"
        map["contentType"] = ArticleSubTypeEnum.ofKey(mArticleVo!!.articleType).desc
        GIOUtil.setPageVariable(this, map)
    }

    /**
     * Clears ll_content so exactly one layout is present. showStyle 2 forces the morning layout
     * whatever the type. Type 2 gets the night layout plus a recommendation request, and
     * everything else gets the public layout.
     */
    private fun setModuleData(articleVo: ArticleVo) {
        findViewById<LinearLayout>(R.id.ll_content).removeAllViews()
        val type = ArticleSubTypeEnum.getType(articleVo.articleType)
        when {
            type == 1 || articleVo.showStyle == 2 -> {
                val morningLayout = ArticleMorningLayout(mContext)
                findViewById<LinearLayout>(R.id.ll_content).addView(morningLayout)
                moduleInterface = morningLayout
                morningLayout.setData(articleVo)
            }

            type == 2 -> {
                val nightLayout = ArticleNightLayout(mContext)
                findViewById<LinearLayout>(R.id.ll_content).addView(nightLayout)
                moduleInterface = nightLayout
                nightLayout.setData(articleVo)
                mViewModel?.getArticleRecommend()
            }

            else -> {
                val publicLayout = ArticlePublicLayout(mContext)
                findViewById<LinearLayout>(R.id.ll_content).addView(publicLayout)
                moduleInterface = publicLayout
                publicLayout.setData(articleVo)
            }
        }
        // Only the morning and night layouts own a play button. It is bound to the audio view with
        // a tag string, and the public layout binds none.
        if (moduleInterface is ArticleMorningLayout) {
            findViewById<ArtAudioView>(R.id.view_audio).setImageAudioPlay(
                (moduleInterface as ArticleMorningLayout?)!!.getPlayImageView(),
                "morning",
                articleVo.vipExclusive
            )
        } else if (moduleInterface is ArticleNightLayout) {
            findViewById<ArtAudioView>(R.id.view_audio).setImageAudioPlay(
                (moduleInterface as ArticleNightLayout?)!!.getPlayImageView(),
                "night",
                articleVo.vipExclusive
            )
        }
        // Passes ArticleUtil's audio detail dialog to the audio view, or null if no ArticleUtil
        // exists.
        findViewById<ArtAudioView>(R.id.view_audio).audioDetailDialog = if (mArticleUtil != null) mArticleUtil!!.audioDetailDialog else null
    }

    /**
     * A refresh result updates the stored article but re-renders nothing except, in the morning
     * layout, the VOTE and NEW_DEBT_NEW modules. Other layouts keep their current content.
     */
    private fun onArticleInfoRefreshSuccess(articleVo: ArticleVo?) {
        dismssLoading()
        mArticleVo = articleVo
        mArticleUtil?.mArticleVo = articleVo
        if (moduleInterface is ArticleMorningLayout) {
            val layout = (moduleInterface as ArticleMorningLayout?)!!.getArticleModuleView()
            layout.notifyItemData(ArticleModuleTypeEnum.VOTE, articleVo)
            layout.notifyItemData(ArticleModuleTypeEnum.NEW_DEBT_NEW, articleVo)
        }
    }

    /**
     * 设置音频和播放列表
     */
    private fun onArticleListSuccess(page: PageInfo<ArticleVo>?) {
        // A missing page or list leaves the play list and neighbours as they were.
        if (page?.list == null) {
            return
        }
        val mediaList = ArrayList<MediaBean>()
        val articleList = ArrayList<ArticleVo>()
        var selectPos = 0
        var pos = 0
        var selectNum = 0
        // pos counts from 1 and selectPos is the 0-based index of the current code. Example: list
        // [A, B, C] with current B gives selectPos 1, selectNum 2, previous A and next C. If the
        // code is absent, selectNum stays 0 and -1 is passed.
        for (vo in page.list) {
            pos++
            articleList.add(vo)
            if (mArticleCode == vo.articleCode) {
                selectPos = articleList.size - 1
                vo.isSelect = true
                selectNum = pos
            }
            // mediaList keeps only audio articles the user may play, so its indices can differ
            // from those of articleList.
            if (vo.mediaType == 1 && UserUtils.getUser() != null) { //音频文章
                if (vo.vipExclusive == 0 || UserUtils.getUser().isVip == 1) {
                    mediaList.add(MediaBean.ofBeanArticle(vo))
                }
            }
        }
        // Neighbour codes are null at either end of the list, which ArticleUtil and the audio bar
        // receive as no previous or no next.
        val articleCodeLast = if (selectPos > 0) articleList[selectPos - 1].articleCode else null
        val articleCodeNext = if (selectPos < articleList.size - 1) articleList[selectPos + 1].articleCode else null
        mArticleUtil?.setPlayNext(articleCodeLast, articleCodeNext)
        mArticleUtil?.setPlayList(page.list, selectNum - 1) //添加文章系列播放列表
        // Only an audio article starts the play service and fills the audio bar. Other media types
        // still get the neighbour codes and the series list.
        if (mArticleVo != null && mArticleVo!!.mediaType == 1) {
            GlobalPlayService.luanhService(mContext, 100)
            findViewById<ArtAudioView>(R.id.view_audio).setImgAudioLastNext(articleCodeLast, articleCodeNext)
            findViewById<ArtAudioView>(R.id.view_audio).setAudioList(mediaList, mArticleCode)
            Trace.i("音频播放解读", "setImgAudioLast：$articleCodeLast  ==>>>setImgAudioNext：$articleCodeNext")
        }
    }

    /**
     * Appends the page to the night dialog and then scans the dialog's whole accumulated data, not
     * just this page. Neighbour and selection indices therefore refer to the full list.
     */
    private fun onNightPlayListSuccess(pageVo: PageInfoPlayVo?) {
        if (pageVo == null) return
        if (mArticleUtil != null && mArticleUtil!!.nightPlayListDialog != null) {
            mArticleUtil!!.nightPlayListDialog!!.addData(pageVo, mArticleCode)
            val mediaList = ArrayList<MediaBean>()
            var selectPosition = 0
            val playVoList: List<CoursePlayVo> = mArticleUtil!!.nightPlayListDialog!!.getData()
            var i = 0
            val len = playVoList.size - 1
            // The len check makes this do-while visit every item and skip an empty list.
            // selectPosition ends at the last item whose productCode matches.
            if (len >= 0) {
                do {
                    val vo = playVoList[i++]
                    if (vo.mediaType == 1) { //音频文章
                        mediaList.add(MediaBean.ofNightBean(vo))
                    }
                    if (vo.productCode == mArticleCode) {
                        selectPosition = i - 1
                    }
                } while (i <= len)
            }
            // Only the first page moves the selection, so loading more pages does not reset what
            // the dialog highlights.
            if (pageVo.isFirst) {
                mArticleUtil!!.nightPlayListDialog!!.setSelect(selectPosition)
            }
            val articleCodeLast = if (selectPosition > 0) playVoList[selectPosition - 1].productCode else null
            val articleCodeNext =
                if (selectPosition < playVoList.size - 1) playVoList[selectPosition + 1].productCode else null
            mArticleUtil!!.setPlayNext(articleCodeLast, articleCodeNext)
            if (mArticleVo != null && mArticleVo!!.mediaType == 1) {
                findViewById<ArtAudioView>(R.id.view_audio).setImgAudioLastNext(articleCodeLast, articleCodeNext)
                findViewById<ArtAudioView>(R.id.view_audio).setAudioList(mediaList, mArticleCode)
                Trace.i("音频播放解读", "setImgAudioLast：$articleCodeLast  ==>>>setImgAudioNext：$articleCodeNext")
            }
        }
    }

    /**
     * Null entries are dropped. The list is used only when the night layout is present.
     */
    private fun onArticleRecommendListSuccess(list: List<ArticleVo?>?) {
        if (moduleInterface is ArticleNightLayout) {
            (moduleInterface as ArticleNightLayout?)!!.setRecommendList(list?.filterNotNull())
        }
    }

    private fun onNoteListSuccess(page: PageInfo<NoteVo?>?) {
        // A missing list ends load-more with no more data and leaves the shown notes unchanged.
        if (page?.list == null) { //数据为空停止刷新和加载
            findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            return
        }
        // On page 1 the adapter is cleared first, so a refresh replaces the notes instead of
        // appending to them.
        if (mViewModel?.pageNum == 1) findViewById<ArtNoteView>(R.id.view_note)
            .noteListAdapter.data.clear()
        findViewById<ArtBottomView>(R.id.view_bottom).setReplyCountEq(page.count)
        findViewById<ArtNoteView>(R.id.view_note).setNoteCountEq(page.count)
        findViewById<ArtNoteView>(R.id.view_note).noteListAdapter.addData(page.list)
        // Example: a total of 25 with 20 loaded keeps load-more enabled. After 25, paging stops.
        if (findViewById<ArtNoteView>(R.id.view_note).noteListAdapter.data.size < page.count) {
            findViewById<MySmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
            findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        } else {
            findViewById<MySmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    private fun onPointShareSuccess(bundle: Bundle?) {
        mArticleUtil?.showPointsShareDialog(bundle)
    }

    /**
     * A response without data shows nothing. Otherwise the ARTICLE_VIP_HINT_SHOW branch opens the
     * VIP hint dialog.
     */
    private fun onVipRemindSuccess(bean: HomeOpenBean?) {
        if (bean?.data == null) return
        EventBusUtil.postEvent(EventCode.ARTICLE_VIP_HINT_SHOW)
    }

    @Subscribe
    fun onReceiveNoviceRes(event: ReceiveNoviceRespEvent) {
        val result = event.code == 200
        if (mCurrentActHashCode != ScreenManager.getScreenManager().topActivity.mCurrentActHashCode) return
        GIOUtil.clickReceive("VIP到期提醒", "图文详情页", "新手福利", result)
        if (result) {
            UserInfoController.getUserInfo(object : UserInfoController.OnUserInfoListenter {
                override fun onUserInfoRes(userInfo: UserInfoBean?, errMsg: String?) {
                    EventBus.getDefault().post(UserInfoStatusEvnet())
                    loadData()
                    ToastUtil.getInstance().showHintDialog("领取成功")
                }
            })
        } else {
            ToastUtil.getInstance().showHintDialog("该福利仅限新用户领取，去看看其他内容吧～", false)
        }
    }

    @Subscribe
    fun onVipStatusEvent(event: VipStatusEvent) {
        loadData()
    }

    @Subscribe
    fun onPlayStatusResEvent(event: PlayStatusResEvent) {
        findViewById<ArtAudioView>(R.id.view_audio).start(event)
        findViewById<ArtAudioView>(R.id.view_audio).setPlayImage(findViewById<ArtAudioView>(R.id.view_audio).isPlaying())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMediaPlayStatusEvent(event: MediaPlayStatusEvent) {
        val isResume = mCurrentActHashCode == ScreenManager.getScreenManager().topActivity.mCurrentActHashCode
        if (event.bean?.itemCode != mArticleCode && event.msgType == 3) {
            //更新图片
            findViewById<ArtAudioView>(R.id.view_audio).stop()
            findViewById<ArtAudioView>(R.id.view_audio).setPlayImage(false)

            //是否播放下一条 articleCodeNext 自动播放
            if (event.bean?.itemCode == mArticleUtil?.articleCodeNext && isResume) {
                mArticleCode = event.bean?.itemCode
                mViewModel?.articleCode = mArticleCode
                loadData()
            }
        }
        findViewById<ArtAudioView>(R.id.view_audio).setStatus(event) //判断播放状态缓存，再刷新播放组件
        findViewById<ArtAudioView>(R.id.view_audio).setPlayImage(findViewById<ArtAudioView>(R.id.view_audio).isPlaying())
        if (mArticleUtil != null) {
            mArticleUtil!!.setAudioMoreData() //音频播放菜单数据
        }
        if (!isResume) return
        if (event.isPlay) {
            isPlay = true
        }
        // Progress is a percentage of the duration. Example: 81 of 100 seconds gives 81, which
        // calls scrollStudy. This path does not check isEnd.
        val progress = event.mCurrentPosition.toDouble() / event.mDuration * 100
        if (80.0 < progress) scrollStudy()
    }

    @Subscribe
    fun onTimedTaskPauseEvent(event: TimedTaskPauseEvent) {
        if (mArticleVo != null) {
            when (mArticleVo!!.mediaType) {
                1 -> findViewById<ArtAudioView>(R.id.view_audio).paused() //暂停
                2 -> if (findViewById<SampleControlVideo>(R.id.view_video).getGSYVideoManager().isPlaying) {
                    findViewById<SampleControlVideo>(R.id.view_video).play()
                }
            }
            val timedTask = GlobalUtils.getTimedTask()
            if (timedTask != null && timedTask.isOver != 1) {
                GlobalUtils.setTimedTask(null)
            }
            mArticleUtil?.setTimedTask()
        }
    }

    /**
     * 80%滚动进度提交
     */
    private fun scrollStudy() {
        Trace.i(TAG, "scrollStudy 80%")
        isEnd = true
        val studyTime = ((Date().time - startDate!!.time) * 1.0 / 1000 / 60).toFloat()
        val isPlayVideo = if (isPlay) 1 else 0
        var type = ""
        if (moduleInterface is ArticleMorningLayout) {
            type = "morning_sign"
        } else if (moduleInterface is ArticleNightLayout) {
            type = "night_sign"
        }
        EventBus.getDefault().post(
            ProductProgressReqEvent.ofCompleted(
                type,
                mArticleCode!!,
                isPlayVideo,
                studyTime
            )
        )
    }

    /**
     * 离开页面时 滚动进度暂存
     */
    private fun saveProductProgress() {
        val restTime = ((Date().time - startDate!!.time) * 1.0 / 1000 / 60).toFloat()
        val isPlayVideo = if (isPlay) 1 else 0
        val complete = if (isEnd) 1 else 0
        val scrollProgress = Math.min(100f, mScrollY.toFloat() / Math.max(mHeight, 1) * 100)
        EventBus.getDefault().post(
            ProductProgressReqEvent.ofLeave(
                mArticleCode!!,
                null,
                complete,
                isPlayVideo,
                restTime,
                scrollProgress
            )
        )
    }

    /*************************************************************************
     * 音频播放滚动方案
     */
    private var latAudioVisibility: Long = 0
    /**
     * Applies only to audio articles. The bar slides up into view when scrolling up while hidden,
     * and slides down and hides when scrolling down while visible.
     */
    private fun setScrollAudio(isBottom: Boolean) {
        if (mArticleVo == null || mArticleVo!!.mediaType != 1) return
        if (System.currentTimeMillis() - latAudioVisibility < 800) return
        latAudioVisibility = System.currentTimeMillis()
        if (isBottom && findViewById<ArtAudioView>(R.id.view_audio).getVisibility() == View.GONE) { //从底部滑入显示
            // The vertical offset goes from one bar height below to zero, so the bar rises into
            // place over 500ms.
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f,
                Animation.RELATIVE_TO_SELF,
                0f
            )
            animation.setDuration(500)
            findViewById<ArtAudioView>(R.id.view_audio).startAnimation(animation)
            findViewById<ArtAudioView>(R.id.view_audio).setVisibility(View.VISIBLE)
        } else if (!isBottom && findViewById<ArtAudioView>(R.id.view_audio).getVisibility() == View.VISIBLE) { //向下滑出隐藏
            // The vertical offset goes from zero to one bar height, and the visibility is set to
            // GONE straight after the animation starts.
            val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f
            )
            animation.setDuration(500)
            findViewById<ArtAudioView>(R.id.view_audio).startAnimation(animation)
            findViewById<ArtAudioView>(R.id.view_audio).setVisibility(View.GONE)
        }
    }
    /*************************************************************************
     * 视频播放滚动方案
     */
    /**
     * 监听视频播放头部并计算透明度
     */
    private fun setScrollVideo() {
        if (mArticleVo != null && mArticleVo!!.mediaType == 2) {
            findViewById<ArtHeadView>(R.id.view_head).setAlpha(0.0f)
            findViewById<AppBarLayout>(R.id.view_appbar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                var alpha = verticalOffset / (findViewById<SampleControlVideo>(R.id.view_video).getHeight() - findViewById<ArtHeadView>(R.id.view_head).getHeight()
                    ).toFloat()
                if (alpha < 0) {
                    alpha *= -1.0f
                }
                if (alpha > 1) {
                    alpha = 1f
                }
                findViewById<ArtHeadView>(R.id.view_head).setAlpha(alpha)
                Log.i("alpha", "透明度：$alpha")
            })
        } else {
            findViewById<ArtHeadView>(R.id.view_head).setAlpha(1.0f)
        }
    }

    /**
     * View 切换横竖屏
     */
    private fun videoInit(title: String?, imgUrl: String?, url: String?) {
        val imageView = ImageView(mContext)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        IImageLoader.getInstance().loadImage(mContext, imgUrl, imageView, 0)
        findViewById<SampleControlVideo>(R.id.view_video).backButton.setOnClickListener { finish() }
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, findViewById(R.id.view_video))
        //初始化不打开外部的旋转
        orientationUtils!!.setEnable(false)
        val gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption.setThumbImageView(imageView)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(url)
            .setCacheWithPlay(false)
            .setVideoTitle(title)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // Marks playback as started, seeks to the position onDestroy stored under "a" +
                // code, and reapplies the player's current speed.
                override fun onPrepared(url: String?, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    isPlay = true
                    val playCurrent = GlobalUtils.getPlayCurrent("a" + mArticleCode)
                    findViewById<SampleControlVideo>(R.id.view_video).getGSYVideoManager()
                        .seekTo(playCurrent)
                    findViewById<SampleControlVideo>(R.id.view_video).setSpeed(
                        findViewById<SampleControlVideo>(R.id.view_video).getSpeed(), true
                    )
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    //退出全屏横竖屏
                    Trace.i("横竖屏", "退出全屏")
                    if (orientationUtils != null) {
                        orientationUtils!!.backToProtVideo()
                    }
                }

                // Resets the saved position to 0, so the next visit starts at the beginning. When
                // a timed task of type 2 exists, the pause handler runs.
                override fun onAutoComplete(url: String?, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    GlobalUtils.setPlayCurrent("a" + mArticleCode, 0)
                    val task = GlobalUtils.getTimedTask()
                    if (task != null && task.type == 2) {
                        onTimedTaskPauseEvent(TimedTaskPauseEvent())
                    }
                }
            }).build(findViewById<SampleControlVideo>(R.id.view_video))
        findViewById<SampleControlVideo>(R.id.view_video).fullscreenButton.setOnClickListener {
            Trace.i("横竖屏", "打开全屏")
            // With playStyle 2 the button toggles mVideoFull and scrolls by a window height or
            // back to 0. Any other style enters real fullscreen after the orientation helper
            // resolves the rotation.
            if (mArticleVo != null && mArticleVo!!.playStyle == 2) { //半屏
                mVideoFull = !mVideoFull
                val y = if (mVideoFull) DensityUtils.getWindowHeight(this@ArticleInfoV2Activity) else 0
                findViewById<TopScrollView>(R.id.view_scroll).smoothScrollTo(0, y)
            } else { //全屏
                //按照本身宽高比进入全屏模式
                orientationUtils?.resolveByClick()
                findViewById<SampleControlVideo>(R.id.view_video).startWindowFullscreen(
                    this@ArticleInfoV2Activity, true, true
                )
            }
        }
        findViewById<SampleControlVideo>(R.id.view_video)
            .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                val complete = currentPosition.toDouble() / duration * 100
                if (80.0 < complete && !isEnd) {
                    scrollStudy()
                }
            }
    }

    /**
     * Dispatches MessageEvent by code. Branches that compare mCurrentActHashCode with the top
     * activity act only in the foreground page. The others, such as note, like and collect
     * updates, run in every instance that receives them.
     */
    override fun receiveEvent(event: MessageEvent) {
        when (event.what) {
            EventCode.SYSTEM_SCREEN_SHOT -> {
                if (mCurrentActHashCode != ScreenManager.getScreenManager().topActivity.mCurrentActHashCode) return
                val shotPath = event.datas.getString("event_system_screen_shot")
                // The share link is built from the base H5 address, the article path and the
                // current code.
                val shareUrl = Jane7Url.JANE7_H5 + Jane7Url.article + mArticleCode
                ShareSystemScreenShotDialog.createBuilder(mContext).setShareParam(shotPath, shareUrl).setShotHeight(50)
                    .show()
            }

            EventCode.WEBVIEW_CLICK_SHARE -> {
                if (mCurrentActHashCode != ScreenManager.getScreenManager().topActivity.mCurrentActHashCode) return
                val quote = event.datas.getString("event_webview_selector")
                val shareUrl = Jane7Url.JANE7_H5 + Jane7Url.article + mArticleCode
                ShareMsgQuoteDialog.createBuilder(mContext)
                    .setShareType(0, mArticleVo?.articleType)
                    .setShareParam(quote, shareUrl)
                    .setQuoteResource(mArticleVo?.articleTitle)
                    .show()
            }

            // Opens the note editor with the selected text as the quote and a ProductVo built from
            // the current article. These fields stay null if no article has loaded.
            EventCode.WEBVIEW_CLICK_NOTE -> {
                if (mCurrentActHashCode != ScreenManager.getScreenManager().topActivity.mCurrentActHashCode) return
                val quote = event.datas.getString("event_webview_selector")
                val productVo = ProductVo()
                productVo.code = mArticleVo?.articleCode
                productVo.name = mArticleVo?.articleTitle
                productVo.introduction = mArticleVo?.introduction
                productVo.listImage = mArticleVo?.listImage
                val bundle = Bundle()
                bundle.putSerializable("quoteVo", quote)
                bundle.putSerializable("produceVo", productVo as Serializable)
                SendNoteActivity.launch(mContext, bundle)
            }

            EventCode.NOTE_LIST_REFRESH -> {
                mViewModel?.resetNoteList()
            }

            EventCode.USER_FOLLOW -> {
                // Events with no user code or no follow status are ignored. Otherwise the adapter
                // updates that user's follow state.
                val userCode = event.datas.getString("event_user_code", "")
                val followStatus = event.datas.getInt("event_user_follow_status", -1)
                if (userCode.isEmpty() || followStatus == -1) return
                findViewById<ArtNoteView>(R.id.view_note).noteListAdapter.putUserFollowStatus(userCode, followStatus)
            }

            EventCode.AUDIO_LOADING_PROGRESS -> {
                val url = event.datas.getString("event_msg_download_audio_url", "")
                val progress = event.datas.getInt("event_msg_download_audio_progress", 0)
                // Progress applies only when the URL matches the current article's file path, and
                // it goes to both the audio bar and the settings dialog. The finish event below
                // sets 100 without checking the URL.
                if (url == mArticleVo?.filePath) {
                    findViewById<ArtAudioView>(R.id.view_audio).setLoadProgress(progress)
                    mArticleUtil?.setArticleSettingAudioPro(mArticleCode, progress)
                }
            }

            EventCode.AUDIO_LOADING_FINISH -> {
                mArticleUtil?.setArticleSettingAudioPro(mArticleCode, 100)
            }

            EventCode.NOTE_ITEM_DELETE -> {
                val noteCode = event.datas.getString("event_msg_note_code", "")
                if (noteCode.isEmpty()) return
                var i = 0
                // Finds the first note with the matching code, removes it by its index, lowers
                // both counters by one and stops. With no match nothing changes.
                for (info: NoteVo? in findViewById<ArtNoteView>(R.id.view_note).noteListAdapter.data) {
                    if (noteCode == info?.noteCode) {
                        findViewById<ArtNoteView>(R.id.view_note).noteListAdapter.remove(i)
                        val count = findViewById<ArtNoteView>(R.id.view_note).noteCount - 1
                        findViewById<ArtBottomView>(R.id.view_bottom).setReplyCountEq(count)
                        findViewById<ArtNoteView>(R.id.view_note).setNoteCountEq(count)
                        break
                    }
                    i++
                }
            }

            EventCode.NOTE_ITEM_LIKE -> {
                val noteId = event.datas.getLong("event_msg_note_id", 0)
                val status = event.datas.getInt("event_msg_node_like", -1)
                // A note id of 0 or a status of -1 is ignored. Status 0 lowers the like count and
                // 1 raises it, while other values set isLiked without touching the count. Only the
                // changed row is redrawn.
                if (status == -1 || noteId == 0L) return
                var i = 0
                for (info: NoteVo? in findViewById<ArtNoteView>(R.id.view_note).noteListAdapter.data) {
                    if (info?.id != null && info.id == noteId) {
                        info.isLiked = status
                        if (status == 0) info.likeCount--
                        else if (status == 1) info.likeCount++
                        findViewById<ArtNoteView>(R.id.view_note).noteListAdapter.notifyItemChanged(i)
                        break
                    }
                    i++
                }
            }

            EventCode.ARTICLE_BTN_COLLECT -> {
                if (mArticleVo == null) {
                    return
                }
                //0 未收藏，1已收藏
                var isCollected = mArticleVo!!.isCollected
                var collectCount = mArticleVo!!.collectCount
                if (isCollected == 0) {
                    isCollected = 1
                    collectCount += 1
                } else {
                    isCollected = 0
                    collectCount -= 1
                }
                mArticleVo!!.isCollected = isCollected
                mArticleVo!!.collectCount = collectCount
                findViewById<ArtFooterView>(R.id.view_footer).setCollectImage(isCollected, collectCount)
                findViewById<ArtBottomView>(R.id.view_bottom).setCollectImage(isCollected, collectCount)
                if (isCollected == 1) GIOUtil.clickCollect("文章详情页", "文章", "articleName", mArticleVo!!.articleTitle)
                mViewModel?.saveArticleCollect(mArticleVo!!.articleCode, isCollected)
            }

            EventCode.ARTICLE_BTN_LIKE -> {
                if (mArticleVo == null) return
                val isAnim = event.datas?.getBoolean("isAnim", false)
                // isLiked starts at 0, so any non-zero liked value unlikes and lowers the count.
                // The footer animation plays only when liking with isAnim true, and the new state
                // is then saved.
                val liked = mArticleVo!!.isLiked
                var likeCount = mArticleVo!!.likeCount
                var isLiked = 0
                if (liked == 0) {
                    likeCount += 1
                    isLiked = 1
                } else {
                    likeCount -= 1
                }
                mArticleVo!!.isLiked = isLiked
                mArticleVo!!.likeCount = likeCount
                findViewById<ArtFooterView>(R.id.view_footer).setLikedImage(isLiked, likeCount)
                findViewById<ArtBottomView>(R.id.view_bottom).setLikedImage(isLiked, likeCount)
                if (isLiked == 1 && isAnim == true) findViewById<ArtFooterView>(R.id.view_footer).setLikeAnim()
                if (isLiked == 1) GIOUtil.clickLike("文章详情页", "文章", "articleName", mArticleVo!!.articleTitle)
                mViewModel?.saveProductLike(3, mArticleVo!!.articleCode, isLiked)
            }

            EventCode.API_RES_NODE_REPLAY -> {
                val msg = event.datas.getString("message")
                // A "saveNote" key takes precedence and shows success. Otherwise a "message" key
                // is shown as an error hint.
                if (event.datas.containsKey("saveNote")) {
                    ToastUtil.getInstance().showHintDialog("发布成功", true)
                } else if (event.datas.containsKey("message")) {
                    ToastUtil.getInstance().showHintDialog(msg, false)
                }
            }

            EventCode.ARTICLE_BTN_REPLY_SWITCH -> {
                // Reading mode jumps to the top, and reply mode jumps to the top edge of the note
                // view.
                if (event.datas.getBoolean("isReading")) {
                    findViewById<TopScrollView>(R.id.view_scroll).scrollTo(0, 0)
                } else {
                    findViewById<TopScrollView>(R.id.view_scroll)
                        .scrollTo(0, findViewById<ArtNoteView>(R.id.view_note).top)
                }
            }

            EventCode.ARTICLE_SAVE_SCROLL_LOCATION -> {
                // onStop and ARTICLE_DETAIL_REFRESH post this event. onArticleInfoSuccess restores
                // the value when no numeric anchor is given.
                val currentPosition = findViewById<TopScrollView>(R.id.view_scroll).getCurrPosition()
                Trace.i(TAG, "scroll 滚动定位保存 pos:$currentPosition")
                GlobalUtils.setScrollPosition("g" + mArticleCode, currentPosition)
            }

            EventCode.ARTICLE_FONT_SIZE -> {
                if (mCurrentActHashCode != ScreenManager.getScreenManager().topActivity.mCurrentActHashCode) return
                val fontSize = event.datas.getInt("event_article_font_size")
                Trace.i(TAG, "字体放大 fontSize=$fontSize")
                // Each layout applies the new size. The morning layout also notifies its module
                // view before its text size changes.
                if (moduleInterface is ArticlePublicLayout) {
                    (moduleInterface as ArticlePublicLayout?)!!.setTextSize(fontSize)
                } else if (moduleInterface is ArticleMorningLayout) {
                    (moduleInterface as ArticleMorningLayout?)!!.getArticleModuleView().notifyItemData()
                    (moduleInterface as ArticleMorningLayout?)!!.setTextSize(fontSize)
                } else if (moduleInterface is ArticleNightLayout) {
                    (moduleInterface as ArticleNightLayout?)!!.setTextSize(fontSize)
                }
            }

            EventCode.ARTICLE_PUBLIC_SHARE -> mArticleUtil?.showPublicShareDialog(event.datas)

            // A missing bundle is replaced by an empty one before the request is made.
            EventCode.ARTICLE_REWARD_SHARE -> mViewModel?.getIntegralRuleCompleted(event.datas ?: Bundle())

            EventCode.SHARE_REWARD_INTEGRAL -> {
                if (mCurrentActHashCode != ScreenManager.getScreenManager().topActivity.mCurrentActHashCode) return
                val infoIntegralType =
                    event.datas.getString("event_share_reward_integral_by", "")
                val rewardPoint = event.datas.getInt(
                    "event_share_reward_integral_value", 0
                )
                // An empty reward type is ignored. The type and value are always stored, and the
                // hint is shown for any type other than "share".
                if (StringUtils.isEmpty(infoIntegralType)) {
                    return
                }
                mArticleUtil?.mRewardIntegralType = infoIntegralType
                mArticleUtil?.mRewardIntegralValue = rewardPoint
                if (infoIntegralType != "share") {
                    mArticleUtil?.showPointsRightHint(findViewById(android.R.id.content))
                }
            }

            EventCode.ARTICLE_DETAIL_REFRESH -> {
                if (mCurrentActHashCode != ScreenManager.getScreenManager().topActivity.mCurrentActHashCode) return
                val articleCode = event.datas.getString("event_msg_article_detail_code", "")
                // An event that names a different article is ignored, and an empty code applies to
                // any page. The replacement code comes from a separate key, and a position of -1
                // means no scroll jump.
                if (StringUtils.isNotEmpty(articleCode) && articleCode != mArticleCode) return
                //先保存当前文章的滚动位置
                EventBusUtil.postEvent(EventCode.ARTICLE_SAVE_SCROLL_LOCATION)
                mArticleCode = event.datas.getString("event_msg_article_detail_refresh_code")
                mViewModel?.articleCode = mArticleCode
                loadData()
                val position = event.datas.getInt("event_article_detail_position", -1)
                if (position != -1) {
                    findViewById<TopScrollView>(R.id.view_scroll).scrollTo(0, position)
                }
            }

            EventCode.ARTICLE_VIP_HINT_SHOW -> mArticleUtil?.showUserVipHintDialog()
            EventCode.JUMP_NEW_NOVICE_POLITE -> {
                if (mCurrentActHashCode != ScreenManager.getScreenManager().topActivity.mCurrentActHashCode) return
                // Only the top page forwards the request. The reply returns through
                // onReceiveNoviceRes.
                EventBus.getDefault().post(ReceiveNoviceReqEvent())
            }

            EventCode.ARTICLE_SUBMIT_VOTE -> {
                if (mCurrentActHashCode != ScreenManager.getScreenManager().topActivity.mCurrentActHashCode) return
                val data = event.datas.getStringArrayList("event_article_detail_vote_title")
                // Without a productId the vote is dropped before the loading state is shown.
                val productId = mArticleVo?.productId ?: return
                showLoading()
                mViewModel?.submitArticleVote(productId, data)
            }

            EventCode.ARTICLE_DEBT_REMIND -> {
                if (mCurrentActHashCode != ScreenManager.getScreenManager().topActivity.mCurrentActHashCode) return
                val debtCode = event.datas.getString("event_article_detail_debt_code")
                val debtStatus = event.datas.getInt("event_article_detail_debt_status", 1)
                if (StringUtils.isEmpty(debtCode)) {
                    return
                }
                // With notifications enabled the reminder is submitted, and the status defaults to
                // 1. Otherwise the user is asked to open the permission, and the reminder is not
                // submitted in that case.
                if (NotificationUtils.isSystemNotifyEnabled(mContext)) { //已打开
                    mViewModel?.submitArticleDebtRemind(debtCode, debtStatus)
                } else {
                    PromptMsgDialog.createBuilder(mContext)
                        .setTitle("开启通知权限")
                        .setListener(object : PromptMsgDialog.OnClickPromptListener {
                            override fun onPositiveClick() {
                                NotificationUtils.requestOpenSystemNotifyPermission(mContext)
                            }

                            override fun onNegtiveClick() {
                                ToastUtil.getInstance().showHintDialog("需求开启App通知才能接受提醒哦")
                            }
                        }).show()
                }
            }

            EventCode.LOGIN_TOURIST_SUCCESS -> {
                loadData()
            }

            EventCode.ARTICLE_DETAIL_LOCATION -> {
                if (mCurrentActHashCode != ScreenManager.getScreenManager().topActivity.mCurrentActHashCode) return
                val viewId = event.datas.getLong("event_article_detail_view_id", -1L)
                if (viewId == -1L) {
                    return
                }
                // Only the morning layout resolves anchors. The first lookup turns the view id
                // into two values, the second turns them into a height, and the target is the
                // layout top plus that height. Example: top 400 and height 1200 scroll to 1600.
                if (moduleInterface is ArticleMorningLayout) {
                    val layout = (moduleInterface as ArticleMorningLayout).getArticleModuleView()
                    val loc = layout.getViewLocation(viewId)
                    if (loc == null) {
                        return
                    }
                    val mViewHeight = layout.getViewLocation(loc[0], loc[1])
                    Trace.i(TAG, "模块化锚点定位 mViewHeight：$mViewHeight")
                    findViewById<TopScrollView>(R.id.view_scroll).scrollTo(0, (layout.top + mViewHeight).toInt())
                }
            }

            EventCode.ARTICLE_MODULE_LIKE -> {
                if (mCurrentActHashCode != ScreenManager.getScreenManager().topActivity.mCurrentActHashCode) return
                // Forwards the module's view id and like count to the view model for saving.
                val likeCount = event.datas.getInt("event_article_detail_module_like")
                val viewCode = event.datas.getLong("event_article_detail_view_id")
                mViewModel?.saveModuleLike(viewCode, likeCount)
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Opens an article with no anchor and no search key.
         */
        fun launch(mContext: Context, articleCode: String) {
            launch(mContext, articleCode, null, null)
        }

        fun launch(
            mContext: Context, articleCode: String, targetAnchor: String?, searchKey: String?,
        ) {
            // Users who are not logged in are sent to the login page and the article is not
            // opened. The bundle keys match those that onReceiveArguments reads.
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this page.
            if (!UserUtils.isLoginByLink()) {
                LoginActivity.launch(mContext)
                return
            }
            val bundle = Bundle()
            bundle.putString("articleCode", articleCode)
            bundle.putString("targetAnchor", targetAnchor)
            bundle.putString("searchKey", searchKey)
            val intent = Intent(mContext, ArticleInfoV2Activity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }
}
