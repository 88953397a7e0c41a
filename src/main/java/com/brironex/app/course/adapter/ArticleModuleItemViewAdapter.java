/*
 * Binds each flat module item by replacing the contents of the row's rl_layout with a new view
 * chosen by the adapter-wide module type, then handing the item to that view's setModuleData.
 * Every row shares one module type, set through setModuleType, so a single adapter instance shows
 * only one kind of module. Set the type before rows are bound; rows already on screen keep their
 * old view until they are bound again.
 */
package com.brironex.app.course.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.course.bean.ArticleModuleItemVo;
import com.brironex.app.course.constant.ArticleModuleTypeEnum;
import com.brironex.app.course.view.ArticleModuleCatalogueView;
import com.brironex.app.course.view.ArticleModuleCommonView;
import com.brironex.app.course.view.ArticleModuleMarkerReviewView;
import com.brironex.app.course.view.ArticleModuleMiniView;
import com.brironex.app.course.view.ArticleModuleNewDebtView;
import com.brironex.app.course.view.ArticleModuleVoteView;

import java.util.ArrayList;

public class ArticleModuleItemViewAdapter extends BaseQuickAdapter<ArticleModuleItemVo, BaseViewHolder> {
    /**
     * Index passed to ArticleModuleTypeEnum.getModuleTypeByIndex on every bind. It starts at 0 and
     * applies to all rows.
     */
    private int mModuleType = 0;

    public void setModuleType(int type) {
        mModuleType = type;
    }

    public ArticleModuleItemViewAdapter() {
        super(R.layout.item_article_module_item, new ArrayList<ArticleModuleItemVo>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModuleItemVo moduleVo) {
        // Recycled holders still hold the view built by their last bind, so the layout is emptied
        // before a new child is added. Without this, views would pile up in the row. rl_vip_module
        // is looked up inside the layout first and may be absent, hence the null check.
        RelativeLayout rlLayout = helper.getView(R.id.rl_layout);
        View vipModule = rlLayout.findViewById(R.id.rl_vip_module);
        if (vipModule != null) {
            vipModule.setVisibility(View.GONE);
        }
        rlLayout.removeAllViews();
        // The switch is on the adapter's type, not on a field of the item, so items of mixed kinds
        // render with the same view.
        switch (ArticleModuleTypeEnum.getModuleTypeByIndex(mModuleType)) {
            case CATALOGUE: {
                Trace.i("模块化图文","类型：目录");
                ArticleModuleCatalogueView catalogueView = new ArticleModuleCatalogueView(getContext());
                rlLayout.addView(catalogueView);
                // The catalogue view alone also receives the holder's adapter position, along with
                // the item.
                catalogueView.setModuleData(helper.getAdapterPosition() , moduleVo);
            }
            break;
            case COMMON: {
                Trace.i("模块化图文","类型：普通图文");
                ArticleModuleCommonView commonView = new ArticleModuleCommonView(getContext());
                rlLayout.addView(commonView);
                // The common and mini-program branches write the adapter's type into the item
                // itself before handing it over. This changes the bound data object.
                moduleVo.moduleType = mModuleType;
                commonView.setModuleData(moduleVo);
            }
            break;
            case MINIPROGRAM: {
                Trace.i("模块化图文","类型：小程序图文");
                ArticleModuleMiniView miniView = new ArticleModuleMiniView(getContext());
                rlLayout.addView(miniView);
                moduleVo.moduleType = mModuleType;
                miniView.setModuleData(moduleVo);
            }
            break;
            case MARKET_REVIEW: {
                Trace.i("模块化图文","类型：市场回顾");
                ArticleModuleMarkerReviewView markerReviewView = new ArticleModuleMarkerReviewView(getContext());
                rlLayout.addView(markerReviewView);
                markerReviewView.setModuleData(moduleVo);
            }
            break;
            // There is no break here, so NEW_DEBT runs on into NEW_DEBT_NEW and both types build
            // the same new-debt view.
            case NEW_DEBT: {
                Trace.i("模块化图文","类型：新股新债");
            }
            case NEW_DEBT_NEW: {
                Trace.i("模块化图文","类型：今日新股新债");
                ArticleModuleNewDebtView newDebtView = new ArticleModuleNewDebtView(getContext());
                rlLayout.addView(newDebtView);
                newDebtView.setModuleData(moduleVo);
                if (StringUtils.isEmpty(newDebtView.getModuleData())){
                    newDebtView.setVisibility(View.VISIBLE);
                }else {
                    newDebtView.setVisibility(View.VISIBLE);
                }
            }
            break;
            case VOTE: {
                Trace.i("模块化图文","类型：投票");
                ArticleModuleVoteView voteView = new ArticleModuleVoteView(getContext());
                rlLayout.addView(voteView);
                voteView.setModuleData(moduleVo);
            }
            break;
            // This type adds no child, so after removeAllViews the row is left with an empty
            // layout.
            case PREFERRED_PRODUCTS: {
                Trace.i("模块化图文","类型：产品优选");
            }
            break;
        }
    }
}
