/*
 * Wraps the inflated layout_investment_time_filter layout, a LinearLayout root holding four
 * TextViews, as typed fields. inflate builds the view tree and hands its root to bind, which looks
 * up each child by ID and either builds the binding or throws. The constructor is private, so bind
 * is the only way an instance is made, and every field it sets is non-null.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutInvestmentTimeFilterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tv1;

    public final TextView tv2;

    public final TextView tv3;

    public final TextView tv4;

    private LayoutInvestmentTimeFilterBinding(LinearLayout rootView, TextView tv1, TextView tv2,
            TextView tv3, TextView tv4) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is left unattached
     * for the caller to place.
     */
    public static LayoutInvestmentTimeFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static LayoutInvestmentTimeFilterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // parent's type without adding the view. Adding is done separately so bind always receives
        // the layout's own root rather than the parent. When attachToParent is true, parent must
        // be non-null.
        View view = inflater.inflate(R.layout.layout_investment_time_filter, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static LayoutInvestmentTimeFilterBinding bind(View view) {
        // i tracks the ID being looked up, so after any failed lookup it names the first missing
        // view. For example, if tv_3 is absent, tv_1 and tv_2 resolve, i holds tv_3 and the
        // message names tv_3.
        int i = com.brironex.prod.app.R.id.tv_1;
        TextView textView1 = view.<TextView>findViewById(com.brironex.prod.app.R.id.tv_1);
        if (textView1 != null) {
            i = com.brironex.prod.app.R.id.tv_2;
            TextView textView2 = view.<TextView>findViewById(com.brironex.prod.app.R.id.tv_2);
            if (textView2 != null) {
                i = com.brironex.prod.app.R.id.tv_3;
                TextView textView3 = view.<TextView>findViewById(com.brironex.prod.app.R.id.tv_3);
                if (textView3 != null) {
                    i = com.brironex.prod.app.R.id.tv_4;
                    TextView textView4 = view.<TextView>findViewById(com.brironex.prod.app.R.id.tv_4);
                    if (textView4 != null)
                        return new LayoutInvestmentTimeFilterBinding((LinearLayout)view, textView1, textView2, textView3, textView4);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int ID into its
        // readable resource name for the NullPointerException message.
        String str = view.getResources().getResourceName(i);
        StringBuilder builder = new StringBuilder();
        builder.append("Missing required view with ID: ");
        builder.append(str);
        throw new NullPointerException(builder.toString());
    }
}
