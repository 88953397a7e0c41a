/*
 * Shows VIP change records as a paged list. loadData shows a loading view and asks the view model
 * to reset to the first page. Pull-up asks it to add the next page. Both results arrive in
 * onVipChangeListSuccess, which uses isFirstPage to decide whether to replace or append rows. The
 * title bar's right button opens VipUpperLimitDialog, and its left button closes the page.
 */
package com.brironex.app.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.dialog.VipUpperLimitDialog;
import com.brironex.app.user.adapter.UserVipRecordListAdapter;
import com.brironex.app.user.bean.UserVipChangeListVo;
import com.brironex.app.user.viewmodel.UserVipChangeListViewModel;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 会员变更记录列表
 *
 */
public class UserVipChangeListActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;

    private UserVipChangeListViewModel vipChangeListViewModel;
    private UserVipRecordListAdapter vipRecordAdapter;

    public static void launch(Activity context) {
        context.startActivity(new Intent(context, UserVipChangeListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.act_user_vip_change_list;
    }

    @Override
    protected void setPresenter() {
        vipChangeListViewModel = new ViewModelProvider(this).get(UserVipChangeListViewModel.class);
        vipChangeListViewModel.getVipRecordListResult().observe(this,this::onVipChangeListSuccess);

    }

    @Override
    protected void setView() {
    }

    @Override
    protected void loadData() {
        // Pull-to-refresh also goes through here, so a refresh shows the loading view as well as
        // the refresh header.
        showLoading();
        vipChangeListViewModel.resetVipRecordList();
    }

    @Override
    protected void onInitilizeView() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                UserVipChangeListActivity.this.finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                VipUpperLimitDialog.createBuilder(mContext)
                        .show();
            }
        });
        vipRecordAdapter = new UserVipRecordListAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(vipRecordAdapter);
        // When the adapter holds no rows, the empty-content layout is shown instead of a blank
        // list.
        vipRecordAdapter.setEmptyView(com.brironex.app.R.layout.layout_empty_content);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                vipChangeListViewModel.addVipRecordList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    private void onVipChangeListSuccess(PageInfo<UserVipChangeListVo> vo){
        // The loading view is dismissed for every result, including a null one, so a failed
        // request never leaves it showing.
        dismssLoading();
        // A missing page or list ends both refresh and load-more with no-more-data, and the rows
        // already shown are kept.
        if (vo == null || vo.list == null){
            refreshLayout.finishRefreshWithNoMoreData();
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // First-page results replace all rows. Only appended pages are checked against count.
        if (vipChangeListViewModel.isFirstPage()){
            vipRecordAdapter.setNewData(vo.list);
            refreshLayout.finishRefresh();
        }else {
            vipRecordAdapter.addData(vo.list);
            // Compares the rows held against the server total. For example, 40 rows with count 40
            // stops load-more, while 40 rows with count 55 allows another page.
            if (vipRecordAdapter.getData().size() >= vo.count){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                refreshLayout.finishLoadMore();
            }

        }
    }
}
