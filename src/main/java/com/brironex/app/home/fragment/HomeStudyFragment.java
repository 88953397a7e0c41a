/*
 * Shows a study dashboard with summary stats, today's items, the user's courses over three tabs,
 * and recommendations, all fed by StudyCenterViewModel. setPresenter registers four LiveData
 * observers. onResume, which pull-to-refresh also calls, sends the four matching requests. Each
 * observer callback fills its own adapter and toggles its section's visibility independently.
 * mStudyDataVo and today's list are shared state: setPlanStatus needs both, so it runs from both
 * callbacks and acts only once both have arrived. Click handlers send course taps to one of three
 * activities and the header buttons to a popup or to the first of today's items.
 */
package com.brironex.app.home.fragment;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.HomeEmptyView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.divider.VerticalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.OneYuanPracticeCampActivity;
import com.brironex.app.course.constant.ProduceType;
import com.brironex.app.home.activity.VipHandBookActivity;
import com.brironex.app.home.adapter.HomeStudyCourseQuickAdapter;
import com.brironex.app.home.adapter.HomeStudyRecommendQuickAdapter;
import com.brironex.app.home.adapter.HomeStudyTodayQuickAdapter;
import com.brironex.app.home.bean.MyStudyDataVo;
import com.brironex.app.home.bean.StudyTodayDataVo;
import com.brironex.app.home.dialog.HomeStudyPlanProfitPopWindow;
import com.brironex.app.home.viewmodel.StudyCenterViewModel;
import com.brironex.app.note.adapter.HomeStudyTabQuickAdapter;
import com.brironex.app.user.bean.CourseStudyPackVo;
import com.brironex.app.user.bean.CourseStudyVo;

import java.util.Arrays;
import java.util.List;

@BindEventBus
public class HomeStudyFragment extends BaseFragment {
    /**
     * Captured in setView; the init methods and click handlers use it for layout managers,
     * dividers, popups and activity launches.
     */
    private Context mContext;
    /**
     * Pull-to-refresh container whose listener re-runs onResume; its spinner is stopped only in
     * onStudyDataSuccess.
     */
    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.sv_study)
    TopScrollView mScrollView;
    //学习数据
    @BindView(R.id.tv_study_days)
    TextView mTvStudyDays;
    @BindView(R.id.tv_study_count)
    TextView mTvStudyCount;
    @BindView(R.id.tv_study_time)
    TextView mTvStudyTime;
    @BindView(R.id.tv_study_profit)
    TextView mTvStudyProfit;
    @BindView(R.id.tv_study_goto)
    TextView mTvStudyGoto;
    //今日学习
    @BindView(R.id.tv_list_today)
    TextView mTvListToday;
    @BindView(R.id.rv_list_today)
    RecyclerView mRvListToday;
    //课程
    @BindView(com.brironex.prod.app.R.id.rv_tab)
    RecyclerView mRvCourseTab;
    @BindView(R.id.tv_list_course)
    TextView mTvListCourse;
    @BindView(R.id.rv_list_course)
    RecyclerView mRvListCourse;
    //推荐课程
    @BindView(R.id.tv_list_recommend)
    TextView mTvListRecommend;
    @BindView(R.id.rv_list_recommend)
    RecyclerView mRvListRecommend;
    //空状态
    @BindView(R.id.view_empty)
    HomeEmptyView mEmptyView;

    private HomeStudyTodayQuickAdapter mStudyTodayQuickAdapter;
    /**
     * Course list adapter; it holds the whole CourseStudyPackVo, and setType with a tab position
     * decides which rows it reports through getDataCount.
     */
    private HomeStudyCourseQuickAdapter mStudyMyQuickAdapter;
    private HomeStudyRecommendQuickAdapter mStudyRecommendQuickAdapter;
    /**
     * Tab strip adapter; its tab index is the single source of the selected tab and survives
     * refreshes.
     */
    private HomeStudyTabQuickAdapter mMyCourseTabAdapter;
    private StudyCenterViewModel mStudyViewModel;

    /**
     * Latest summary, null until the first result arrives or when the result itself is null; read
     * by setPlanStatus and the profit popup.
     */
    private MyStudyDataVo mStudyDataVo;


    public static HomeStudyFragment newInstance() {
        return new HomeStudyFragment();
    }

    @Override
    public void receiveEvent(MessageEvent event) {

    }

    @Override
    protected void setPresenter() {
        // The four results can arrive in any order, so each handler must cope with the others not
        // having run yet.
        mStudyViewModel = new ViewModelProvider(this).get(StudyCenterViewModel.class);
        mStudyViewModel.getStudyInfoResult().observe(this, vo -> onStudyDataSuccess(vo));
        mStudyViewModel.getStudyCourseResult().observe(this, vo -> onStudyCourseSuccess(vo));
        mStudyViewModel.getStudyTodayResult().observe(this, list -> onStudyTodaySuccess(list));
        mStudyViewModel.getStudyRecommendResult().observe(this, list -> onStudyRecommendSuccess(list));
    }

    @Override
    protected void setView() {
        mContext = getContext();
        mScrollView.setBaseActivity(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_study;
    }

    @Override
    protected void onInitilizeView(View view) {
        initTodayList();
        initMyCourse();
        initRecommend();
        initListener();
    }


    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests are sent on every resume, so returning from a course screen reloads the stats
        // and all three lists.
        mStudyViewModel.requestStudyData();
        mStudyViewModel.requestMyStudyList();
        mStudyViewModel.requestStudyTodayList();
        mStudyViewModel.requestStudyRecommendList();
    }

    private void initTodayList() {
        mStudyTodayQuickAdapter = new HomeStudyTodayQuickAdapter();
        mRvListToday.setLayoutManager(new LinearLayoutManager(mContext));
        mRvListToday.setAdapter(mStudyTodayQuickAdapter);
        // Transparent 20px dividers act as spacing, and showFirstDivider adds the same gap above
        // the first row.
        mRvListToday.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.transparent).sizeResId(R.dimen.dimen_20px).showFirstDivider(true).build());
        // Nested scrolling is off so this list moves with the outer TopScrollView instead of
        // scrolling on its own.
        mRvListToday.setNestedScrollingEnabled(false);
    }

    private void initMyCourse() {
        // Tab positions 0, 1 and 2 are passed straight to setType; onStudyCourseSuccess can force
        // position 1.
        List<String> tabList = Arrays.asList("正在学", "未开始", "已学完");
        mMyCourseTabAdapter = new HomeStudyTabQuickAdapter();
        mRvCourseTab.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mRvCourseTab.setAdapter(mMyCourseTabAdapter);
        mRvCourseTab.addItemDecoration(new VerticalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.transparent).sizeResId(R.dimen.dimen_60px).showFirstDivider(true).build());
        mMyCourseTabAdapter.setNewData(tabList);
        // Selecting a tab refilters the course list and shows the empty view when that tab has no
        // rows.
        mMyCourseTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            mMyCourseTabAdapter.setTabIndex(position);
            mStudyMyQuickAdapter.setType(position);
            mEmptyView.setVisibility(mStudyMyQuickAdapter.getDataCount() == 0 ? View.VISIBLE : View.GONE);
        });

        mStudyMyQuickAdapter = new HomeStudyCourseQuickAdapter();
        mStudyMyQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // productType "1012004" opens VipHandBookActivity. Otherwise courseType "1039011"
            // opens the camp activity and any other course opens CourseActivity, both with
            // courseCode. isNotBlank keeps equals off null fields.
            CourseStudyVo vo = (CourseStudyVo) adapter.getData().get(position);
            if (StringUtils.isNotBlank(vo.productType) && vo.productType.equals("1012004")) {
                VipHandBookActivity.launch(mContext);
            } else {
                // 低价训练营
                if (StringUtils.isNotBlank(vo.courseType) && vo.courseType.equals("1039011")) {
                    OneYuanPracticeCampActivity.launch(mContext, vo.courseCode);
                } else {
                    CourseActivity.launch(mContext, vo.courseCode);
                }
            }
            // Reported after navigation in every branch, with the course title.
            GIOUtil.clickCourse("课程列表", "学习中心页", vo.courseTitle, null);
        });
        mRvListCourse.setLayoutManager(new LinearLayoutManager(mContext));
        mRvListCourse.setAdapter(mStudyMyQuickAdapter);
        mRvListCourse.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.transparent).sizeResId(R.dimen.dimen_20px).showFirstDivider(true).build());
        mRvListCourse.setNestedScrollingEnabled(false);
        // The empty view starts in the loading state until the first course result replaces it.
        mEmptyView.setEmptyView(HomeEmptyView.IEmptyStatus.LOADING);
    }

    private void initRecommend() {
        mStudyRecommendQuickAdapter = new HomeStudyRecommendQuickAdapter();
        mRvListRecommend.setLayoutManager(new LinearLayoutManager(mContext));
        mRvListRecommend.setAdapter(mStudyRecommendQuickAdapter);
        mRvListRecommend.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.transparent).sizeResId(R.dimen.dimen_20px).showFirstDivider(true).build());
        mRvListRecommend.setNestedScrollingEnabled(false);
    }

    private void initListener() {
        // Calls onResume directly, so a refresh also runs super.onResume and reissues all four
        // requests.
        mRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            onResume();
        });
    }

    /**
     * Shows the "go" button in place of today's list when no study has been recorded. It waits
     * until both the summary and a non-empty today list exist, because either callback may arrive
     * first.
     */
    private void setPlanStatus() {
        if (mStudyDataVo == null) {
            return;
        }
        if (StringUtils.isEmpty(mStudyViewModel.getStudyTodayResult().getValue())) {
            return;
        }
        // For example, studyCount 0 shows mTvStudyGoto and hides today's list; studyCount 3 hides
        // the button and shows the list.
        boolean isEmpty = mStudyDataVo.studyCount <= 0;

        mTvStudyGoto.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mRvListToday.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    private void onStudyDataSuccess(MyStudyDataVo data) {
        // The refresh ends as soon as the summary arrives, even if it is null, without waiting for
        // the three lists.
        mRefreshLayout.finishRefresh();
        mStudyDataVo = data;
        if (mStudyDataVo == null) {
            return;
        }

        mTvStudyTime.setText(data.getStudyMinutesStr());
        mTvStudyCount.setText(data.getStudyCountStr());
        mTvStudyProfit.setText(data.getStudyCompoundStr());

        // For example, a day string "12" becomes the sentence with "12" wrapped in a font tag of
        // color #FF5A0F, which Html.fromHtml renders as colored text.
        String content = String.format("坚持学习的第 <font color='#FF5A0F'>%s</font> 天", data.getStudyDaysStr());
        mTvStudyDays.setText(Html.fromHtml(content));
        // isDarkMode returns one of the two color resource ids, which getColor then resolves for
        // the days label.
        int darkGrade = DarkUtils.isDarkMode(R.color.color_text, R.color.ee);
        mTvStudyDays.setTextColor(getResources().getColor(darkGrade));
        // This runs after the stats are set, so the button or list choice uses the new studyCount.
        setPlanStatus();
    }

    private void onStudyCourseSuccess(CourseStudyPackVo data) {
        // A null pack counts as empty, which hides the whole course section.
        boolean isEmpty = true;
        if (data != null) {
            isEmpty = data.courseCount == 0;
        }
        mTvListCourse.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mRvCourseTab.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mRvListCourse.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        // The adapter gets the pack, null included, before the tab is chosen, so setType below
        // filters the new data.
        mStudyMyQuickAdapter.setCourseStudyPackVo(data);
        if (!isEmpty) {
            // 有新的未开始课程时切到“未开始”标签
            if (!StringUtils.isEmpty(data.readyList)) {
                for (CourseStudyVo courseStudyVo : data.readyList) {
                    if (courseStudyVo.isNew == 1) {
                        mMyCourseTabAdapter.setTabIndex(1);
                        break;
                    }
                }
            }
        }
        // Reapplies the chosen tab so the list matches the tab strip after new data arrives.
        mStudyMyQuickAdapter.setType(mMyCourseTabAdapter.getTabIndex());
        mEmptyView.setEmptyView(HomeEmptyView.IEmptyStatus.NO_DATA_MY_COURSE);
        // The empty view shows only when courses exist but the selected tab has none. With no
        // courses at all, the whole section is already hidden, so it stays gone.
        mEmptyView.setVisibility(isEmpty || mStudyMyQuickAdapter.getDataCount() != 0 ? View.GONE : View.VISIBLE);
    }

    private void onStudyTodaySuccess(List<StudyTodayDataVo> list) {
        // A null or empty list hides both the header and the list.
        mTvListToday.setVisibility(StringUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        mRvListToday.setVisibility(StringUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        mStudyTodayQuickAdapter.setNewData(list);
        // Runs after the list is set, so it can override the list visibility just applied.
        setPlanStatus();
    }

    private void onStudyRecommendSuccess(List<StudyTodayDataVo> list) {
        // Null or empty hides the recommendation header and list; the adapter still receives the
        // list.
        mTvListRecommend.setVisibility(StringUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        mRvListRecommend.setVisibility(StringUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        mStudyRecommendQuickAdapter.setNewData(list);
    }

    @OnClick({R.id.ll_study_profit, R.id.tv_study_goto})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.ll_study_profit:
                // A new popup is built on each click and shows studyDays, or 0 before any summary
                // has arrived.
                HomeStudyPlanProfitPopWindow popWindow = new HomeStudyPlanProfitPopWindow(mContext);
                popWindow.showView(v);
                popWindow.setMsg(mStudyDataVo != null ? mStudyDataVo.studyDays : 0);
                popWindow.setIOnClickListener(() -> popWindow.dismiss());
                break;
            case R.id.tv_study_goto:
                // Does nothing while today's list is empty, so get(0) below always has an item.
                if (StringUtils.isEmpty(mStudyTodayQuickAdapter.getData())) {
                    return;
                }
                // Only the first of today's items is opened, through its productType, productCode
                // and subType.
                StudyTodayDataVo today = mStudyTodayQuickAdapter.getData().get(0);
                ProduceType.goToProduceContent(mContext, today.productType, today.productCode, today.subType);
                break;
        }
    }
}
