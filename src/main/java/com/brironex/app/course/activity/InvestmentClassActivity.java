/*
 * Hosts three investment-class tabs (products, articles, lectures), each backed by its own
 * InvestmentClassFragment in a ViewPager. The activity owns a single InvestmentClassViewModel. Tab
 * changes, sort and section changes, and pull-to-refresh all reset its paging, and its LiveData
 * results are sent to the fragment at the current tab index. Tab selection also recolours the
 * header and search bar. After a page switch or a page of results, a 200 ms timer asks
 * ViewPagerMesure to re-measure for that page's view. mTabType and mSubType hold the current query
 * and are shared by every reload path.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brironex.app.R;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.RxTimer;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.ViewPagerMesure;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.course.adapter.InvestmentSearchClassQuickAdapter;
import com.brironex.app.course.adapter.MyPagerAdapter;
import com.brironex.app.course.bean.InvestmentProductListVo;
import com.brironex.app.course.bean.InvestmentProductVo;
import com.brironex.app.course.bean.ProductCategoryVo;
import com.brironex.app.course.constant.InvestmentTabTypeEnum;
import com.brironex.app.course.fragment.InvestmentClassFragment;
import com.brironex.app.course.viewmodel.InvestmentClassViewModel;
import com.brironex.app.home.bean.SearchBean;
import com.brironex.app.home.util.FlowLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InvestmentClassActivity extends BaseActivity implements OnTabSelectListener {

    //xml
    private final String TAG = getClass().getName();
    @BindView(R.id.tab)
    MyCommonTabLayout mTabMain;
    @BindView(R.id.rv_investment_hots)
    RecyclerView mRvSecondTabHots;
    @BindView(R.id.ll_top)
    LinearLayout mLlTopView;
    @BindView(R.id.view_pager)
    ViewPagerMesure mViewPager;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;

    /**
     * Current tab's sub type, used by refresh and changeSection; onTabSelect overwrites it from
     * the selected title.
     */
    private String mTabType = InvestmentTabTypeEnum.PRODUCT.getSubType();
    //data
    private String[] titles = new String[]{InvestmentTabTypeEnum.PRODUCT.getTitle(), InvestmentTabTypeEnum.ARTICLE.getTitle(), InvestmentTabTypeEnum.LECTURE.getTitle()};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter adapter;
    private InvestmentClassViewModel mInvestmentViewModel;
    public InvestmentSearchClassQuickAdapter mSearchHotAdapter;

    /**
     * Shared timer for the delayed re-measure calls; onStop cancels it.
     */
    private RxTimer mRxTimer = new RxTimer();
    /**
     * Section filter under the current tab. It is cleared on every tab select and set by
     * changeSection and onSecondTabSuccess.
     */
    private String mSubType = "";

    public static void launch(Context context) {
        launch(context, InvestmentTabTypeEnum.PRODUCT.getSubType());
    }

    /**
     * Maps a sub type to a tab index. An unknown or null-mapped value stays at index 0, the
     * product tab.
     */
    public static void launch(Context context, String needTabType) {
        int index = 0;
        if (InvestmentTabTypeEnum.PRODUCT == InvestmentTabTypeEnum.getBySubType(needTabType)) {
            index = 0;
        } else if (InvestmentTabTypeEnum.ARTICLE == InvestmentTabTypeEnum.getBySubType(needTabType)) {
            index = 1;
        } else if (InvestmentTabTypeEnum.LECTURE == InvestmentTabTypeEnum.getBySubType(needTabType)) {
            index = 2;
        }
        Intent intent = new Intent(context, InvestmentClassActivity.class);
        intent.putExtra("index", index);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void setView() {
    }


    @Override
    protected void setPresenter() {
        mInvestmentViewModel = new InvestmentClassViewModel();
        // Observers are bound to this activity's lifecycle, so results are delivered only while it
        // is started.
        mInvestmentViewModel.getSearchHotListResult().observe(this, list -> onSearchHotListSuccess(list));
        mInvestmentViewModel.getProductListResult().observe(this, vo -> onProductListSuccess(vo));
        mInvestmentViewModel.getSecondTabResult().observe(this, vo -> onSecondTabSuccess(vo));
    }

    @Override
    protected void onInitilizeView() {
        initHotListView();
        initTabView();
        initProductListView();
    }

    private void initHotListView() {
        // 多列自动换行
        mRvSecondTabHots.setLayoutManager(new FlowLayoutManager(this, false));
        mSearchHotAdapter = new InvestmentSearchClassQuickAdapter();
        mRvSecondTabHots.setAdapter(mSearchHotAdapter);
        mSearchHotAdapter.addChildClickViewIds(R.id.tv_title);
        mSearchHotAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SearchBean bean = (SearchBean) adapter.getData().get(position);
            InvestmentSearchActivity.launch(mContext, bean.words);
        });
    }

    private void initTabView() {
        ArrayList<MyCustomTabEntity> tabEntityList = new ArrayList<>();
        for (String title : titles) {
            TabBean entity = new TabBean(title);
            tabEntityList.add(entity);
        }

        // Only the titles are given to the tab bar, so its positions must stay aligned with
        // mFragments and with titles.
        mTabMain.setTabData(tabEntityList);
        mTabMain.setOnTabSelectListener(this);
        mTabMain.setDarkColor(getResources().getColor(R.color.color_d9b56c), getResources().getColor(R.color.color_ee), getResources().getColor(R.color.ee_40));
        mTabMain.setDarkBg(R.color.color_12);

        // 绑定
        mFragments.add(InvestmentClassFragment.newInstance());
        mFragments.add(InvestmentClassFragment.newInstance());
        mFragments.add(InvestmentClassFragment.newInstance());
        adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, Arrays.asList(titles));
        mViewPager.setAdapter(adapter);
        // With the limit equal to the tab count (3), no page is destroyed, so getLayoutView on any
        // fragment still returns its view for re-measuring.
        mViewPager.setOffscreenPageLimit(titles.length);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe keeps the tab bar in step and runs the same reload and recolour as a tab
                // tap.
                mTabMain.setCurrentTab(position);
                onTabSelect(position);

                // The delay lets the new page lay out before its view is handed to ViewPagerMesure
                // for re-measuring.
                mRxTimer.timer(200, aLong -> {
                    BaseFragment baseFragment = (BaseFragment) mFragments.get(position);
                    mViewPager.setViewChildForPosition(baseFragment.getLayoutView(), position);
                    mViewPager.reMeasure(position);
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initProductListView() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only advances the view model's page; the query stays as last set.
                mInvestmentViewModel.addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showLoading();
                // Refresh keeps the section filter, unlike a tab select, which clears it.
                mInvestmentViewModel.resetPage(mTabType, mSubType);
            }
        });
    }

    @Override
    protected void loadData() {
        // The requested index is clamped to the tab range. For example, 5 with 3 tabs becomes 2,
        // and a negative value becomes 0. Selecting it triggers the first load.
        int index = getIntent().getIntExtra("index", 0);
        if (mTabMain != null && mTabMain.getTabCount() > 0) {
            if (mTabMain.getTabCount() <= index) {
                index = mTabMain.getTabCount() - 1;
            }
            if (index < 0) {
                index = 0;
            }
            mTabMain.setCurrentTab(index);
            onTabSelect(index);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_investment_class;
    }

    @OnClick({R.id.ll_back, R.id.ll_search})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_search:
                InvestmentSearchActivity.launch(mContext, "");
                break;
        }
    }

    /**
     * Resets the sort and then re-runs the tab selection, which also clears mSubType and reloads
     * page one.
     */
    public void changeSort(String subType) {
        mInvestmentViewModel.resetSortType(subType);
        onTabSelect(mTabMain.getCurrentTab());
    }

    /**
     * Stays on the current tab and reloads page one filtered by the chosen section.
     */
    public void changeSection(String subType) {
        mSubType = subType;
        showLoading();
        mInvestmentViewModel.resetPage(mTabType, mSubType);

    }

    @Override
    public void onTabSelect(int position) {
        mViewPager.setCurrentItem(position);
        // Colour rules: products use the blue-grey shade, articles the amber, lectures the rose,
        // and dark mode overrides every tab with color_12.
        int backgroundRes = R.color.color_9eb1dc;
        if (titles[position].equals(InvestmentTabTypeEnum.PRODUCT.getTitle())) {
            backgroundRes = R.color.color_9eb1dc;
        } else {
            backgroundRes = R.color.color_f4bf71;
        }
        if (titles[position].equals(InvestmentTabTypeEnum.ARTICLE.getTitle())) {
            backgroundRes = R.color.color_f4bf71;
        }
        if (titles[position].equals(InvestmentTabTypeEnum.LECTURE.getTitle())) {
            backgroundRes = R.color.color_c7929b;
        }
        if(CommonUtils.isDarkMode()){
            backgroundRes = R.color.color_12;
        }
        mLlTopView.setBackgroundResource(backgroundRes);
        mLlSearchBar.setBackgroundResource(backgroundRes);
        // The selected title is turned back into a sub type, so titles must match
        // InvestmentTabTypeEnum titles exactly.
        mTabType = InvestmentTabTypeEnum.getByName(titles[position]).getSubType();
        mSubType = "";
        showLoading();
        // Uses the single-argument reset, without the section filter that was just cleared.
        mInvestmentViewModel.resetPage(mTabType);
    }

    @Override
    public void onTabReselect(int position) {

    }


    private void onSearchHotListSuccess(List<SearchBean> list) {
        if (StringUtils.isEmpty(list)) {
            // An empty or null list clears the adapter and hides the hot-word row.
            mSearchHotAdapter.setNewData(null);
            mRvSecondTabHots.setVisibility(View.GONE);
        } else {
            mRvSecondTabHots.setVisibility(View.VISIBLE);
            mSearchHotAdapter.setNewData(list);
        }
    }

    private void onSecondTabSuccess(List<ProductCategoryVo> list) {
        // Any received section list sets the filter to the all-sections label before forwarding
        // the list to the visible fragment.
        mSubType = "全部";
        Fragment currentTab = mFragments.get(mTabMain.getCurrentTab());
        if (currentTab == null) {
            return;
        }
        InvestmentClassFragment currentFragment = (InvestmentClassFragment) currentTab;
        currentFragment.onSecondTabSuccess(list);
    }

    private void onProductListSuccess(InvestmentProductListVo<InvestmentProductVo> vo) {
        dismssLoading();
        // The tab index is read once, so the delayed re-measure below targets the same page even
        // if the tab changes within 200 ms.
        int currentTab1 = mTabMain.getCurrentTab();
        Fragment currentTab = mFragments.get(currentTab1);
        if (currentTab == null) {
            return;
        }
        InvestmentClassFragment currentFragment = (InvestmentClassFragment) currentTab;

        // An empty first page gives the fragment a null list marked as first page and stops both
        // refresh and load-more with the no-more-data state.
        if (mInvestmentViewModel.isFirstPage()) {
            if (vo == null || vo.count == 0) {
                currentFragment.onProductListSuccess(true, null);
                mRefreshLayout.finishRefreshWithNoMoreData();
                mRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
            }
        }

        // Any non-empty result clears an earlier no-more-data state before ending both indicators,
        // so load-more works again.
        mRefreshLayout.setNoMoreData(false);
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        currentFragment.onProductListSuccess(mInvestmentViewModel.isFirstPage(), vo);

        mRxTimer.timer(200, aLong -> {
            mViewPager.setViewChildForPosition(currentFragment.getLayoutView(), currentTab1);
            mViewPager.reMeasure(currentTab1);
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops pending re-measure callbacks once the activity is no longer visible.
        mRxTimer.cancel();
    }

}
