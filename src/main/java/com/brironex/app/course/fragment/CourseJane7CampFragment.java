/*
 * Shows a paged list of training-type courses under a fixed header image, with pull-to-refresh and
 * load-more. A ViewModel fetches the pages, and its courseListResult LiveData hands each page to
 * onCourseListSuccess, which appends the rows and settles the refresh layout. The listeners and
 * the result handler share pageNum: refresh resets it to 1, load-more raises it before the
 * request, and a null result undoes that raise.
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

public class CourseJane7CampFragment extends BaseFragment {
    /**
     * Image loaded into the header's logo view.
     */
    private final int headImgId = R.mipmap.ic_course_jane7_head_camp;
    private final String courseType = CourseTypeEnum.training.getKey();
    /**
     * Current 1-based page number. It is set to 1 by loadData before the first request.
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
        // The ViewModel is scoped to this fragment, and results are observed with the fragment as
        // lifecycle owner.
        mViewModel = new ViewModelProvider(this).get(CourseJane7ViewModel.class);
        mViewModel.courseListResult.observe(this, this::onCourseListSuccess);
    }

    @Override
    protected void onInitilizeView(View view) {
        refreshLayout = view.findViewById(com.brironex.prod.app.R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so a failed result must lower it again in
                // onCourseListSuccess.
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
        // A transparent divider 40px high serves only as a gap between cards.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen_40px)
                .build());
        adapter.setHeaderView(getHeadView());
        // Keeps the header visible when the list is empty.
        adapter.setHeaderWithEmptyEnable(true);
        // The empty view is attached only after 500 ms, so until then an empty list shows just the
        // header. The callback does nothing if the fragment has lost its context by then.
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
        // Inflated without a parent. requireContext throws if the fragment is detached.
        View headView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_course_jane7_head, null);
        ImageView imgLogo = headView.findViewById(com.brironex.prod.app.R.id.img_logo);
        IImageLoader.getInstance().loadImage(requireContext(), headImgId, imgLogo, 0);
        return headView;
    }

    @Override
    protected void loadData() {
        pageNum = 1;
        mViewModel.getCourseList(courseType, pageNum);
    }

    private void onCourseListSuccess(PageInfo<CourseVo> courseVoPageInfo) {
        refreshLayout.finishRefresh();
        // A null page counts as failure. Example: page 3 fails, pageNum drops back to 2, and the
        // next load-more asks for page 3 again.
        if (courseVoPageInfo == null) {
            refreshLayout.finishLoadMore();
            if (pageNum > 1) {
                pageNum -= 1;
            }
            return;
        }
        refreshLayout.finishRefresh();
        // Page 1 replaces the list, while later pages append to it.
        if (pageNum == 1) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        adapter.addData(courseVoPageInfo.list);
        // Example: count 25 with 20 rows loaded leaves load-more open. An empty page before the
        // total is reached, or 25 of 25 loaded, ends load-more.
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
