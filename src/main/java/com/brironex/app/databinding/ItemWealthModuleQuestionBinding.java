/*
 * Binds item_wealth_module_question: a LinearLayout root with a RelativeLayout and two TextViews.
 * inflate builds the tree and bind resolves layout_sel, tv_name and tv_title in that order. bind
 * creates the binding only when all three exist, and otherwise throws a NullPointerException
 * naming the first missing one.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemWealthModuleQuestionBinding implements ViewBinding {
    public final RelativeLayout layoutSel;
    private final LinearLayout rootView;
    public final TextView tvName;
    public final TextView tvTitle;

    private ItemWealthModuleQuestionBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.layoutSel = relativeLayout;
        this.tvName = textView;
        this.tvTitle = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemWealthModuleQuestionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passes viewGroup for layout params but never lets the inflater attach; addView runs when z
     * is true and needs a non-null viewGroup.
     */
    public static ItemWealthModuleQuestionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_wealth_module_question, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The root is cast to LinearLayout only after all three children are found, so a missing child
     * is reported before a wrong root type would be.
     */
    public static ItemWealthModuleQuestionBinding bind(View view) {
        int i = R.id.layout_sel;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.layout_sel);
        if (relativeLayout != null) {
            i = com.brironex.prod.app.R.id.tv_name;
            TextView textView = (TextView) view.findViewById(com.brironex.prod.app.R.id.tv_name);
            if (textView != null) {
                i = com.brironex.prod.app.R.id.tv_title;
                TextView textView2 = (TextView) view.findViewById(com.brironex.prod.app.R.id.tv_title);
                if (textView2 != null) {
                    return new ItemWealthModuleQuestionBinding((LinearLayout) view, relativeLayout, textView, textView2);
                }
            }
        }
        // i holds the failing ID, for example tv_name when layout_sel was found but tv_name was
        // not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
