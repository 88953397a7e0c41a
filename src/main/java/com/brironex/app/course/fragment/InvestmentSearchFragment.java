/*
 * Shows investment course search results as a vertical list, using the same adapter and empty
 * layout as the course list screen. The host InvestmentSearchActivity delivers each page through
 * onProductListSuccess, which replaces the rows on refresh and appends them otherwise. It has no
 * tabs, count label or sort toggle.
 */
package com.brironex.app.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.course.activity.InvestmentSearchActivity;
import com.brironex.app.course.adapter.InvestmentClassQuickAdapter;
import com.brironex.app.course.bean.InvestmentProductListVo;
import com.brironex.app.course.bean.InvestmentProductVo;
import com.brironex.prod.app.R;

/**
 * 投资课搜索后页面
 */
@BindEventBus
public class InvestmentSearchFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRvProductList;

    private InvestmentClassQuickAdapter mRvProductListAdapter;

    private View mView;
    private InvestmentSearchActivity mContext;

    public static InvestmentSearchFragment newInstance() {
        InvestmentSearchFragment fragment = new InvestmentSearchFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.fm_investment_search;
    }

    @Override
    protected void setPresenter() {
        // The host must be an InvestmentSearchActivity, or this cast throws ClassCastException.
        mContext = (InvestmentSearchActivity) getActivity();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setView() {
        initProductListView();
    }

    @Override
    protected void onInitilizeView(View view) {
        mView = view;
    }


    private void initProductListView() {
        mRvProductListAdapter = new InvestmentClassQuickAdapter();
        mRvProductList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvProductList.setAdapter(mRvProductListAdapter);
        // Shown whenever the adapter holds no rows, for example after a refresh with no results.
        mRvProductListAdapter.setEmptyView(com.brironex.app.R.layout.layout_empty_investment);
    }

    /**
     * A refresh with null or zero-count data clears the rows. A refresh with data replaces the
     * rows and scrolls to the top. A later page appends its rows, and null data on a later page is
     * ignored.
     */
    public void onProductListSuccess(boolean isRefresh, InvestmentProductListVo<InvestmentProductVo> data) {
        if (isRefresh && (data == null || data.count == 0)) {
            mRvProductListAdapter.setNewData(null);
        } else {
            if (isRefresh) {
                mRvProductListAdapter.getData().clear();
                mRvProductListAdapter.addData(data.list);
                mRvProductList.scrollToPosition(0);
            } else if (data != null) {
                mRvProductListAdapter.addData(data.list);
            }

        }
    }

    @Override
    public View getLayoutView() {
        return mView;
    }
}
