/*
 * Shows the user's activities in two tabs, built from titles, over a paged list. Paging state
 * lives in MyActivitysViewModel. loadData, tab switches and pull-to-refresh call resetPage with a
 * tab index, and load-more calls addPage. Each result reaches onCollectListSuccess through the
 * LiveData observed in setPresenter, which replaces or appends adapter data based on isFirstPage
 * and tells the refresh layout whether more pages remain. Tapping an item opens either the apply
 * page or the details page, depending on its timeStatus.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.view.Jane7EmptyView;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.note.activity.ActivityApplyActivity;
import com.brironex.app.note.activity.ActivityDetailsActivity;
import com.brironex.app.user.adapter.MyActivityQuickAdapter;
import com.brironex.app.user.bean.ActivityItemVo;
import com.brironex.app.user.bean.MyActivityListVo;
import com.brironex.app.user.viewmodel.MyActivitysViewModel;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class MyActivitysActivity extends BaseActivity implements OnTabSelectListener{

    public static void launch(Context context){
        Intent intent = new Intent(context, MyActivitysActivity.class);
        // setFlags replaces any flags already on the Intent, and NEW_TASK lets a non-activity
        // Context start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.tab)
    MyCommonTabLayout mTab;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRvCollectList;

    private MyActivityQuickAdapter myActivityAdapter;

    /**
     * Order matters: position 0 is the tab loaded first and the only tab whose empty view shows
     * the go-to button.
     */
    private String[] titles = {"进行中的活动","已结束的活动"};

    private MyActivitysViewModel myActivityViewModel;
    private Jane7EmptyView mEmptyView;

    @Override
    protected void setPresenter() {
        myActivityViewModel = new MyActivitysViewModel();
        // With this activity as lifecycle owner, results arrive only while the screen is active,
        // and the observer is removed when the screen is destroyed.
        myActivityViewModel.getActivityListResult().observe(this,this::onCollectListSuccess);
    }

    @Override
    protected void setView() { }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.act_my_activitys;
    }

    @Override
    protected void onInitilizeView() {
        mTitleBar.setOnTitleBarListener(this);
        mEmptyView = new Jane7EmptyView(mContext, Jane7EmptyView.IEmptyStatus.ACTIVITY);

        View btnGoTo = mEmptyView.findViewById(com.brironex.app.R.id.tv_btn);
        btnGoTo.setOnClickListener(v -> {
            MainActivity.launch(mContext,2);
        });

        HorizontalDividerItemDecoration horizontalDividerItemDecoration = new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(com.brironex.app.R.color.transparent)
                .sizeResId(com.brironex.app.R.dimen.dimen_20px)
                .showFirstDivider(true)
                .build();
        myActivityAdapter = new MyActivityQuickAdapter();
        mRvCollectList.setLayoutManager(new LinearLayoutManager(this));
        mRvCollectList.setAdapter(myActivityAdapter);
        mRvCollectList.addItemDecoration(horizontalDividerItemDecoration);

        // The empty view is attached after a 500 ms delay instead of during setup.
        mRvCollectList.postDelayed(() -> {
            myActivityAdapter.setEmptyView(mEmptyView);
        }, 500);

        myActivityAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityItemVo activityItemVo = (ActivityItemVo) adapter.getItem(position);
            // A timeStatus of 2 opens the apply page, and every other value opens the details
            // page.
            if (activityItemVo.timeStatus == 2) {//状态为2时进入报名页
                ActivityApplyActivity.launch(mContext, activityItemVo.activityCode);
            } else {
                ActivityDetailsActivity.launch(mContext, activityItemVo.activityCode);
            }
        });

        ArrayList<MyCustomTabEntity> mTabEntities = new ArrayList<>();
        for (String title : titles) {
            mTabEntities.add(new TabBean(title));
        }

        mTab.setTabData(mTabEntities);
        mTab.setDarkColor(getResources().getColor(com.brironex.app.R.color.color_ffa300),getResources().getColor(com.brironex.app.R.color.color_ee),getResources().getColor(com.brironex.app.R.color.ee_40));
        mTab.setOnTabSelectListener(this);


        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                myActivityViewModel.addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads from the first page of whichever tab is currently selected.
                myActivityViewModel.resetPage(mTab.getCurrentTab());
            }
        });
    }

    @Override
    protected void loadData() {
        // The first load always uses tab 0, matching the tab layout's initial selection.
        myActivityViewModel.resetPage(0);
    }

    @Override
    public void onTabSelect(int position) {
        View btnGoTo = mEmptyView.findViewById(com.brironex.app.R.id.tv_btn);
        // The go-to button is shown only on the first tab and hidden on the other.
        btnGoTo.setVisibility(position==0?View.VISIBLE:View.GONE);
        myActivityViewModel.resetPage(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    private void onCollectListSuccess(MyActivityListVo myActivityListVo) {
        dismssLoading();
        if (myActivityListVo == null) {
            // A null result ends both refresh and load-more and marks the list as having no more
            // data.
            mRefreshLayout.finishRefreshWithNoMoreData();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        if (myActivityViewModel.isFirstPage()) {
            myActivityAdapter.setNewData(myActivityListVo.activityList);
            // A first page replaces the data and re-enables load-more, which an earlier exhausted
            // or null result may have turned off.
            mRefreshLayout.setNoMoreData(false);
            mRefreshLayout.finishRefresh();
        } else {
            myActivityAdapter.addData(myActivityListVo.activityList);
            // For example, with activityCount 25 and pages of 10, the sizes run 10, 20, 25; the
            // third page meets 25 >= 25, so load-more is turned off.
            if (myActivityAdapter.getData().size() >= myActivityListVo.activityCount) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                mRefreshLayout.finishLoadMore();
            }
        }
    }
}
