/*
 * Shows a full-screen dialog with a practice game's star reward progress: a count out of 15 with a
 * progress bar, an optional hint panel pointing to the next task, and, once 15 stars are reached,
 * the delivery address and a receive or share button. Callers get the shared instance from
 * createBuilder, pass in the reward data and course status with setReward, and then call show.
 * show fills the views only after the dialog's layout has been built. Taps either open the address
 * list or post event-bus events that carry a level index in a Bundle. Dismissing the dialog clears
 * the static instance, so the next createBuilder call creates a new one.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.PracticeGameLevelDetailVo;
import com.brironex.app.course.bean.PracticeGameLevelTaskVo;
import com.brironex.app.course.bean.PracticeGameRewardDetailVo;
import com.brironex.app.user.activity.AddressListActivity;

import java.util.Date;

public class PracticeItemRewardDetailDialog extends BaseDialog {

    /**
     * Single cached dialog. createBuilder reuses it while the context matches, and the dismiss
     * listener resets it to null.
     */
    private static PracticeItemRewardDetailDialog practiceItemRewardDetailDialog = null;

    private Context context;

    private ConstraintLayout mConsDetail;
    private TextView mTvRewardTitle;
    private TextView mTvRewardStar;
    private TextView mTvRewardHint;
    private TextView mTvBanbanHint;
    private TextView mTvBanbanGo;
    private ProgressBar mProRewardStar;
    private ConstraintLayout mConsHint;
    private ConstraintLayout mConsAddress;
    private LinearLayout mLlAddressLine;
    private TextView mTvAddressUsertInfo;
    private TextView mTvAddressArea;
    private TextView mTvAddressConfig;
    private TextView mTvRewardReceive;

    private PracticeGameRewardDetailVo mDetailVo;
    /**
     * Course status supplied through setReward. The code only checks whether it equals 4, which
     * selects the day-specific hints and navigation instead of the preview path.
     */
    private int mCourseStatus = 1;

    private PracticeItemRewardDetailDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    /**
     * Returns the cached dialog unless there is none, it has no context, or the given context's
     * hashCode differs. In any of those cases a new dialog is built and replaces the cached
     * reference.
     */
    public static PracticeItemRewardDetailDialog createBuilder(Context context) {
        if (null == practiceItemRewardDetailDialog || null == practiceItemRewardDetailDialog.context || (context.hashCode() != practiceItemRewardDetailDialog.context.hashCode())) {
            practiceItemRewardDetailDialog = new PracticeItemRewardDetailDialog(context);
        }
        return practiceItemRewardDetailDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content must be set before setView runs, because every findViewById lookup there
        // depends on this layout.
        setContentView(View.inflate(context, R.layout.dialog_practice_item_reward_detail, null));
        setFullScreen();
        setCanceledOnTouchOutside(true);

        // Dropping the static reference on dismiss means the next createBuilder call inflates a
        // fresh dialog instead of reusing this one.
        setOnDismissListener(dialog -> {
            practiceItemRewardDetailDialog = null;
        });

        setView();
        initListener();
    }

    private void setView() {
        mTvRewardTitle = (TextView) findViewById(R.id.tv_reward_title);
        mTvRewardStar = (TextView) findViewById(R.id.tv_reward_num);
        mProRewardStar = (ProgressBar) findViewById(R.id.pro_reward_num);
        mTvRewardHint = (TextView) findViewById(R.id.tv_star_hint);
        mConsHint = (ConstraintLayout) findViewById(com.brironex.prod.app.R.id.cons_hint);
        mTvBanbanHint = (TextView) findViewById(R.id.tv_banban_hint);
        mTvBanbanGo = (TextView) findViewById(R.id.tv_banban_goto);
        mConsAddress = (ConstraintLayout) findViewById(R.id.cons_address);
        mLlAddressLine = (LinearLayout) findViewById(R.id.ll_line);
        mTvAddressUsertInfo = (TextView) findViewById(R.id.tv_address_userinfo);
        mTvAddressArea = (TextView) findViewById(R.id.tv_address_area);
        mTvAddressConfig = (TextView) findViewById(R.id.tv_address_config);
        mTvRewardReceive = (TextView) findViewById(R.id.tv_reward_receive);
    }


    private void initListener() {
        // Taps on the surrounding background areas close the dialog.
        findViewById(R.id.bg_view).setOnClickListener(v -> dismiss());
        findViewById(R.id.view_content_top).setOnClickListener(v -> dismiss());
        findViewById(R.id.ll_content_bg).setOnClickListener(v -> dismiss());
        // Empty listeners make these content views clickable, so a tap on them is consumed there
        // instead of reaching the dismissing views behind them.
        findViewById(R.id.iv_content).setOnClickListener(v -> {
        });
        findViewById(R.id.cons_address).setOnClickListener(v -> {
        });
        findViewById(R.id.ll_line).setOnClickListener(v -> {
        });
        findViewById(R.id.tv_reward_receive).setOnClickListener(v -> {
        });

        // Opens the address list with argument 1 so the address can be edited. The tap does
        // nothing when no data has been set, or when an address exists and isExpress is 1.
        mTvAddressConfig.setOnClickListener(v -> {
            if (null == mDetailVo) {
                return;
            }
            if (null != mDetailVo.addressVo) {
                if (mDetailVo.isExpress == 1) {
                    //已发货
                    return;
                }
            }
            AddressListActivity.launch(mContext, 1);
        });

        mTvRewardReceive.setOnClickListener(v -> {
            // Once received, the button only posts event COURSE_PRACTICE_REWARD_SHARE with level index 0.
            if (mDetailVo.isReceived == 1) {
                //已领取
                Bundle bundle = new Bundle();
                bundle.putInt("event_practice_level_index", 0);
                EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_REWARD_SHARE, bundle);
                return;
            }
            // If no address is on record, the tap opens the address list instead of claiming. With
            // an address, it posts COURSE_PRACTICE_REWARD_RECEIVER with level index 0.
            if (null == mDetailVo.addressVo) {
                if (null == mDetailVo) {
                    return;
                }
                if (null != mDetailVo.addressVo) {
                    if (mDetailVo.isExpress == 1) {
                        //已发货
                        return;
                    }
                }
                AddressListActivity.launch(mContext, 1);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("event_practice_level_index", 0);
                EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_REWARD_RECEIVER, bundle);
            }
        });

        mTvBanbanGo.setOnClickListener(v -> gotoTaskDetail());
    }

    /**
     * Only stores the values. The views are refreshed the next time show runs initData. Returning
     * this allows chaining, e.g. createBuilder(ctx).setReward(vo, 4).show().
     */
    public PracticeItemRewardDetailDialog setReward(PracticeGameRewardDetailVo rewardDetailVo, int status) {
        mDetailVo = rewardDetailVo;
        mCourseStatus = status;
        return this;
    }

    private void initData() {
        if (null == mDetailVo) {
            return;
        }
        // For example, starCount 9 shows "9/15" and sets the progress bar to 9.
        mTvRewardStar.setText(String.format("%s/15", mDetailVo.starCount));
        mProRewardStar.setProgress(mDetailVo.starCount);

        // 是否满星领取  0 否  1 是
        int isStarFull = mDetailVo.starCount < 15 ? 0 : 1;
        // The threshold is 15 stars. Any count of 15 or more switches the hint to the unlocked
        // message.
        mTvRewardHint.setText(isStarFull != 1 ? "达成15星，即可领取" : "恭喜达成15星，成功解锁奖励");

        setBanbanInfo();
        setAddressUserInfo();
    }

    private void setBanbanInfo() {
        if (null == mDetailVo) {
            return;
        }
        // A missing levelDto becomes -1, which fails the range test below whenever the status is
        // 4.
        int levelIndex = null == mDetailVo.levelDto ? -1 : mDetailVo.levelDto.levelIndex;
        // The hint stays visible only when stars are below 15, levelIndex is at most 5, and either
        // levelIndex is at least 1 or the status is not 4. Example: status 4 with no levelDto
        // gives -1, so the panel is hidden. Status 2 with -1 keeps it visible with the preview
        // text.
        int hintGone = mDetailVo.starCount < 15 && (levelIndex >= 1 || mCourseStatus != 4) && levelIndex <= 5 ? 0 : 1;
        mConsHint.setVisibility(hintGone != 1 ? View.VISIBLE : View.GONE);
        if (hintGone == 1) {
            return;
        }
        String hintStr = "";
        // Clamped so a count above 15 never produces a negative shortfall in the hint.
        int differenceStar = 15 - mDetailVo.starCount;
        if (differenceStar < 0) {
            differenceStar = 0;
        }
        if (mCourseStatus != 4) {  //课程判断
            mTvBanbanGo.setText("去预习");
            hintStr = "别着急，课程还未解锁～\n先预习一下课前导读，热热身吧！";
        } else {   //课程状态等于4时
            // At status 4 the visibility test already requires levelIndex of at least 1, so this
            // branch covers days 1 to 4. DateUtil.numberToChinese converts the day number into its
            // display form.
            if (levelIndex < 5) { //第1-4天
                mTvBanbanGo.setText("去完成");
                String numberStr = DateUtil.numberToChinese(levelIndex == 5 ? 4 : levelIndex);
                hintStr = String.format("还差<font color='#FF6C00'>%s</font>颗星星就可以领取了！加油！\n<font color='#FF6C00'>第%s天的任务</font>还没有完成，快去学习吧～", differenceStar, numberStr);
            } else if (levelIndex == 5) { //第5天
                boolean isLiveStart = false;
                if (StringUtils.isNotBlank(mDetailVo.levelDto.liveStatus)
                        && mDetailVo.levelDto.liveStatus.equals("1056003")) {
                    isLiveStart = true;
                }
                String timeStr = "XX:XX";
                // The start time is parsed first with the date-only pattern as a check, then again
                // with the full date-time pattern to extract HH:mm. If either parse fails, the
                // "XX:XX" placeholder remains.
                if (StringUtils.isNotBlank(mDetailVo.levelDto.liveStartTime)
                        && DateUtil.stringToDate(mDetailVo.levelDto.liveStartTime, DateUtil.DatePattern.yyyy_MM_dd) != null) {
                    Date startTime = DateUtil.stringToDate(mDetailVo.levelDto.liveStartTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss);
                    if (startTime != null) {
                        timeStr = DateUtil.dateToString(startTime, DateUtil.DatePattern.HH_mm);
                    }
                }
                if (isLiveStart) {  //直播已经开始
                    mTvBanbanGo.setText("去观看");
                    hintStr = String.format("还差<font color='#FF6C00'>%s</font>颗星星就可以领取了！加油！<br/><font color='#FF6C00'>直播已开始</font>，快去观看吧～", differenceStar);
                } else {  //判断是否预约直播
                    if (getLiveIsApply() == 1) { //已经预约
                        // Clearing the text here hides the button through the visibility check
                        // further down.
                        mTvBanbanGo.setText("");
                        hintStr = String.format("还差<font color='#FF6C00'>%s</font>颗星星就可以领取了！<br/>胜利就在眼前！<br/>别忘了观看<font color='#FF6C00'>今晚%s</font>的直播哟～", differenceStar, timeStr);
                    } else { //未预约
                        mTvBanbanGo.setText("去预约");
                        hintStr = String.format("还差<font color='#FF6C00'>%s</font>颗星星就可以领取了！加油！<br/>别忘了预约<font color='#FF6C00'>今晚%s</font>的直播呦～", differenceStar, timeStr);
                    }
                }
            }
        }

        // The button is shown only when some branch gave it non-blank text.
        mTvBanbanGo.setVisibility(StringUtils.isBlank(mTvBanbanGo.getText().toString()) ? View.GONE : View.VISIBLE);
        // Html.fromHtml is needed so the font color tags inside hintStr are rendered as colored
        // text.
        mTvBanbanHint.setText(Html.fromHtml(hintStr));
    }

    private void setAddressUserInfo() {
        if (null == mDetailVo) {
            return;
        }

        int starFull = mDetailVo.starCount < 15 ? 0 : 1;
        int addressIsGone = null == mDetailVo.addressVo ? 0 : 1;
        // The address block and divider appear only when the stars are full and an address exists.
        // The receive button appears whenever the stars are full.
        mConsAddress.setVisibility(starFull == 1 && addressIsGone == 1 ? View.VISIBLE : View.GONE);   //收货人信息
        mLlAddressLine.setVisibility(starFull == 1 && addressIsGone == 1 ? View.VISIBLE : View.GONE);  //分割线
        mTvRewardReceive.setVisibility(starFull == 1 ? View.VISIBLE : View.GONE);
        // Label priority: already received shows the share label. Otherwise an existing address
        // shows the receive label, and no address shows the label asking to complete the details.
        mTvRewardReceive.setText(mDetailVo.isReceived == 1 ? "晒晒我的奖励" : addressIsGone == 1 ? "领取奖励" : "完善信息");
        if (starFull != 1 || addressIsGone != 1) {
            return;
        }
        mTvAddressConfig.setText(mDetailVo.isExpress == 1 ? "已发货" : "修改");
        mTvAddressUsertInfo.setText(String.format("%s  %s", mDetailVo.addressVo.name, mDetailVo.addressVo.mobile));
        mTvAddressArea.setText(mDetailVo.addressVo.getAllResultInfo());
        // While the reward is full, an address exists and isReceived is 0, each show posts the
        // same receive event that the receive button sends, with level index 0.
        if (mDetailVo.isReceived == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("event_practice_level_index", 0);
            EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_REWARD_RECEIVER, bundle);
        }
    }

    /**
     * Returns isComplete of the first task whose taskType is "1084004", only on level 5. It
     * returns 0 when there is no data, no level, the level is not 5, the task list is empty, or no
     * task matches.
     */
    private int getLiveIsApply() {
        if (null != mDetailVo) {
            if (null != mDetailVo.levelDto && mDetailVo.levelDto.levelIndex == 5) {
                if (!StringUtils.isEmpty(mDetailVo.levelDto.taskVoList)) {
                    int applySize = 0;
                    for (PracticeGameLevelTaskVo taskVo : mDetailVo.levelDto.taskVoList) {
                        if (StringUtils.isNotBlank(taskVo.taskType)
                                && taskVo.taskType.equals("1084004")) {
                            applySize = taskVo.isComplete;
                            break;
                        }
                    }
                    return applySize;
                }
            }
        }
        return 0;
    }

    private void gotoTaskDetail() {
        //此时为预习的状态
        if (mCourseStatus != 4) {   //课程状态
            // Outside status 4 the button dismisses and posts event COURSE_PRACTICE_NAV_GUIDE with no level data.
            dismiss();
            EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_NAV_GUIDE);
            return;
        }
        // From here on the status is 4. A missing level leaves the dialog open and does nothing.
        PracticeGameLevelDetailVo levelDetailVo = mDetailVo.levelDto;
        if (null == levelDetailVo) {
            return;
        }
        // Only levels 1 to 5 dismiss the dialog and post COURSE_PRACTICE_ITEM_OPEN with that level
        // index. Any other index leaves the dialog open.
        if (levelDetailVo.levelIndex > 0 && levelDetailVo.levelIndex <= 5) {
            dismiss();
            Bundle bundle = new Bundle();
            bundle.putInt("event_practice_level_index", levelDetailVo.levelIndex);
            EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_ITEM_OPEN, bundle);
        }
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show because the first show triggers onCreate, which binds the view
        // fields. Before that they are still null.
        initData();
    }
}
