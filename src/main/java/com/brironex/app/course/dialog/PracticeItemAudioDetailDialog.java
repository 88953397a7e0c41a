/*
 * Shows a full-screen dialog with one practice level's details: a star image, a day title, the
 * level's task list, its reward list and a share button. Callers get the dialog through
 * createBuilder, which keeps one static instance per context. They pass the level through
 * setLevelData and then call show, which fills the views only after the base show has run onCreate
 * and bound them. Tapping a task opens the screen chosen by its task type unless the level is
 * locked. Tapping a received reward of type "1085001" opens its book file, while sharing and an
 * unclaimed three-star reward are only reported through EventBusUtil.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.activity.HomeWorkActivity;
import com.brironex.app.course.activity.TbsDetailActivity;
import com.brironex.app.course.adapter.PracticeGameLevelAudioItemAdapter;
import com.brironex.app.course.adapter.PracticeGameNavRewardItemAdapter;
import com.brironex.app.course.bean.PracticeGameLevelDetailVo;
import com.brironex.app.course.bean.PracticeGameLevelRewardVo;
import com.brironex.app.course.bean.PracticeGameLevelTaskVo;
import com.brironex.app.home.util.GotoUtil;

public class PracticeItemAudioDetailDialog extends BaseDialog {

    /**
     * Kept across calls so that repeated createBuilder calls with the same context return the same
     * dialog; the dismiss listener clears it.
     */
    private static PracticeItemAudioDetailDialog audioDetailDialog;

    private Context context;

    private ImageView mIvLevelStar;
    private TextView mTvLevelTitle, mTvRewardName, mTvRewardShare;
    private RecyclerView mRvTaskList, mRvRewardList;
    private PracticeGameLevelAudioItemAdapter adapterTaskItemList;
    private PracticeGameNavRewardItemAdapter adapterRewardItemList;
    private PracticeGameLevelDetailVo mDetailVo;

    /**
     * 传入context，同一context复用已有弹窗
     */
    public static PracticeItemAudioDetailDialog createBuilder(Context context) {
        // A new dialog is built when none is held, when the held one has no context, or when the
        // given context's hashCode differs. For example, two calls from one activity return the
        // same object, but after a dismiss the field is null and a fresh dialog is built. The
        // context must be non-null once a dialog is held, since its hashCode is read.
        if (audioDetailDialog == null || audioDetailDialog.context == null ||
                context.hashCode() != audioDetailDialog.context.hashCode()) {
            audioDetailDialog = new PracticeItemAudioDetailDialog(context);
        }
        return audioDetailDialog;
    }

    private PracticeItemAudioDetailDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_practice_item_audio_detail, null));
        setFullScreen();
        setCanceledOnTouchOutside(true);
        // Dropping the static reference on dismiss makes the next createBuilder call build a new
        // dialog, so onCreate runs again.
        setOnDismissListener(dialog -> {
            audioDetailDialog = null;
        });
        // Views must be bound before setListener, which attaches adapters and click handlers to
        // them.
        setView();
        setListener();
    }

    private void setView() {
        mIvLevelStar = findViewById(R.id.iv_level_star);
        mTvLevelTitle = findViewById(R.id.tv_level_title);
        mTvRewardName = findViewById(R.id.tv_reward_name);
        mTvRewardShare = findViewById(com.brironex.prod.app.R.id.tv_share);
        mRvTaskList = findViewById(R.id.rv_task_list);
        mRvRewardList = findViewById(R.id.rv_reward_list);
    }

    private void setListener() {
        findViewById(R.id.bg_view).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.bg_view_other).setOnClickListener(v -> {
            dismiss();
        });
        // The empty listener makes the content view clickable, so taps on it are consumed instead
        // of reaching a dismissing view behind it.
        findViewById(R.id.iv_content).setOnClickListener(v -> {
        });

        // One decoration instance is added to both lists, giving transparent dimen_20px gaps that
        // include one before the first item and one after the last.
        RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(mContext).
                colorResId(R.color.transparent).showFirstDivider(true).showLastDivider()
                .sizeResId(R.dimen.dimen_20px).build();

        /*内容*/
        mRvTaskList.setNestedScrollingEnabled(false);
        mRvTaskList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapterTaskItemList = new PracticeGameLevelAudioItemAdapter();
        mRvTaskList.setAdapter(adapterTaskItemList);
        mRvTaskList.addItemDecoration(itemDecoration);
        // A task opens only once level data is set, because gotoTaskDetail reads mDetailVo for its
        // launch parameters.
        adapterTaskItemList.setOnItemClickListener((adapter, view, position) -> {
            PracticeGameLevelTaskVo taskVo = (PracticeGameLevelTaskVo) adapter.getData().get(position);
            if (taskVo != null) {
                if (mDetailVo != null) {
                    gotoTaskDetail(taskVo);
                }
            }
        });

        /*底部奖励*/
        mRvRewardList.setNestedScrollingEnabled(false);
        mRvRewardList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapterRewardItemList = new PracticeGameNavRewardItemAdapter();
        adapterRewardItemList.setFromLevelDetail(true);
        mRvRewardList.setAdapter(adapterRewardItemList);
        mRvRewardList.addItemDecoration(itemDecoration);
        // Null rewards are ignored here; gotoRewardDetail applies the received and type checks.
        adapterRewardItemList.setOnItemClickListener((adapter, view, position) -> {
            PracticeGameLevelRewardVo rewardVo = (PracticeGameLevelRewardVo) adapter.getData().get(position);
            if (rewardVo == null) {
                return;
            }
            gotoRewardDetail(rewardVo);
        });

        mTvRewardShare.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The level index is sent as -1 when no level data has been set.
            bundle.putInt("event_practice_level_index", mDetailVo == null ? -1 : mDetailVo.levelIndex);
            EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_REWARD_SHARE, bundle);
        });
    }

    /**
     * Only stores the level; nothing is drawn until show calls the private setLevelData, so call
     * this before show. Returns this for chaining, as in
     * createBuilder(ctx).setLevelData(vo).show().
     */
    public PracticeItemAudioDetailDialog setLevelData(PracticeGameLevelDetailVo detailVo) {
        mDetailVo = detailVo;
        return this;
    }

    /**
     * Fills the views from mDetailVo. With no data it returns at once, and the views and lists
     * keep whatever they showed before.
     */
    private void setLevelData() {
        if (mDetailVo == null) {
            return;
        }

        setItemStarIv(mDetailVo.starCount, mIvLevelStar);
        mTvLevelTitle.setText(String.format("第%s天  %s", DateUtil.numberToChinese(mDetailVo.levelIndex), mDetailVo.levelTitle));
        // An empty reward list hides both the caption and the share button. Under three stars the
        // caption shows the goal and share is hidden. At three or more stars, share shows only
        // when the first reward's isReceived is 1.
        mTvRewardName.setVisibility(StringUtils.isEmpty(mDetailVo.rewardVoList) ? View.GONE : View.VISIBLE);
        if (StringUtils.isEmpty(mDetailVo.rewardVoList)) {
            mTvRewardShare.setVisibility(View.GONE);
        }else {
            if (mDetailVo.starCount < 3) {
                mTvRewardShare.setVisibility(View.GONE);

                //奖励提示：收集3颗星可获得的奖励，电子书奖励追加"电子版"
                String bookSuffix = StringUtils.isEmpty(mDetailVo.rewardVoList)
                        || !StringUtils.isNotBlank(mDetailVo.rewardVoList.get(0).rewardType)
                        || !mDetailVo.rewardVoList.get(0).rewardType.equals("1085001") ? "" : "电子版";
                String couponName = StringUtils.isEmpty(mDetailVo.rewardVoList) ? "" : "，获得《" + mDetailVo.rewardVoList.get(0).rewardTitle + "》" + bookSuffix;
                mTvRewardName.setText("收集3颗星" + couponName);
            } else {
                if (!StringUtils.isEmpty(mDetailVo.rewardVoList)) {
                    boolean canReward = mDetailVo.rewardVoList.get(0).isReceived == 1;
                    mTvRewardShare.setVisibility(canReward ? View.VISIBLE : View.GONE);

                    String bookSuffix = StringUtils.isEmpty(mDetailVo.rewardVoList)
                            || !StringUtils.isNotBlank(mDetailVo.rewardVoList.get(0).rewardType)
                            || !mDetailVo.rewardVoList.get(0).rewardType.equals("1085001") ? "" : "电子版";
                    String couponName = StringUtils.isEmpty(mDetailVo.rewardVoList) ? "" : "，成功解锁奖励《" + mDetailVo.rewardVoList.get(0).rewardTitle + "》" + bookSuffix;
                    String rewardString = "恭喜你获得3星" + couponName;
                    mTvRewardName.setText(rewardString);

                    // When the first reward is not yet received, event COURSE_PRACTICE_REWARD_RECEIVER is posted with
                    // the level index and the dialog closes. The adapters below are still filled.
                    if (mDetailVo.rewardVoList.get(0).isReceived == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("event_practice_level_index", mDetailVo.levelIndex);
                        EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_REWARD_RECEIVER, bundle);
                        dismiss();
                    }
                }
            }
        }

        // The lock state is stored in the task adapter so that gotoTaskDetail can read it back
        // when a task is tapped.
        adapterTaskItemList.setLock(mDetailVo.isLock);
        adapterTaskItemList.setNewData(mDetailVo.taskVoList);
        adapterRewardItemList.setNewData(mDetailVo.rewardVoList);
    }

    private void setItemStarIv(int count, ImageView iv) {
        // Only counts 1, 2 and 3 have their own image; any other value, such as 0, 5 or -1, falls
        // back to the zero-star image.
        iv.setBackgroundResource(count == 3 ? R.mipmap.ic_practice_game_star_3 : (count == 2 ? R.mipmap.ic_practice_game_star_2 : (count == 1 ? R.mipmap.ic_practice_game_star_1 : R.mipmap.ic_practice_game_star_0)));
    }

    private void gotoTaskDetail(PracticeGameLevelTaskVo vo) {
        // A locked level shows a hint and opens nothing.
        boolean isLock = adapterTaskItemList.isLock() == 1;
        if (isLock) {
            ToastUtil.getInstance().showHintDialog("尚未解锁", false);
            return;
        }

        // Each matched task type opens a screen and then dismisses the dialog. "1084001" opens
        // CourseItemActivity for the product code. "1084002" opens HomeWorkActivity, flagged by
        // whether any star has been earned. "1084003" opens a web page with taskParam. A blank or
        // other type does nothing and leaves the dialog open.
        if (StringUtils.isNotBlank(vo.taskType) && vo.taskType.equals("1084001")) {
            CourseItemActivity.launch(mContext, mDetailVo.productCode, true);
            dismiss();
        }else if (StringUtils.isNotBlank(vo.taskType) && vo.taskType.equals("1084002")) {
            HomeWorkActivity.launch(mContext, mDetailVo.courseItemId, mDetailVo.phaseId, mDetailVo.starCount > 0);
            dismiss();
        }else if (StringUtils.isNotBlank(vo.taskType) && vo.taskType.equals("1084003")) {
            GotoUtil.gotoJANE7WebActivity(mContext, vo.taskParam);
            dismiss();
        }
    }

    private void gotoRewardDetail(PracticeGameLevelRewardVo rewardVo) {
        if (rewardVo == null) {
            return;
        }
        // Only a received reward (isReceived 1) whose type is "1085001" opens; any other reward
        // ignores the tap silently.
        if (rewardVo.isReceived != 1 || StringUtils.isBlank(rewardVo.rewardType) || !rewardVo.rewardType.equals("1085001")) {
            return;
        }

        String bookTitle = rewardVo.rewardTitle;
        String bookUrl = rewardVo.bookUrl;
        // A blank bookUrl shows an error hint instead of launching the viewer.
        if (StringUtils.isBlank(bookUrl)) {
            ToastUtil.getInstance().showHintDialog("获取文件url出错了", false);
            return;
        }
        TbsDetailActivity.Companion.launch(mContext, bookTitle, bookUrl);
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, so the views exist when setLevelData fills
        // them; swapping these two calls would touch unbound views.
        super.show();
        setLevelData();
    }
}
