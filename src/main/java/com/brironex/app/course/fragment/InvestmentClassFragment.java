/*
 * Shows the investment course list: a horizontal strip of category tabs above a product list, with
 * a count label and a sort toggle. The host InvestmentClassActivity passes categories in through
 * onSecondTabSuccess and product pages through onProductListSuccess. This fragment calls back into
 * the host with changeSection, giving the chosen category name, and with changeSort, giving the
 * chosen order. The selected tab index is kept in mSortIndex, so a reload of the categories
 * selects the same position again.
 */
package com.brironex.app.course.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.divider.VerticalDividerItemDecoration;
import com.brironex.app.course.activity.InvestmentClassActivity;
import com.brironex.app.course.adapter.InvestmentClassQuickAdapter;
import com.brironex.app.course.adapter.InvestmentClassTabSectionAdapter;
import com.brironex.app.course.bean.InvestmentProductListVo;
import com.brironex.app.course.bean.InvestmentProductVo;
import com.brironex.app.course.bean.ProductCategoryVo;
import com.brironex.prod.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资课列表页
 */
@BindEventBus
public class InvestmentClassFragment extends BaseFragment {

    /**
     * Category tab strip. After onSecondTabSuccess, its first entry is always the "全部" item and
     * the loaded categories follow it.
     */
    @BindView(com.brironex.app.R.id.rv_investment_section)
    RecyclerView mRvSecondTabSection;

    /**
     * Stays null until initTabView runs; onSecondTabSuccess checks for this and drops results that
     * arrive earlier.
     */
    public InvestmentClassTabSectionAdapter mSecondTabAdapter;

    @BindView(R.id.rv)
    RecyclerView mRvProductList;

    private InvestmentClassQuickAdapter mRvProductListAdapter;

    @BindView(com.brironex.app.R.id.rl_investment)
    RelativeLayout mRlInvestmentView;
    /**
     * Shows the total from data.count on each refresh, not the number of rows loaded so far.
     */
    @BindView(R.id.tv_product_count)
    TextView mTvProductCount;
    @BindView(R.id.rl_product_screen)
    RelativeLayout mRlProductScreen;
    @BindView(R.id.iv_product_screen)
    ImageView mIvProductScreen;

    private View mView;
    private InvestmentClassActivity mContext;
    /**
     * Order passed to the host. It starts as "DESC" and alternates with "asc" on each tap of
     * mRlProductScreen.
     */
    private String mSortType = "DESC";
    // 当前选中的分类下标
    private int mSortIndex = 0;

    public static InvestmentClassFragment newInstance() {
        InvestmentClassFragment fragment = new InvestmentClassFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.fm_investment_class;
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void loadData() {
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        int w = event.what;
    }

    /**
     * Builds both lists; onSecondTabSuccess and onProductListSuccess depend on the adapters
     * created here.
     */
    @Override
    protected void setView() {
        initTabView();
        initProductListView();
    }

    @Override
    protected void onInitilizeView(View view) {
        mView = view;
        // Ties this fragment to InvestmentClassActivity; any other host makes this cast throw
        // ClassCastException, and both click handlers call into mContext.
        mContext = (InvestmentClassActivity) getActivity();
    }

    private void initTabView() {
        // Transparent gaps between tabs, including one before the first tab, so the decoration
        // adds only spacing.
        RecyclerView.ItemDecoration itemDecoration = new VerticalDividerItemDecoration.Builder(getContext())
                .colorResId(com.brironex.app.R.color.transparent)
                .sizeResId(com.brironex.app.R.dimen.dimen_24px)
                .showFirstDivider(true)
                .build();
        mRvSecondTabSection.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mSecondTabAdapter = new InvestmentClassTabSectionAdapter();
        mRvSecondTabSection.setAdapter(mSecondTabAdapter);
        mRvSecondTabSection.addItemDecoration(itemDecoration);
        // Only clicks on tv_title reach the listener. The index is saved before changeSection so a
        // later category reload can select it again.
        mSecondTabAdapter.addChildClickViewIds(R.id.tv_title);
        mSecondTabAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            if (view.getId() == R.id.tv_title) {
                mSortIndex = pos;
                changeSection(pos);
            }
        });
    }

    private void initProductListView() {
        mRvProductListAdapter = new InvestmentClassQuickAdapter();
        mRvProductList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvProductList.setAdapter(mRvProductListAdapter);
        // Shown in place of rows whenever the adapter holds no items, for example after a refresh
        // that returns count 0.
        mRvProductListAdapter.setEmptyView(com.brironex.app.R.layout.layout_empty_investment);


        // 选择升降序
        mRlProductScreen.setOnClickListener(v -> {
            // Any value other than "DESC" flips back to "DESC", and the icon is chosen from the
            // new order and the dark mode setting.
            if ("DESC".equals(mSortType)) {
                mSortType = "asc";
                mIvProductScreen.setImageResource(CommonUtils.isDarkMode() ? com.brironex.app.R.mipmap.ic_heed_jane_sort_asc_dark : com.brironex.app.R.mipmap.ic_heed_jane_sort_asc);
            } else {
                mSortType = "DESC";
                mIvProductScreen.setImageResource(CommonUtils.isDarkMode() ? com.brironex.app.R.mipmap.ic_heed_jane_sort_desc_dark : com.brironex.app.R.mipmap.ic_heed_jane_sort_desc);
            }

            // Only the host is told of the new order; this fragment does not reload or re-sort its
            // own rows.
            mContext.changeSort(mSortType);
        });
    }

    /**
     * Marks pos as selected; when there are tabs, it redraws them and sends that tab's
     * categoryName to the host. With a non-empty list, pos must be below its size or get(pos)
     * throws IndexOutOfBoundsException. For example, pos 0 sends "全部".
     */
    public void changeSection(int pos) {
        mSecondTabAdapter.setSelect(pos);
        if (mSecondTabAdapter.getData().size() == 0) {
            return;
        }
        mSecondTabAdapter.notifyDataSetChanged();
        mContext.changeSection(mSecondTabAdapter.getData().get(pos).categoryName);
    }

    public void onSecondTabSuccess(List<ProductCategoryVo> list) {
        if (mSecondTabAdapter == null) {
            return;
        }

        // A leading "全部" entry with id -1 means index 0 always stands for all categories and
        // loaded categories start at index 1; two categories give three tabs.
        List<ProductCategoryVo> list1 = new ArrayList<>();
        ProductCategoryVo productCategoryVo = new ProductCategoryVo();
        productCategoryVo.categoryName = "全部";
        productCategoryVo.id = -1;
        list1.add(productCategoryVo);
        // When StringUtils.isEmpty reports the list empty, only the "全部" tab is shown.
        if (!StringUtils.isEmpty(list)) {
            list1.addAll(list);
        }

        mSecondTabAdapter.setNewData(list1);

        // Reapplies the saved index so the user's tab survives a reload, and tells the host that
        // category again.
        changeSection(mSortIndex);
    }

    /**
     * On refresh it replaces the rows and the count; otherwise it appends one page. A refresh with
     * null data or count 0 shows 0 and clears the rows, so the empty layout appears; a non-refresh
     * call with null data changes nothing.
     */
    public void onProductListSuccess(boolean isRefresh, InvestmentProductListVo<InvestmentProductVo> data) {
        dismssLoading();
        if (isRefresh && (data == null || data.count == 0)) {
            mTvProductCount.setText(String.format("共 %s 期", 0));
            mRvProductListAdapter.setNewData(null);
        } else {
            if (isRefresh) {
                mTvProductCount.setText(String.format("共 %s 期", data.count));
                mRvProductListAdapter.getData().clear();
                mRvProductListAdapter.addData(data.list);
                // Returns to the top so refreshed results start at the first item.
                mRvProductList.scrollToPosition(0);
            } else if (data != null) {
                // Later pages only append; the count label keeps the value from the last refresh.
                mRvProductListAdapter.addData(data.list);
            }
        }
    }

    @Override
    public View getLayoutView() {
        return mView;
    }
}
