/*
 * Shows a paged list of normal-type courses under a fixed header image, with pull-to-refresh and
 * load-more. A fragment-scoped ViewModel fetches the pages, and its courseListResult LiveData
 * delivers each page to onCourseListSuccess, which appends the rows and settles the refresh
 * layout. pageNum is shared by the listeners and the handler: refresh resets it to 1, load-more
 * raises it first, and a null result rolls it back.
 */
package com.brironex.app.course.fragment;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.view.Jane7EmptyView;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.adapter.CourseJane7CampQuickAdapter;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.viewmodel.CourseJane7ViewModel;
import com.brironex.app.home.constant.CourseTypeEnum;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CourseJane7StudyFragment extends BaseFragment {
    /**
     * Image loaded into the header's logo view.
     */
    private final int headImgId = R.mipmap.ic_course_jane7_head_study;
    private final String courseType = CourseTypeEnum.normal.getKey();
    /**
     * Current 1-based page number, reset to 1 by loadData.
     */
    private int pageNum;
    private CourseJane7ViewModel mViewModel;
    private MySmartRefreshLayout refreshLayout;
    private CourseJane7CampQuickAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_jane7;
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void setPresenter() {
        mViewModel = new ViewModelProvider(this).get(CourseJane7ViewModel.class);
        // Each page or failure arrives here while the fragment's lifecycle is active.
        mViewModel.courseListResult.observe(this, this::onCourseListSuccess);
    }

    @Override
    protected void onInitilizeView(View view) {
        refreshLayout = view.findViewById(com.brironex.prod.app.R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; a null result lowers it again.
                pageNum += 1;
                mViewModel.getCourseList(courseType, pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        adapter = new CourseJane7CampQuickAdapter();
        RecyclerView recyclerView = view.findViewById(com.brironex.prod.app.R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Transparent 40px gaps between cards, with a gap drawn after the last card as well.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen_40px)
                .showLastDivider()
                .build());
        // Keeps the header visible when the list has no rows.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setHeaderView(getHeadView());
        // The empty view appears only after 500 ms. The check on context skips this when the
        // fragment is detached by then.
        new Handler().postDelayed(() -> {
            Context context = getContext();
            if (context == null) {
                return;
            }
            if (adapter == null) {
                return;
            }
            adapter.setEmptyView(new Jane7EmptyView(getContext(), Jane7EmptyView.IEmptyStatus.COMMON));
        }, 500);
    }

    private View getHeadView() {
        // Inflated without a parent; requireContext throws if the fragment is detached.
        View headView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_course_jane7_head, null);
        ImageView imgLogo = headView.findViewById(com.brironex.prod.app.R.id.img_logo);
        IImageLoader.getInstance().loadImage(requireContext(), headImgId, imgLogo, 0);
        return headView;
    }

    @Override
    protected void loadData() {
        // Refresh and first load both restart from page 1.
        pageNum = 1;
        mViewModel.getCourseList(courseType, pageNum);
    }

    private void onCourseListSuccess(PageInfo<CourseVo> courseVoPageInfo) {
        refreshLayout.finishRefresh();
        // A null page counts as failure. Example: page 4 fails, pageNum returns to 3, and
        // finishLoadMore(false) reports the load as unsuccessful.
        if (courseVoPageInfo == null) {
            if (pageNum > 1) {
                pageNum -= 1;
            }
            refreshLayout.finishLoadMore(false);
            return;
        }
        refreshLayout.finishRefresh();
        // Page 1 replaces existing rows; later pages append to them.
        if (pageNum == 1) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        adapter.addData(courseVoPageInfo.list);
        // Load-more stays open only while loaded rows are below count and the last page was not
        // empty. Example: 10 of 30 rows loaded keeps it open.
        if (adapter.getData().size() < courseVoPageInfo.count) {
            if (courseVoPageInfo.list.size() != 0) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
