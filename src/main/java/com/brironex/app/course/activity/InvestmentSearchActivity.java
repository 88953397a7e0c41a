/*
 * Drives a search screen that switches between a hot-word list and a three-tab result view, where
 * each tab page is an InvestmentSearchFragment. Typing passes the keyword to
 * InvestmentClassViewModel. Submitting from the keyboard, tapping a hot word, or opening the
 * screen with a non-blank "key" extra calls setSearchStatus(true), which shows the tabs and list
 * and reloads data for the current tab type. Results arrive through the three LiveData observers
 * registered in setPresenter. Hot words fill the flow list only outside result mode, a second-tab
 * result triggers a reload with "全部", and product pages go to the selected tab's fragment and
 * update the counts in the tab titles. Tab clicks and page swipes stay in step, and after each
 * page change or load a 200 ms timer re-measures the ViewPager for the current page.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.brironex.app.common.utils.InputUtils;
import com.brironex.app.common.utils.RxTimer;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.ViewPagerMesure;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.course.adapter.InvestmentSearchHotQuickAdapter;
import com.brironex.app.course.adapter.MyPagerAdapter;
import com.brironex.app.course.bean.InvestmentProductListVo;
import com.brironex.app.course.bean.InvestmentProductVo;
import com.brironex.app.course.bean.ProductCategoryVo;
import com.brironex.app.course.constant.InvestmentTabTypeEnum;
import com.brironex.app.course.fragment.InvestmentSearchFragment;
import com.brironex.app.course.viewmodel.InvestmentClassViewModel;
import com.brironex.app.home.bean.SearchBean;
import com.brironex.app.home.util.FlowLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 投资搜索页面
 */
public class InvestmentSearchActivity extends BaseActivity implements OnTabSelectListener {

    /**
     * Holds the result list; its refresh and load-more callbacks drive paging in the view model,
     * and it is hidden in hot-word mode.
     */
    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;

    @BindView(R.id.et_query)
    EditText etQuery;
    @BindView(R.id.iv_clear_search)
    ImageView mImgClean;             // 清除搜索

    @BindView(R.id.rv_investment_hots)
    RecyclerView mRvSecondTabHots;   // 热词列表

    @BindView(com.brironex.prod.app.R.id.tab)
    MyCommonTabLayout mTabMain;      // TAB头

    @BindView(com.brironex.prod.app.R.id.view_pager)
    ViewPagerMesure mViewPager;      // ViewPager

    private MyPagerAdapter adapter;
    private InvestmentClassViewModel mInvestmentViewModel;

    public InvestmentSearchHotQuickAdapter mSearchHotAdapter; // 热词列表适配器
    /**
     * Sub type of the selected tab, passed to every resetPage call; it changes only in
     * onTabSelect, which derives it from the tab's title.
     */
    private String mTabType = InvestmentTabTypeEnum.PRODUCT.getSubType(); //默认选中产品
    private String mSearchWords = "";           // 搜索关键字
    /**
     * Last page received; its counts feed the tab titles in setProductTab, and while it is null
     * the titles stay plain.
     */
    private InvestmentProductListVo<InvestmentProductVo> mPage;

    private boolean mIsSearchEnd = false; // 是否是搜索结果页 根据这个变量展示热词视图, 与输入框中是否有值无关

    /**
     * Array order fixes the tab index, the pager index and the fragment index; onTabSelect maps an
     * index back to its type through this title.
     */
    private String[] titles = {InvestmentTabTypeEnum.PRODUCT.getTitle(), InvestmentTabTypeEnum.ARTICLE.getTitle(), InvestmentTabTypeEnum.LECTURE.getTitle()};
    private ArrayList<TabBean> mTabList = new ArrayList<>();

    /**
     * Shared by page changes and list loads to delay re-measuring by 200 ms.
     */
    private RxTimer mRxTimer = new RxTimer();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * "key" is read in loadData, and a blank key opens hot-word mode. FLAG_ACTIVITY_NEW_TASK lets
     * callers start this screen from a context that is not an activity.
     */
    public static void launch(Context context, String key) {
        Intent i = new Intent(context, InvestmentSearchActivity.class);
        i.putExtra("key", key);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_investment_search;
    }

    @Override
    protected void setPresenter() {
        // Observers are tied to this activity's lifecycle, so results are delivered only while it
        // is active.
        mInvestmentViewModel = new InvestmentClassViewModel();

        mInvestmentViewModel.getSearchHotListResult().observe(this, this::onSearchHotListSuccess);
        mInvestmentViewModel.getProductListResult().observe(this, this::onProductListSuccess);

        mInvestmentViewModel.getSecondTabResult().observe(this, this::onSecondTabSuccess); //二级分类
    }

    @Override
    protected void onInitilizeView() {

        initSearchView();

        initHotListView();

        // Must run before any call to setProductTab or onTabSelect, because it fills mTabList and
        // mFragments, which those methods index into.
        initTabView();

        initProductListView();
    }

    @Override
    protected void setView() {

    }

    private void initSearchView() {

        // 解决软键盘弹不出来的问题
        etQuery.setFocusable(true);
        etQuery.setFocusableInTouchMode(true);
        // Runs 200 ms later. mSearchWords is checked when the runnable runs, not when it is
        // posted, so a screen opened with a keyword keeps the keyboard hidden.
        etQuery.postDelayed(() -> {
            InputMethodManager inputManager =
                    (InputMethodManager) etQuery.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null && StringUtils.isBlank(mSearchWords)) {
                etQuery.requestFocus();
                inputManager.showSoftInput(etQuery, 0);
            }
        }, 200);

        etQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every keystroke updates the keyword in both the field and the view model, but
                // nothing loads until setSearchStatus, a tab change or a refresh runs.
                mSearchWords = s.toString();
                mImgClean.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                mInvestmentViewModel.resetSearchKey(mSearchWords);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etQuery.setOnEditorActionListener((v, actionId, event) -> {
            // IME send or done actions, or a hardware Enter key-down, submit the search. Returning
            // false leaves the editor's default handling of the action in place.
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_DONE || (event != null &&
                    KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                    KeyEvent.ACTION_DOWN == event.getAction())) {
                //搜索功能
                setSearchStatus(true);
            }
            return false;
        });
    }

    /**
     * 热词
     */
    private void initHotListView() {

        // Flow layout wraps the hot words onto as many rows as they need.
        mRvSecondTabHots.setLayoutManager(new FlowLayoutManager(this, false));

        mSearchHotAdapter = new InvestmentSearchHotQuickAdapter();
        mRvSecondTabHots.setAdapter(mSearchHotAdapter);

        // Item内部子控件点击事件
        mSearchHotAdapter.addChildClickViewIds(com.brironex.prod.app.R.id.tv_title);
        mSearchHotAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SearchBean searchBean = ((SearchBean) adapter.getData().get(position));
            // setText fires onTextChanged, which sets mSearchWords to the tapped word before
            // setSearchStatus passes it to the view model.
            etQuery.setText(searchBean.words);
            setSearchStatus(true);
        });
    }

    private void initTabView() {

        // Cleared so that a second call does not append a second set of titles.
        mTabList.clear();

        ArrayList<MyCustomTabEntity> mTabEntities = new ArrayList<>();
        for (String title : titles) {
            mTabList.add(new TabBean(title));
        }

        // The tab entities are the same TabBean objects kept in mTabList, so setProductTab can
        // change their titles and then call notifyDataSetChanged.
        mTabEntities.addAll(mTabList);
        mTabMain.setTabData(mTabEntities);
        mTabMain.setDarkColor(getResources().getColor(R.color.color_d9b56c),
                getResources().getColor(R.color.color_ee), getResources().getColor(R.color.ee_40));
        mTabMain.setOnTabSelectListener(this);

        mFragments.add(InvestmentSearchFragment.newInstance());
        mFragments.add(InvestmentSearchFragment.newInstance());
        mFragments.add(InvestmentSearchFragment.newInstance());
        adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, Arrays.asList(titles));
        mViewPager.setAdapter(adapter);
        // Keeps all three pages alive, so each fragment keeps its list while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(titles.length);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                mTabMain.setCurrentTab(position);
                // A swipe moves the tab strip and runs the same reload as a tab click, so mTabType
                // follows the visible page.
                onTabSelect(position);
                // After 200 ms the pager takes the selected fragment's layout view and re-measures
                // itself to that page's content height.
                mRxTimer.timer(200, number -> {

                    //ViewPagerMesure 按当前页面重新测量布局大小
                    BaseFragment fragment = (BaseFragment) mFragments.get(position);
                    mViewPager.setViewChildForPosition(fragment.getLayoutView(), position);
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
                // Asks for the next page; the data comes back through onProductListSuccess, where
                // isFirstPage is then false.
                mInvestmentViewModel.addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showLoading();
                // Pull-to-refresh restarts from the first page for the current tab type.
                mInvestmentViewModel.resetPage(mTabType);
            }
        });
    }

    /**
     * Rewrites each tab title with its count from mPage. For example, if testCount is 12, the
     * product tab shows its title followed by "(12)". Index i in titles matches index i in
     * mTabList.
     */
    public void setProductTab() {

        for (int i = 0; i < titles.length; i++) {
            String str;
            if (mPage == null) {
                str = titles[i];
            } else if (titles[i].equals(InvestmentTabTypeEnum.PRODUCT.getTitle())) {
                str = String.format("%s(%s)", titles[i], mPage.testCount);
            } else if (titles[i].equals(InvestmentTabTypeEnum.ARTICLE.getTitle())) {
                str = String.format("%s(%s)", titles[i], mPage.yieldMonthlyCount);
            } else if (titles[i].equals(InvestmentTabTypeEnum.LECTURE.getTitle())) {
                str = String.format("%s(%s)", titles[i], mPage.investCourseCount);
            } else {
                str = titles[i];
            }
            mTabList.get(i).title = str;
        }
        mTabMain.notifyDataSetChanged();
    }

    @Override
    protected void loadData() {

        mSearchWords = getIntent().getStringExtra("key");
        etQuery.setText(mSearchWords);

        // A blank key opens hot-word mode, and any other key goes straight to results.
        setSearchStatus(StringUtils.isNotBlank(mSearchWords));
    }

    /**
     * 设置查询状态
     *
     * @param isSearchResult true搜索结果 false 热词
     */
    private void setSearchStatus(boolean isSearchResult) {

        mIsSearchEnd = isSearchResult;
        // Puts the cursor at the end of the text, which matters after text is set from a hot word
        // or the launch key.
        etQuery.setSelection(etQuery.getText().toString().length());

        // 设置控件显示隐藏
        mRvSecondTabHots.setVisibility(isSearchResult ? View.GONE : View.VISIBLE);
        mTabMain.setVisibility(isSearchResult ? View.VISIBLE : View.GONE);
        mRefreshLayout.setVisibility(isSearchResult ? View.VISIBLE : View.GONE);

        // 加载数据
        showLoading();
        mInvestmentViewModel.resetSearchKey(mSearchWords);
        mInvestmentViewModel.resetPage(mTabType);

        InputUtils.hideSoftInputFromWindow(this);
    }


    @OnClick({R.id.iv_clear_search, com.brironex.prod.app.R.id.tv_cancel})
    public void onclick(View view) {
        int i = view.getId();
        if (i == R.id.iv_clear_search) {
            // Clearing the text fires onTextChanged, which empties mSearchWords and hides this
            // icon. The view model then gets the empty key again, and the screen stays in its
            // current mode.
            etQuery.setText("");
            mInvestmentViewModel.resetSearchKey(mSearchWords);

        } else if (i == com.brironex.prod.app.R.id.tv_cancel) {
            finish();
        }
    }

    @Override
    public void onTabSelect(int position) {

        mViewPager.setCurrentItem(position);
        InputUtils.hideSoftInputFromWindow(this);
        // Uses the tab's title to look up its sub type, so titles must match the enum titles.
        mTabType = InvestmentTabTypeEnum.getByName(titles[position]).getSubType();

        showLoading();
        mInvestmentViewModel.resetPage(mTabType);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * 搜索热词加载成功
     */
    private void onSearchHotListSuccess(List<SearchBean> list) {

        // Once results are shown, late hot-word responses are ignored so that the list does not
        // reappear over the results.
        if (mIsSearchEnd) return;
        // A null or empty list empties the adapter and hides the hot-word view.
        if (StringUtils.isEmpty(list)) {
            mSearchHotAdapter.setNewData(null);
            mRvSecondTabHots.setVisibility(View.GONE);
            return;
        }
        mRvSecondTabHots.setVisibility(View.VISIBLE);
        mSearchHotAdapter.setNewData(list);
    }

    /**
     * 二级分类加载成功
     */
    private void onSecondTabSuccess(List<ProductCategoryVo> list) {

        // In hot-word mode no product list is requested; the loading view is simply closed.
        if (mRefreshLayout.getVisibility() == View.GONE) {
            dismssLoading();
            return;
        }
        //加载当前tab下的全部产品列表
        mInvestmentViewModel.resetPage(mTabType, "全部");
    }

    /**
     * 产品列表加载成功
     */
    private void onProductListSuccess(InvestmentProductListVo<InvestmentProductVo> data) {

        // Dismissed first so that every return path below clears the loading view.
        dismssLoading();

        // Results always go to the fragment of the tab selected at arrival time, not necessarily
        // the tab that made the request.
        int currentTab = mTabMain.getCurrentTab();
        if (mFragments.get(currentTab) == null) {
            return;
        }
        mPage = data;

        InvestmentSearchFragment fragment = (InvestmentSearchFragment) mFragments.get(currentTab);

        // An empty first page updates the titles, shows the fragment's empty state, and marks both
        // refresh and load-more as having no more data.
        if (mInvestmentViewModel.isFirstPage() && (mPage == null || mPage.count == 0)) {

            setProductTab();
            fragment.onProductListSuccess(true, null);
            mRefreshLayout.finishRefreshWithNoMoreData();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        setProductTab();
        // Clears any earlier no-more-data flag so that load-more works again after an empty
        // result.
        mRefreshLayout.setNoMoreData(false);
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();

        fragment.onProductListSuccess(mInvestmentViewModel.isFirstPage(), mPage);

        // Re-measures once the fragment has bound the new data, so the pager height fits the
        // longer list.
        mRxTimer.timer(200, number -> {
            mViewPager.setViewChildForPosition(fragment.getLayoutView(), currentTab);
            mViewPager.reMeasure(currentTab);
        });
    }
}
