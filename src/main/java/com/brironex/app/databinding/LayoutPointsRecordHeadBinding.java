/*
 * Wraps the inflated layout_points_record_head layout, a ConstraintLayout root with three
 * TextViews. inflate builds the tree and passes it to bind, which checks the three children in
 * order and either returns the binding or throws, naming the missing one.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutPointsRecordHeadBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvName;

    public final TextView tvRule;

    public final TextView tvValue;

    private LayoutPointsRecordHeadBinding(ConstraintLayout rootView, TextView tvName, TextView tvRule, TextView tvValue) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvRule = tvRule;
        this.tvValue = tvValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutPointsRecordHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static LayoutPointsRecordHeadBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives this layout's root; parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.layout_points_record_head, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static LayoutPointsRecordHeadBinding bind(View view) {
        // i holds the ID being tried. With tv_rule missing, tv_name resolves, i becomes tv_rule,
        // and the message names tv_rule, not tv_value.
        int i = com.brironex.prod.app.R.id.tv_name;
        TextView textView1 = view.<TextView>findViewById(com.brironex.prod.app.R.id.tv_name);
        if (textView1 != null) {
            i = com.brironex.prod.app.R.id.tv_rule;
            TextView textView2 = view.<TextView>findViewById(com.brironex.prod.app.R.id.tv_rule);
            if (textView2 != null) {
                i = com.brironex.prod.app.R.id.tv_value;
                TextView textView3 = view.<TextView>findViewById(com.brironex.prod.app.R.id.tv_value);
                if (textView3 != null)
                    return new LayoutPointsRecordHeadBinding((ConstraintLayout)view, textView1, textView2, textView3);
            }
        }
        // Only reached when a lookup returned null; the message carries the readable resource name
        // of that ID.
        String str = view.getResources().getResourceName(i);
        StringBuilder builder = new StringBuilder();
        builder.append("Missing required view with ID: ");
        builder.append(str);
        throw new NullPointerException(builder.toString());
    }
}
