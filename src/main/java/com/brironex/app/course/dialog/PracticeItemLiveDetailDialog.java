/*
 * Shows one practice level's live session as a full-screen dialog with its poster, a same-day
 * hint, a star-based reward line, and lists of tasks and rewards. Callers get the instance from
 * createBuilder, pass data with setLevelData(vo), then call show. On first display, show lets the
 * base class run onCreate, which finds views and wires the adapters and clicks; it then binds the
 * stored data. A task tap is checked against live status, lock state and completion, then either
 * opens the lecture screen or posts a subscribe event. Reward receiving and sharing are sent out
 * through EventBusUtil rather than handled here. One static instance is shared, and dismissing
 * clears it.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.course.activity.LectureInfoActivity;
import com.brironex.app.course.activity.TbsDetailActivity;
import com.brironex.app.course.adapter.PracticeGameLevelLiveItemAdapter;
import com.brironex.app.course.adapter.PracticeGameNavRewardItemAdapter;
import com.brironex.app.course.bean.PracticeGameLevelDetailVo;
import com.brironex.app.course.bean.PracticeGameLevelRewardVo;
import com.brironex.app.course.bean.PracticeGameLevelTaskVo;
import com.brironex.app.course.util.NotificationUtils;

import java.util.List;

public class PracticeItemLiveDetailDialog extends BaseDialog {

    /**
     * Shared instance returned by createBuilder; the dismiss listener clears it, so the next call
     * builds a fresh dialog.
     */
    private static PracticeItemLiveDetailDialog liveDetailDialog;
    /**
     * Context given at construction; used for inflating and launching the lecture screen, and
     * compared with the caller's context in createBuilder.
     */
    private Context context;

    // views
    private ImageView mIvLivePoster;
    private TextView mTvRewardName;
    private ConstraintLayout mConsBanbanHint;
    private TextView mTvRewardShare;
    private RecyclerView mRvTaskList;
    private RecyclerView mRvRewardList;

    // data
    private PracticeGameLevelDetailVo mDetailVo;

    // adapter
    private PracticeGameLevelLiveItemAdapter adapterTaskItemList;
    private PracticeGameNavRewardItemAdapter adapterRewardItemList;

    /**
     * Returns the shared instance when it exists and its stored context has the same hashCode as
     * the given one; otherwise creates a dialog for the new context and stores it. A reused
     * instance keeps the data set earlier until setLevelData is called again.
     */
    public static PracticeItemLiveDetailDialog createBuilder(Context context) {
        if (liveDetailDialog == null) {
            liveDetailDialog = new PracticeItemLiveDetailDialog(context);
        }
        else if (liveDetailDialog.context == null || context.hashCode() != liveDetailDialog.context.hashCode()) {
            liveDetailDialog = new PracticeItemLiveDetailDialog(context);
        }
        return liveDetailDialog;
    }

    private PracticeItemLiveDetailDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_practice_item_live_detail, null);
        setContentView(view);
        setFullScreen();
        setCanceledOnTouchOutside(true);
        // Clearing the static reference on dismiss means createBuilder never hands back a
        // dismissed dialog.
        setOnDismissListener(dialog -> PracticeItemLiveDetailDialog.liveDetailDialog = null);
        setView();
        setListener();
    }

    private void setView() {
        mConsBanbanHint = findViewById(com.brironex.prod.app.R.id.cons_hint);
        mIvLivePoster = findViewById(R.id.iv_live_poster);
        mTvRewardName = findViewById(R.id.tv_reward_name);
        mTvRewardShare = findViewById(R.id.tv_receiver);
        mRvTaskList = findViewById(R.id.rv_task_list);
        mRvRewardList = findViewById(R.id.rv_reward_list);
    }

    private void setListener() {
        findViewById(R.id.bg_view).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.ll_content_bg).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.iv_content).setOnClickListener(v -> {
            // 拦截点击
        });

        // One transparent spacer, 20px tall with dividers before the first and after the last
        // item, is shared by both lists.
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration
                .Builder(mContext)
                .colorResId(R.color.transparent)
                .showFirstDivider(true)
                .showLastDivider()
                .sizeResId(R.dimen.dimen_20px)
                .build();

        // Nested scrolling is turned off so this list does not take nested scroll gestures itself.
        mRvTaskList.setNestedScrollingEnabled(false);
        mRvTaskList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapterTaskItemList = new PracticeGameLevelLiveItemAdapter();
        mRvTaskList.setAdapter(adapterTaskItemList);
        mRvTaskList.addItemDecoration(decoration);
        // Position indexes the adapter's current data, so the tapped task is one from the list
        // most recently passed to setNewData.
        adapterTaskItemList.setOnItemClickListener((adapter, view, position) -> {
            List<PracticeGameLevelTaskVo> data = adapterTaskItemList.getData();
            PracticeGameLevelTaskVo taskVo = data.get(position);
            gotoTaskDetail(taskVo);
        });

        mRvRewardList.setNestedScrollingEnabled(false);
        mRvRewardList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapterRewardItemList = new PracticeGameNavRewardItemAdapter();
        adapterRewardItemList.setFromLevelDetail(true);
        mRvRewardList.setAdapter(adapterRewardItemList);
        mRvRewardList.addItemDecoration(decoration);
        adapterRewardItemList.setOnItemClickListener((adapter, view, position) -> {
            List<PracticeGameLevelRewardVo> data = adapterRewardItemList.getData();
            PracticeGameLevelRewardVo rewardVo = data.get(position);
            if (rewardVo == null) return;
            gotoRewardDetail(rewardVo);
        });

        mTvRewardShare.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Sends the level index so a listener knows which level to share; -1 is sent when no
            // data has been set.
            bundle.putInt("event_practice_level_index", mDetailVo == null ? -1 : mDetailVo.levelIndex);
            EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_REWARD_SHARE, bundle);
        });
    }

    /**
     * 设置数据
     */
    public PracticeItemLiveDetailDialog setLevelData(PracticeGameLevelDetailVo vo) {
        // Only stores the data. Nothing is drawn until show calls the private setLevelData, so
        // this must be called before show.
        this.mDetailVo = vo;
        return this;
    }

    /**
     * Binds mDetailVo to the views found in onCreate, so it must run after the dialog is created,
     * which show ensures. With no data set it returns without touching any view.
     */
    private void setLevelData() {
        if (mDetailVo == null) return;

        // 开播当天显示提示
        mConsBanbanHint.setVisibility(DateUtil.isSameDay(mDetailVo.liveStartTime, mDetailVo.currTime) ? View.VISIBLE : View.GONE);

        // 海报
        IImageLoader.getInstance().loadImage(getContext(), mDetailVo.liveCoverImage, mIvLivePoster, 0);

        // 奖励
        mTvRewardName.setVisibility(StringUtils.isEmpty(mDetailVo.rewardVoList) ? View.GONE : View.VISIBLE);
        // With no rewards, the reward line and the share button are both hidden.
        if (StringUtils.isEmpty(mDetailVo.rewardVoList)) {
            mTvRewardShare.setVisibility(View.GONE);
        }
        else {
            // Below 2 stars, sharing stays hidden and the line tells how to earn the first reward.
            // Example: a first reward titled A with type 1085001 gives 收集2颗星，获得《A》电子版; any other
            // type drops the 电子版 suffix.
            if (mDetailVo.starCount < 2) {
                mTvRewardShare.setVisibility(View.GONE);
                String rewardType = StringUtils.isEmpty(mDetailVo.rewardVoList) ? "" :
                        StringUtils.isNotBlank(mDetailVo.rewardVoList.get(0).rewardType) && mDetailVo.rewardVoList.get(0).rewardType.equals("1085001") ? "电子版" : "";
                String reward = StringUtils.isEmpty(mDetailVo.rewardVoList) ? "" :
                        String.format("，获得《%s》%s", mDetailVo.rewardVoList.get(0).rewardTitle, rewardType);
                mTvRewardName.setText(String.format("收集2颗星%s", reward));
            }
            else {
                if (!StringUtils.isEmpty(mDetailVo.rewardVoList)) {
                    // With 2 or more stars, the share button appears only when the first reward
                    // has isReceived == 1.
                    mTvRewardShare.setVisibility(mDetailVo.rewardVoList.get(0).isReceived == 1 ? View.VISIBLE : View.GONE);
                    String rewardType = StringUtils.isEmpty(mDetailVo.rewardVoList) ? "" :
                            StringUtils.isNotBlank(mDetailVo.rewardVoList.get(0).rewardType) && mDetailVo.rewardVoList.get(0).rewardType.equals("1085001") ? "电子版" : "";
                    String reward = StringUtils.isEmpty(mDetailVo.rewardVoList) ? "" :
                            String.format("，成功解锁奖励《%s》%s", mDetailVo.rewardVoList.get(0).rewardTitle, rewardType);
                    mTvRewardName.setText(String.format("恭喜你获得2星%s", reward));
                    // An unreceived first reward is handed off as a receive event carrying the
                    // level index, and the dialog closes.
                    if (mDetailVo.rewardVoList.get(0).isReceived == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("event_practice_level_index", mDetailVo.levelIndex);
                        EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_REWARD_RECEIVER, bundle);
                        dismiss();
                    }
                }

            }
        }

        // The task adapter receives the live status and times before its list is replaced. The
        // reward list gets rewardVoList as it is.
        adapterTaskItemList.setLiveTime(mDetailVo.liveStatus, mDetailVo.liveStartTime, mDetailVo.currTime);
        adapterTaskItemList.setNewData(mDetailVo.taskVoList);
        adapterRewardItemList.setNewData(mDetailVo.rewardVoList);
    }


    /**
     * 任务内容跳转
     */
    private void gotoTaskDetail(PracticeGameLevelTaskVo vo) {
        // Checks run in a fixed order. Status 1056004 blocks every task first. Next, a locked task
        // that is not complete is refused. Then comes the subscribe case, and only after that the
        // not-yet-live hint. Example: an incomplete task of type 1084004 while status is not
        // 1056003 posts a subscribe event instead of showing the not-started hint.
        if (mDetailVo != null && StringUtils.isNotBlank(mDetailVo.liveStatus) && mDetailVo.liveStatus.equals("1056004")) {
            ToastUtil.getInstance().showHintDialog("直播已结束", false);
            return;
        }

        if (vo == null) return;
        if (adapterTaskItemList.getIsLock(vo.taskType) && vo.isComplete == 0) {
            ToastUtil.getInstance().showHintDialog("尚未解锁", false);
            return;
        }

        // 直播中
        boolean isLiving = mDetailVo != null
                && StringUtils.isNotBlank(mDetailVo.liveStatus)
                && mDetailVo.liveStatus.equals("1056003");

        // 未提醒时先提醒
        if (!isLiving && StringUtils.isNotBlank(vo.taskType) && vo.taskType.equals("1084004") && vo.isComplete == 0) {
            // If isWxNotifyEnabled returns false, a subscribe event carrying productCode is
            // posted; otherwise the plain live subscribe event is posted.
            if (!NotificationUtils.isWxNotifyEnabled(mContext)) {
                Bundle bundle = new Bundle();
                bundle.putString("event_msg_produce_code", mDetailVo.productCode);
                EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_WX_SUBSCRIBE, bundle);
            }
            else {
                EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_LIVE_SUBSCRIBE);
            }
            return;
        }

        if (!isLiving) {
            ToastUtil.getInstance().showHintDialog("直播尚未开始～", false);
            return;
        }

        // Reached only when status is 1056003, so mDetailVo is non-null here; the dialog closes
        // after launching the lecture screen with productCode.
        LectureInfoActivity.launch(context, mDetailVo.productCode);
        dismiss();
    }

    /**
     * Only a received reward of type 1085001 opens anything, passing its title and bookUrl to
     * TbsDetailActivity. A blank bookUrl shows an error hint instead, and other rewards do nothing
     * on tap.
     */
    private void gotoRewardDetail(PracticeGameLevelRewardVo rewardVo) {
        if (rewardVo == null) return;
        if (rewardVo.isReceived == 1 && !StringUtils.isBlank(rewardVo.rewardType) && rewardVo.rewardType.equals("1085001")) {
            String bookTitle = rewardVo.rewardTitle;
            String bookUrl = rewardVo.bookUrl;
            if (StringUtils.isBlank(bookUrl)) {
                ToastUtil.getInstance().showHintDialog("获取文件url出错了", false);
                return;
            }
            TbsDetailActivity.Companion.launch(mContext, bookTitle, bookUrl);
        }
    }

    @Override
    public void show() {
        // super.show runs onCreate on first display, so views and adapters exist before the data
        // is bound.
        super.show();
        setLevelData();
    }
}
