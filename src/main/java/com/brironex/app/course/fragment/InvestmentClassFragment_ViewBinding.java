/*
 * Connects six view fields of InvestmentClassFragment to views found by id in the inflated source,
 * and clears them in unbind. findRequiredViewAsType looks each view up and casts it to the field's
 * type; its message names the field when the view is missing or has the wrong type. unbind works
 * only once: it drops the fragment reference first, so a second call throws IllegalStateException.
 */
package com.brironex.app.course.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.app.R;

public class InvestmentClassFragment_ViewBinding implements Unbinder {
    private InvestmentClassFragment target;

    public InvestmentClassFragment_ViewBinding(InvestmentClassFragment target, View source) {
        this.target = target;

        target.mRvSecondTabSection = Utils.findRequiredViewAsType(source, R.id.rv_investment_section, "field 'mRvSecondTabSection'", RecyclerView.class);
        // Ids come from both the com.brironex.app and com.brironex.prod.app R classes, matching
        // the ids in the fragment's @BindView annotations.
        target.mRvProductList = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.rv, "field 'mRvProductList'", RecyclerView.class);
        target.mRlInvestmentView = Utils.findRequiredViewAsType(source, R.id.rl_investment, "field 'mRlInvestmentView'", RelativeLayout.class);
        target.mTvProductCount = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_product_count, "field 'mTvProductCount'", TextView.class);
        target.mRlProductScreen = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.rl_product_screen, "field 'mRlProductScreen'", RelativeLayout.class);
        target.mIvProductScreen = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.iv_product_screen, "field 'mIvProductScreen'", ImageView.class);
    }

    @Override
    public void unbind() {
        InvestmentClassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, the fragment no longer holds references to these views.
        target.mRvSecondTabSection = null;
        target.mRvProductList = null;
        target.mRlInvestmentView = null;
        target.mTvProductCount = null;
        target.mRlProductScreen = null;
        target.mIvProductScreen = null;
    }
}
