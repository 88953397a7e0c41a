/*
 * Shows one product module's list of products, with its header art, title and description chosen
 * by the module code passed to newInstance. Loading runs in two steps. loadData asks the view
 * model for the module's product types. onProduceTabType then builds the tabs and always requests
 * the product list with the current can-buy flag. Pages of products arrive in onProduceTabList,
 * which uses the view model's isFirstPage to decide whether to replace the data or append it. The
 * can-buy switch state is persisted under a fixed key and kept in step across fragments through
 * the PRODUCE_CANBUY_REFRESH event.
 */
package com.brironex.app.produce.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brironex.app.R;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.DefaultSwitchRound;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.home.bean.HomeRelation;
import com.brironex.app.produce.activity.ProduceDetailActivity;
import com.brironex.app.produce.adapter.WealthPoolListAdapter;
import com.brironex.app.produce.bean.ProductHomeTypeBean;
import com.brironex.app.produce.constant.ProduceWealthPoolTypeEnum;
import com.brironex.app.produce.viewmodel.ProduceFinanceManageListViewModel;
import com.brironex.app.user.util.GlobalUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class ProduceFinanceManageListFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the module code that onInitilizeView reads back.
     */
    public static final String PARAMS_PRODUCT_MODULE = "params_discussion_group_id";

    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;
    @BindView(com.brironex.prod.app.R.id.tv_title)
    TextView mTvModuleTitle;
    @BindView(com.brironex.prod.app.R.id.tv_desc)
    TextView mTvModuleDesc;
    @BindView(R.id.iv_more)
    ImageView mIvModuleIcon;
    @BindView(com.brironex.prod.app.R.id.view_switch)
    DefaultSwitchRound mSwitchBuy;
    @BindView(R.id.tab_product)
    CommonTabLayout mTabProductType;
    @BindView(com.brironex.prod.app.R.id.recycler_view)
    RecyclerView mRvProductList;

    private Context mContext;
    private WealthPoolListAdapter productAdapter;
    private ProduceFinanceManageListViewModel produceFragmentViewModel;

    /**
     * Mirrors the switch and the persisted flag. receiveEvent compares against it to tell whether
     * a broadcast change is new.
     */
    private boolean mOnlyShowBuy = false;
    /**
     * Module code. It is replaced from the arguments in onInitilizeView before loadData sends it
     * to the view model.
     */
    private String mProductModuleType = "";

    /**
     * Product types in tab order, offset by one, because tab 0 is the leading tab added in
     * onProduceTabType. It is never null, since a null result is stored as an empty list.
     */
    private List<ProductHomeTypeBean> productTabType = new ArrayList<>();

    /**
     * The fragment must be created here, because onInitilizeView dereferences getArguments()
     * without a null check.
     */
    public static ProduceFinanceManageListFragment newInstance(String param) {
        ProduceFinanceManageListFragment fragment = new ProduceFinanceManageListFragment();
        Bundle args = new Bundle();
        args.putString(PARAMS_PRODUCT_MODULE, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_produce_finance_manage_list;
    }

    @Override
    protected void setPresenter() {
        // Both observers are tied to this fragment's lifecycle, so results only reach
        // onProduceTabType and onProduceTabList while it is active.
        produceFragmentViewModel = new ViewModelProvider(this).get(ProduceFinanceManageListViewModel.class);
        produceFragmentViewModel.getProduceTabTypeResult().observe(this, this::onProduceTabType);
        produceFragmentViewModel.getProduceTabListResult().observe(this, this::onProduceTabList);
    }

    @Override
    protected void setView() {
        mContext = getContext();

        // The same pixel margin is used on both sides of every divider.
        int margin = (int) getResources().getDimension(R.dimen.dimen_30px);
        HorizontalDividerItemDecoration horizontalDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.blank_08)
                .sizeResId(R.dimen.divider_height)
                .margin(margin, margin)
                .showFirstDivider(true)
                .showLastDivider()
                .build();

        productAdapter = new WealthPoolListAdapter();
        productAdapter.setHeaderWithEmptyEnable(true);
        mRvProductList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvProductList.setAdapter(productAdapter);
        mRvProductList.addItemDecoration(horizontalDecoration);
        productAdapter.setEmptyView(R.layout.layout_empty_content);
        productAdapter.addChildClickViewIds(R.id.item_note);
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's data directly, and the clicked product's code is
            // what opens the detail screen.
            HomeRelation bean = (HomeRelation) adapter.getData().get(position);
            ProduceDetailActivity.launch(mContext,bean.getCode());
        });

        mSwitchBuy.setSwitchDefBg(R.drawable.shape_solid_gray_f5_corner_12dp);
        mSwitchBuy.setSwitchSelectBg(R.drawable.shape_solid_f97e24_corners_12dp);
        // The same persisted key is written by the switch listener and read again in receiveEvent,
        // so every instance shares one can-buy setting.
        mOnlyShowBuy = GlobalUtils.getProductFinanceCanbuy("constants_finance_canbuy_list");
        mSwitchBuy.setIsChecked(mOnlyShowBuy);
        mSwitchBuy.setSwitchClickListener(isChoose -> {
            mOnlyShowBuy = isChoose;
            // The flag is persisted and mOnlyShowBuy is updated before the event is posted.
            // Because of this, this fragment's own receiveEvent sees no change and skips a second
            // request.
            GlobalUtils.setProductFinanceCanbuy("constants_finance_canbuy_list",mOnlyShowBuy);
            EventBusUtil.postEvent(EventCode.PRODUCE_CANBUY_REFRESH);
            produceFragmentViewModel.requestProductListBySwitch( isChoose ? 1 : 0 );
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The view model advances its page. The next page is delivered to
                // onProduceTabList, which appends it because isFirstPage is then false.
                produceFragmentViewModel.addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh repeats the whole two-step load, so the product types are
                // fetched again before the list.
                loadData();
            }
        });

    }

    @Override
    protected void onInitilizeView(View view) {

        mProductModuleType = getArguments().getString(PARAMS_PRODUCT_MODULE);

        // headerRes stays 0 for any code that matches none of the four enum entries. In that case
        // the icon is hidden and headerBg is never applied.
        int headerRes = 0;
        int headerBg = R.drawable.shadow_top_eaeefa_to_0;
        // CASH and GOLDEN use the f9f4ec shadow, while TARGET and INSURANCE keep the default
        // eaeefa shadow.
        if (ProduceWealthPoolTypeEnum.CASH.getCode().equals(mProductModuleType)){
            headerRes = R.mipmap.bg_product_poster_cash;
            headerBg = R.drawable.shadow_top_f9f4ec_to_0;
        }else if (ProduceWealthPoolTypeEnum.TARGET.getCode().equals(mProductModuleType)){
            headerRes = R.mipmap.bg_product_poster_target;
        }else if (ProduceWealthPoolTypeEnum.GOLDEN.getCode().equals(mProductModuleType)){
            headerRes = R.mipmap.bg_product_poster_golden;
            headerBg = R.drawable.shadow_top_f9f4ec_to_0;
        }else if (ProduceWealthPoolTypeEnum.INSURANCE.getCode().equals(mProductModuleType)){
            headerRes = R.mipmap.bg_product_poster_insurance;
        }else {
            headerBg = 0;
        }

        if (headerRes != 0){
            mIvModuleIcon.setBackgroundResource(headerRes);
            mIvBg.setBackgroundResource(headerBg);
        }else {
            mIvModuleIcon.setVisibility(View.GONE);
        }

        // Title and description come from the enum entry resolved by ofCode for the same module
        // code.
        mTvModuleTitle.setText(ProduceWealthPoolTypeEnum.ofCode(mProductModuleType).getTitle());
        mTvModuleDesc.setText(ProduceWealthPoolTypeEnum.ofCode(mProductModuleType).getDesc());
        mTabProductType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 is the leading tab and passes a null type. Any later position maps to
                // productTabType[position-1]. For example, with types [A, B], tab 2 requests B's
                // id. Positions outside the range are ignored.
                if (position == 0){
                    produceFragmentViewModel.requestProductListByTab(null);
                }else if (position > 0 && position <= productTabType.size()){
                    produceFragmentViewModel.requestProductListByTab(productTabType.get(position-1).getId());
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    protected void loadData() {
        // The loading indicator is dismissed in onProduceTabType or in onProduceTabList, whichever
        // result arrives.
        showLoading();
        produceFragmentViewModel.getProduceTabType(mProductModuleType);
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        switch (event.what){
            case EventCode.PRODUCE_CANBUY_REFRESH:
                // The switch listener has already stored the new flag before posting. This
                // fragment therefore returns early, and only instances whose mOnlyShowBuy differs
                // resync their switch and reload.
                boolean mShowBuy = GlobalUtils.getProductFinanceCanbuy("constants_finance_canbuy_list");
                if (mOnlyShowBuy == mShowBuy){
                    return;
                }
                mOnlyShowBuy = mShowBuy;
                mSwitchBuy.setIsChecked(mShowBuy);
                produceFragmentViewModel.requestProductListBySwitch( mShowBuy ? 1 : 0 );
                break;

            default:
                break;
        }
    }

    /**
     * 产品列表tab
     * @param beans 请求结果
     */
    private void onProduceTabType(List<ProductHomeTypeBean> beans){
        // A null result is stored as an empty list, so the tab listener can call size() safely.
        productTabType = beans == null ? new ArrayList<>() : beans;
        dismssLoading();
        // Ending the refresh here stops the pull indicator once the types arrive, before the list
        // itself loads.
        mRefreshLayout.finishRefresh();
        // With no types the tabs are hidden, and the list is still requested below.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        if (null == beans || beans.size() == 0){
            mTabProductType.setVisibility(View.GONE);
        }else {
            mTabProductType.setVisibility(View.VISIBLE);
            // The leading tab is inserted at index 0, which is the offset the tab listener undoes
            // with position-1.
            tabEntities.add(0,new TabBean("全部"));
            for (ProductHomeTypeBean bean : beans) {
                tabEntities.add(new TabBean(bean.getTitle()));
            }
            mTabProductType.setTabData(tabEntities);
        }

        // The list request is chained after the types, which is why loadData needs to request only
        // the types.
        produceFragmentViewModel.requestProductListBySwitch( mOnlyShowBuy ? 1 : 0 );
    }

    private void onProduceTabList(PageInfo<HomeRelation> data) {

        dismssLoading();

        // A null page ends both refresh and load-more in the no-more-data state.
        if (data == null) {
            //没有更多数据时
            mRefreshLayout.finishRefreshWithNoMoreData();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // A first page replaces the adapter data and clears the no-more-data flag, so paging
            // can resume after a refresh.
            if (produceFragmentViewModel.isFirstPage()) {
                productAdapter.setNewData(data.list);
                mRefreshLayout.setNoMoreData(false);
                mRefreshLayout.finishRefresh();
            } else {
                productAdapter.addData(data.list);
                // Paging stops once the adapter holds at least data.count items. For example, with
                // count 25 and pages of 10, 10 and 5, the third page brings the size to 25 and
                // ends load-more.
                if (productAdapter.getData().size() >= data.count) {
                    //加载完毕
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            }
        }
    }


}
