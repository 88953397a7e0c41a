/*
 * Shows the user's favourites under four tabs, with a horizontal strip of sub-sections that
 * appears only under the VIP tab above a paged, pull-to-refresh list. Picking a tab or section
 * sets mTabType and mSubType, then asks the view model to restart paging for that pair. Results
 * come back through three observed streams: list pages, VIP sections and delete outcomes. Every
 * reload first leaves edit mode. In edit mode the user can select all items or delete the selected
 * ones, and a successful delete reloads the current tab from its first page.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.divider.VerticalDividerItemDecoration;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.user.adapter.MyCollectQuickAdapter;
import com.brironex.app.user.adapter.MyCollectVipTabSectionAdapter;
import com.brironex.app.user.bean.UserCollectVo;
import com.brironex.app.user.constant.CollectTabTypeEnum;
import com.brironex.app.user.presenter.MyCollectPresenter;
import com.brironex.app.user.viewmodel.MyCollectViewModel;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity implements OnTabSelectListener {

    private final String TAG = getClass().getName();

    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.tab)
    MyCommonTabLayout mTabMain;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRvCollectList;
    @BindView(com.brironex.app.R.id.rv_collect_section)
    RecyclerView mRvVipTabSection;
    @BindView(R.id.ll_bottom)
    View llBottom;
    @BindView(com.brironex.app.R.id.rl_collect_edit)
    RelativeLayout mRlCollectView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    /**
     * The current tab type and sub-type. They are always sent together to resetPage, and the
     * sub-type stays empty unless a VIP section is chosen.
     */
    private String mTabType = CollectTabTypeEnum.ALL.getType();
    private String mSubType = "";


    /**
     * Tab index maps to this array, and onTabSelect turns the description back into an enum with
     * getByDesc, so each description must be distinct.
     */
    private String[] titles = {
            CollectTabTypeEnum.ALL.getDesc(),
            CollectTabTypeEnum.VIP.getDesc(),
            CollectTabTypeEnum.TRAIN.getDesc(),
            CollectTabTypeEnum.OTHER.getDesc()
    };

    private MyCollectQuickAdapter myCollectAdapter;
    public MyCollectVipTabSectionAdapter myCollectVipTabAdapter;

    private MyCollectViewModel myCollectViewModel;

    /**
     * The view model is created here, next to the presenter, so its results are observed before
     * loadData asks for anything; observe is tied to this activity as owner.
     */
    @Override
    protected void setPresenter() {
        mPresenter = new MyCollectPresenter();
        myCollectViewModel = new MyCollectViewModel();
        myCollectViewModel.getCollectListResult().observe(this, this::onCollectListSuccess);
        myCollectViewModel.getVipTabResult().observe(this, this::onCollectVipTabSuccess);
        myCollectViewModel.getCollectDelListResult().observe(this, this::onCollectDelList);
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void onInitilizeView() {
        mTitleBar.setOnTitleBarListener(this);

        // Only the first-divider flag makes the transparent 24px spacer also appear before the
        // first section chip.
        VerticalDividerItemDecoration itemDecoration = new VerticalDividerItemDecoration.Builder(mContext)
                .colorResId(com.brironex.app.R.color.transparent).sizeResId(com.brironex.app.R.dimen.dimen_24px)
                .showFirstDivider(true).build();
        mRvVipTabSection.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        myCollectVipTabAdapter = new MyCollectVipTabSectionAdapter();
        mRvVipTabSection.setAdapter(myCollectVipTabAdapter);
        mRvVipTabSection.addItemDecoration(itemDecoration);
        // Only taps on a section's title view count; they select that section and reload its list.
        myCollectVipTabAdapter.addChildClickViewIds(R.id.tv_title);
        myCollectVipTabAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_title) {
                changeSection(position);
            }
        });

        HorizontalDividerItemDecoration itemDecoration1 = new HorizontalDividerItemDecoration.Builder(mContext).colorResId(com.brironex.app.R.color.transparent)
                .sizeResId(com.brironex.app.R.dimen.dimen_20px).showFirstDivider(true)
                .build();

        myCollectAdapter = new MyCollectQuickAdapter();
        mRvCollectList.setLayoutManager(new LinearLayoutManager(this));
        mRvCollectList.setAdapter(myCollectAdapter);
        // The adapter shows this layout when the list is empty, including after
        // onCollectVipTabSuccess passes null.
        myCollectAdapter.setEmptyView(com.brironex.app.R.layout.layout_empty_mycollect);
        mRvCollectList.addItemDecoration(itemDecoration1);

        ArrayList<MyCustomTabEntity> mTabEntities = new ArrayList<>();


        for (String title : titles) {
            mTabEntities.add(new TabBean(title));
        }
        mTabMain.setTabData(mTabEntities);
        mTabMain.setDarkColor(getResources().getColor(com.brironex.app.R.color.color_ff9600), getResources().getColor(com.brironex.app.R.color.color_ee), getResources().getColor(com.brironex.app.R.color.ee_30));
        mTabMain.setOnTabSelectListener(this);

        // Load-more just advances the view model's page. A refresh leaves edit mode and restarts
        // the current tab and sub-type from page one.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                myCollectViewModel.addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                setEdit(false);
                myCollectViewModel.resetPage(mTabType, mSubType);
            }
        });
        // The button's own text serves as the edit state. "编辑" (edit) means edit mode is off, and
        // setEdit swaps it to "取消" (cancel).
        tvEdit.setOnClickListener((View view) -> {
            if (tvEdit.getText().toString().equals("编辑")) {
                setEdit(true);
            } else {
                setEdit(false);
            }
        });
    }

    @Override
    protected void loadData() {
        // The first load reuses the tab-select path for index 0, the ALL tab, so the type,
        // sub-type and section strip are set the same way as on a user tap.
        onTabSelect(0);
    }


    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onclick(View v) {
        int id = v.getId();
        if (id == R.id.tv_left) {
            myCollectAdapter.selectAll();
        } else if (id == R.id.tv_right) {
            // With nothing selected, no delete request is sent.
            if (myCollectAdapter.getSelectList().size() == 0) return;
            List<UserCollectVo> list = new ArrayList<>();
            // Each selected string id becomes a UserCollectVo. The selection is cleared before the
            // request goes out, and the list reloads only when onCollectDelList gets true.
            for (String id1 : myCollectAdapter.getSelectList()) {
                list.add(new UserCollectVo(id1));
            }
            myCollectAdapter.getSelectList().clear();
            myCollectViewModel.delList(list);
        }
    }


    /**
     * The section index is marked selected before the empty check, so the adapter records it even
     * when it has no data to redraw or reload.
     */
    public void changeSection(int position) {
        myCollectVipTabAdapter.setSelect(position);

        if (myCollectVipTabAdapter.getData().size() == 0) return;

        myCollectVipTabAdapter.notifyDataSetChanged();

        // The chosen section's subType is paired with the unchanged VIP tab type for the reload.
        mSubType = myCollectVipTabAdapter.getData().get(position).subType;

        setEdit(false);
        myCollectViewModel.resetPage(mTabType, mSubType);
    }

    @Override
    public void onTabSelect(int i) {
        // The tab type comes from the tab's title, and the sub-type is reset, so a VIP section
        // choice does not carry into other tabs.
        mTabType = CollectTabTypeEnum.getByDesc(titles[i]).getType();
        mSubType = "";

        setEdit(false);
        myCollectViewModel.resetPage(mTabType, mSubType);

        // The section strip is visible only under the VIP tab.
        if (mTabType.equals(CollectTabTypeEnum.VIP.getType()))
            mRvVipTabSection.setVisibility(View.VISIBLE);
        else mRvVipTabSection.setVisibility(View.GONE);
    }

    @Override
    public void onTabReselect(int i) {

    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_my_collect;
    }

    /**
     * Keeps the button text, the adapter's edit flag and the bottom action bar in step; true shows
     * the bar, false hides it.
     */
    public void setEdit(boolean flag) {
        if (flag) {
            tvEdit.setText("取消");
            myCollectAdapter.setEdit(true);
            llBottom.setVisibility(View.VISIBLE);
        } else {
            tvEdit.setText("编辑");
            myCollectAdapter.setEdit(false);
            llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * With no sections, both the strip and the list are emptied, and no list request is made.
     */
    private void onCollectVipTabSuccess(List<UserCollectVo> info) {

        if (info == null || info.size() == 0) {
            myCollectVipTabAdapter.setNewData(null);
            myCollectAdapter.setNewData(null);
            return;
        }

        myCollectVipTabAdapter.setNewData(info);

        // The first section becomes current, and its list is fetched from page one.
        mTabType = CollectTabTypeEnum.VIP.getType();
        mSubType = info.get(0).subType;

        setEdit(false);
        myCollectViewModel.resetPage(mTabType, mSubType);
    }

    /**
     * Shows the total count and the edit bar, ends the refresh or load-more, and either replaces
     * or extends the list depending on which page arrived.
     */
    private void onCollectListSuccess(PageInfo<UserCollectVo> info) {
        dismssLoading();

        // The count and edit bar are hidden only when the first page is missing or empty. A null
        // later page leaves them as they were.
        if (myCollectViewModel.isFirstPage() && (info == null || info.count == 0)) mRlCollectView.setVisibility(View.GONE);
        else if (info != null) {
            tvCount.setText("共" + info.count + "个收藏");
            mRlCollectView.setVisibility(View.VISIBLE);
        }

        // A null result ends both refresh and load-more as having no more data.
        if (info == null) {
            mRefreshLayout.finishRefreshWithNoMoreData();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        // A first page replaces the list and re-enables load-more, which an earlier last page may
        // have turned off.
        if (myCollectViewModel.isFirstPage()) {
            this.myCollectAdapter.setNewData(info.list);
            mRefreshLayout.setNoMoreData(false);
            mRefreshLayout.finishRefresh();
        } else {
            this.myCollectAdapter.addData(info.list);
            // Paging ends once the loaded items reach the server's total. For example, with a
            // count of 25 and pages of 10, page 2 gives 20 items and keeps loading; page 3 brings
            // 25 and stops.
            if (this.myCollectAdapter.getData().size() >= info.count) mRefreshLayout.finishLoadMoreWithNoMoreData();
            else mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Only a true result reloads. A false one leaves the list and the already cleared selection as
     * they are.
     */
    private void onCollectDelList(Boolean isSuccess) {
        if (isSuccess) {
            setEdit(false);
            myCollectViewModel.resetPage(mTabType, mSubType);
        }
    }

}
