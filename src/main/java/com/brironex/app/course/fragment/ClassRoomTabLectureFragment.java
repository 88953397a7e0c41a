/*
 * Shows live lectures in a paged list, fetched through a LiveViewModel whose result LiveData is
 * observed in setView. No presenter is used. loadData resets to page 1, shows the loading
 * indicator and requests the list, and load-more raises pageNum before requesting the next page.
 * onLiveList handles every result: page 1 replaces the list, later pages append, and a null result
 * steps the page back. Tapping a row opens the lecture detail screen by its live code and logs the
 * click.
 */
package com.brironex.app.course.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.activity.LectureInfoActivity;
import com.brironex.app.course.adapter.ClassRoomLectureLiveQuickAdapter;
import com.brironex.app.course.bean.LiveVo;
import com.brironex.app.course.viewmodel.LiveViewModel;
import com.brironex.app.home.constant.CourseTypeEnum;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 大咖讲座
 */
public class ClassRoomTabLectureFragment extends BaseFragment {

    @BindView(R.id.scrollview)
    TopScrollView scrollview;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(com.brironex.app.R.id.rv_live)
    RecyclerView rvLive;

    private LiveViewModel liveViewModel;
    private ClassRoomLectureLiveQuickAdapter liveAdapter;

    /**
     * Fixed sub-type sent with every getLiveList request.
     */
    private String subType = "1040002";
    private String courseType = CourseTypeEnum.chair.getKey();

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.fragment_class_room_lecture;
    }

    @Override
    protected void setView() {
        // The view model is scoped to this fragment, and the observer stays tied to the fragment's
        // own lifecycle.
        liveViewModel = new ViewModelProvider(this).get(LiveViewModel.class);
        liveViewModel.getResultList().observe(this, this::onLiveList);
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void onInitilizeView(View view) {

        // Transparent spacers of dimen_25px between rows, also placed before the first row and
        // after the last.
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(com.brironex.app.R.color.transparent)
                .sizeResId(com.brironex.app.R.dimen.dimen_25px)
                .showFirstDivider(true)
                .showLastDivider().build();

        liveAdapter = new ClassRoomLectureLiveQuickAdapter();
        liveAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The row is read from the adapter's data at the clicked position; its live code opens
            // the detail screen and its title and lecturer go into the click log.
            LiveVo liveVo  = (LiveVo)adapter.getData().get(position);
            LectureInfoActivity.launch(getContext(), liveVo.liveCode);
            //埋点
            GIOUtil.clickLive("大咖讲座列表","大咖讲座列表页",liveVo.liveTitle,liveVo.lecturerName);
        });
        rvLive.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLive.setAdapter(liveAdapter);
        rvLive.addItemDecoration(divider);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; a null result in onLiveList lowers it again.
                pageNum++;
                liveViewModel.getLiveList(subType, pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        scrollview.setBaseActivity(getActivity());
    }

    @Override
    protected void loadData() {
        pageNum = 1;
        // The loading indicator shown here is dismissed in onLiveList when any result arrives,
        // including null.
        showLoading();
        liveViewModel.getLiveList(subType, pageNum);
    }

    private int pageNum = 1;
    private void onLiveList(PageInfo<LiveVo> pageInfo) {
        // Loading and refresh end before the null check. A failed later page also ends the
        // load-more and steps the page back.
        dismssLoading();
        refreshLayout.finishRefresh();
        if (pageInfo == null) {
            // A null first page only ends the refresh and keeps whatever list is already shown.
            if (pageNum > 1) {
                pageNum--;
                // Passing false marks the load-more as failed.
                refreshLayout.finishLoadMore(false);
            }
            return;
        }

        // Page 1 clears the adapter's data list in place before addData appends and notifies.
        if (pageNum == 1) liveAdapter.getData().clear();
        liveAdapter.addData(pageInfo.list);
        // Load-more stays open while the loaded count is below the total and the page was not
        // empty. With a count of 25 and the first page bringing 20, it stays open, and a later
        // page bringing the count to 25 ends it.
        if(liveAdapter.getData().size() < pageInfo.count && pageInfo.list.size() != 0){
            refreshLayout.finishLoadMore();
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
