/*
 * Shows one lesson's homework as three swipeable tabs, one each for form/multiple, text and
 * practical questions, plus a reward/medal panel. loadData asks the presenter for the question
 * data. onCourseQuestionInfo parses its JSON lists, works out per-tab "has questions" and "done"
 * flags, sets up the tab strip and panel, picks the start tab once and may start the completion
 * flow. Results from the ViewModel's three LiveData streams go to the reward, study-share and
 * medal handlers, which show dialogs or relabel the panel. The panel's title text also acts as
 * state: onclick compares it to decide what a tap does.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.adapter.CommonFragmentPageAdapter;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseQuestionJsonVo;
import com.brironex.app.course.bean.CourseQuestionRecordVo;
import com.brironex.app.course.bean.CourseQuestionVo;
import com.brironex.app.course.bean.HomeworkRewardReceiveResultVo;
import com.brironex.app.course.bean.HomeworkStudyShareVo;
import com.brironex.app.course.constract.HomeWorkContract;
import com.brironex.app.course.dialog.HomeworkRewardReceiverDialog;
import com.brironex.app.course.dialog.HomeworkStudyFinishDialog;
import com.brironex.app.course.dialog.HomeworkStudyFinishShareDialog;
import com.brironex.app.course.dialog.PracticeItemTaskFinishDialog;
import com.brironex.app.course.event.VipStatusEvent;
import com.brironex.app.course.fragment.HomeWorkPracticalFragment;
import com.brironex.app.course.fragment.HomeWorkSelectFragment;
import com.brironex.app.course.fragment.HomeWorkTextFragment;
import com.brironex.app.course.presenter.HomeWorkPresenter;
import com.brironex.app.course.viewmodel.HomeWorkInfoViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Of the presenter's view callbacks, only onCourseQuestionInfo does any work here; the record and
 * save callbacks are left empty.
 */
public class HomeWorkActivity extends BaseActivity<HomeWorkPresenter> implements HomeWorkContract.View
{

    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titleBar;
    @BindView(com.brironex.prod.app.R.id.tab)
    MyCommonTabLayout mTab;
    @BindView(com.brironex.prod.app.R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.rl_work_reward)
    RelativeLayout mRlWorkReward;
    @BindView(R.id.ll_work_reward)
    LinearLayout mLlWorkReward;
    @BindView(R.id.iv_icon)
    ImageView mIvRewardIcon;
    @BindView(R.id.tv_reward_title)
    TextView mTvRewardTitle;
    @BindView(R.id.tv_reward_desc)
    TextView mTvRewardDesc;

    private CommonFragmentPageAdapter mAdapter;
    /**
     * Adapter order sets page positions 0, 1 and 2. They must line up with titles and with the tab
     * entities built in onCourseQuestionInfo, because tab and pager indices are used
     * interchangeably.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] titles = {"选择题", "问答题", "实操题"};

    private HomeWorkSelectFragment mSelectFragment;
    private HomeWorkTextFragment mTextFragment;
    private HomeWorkPracticalFragment mPracticalFragment;

    private Gson gson;
    private Long courseItemId;
    private Long phaseId;
    /**
     * Per tab, has* is true when that tab has at least one question. The matching *Record int is 1
     * when the tab is done or has no questions, and 0 when work is still pending.
     */
    private boolean hasSelect = false;
    private int hasSelectRecord = 0;
    private boolean hasText = false;
    private int hasTextRecord = 0;
    private boolean hasPractice = false;
    private int hasPracticeRecord = 0;

    /**
     * 是否来自练习小游戏
     */
    private boolean mIsFromPracticeGame = false;
    /**
     * -1 means no tab was requested, 0 to 2 asks for that tab, and -2 marks that the first tab
     * selection has already run, so reloads keep the current tab.
     */
    private int index = -1;

    /**
     * 是否是第一次完成所有作业
     */
    private boolean mIsFirstFinishHomeWork = false;

    /**
     * 作业都完成了
     */
    private boolean mIsFinishWork = false;

    /**
     * 刚刚完成作业，弹出完成进度对话框
     */
    private boolean mIsJustFinish = false;

    /**
     * Latest server data, null until the first load. The study-share, medal and click paths read
     * its itemCode, so they assume a load has finished.
     */
    private CourseQuestionVo mCourseQuestionVo;

    private HomeWorkInfoViewModel viewModel;

    /**
     * 页面跳转
     *
     * @param context
     * @param courseItemId
     * @param phaseId                分期阶段ID
     */
    public static void launch(Context context, Long courseItemId, Long phaseId)
    {
        // Defaults to no requested tab (-1) and not coming from the practice game.
        launch(context, courseItemId, phaseId, -1, false);
    }

    /**
     * 页面跳转
     *
     * @param context
     * @param courseItemId
     * @param phaseId                分期阶段ID
     * @param isFromDailyPracticeGame
     */
    public static void launch(Context context, Long courseItemId, Long phaseId, boolean isFromDailyPracticeGame)
    {
        launch(context, courseItemId, phaseId, -1, isFromDailyPracticeGame);
    }

    public static void launch(Context context, Long courseItemId, Long phaseId, int index)
    {
        launch(context, courseItemId, phaseId, index, false);
    }

    public static void launch(Context context, Long courseItemId, Long phaseId, int index, boolean isFromDailyPracticeGame)
    {
        // Extra keys must match the ones read back in setView.
        Intent intent = new Intent(context, HomeWorkActivity.class);
        intent.putExtra("isFromPracticeGame", isFromDailyPracticeGame);
        intent.putExtra("courseItemId", courseItemId);
        intent.putExtra("phaseId", phaseId);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void setPresenter()
    {
        // The presenter must exist before setView calls init on it. The observers are bound to
        // this activity's lifecycle, so each result reaches its handler only while the screen is
        // active.
        mPresenter = new HomeWorkPresenter();
        viewModel = new ViewModelProvider(this).get(HomeWorkInfoViewModel.class);
        viewModel.getHomeWorkRewardReceiveResult().observe(this, vo -> onHomeWorkRewardReceive(vo));
        viewModel.getHomeWorkStudyShareResult().observe(this, vo -> onHomeWorkStudyShare(vo));
        viewModel.getHomeWorkMedalReceiveResult().observe(this, result -> onHomeWorkMedalReceived(result));
    }

    @Override
    protected void setView()
    {
        // A missing extra yields courseItemId -1, phaseId 0, index -1 and false for the
        // practice-game flag.
        courseItemId = getIntent().getLongExtra("courseItemId", -1L);
        phaseId = getIntent().getLongExtra("phaseId", 0L);
        index = getIntent().getIntExtra("index", -1);
        mIsFromPracticeGame = getIntent().getBooleanExtra("isFromPracticeGame", false);
        mPresenter.init(this);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_homework;
    }

    @Override
    protected void onInitilizeView()
    {
        titleBar.setOnTitleBarListener(this);

        Bundle bundle = new Bundle();
        bundle.putLong("phaseId", phaseId);

        mSelectFragment = new HomeWorkSelectFragment();
        mTextFragment = new HomeWorkTextFragment();
        mPracticalFragment = new HomeWorkPracticalFragment();
        mFragments.add(mSelectFragment);
        mFragments.add(mTextFragment);
        mFragments.add(mPracticalFragment);

        // With this behaviour only the visible page is resumed; the other pages stay created but
        // below RESUMED.
        mAdapter = new CommonFragmentPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                mTab.setCurrentTab(position);
                // Gives the cached data to the first fragment, checked in tab order, whose isShow
                // flag is set. It passes null if the page changes before the first load returns.
                if (null != mSelectFragment && mSelectFragment.isShow) {
                    mSelectFragment.onCourseQuestionInfo(mCourseQuestionVo);
                } else if (null != mTextFragment && mTextFragment.isShow) {
                    mTextFragment.onCourseQuestionInfo(mCourseQuestionVo);
                } else if (null != mPracticalFragment && mPracticalFragment.isShow) {
                    mPracticalFragment.onCourseQuestionInfo(mCourseQuestionVo);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        //设置viewpager保存界面的个数
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void loadData()
    {
        // Created here because onCourseQuestionInfo parses with it. onVipStatusEvent calls
        // loadData again, so each reload builds a new Gson and shows the loader again.
        gson = new Gson();
        showLoading();
        mPresenter.getCourseQuestionInfo(courseItemId);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        hideFloatWindow();
    }


    private void onHomeWorkRewardReceive(HomeworkRewardReceiveResultVo data)
    {
        if (data == null) {
            return;
        }
        // The posted VipStatusEvent is the type onVipStatusEvent handles by calling loadData, so
        // claiming a reward can refresh this screen.
        HomeworkRewardReceiverDialog.createBuilder(mContext)
                .setTitle(data.rewardTitle)
                .setCourseItemInfo(data.courseItemId, data.phaseId)
                .show();
        EventBus.getDefault().post(new VipStatusEvent());
    }

    private void onHomeWorkStudyShare(HomeworkStudyShareVo data)
    {
        if (data == null) {
            return;
        }
        // Two stages. Just after finishing, the finish dialog shows first. Its listener clears
        // mIsJustFinish, requests the medal and calls this method again with the same data, which
        // then falls through to the share dialog.
        if (mIsJustFinish) {
            HomeworkStudyFinishDialog.createBuilder(mContext)
                    .setHomeWorkInfo(data.studyMinutes, data.totalStudyDay)
                    .setOnFinishListener(() -> {
                        mIsJustFinish = false;
                        viewModel.requestHomeWorkMedalReceive(mCourseQuestionVo.itemCode);
                        onHomeWorkStudyShare(data);
                    })
                    .show();
            return;
        }
        HomeworkStudyFinishShareDialog.createBuilder(mContext)
                .setShareData(mCourseQuestionVo.itemCode, data)
                .show();
    }

    private void onHomeWorkMedalReceived(String data)
    {
        if (data == null) {
            return;
        }
        // Must be the exact label onclick tests for, so that a later tap opens the study-share
        // flow.
        mTvRewardTitle.setText("查看我的学习勋章");
        mTvRewardDesc.setVisibility(View.GONE);
        mIvRewardIcon.setVisibility(View.VISIBLE);
        mIvRewardIcon.setBackgroundResource(R.mipmap.ic_homework_model_study);
    }

    @Override
    public void onCourseQuestionInfo(CourseQuestionVo data)
    {
        dismssLoading();
        this.mCourseQuestionVo = data;
        // Same forwarding as onPageSelected, so the visible page gets fresh data without waiting
        // for a swipe.
        if (null != mSelectFragment && mSelectFragment.isShow) {
            mSelectFragment.onCourseQuestionInfo(mCourseQuestionVo);
        } else if (null != mTextFragment && mTextFragment.isShow) {
            mTextFragment.onCourseQuestionInfo(mCourseQuestionVo);
        } else if (null != mPracticalFragment && mPracticalFragment.isShow) {
            mPracticalFragment.onCourseQuestionInfo(mCourseQuestionVo);
        }
        // Gson returns null for a null or empty JSON string; each list falls back to empty so the
        // size checks below cannot fail.
        List<CourseQuestionJsonVo> formItems = gson.fromJson(data.formItemJson, new TypeToken<List<CourseQuestionJsonVo>>()
        {
        }.getType());
        if (formItems == null) {
            formItems = new ArrayList<>();
        }
        List<CourseQuestionJsonVo> multipleItems = gson.fromJson(data.multipleItemJson, new TypeToken<List<CourseQuestionJsonVo>>()
        {
        }.getType());
        if (multipleItems == null) {
            multipleItems = new ArrayList<>();
        }
        // Form and multiple items share one tab, so they are counted together for hasSelect.
        formItems.addAll(multipleItems);
        List<CourseQuestionJsonVo> textItems = gson.fromJson(data.textItemJson, new TypeToken<List<CourseQuestionJsonVo>>()
        {
        }.getType());
        if (textItems == null) {
            textItems = new ArrayList<>();
        }
        List<CourseQuestionJsonVo> practicalItems = gson.fromJson(data.practicalItemJson, new TypeToken<List<CourseQuestionJsonVo>>()
        {
        }.getType());
        if (practicalItems == null) {
            practicalItems = new ArrayList<>();
        }

        // These flags enable or disable each tab entity and steer the start-tab choice below.
        hasSelect = formItems.size() > 0;
        hasText = textItems.size() > 0;
        hasPractice = practicalItems.size() > 0;

        ArrayList<MyCustomTabEntity> myTabEntities = new ArrayList<>();
        myTabEntities.add(new TabBean(titles[0], hasSelect));
        myTabEntities.add(new TabBean(titles[1], hasText));
        myTabEntities.add(new TabBean(titles[2], hasPractice));
        mTab.setTabData(myTabEntities);

        mTab.setDarkColor(getResources().getColor(R.color.color_ffa300), getResources().getColor(R.color.color_ee), getResources().getColor(R.color.ee_40));
        mTab.setDarkBg(R.color.color_12);

        mTab.setOnTabSelectListener(new OnTabSelectListener()
        {
            @Override
            public void onTabSelect(int position)
            {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position)
            {

            }
        });
        // A tab without questions counts as done. Example: 0 form/multiple items gives 1 whatever
        // data.hasRecord is, while 2 items with data.hasRecord 0 gives 0 (pending). A missing
        // practical record counts as pending.
        hasSelectRecord = formItems.size() == 0 ? 1 : data.hasRecord;
        hasTextRecord = textItems.size() == 0 ? 1 : data.hasTextRecord;
        hasPracticeRecord = practicalItems.size() == 0 ? 1 : (data.questionRecordPractical == null ? 0 : data.questionRecordPractical.checkStatus);
        // The panel shows when a reward exists and is either already received or every tab is
        // done, or when a medal exists and has been received.
        final boolean hasReward = data.hasReward == 1 && (data.isReceiveReward == 1 || (hasSelectRecord == 1 && hasTextRecord == 1 && hasPracticeRecord == 1));
        final boolean hasMedalWord = data.hasMedalWord == 1 && data.isReceiveMedal == 1;
        mRlWorkReward.setVisibility(hasReward || hasMedalWord ? View.VISIBLE : View.GONE);
        // notFinish is true when any of the three record flags is 0. The reward setup runs first,
        // and the medal setup only applies when there is no reward, so the two never overwrite
        // each other's labels.
        setConfigReward(data.hasReward == 1, data.isReceiveReward == 1, !(hasSelectRecord == 1 && hasTextRecord == 1 && hasPracticeRecord == 1));
        setConfigMedalWord(data.hasMedalWord == 1 && data.hasReward == 0, data.isReceiveMedal == 1, !(hasSelectRecord == 1 && hasTextRecord == 1 && hasPracticeRecord == 1));
        // This flag is set when unfinished work is seen and cleared once the completion dialogs
        // are triggered. After a reload with everything done, it still reflects that an earlier
        // load saw unfinished work.
        if (hasSelectRecord == 0 || hasTextRecord == 0 || hasPracticeRecord == 0) {
            //还没上次完成过作业
            mIsFirstFinishHomeWork = true;
        }
        Trace.i("实操作业", String.format("详情：mIsFirstFinishHomeWork=%s；mIsFinishWork=%s", mIsFirstFinishHomeWork, mIsFinishWork));
        // mIsFinishWork only comes from setHomeWorkFinish, so the completion flow fires on the
        // first load after that call, and only once per activity.
        if (mIsFirstFinishHomeWork && mIsFinishWork) {
            mIsFirstFinishHomeWork = false;
            if (mIsFromPracticeGame) {
                PracticeItemTaskFinishDialog.createBuilder(mContext)
                        .setOnFinishListener(() -> {
                            finish();
                            //通知练习任务已完成
                            EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_TASK_FINISH);
                        })
                        .show();
            } else if (data.hasMedalWord == 1) {
                //自动更新阶段的完成进度，刚刚完成
                mIsJustFinish = true;
                // The answer comes back through onHomeWorkStudyShare; mIsJustFinish makes it show
                // the finish dialog before the share dialog.
                viewModel.requestHomeWorkStudyShare(mCourseQuestionVo.itemCode);
            }
        }
        // After the first selection index is -2, so later reloads return here and leave the user's
        // current tab alone.
        if (index == -2) {
            return;
        }
        int select = 0;
        // Order of choice: a valid passed index, then the first pending tab that has questions,
        // then the first tab that has questions, else 0. Example: no form items, text done,
        // practical pending gives 2.
        if (index > -1 && index < 3) {
            // 使用传进来待定值
            select = index;
        } else if (hasSelect && hasSelectRecord == 0) {
            //选择题为首先项
            select = 0;
        } else if (hasText && hasTextRecord == 0) {
            //问答题为首先项
            select = 1;
        } else if (hasPractice && hasPracticeRecord == 0) {
            //实操题为首先项
            select = 2;
        } else {
            //选中第一个有题目的选项卡
            if (!hasSelect) {
                // Reached only when nothing is pending. With no form items, text is preferred over
                // practical; if no tab has questions, select stays 0.
                if (hasText) {
                    select = 1;
                } else if (hasPractice) {
                    select = 2;
                }
            }
        }
        // Marked before selectTab, so repeated loads never reapply the start-tab choice.
        index = -2;
        selectTab(select);
    }

    private void setConfigReward(boolean hasReward, boolean isReceiveReward, boolean notFinish)
    {
        if (!hasReward) {
            return;
        }
        // A received reward wins over the finish state. Otherwise the label depends on notFinish,
        // and only the "claim" label (notFinish false) makes a tap request the reward.
        if (isReceiveReward) {
            mTvRewardTitle.setText("查看奖励");
            mTvRewardDesc.setVisibility(View.GONE);
        } else {
            if (notFinish) {
                mTvRewardTitle.setText("作业完成奖励");
                mTvRewardDesc.setVisibility(View.VISIBLE);
            } else {
                mTvRewardTitle.setText("点我领取奖励");
                mTvRewardDesc.setVisibility(View.GONE);
            }
        }
        mLlWorkReward.setBackgroundResource(R.color.color_f97e24);
        mIvRewardIcon.setVisibility(View.VISIBLE);
        mIvRewardIcon.setBackgroundResource(R.mipmap.icon_homework_reward);
    }

    private void setConfigMedalWord(boolean hasMedalWord, boolean isReceiveMedal, boolean notFinish)
    {
        if (!hasMedalWord) {
            return;
        }
        // Unfinished work wins over the received state. This branch hides the icon and uses the
        // grey background that marks the medal as still locked.
        if (notFinish) {
            mTvRewardTitle.setText("完成作业，领取勋章");
            mTvRewardDesc.setVisibility(View.GONE);
            mIvRewardIcon.setVisibility(View.GONE);
            mLlWorkReward.setBackgroundResource(R.color.color_b6);
        } else if (isReceiveMedal) {
            mTvRewardTitle.setText("查看我的学习勋章");
            mTvRewardDesc.setVisibility(View.GONE);
            mIvRewardIcon.setVisibility(View.VISIBLE);
            mIvRewardIcon.setBackgroundResource(R.mipmap.ic_homework_model_study);
            mLlWorkReward.setBackgroundResource(R.color.color_f97e24);
        } else {
            mTvRewardTitle.setText("已完成学习，去打卡");
            mTvRewardDesc.setVisibility(View.GONE);
            mIvRewardIcon.setVisibility(View.VISIBLE);
            mIvRewardIcon.setBackgroundResource(R.mipmap.ic_homework_model_finish);
            mLlWorkReward.setBackgroundResource(R.color.color_f97e24);
        }
    }

    /**
     * Not used by this screen; the fragments are expected to handle question records.
     */
    @Override
    public void onCourseQuestionTextInfo(PageInfo<CourseQuestionRecordVo> data)
    {

    }

    @Override
    public void onCourseQuestionSaveInfo(CourseItemVo data)
    {
    }

    @Override
    public void onDelCourseQuestionTextInfo(Long data, int editType)
    {

    }

    @OnClick({
            R.id.rl_work_reward,
    })
    public void onclick(View view)
    {
        switch (view.getId()) {
            case R.id.rl_work_reward:
                // Dispatch depends on the exact title strings set by setConfigReward,
                // setConfigMedalWord and onHomeWorkMedalReceived, so a label changed there must
                // change here too.
                if (mTvRewardTitle.getText().toString().equals("点我领取奖励")) {
                    viewModel.requestHomeWorkRewardReceive(courseItemId, phaseId);
                } else if (mTvRewardTitle.getText().toString().equals("查看奖励")) {
                    HomeWorkRewardActivity.launch(mContext, courseItemId, phaseId);
                } else if (mTvRewardTitle.getText().toString().equals("已完成学习，去打卡")) {
                    // Both requests go out together. The medal result relabels the panel, and the
                    // share result opens the share dialog, or the finish dialog first if
                    // mIsJustFinish is set.
                    viewModel.requestHomeWorkMedalReceive(mCourseQuestionVo.itemCode);
                    viewModel.requestHomeWorkStudyShare(mCourseQuestionVo.itemCode);
                } else if (mTvRewardTitle.getText().toString().equals("查看我的学习勋章")) {
                    viewModel.requestHomeWorkStudyShare(mCourseQuestionVo.itemCode);
                }
                break;
        }
    }

    public int getInitTab(int tab)
    {
        // Returns a pending tab that has questions, preferring one other than tab, in order 0, 1,
        // 2; otherwise returns tab. Example: form and text both pending and tab 0 gives 1; only
        // form pending and tab 0 gives 0.
        if (hasSelect && hasSelectRecord == 0 && tab != 0) {
            return 0;
        } else if (hasText && hasTextRecord == 0 && tab != 1) {
            return 1;
        } else if (hasPractice && hasPracticeRecord == 0 && tab != 2) {
            return 2;
        }
        return tab;
    }

    public void selectTab(int index)
    {
        // Before setTabData runs the tab count is 0, so calls made before the first load do
        // nothing. Setting the pager item also fires onPageSelected, which re-sends the data to
        // the visible page.
        if (index >= 0 && index < mTab.getTabCount()) {
            mTab.setCurrentTab(index);
            mViewPager.setCurrentItem(index);
        }
    }

    public void setHomeWorkFinish(boolean isFinish)
    {
        // Only read in onCourseQuestionInfo, so the new value takes effect at the next data load.
        this.mIsFinishWork = isFinish;
        Trace.i("实操作业", String.format("setHomeWorkFinish：mIsFinishWork=%s", isFinish));
    }

    @Subscribe
    public void onVipStatusEvent(VipStatusEvent event)
    {
        // Reloads the whole question set, which can re-run the completion flow if the finish flags
        // allow it.
        loadData();
    }

}
