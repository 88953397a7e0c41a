/*
 * Shows the user's learning center: days counted from a start date, overall finished/total course
 * progress, and a course list filtered by three tabs. setPresenter creates StudyCenterPresenter,
 * and setView hands it this view. Every onStart shows the loading view and asks the presenter for
 * data, which returns through onDataSuccess. Views are bound to the annotated fields by
 * StudyCenterActivity_ViewBinding, which also routes year-VIP icon clicks to onclick. The selected
 * tab index is passed to the adapter as its filter type, both on tab selection and after each data
 * load.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.OneYuanPracticeCampActivity;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.user.adapter.StudyCenterQuickAdapter;
import com.brironex.app.user.bean.CourseStudyPackVo;
import com.brironex.app.user.bean.CourseStudyVo;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.constract.StudyCenterContract;
import com.brironex.app.user.presenter.StudyCenterPresenter;
import com.brironex.app.user.util.UserUtils;
import com.brironex.prod.app.R;

import java.util.ArrayList;

public class StudyCenterActivity extends BaseActivity<StudyCenterPresenter> implements StudyCenterContract.View {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private StudyCenterQuickAdapter studyCenterQuickAdapter;
    @BindView(com.brironex.app.R.id.view_loading)
    View viewLoading;
    @BindView(R.id.ll_content)
    View llContent;
    @BindView(R.id.tab)
    MyCommonTabLayout mTab;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(com.brironex.app.R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.scrollview)
    TopScrollView scrollview;
    @BindView(com.brironex.app.R.id.icon_study_year_vip)
    ImageView mStudyYearVip;
    /**
     * Tab labels for courses in progress, not started and finished. Array order gives the position
     * passed to the adapter's setType, so reordering changes which filter each tab applies.
     */
    private String titles[] = {"正在学的课程", "未开始学的课程", "已学完的课程"};

    @Override
    protected void setPresenter() {
        mPresenter = new StudyCenterPresenter();
    }

    @Override
    protected void setView() {
        // Gives the presenter this activity as its view; it uses mPresenter, so setPresenter must
        // already have run.
        mPresenter.init(this);
    }

    /**
     * Nothing is requested here. The data request happens in onStart, so it repeats whenever the
     * activity becomes visible again.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_study_center;
    }

    @Override
    protected void onInitilizeView() {
        titlebar.setOnTitleBarListener(this);
        studyCenterQuickAdapter = new StudyCenterQuickAdapter();
        studyCenterQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseStudyVo courseStudyVo = (CourseStudyVo) adapter.getData().get(position);
            // A course of type "1039011" opens the practice camp screen; any other type, including
            // a blank one, opens the regular course page.
            if (courseStudyVo != null && StringUtils.isNotBlank(courseStudyVo.courseType) && courseStudyVo.courseType.equals("1039011")) {
                OneYuanPracticeCampActivity.launch(this, courseStudyVo.courseCode);
            } else {
                CourseActivity.launch(StudyCenterActivity.this, courseStudyVo.courseCode);
            }
            // Reports the course click with the list name, the page name and the course title,
            // after navigation has started.
            GIOUtil.clickCourse("课程列表", "学习中心页", courseStudyVo.courseTitle, null);
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(studyCenterQuickAdapter);
        studyCenterQuickAdapter.setEmptyView(com.brironex.app.R.layout.layout_empty_studycenter);
        ArrayList<MyCustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : titles) {
            tabEntities.add(new TabBean(title));
        }
        mTab.setTabData(tabEntities);
        mTab.setDarkColor(getResources().getColor(com.brironex.app.R.color.color_ff7900), getResources().getColor(com.brironex.app.R.color.color_ee), getResources().getColor(com.brironex.app.R.color.ee_40));
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only re-filters data the adapter already holds; switching tabs makes no new
                // request.
                studyCenterQuickAdapter.setType(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        scrollview.setBaseActivity(this);

        // Only year-VIP users (VIP and VIP plus) see the year VIP icon
        UserInfoBean user = UserUtils.getUser();
        if (user != null && user.isVip == 1 && user.isVipPlus == 1) {
            mStudyYearVip.setVisibility(View.VISIBLE);
        } else {
            mStudyYearVip.setVisibility(View.GONE);
        }
    }
    @OnClick({com.brironex.app.R.id.icon_study_year_vip})
    public void onclick(View view){
        // The id check limits this handler to the year-VIP icon, the one view wired to it.
        if (view.getId() == com.brironex.app.R.id.icon_study_year_vip){
            GotoUtil.gotoJANE7WebActivity(mContext, Jane7Url.year_vip);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Hides the content until the presenter replies; onDataSuccess reverses this.
        showLoading(true);
        mPresenter.getCourseStudyInfo();
    }

    /**
     * Toggles between the loading view and the content, so exactly one of the two is visible.
     */
    public void showLoading(boolean b) {
        if (b) {
            viewLoading.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
        } else {
            viewLoading.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDataSuccess(CourseStudyPackVo courseStudyVo) {
        showLoading(false);
        // The day figure is computed from createTime, parsed with the yyyy-MM-dd pattern.
        int day = DateUtil.formatPeriod(courseStudyVo.createTime, DateUtil.DatePattern.yyyy_MM_dd);
        tvDay.setText(String.valueOf(day));
        // Text and bar are updated only when both counts are non-zero. A user with no finished
        // courses keeps the layout's defaults; 3 finished of 10 shows "3/10" with the bar at 3 of
        // 10.
        if (courseStudyVo.finishCount != 0 && courseStudyVo.courseCount != 0) {
            tvCount.setText("整体进度 " + courseStudyVo.finishCount + "/" + courseStudyVo.courseCount);
            progressBar.setProgress(courseStudyVo.finishCount);
            progressBar.setMax(courseStudyVo.courseCount);
        }
        studyCenterQuickAdapter.setCourseStudyPackVo(courseStudyVo);
        // Reapplies the selected tab's filter to the fresh data so the list matches the visible
        // tab.
        studyCenterQuickAdapter.setType(mTab.getCurrentTab());
    }
}
