/*
 * Builds the header of an activity page: a reminder switch, a detail or invite button, a
 * horizontal pager of checkpoints, and an expandable reward list. setData fills the shared
 * taskList and both adapters, then picks a task day through selectToDay or selectTaskDay. Each of
 * those moves the pager, sets the title and level name, stores the chosen day in the level adapter
 * and reports it through onSelectListener. A day picked inside the pager reaches the same listener
 * through the adapter's own callback. The page callback reads taskList by position, so the list
 * must be filled before the pager shows pages.
 */
package com.brironex.app.note.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.brironex.app.R
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.DateUtil.DatePattern
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.common.view.DefaultSwitchRound
import com.brironex.app.course.util.NotificationUtils
import com.brironex.app.home.activity.WebActivity
import com.brironex.app.home.dialog.PromptMsgDialog
import com.brironex.app.note.activity.ActivityApplyActivity
import com.brironex.app.note.adapter.ActivityLevelVp2Adapter
import com.brironex.app.note.adapter.ActivityRewardQuickAdapter
import com.brironex.app.note.bean.ActivityDetailsVo
import com.brironex.app.note.bean.ActivityTaskDetailsVo
import com.brironex.app.note.bean.ActivityTaskDto
import kotlinx.android.synthetic.main.layout_act_head.view.*

class ActHeadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Holds the checkpoints behind the pager. Pager positions index into it, and setData clears
    // and refills it on each call.
    private val taskList: MutableList<ActivityTaskDto> = mutableListOf()
    private lateinit var vpLevelAdapter: ActivityLevelVp2Adapter
    private lateinit var rewardAdapter: ActivityRewardQuickAdapter

    // Stays null until setData runs. The detail button passes it to the apply screen when no
    // invite link is stored.
    private var mActivityCode: String? = null
    // Called both when a day is tapped in the pager and when selectToDay or selectTaskDay picks
    // one, so it may fire without a user tap.
    var onSelectListener: OnSelectListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_act_head, this)

        // The switch starts off. Callers turn it on through setIsChecked, which also requires
        // system notifications to be on.
        switch_remind.setIsChecked(false)
        switch_remind.setSwitchDefBg(R.drawable.shape_solid_gray_f5_corner_12dp)
        switch_remind.setSwitchSelectBg(R.drawable.shape_solid_f97e24_corners_12dp)
        switch_remind.setSwitchClickListener(object : DefaultSwitchRound.DefaultSwitchClickListener {
            override fun onClick(isClick: Boolean) {
                // These are two separate posts, so the permission prompt is queued before the save
                // event. The save is still sent when notifications are off and the dialog is
                // showing.
                Handler().post {
                    if (!NotificationUtils.isSystemNotifyEnabled(context)) {
                        PromptMsgDialog.createBuilder(context)
                            .setTitle("开启通知权限")
                            .setListener(object : PromptMsgDialog.OnClickPromptListener {
                                override fun onPositiveClick() {
                                    NotificationUtils.requestOpenSystemNotifyPermission(context)

                                }

                                override fun onNegtiveClick() {
                                    ToastUtil.getInstance().showHintDialog("需求开启App通知才能接受提醒哦")
                                }

                            })
                            .show()
                    }
                }

                Handler().post {
                    val bundle = Bundle()
                    bundle.putString("remindType", "2010013")
                    // The server gets 1 when the switch turns on and 0 when it turns off.
                    bundle.putInt("status", if (isClick) 1 else 0)
                    EventBusUtil.postApiEvent(
                        EventCode.API_REQ_REMIND_SWITCH_SAVE,
                        bundle
                    )
                }
            }
        })

        tv_detail.setOnClickListener {
            // The tag holds the invite link set by setData. A null or empty tag opens the apply
            // screen; any other value opens that link in the web page.
            val tag = tv_detail.tag as String?
            if (!StringUtils.isNotEmpty(tag)) {
                ActivityApplyActivity.launch(context, mActivityCode)
            } else {
                //调用h5页面
                WebActivity.launch(context, tag, null)
            }
        }
        rl_expend.setOnClickListener { expandClick() }
        // The page callback hides the arrow at each end of the list, so these taps normally stay
        // within range.
        img_level_left.setOnClickListener { vp_level.currentItem = vp_level.currentItem - 1 }
        img_level_right.setOnClickListener { vp_level.currentItem = vp_level.currentItem + 1 }

        vpLevelAdapter = ActivityLevelVp2Adapter(mutableListOf())
        vpLevelAdapter.onSelectListener = (object :
            OnSelectListener {
            override fun onSelect(taskVo: ActivityTaskDetailsVo?) {
                // A tap inside the pager updates only the level name here. The checkpoint title
                // changes only through onPageSelected or the selection methods.
                tv_level_name.text = taskVo?.taskTopic

                onSelectListener?.onSelect(taskVo)
            }
        })

        vp_level.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        vp_level.adapter = vpLevelAdapter
        vp_level.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                tv_title.text = taskList[position].checkpointWord

                // Arrows use INVISIBLE, so they keep their space. With three checkpoints, page 0
                // shows only the right arrow, page 2 only the left, and page 1 both.
                if (taskList.size == 1) {
                    img_level_left.visibility = View.INVISIBLE
                    img_level_right.visibility = View.INVISIBLE
                } else {
                    if (position == 0) {
                        img_level_left.visibility = View.INVISIBLE
                        img_level_right.visibility = View.VISIBLE
                    } else if (position == taskList.size - 1) {
                        img_level_left.visibility = View.VISIBLE
                        img_level_right.visibility = View.INVISIBLE
                    } else {
                        img_level_left.visibility = View.VISIBLE
                        img_level_right.visibility = View.VISIBLE
                    }
                }

            }
        })

        rewardAdapter = ActivityRewardQuickAdapter(mutableListOf())
        rv_reward.layoutManager = LinearLayoutManager(context)
        rv_reward.adapter = rewardAdapter
    }

    // Reads the old expand flag before flipping it. Expanding turns the arrow to 180 degrees and
    // collapsing returns it to 0, with the rotation centred on the icon.
    private fun expandClick() {
        val expand = rewardAdapter.isExpand
        rewardAdapter.isExpand = !expand

        img_expend.pivotX = (img_expend.width / 2).toFloat()
        img_expend.pivotY = (img_expend.height / 2).toFloat()
        if (expand) {
            img_expend.rotation = 0f
        } else {
            img_expend.rotation = 180f
        }
        // The adapter decides how many rows to show from isExpand, so a full rebind is needed
        // after the flip.
        rewardAdapter.notifyDataSetChanged()
    }

    // A null argument returns at once and leaves the previous content in place. Both times are
    // parsed with the full date-time pattern and shown as a month-day range joined by a dash.
    fun setData(mDetailsVo: ActivityDetailsVo?) {
        if (mDetailsVo == null) {
            return
        }
        mActivityCode = mDetailsVo.activityCode

        val startDate = DateUtil.stringToDate(
            mDetailsVo.activityStartTime,
            DatePattern.yyyy_MM_dd_HH_mm_ss
        )
        val endDate = DateUtil.stringToDate(mDetailsVo.activityEndTime, DatePattern.yyyy_MM_dd_HH_mm_ss)

        val startStr = DateUtil.dateToString(startDate, DatePattern.MM月dd日)
        val endStr = DateUtil.dateToString(endDate, DatePattern.MM月dd日)

        tv_desc.text = "$startStr-$endStr"

        // 1 可邀请，其他不可邀请
        if (mDetailsVo.isCanInvite == 1) {
            // The tag set in each branch decides where the detail button leads.
            tv_detail.text = "邀请有礼"
            val drawable = context.resources.getDrawable(R.mipmap.ic_act_share_logo)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tv_detail.setCompoundDrawables(drawable, null, null, null)
            tv_detail.tag = mDetailsVo.activityInviteLink
        } else {
            tv_detail.text = "活动详情"
            val drawable = context.resources.getDrawable(R.mipmap.ic_act_detail_logo)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tv_detail.setCompoundDrawables(drawable, null, null, null)
            // Clearing the tag makes the next tap open the apply screen with mActivityCode.
            tv_detail.tag = null
        }

        // With no tasks the pager is emptied and the method returns here. The day selection and
        // the reward list below are then left as they were.
        taskList.clear()
        if (StringUtils.isEmpty(mDetailsVo.taskDtoList)) {
            vpLevelAdapter.setNewData(taskList)
            return
        } else {
            taskList.addAll(mDetailsVo.taskDtoList)
            vpLevelAdapter.setNewData(taskList)
        }

        // A selected day of -1 means nothing has been chosen yet, so today's task is picked.
        // Otherwise the earlier choice is kept across refreshes.
        if (vpLevelAdapter.selectTaskDay == -1) {
            selectToDay()
        } else {
            selectTaskDay(vpLevelAdapter.selectTaskDay)
        }

        rewardAdapter.isDot = false
        // Each reward gets the activity's day count. The dot shows if any reward has
        // isRewardStatus 1.
        mDetailsVo.activityRewardList.forEach {
            it.taskDayCount = mDetailsVo.taskDayCount
            if (1 == it.isRewardStatus) {
                rewardAdapter.isDot = true
            }
        }
        rewardAdapter.setNewData(mDetailsVo.activityRewardList)

        // The expand row is hidden when there are no rewards to show.
        rl_expend.visibility =
            if (StringUtils.isEmpty(mDetailsVo.activityRewardList)) View.GONE else View.VISIBLE
    }

    // Finds the task flagged as today. The break leaves only the inner loop, so if several
    // checkpoints have a flagged task, the last one wins. A flag at checkpoint 1, item 2 gives
    // vpIndex 1 and pageIndex 2. With no flag at all, both stay 0.
    fun selectToDay() {
        var vpIndex = 0
        var pageIndex = 0
        for (index in 0..taskList.lastIndex) {
            val detailsVoList = taskList[index].activityTaskList
            for (m in 0..detailsVoList.lastIndex) {
                if (1 == taskList[index].activityTaskList[m].isTodayTask) {
                    vpIndex = index
                    pageIndex = m
                    break
                }
            }
        }
        // An empty taskList leaves vpIndex at 0, which fails this check and returns.
        if (taskList.size <= vpIndex) {
            return
        }

        // Stops when the first checkpoint has no tasks and nothing matched.
        if (taskList[vpIndex].activityTaskList.size <= pageIndex) {
            return
        }

        val taskDto = taskList[vpIndex]
        val vo = taskDto.activityTaskList[pageIndex]

        vp_level.setCurrentItem(vpIndex, false)

        tv_title.text = taskDto.checkpointWord
        tv_level_name.text = vo.taskTopic

        // Storing the day here lets the next setData call keep this selection.
        vpLevelAdapter.selectTaskDay = vo.taskDay
        vpLevelAdapter.notifyDataSetChanged()

        onSelectListener?.onSelect(vo)
    }

    // Same search as selectToDay, matching on taskDay. The last match wins, and an unknown day
    // falls back to the first task of the first checkpoint.
    fun selectTaskDay(taskDay: Int) {
        var vpIndex = 0
        var pageIndex = 0
        for (index in 0..taskList.lastIndex) {
            val detailsVoList = taskList[index].activityTaskList
            for (m in 0..detailsVoList.lastIndex) {
                if (taskDay == taskList[index].activityTaskList[m].taskDay) {
                    vpIndex = index
                    pageIndex = m
                    break
                }
            }
        }
        if (taskList.size <= vpIndex) {
            return
        }

        if (taskList[vpIndex].activityTaskList.size <= pageIndex) {
            return
        }

        val taskDto = taskList[vpIndex]
        val vo = taskDto.activityTaskList[pageIndex]

        vp_level.setCurrentItem(vpIndex, false)

        tv_title.text = taskDto.checkpointWord
        tv_level_name.text = vo.taskTopic

        vpLevelAdapter.selectTaskDay = vo.taskDay
        vpLevelAdapter.notifyDataSetChanged()

        onSelectListener?.onSelect(vo)
    }

    fun setIsChecked(isChecked: Boolean) {
        // The switch shows as on only when the caller asks for it and system notifications are
        // allowed.
        switch_remind.setIsChecked(isChecked && NotificationUtils.isSystemNotifyEnabled(context))
    }

    // The task may be null, because the adapter's callback passes a nullable value through
    // unchanged.
    interface OnSelectListener {
        fun onSelect(taskVo: ActivityTaskDetailsVo?)
    }
}
