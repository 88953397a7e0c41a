/*
 * Shows the signed-in user's points balance in a list header and pages through their points
 * records, with pull-to-refresh and load-more. The refresh listener and loadData both set pageNum
 * and ask PointsRecordViewModel for that page. Results come back through the observed
 * recordListResult LiveData into onRecordListSuccess. That method reads the same pageNum to decide
 * whether to replace or append the list. mViewModel is created in setPresenter, and loadData and
 * both listeners need it set.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.HomeEmptyView;
import com.brironex.app.databinding.ActivityPointsRecordBinding;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.user.adapter.PointsRecordQuickAdapter;
import com.brironex.app.user.bean.PageInfoPointsRecordVo;
import com.brironex.app.user.util.UserUtils;
import com.brironex.app.user.viewmodel.PointsRecordViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class PointsRecordActivity extends BaseActivity {
    private ActivityPointsRecordBinding binding;
    private PointsRecordViewModel mViewModel;
    /**
     * Page requested most recently, starting at 1. onRecordListSuccess compares it with 1 to tell
     * a first page from a later one, so it must match the request whose result arrives.
     */
    private int pageNum = 1;
    private PointsRecordQuickAdapter mAdapter;
    private HomeEmptyView mEmptyView;

    /**
     * No Intent extras are passed; the records are fetched for the current user in loadData.
     */
    public static void launch(Context mContext) {
        mContext.startActivity(new Intent(mContext, PointsRecordActivity.class));
    }

    @Override
    protected View getLayoutView() {
        // binding holds the views used later by onInitilizeView and onRecordListSuccess.
        binding = ActivityPointsRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_points_record;
    }

    @Override
    protected void setPresenter() {
        mViewModel = new ViewModelProvider(this).get(PointsRecordViewModel.class);
        // Each emitted page, including a null one, is handled by onRecordListSuccess while this
        // activity is at least started.
        mViewModel.recordListResult.observe(this, this::onRecordListSuccess);
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void onInitilizeView() {
        binding.titlebar.setOnTitleBarListener(this);
        mAdapter = new PointsRecordQuickAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mAdapter);
        // Keeps the points header visible even when the list is empty, so the balance and the
        // rules link still show above the empty view.
        mAdapter.setHeaderWithEmptyEnable(true);
        mAdapter.setHeaderView(getHeadView());
        mEmptyView = new HomeEmptyView(this);
        // Starts in the EMPTY state; onRecordListSuccess switches it to NO_DATA_CONTENT when a
        // response has no records.
        mEmptyView.setEmptyView(HomeEmptyView.IEmptyStatus.EMPTY);
        mAdapter.setEmptyView(mEmptyView);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page before requesting it; after pages 1 and 2 have loaded,
                // this asks for page 3.
                pageNum = pageNum + 1;
                mViewModel.getRecordList(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next result replace the adapter data instead of
                // appending to it.
                pageNum = 1;
                mViewModel.getRecordList(pageNum);
            }
        });
    }

    @Override
    protected void loadData() {
        pageNum = 1;
        mViewModel.getRecordList(pageNum);
    }

    private View getHeadView() {
        // Inflated with a null parent, so the header gets default layout params rather than ones
        // from the RecyclerView.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_points_record_head, null);
        view.findViewById(com.brironex.prod.app.R.id.tv_rule).setOnClickListener(v -> {
            WebActivity.launchJane7(this, Jane7Url.points_rule, null);
        });
        TextView tvValue = view.findViewById(com.brironex.prod.app.R.id.tv_value);
        // The balance is read from the locally stored user once, when the header is built, and
        // passed through StringUtils.ofEmpty before display.
        tvValue.setText(StringUtils.ofEmpty(UserUtils.getUser().points));
        return view;
    }

    private void onRecordListSuccess(PageInfoPointsRecordVo recordVo) {
        dismssLoading();
        // A null response or an empty record list ends both refresh and load-more with the
        // no-more-data flag. Further load-more stays blocked until a first page with records
        // resets the flag.
        if (recordVo == null || StringUtils.isEmpty(recordVo.recordList)) {
            mEmptyView.setEmptyView(HomeEmptyView.IEmptyStatus.NO_DATA_CONTENT);
            binding.refreshLayout.finishRefreshWithNoMoreData();
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        if (pageNum == 1) {
            mAdapter.setNewData(recordVo.recordList);
            // Clears a no-more-data flag left by an earlier empty or final page, so load-more
            // works again after a refresh.
            binding.refreshLayout.setNoMoreData(false);
            binding.refreshLayout.finishRefresh();
        } else {
            mAdapter.addData(recordVo.recordList);
            mAdapter.notifyDataSetChanged();
            // Stops paging once the loaded count reaches the server total. With 20 items loaded
            // and recordCount 20, load-more ends; with 20 of 35, another page is allowed.
            if (mAdapter.getData().size() >= recordVo.recordCount) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }
}
