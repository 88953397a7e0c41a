/*
 * Shows one course item's homework: a header with the course title, item title and poster, one
 * entry for each of the choice, text and practical sections with its done state, and a banner for
 * a reward or a study medal. setView reads the launch extras, and each onResume asks the view
 * model for the homework. The LiveData result then flows to onHomeWorkResult, on to
 * setHomeWorkShow, and from there to setConfigReward and setConfigMedalWord. Those two methods
 * write the banner title, and the click handler picks its action by matching that title text, so
 * the shown string doubles as the banner state. Reward, medal and share results return through the
 * other observers registered in setPresenter.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.RoundImageView;
import com.brironex.app.course.bean.CourseQuestionJsonVo;
import com.brironex.app.course.bean.CourseQuestionPracticalJsonVo;
import com.brironex.app.course.bean.CourseQuestionVo;
import com.brironex.app.course.bean.HomeworkRewardReceiveResultVo;
import com.brironex.app.course.bean.HomeworkStudyShareVo;
import com.brironex.app.course.dialog.HomeworkRewardReceiverDialog;
import com.brironex.app.course.dialog.HomeworkStudyFinishShareDialog;
import com.brironex.app.course.event.VipStatusEvent;
import com.brironex.app.course.viewmodel.HomeWorkInfoViewModel;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：作业详情
 */
@BindEventBus
public class HomeWorkInfoActivity extends BaseActivity {

    /**
     * The first three views come from the app module's R; all views below use com.brironex.app.R
     * ids from the act_home_work_info layout that getLayoutId returns.
     */
    @BindView(R.id.titlebar)
    TitleBar titleBar;

    @BindView(R.id.cons_head)
    ConstraintLayout mHeadContent;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(com.brironex.app.R.id.iv_course_poster)
    RoundImageView mIvCoursePoster;
    @BindView(com.brironex.app.R.id.tv_course_title)
    TextView mTvCourseTitle;
    @BindView(com.brironex.app.R.id.tv_course_item_title)
    TextView mTvCourseItemTitle;

    @BindView(com.brironex.app.R.id.ll_type_select)
    LinearLayout mLlSelectPoster;
    @BindView(com.brironex.app.R.id.iv_select_poster)
    ImageView mIvSelectPoster;
    @BindView(com.brironex.app.R.id.tv_select_desc)
    TextView mTvSelectDesc;
    @BindView(com.brironex.app.R.id.ll_type_text)
    LinearLayout mLlTextPoster;
    @BindView(com.brironex.app.R.id.iv_text_poster)
    ImageView mIvTextPoster;
    @BindView(com.brironex.app.R.id.tv_text_desc)
    TextView mTvTextDesc;
    @BindView(com.brironex.app.R.id.ll_type_practical)
    LinearLayout mLlPracticalPoster;
    @BindView(com.brironex.app.R.id.iv_practical_poster)
    ImageView mIvPracticalPoster;
    @BindView(com.brironex.app.R.id.tv_practical_desc)
    TextView mTvPracticalDesc;

    /**
     * In each section the finish icon and the loading label are shown in opposite states, both
     * driven by that section's status in setHomeWorkShow.
     */
    @BindView(com.brironex.app.R.id.iv_select_finish)
    ImageView mIvSelectFinish;
    @BindView(com.brironex.app.R.id.iv_text_finish)
    ImageView mIvTextFinish;
    @BindView(com.brironex.app.R.id.tv_select_loading)
    TextView mTvSelectLoading;
    @BindView(com.brironex.app.R.id.tv_text_loading)
    TextView mTvTextLoading;
    @BindView(com.brironex.app.R.id.iv_practical_finish)
    ImageView mIvPracticalFinish;
    @BindView(com.brironex.app.R.id.tv_practical_loading)
    TextView mTvPracticalLoading;

    /**
     * The banner's title, description and icon are rewritten by setConfigReward,
     * setConfigMedalWord and onHomeWorkMedalReceived, and mLlWorkReward carries its background
     * color.
     */
    @BindView(com.brironex.app.R.id.rl_work_reward)
    RelativeLayout mRlWorkReward;
    @BindView(com.brironex.app.R.id.ll_work_reward)
    LinearLayout mLlWorkReward;
    @BindView(com.brironex.app.R.id.tv_reward_desc)
    TextView mTvRewardDesc;
    @BindView(com.brironex.app.R.id.iv_icon)
    ImageView mIvRewardIcon;
    @BindView(com.brironex.app.R.id.tv_reward_title)
    TextView mTvRewardTitle;

    /**
     * Holds -1 when the launch extra is missing, and onResume then skips the homework request.
     */
    private Long courseItemId;
    private Long phaseId;
    private String courseTitle;
    private String courseItemTitle;
    private String coursePoster;

    /**
     * Forwarded to HomeWorkActivity, and makes receiveEvent close this page on the practice-finish
     * event.
     */
    private boolean mIsFromPracticeGame = false;

    private HomeWorkInfoViewModel viewModel;

    /**
     * Holds the latest homework result and stays null until the first one arrives; the share
     * dialog and the check-in click read its itemCode.
     */
    private CourseQuestionVo mCourseQuestionVo;

    /**
     * Created in onInitilizeView and used to turn the four JSON strings of each result into lists,
     * so it must exist before a result is delivered.
     */
    private Gson gson;

    @Override
    public void receiveEvent(MessageEvent event) {
        switch (event.what) {
            // 关闭页面
            case EventCode.COURSE_PRACTICE_TASK_FINISH:
                // Pages not opened from the practice game ignore this event and stay open.
                if (!mIsFromPracticeGame)
                    return;
                finish();
                break;
        }
    }


    /**
     * This overload passes no title or poster extras, so getStringExtra returns null for them in
     * setView.
     */
    public static void launch(Context context, Long courseItemId, Long phaseId) {
        Intent intent = new Intent(context, HomeWorkInfoActivity.class);
        intent.putExtra("courseItemId", courseItemId);
        intent.putExtra("phaseId", phaseId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * NEW_TASK lets a non-Activity context, such as the application context, start this page.
     */
    public static void launch(Context context, Long courseItemId, Long phaseId, String courseTitle, String courseItemTitle, String coursePoster, boolean isFromPracticeGame) {
        Intent intent = new Intent(context, HomeWorkInfoActivity.class);
        intent.putExtra("courseItemId", courseItemId);
        intent.putExtra("phaseId", phaseId);
        intent.putExtra("courseTitle", courseTitle);
        intent.putExtra("courseItemTitle", courseItemTitle);
        intent.putExtra("coursePoster", coursePoster);
        intent.putExtra("isFromPracticeGame", isFromPracticeGame);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.act_home_work_info;
    }

    @Override
    protected void setPresenter() {
        // The provider scopes the view model to this activity, and each observer is tied to its
        // lifecycle, so results are delivered only while the page is at least started.
        viewModel = new ViewModelProvider(this).get(HomeWorkInfoViewModel.class);
        viewModel.getHomeWorkQuestionResult().observe(this, vo -> onHomeWorkResult(vo));
        viewModel.getHomeWorkRewardReceiveResult().observe(this, vo -> onHomeWorkRewardReceive(vo));
        viewModel.getHomeWorkStudyShareResult().observe(this, vo -> onHomeWorkStudyShare(vo));
        viewModel.getHomeWorkMedalReceiveResult().observe(this, vo -> onHomeWorkMedalReceived(vo));
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setView() {
        // getLongExtra returns a primitive that is boxed into Long; the -1 default is the sentinel
        // that onResume checks.
        courseItemId = getIntent().getLongExtra("courseItemId", -1);
        phaseId = getIntent().getLongExtra("phaseId", 0);
        courseTitle = getIntent().getStringExtra("courseTitle");
        courseItemTitle = getIntent().getStringExtra("courseItemTitle");
        coursePoster = getIntent().getStringExtra("coursePoster");
        mIsFromPracticeGame = getIntent().getBooleanExtra("isFromPracticeGame", false);
        // The homework detail has no paging, so load-more is turned off.
        mRefreshLayout.setEnableLoadMore(false);

        if (StringUtils.isNotBlank(courseTitle)) {
            mTvCourseTitle.setText(courseTitle);
        }
        if (StringUtils.isNotBlank(courseItemTitle)) {
            mTvCourseItemTitle.setText(courseItemTitle);
        }
        if (StringUtils.isNotBlank(coursePoster)) {
            IImageLoader.getInstance().loadImageCircle(getApplicationContext(), coursePoster, mIvCoursePoster, 0);
        }
        // The header is hidden only when all three values are blank; any one of them keeps it
        // visible.
        if (StringUtils.isBlank(courseTitle) && StringUtils.isBlank(courseItemTitle) && StringUtils.isBlank(coursePoster)) {
            mHeadContent.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onInitilizeView() {
        gson = new Gson();
        titleBar.setOnTitleBarListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (courseItemId == -1) {
            return;
        }
        // This runs on every resume, so coming back from HomeWorkActivity refetches the homework
        // and refreshes each section's done state.
        viewModel.requestHomeWorkInfo(courseItemId);
    }

    /**
     * 领取激励结果
     *
     * @param vo
     */
    private void onHomeWorkRewardReceive(HomeworkRewardReceiveResultVo vo) {
        if (vo == null) {
            return;
        }
        // Shows the received reward's title in a dialog, then posts VipStatusEvent, which this
        // class's onVipStatusEvent also receives.
        HomeworkRewardReceiverDialog.createBuilder(mContext)
                .setTitle(vo.rewardTitle)
                .setCourseItemInfo(vo.courseItemId, vo.phaseId)
                .show();
        //领取奖励后刷新vip状态
        EventBus.getDefault().post(new VipStatusEvent());
    }

    /**
     * 领取学习勋章之后
     *
     * @param result
     */
    private void onHomeWorkMedalReceived(String result) {
        if (result == null) {
            return;
        }
        // With this title, the next banner tap goes to the study-medal branch of onclick and asks
        // only for the share data.
        mTvRewardTitle.setText("查看我的学习勋章");
        mTvRewardDesc.setVisibility(View.GONE);
        mIvRewardIcon.setVisibility(View.VISIBLE);
        mIvRewardIcon.setBackgroundResource(com.brironex.app.R.mipmap.ic_homework_model_study);
    }

    /**
     * 学习勋章分享
     *
     * @param vo
     */
    private void onHomeWorkStudyShare(HomeworkStudyShareVo vo) {
        if (vo == null) {
            return;
        }
        // Reads itemCode from mCourseQuestionVo, so a homework result must already have been
        // delivered.
        HomeworkStudyFinishShareDialog.createBuilder(mContext).setShareData(mCourseQuestionVo.itemCode, vo).show();
    }

    /**
     * 作业详情
     *
     * @param mCourseQuestionVo
     */
    private void onHomeWorkResult(CourseQuestionVo mCourseQuestionVo) {
        if (mCourseQuestionVo == null) {
            return;
        }
        // Kept so that later banner clicks and the share dialog can reach itemCode.
        this.mCourseQuestionVo = mCourseQuestionVo;
        // 选择题
        List<CourseQuestionJsonVo> formItems = gson.fromJson(mCourseQuestionVo.formItemJson,
                new TypeToken<List<CourseQuestionJsonVo>>() {
                }.getType());
        // Gson returns null for a null JSON string, so each list falls back to an empty one and
        // the size checks below cannot hit null.
        if (formItems == null) formItems = new ArrayList<>();
        List<CourseQuestionJsonVo> multipleItems = gson.fromJson(mCourseQuestionVo.multipleItemJson,
                new TypeToken<List<CourseQuestionJsonVo>>() {
                }.getType());
        if (multipleItems == null) multipleItems = new ArrayList<>();
        // Single- and multiple-choice items share one entry; for example, 0 single plus 3 multiple
        // gives a size of 3, and the choice entry is shown.
        formItems.addAll(multipleItems);
        // 文字题
        List<CourseQuestionJsonVo> textItems = gson.fromJson(mCourseQuestionVo.textItemJson,
                new TypeToken<List<CourseQuestionJsonVo>>() {
                }.getType());
        if (textItems == null) textItems = new ArrayList<>();

        List<CourseQuestionPracticalJsonVo> practicalItems = gson.fromJson(mCourseQuestionVo.practicalItemJson,
                new TypeToken<List<CourseQuestionPracticalJsonVo>>() {
                }.getType());
        if (practicalItems == null) practicalItems = new ArrayList<>();
        // An empty section counts as done (1) so it cannot block completion; for example, no
        // choice items and hasRecord 0 still give selectStatus 1.
        int selectStatus = formItems.size() == 0 ? 1 : mCourseQuestionVo.hasRecord;
        int textStatus = textItems.size() == 0 ? 1 : mCourseQuestionVo.hasTextRecord;
        // The practical status is the record's checkStatus, or 0 when no record exists, so only a
        // checkStatus of 1 marks it done.
        int practicalStatus = practicalItems.size() == 0 ? 1 : mCourseQuestionVo.questionRecordPractical == null ? 0 : mCourseQuestionVo.questionRecordPractical.checkStatus;
        // The banner is visible when either a reward or a medal is configured; which of them fills
        // it is decided in setHomeWorkShow.
        if (mCourseQuestionVo.hasReward == 1 || mCourseQuestionVo.hasMedalWord == 1) {
            mRlWorkReward.setVisibility(View.VISIBLE);
        } else {
            mRlWorkReward.setVisibility(View.GONE);
        }
        setHomeWorkShow(formItems, selectStatus, textItems, textStatus, practicalItems,
                practicalStatus, mCourseQuestionVo.hasReward, mCourseQuestionVo.isReceiveReward,
                mCourseQuestionVo.hasMedalWord, mCourseQuestionVo.isReceiveMedal);
    }


    private void setHomeWorkShow(List<CourseQuestionJsonVo> formItems, int selectStatus, List<CourseQuestionJsonVo> textItems, int textStatus, List<CourseQuestionPracticalJsonVo> practicalItems, int practicalStatus,
                                 int hasReward, int isReceiveReward, int hasMedalWord, int isReceiveMedal) {
        // 选择题
        mLlSelectPoster.setVisibility(formItems.size() > 0 ? View.VISIBLE : View.GONE);
        // Only a status of exactly 1 counts as done; any other value shows the not-done text and
        // the loading label.
        mTvSelectDesc.setText(selectStatus == 1 ? "已完成" : "未完成");
        mTvSelectLoading.setVisibility(selectStatus == 1 ? View.GONE : View.VISIBLE);
        mIvSelectFinish.setVisibility(selectStatus == 1 ? View.VISIBLE : View.GONE);

        // 文字题
        mLlTextPoster.setVisibility(textItems.size() > 0 ? View.VISIBLE : View.GONE);
        mTvTextDesc.setText(textStatus == 1 ? "已完成回答" : "未完成回答");
        mTvTextLoading.setVisibility(textStatus == 1 ? View.GONE : View.VISIBLE);
        mIvTextFinish.setVisibility(textStatus == 1 ? View.VISIBLE : View.GONE);

        // 实操题
        mLlPracticalPoster.setVisibility(practicalItems.size() > 0 ? View.VISIBLE : View.GONE);
        mTvPracticalDesc.setText(practicalStatus == 1 ? "已上传截图" : "未上传截图");
        mTvPracticalLoading.setVisibility(practicalStatus == 1 ? View.GONE : View.VISIBLE);
        mIvPracticalFinish.setVisibility(practicalStatus == 1 ? View.VISIBLE : View.GONE);

        //配置激励
        setConfigReward(hasReward == 1, isReceiveReward == 1, !(selectStatus == 1 && textStatus == 1 && practicalStatus == 1));
        // The medal setup runs only when there is no reward, so the reward wins when both flags
        // are 1, since both write the same views. The work is unfinished unless all three statuses
        // are 1; for example, statuses 1, 1, 0 give isWorkUnFinish true, and the reward banner
        // shows "作业完成奖励" with its description.
        setConfigMedalWord(hasMedalWord == 1 && hasReward == 0, isReceiveMedal == 1, !(selectStatus == 1 && textStatus == 1 && practicalStatus == 1));
    }

    /**
     * 配置激励
     *
     * @param isHasReward
     * @param isReceiveReward
     * @param isWorkUnFinish
     */
    private void setConfigReward(boolean isHasReward, boolean isReceiveReward, boolean isWorkUnFinish) {
        // Without a reward, the banner views are left as they are for setConfigMedalWord.
        if (!isHasReward) {
            return;
        }
        //2 查看激励
        if (isReceiveReward) {
            mTvRewardTitle.setText("查看奖励");
            mTvRewardDesc.setVisibility(View.GONE);
        } else {
            // This title has no branch in onclick, so tapping the banner while the work is
            // unfinished does nothing.
            if (isWorkUnFinish) {
                mTvRewardTitle.setText("作业完成奖励");
                mTvRewardDesc.setVisibility(View.VISIBLE);
            } else {
                mTvRewardTitle.setText("点我领取奖励");
                mTvRewardDesc.setVisibility(View.GONE);
            }
        }
        // All reward states share the orange background and the reward icon.
        mLlWorkReward.setBackgroundResource(com.brironex.app.R.color.color_f97e24);
        mIvRewardIcon.setVisibility(View.VISIBLE);
        mIvRewardIcon.setBackgroundResource(com.brironex.app.R.mipmap.icon_homework_reward);
    }

    /**
     * 配置勋章 和 学习打卡
     *
     * @param isHasMedalWord   是否有勋章字样
     * @param isReceiveMedal   是否领取过勋章
     * @param isWorkUnFinish 作业是否未完成
     */
    private void setConfigMedalWord(boolean isHasMedalWord, boolean isReceiveMedal, boolean isWorkUnFinish) {
        // Runs only when hasMedalWord is 1 and hasReward is 0, as computed in setHomeWorkShow.
        if (!isHasMedalWord) {
            return;
        }

        // 1 显示灰色勋章
        if (isWorkUnFinish) {
            mTvRewardTitle.setText("完成作业，领取勋章");
            mTvRewardDesc.setVisibility(View.GONE);
            mIvRewardIcon.setVisibility(View.GONE);
            mLlWorkReward.setBackgroundResource(com.brironex.app.R.color.color_b6);
        }
        // 2 查看勋章
        else {
            // A medal already received shows the view entry, and one not yet received shows the
            // check-in entry; both use the orange background.
            if (isReceiveMedal) {
                mTvRewardTitle.setText("查看我的学习勋章");
                mTvRewardDesc.setVisibility(View.GONE);
                mIvRewardIcon.setVisibility(View.VISIBLE);
                mIvRewardIcon.setBackgroundResource(com.brironex.app.R.mipmap.ic_homework_model_study);
                mLlWorkReward.setBackgroundResource(com.brironex.app.R.color.color_f97e24);
            }
            // 3 已经完成作业，去打卡
            else {
                mTvRewardTitle.setText("已完成学习，去打卡");
                mTvRewardDesc.setVisibility(View.GONE);
                mIvRewardIcon.setVisibility(View.VISIBLE);
                mIvRewardIcon.setBackgroundResource(com.brironex.app.R.mipmap.ic_homework_model_finish);
                mLlWorkReward.setBackgroundResource(com.brironex.app.R.color.color_f97e24);
            }
        }
    }

    @OnClick({com.brironex.app.R.id.ll_type_select, com.brironex.app.R.id.ll_type_text, com.brironex.app.R.id.ll_type_practical, com.brironex.app.R.id.rl_work_reward})
    public void onclick(View view) {
        // The section index 0, 1 or 2 tells HomeWorkActivity whether to open the choice, text or
        // practical questions.
        switch (view.getId()) {
            case com.brironex.app.R.id.ll_type_select:
                // 跳转选择页面
                HomeWorkActivity.launch(this, courseItemId, phaseId, 0, mIsFromPracticeGame);
                break;
            case com.brironex.app.R.id.ll_type_text:
                // 跳转文本页面
                HomeWorkActivity.launch(this, courseItemId, phaseId, 1, mIsFromPracticeGame);
                break;
            case com.brironex.app.R.id.ll_type_practical:
                // 跳转实操页面
                HomeWorkActivity.launch(this, courseItemId, phaseId, 2, mIsFromPracticeGame);
                break;

            case com.brironex.app.R.id.rl_work_reward:
                // 点我领取奖励
                if (mTvRewardTitle.getText().toString().equals("点我领取奖励")) {
                    viewModel.requestHomeWorkRewardReceive(courseItemId, phaseId);
                }
                // 查看奖励
                else if (mTvRewardTitle.getText().toString().equals("查看奖励")) {
                    HomeWorkRewardActivity.launch(mContext, courseItemId, phaseId);
                }
                // 已完成学习，去打卡
                else if (mTvRewardTitle.getText().toString().equals("已完成学习，去打卡")) {
                    // The medal result makes onHomeWorkMedalReceived change the title, and the
                    // share result opens the share dialog; the two requests are sent one after the
                    // other.
                    viewModel.requestHomeWorkMedalReceive(mCourseQuestionVo.itemCode);
                    viewModel.requestHomeWorkStudyShare(mCourseQuestionVo.itemCode);
                }
                // 查看我的学习勋章
                else if (mTvRewardTitle.getText().toString().equals("查看我的学习勋章")) {
                    viewModel.requestHomeWorkStudyShare(mCourseQuestionVo.itemCode);
                }
                break;
        }
    }

    @Subscribe
    public void onVipStatusEvent(VipStatusEvent event) {
        //刷新数据
        loadData();
    }

}
