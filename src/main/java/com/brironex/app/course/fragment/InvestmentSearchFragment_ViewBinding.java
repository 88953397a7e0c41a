/*
 * Binds the search fragment's one RecyclerView field by id from the inflated view and clears it in
 * unbind. A second unbind throws IllegalStateException because the first call nulls the target.
 */
package com.brironex.app.course.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.prod.app.R;

public class InvestmentSearchFragment_ViewBinding implements Unbinder {
    private InvestmentSearchFragment target;

    public InvestmentSearchFragment_ViewBinding(InvestmentSearchFragment target, View source) {
        this.target = target;

        target.mRvProductList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvProductList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InvestmentSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvProductList = null;
    }
}
