/*
 * Shows a paged list of goods under a fixed title, with pull-to-refresh and scroll-to-load-more.
 * Setup builds the adapter with a header, and loadData asks the presenter for page 1. The
 * presenter answers through onGoodsSuccess or onGoodsErr, and these use the shared pageNum to
 * choose between replacing and appending the data. Load-more raises pageNum before its request,
 * and a failed load-more lowers it again, so a retry asks for the same page.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.adapter.GoodsListQuickAdapter;
import com.brironex.app.course.bean.GoodsVo;
import com.brironex.app.course.constract.GoodsListContract;
import com.brironex.app.course.presenter.GoodsListPresenter;
import com.brironex.prod.app.R;

/**
 * 商品列表 (简七周边)
 */
public class GoodsListActivity
        extends BaseActivity<GoodsListPresenter>
        implements GoodsListContract.View {

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.scrollview)
    TopScrollView mScrollview;

    private GoodsListQuickAdapter goodsListQuickAdapter;

    /**
     * One-based page counter; a value of 1 tells onGoodsSuccess to replace the list instead of
     * appending to it.
     */
    private int pageNum = 1;

    public static void launch(Context context) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        // The new-task flag allows launching from a non-activity context such as the application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void setPresenter() {
        mPresenter = new GoodsListPresenter();
    }

    @Override
    protected void setView() {
        mPresenter.init(this);
    }

    @Override
    protected void onInitilizeView() {
        titleBar.setOnTitleBarListener(this);
        titleBar.setTitle("简七周边");

        rv.setLayoutManager(new LinearLayoutManager(this));
        goodsListQuickAdapter = new GoodsListQuickAdapter();
        goodsListQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsVo goodsVo = (GoodsVo) adapter.getData().get(position);
            GoodsActivity.launch(this, goodsVo.goodsCode);
            GIOUtil.clickGood("周边列表", "周边列表页", goodsVo.name);
        });
        // Inflated with no parent and then given to the adapter as a header above the goods rows.
        View headerView = LayoutInflater.from(this).inflate(com.brironex.app.R.layout.layout_header_goods, null);
        goodsListQuickAdapter.setHeaderView(headerView);
        rv.setAdapter(goodsListQuickAdapter);

        goodsListQuickAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The counter moves forward before the request; onGoodsErr moves it back if this page
            // fails.
            pageNum++;
            mPresenter.getGoodsList(pageNum);
        });
        // A pull-to-refresh goes through loadData, so it restarts from page 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        // The refresh layout's own load-more is turned off; paging comes only from the adapter's
        // load-more module.
        refreshLayout.setEnableLoadMore(false);
        mScrollview.setBaseActivity(this);
    }


    @Override
    protected void loadData() {
        showLoading();
        pageNum = 1;
        mPresenter.getGoodsList(pageNum);
    }

    @Override
    public void onGoodsSuccess(PageInfo<GoodsVo> pageInfo) {
        dismssLoading();
        refreshLayout.finishRefresh(true);
        // Clears the old rows only for a first-page result, so a refresh does not leave stale rows
        // in place.
        if (pageNum == 1) {
            goodsListQuickAdapter.getData().clear();
        }
        goodsListQuickAdapter.addData(pageInfo.list);
        // Stops paging once the rows reach the server total: with count 25 and pages of 10, sizes
        // 10 and 20 keep loading, and the third page brings 25, which ends it.
        if (goodsListQuickAdapter.getData().size() >= pageInfo.count) {
            goodsListQuickAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            goodsListQuickAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onGoodsErr(String errmsg) {
        dismssLoading();
        refreshLayout.finishRefresh(false);
        // Only load-more failures are rolled back; a failed first page keeps pageNum at 1 and
        // leaves the current rows as they are.
        if (pageNum > 1) {
            pageNum--;
            goodsListQuickAdapter.getLoadMoreModule().loadMoreFail();
        }
        ToastUtil.getInstance(this).showHintDialog(errmsg, false);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_list_module;
    }
}
