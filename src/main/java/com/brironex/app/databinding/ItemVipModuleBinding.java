/*
 * Gives typed access to the item_vip_module layout: a top RelativeLayout, a RecyclerView and two
 * TextViews under a LinearLayout root. inflate creates the tree and passes its root to bind. bind
 * resolves each child in turn and builds the binding through the private constructor, or throws a
 * NullPointerException naming the missing child.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemVipModuleBinding implements ViewBinding {
    public final RelativeLayout rlTop;
    public final RecyclerView rv;
    private final LinearLayout rootView;
    public final TextView tvMore;
    public final TextView tvTitle;

    private ItemVipModuleBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.rlTop = relativeLayout;
        this.rv = recyclerView;
        this.tvMore = textView;
        this.tvTitle = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemVipModuleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation; attachment happens afterwards
     * through addView when z is true, which needs a non-null viewGroup.
     */
    public static ItemVipModuleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_vip_module, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in a fixed order, rl_top first, and stop at the first null; findViewById
     * searches the given view and its descendants, so these children need not be direct ones.
     */
    public static ItemVipModuleBinding bind(View view) {
        int i = R.id.rl_top;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_top);
        if (relativeLayout != null) {
            i = com.brironex.prod.app.R.id.rv;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(com.brironex.prod.app.R.id.rv);
            if (recyclerView != null) {
                i = com.brironex.prod.app.R.id.tv_more;
                TextView textView = (TextView) view.findViewById(com.brironex.prod.app.R.id.tv_more);
                if (textView != null) {
                    i = com.brironex.prod.app.R.id.tv_title;
                    TextView textView2 = (TextView) view.findViewById(com.brironex.prod.app.R.id.tv_title);
                    if (textView2 != null) {
                        return new ItemVipModuleBinding((LinearLayout) view, relativeLayout, recyclerView, textView, textView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i names that child, e.g. a layout without
        // tv_more fails with tv_more's resource name after rl_top and rv were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
