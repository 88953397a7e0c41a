/*
 * Shows a training-camp course list and a self-study course list inside one refreshable scroll
 * view, both fed by a TrainCampViewModel whose observed result is handled in onCourseListSuccess.
 * Loading always starts with the training type; once the training adapter holds 12 or more
 * courses, the activity switches mCourseType to the normal type and requests again, so later
 * results fill the self-study list. The mCourseType field decides which list each incoming result
 * updates. Pull-to-refresh restarts this sequence, and load-more only asks the view model for the
 * next page.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.adapter.CourseSelfStudyAdapter;
import com.brironex.app.course.adapter.TrainingCampQuickAdapter;
import com.brironex.app.course.bean.CourseListObjectContainer;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.viewmodel.TrainCampViewModel;
import com.brironex.app.home.constant.CourseTypeEnum;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TrainingCampActivity extends BaseActivity {


    @BindView(R.id.titlebar)
    TitleBar mTitleBar;

    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;


    @BindView(R.id.scrollview)
    TopScrollView mScrollview;

    @BindView(com.brironex.app.R.id.rv_train)
    RecyclerView mRvTrain;
    private TrainingCampQuickAdapter mTrainAdapter;

    @BindView(com.brironex.app.R.id.rv_self_study)
    RecyclerView mRvSelfStudy;
    private CourseSelfStudyAdapter mSelfStudyAdapter;

    private TrainCampViewModel mCourseViewModel;

    /**
     * Routes each incoming result to one list; loadData resets it to the training key, and it
     * moves to the normal key once enough training courses are held.
     */
    private String mCourseType = CourseTypeEnum.training.getKey();

    /**
     * 启动页面
     *
     * @param context
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, TrainingCampActivity.class);
        // NEW_TASK lets launch work when the given context is not an activity, such as an
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void setPresenter() {
        mCourseViewModel = new TrainCampViewModel();
        // Observing with the activity as lifecycle owner means results arrive only while it is
        // active, and each one goes to onCourseListSuccess.
        mCourseViewModel.getCourseListResult().observe(this, this::onCourseListSuccess);
    }

    @Override
    protected void setView() {
        mScrollview.setBaseActivity(this);
    }

    @Override
    protected void onInitilizeView() {
        mTitleBar.setOnTitleBarListener(this);
        mTitleBar.setTitle("示例课程");
        mTrainAdapter = new TrainingCampQuickAdapter();
        // A tapped row opens the course page by its code and records the click with the course
        // title.
        mTrainAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseVo courseVo = (CourseVo) adapter.getData().get(position);
            CourseActivity.launch(this, courseVo.courseCode);
            GIOUtil.clickCourse("训练营列表", "训练营列表页", courseVo.courseTitle ,null );
        });
        View trainHeaderView = LayoutInflater.from(this).inflate(com.brironex.app.R.layout.layout_header_trainingcamp, null);
        mTrainAdapter.setHeaderView(trainHeaderView);

        mRvTrain.setLayoutManager(new LinearLayoutManager(this));
        mRvTrain.setAdapter(mTrainAdapter);
        // Nested scrolling is turned off so the list moves with the outer scroll view instead of
        // scrolling by itself.
        mRvTrain.setNestedScrollingEnabled(false);

        mSelfStudyAdapter = new CourseSelfStudyAdapter();
        View selfStudyHeaderView = LayoutInflater.from(this).inflate(com.brironex.app.R.layout.layout_header_self_study, null);
        mSelfStudyAdapter.setHeaderView(selfStudyHeaderView);

        mRvSelfStudy.setLayoutManager(new LinearLayoutManager(this));
        mRvSelfStudy.setAdapter(mSelfStudyAdapter);
        mRvSelfStudy.setNestedScrollingEnabled(false);


        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only advances the page; the data comes back through the observed result, which
                // is handled by whichever type mCourseType holds at that time.
                mCourseViewModel.addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }


    @Override
    protected void loadData() {
        showLoading();
        // Resetting the type here makes a refresh start again from the training list, even after
        // the switch to normal courses.
        mCourseType = CourseTypeEnum.training.getKey();
        mCourseViewModel.requestCourseInfo(mCourseType);
    }


    /**
     * 格式化普通课程
     */
    private List<CourseListObjectContainer> formatCourse(List<CourseVo> list) {
        List<CourseListObjectContainer> courseVoList = new ArrayList<>();
        CourseListObjectContainer container = null;
        for (int index = 0; index < list.size(); index++) {
            CourseVo courseVo = list.get(index);
            if (index % 2 == 0) {
                Log.i("test", "i=" + index);
                container = new CourseListObjectContainer();
                courseVoList.add(container);
            }
            container.list.add(courseVo);
        }
        return courseVoList;
    }

    /**
     * The self-study adapter holds pair containers, not courses, so the course total is summed:
     * containers [a,b] and [c] give 3.
     */
    private int heldSelfStudyCourseCount() {
        int count = 0;
        for (CourseListObjectContainer container : mSelfStudyAdapter.getData()) {
            count += container.list.size();
        }
        return count;
    }


    private void onCourseListSuccess(PageInfo<CourseVo> result) {
        // The loading indicator is dismissed before the null checks, so it is hidden even when no
        // result is used.
        dismssLoading();
        if (mCourseType == null || result == null) {
            return;
        }
        if (mCourseType.equals(CourseTypeEnum.training.getKey())) {
            //没有数据无需显示
            mRvTrain.setVisibility(result.count == 0 ? View.GONE : View.VISIBLE);
            mRvSelfStudy.setVisibility(View.GONE);
            // The view model's page state chooses between replacing and appending, and between
            // finishing a refresh and finishing a load-more.
            if (mCourseViewModel.isFirstPage()) {
                mTrainAdapter.setNewData(result.list);
                mRefreshLayout.finishRefresh();
            } else {
                mTrainAdapter.addData(result.list);
                mRefreshLayout.finishLoadMore();
            }
            // With fewer than 12 training courses, no normal-course request is made and the
            // self-study list stays hidden. At 12 or more, the type switches, so this branch stops
            // handling later results.
            if (mTrainAdapter.getData().size() >= 12) {
                mCourseType = CourseTypeEnum.normal.getKey();
                mCourseViewModel.requestCourseInfo(mCourseType);
            }
        } else if (mCourseType.equals(CourseTypeEnum.normal.getKey())) {
            mRvSelfStudy.setVisibility(result.count == 0 ? View.GONE : View.VISIBLE);
            if (mCourseViewModel.isFirstPage()) {
                mSelfStudyAdapter.setNewData(formatCourse(result.list));
            } else {
                mSelfStudyAdapter.addData(formatCourse(result.list));
            }
            // Load-more is closed for good once the held courses reach result.count.
            if (heldSelfStudyCourseCount() >= result.count) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_list_training_camp;
    }
}
