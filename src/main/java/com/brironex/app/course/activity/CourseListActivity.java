/*
 * Shows a paged list of courses of one type, with the title and type passed in as intent extras by
 * launch. The presenter fetches pages and reports back through the contract callbacks.
 * Pull-to-refresh goes through loadData, which resets pageNum to 1, and load-more raises it by
 * one. The success and error callbacks read the same pageNum to choose between replacing and
 * appending, and to roll the page back after a failure.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.adapter.CourseListQuickAdapter;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.constract.CourseListContract;
import com.brironex.app.course.presenter.CourseListPresenter;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 课程列表
 */
public class CourseListActivity extends BaseActivity<CourseListPresenter> implements CourseListContract.View {
    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;

    private String courseType;

    /**
     * Page number of the most recent request, starting at 1; the request paths and the result
     * callbacks both read it, so it must stay in step with what was actually asked for.
     */
    private int pageNum = 1;
    private CourseListQuickAdapter adapter;

    /**
     * The extra keys "title" and "courseType" must match the ones read back in onInitilizeView.
     */
    public static void launch(Context context, String title, String courseType) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("courseType", courseType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_list_module;
    }

    @Override
    protected void setPresenter() {
        mPresenter = new CourseListPresenter();
    }

    @Override
    protected void setView() {
        mPresenter.init(this);
    }

    @Override
    protected void onInitilizeView() {
        courseType = getIntent().getStringExtra("courseType");
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.setOnTitleBarListener(this);
        rv.setLayoutManager(new LinearLayoutManager(CourseListActivity.this));
        adapter = new CourseListQuickAdapter();
        rv.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request goes out; onCourseListError lowers it again if the
                // load fails.
                pageNum++;
                mPresenter.getCourseList(courseType, pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        // Resetting to page 1 makes onCourseListSuccess clear the list instead of appending to it.
        pageNum = 1;
        mPresenter.getCourseList(courseType, pageNum);
    }

    @Override
    public void onCourseItemListSuccess(PageInfo<CourseItemVo> data) {

    }

    @Override
    public void onCourseListSuccess(PageInfo<CourseVo> data) {
        refreshLayout.finishRefresh();
        // A first-page result replaces the existing rows, while later pages are added after them.
        if (pageNum == 1) {
            adapter.getData().clear();
        }
        adapter.addData(data.list);
        // Loading stays open only while fewer rows are shown than the server total and the page
        // was not empty: with count 25, five pages of 5 rows reach 25 and end paging, and an empty
        // page ends it as well.
        if (adapter.getData().size() < data.count && data.list.size() != 0) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    @Override
    public void onCourseListError(int code, String errorMsg) {
        // Both indicators are stopped because the failed request may have come from either a
        // refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed load-more gives back its page so the next attempt requests it again.
        if (pageNum > 1) {
            pageNum--;
        }
    }
}
