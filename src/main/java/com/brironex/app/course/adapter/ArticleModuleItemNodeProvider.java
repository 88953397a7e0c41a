/*
 * Renders one module node of a modular article feed. convert casts the node, wires a notice line
 * and a nested vertical list whose adapter receives the node's children, then sets visibility and
 * backgrounds by module type. Each created adapter is stored in mItemAdapters under the node's
 * hashCode, so tab callbacks can later swap the nested list's data. For the newest-debt type,
 * convert calls setSelectTab, which builds up to three tabs from the debt, stock and Hong Kong
 * stock lists and, on selection, pushes the matching list's children into the stored adapter.
 * isNewDebtHasDate decides whether a list holds any child whose contentName parses into debt
 * entries.
 */
package com.brironex.app.course.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brironex.app.R;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.MarqueeTextView;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.course.bean.ArticleModuleItemVo;
import com.brironex.app.course.constant.ArticleModuleTypeEnum;
import com.brironex.app.course.view.ArticleModuleCommonBottomView;
import com.brironex.app.home.util.GotoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模块化图文条目
 */
public class ArticleModuleItemNodeProvider extends BaseNodeProvider {

    /**
     * These hold the views of the row bound most recently. setSelectTab uses
     * mTabWealthPoolContent, so it must run after convert has assigned it for the same row.
     */
    private RecyclerView mRvModuleList;
    private MyCommonTabLayout mTabWealthPoolContent;
    private MarqueeTextView mTvNotice;
    /**
     * 存放每个RecyclerView的Adapter，更新数据时使用
     * <hashCode(node), adapter>
     */
    public Map<Integer, ArticleModuleItemViewAdapter> mItemAdapters = new HashMap<>();

    @Override
    public int getItemViewType() {
        // The node adapter routes nodes with item type 2 to this provider.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_article_module;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // Only ArticleModuleItemVo nodes may reach this provider; any other node type fails this
        // cast.
        ArticleModuleItemVo moduleItemVo = (ArticleModuleItemVo) baseNode;
        mRvModuleList = baseViewHolder.getView(R.id.ry_layout);
        mTabWealthPoolContent = baseViewHolder.getView(R.id.tab);
        mTvNotice = baseViewHolder.getView(R.id.tv_notice);
        mTvNotice.setText(moduleItemVo.carouselTitle);
        // A click does nothing while the carousel title is blank. Otherwise it passes carouselLink
        // and a fixed page title to GotoUtil.gotoWebActivity.
        mTvNotice.setOnClickListener(v -> {
            if (StringUtils.isBlank(moduleItemVo.carouselTitle)) {
                return;
            }
            GotoUtil.gotoWebActivity(getContext(), moduleItemVo.carouselLink, "港股公告");
        });

        // A new nested adapter is created on every bind, and the put below replaces this node's
        // map entry, so the map holds the adapter most recently bound for the node.
        ArticleModuleItemViewAdapter articleModuleItemViewAdapter = new ArticleModuleItemViewAdapter();
        articleModuleItemViewAdapter.setModuleType(moduleItemVo.moduleType);
        mRvModuleList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvModuleList.setAdapter(articleModuleItemViewAdapter);
        // With nested scrolling off, scrolling is left to the outer list while this inner list
        // lays out its rows.
        mRvModuleList.setNestedScrollingEnabled(false);
        articleModuleItemViewAdapter.setNewData(moduleItemVo.childrenList);
        // The tab listener recomputes moduleItemVo.hashCode() to look up this adapter.
        mItemAdapters.put(moduleItemVo.hashCode(), articleModuleItemViewAdapter);

        // Only the common type adds a footer view built from the module data. It and the listed
        // types hide the tabs and notice and pick one of two rounded-bottom row backgrounds
        // depending on dark mode.
        switch (ArticleModuleTypeEnum.getModuleTypeByIndex(moduleItemVo.moduleType)) {
            case COMMON:
                ArticleModuleCommonBottomView bottomView = new ArticleModuleCommonBottomView(getContext());
                bottomView.setModuleData(moduleItemVo);
                articleModuleItemViewAdapter.setFooterView(bottomView);
                mTabWealthPoolContent.setVisibility(View.GONE);
                mTvNotice.setVisibility(View.GONE);
                baseViewHolder.itemView.setBackgroundResource(DarkUtils.isDarkMode(R.drawable.shape_solid_white_corner_bottom_10dp,
                        R.drawable.shape_solid_21232a_corner_bottom_10dp));
                break;
            case CATALOGUE:
            case MINIPROGRAM:
            case MARKET_REVIEW:
            case VOTE:
            case NEW_DEBT:
                mTabWealthPoolContent.setVisibility(View.GONE);
                mTvNotice.setVisibility(View.GONE);
                baseViewHolder.itemView.setBackgroundResource(DarkUtils.isDarkMode(R.drawable.shape_solid_white_corner_bottom_10dp,
                        R.drawable.shape_solid_21232a_corner_bottom_10dp));
                break;
            // Preferred products only logs a line and then falls through into default. Default
            // hides the tabs and notice and removes the nested list's background instead of
            // setting a row background.
            case PREFERRED_PRODUCTS: // 产品优选
                Trace.i("模块化图文", "类型：产品优选");
            default:
                mTabWealthPoolContent.setVisibility(View.GONE);
                mTvNotice.setVisibility(View.GONE);
                mRvModuleList.setBackground(null);
                break;
            // This case sits after default but is still matched by its label, because a switch
            // selects a case by value, not by position.
            case NEW_DEBT_NEW: // 最新债讯Tab
                mTabWealthPoolContent.setVisibility(View.VISIBLE);
                mTvNotice.setVisibility(View.GONE);
                // The empty layout appears whenever the nested data is cleared, either below or by
                // a tab that finds no matching data.
                articleModuleItemViewAdapter.setEmptyView(R.layout.layout_empty_content);
                baseViewHolder.itemView.setBackgroundResource(DarkUtils.isDarkMode(R.drawable.shape_solid_white_corner_bottom_10dp,
                        R.drawable.shape_solid_21232a_corner_bottom_10dp));

                setSelectTab(moduleItemVo, mTvNotice);
                mTabWealthPoolContent.setCurrentTab(0);
                // When the debt list is missing, or none of its first entry's children parse into
                // debt entries, the nested list is cleared and shows the empty view. Otherwise
                // those children are stamped with type 1 and the module id, and the adapter keeps
                // the childrenList set above.
                if (StringUtils.isEmpty(moduleItemVo.todayDebtList) || !isNewDebtHasDate(moduleItemVo.todayDebtList.get(0).childrenList)) {
                    articleModuleItemViewAdapter.setNewData(null);
                } else {
                    for (ArticleModuleItemVo vo : moduleItemVo.todayDebtList.get(0).childrenList) {
                        vo.type = 1;
                        vo.id = moduleItemVo.id;
                    }
                }
                break;
        }

        articleModuleItemViewAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }


    /**
     * Returns at once for null or for any type other than newest-debt. Tabs are added in debt,
     * stock, Hong Kong stock order, each only when its list is non-empty and its first title is
     * non-blank, so positions can shift: without stock data, the Hong Kong tab sits at position 1.
     * With no tabs, the layout keeps its previous tab data and listener.
     */
    public void setSelectTab(ArticleModuleItemVo moduleItemVo, TextView tvNotice) {
        if (moduleItemVo == null || moduleItemVo.moduleType != ArticleModuleTypeEnum.NEW_DEBT_NEW.getIndex()) {
            return;
        }
        ArrayList tabList = new ArrayList<>();
        if (!StringUtils.isEmpty(moduleItemVo.todayDebtList) && StringUtils.isNotBlank(moduleItemVo.todayDebtList.get(0).title)) {
            tabList.add(new TabBean(moduleItemVo.todayDebtList.get(0).title));
        }

        if (!StringUtils.isEmpty(moduleItemVo.todayStockList) && StringUtils.isNotBlank(moduleItemVo.todayStockList.get(0).title)) {
            tabList.add(new TabBean(moduleItemVo.todayStockList.get(0).title));
        }

        if (!StringUtils.isEmpty(moduleItemVo.todayHkStockList) && StringUtils.isNotBlank(moduleItemVo.todayHkStockList.get(0).title)) {
            tabList.add(new TabBean(moduleItemVo.todayHkStockList.get(0).title));
        }

        if (StringUtils.isEmpty(tabList)) {
            return;
        }
        mTabWealthPoolContent.setTabData(tabList);
        mTabWealthPoolContent.setDarkColor(getContext().getResources().getColor(R.color.color_d9b56c), getContext().getResources().getColor(R.color.color_ee), getContext().getResources().getColor(R.color.ee_40));
        // The listener captures this row's moduleItemVo and tvNotice, so binding another node
        // replaces it with one tied to that node.
        mTabWealthPoolContent.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Matching is by title, not by position. The tab title at the selected position is
                // compared with each list's first title in turn, and only a list whose children
                // hold parseable debt data can match. The matched list takes the parent's
                // moduleType, and its children get a type code (1 debt, 2 stock, 3 Hong Kong) plus
                // the parent id before being pushed into the stored adapter.
                int hashCode = moduleItemVo.hashCode();
                // 今日债讯标签
                if (!StringUtils.isEmpty(moduleItemVo.todayDebtList) && mItemAdapters != null && getAdapter() != null
                        && mItemAdapters != null && mItemAdapters.get(hashCode) != null
                        && isNewDebtHasDate(moduleItemVo.todayDebtList.get(0).childrenList)
                        && StringUtils.isNotBlank(moduleItemVo.todayDebtList.get(0).title)
                        && moduleItemVo.todayDebtList.get(0).title.equals(((MyCustomTabEntity) tabList.get(position)).getTabTitle())) {
                    moduleItemVo.todayDebtList.get(0).moduleType = moduleItemVo.moduleType;
                    for (ArticleModuleItemVo vo : moduleItemVo.todayDebtList.get(0).childrenList) {
                        vo.type = 1;
                        vo.id = moduleItemVo.id;
                    }
                    tvNotice.setVisibility(View.GONE);
                    mItemAdapters.get(hashCode).setNewData(moduleItemVo.todayDebtList.get(0).childrenList);
                    // 今日股票标签
                } else if (!StringUtils.isEmpty(moduleItemVo.todayStockList) && mItemAdapters != null && mItemAdapters.get(hashCode) != null
                        && isNewDebtHasDate(moduleItemVo.todayStockList.get(0).childrenList)
                        && StringUtils.isNotBlank(moduleItemVo.todayStockList.get(0).title)
                        && moduleItemVo.todayStockList.get(0).title.equals(((MyCustomTabEntity) tabList.get(position)).getTabTitle())) {
                    moduleItemVo.todayStockList.get(0).moduleType = moduleItemVo.moduleType;
                    for (ArticleModuleItemVo vo : moduleItemVo.todayStockList.get(0).childrenList) {
                        vo.type = 2;
                        vo.id = moduleItemVo.id;
                    }
                    tvNotice.setVisibility(View.GONE);
                    mItemAdapters.get(hashCode).setNewData(moduleItemVo.todayStockList.get(0).childrenList);
                    // 港股标签
                } else if (!StringUtils.isEmpty(moduleItemVo.todayHkStockList) && mItemAdapters != null && mItemAdapters.get(hashCode) != null
                        && isNewDebtHasDate(moduleItemVo.todayHkStockList.get(0).childrenList)
                        && StringUtils.isNotBlank(moduleItemVo.todayHkStockList.get(0).title)
                        && moduleItemVo.todayHkStockList.get(0).title.equals(((MyCustomTabEntity) tabList.get(position)).getTabTitle())) {
                    moduleItemVo.todayHkStockList.get(0).moduleType = moduleItemVo.moduleType;
                    for (ArticleModuleItemVo vo : moduleItemVo.todayHkStockList.get(0).childrenList) {
                        vo.type = 3;
                        vo.id = moduleItemVo.id;
                    }
                    // Only the Hong Kong tab can show the notice, and only when the carousel title
                    // is non-blank.
                    tvNotice.setVisibility(StringUtils.isNotBlank(moduleItemVo.carouselTitle) ? View.VISIBLE : View.GONE);
                    mItemAdapters.get(hashCode).setNewData(moduleItemVo.todayHkStockList.get(0).childrenList);
                } else if (!StringUtils.isEmpty(moduleItemVo.todayStockList) && mItemAdapters != null && mItemAdapters.get(hashCode) != null) {
                    mItemAdapters.get(hashCode).setNewData(null);
                    tvNotice.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting the current tab only logs and leaves the data unchanged.
                Trace.i("sssssss");
            }
        });
    }


    /**
     * Returns true at the first child whose contentName parses into a non-empty NewDebtVo list,
     * and false for an empty list. Parsing repeats for each child until one succeeds, so the cost
     * grows with list length.
     */
    private boolean isNewDebtHasDate(List<ArticleModuleItemVo> list) {
        for (ArticleModuleItemVo vo : list) {
            List<NewDebtVo> keepDebtList = GsonUtil.parserJsonToArrayBeans(vo.contentName, NewDebtVo.class);
            if (keepDebtList != null && keepDebtList.size() > 0) {
                return true;
            }
        }
        return false;
    }

}
