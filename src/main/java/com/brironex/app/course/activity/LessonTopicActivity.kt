/*
 * Shows one lesson topic: a header with its cover, a sort toggle, a download entry, a play/pause
 * button and a VIP banner, above the list of its lessons. luanch passes the topic code as an
 * Intent extra, and onInitilizeView reads it. loadData then asks LessonTopicPresenter for the
 * detail and for the list, and the presenter answers through the View callbacks onTipicDetail,
 * onTopicListSucess and onTopicListFial. Playback state lives in playMediaBean and isPause, which
 * playContentClick and the MediaPlayStatusEvent subscriber both update. initPlayuView repaints the
 * button from those two fields.
 */
package com.brironex.app.course.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.common.base.frame.ScreenManager
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.common.utils.UserInfoController
import com.brironex.app.course.adapter.LessonTopicAdapter
import com.brironex.app.course.bean.LessonTopic
import com.brironex.app.course.bean.TopicDetail
import com.brironex.app.course.constract.LessonTopicContract
import com.brironex.app.course.presenter.LessonTopicPresenter
import com.brironex.app.course.util.PlayUtils
import com.brironex.app.home.dialog.PromptMsgDialog
import com.brironex.app.home.dialog.ShareDialog
import com.brironex.app.home.service.GlobalPlayService
import com.brironex.app.home.service.bean.MediaBean
import com.brironex.app.home.service.event.MediaPlayStatusEvent
import com.brironex.app.home.util.GotoUtil
import com.brironex.app.user.activity.Jane7DownloadManagerActivity
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.bean.UserInfoBean
import com.brironex.app.user.constant.DownloadManagerTypeEnum
import com.brironex.app.user.event.UserInfoStatusEvnet
import com.brironex.app.user.util.UserUtils
import kotlinx.android.synthetic.main.activity_lesson_topic.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.toast

class LessonTopicActivity : BaseActivity<LessonTopicPresenter>(), LessonTopicContract.View {

    /**
     * Stays -1 until a detail with a non-null vipExclusive arrives. For a non-VIP user in
     * playContentClick, -1 returns silently, 1 shows the VIP prompt and returns, and 0 lets
     * playback go ahead.
     */
    var vipExclusiveTopic: Int? = -1//vip专享
    var targetCode = ""
    var mTopicDetail: TopicDetail?=null//课程组合详情
    /**
     * Holds "asc" or "desc" and is passed as-is to getTopicList; the list starts out descending.
     */
    var sortlist = "desc"
    var mAdapter: LessonTopicAdapter? = null
    /**
     * The media last reported for this screen; null means nothing has been started or adopted
     * here, which sends the next play click down the start-the-whole-list branch.
     */
    var playMediaBean: MediaBean? = null
    /**
     * Mirrors the button: true paints the play icon, false the pause icon.
     */
    var isPause=true
    companion object {

        /**
         * Callers that fail isLoginByLink are sent to login, and an empty code is dropped without
         * feedback. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
         */
        fun luanch(mContext: Context, targetCode: String) {
            if (!UserUtils.isLoginByLink()) {
                LoginActivity.launch(mContext)
                return
            }
            if (StringUtils.isEmpty(targetCode)) {
                return
            }
            val intent = Intent(mContext, LessonTopicActivity::class.java)
            intent.putExtra("targetCode", targetCode)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_lesson_topic

    override fun setPresenter() {
        mPresenter = LessonTopicPresenter()
        mPresenter.init(this)
    }

    override fun setView() {
        scrollview.setBaseActivity(this)
        initHeadView()
    }

    override fun onInitilizeView() {
        // The !! throws if the Activity is started without this extra; luanch always sets it.
        val targetCode = intent.getStringExtra("targetCode")!!
        this.targetCode = targetCode

        this.mAdapter = LessonTopicAdapter()
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mAdapter
        // Pull-to-refresh repeats both requests; the spinner is stopped only in onTipicDetail.
        refreshLayout.setOnRefreshListener {
            loadData()
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val topic = adapter.getItem(position) as LessonTopic
            // Opens the lesson by its itemCode, with this topic's code as context.
            CourseItemActivity.launch(this, topic.itemCode, this.targetCode, true)

        }

        /**
         * 立即开通
         */
        ll_vip_open.setOnClickListener {
            // A user with a non-blank vipEndTime goes to the VIP web page. Anyone else requests
            // the novice benefit, whose result comes back in onReceiveNoviceRes.
            if (StringUtils.isNotBlank(UserUtils.getUser().vipEndTime)) {
                GotoUtil.gotoJANE7WebActivity(mContext, Jane7Url.vip)
            } else {
                mPresenter.receiveNovice()
            }
        }
    }

    /**
     * Both requests start together. The loading dialog is dismissed only by the list callbacks,
     * never by the detail one.
     */
    override fun loadData() {
        showLoading()
        mPresenter.getTopicDetail(targetCode)
        mPresenter.getTopicList(targetCode, sortlist)
    }

    private fun initHeadView() {
        titlebar.setOnTitleBarListener(this)
        initVSortView()
        list_download.setOnClickListener {
            Jane7DownloadManagerActivity.launch(mContext, targetCode, 0L, DownloadManagerTypeEnum.TOPIC.type)
        }
        // Any value other than "asc" flips to "asc". Only the list is reloaded, not the detail.
        list_sort_content.setOnClickListener {
            if ("asc" == sortlist) {
                sortlist = "desc"
            } else {
                sortlist = "asc"
            }
            initVSortView()
            showLoading()
            mPresenter.getTopicList(targetCode, sortlist)
        }
        play_status_content.setOnClickListener {
            playContentClick()
        }
    }

    /**
     * The share dialog opens only once a detail has loaded. Its URL joins the H5 base, the
     * topic-list path and topicCode.
     */
    override fun onRightClick(v: View?) {
        if (null!=mTopicDetail){
            var title=mTopicDetail!!.shareTitle
            var content=mTopicDetail!!.shareDesc
            var url=Jane7Url.JANE7_H5+Jane7Url.course_topic_list+mTopicDetail!!.topicCode
            var icon=mTopicDetail!!.shareImage
            ShareDialog.createBuilder(this).setName("课节组合",title).setShareParam(title,content,url,icon).show()
        }

    }

    fun initVSortView() {
        if ("asc" == sortlist) {
            list_sort.setImageResource(R.mipmap.ic_heed_jane_sort_asc)
        } else {
            list_sort.setImageResource(R.mipmap.ic_heed_jane_sort_desc)

        }
    }

    /**
     * The button is repainted only when PlayUtils reports that the current media belongs to the
     * loaded list; otherwise its background is left as it was.
     */
    private fun initPlayuView(){
        if (PlayUtils.getLessonListIsPlay(mAdapter?.data, playMediaBean)) {
            if (isPause){
                play_status_content.setBackgroundResource(R.mipmap.icon_heed_jane_play)
            }else{
                play_status_content.setBackgroundResource(R.mipmap.icon_heed_jane_pause)
            }
        }
    }

    private fun playContentClick(){
        // Gates run in order: login, then the VIP check, then the playback action.
        if (!UserUtils.isLogin()) {
            LoginActivity.launch(mContext)
            return
        }
        if (UserUtils.getUser().isVip != 1) {
            if (vipExclusiveTopic != 0) {
                if (vipExclusiveTopic == 1) {
                    PromptMsgDialog.createBuilder(mContext).setVipPrompt().show()
                }
                return
            }
        }
        // With nothing adopted yet, two service commands are sent. The second hands over the whole
        // loaded list as a MediaBean, and the button is set to the pause icon at once.
        if (playMediaBean == null) {
            GlobalPlayService.luanhService(mContext, 8, false)
            // 播放
            GlobalPlayService.luanhService(mContext, 1, MediaBean.ofBeanLessonTopicList(mAdapter?.data))
            isPause=false
            initPlayuView()
        } else {
            // 判断保存的课时 是否正在播放
            val lessonListIsPlay = PlayUtils.getLessonListIsPlay(mAdapter?.data, playMediaBean)
            // When the stored media is not in this list, the click does nothing.
            if (lessonListIsPlay) {
                if (isPause){
                    // 否则就是暂停  下次在此界面需要从新获取即将播放的数据
                    GlobalPlayService.luanhService(mContext, 4)
                    playMediaBean=null
                    isPause=false
                    initPlayuView()
                }else{
                    GlobalPlayService.luanhService(mContext, 5)
                    isPause=true
                    initPlayuView()
                }
            }
        }


    }

    /**
     * Stores the detail even when it is null, so the share action then stays disabled.
     */
    override fun onTipicDetail(sucess: Boolean, bean: TopicDetail?) {
        mTopicDetail=bean
        refreshLayout.finishRefresh()
        IImageLoader.getInstance().loadImage(mContext, bean?.coverImage, list_image, 0)

        // Visibility is left untouched when the detail or its vipExclusive flag is null. The open
        // banner is hidden again for a VIP user on a VIP-only topic.
        if (bean != null && bean.vipExclusive != null) {
            vipExclusiveTopic = bean!!.vipExclusive
            var user =  UserUtils.getUser()
            // Example: vipExclusive 1 for a logged-out user shows the banner and hides download.
            // vipExclusive 0 shows download and leaves the banner as it was.
            if (vipExclusiveTopic == 1) {
                if (!UserUtils.isLogin() || user.isVip == 0) {
                    ll_vip_open.visibility=View.VISIBLE
                    list_download.visibility=View.GONE
                } else {
                    ll_vip_open.visibility=View.GONE
                    list_download.visibility=View.VISIBLE
                }
            } else {
                list_download.visibility=View.VISIBLE
            }
        }

    }

    /**
     * Replaces the adapter contents rather than appending; three lessons give the text "共 3 期".
     */
    override fun onTopicListSucess(beans: MutableList<LessonTopic>) {
        dismssLoading()
        if (StringUtils.isEmpty(beans)) {
            total_number.visibility = View.INVISIBLE
        }
        mAdapter?.apply {
            data.clear()
            addData(beans)
            total_number.text = "共 ${beans.size} 期"
            total_number.visibility = View.VISIBLE
        }
    }

    /**
     * On failure the count is hidden and the error text is toasted; the old list stays in the
     * adapter.
     */
    override fun onTopicListFial(errMsg: String) {
        dismssLoading()
        total_number.visibility = View.INVISIBLE
        toast(errMsg)
    }

    @Subscribe
    fun recvicePlayEvent(event: MediaPlayStatusEvent){
        // Message type 4 clears the adopted media, forces the play icon and removes the highlight
        // from the adapter.
        if (event.msgType==4){
            playMediaBean=null
            isPause=true
            initPlayuView()
            mAdapter?.setPlayMedbean(playMediaBean)
        }else{
            // An event without a bean clears the media, but isPause keeps its last value.
            if (event.bean==null){
                playMediaBean=event.bean
                mAdapter?.setPlayMedbean(playMediaBean)
                initPlayuView()
            }else{
                // The first bean seen is adopted and marked as playing.
                if (playMediaBean==null){
                    playMediaBean=event.bean
                    playMediaBean?.isPause=false
                    isPause=false
                    mAdapter?.setPlayMedbean(playMediaBean)
                    initPlayuView()
                }else {
                    val targetId = playMediaBean?.itemCode
                    var b = event.bean!!
                    // 同一课时且状态未切换时只刷新播放按钮
                    if (targetId == b.itemCode && playMediaBean?.isPause != event.isPlay) {
                        isPause=!event.isPlay
                        initPlayuView()
                    } else {
                        playMediaBean=event.bean
                        playMediaBean?.isPause=!event.isPlay
                        isPause=!event.isPlay
                        mAdapter?.setPlayMedbean(playMediaBean)
                        initPlayuView()
                    }
                }
            }
        }
    }

    override fun onReceiveNoviceRes(success: Boolean, errMsg: String?, code: Int) {
        // Analytics are recorded only when this instance is the screen ScreenManager reports as
        // current, compared by hash code.
        if (mCurrentActHashCode ==ScreenManager.getScreenManager().currentActHashCode) {
            GIOUtil.clickReceive("VIP到期提醒", "课节详情页", "新手福利", success)
        }
        if (success) {
            // After a successful claim, user info is fetched again. Its listener ignores
            // userInfoBean and errMsg, broadcasts UserInfoStatusEvnet and reloads, so the banner
            // reflects the new status.
            UserInfoController.getUserInfo(object : UserInfoController.OnUserInfoListenter {
                override fun onUserInfoRes(userInfoBean: UserInfoBean?, errMsg: String?) {
                    EventBus.getDefault().post(UserInfoStatusEvnet())
                    loadData()
                    ToastUtil.getInstance().showHintDialog("领取成功", true)
                }

            })
        } else {
            ToastUtil.getInstance(this).showHintDialog("该福利仅限新用户领取，去看看其他内容吧～", false)
        }
    }

}
