/*
 * Shows an activity's task map as a reversed vertical list, with a bottom panel for the selected
 * task, a category dialog, a reward dialog, a reminder switch and sharing. Loading starts in
 * loadData, which asks the view model for the details and posts an event bus request for the
 * reminder state. Details come back through the LiveData observer wired in setPresenter, and the
 * reminder state comes back through receiveEvent. Positions pass between click handlers through
 * view tags: img_location holds the position to scroll to, and tv_bottom_submit holds the selected
 * task's position. Receiving a reward shows a loading state, shows a result dialog for some reward
 * types, then reloads the details.
 */
package com.brironex.app.note.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.brironex.app.R
import com.brironex.app.common.base.Jane7Url
import com.brironex.app.common.base.frame.ScreenManager
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.event.BindEventBus
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.MessageEvent
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.common.view.DefaultSwitchRound
import com.brironex.app.common.view.Jane7DarkTextView
import com.brironex.app.course.util.NotificationUtils
import com.brironex.app.home.dialog.PromptMsgDialog
import com.brironex.app.home.dialog.ShareDialog
import com.brironex.app.note.adapter.ActivityMapQuickAdapter
import com.brironex.app.note.bean.ActivityDetailsVo
import com.brironex.app.note.bean.ActivityTaskMapVo
import com.brironex.app.note.bean.ActivityTaskRewardVo
import com.brironex.app.note.dialog.ActClockInDialog
import com.brironex.app.note.dialog.ActMapCategoryDialog
import com.brironex.app.note.dialog.ActMapRewardDialog
import com.brironex.app.note.dialog.ActRewardDialog
import com.brironex.app.note.viewmodel.ActivityMapViewModel

/**
 * 活动地图
 */
@BindEventBus
class ActivityMapActivity : BaseActivity<BasePresenter<BaseView>>() {

    companion object {
        /**
         * Puts the code under the "activityCode" key, which onReceiveArguments reads back.
         */
        fun launch(mContext: Context, activityCode: String) {
            val bundle = Bundle()
            bundle.putString("activityCode", activityCode)
            val intent = Intent(mContext, ActivityMapActivity::class.java)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }

    private var mActivityCode: String? = null
    private var mViewModel: ActivityMapViewModel? = null
    private var mActivityDetailsVo: ActivityDetailsVo? = null
    private var adapter: ActivityMapQuickAdapter? = null
    private var categoryDialog: ActMapCategoryDialog? = null
    private var rewardDialog: ActMapRewardDialog? = null

    /**
     * Cleared after the first successful details load, so later refreshes keep the user's scroll
     * position and selection.
     */
    private var isFirst: Boolean = true // 默认需要滚定到选中状态

    override fun receiveEvent(messageEvent: MessageEvent) {
        when (messageEvent.what) {
            // Both the find reply and the save reply carry the same "status" int, so one branch
            // sets the switch for both.
            EventCode.API_RES_REMIND_SWITCH_FIND, EventCode.API_RES_REMIND_SWITCH_SAVE -> {
                // 设置闹铃状态
                val status = messageEvent.datas.getInt("status")
                // Shows the switch as on only when the server status is 1 and system notifications
                // are enabled; otherwise it shows off.
                findViewById<DefaultSwitchRound>(R.id.switch_remind)
                    .setIsChecked(status == 1 && NotificationUtils.isSystemNotifyEnabled(mContext))
            }
            EventCode.NOTE_ACTIVITY_REFRESH, EventCode.NOTE_ACTIVITY_MAP_REFRESH -> loadData()
            EventCode.API_REQ_ACT_REWARD_RECEIVE -> {
                // Only the activity on top of ScreenManager's stack handles the reward request, so
                // a stacked second instance does not send it again.
                if (mCurrentActHashCode != ScreenManager.getScreenManager().topActivity.mCurrentActHashCode) return
                val rewardVo: ActivityTaskRewardVo =
                    messageEvent.datas.getSerializable("reward_receive_reward_class") as ActivityTaskRewardVo
                rewardVo.activityCode = mActivityCode
                // Loading is dismissed in onActReceiveRewardSuccess once receiveRewardResult
                // emits.
                showLoading()
                mViewModel?.receiveActivityReward(rewardVo)
            }
        }
    }

    override fun setPresenter() {
        mViewModel = ViewModelProvider(this).get(ActivityMapViewModel::class.java)
        mViewModel!!.activityDetailsResult.observe(this) { detailsVo ->
            onActivityDetailsSuccess(detailsVo)
        }
        mViewModel!!.receiveRewardResult.observe(this) { rewardVo ->
            onActReceiveRewardSuccess(rewardVo)
        }
    }

    override fun onReceiveArguments(bundle: Bundle?) {
        mActivityCode = bundle!!.getString("activityCode")
        // Needs setPresenter to have run first; otherwise mViewModel is still null and the !!
        // throws.
        mViewModel!!.mActivityCode = mActivityCode
    }

    override fun setView() {
        categoryDialog = ActMapCategoryDialog(mContext)
        categoryDialog?.let {
            it.create()
        }
        // Rows without haveSign are ignored, so only signed tasks open the info screen.
        categoryDialog?.let { dialog ->
            dialog.setListener { adapter, _, position ->
                val vo = adapter.data[position] as ActivityTaskMapVo
                if (vo.haveSign) {
                    ActivityInfoActivity.launch(mContext, mActivityCode!!, vo.taskDay, vo.taskTopic)
                    categoryDialog?.hide()
                }
            }

        }

        rewardDialog = ActMapRewardDialog(mContext)
        rewardDialog?.let {
            it.create()
        }
    }

    override fun onInitilizeView() {
        isFirst = true
        findViewById<TitleBar>(R.id.titlebar).setOnTitleBarListener(this)
        findViewById<TextView>(R.id.tv_category).setOnClickListener {
            categoryDialog?.show()
        }
        findViewById<LinearLayout>(R.id.ll_reward).setOnClickListener {
            rewardDialog?.show()
        }

        // Reads the position that onActivityDetailsSuccess stored in the tag and scrolls that row
        // to offset 0 of the list; if no position is stored yet, the click does nothing.
        findViewById<ImageView>(R.id.img_location).setOnClickListener {
            val currentPos: Any? = findViewById<ImageView>(R.id.img_location).tag
            if (currentPos != null) {
                val pos: Int = currentPos as Int
                (findViewById<RecyclerView>(R.id.rv)
                    .layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos, 0)
            }
        }
        // The tag is written by selectMapTask, so this opens whichever task the bottom panel
        // currently shows.
        findViewById<TextView>(R.id.tv_bottom_submit).setOnClickListener {
            val pos = findViewById<TextView>(R.id.tv_bottom_submit).tag
            if (pos != null) {
                val vo = adapter!!.data[(pos as Int)]
                ActivityInfoActivity.launch(mContext, mActivityCode!!, vo.taskDay, vo.taskTopic)
            }
        }
        findViewById<DefaultSwitchRound>(R.id.switch_remind).setIsChecked(false)
        findViewById<DefaultSwitchRound>(R.id.switch_remind).setSwitchDefBg(R.drawable.shape_solid_gray_f5_corner_12dp)
        findViewById<DefaultSwitchRound>(R.id.switch_remind).setSwitchSelectBg(R.drawable.shape_solid_f97e24_corners_12dp)
        findViewById<DefaultSwitchRound>(R.id.switch_remind).setSwitchClickListener(object :
            DefaultSwitchRound.DefaultSwitchClickListener {
            override fun onClick(isClick: Boolean) {
                val handler = Handler()
                // The permission prompt and the save request are posted as separate tasks. The
                // prompt shows only when system notifications are off, and the chosen status is
                // saved either way.
                handler.post {
                    if (!NotificationUtils.isSystemNotifyEnabled(mContext)) {
                        PromptMsgDialog.createBuilder(mContext).setTitle("开启通知权限")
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
                val handler2 = Handler()
                handler2.post {
                    val bundle = Bundle()
                    bundle.putString("remindType", "2010013")
                    // Sends 1 for on and 0 for off, matching how receiveEvent reads "status".
                    bundle.putInt("status", if (isClick) 1 else 0)
                    EventBusUtil.postApiEvent(EventCode.API_REQ_REMIND_SWITCH_SAVE, bundle)
                }
            }
        })
        adapter = ActivityMapQuickAdapter()
        adapter!!.addChildClickViewIds(com.brironex.prod.app.R.id.img_logo)
        adapter!!.setOnItemChildClickListener { _, _, position: Int ->
            selectMapTask(position)
        }
        val layoutManager = LinearLayoutManager(mContext)
        // With reverseLayout and stackFromEnd, index 0 sits at the bottom, so the list starts at
        // its end and later tasks stack upward.
        layoutManager.stackFromEnd = true
        layoutManager.reverseLayout = true
        findViewById<RecyclerView>(R.id.rv).adapter = adapter // 设置Adapter
        findViewById<RecyclerView>(R.id.rv).layoutManager = layoutManager // 设置LayoutManager
        findViewById<RecyclerView>(R.id.rv).addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every row except the last gets a top offset of -100 px, so neighbouring rows
                // overlap. Position 0 gets 60 px below it and the last position gets 60 px above
                // it. With 3 rows, positions 0 and 1 get top -100 and position 2 gets top 60. With
                // a single row, position 0 gets both top 60 and bottom 60.
                if (parent.getChildPosition(view)
                    < adapter!!.data.size - 1
                ) outRect.top = -100
                if (parent.getChildPosition(view) == 0) {
                    outRect.bottom = 60
                }
                if (parent.getChildPosition(view) == adapter!!.data.size - 1) {
                    outRect.top = 60
                }
            }
        })
    }

    override fun loadData() {
        // The details arrive through the activityDetailsResult observer, and the reminder state
        // arrives through receiveEvent.
        mViewModel?.getActivityDetail()
        val bundle = Bundle()
        bundle.putString("remindType", "2010013")
        EventBusUtil.postApiEvent(EventCode.API_REQ_REMIND_SWITCH_FIND, bundle)
    }

    override fun onRightClick(v: View) {
        // Sharing does nothing until the details have loaded, because the title, description, link
        // and image all come from them.
        if (null == mActivityDetailsVo) {
            return
        }
        val shareTitle: String? = mActivityDetailsVo?.shareTitle
        val shareDesc: String? = mActivityDetailsVo?.shareDesc
        val url = Jane7Url.JANE7_H5 + Jane7Url.activity_detail + mActivityDetailsVo?.activityCode
        val sharePic = mActivityDetailsVo?.shareImage

        ShareDialog.createBuilder(this)
            .setName("21天打卡", shareTitle)
            .setShareParam(shareTitle, shareDesc, url, sharePic).show()
    }

    /**
     * 获取活动详情成功
     */
    private fun onActivityDetailsSuccess(detailVo: ActivityDetailsVo?) {
        if (detailVo == null) {
            return
        }
        mActivityDetailsVo = detailVo
        // Users who have not applied are sent to the apply screen, and this screen closes before
        // any views are filled.
        if (detailVo.isApply == 0) {
            ActivityApplyActivity.launch(mContext, mActivityCode)
            finish()
            return
        }

        findViewById<TitleBar>(R.id.titlebar).setTitle(detailVo.productName)

        val vos = ActivityTaskMapVo.ofList(detailVo.taskDtoList)
        // The adapter must hold the new list before selectMapTask below, because that method reads
        // adapter.data.
        adapter!!.setNewData(vos)

        // 默认定位到最后一个当天任务，没有则定位到最后一项
        var firstPos = vos.size - 1;
        // Keeps the last index with isTodayTask == 1, or the last item if there is none. With
        // eight tasks flagged at 2 and 5, firstPos is 5. An empty list leaves -1, so no selection
        // is made.
        var i = 0
        while (i < vos.size) {
            val mapVo = vos[i]
            if (mapVo.isTodayTask == 1) {
                firstPos = i
            }
            i++
        }

        if (firstPos != -1 && isFirst) {
            isFirst = false
            // Stores the position in the tag, then fires the same click handler the user would, so
            // one code path does the scrolling.
            findViewById<ImageView>(R.id.img_location).tag = firstPos
            findViewById<ImageView>(R.id.img_location).performClick()
            selectMapTask(firstPos)
        }

        categoryDialog!!.setData(vos)

        val rewardList = detailVo.activityRewardList
        // The reward dialog and icon are updated only when rewards exist; an empty list leaves the
        // earlier dialog data in place.
        if (!rewardList.isEmpty()) {
            rewardDialog!!.setData(rewardList, detailVo.taskDayCount)
            rewardDialog!!.setRewardIcon(findViewById<ImageView>(R.id.img_reward))
        }
        // These views stay in their layout state until the first non-null details load for a user
        // who has applied.
        findViewById<ImageView>(R.id.img_location).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_remind).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_right).visibility = View.VISIBLE
    }

    /**
     *  打卡或领取成功
     */
    private fun onActReceiveRewardSuccess(rewardVo: ActivityTaskRewardVo?) {
        dismssLoading()
        if (rewardVo == null) {
            return
        }
        // Type 0 shows the clock-in dialog, type 1 shows the reward dialog and type 2 shows a
        // toast. Any other type shows nothing but still reloads the details.
        when (rewardVo.type) {
            0 -> {
                ActClockInDialog.createBuilder(mContext).setData(rewardVo).show()
            }
            1 -> {
                ActRewardDialog.createBuilder(mContext).setData(rewardVo).show()
            }
            2 -> {
                ActRewardDialog.createBuilder(mContext).setData(rewardVo).dismiss()
                ToastUtil.getInstance().showHintDialog("奖励领取成功.")
            }
        }

        // Reloads the details so sign and reward state reflect the receipt; the isFirst flag stops
        // this reload from re-scrolling the list.
        mViewModel?.getActivityDetail()
    }

    // 选中某个TODAY View
    private fun selectMapTask(position: Int) {
        // The position indexes adapter.data directly, so it must be within the currently loaded
        // list.
        val vo = adapter!!.data[position]
        findViewById<TextView>(R.id.tv_bottom_title).text = vo.taskTopic
        findViewById<TextView>(R.id.tv_bottom_desc).text = vo.checkpointWord
        findViewById<Jane7DarkTextView>(R.id.tv_bottom_count).text = vo.taskTitle
        findViewById<TextView>(R.id.tv_bottom_submit).tag = position
        // A signed task shows the submit button; an unsigned one shows the unlock panel instead.
        findViewById<TextView>(R.id.tv_bottom_submit).visibility =
            if (vo.haveSign) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.rl_bottom_unlock).visibility =
            if (vo.haveSign) View.GONE else View.VISIBLE
        adapter!!.setSelect(position)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialogs and drops the references so they do not outlive the destroyed
        // activity.
        categoryDialog?.let {
            it.dismiss()
            categoryDialog = null
        }
        rewardDialog?.let {
            it.dismiss()
            rewardDialog = null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_activity_map
    }
}
