/*
 * Shows a refreshable list of activity banners and routes a tapped entry to an apply page, a
 * details page or another app page. ActivityListViewModel loads the pages; its LiveData result is
 * observed in setPresenter and fed to onActivityListSuccess. That method either replaces the
 * adapter's data or appends to it. Pull-to-refresh and onResume both reset the view model to the
 * first page, and load-more is switched off in onInitilizeView.
 */
package com.brironex.app.note.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.HomeEmptyView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.home.bean.HomeBanner;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.note.activity.ActivityApplyActivity;
import com.brironex.app.note.activity.ActivityDetailsActivity;
import com.brironex.app.note.adapter.NoteActivityQuickAdapter;
import com.brironex.app.note.viewmodel.ActivityListViewModel;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

@BindEventBus
public class NoteActivityFragment extends BaseFragment {
    private Context mContext;
    @BindView(R.id.scrollview)
    TopScrollView mScrollView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRvActivityList;
    /**
     * Placeholder the adapter shows whenever it holds no rows.
     */
    private HomeEmptyView mEmptyView;
    private NoteActivityQuickAdapter mActivityAdapter;
    private ActivityListViewModel mActivityViewModel;

    public static NoteActivityFragment newInstance() {
        return new NoteActivityFragment();
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.fm_note_activitys;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void receiveEvent(MessageEvent hmDataEvent) {
        switch (hmDataEvent.what) {
            case EventCode.LOGIN_TOURIST_SUCCESS:
                loadData();
                break;
            // This event code scrolls the page back to the top, but only while this fragment is
            // the one being shown.
            case 1075838984://回到顶部
                if (isShow) {
                    mScrollView.scrollTo(0, 0);
                }
                break;
        }
    }

    @Override
    protected void setPresenter() {
        mActivityViewModel = new ActivityListViewModel();
        // Every delivered result, whether first page or later, goes through onActivityListSuccess.
        mActivityViewModel.getActivityListResult().observe(this, result -> onActivityListSuccess(result));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets to the first page, so the list is reloaded whenever the fragment
        // comes back into view.
        mActivityViewModel.resetPage();
    }

    @Override
    protected void setView() {
        mContext = getContext();
        mScrollView.setBaseActivity(getActivity());
    }

    @Override
    protected void onInitilizeView(View view) {

        mEmptyView = new HomeEmptyView(mContext);
        mEmptyView.setEmptyView(HomeEmptyView.IEmptyStatus.NO_DATA_MY_ACTIVITY);

        //活动列表
        mActivityAdapter = new NoteActivityQuickAdapter();
        mRvActivityList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvActivityList.setAdapter(mActivityAdapter);
        mActivityAdapter.setEmptyView(mEmptyView);
        // Loading more pages is disabled, so in practice only the refresh and resume paths ask the
        // view model for data.
        mRefreshLayout.setEnableLoadMore(false);
        mActivityAdapter.setOnItemClickListener((adapter, view1, position) -> {
            HomeBanner banner = (HomeBanner) adapter.getItem(position);
            if (banner == null) return;

            // For activity targets: isApply 0 with timeStatus 1 only shows a hint dialog. isApply
            // 0 or timeStatus 2 opens the apply page. Anything else opens details. For example,
            // isApply 1 and timeStatus 2 goes to apply, while isApply 1 and timeStatus 1 goes to
            // details.
            if (banner.getTargetType() == 1) { //跳活动
                if (banner.getActivityVo() == null) return;
                if (banner.getActivityVo().isApply == 0 && banner.getActivityVo().timeStatus == 1) {
                    ToastUtil.getInstance().showHintDialog("活动已结束", false);
                } else if (banner.getActivityVo().isApply == 0 || banner.getActivityVo().timeStatus == 2) {
                    ActivityApplyActivity.launch(mContext, banner.getActivityVo().activityCode);
                } else {
                    ActivityDetailsActivity.launch(mContext, banner.getActivityVo().activityCode);
                }
            } else {
                // Any other target type is handed to AppPageEnum with the banner's product type,
                // code, URL and anchor.
                AppPageEnum.gotoAppPage(mContext, banner.getProductType(), banner.getTargetCode(), banner.getTargetUrl(), banner.getTargetAnchor());
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mActivityViewModel.addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mActivityViewModel.resetPage();
            }
        });
    }


    //******************************************************************请求回调********************************************************************//

    private void onActivityListSuccess(List<HomeBanner> result) {
        dismssLoading();
        // An empty or null result only ends the refresh animation, so rows already on screen stay
        // as they were.
        if (StringUtils.isEmpty(result)) {
            mRefreshLayout.finishRefresh();
            return;
        }

        // The first page replaces the rows and clears the no-more-data flag. A later page is
        // appended to the existing rows.
        if (mActivityViewModel.isFirstPage()) {
            mActivityAdapter.setNewData(result);
            mRefreshLayout.setNoMoreData(false);
            mRefreshLayout.finishRefresh();
        } else {
            mActivityAdapter.addData(result);
            mRefreshLayout.finishRefresh();
        }
    }
}
