/*
 * Lists the user's coupons under three status tabs, unused, used and expired, with pull-to-refresh
 * and paging. A tab index and a page number are sent to the presenter, which reports back through
 * onCouponSuccess or onCouponError. The tab index (pos) and pageNum are the shared state:
 * selecting a tab or refreshing restarts at page one, and load-more asks for the next page. Page
 * one replaces the list, while later pages are appended.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.HomeEmptyView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.course.bean.CouponUserRelationVo;
import com.brironex.app.user.adapter.MyCouponQuickAdapter;
import com.brironex.app.user.constract.MyCouponContract;
import com.brironex.app.user.presenter.MyCouponPresenter;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠卷
 */
public class MyCouponActivity extends BaseActivity<MyCouponPresenter> implements MyCouponContract.View,
        OnTabSelectListener {

    private final String TAG = getClass().getName();

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tab)
    MyCommonTabLayout mTab;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRvCouponList;

    /**
     * Order matters, because the index of each title is the status value passed to the presenter
     * and to the adapter's setType.
     */
    private String[] titles = {"未使用", "已使用", "已过期"};
    private HomeEmptyView mEmptyView;
    private MyCouponQuickAdapter myCouponQuickAdapter;

    /**
     * The next page to request, starting from 1; pos is the selected tab index.
     */
    private int pageNum = 1;
    private int pos;
    private View mFooterView;
    private TextView mTvFooterMsg;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MyCouponActivity.class));
    }

    @Override
    protected void setPresenter() {
        mPresenter = new MyCouponPresenter();
    }

    @Override
    protected void setView() {
        // Connects the presenter to this activity as its contract view, so its results reach
        // onCouponSuccess and onCouponError.
        mPresenter.init(this);
    }

    @Override
    protected void onInitilizeView() {
        titlebar.setOnTitleBarListener(this);

        mEmptyView = new HomeEmptyView(this);

        ArrayList<MyCustomTabEntity> mTabEntities = new ArrayList<>();


        for (String title : titles) {
            mTabEntities.add(new TabBean(title));
        }
        mTab.setTabData(mTabEntities);
        mTab.setDarkColor(getResources().getColor(com.brironex.app.R.color.color_ff9600), getResources().getColor(com.brironex.app.R.color.color_ee), getResources().getColor(com.brironex.app.R.color.ee_30));
        mTab.setOnTabSelectListener(this);

        myCouponQuickAdapter = new MyCouponQuickAdapter();
        mRvCouponList.setLayoutManager(new LinearLayoutManager(this));
        mRvCouponList.setAdapter(myCouponQuickAdapter);
        // This custom empty view is switched to its no-data state after each first page or error.
        myCouponQuickAdapter.setEmptyView(mEmptyView);

        // A footer that says only coupons expired within the last month are shown; onCouponSuccess
        // makes it visible only on the expired tab.
        mFooterView = LayoutInflater.from(mContext).inflate(com.brironex.app.R.layout.layout_footer_more, null);
        myCouponQuickAdapter.setFooterView(mFooterView);
        mTvFooterMsg = mFooterView.findViewById(com.brironex.app.R.id.tv_msg);
        mTvFooterMsg.setText("只显示最近一个月过期的优惠券");

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so the success callback sees a
                // value above 1 and appends.
                pageNum++;
                mPresenter.getCouponList(pos,pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh is the same as reselecting the current tab, so it restarts at page
                // one.
                onTabSelect(pos);
            }
        });

    }

    @Override
    protected void loadData() {
        onTabSelect(0);
    }

    @Override
    public void onTabSelect(int pos) {
        // The page number is reset before the request, so the reply is treated as a first page and
        // replaces what the previous tab showed.
        pageNum = 1;
        this.pos = pos;
        mPresenter.getCouponList(pos, pageNum);
    }

    @Override
    public void onTabReselect(int i) {

    }

    @Override
    public void onCouponSuccess(List<CouponUserRelationVo> vo) {
        // On a first page the old rows are cleared and the adapter is told the tab type before the
        // new rows are added, so all rows show in the new tab's style.
        if (pageNum == 1){
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setNoMoreData(false);
            myCouponQuickAdapter.getData().clear();
            myCouponQuickAdapter.setType(pos);
        }
        myCouponQuickAdapter.addData(vo);

        // An empty page ends paging. A non-empty one allows another load-more, even if it was the
        // last.
        if (StringUtils.isEmpty(vo)){
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            mRefreshLayout.finishLoadMore();
        }

        if (pageNum == 1){
            mEmptyView.setEmptyView(HomeEmptyView.IEmptyStatus.NO_DATA_CONTENT);
            // Index 2 is the expired tab, the only one whose list the footer applies to.
            mFooterView.setVisibility(pos == 2 ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public void onCouponError(String msg) {
        // Both refresh and load-more are stopped, and paging is marked finished, so a failed
        // request does not retry by itself.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        mEmptyView.setEmptyView(HomeEmptyView.IEmptyStatus.NO_DATA_CONTENT);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_my_coupon;
    }
}
