/*
 * Shows a course detail screen with a collapsing header and a four-page pager (introduction,
 * today's study, schedule, notes) whose visible tabs depend on the course's purchase status.
 * loadData restores a saved browse history from preferences and asks the presenter for the course.
 * onCourseSuccess then requests coupons, today's items and chapters; their callbacks count up
 * isStartLoadTab and recompute tab visibility through setPageTabs. Each page is filled lazily:
 * loadData sets the isFirst*Load flags, and each flag is cleared the first time its page is
 * selected or its data arrives while that page is showing. Notes paging, coupon price and plan
 * status arrive through CertificateViewModel live data, and EventBus events drive navigation and
 * reloads. Tab, chapter and scroll position are written back to preferences on pause, tab change,
 * refresh and back, and a weak-referenced handler re-measures the pager for the current page.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.SharedPreferencesUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.ViewPagerMesure;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.course.adapter.MyPagerAdapter;
import com.brironex.app.course.bean.CouponVo;
import com.brironex.app.course.bean.CourseChapterVo;
import com.brironex.app.course.bean.CourseHistory;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseSectionVo;
import com.brironex.app.course.bean.CourseTodayStudyVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.constant.CourseDetailTypeEnum;
import com.brironex.app.course.constract.CourseContract;
import com.brironex.app.course.dialog.CourseGuideJoinDialog;
import com.brironex.app.course.dialog.CourseJoinDialog;
import com.brironex.app.course.event.VipStatusEvent;
import com.brironex.app.course.fragment.CourseChapterFragment;
import com.brironex.app.course.fragment.CourseTodayStudyFragment;
import com.brironex.app.course.fragment.GoodsIntroduceFragment;
import com.brironex.app.course.fragment.GoodsNoteFragment;
import com.brironex.app.course.presenter.CoursePresenter;
import com.brironex.app.course.view.ActivityHeaderCommonView;
import com.brironex.app.course.view.ActivityHeaderIsBuyView;
import com.brironex.app.course.view.CourseBottomView;
import com.brironex.app.course.viewmodel.CertificateViewModel;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.activity.PayActivity;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.home.constant.CourseTypeEnum;
import com.brironex.app.home.dialog.ShareDialog;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the course contract view, so CoursePresenter reports every network result through the
 * on*Success and on*Err callbacks below, always on this one instance.
 */
@BindEventBus
public class CourseActivity extends BaseActivity<CoursePresenter> implements CourseContract.View {

    private final String TAG = getClass().getName();

    @BindView(R.id.scrollview)
    TopScrollView mScrollView;
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.cons_head)
    ConstraintLayout mConsHeader;
    @BindView(R.id.tab)
    MyCommonTabLayout mTab;
    @BindView(R.id.view_pager)
    ViewPagerMesure mViewPager;
    @BindView(R.id.view_bottom)
    CourseBottomView viewBottom;

    @BindView(com.brironex.app.R.id.coor_head)
    CoordinatorLayout mCoorHeader;
    @BindView(com.brironex.app.R.id.course_details_tab_al)
    AppBarLayout mRewardActTabAl;
    @BindView(com.brironex.app.R.id.view_activity_common)// 课程详情 相同部分
    ActivityHeaderCommonView mViewHeaderCommon;
    @BindView(com.brironex.app.R.id.view_activity_isbuy)// 课程详情 已购头部
    ActivityHeaderIsBuyView mViewHeaderIsBuy;
    @BindView(com.brironex.app.R.id.view_loading)
    View viewLoading;

    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;

    private MyPagerAdapter adapter;
    //标题
    private TabBean[] titleTabs = {new TabBean("课程介绍", false), new TabBean("今日学习内容", false), new TabBean("课程表", false), new TabBean("笔记", false)};
    /**
     * Order must match titleTabs and the mTabIndex constants, because the handler and
     * onPageSelected index this list with the tab strip's current index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private GoodsIntroduceFragment courseIntroduceFragment = GoodsIntroduceFragment.newInstance();// 课程介绍
    private CourseTodayStudyFragment courseTodayStudyFragment = CourseTodayStudyFragment.newInstance();// 今日学习
    private CourseChapterFragment courseChapterFragment = CourseChapterFragment.newInstance();// 课程表
    private GoodsNoteFragment courseNoteFragment = GoodsNoteFragment.newInstance();// 笔记
    private CertificateViewModel certificateViewModel;//学习奖励 ViewModel
    /**
     * Positions shared by titleTabs, mFragments, the tab strip and the pager; saved history stores
     * one of these values as its tab.
     */
    public final static int mTabIndexIntroduce = 0;//课程介绍
    public final static int mTabIndexTodayStudy = 1;// 今日学习
    public final static int mTabIndexChapter = 2;// 课程表
    public final static int mTabIndexNote = 3;// 笔记

    /**
     * Replaced in setPageTabs and by the COURSE_DETAIL_STATUS event; setPageTabs also compares it
     * with the raw values 1, 2 and 3 to decide which tabs are shown.
     */
    private int mCourseStatus = CourseDetailTypeEnum.LOADING.getStatus();

    /**
     * Absolute app bar offset plus, once the scroll view moves, its scrollY; saved into the
     * history so the schedule page can scroll back to the same spot.
     */
    private int mScrollY;

    @BindView(com.brironex.app.R.id.rl_coupon)
    RelativeLayout mRlCouponPop;
    @BindView(com.brironex.app.R.id.tv_coupon_cash)
    TextView mTvCouponCash;



    private CourseVo courseVo;//课程
    private CourseSectionVo courseSectionVo;// 课程列表
    private CourseTodayStudyVo mTodayCourseVo;// 今日学习内容
    public String courseWebDesc = "";
    /**
     * Stays null until onCourseSuccess copies the course's phase, and is passed unchanged to every
     * later presenter request and launched screen.
     */
    private Long phaseId = null;
    private String courseCode;
    private List<CourseItemVo> mCourseItemListVo = new ArrayList<>();
    public CourseHistory mHistory = null;//用于保存浏览记录
    /**
     * loadData resets this to "desc"; on the first schedule load it is replaced by the sort type
     * saved in the history, and saveBrowseHistory writes it back.
     */
    public String sortRule;
    /**
     * Cleared once the saved chapter and scroll position have been applied, so later data loads
     * keep the user's own selection instead of the history.
     */
    public boolean isFirst = true;// 用于判断是否要滑到记录位置
    boolean isFirstGioLoad = true;//用于首次上报gio页面参数
    /**
     * Each flag is set true by loadData and means that page has not yet received its data; the
     * first fill clears it.
     */
    boolean isFirstDetailLoad = false;//用于首次加载
    boolean isFirstTodayStudyLoad = false;//用于首次加载
    boolean isFirstChapterLoad = false;//用于首次加载
    boolean isFirstNoteLoad = false;//用于首次加载
    /**
     * Counts today-item and chapter responses, success or error, since the last onCourseSuccess;
     * the tab strip is redrawn only from the second one on, e.g. chapters arrive (1, no redraw)
     * then today's items (2, redraw).
     */
    int isStartLoadTab = 0;
    /**
     * Message 0 pushes the description into the introduction page; messages 1 and 2 resize the
     * pager to the current page.
     */
    private Handler mHandler = new MyHandle(this);

    /**
     * Users not logged in are sent to login instead; an empty code starts nothing. NEW_TASK lets a
     * non-activity context start this screen.
     */
    public static void launch(Context context, String courseCode) {
        if (!UserUtils.isLoginByLink()) {
            LoginActivity.launch(context);
            return;
        }
        if (StringUtils.isEmpty(courseCode)) return;
        Intent intent = new Intent(context, CourseActivity.class);
        intent.putExtra("courseCode", courseCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_course;
    }

    @Override
    protected void setPresenter() {
        mPresenter = new CoursePresenter();
    }

    /**
     * The ViewModel is scoped to this activity and each observer to its lifecycle, so results
     * arriving after destruction are not delivered here.
     */
    @Override
    protected void setView() {
        mPresenter.init(this);
        CourseActivity activity = this;
        certificateViewModel = new ViewModelProvider(this).get(CertificateViewModel.class);
        certificateViewModel.getNoteListResult().observe(this, vo -> activity.onNoteListSuccess(vo));
        certificateViewModel.getCoursePriceResult().observe(this, vo -> activity.onCourseHasCoupon(vo));
        // This result is only logged; null results are skipped.
        certificateViewModel.getResultList().observe(this, vo -> {
            if (vo == null) return;
            Trace.i("学习奖励", "certificateViewModel.getResultList().observe()");
        });
        certificateViewModel.getResultWealthPlan().observe(this, vo -> mViewHeaderIsBuy.setMenuWealthPlanStatus(vo));
    }

    @Override
    protected void onInitilizeView() {
        setGlobalBottomY(51);
        courseCode = getIntent().getStringExtra("courseCode");
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                onBackPressed();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {

            }
        });

        // Fades the title bar in as the header collapses. The ratio is the offset over the
        // collapsible height (header minus title bar), made positive and capped at 1: header 600,
        // bar 100, offset -250 gives 0.5 and a visible bar; offset -50 gives 0.1 and the bar is
        // hidden below 0.2.
        mRewardActTabAl.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (mConsHeader == null || mTitleBar == null || !isResume) return;
            float moveOffset = (float) verticalOffset / (mConsHeader.getHeight() - mTitleBar.getHeight());
            if (moveOffset < 0) {
                moveOffset = -1 * moveOffset;
            }
            if (moveOffset > 1)
                moveOffset = 1;
            mTitleBar.setAlpha(moveOffset);
            mTitleBar.setVisibility(moveOffset < 0.2 ? View.GONE : View.VISIBLE);

            AppBarLayout.Behavior behavior =
                    (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mRewardActTabAl.getLayoutParams()).getBehavior();
            // The behaviour offset is negative while collapsed, so it is stored as a positive
            // distance.
            mScrollY = behavior.getTopAndBottomOffset();
            if (mScrollY < 0) {
                mScrollY = mScrollY * -1;
            }

        });
        // History is saved before reloading so that loadData reads back the tab and chapter the
        // user is on now; the notes list restarts at its first page only when a course is already
        // loaded and the notes page is showing.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                saveBrowseHistory();
                loadData();
                if (courseVo != null) {
                    if (mViewPager.getCurrentItem() == mTabIndexNote) {
                        certificateViewModel.resetPage();
                    }
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mViewPager.getCurrentItem() == mTabIndexNote) {
                    certificateViewModel.addPage();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        // Total scroll is the app bar offset plus the scroll view's own scroll, e.g. offset -300
        // and scrollY 200 store 500.
        mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                CoordinatorLayout.Behavior behavior =
                        ((CoordinatorLayout.LayoutParams) mRewardActTabAl.getLayoutParams()).getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    mScrollY = ((AppBarLayout.Behavior) behavior).getTopAndBottomOffset();
                    if (mScrollY < 0) {
                        mScrollY = mScrollY * -1;
                    }
                    mScrollY = scrollY + mScrollY;

                }
            }
        });
        mScrollView.setBaseActivity(this);

        setFragments();
    }


    /**
     * Builds the tab entries and pager titles from titleTabs and adds the four pages in the same
     * order. The offscreen limit equals the tab count, so all pages stay created and hold their
     * data after the first fill.
     */
    private void setFragments() {
        //设置tab
        ArrayList<MyCustomTabEntity> mTabEntities = new ArrayList<>();
        ArrayList<String> tabTitle = new ArrayList<>();
        for (TabBean tabBean : titleTabs) {
            mTabEntities.add(tabBean);
            tabTitle.add(tabBean.getTabTitle());
        }
        mFragments.add(courseIntroduceFragment);//课程介绍
        mFragments.add(courseTodayStudyFragment);//今日学习
        mFragments.add(courseChapterFragment);//课程表
        mFragments.add(courseNoteFragment);//笔记

        GIOUtil.ignoreFragment(this, courseIntroduceFragment);//自定义黑名单fragment
        GIOUtil.ignoreFragment(this, courseTodayStudyFragment);//自定义黑名单fragment
        GIOUtil.ignoreFragment(this, courseChapterFragment);//自定义黑名单fragment
        GIOUtil.ignoreFragment(this, courseNoteFragment);//自定义黑名单fragment

        adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, tabTitle);
        mViewPager.setAdapter(adapter);

        // With swiping disabled, page changes come only from tab clicks, events and code, all of
        // which pass through onPageSelected.
        mViewPager.setCanTouch(false);//设置viewpager不可滑动
        mViewPager.setOffscreenPageLimit(titleTabs.length);
        mTab.setTabData(mTabEntities);
        mTab.setDarkColor(getResources().getColor(com.brironex.app.R.color.color_ffa300), getResources().getColor(com.brironex.app.R.color.color_ee), getResources().getColor(com.brironex.app.R.color.ee_40));
        mTab.setDarkBg(com.brironex.app.R.color.color_12);

        // Selecting a tab only moves the pager; onPageSelected skips hidden tabs and fills the
        // page, and history is saved after the move.
        mTab.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                Trace.i("今日学习任务", "onTabSelect：" + position);
                mViewPager.setCurrentItem(position);
                saveBrowseHistory();


            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Redirects selection of a hidden tab. The index is wrapped into range, a direction is
            // taken from the current tab, and the walk steps that way until a shown tab is found,
            // returning early if a step lands back on the starting index. Example: current 0,
            // target 1 hidden, 2 shown gives direction +1 and a walk from 1 to 2, so the pager is
            // moved to 2 and this method runs again for that page.
            @Override
            public void onPageSelected(int position) {
                int currentTab = mTab.getCurrentTab();

                position = position > mTab.getTabCount() - 1 ? 0 : position;
                position = position < 0 ? mTab.getTabCount() - 1 : position;

                int clickPosition = position;
                int whileTabFlag = position;
                int direct = clickPosition - currentTab > 0 ? 1 : -1;//用于滑动标识
                boolean isCon = true;
                while (isCon) {
                    if (titleTabs[whileTabFlag].isShow()) {
                        clickPosition = whileTabFlag;
                        isCon = false;
                    } else {
                        if (whileTabFlag != currentTab || !titleTabs[currentTab].isShow()) {
                            whileTabFlag = whileTabFlag + direct;
                            if (whileTabFlag == clickPosition) return;

                            whileTabFlag = whileTabFlag > mTab.getTabCount() - 1 ? 0 : whileTabFlag;
                            whileTabFlag = whileTabFlag < 0 ? mTab.getTabCount() - 1 : whileTabFlag;
                        }
                    }
                }
                if (clickPosition != position) {
                    mViewPager.setCurrentItem(clickPosition);
                    return;
                }
                Trace.i("今日学习任务", "onPageSelected：" + position);
                position = clickPosition;
                mTab.setCurrentTab(position);

                // First visit to the notes page: resetting the page starts the ViewModel's first
                // notes request, and the fragment gets the course header fields; courseVo must
                // already be loaded here.
                if (position == mTabIndexNote && isFirstNoteLoad) {
                    isFirstNoteLoad = false;
                    showLoading();
                    certificateViewModel.resetPage();
                    courseNoteFragment.setProduce(courseVo.courseCode, courseVo.title, courseVo.introduction, courseVo.listImage);
                }
                // First visit to the schedule page: hands over the stored section and items, picks
                // the chapter from the history, then requests that chapter's items. Type 1 uses
                // the chosen chapter's id when the section has a chapter list; type 2 uses the
                // section id, or "-1" when there is no section.
                if (position == mTabIndexChapter && isFirstChapterLoad) {
                    isFirstChapterLoad = false;
                    courseChapterFragment.setItemCourseVo(courseVo);
                    courseChapterFragment.setLoadData(courseSectionVo);
                    courseChapterFragment.setLoadData(mCourseItemListVo);
                    int changePosition = getShowCourseSectionPosition(courseChapterFragment.getLoadData());
                    sortRule = mHistory == null ? sortRule : mHistory.getSortByType();
                    courseChapterFragment.changeSection(changePosition, sortRule);

                    String itemId;
                    int chapterType = courseSectionVo != null && !StringUtils.isEmpty(courseSectionVo.chapterList) ? 1 : 2;
                    if (chapterType == 1) {
                        itemId = courseSectionVo.chapterList.get(changePosition).id + "";
                    } else {
                        itemId = courseSectionVo == null ? "-1" : courseSectionVo.id + "";
                    }
                    mPresenter.getCourseItem(courseCode, sortRule, phaseId, chapterType, itemId);
                }
                // The today page gets the course at once, but its list only if the today response
                // has already arrived; otherwise onCourseTodayItemSuccess fills it.
                if (position == mTabIndexTodayStudy && isFirstTodayStudyLoad) {
                    isFirstTodayStudyLoad = false;
                    courseTodayStudyFragment.setItemCourseVo(courseVo);
                    if (mTodayCourseVo != null) {
                        courseTodayStudyFragment.setLoadData(mTodayCourseVo);
                    }
                }
                if (position == mTabIndexIntroduce && isFirstDetailLoad) {
                    isFirstDetailLoad = false;
                    courseIntroduceFragment.setGoodsDetail(courseWebDesc);
                }
                // The pager's height follows the current page, so every selection asks the handler
                // to re-measure it.
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Overload of the base showLoading; the refresh layout stays visible in both cases, and hiding
     * the overlay also ends a pull-to-refresh in progress.
     */
    public void showLoading(boolean isShow) {
        Trace.i("学习奖励", "showLoading：" + isShow);
        if (isShow) {
            viewLoading.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            viewLoading.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh(true);
        }
    }

    @Override
    protected void loadData() {
        //获取保存的浏览记录
        UserInfoBean user = UserUtils.getUser();
        if (user != null) {
            mHistory = (CourseHistory) SharedPreferencesUtils.getInstance().getObject(user.userId + "_" + courseCode + "_CourseHistory");
        } else {
            mHistory = (CourseHistory) SharedPreferencesUtils.getInstance().getObject("_" + courseCode + "_CourseHistory");
        }
        showLoading(true);

        sortRule = "desc";
        isFirstNoteLoad = true;
        isFirstTodayStudyLoad = true;
        isFirstDetailLoad = true;
        isFirstChapterLoad = true;
        mPresenter.getCourse(courseCode);

        // Runs in parallel with the presenter request; its results arrive through the observers
        // set in setView.
        certificateViewModel.getCourseDetail(courseCode);

    }

    @Override
    protected void onPause() {
        super.onPause();
        saveBrowseHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending resize and description messages, which would otherwise touch views of a
        // destroyed screen.
        mHandler.removeMessages(0);
        mHandler.removeMessages(1);

        if (mViewHeaderCommon != null)
            mViewHeaderCommon.setViewDestroy();
    }

    /**
     * When no main screen exists in the task, one is started first, so leaving this screen does
     * not end the app.
     */
    @Override
    public void onBackPressed() {
        saveBrowseHistory();
        if (!AppPageEnum.isExistMainActivity(mContext, MainActivity.class)) {
            Intent indexIntent = new Intent(mContext, MainActivity.class);
            startActivity(indexIntent);
        }
        finish();
    }

    /**
     * 浏览记录保存
     */
    private void saveBrowseHistory() {

        // Created on demand so the first save for a course also produces a record.
        if (mHistory == null) {
            mHistory = new CourseHistory();
        }
        if (mTab != null)
            mHistory.setMTab(mTab.getCurrentTab());

        CourseChapterVo courseChapterVo = null;
        // Records the selected chapter's id from the schedule adapter, but only when the list has
        // entries and the id is numeric.
        if (courseChapterFragment.courseSectionAdapter != null && courseChapterFragment.courseSectionAdapter.getData().size() > 0) {
            courseChapterVo = courseChapterFragment.courseSectionAdapter.getData().get(courseChapterFragment.courseSectionAdapter.getSelect());
            if (courseChapterVo != null && StringUtils.isNum("" + courseChapterVo.id))
                mHistory.setCourseId(courseChapterVo.id);
        }
        // Sort, scroll and section type (1 when a chapter was found, else 2) are recorded only
        // once the schedule list view exists.
        if (courseChapterFragment.rvCourseChapter != null) {
            mHistory.setSectionType(courseChapterVo != null ? 1 : 2);
            mHistory.setSortByType(sortRule);
            mHistory.setMScrollY(mScrollY);
            Log.i("saveBrowseHistory", "saveBrowseHistory：" + mTab.getCurrentTab());

        }

        UserInfoBean user = UserUtils.getUser();
        if (user != null) {
            SharedPreferencesUtils.getInstance().putObject(user.userId + "_" + courseCode + "_CourseHistory", mHistory);

        } else {
            SharedPreferencesUtils.getInstance().putObject("_" + courseCode + "_CourseHistory", mHistory);
        }
    }


    //*********************************************************************************************start eventBus
    @Override
    public void receiveEvent(MessageEvent event) {
        // Most cases first check that this instance is the top activity, so when several course
        // screens are open only the visible one reacts.
        switch (event.what) {
            // Notes refresh applies only when the event names this class.
            case EventCode.NOTE_LIST_REFRESH:
                String className = event.getDatas().getString("event_msg_class_name");
                if (getClass().getName().equals(className)) {
                    showLoading();
                    certificateViewModel.resetPage();

                }
                break;
            case EventCode.PRODUCE_NOTE_TYPE://笔记列表
                Bundle noteBundle = event.getDatas();
                String className2 = noteBundle.getString("event_msg_class_name");
                boolean isSelf = noteBundle.getBoolean("event_type_check_selected", false);
                // Refetches notes only when the mine/all filter actually changes.
                if (getClass().getName().equals(className2) && certificateViewModel.getNoteListType() != isSelf) {
                    showLoading();
                    certificateViewModel.requestNoteListByUser(isSelf);
                }
                break;
            case EventCode.COURSE_DETAIL_COURSE_PRO:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                // Requires the course to be loaded, since its certificate type is read here.
                CourseStudyProgressActivity.launch(mContext, courseVo.certType + "", courseCode, phaseId);
                break;
            case EventCode.COURSE_DETAIL_COUPON:
                certificateViewModel.getCourseCouponPrice();
                break;
            case EventCode.COURSE_DETAIL_ADD_MANAGER://加入
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                CourseJoinDialog.createBuilder(mContext)
                        .setImgUrl(courseVo.contactImage).show();
                break;
            case EventCode.COURSE_DETAIL_SHARE:// 分享按钮
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                onCourseShare();
                break;
            case EventCode.COURSE_RECEIVE_COUPON://领取优惠券
                String courseCouponCode = event.getDatas().getString("event_course_coupon_code");
                mPresenter.receiveCoupon(courseCouponCode);
                break;
            case EventCode.COURSE_DETAIL_EXIT://返回
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                onBackPressed();
                break;
            // Both refresh events rerun the whole load, including the history read.
            case EventCode.COURSE_DETAIL_REFRESH:
            case EventCode.COURSE_CERT_REFRESH:
                loadData();
                break;
            case EventCode.COURSE_DETAIL_STATUS://课程状态变化
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                // Takes the new status from the event (0 when missing), re-renders the course
                // through onCourseSuccess, which also repeats its requests, then moves to the
                // schedule page when it is shown.
                mCourseStatus = event.getDatas().getInt("event_msg_course_detail_status", 0);
                onCourseSuccess(courseVo);
                if (titleTabs[2].isShow) {
                    mTab.setCurrentTab(2);
                    mViewPager.setCurrentItem(2);
                }
                saveBrowseHistory();
                break;
            case EventCode.COURSE_CHAPTER_TAB_SELECT://课程Item显示
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                int position = event.getDatas().getInt("event_msg_course_chapter_tab_index", 0);
                // Same chapter or section id choice as the first schedule load in onPageSelected,
                // but for the chapter index carried in the event.
                int type = courseSectionVo != null && !StringUtils.isEmpty(courseSectionVo.chapterList) ? 1 : 2;
                String chapterId;
                if (type == 1) {
                    chapterId = courseSectionVo.chapterList.get(position).id + "";
                } else {
                    chapterId = courseSectionVo == null ? "-1" : courseSectionVo.id + "";
                }
                showLoading();
                mPresenter.getCourseItem(courseCode, sortRule, phaseId, type, chapterId);
                break;
            case EventCode.COURSE_TAB_SELECT://切换tab
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                int tabIndex = event.getDatas().getInt("event_msg_course_tab_index", 0);
                // Indexes outside the pager's child count are ignored.
                if (tabIndex >= 0 && tabIndex < mViewPager.getChildCount()) {
                    mViewPager.setCurrentItem(tabIndex);
                }
                break;
            case EventCode.COURSE_DETAIL_STUDY_DATA:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                CourseStudyDataActivity.launch(mContext, String.valueOf(phaseId));
                break;
        }
    }

    //***********************************************************************************************end eventBus

    private void onCourseShare() {
        // Does nothing before the course loads; the link is the shared base URL plus the course
        // path and this course's code.
        if (courseVo != null) {
            String url = Jane7Url.JANE7_H5 + Jane7Url.course + courseCode;
            String title = courseVo.shareTitle;
            String content = courseVo.shareDesc;
            String imgUrl = courseVo.shareImage;
            ShareDialog.createBuilder(this)
                    .setName("课程", courseVo.courseTitle)
                    .setShareParam(title, content, url, imgUrl)
                    .setIsCanceledOnTouchOutside(true).show();
        }
    }


    @Override
    public void onCourseSuccess(CourseVo bean) {

        // A null course leaves the loading overlay in place.
        if (bean == null) return;
        showLoading(false);
        // For this one course type value, a free or bought course opens
        // OneYuanPracticeCampActivity instead and this screen closes.
        if (bean.courseType == 1039011 && (bean.isFree == 1 || bean.isBuy == 1)) {
            OneYuanPracticeCampActivity.launch(mContext, courseCode);
            finish();
            return;
        }
        UserInfoBean user = UserUtils.getUser();

        courseVo = bean;
        phaseId = bean.phaseId;
        isStartLoadTab = 0;
        // Tabs are computed from the course before the three follow-up requests, whose callbacks
        // recompute them again as data arrives.
        setPageTabs();

        mPresenter.getCourseCoupon(courseCode);
        mPresenter.getCourseTodayItem(courseCode, phaseId);
        mPresenter.getCourseChapter(courseCode, sortRule, phaseId);
        if (courseTodayStudyFragment != null && !isFirstTodayStudyLoad) {
            courseTodayStudyFragment.setItemCourseVo(bean);
        }
        if (courseChapterFragment != null && !isFirstChapterLoad) {
            courseChapterFragment.setItemCourseVo(bean);
        }

        // In the bought-and-studying status the bottom bar gets no course and the bought header
        // replaces the common header.
        viewBottom.setData(mCourseStatus == CourseDetailTypeEnum.ISBUYSTUDY.getStatus() ? null : courseVo, mPresenter, mTab.getCurrentTab());
        mViewHeaderCommon.setVisibility(mCourseStatus == CourseDetailTypeEnum.ISBUYSTUDY.getStatus() ? View.GONE : View.VISIBLE);
        mViewHeaderIsBuy.setVisibility(mCourseStatus == CourseDetailTypeEnum.ISBUYSTUDY.getStatus() ? View.VISIBLE : View.GONE);
        if (mCourseStatus == CourseDetailTypeEnum.ISBUYSTUDY.getStatus()) {
            mViewHeaderIsBuy.setModuleData(courseVo);
        } else {
            mViewHeaderCommon.setModuleData(courseVo, mCourseStatus);
        }

        courseWebDesc = bean.description;
        // A user without VIP on a VIP-exclusive course sees the non-VIP description instead.
        if (user != null && user.isVip == 0 && bean.vipExclusive == 1) {
            courseWebDesc = bean.nonVipDescription;
        }

        //延迟加载
        mHandler.sendEmptyMessageDelayed(0, 800);

        setBigHomeWork();

        //优惠券显示
        mRlCouponPop.setVisibility(View.GONE);

        // Runs once after the next layout, then removes itself, to pick the opening page. Bought
        // with no history, or VIP-exclusive for a VIP user, opens the introduction when the status
        // is ISBUYDETAIL and the schedule otherwise. Anything else reopens the saved tab when it
        // is today, schedule or notes and is shown; failing that, the introduction if shown, else
        // today if shown, else the schedule.
        mTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                int mTabGet = mHistory == null && bean.isBuy == 1 || (bean.vipExclusive == 1 && user != null && user.isVip == 1) ? (mCourseStatus == CourseDetailTypeEnum.ISBUYDETAIL.getStatus() ? mTabIndexIntroduce : mTabIndexChapter) : (mHistory == null || mHistory.getMTab() != mTabIndexTodayStudy || !titleTabs[mTabIndexTodayStudy].isShow ? ((mHistory == null || mHistory.getMTab() != mTabIndexChapter || !titleTabs[mTabIndexChapter].isShow) ? ((mHistory == null || mHistory.getMTab() != mTabIndexNote || !titleTabs[mTabIndexNote].isShow) ? (titleTabs[mTabIndexIntroduce].isShow ? mTabIndexIntroduce : (titleTabs[mTabIndexTodayStudy].isShow ? mTabIndexTodayStudy : mTabIndexChapter)) : mTabIndexNote) : mTabIndexChapter) : mTabIndexTodayStudy);
                Log.i("saveBrowseHistory", "mTabGet:" + mTabGet);
                Trace.i("今日学习任务", "mTab.getViewTreeObserver().addOnGlobalLayoutListener");
                mViewPager.setCurrentItem(mTabGet);
                mHandler.sendEmptyMessage(1);
                mTab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

        });

        // Page variables go to GIOUtil only once per activity, not on every reload.
        if (isFirstGioLoad) {
            isFirstGioLoad = false;
            Map<String, String> map = new HashMap<>();
            map.put("pageName", "课程详情页");
            map.put("contentName", bean.courseTitle);
            map.put("isVipOnly", bean.vipExclusive == 1 ? "是" : "否");
            CourseTypeEnum courseTypeEnum = CourseTypeEnum.ofKey(String.valueOf(bean.courseType));
            if (courseTypeEnum != null) {
                map.put("contentType", courseTypeEnum.getValue());
            }

            GIOUtil.setPageVariable(CourseActivity.this, map);
        }
    }

    /**
     * Derives the status and tab visibility. A bought train course keeps ISBUYDETAIL, otherwise
     * becomes ISBUYSTUDY; every other course becomes NOBUYDETAIL, and leaving ISBUYSTUDY with a
     * history points the saved tab at the schedule. Status 1 shows introduction, schedule and
     * notes; 2 shows schedule, plus today when the today response is flagged to show; 3 shows
     * introduction and notes.
     */
    private void setPageTabs() {
        if (courseVo == null) {
            return;
        }
        boolean isTrainBuy = CourseTypeEnum.isTrain(courseVo.courseType + "") && courseVo.isBuy == 1;
        if (!isTrainBuy) {
            if (!CourseTypeEnum.isTrain(courseVo.courseType + "") && mCourseStatus == CourseDetailTypeEnum.ISBUYSTUDY.getStatus() && mHistory != null)
                mHistory.setMTab(mTabIndexChapter);
            mCourseStatus = CourseDetailTypeEnum.NOBUYDETAIL.getStatus();
        } else {
            mCourseStatus = mCourseStatus == CourseDetailTypeEnum.ISBUYDETAIL.getStatus() ? mCourseStatus : CourseDetailTypeEnum.ISBUYSTUDY.getStatus();
        }
        boolean isShowTodayContent = (mTodayCourseVo != null && mTodayCourseVo.isShow == 1);
        //课程介绍
        titleTabs[0].isShow = mCourseStatus == 1 || mCourseStatus == 3;
        //今日学习内容
        titleTabs[1].isShow = mCourseStatus == 2 && isShowTodayContent;
        //课程表
        titleTabs[2].isShow = mCourseStatus == 1 || mCourseStatus == 2;
        //笔记
        titleTabs[3].isShow = mCourseStatus == 1 || mCourseStatus == 3;


        // When the current tab is now hidden, its index is set again on the strip. Otherwise the
        // pager jumps to today while that page is still unfilled, shown, and either no history
        // exists or the history points at it.
        if (!titleTabs[mTab.getCurrentTab()].isShow()) {
            Trace.i("今日学习任务", "setPageTabs-mTab.getCurrentTab()：" + mTab.getCurrentTab());
            mTab.setCurrentTab(mTab.getCurrentTab());
        } else {
            if (isFirstTodayStudyLoad && titleTabs[mTabIndexTodayStudy].isShow && (mHistory == null || (mHistory != null && mHistory.getMTab() == mTabIndexTodayStudy))) {
                Trace.i("今日学习任务", "setPageTabs-setCurrentItem：" + mTabIndexTodayStudy);
                mViewPager.setCurrentItem(mTabIndexTodayStudy);
            } else {
                Trace.i("今日学习任务", "setPageTabs-notifyDataSetChanged：" + titleTabs[mTabIndexTodayStudy].isShow);
            }
        }
        //异步加载返回2次及以上后刷新tab
        if (isStartLoadTab >= 2) mTab.notifyDataSetChanged();
        //试听显示标记
        if (courseVo.listenCount > 0 && (courseVo.isBuy == 0 && courseVo.isFree == 0)) {
            mTab.showMsgText(mTabIndexChapter);
        }
    }

    @Override
    public void onCourseError(String msg) {
        ToastUtil.getInstance().showHintDialog(msg, false);
        showLoading(false);
    }

    @Override
    public void onCourseTodayItemSuccess(CourseTodayStudyVo data) {
        // Counted even for a null response, so the tab redraw threshold is still reached.
        mTodayCourseVo = data;
        isStartLoadTab++;
        if (mTodayCourseVo == null) return;
        Trace.i("今日学习任务", "onCourseTodayItemSuccess");
        setPageTabs();

        // With no today or history entries the page is not filled.
        if ((StringUtils.isEmpty(mTodayCourseVo.todayList) && StringUtils.isEmpty(mTodayCourseVo.historyList)))
            return;
        //定位到今日学习
        if ((courseTodayStudyFragment != null && !isFirstTodayStudyLoad) || (mViewPager.getCurrentItem() == 1 && isFirstTodayStudyLoad)) {
            isFirstTodayStudyLoad = false;
            courseTodayStudyFragment.setLoadData(mTodayCourseVo);
        }
    }

    @Override
    public void onCourseTodayItemSuccesErr(String msg) {
        dismssLoading();
        isStartLoadTab++;
        setPageTabs();
    }

    @Override
    public void onCourseChapterSuccess(List<CourseSectionVo> list) {
        dismssLoading();
        isStartLoadTab++;
        if (!StringUtils.isEmpty(list)) {
            // Only the first section is used; a non-blank section title renames the schedule tab
            // before the tabs are recomputed.
            courseSectionVo = list.get(0);
            if (courseSectionVo != null && StringUtils.isNotBlank(courseSectionVo.sectionTitle)) {
                titleTabs[2].title = courseSectionVo.sectionTitle;
                Trace.i("今日学习任务", "onCourseItemSuccess");
                setPageTabs();
            }
        }
        setPageTabs();
        Trace.i("课程表", "onCourseItemSuccess()");
        // Fills the schedule when it was already filled once or is showing now. On the first
        // restore the saved chapter and sort replace the fragment's selection, and the chapter's
        // items are requested with the same type 1 or 2 rule as onPageSelected.
        if ((courseChapterFragment != null && !isFirstChapterLoad) || (mViewPager.getCurrentItem() == 2 && isFirstChapterLoad)) {
            isFirstChapterLoad = false;
            courseChapterFragment.setLoadData(courseSectionVo);
            int changePosition = courseChapterFragment.getSelect();
            if (isFirst) {
                changePosition = getShowCourseSectionPosition(courseChapterFragment.getLoadData());
                sortRule = mHistory == null ? sortRule : mHistory.getSortByType();
            }
            courseChapterFragment.changeSection(changePosition, sortRule);

            String itemId;
            int type = courseSectionVo != null && !StringUtils.isEmpty(courseSectionVo.chapterList) ? 1 : 2;
            if (type == 1) {
                itemId = courseSectionVo.chapterList.get(changePosition).id + "";
            } else {
                itemId = courseSectionVo == null ? "-1" : courseSectionVo.id + "";
            }
            mPresenter.getCourseItem(courseCode, sortRule, phaseId, type, itemId);
        }
    }

    @Override
    public void onCourseChapterSuccesErr(String msg) {
        dismssLoading();
        isStartLoadTab++;
        setPageTabs();

        ToastUtil.getInstance(this).showHintDialog(msg, false);
    }

    @Override
    public void onCourseItemSuccess(List<CourseItemVo> itemList) {
        dismssLoading();
        // The same list instance is refilled, so the fragment holding it sees the new items.
        mCourseItemListVo.clear();
        mCourseItemListVo.addAll(itemList);
        if ((courseChapterFragment != null && !isFirstChapterLoad) || (mViewPager.getCurrentItem() == 2 && isFirstChapterLoad)) {
            courseChapterFragment.setLoadData(mCourseItemListVo);
            courseChapterFragment.changeSection(courseChapterFragment.getSelect(), sortRule);
        }
        Trace.i("滑动定位", "onCourseItemSuccess");
        // Restores the saved scroll once, only when the history tab is the schedule and its scroll
        // is non-zero. After 1500 ms, if that tab is still current, the scroll view is moved and
        // the app bar behaviour gets a nested pre-scroll of the same distance so the header
        // collapses to match.
        if (isFirst && mHistory != null && mHistory.getMTab() == mTabIndexChapter) {
            isFirst = false;
            if (mHistory != null && mHistory.getMScrollY() != 0) {
                //定位
                new Handler().postDelayed(() -> {
                    if (mTab != null && mHistory.getMTab() == mTab.getCurrentTab()) {
                        mScrollView.scrollTo(0, mHistory.getMScrollY());
                        Trace.i("滑动定位", "scrollTo：" + mHistory.getMScrollY());
                        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mRewardActTabAl.getLayoutParams();
                        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                        if (behavior != null) {
                            behavior.onNestedPreScroll(mCoorHeader, mRewardActTabAl, mScrollView, 0, mHistory.getMScrollY(), new int[]{0, 0}, ViewCompat.TYPE_NON_TOUCH);
                        }
                    }
                }, 1500);
            }
        }
    }

    @Override
    public void onCourseItemSuccesErr(String msg) {
        dismssLoading();
        Trace.i("滑动定位", "onCourseItemSuccesErr");
        // Same one-time scroll restore as onCourseItemSuccess, even though the items failed, but
        // after 500 ms.
        if (isFirst && mHistory != null && mHistory.getMTab() == mTabIndexChapter) {
            isFirst = false;
            if (mHistory != null && mHistory.getMScrollY() != 0) {
                //定位
                new Handler().postDelayed(() -> {
                    if (mTab != null && mHistory.getMTab() == mTab.getCurrentTab()) {
                        mScrollView.scrollTo(0, mHistory.getMScrollY());
                        Trace.i("滑动定位", "scrollTo：" + mHistory.getMScrollY());
                        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mRewardActTabAl.getLayoutParams();
                        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                        if (behavior != null) {
                            behavior.onNestedPreScroll(mCoorHeader, mRewardActTabAl, mScrollView, 0, mHistory.getMScrollY(), new int[]{0, 0}, ViewCompat.TYPE_NON_TOUCH);
                        }
                    }
                }, 500);
            }
        }
    }

    private void onCourseHasCoupon(CouponVo couponVo) {
        // The badge is hidden unless a coupon exists; its amount is shown as the integer value
        // formatted with no decimals.
        mRlCouponPop.setVisibility(View.GONE);
        if (couponVo != null && couponVo.hasCoupon == 1 && !StringUtils.isBlank(couponVo.couponAmount + "")) {
            mRlCouponPop.setVisibility(View.VISIBLE);
            mTvCouponCash.setText(CommonUtils.getInstance().formatAmt(couponVo.couponAmount.intValue(), 0));
        }
    }

    private void onNoteListSuccess(PageInfo<NoteVo> res) {
        dismssLoading();
        // A null page ends both refresh and load-more with no more data.
        if (res == null) {
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // The first page replaces the list and re-enables load-more; later pages append, and
        // load-more stops once the accumulated count reaches res.count, e.g. 20 of 25 keeps it on,
        // 25 of 25 turns it off.
        if (certificateViewModel.isFirstPage()) {
            courseNoteFragment.setLoadData(res, true);
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishRefresh();
        } else {
            courseNoteFragment.setLoadData(res, false);
            if (certificateViewModel.getNoteListAllResult().size() >= res.count) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * On the first restore, returns the index of the chapter whose id equals the saved course id,
     * e.g. saved 7 in ids [3, 7, 9] gives 1; otherwise, or with no match, the fragment's current
     * selection.
     */
    private int getShowCourseSectionPosition(List<CourseChapterVo> chapterVos) {
        if (isFirst && mHistory != null && mHistory.getCourseId() != 0 && chapterVos != null) {
            for (int i = 0; i < chapterVos.size(); i++) {
                if (mHistory.getCourseId() == chapterVos.get(i).id.intValue()) {
                    return i;
                }
            }
        }
        return courseChapterFragment.getSelect();
    }

    /**
     * Two certificate type values each request a different plan; other values request none. The
     * result reaches the bought header through the observer set in setView.
     */
    private void setBigHomeWork() {
        //获取大作业的配置信息
        if (courseVo.certType == 1059001) {
            certificateViewModel.getWealthTrainPlan();
        } else if (courseVo.certType == 1059003) {
            certificateViewModel.getWealthFundPlan();
        }

    }

    @Override
    public void onCourseCouponSuccess(List<CouponVo> couponVos) {
        mViewHeaderCommon.setCourseCouponList(couponVos);
    }

    @Override
    public void onReceiveCouponSuccess(String msg) {
        ToastUtil.getInstance(this).showHintDialog("领取成功", true);
        // Coupons are reloaded so the header list shows the claimed coupon.
        mPresenter.getCourseCoupon(courseCode);
    }

    @Override
    public void onCreateOrder(OrderVo mOrderVo) {
        PayActivity.launch(this, mOrderVo.orderNo);
    }

    @Override
    public void onCreateOrderError(String msg) {
        ToastUtil.getInstance(this).showHintDialog(msg, false);
    }

    @Override
    public void onReservationSuccess(Integer isReserve) {
        // Reservation turned on opens the join guide dialog; any other value shows a cancelled
        // hint.
        if (isReserve == 1) {
            CourseGuideJoinDialog.createBuilder(this).show();
        } else {
            ToastUtil.getInstance(this).showHintDialog("报名提醒已取消", true);
        }
    }

    @Override
    public void onsubscribeTapSuccess(Integer isReserve) {
        ToastUtil.getInstance(this).showHintDialog(isReserve == 1 ? "订阅成功，电台已添加至学习中心" : "已取消订阅", true);
    }


    /**
     * A VIP change reloads everything, since the description and opening tab depend on VIP state.
     */
    @Subscribe
    public void onEvent(VipStatusEvent event) {
        loadData();
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep a finished activity
     * alive; messages arriving after it is collected are dropped.
     */
    public static class MyHandle extends Handler {

        private WeakReference<CourseActivity> weakActivity;

        public MyHandle(CourseActivity activity) {
            this.weakActivity = new WeakReference< >(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (weakActivity == null || weakActivity.get() == null) return;
            CourseActivity activity = weakActivity.get();

            //获取当前fragment,用于重新计算viewPager的高度
            int init;
            // Message 1 registers the current page's layout view with the pager at that index and
            // re-measures it; when the fragment is missing it posts message 2 after 500 ms with 10
            // in arg1.
            switch (msg.what) {
                case 0://重新刷新课程介绍

                    if (activity != null && activity.courseIntroduceFragment != null) {
                        activity.courseIntroduceFragment.setGoodsDetail(activity.courseWebDesc);
                    }
                    break;
                case 1:
                    if (activity != null) {
                        init = activity.mTab.getCurrentTab();
                        BaseFragment baseFragment = (BaseFragment) activity.mFragments.get(init);
                        if (baseFragment == null) {
                            Trace.i("handleMessage", "what1：baseFragment == null");
                            Message msg2 = new Message();
                            msg2.what = 2;
                            msg2.arg1 = 10;
                            sendMessageDelayed(msg2, 500);
                            return;
                        }
                        Trace.i("handleMessage", "what1");
                        activity.mViewPager.setViewChildForPosition(baseFragment.getLayoutView(), init);
                        activity.mViewPager.reMeasure(init);
                    }
                    break;

                // Repeats the measurement for the current page, re-posting itself every 100 ms
                // only while the fragment is missing and arg1 is below zero.
                case 2:
                    if (activity != null) {
                        int mRefreshCount = msg.arg1;
                        init = activity.mTab.getCurrentTab();
                        BaseFragment baseFragment = (BaseFragment) activity.mFragments.get(init);
                        if (baseFragment == null && mRefreshCount < 0) {
                            Trace.i("handleMessage", "what2：mRefreshCount = " + mRefreshCount);
                            Message msg2 = new Message();
                            msg2.what = 2;
                            msg2.arg1 = mRefreshCount;
                            sendMessageDelayed(msg2, 100);
                            return;
                        }
                        Trace.i("handleMessage", "what2");
                        activity.mViewPager.setViewChildForPosition(baseFragment.getLayoutView(), init);
                        activity.mViewPager.reMeasure(init);
                    }
                    break;

            }
            super.handleMessage(msg);
        }
    }

}
