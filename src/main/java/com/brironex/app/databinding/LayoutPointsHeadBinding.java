/*
 * Wraps the inflated layout_points_head layout as typed fields: a ConstraintLayout root with a
 * nested ConstraintLayout, two ImageViews, a RecyclerView and seven TextViews. inflate builds the
 * tree and passes it to bind. bind looks each child up by ID in a fixed order and either
 * constructs the binding or throws a NullPointerException naming the first missing view. The
 * constructor is private, so every instance comes from bind and holds non-null views.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutPointsHeadBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout consSign;

    public final ImageView imgHeadBg;

    public final ImageView imgHeadIcon;

    /**
     * Only bound here; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView rvSign;

    public final TextView tvDaySign;

    public final TextView tvDaySignShare;

    public final TextView tvRule;

    public final TextView tvSignDesc;

    public final TextView tvSignTitle;

    public final TextView tvSignValue;

    public final TextView tvValue;

    /**
     * Arguments arrive in the order bind finds them, and all of them are non-null.
     */
    private LayoutPointsHeadBinding(ConstraintLayout rootView,
            ConstraintLayout consSign, ImageView imgHeadBg, ImageView imgHeadIcon, RecyclerView rvSign, TextView tvDaySign, TextView tvDaySignShare, TextView tvRule, TextView tvSignDesc, TextView tvSignTitle, TextView tvSignValue, TextView tvValue) {
        this.rootView = rootView;
        this.consSign = consSign;
        this.imgHeadBg = imgHeadBg;
        this.imgHeadIcon = imgHeadIcon;
        this.rvSign = rvSign;
        this.tvDaySign = tvDaySign;
        this.tvDaySignShare = tvDaySignShare;
        this.tvRule = tvRule;
        this.tvSignDesc = tvSignDesc;
        this.tvSignTitle = tvSignTitle;
        this.tvSignValue = tvSignValue;
        this.tvValue = tvValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root is inflated without a container's layout params and left
     * unattached.
     */
    public static LayoutPointsHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static LayoutPointsHeadBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root for bind, while parent
        // still supplies layout params.
        View view = inflater.inflate(R.layout.layout_points_head, parent, false);
        // A non-null parent is required when attachToParent is true.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static LayoutPointsHeadBinding bind(View view) {
        // i is updated before each lookup so that, whichever lookup returns null, the error below
        // names that view. For example, if img_head_bg is missing, i holds img_head_bg and
        // cons_sign is not reported.
        int i = R.id.cons_sign;
        ConstraintLayout constraintLayout = view.<ConstraintLayout>findViewById(R.id.cons_sign);
        if (constraintLayout != null) {
            i = R.id.img_head_bg;
            ImageView imageView1 = view.<ImageView>findViewById(R.id.img_head_bg);
            if (imageView1 != null) {
                i = R.id.img_head_icon;
                ImageView imageView2 = view.<ImageView>findViewById(R.id.img_head_icon);
                if (imageView2 != null) {
                    // The remaining IDs are read from com.brironex.prod.app.R, the first three from
                    // com.brironex.app.R. findViewById only matches when the ID equals the one the
                    // inflated layout assigned.
                    i = com.brironex.prod.app.R.id.rv_sign;
                    RecyclerView recyclerView = view.<RecyclerView>findViewById(com.brironex.prod.app.R.id.rv_sign);
                    if (recyclerView != null) {
                        i = com.brironex.prod.app.R.id.tv_day_sign;
                        TextView textView1 = view.<TextView>findViewById(com.brironex.prod.app.R.id.tv_day_sign);
                        if (textView1 != null) {
                            i = com.brironex.prod.app.R.id.tv_day_sign_share;
                            TextView textView2 = view.<TextView>findViewById(com.brironex.prod.app.R.id.tv_day_sign_share);
                            if (textView2 != null) {
                                i = com.brironex.prod.app.R.id.tv_rule;
                                TextView textView3 = view.<TextView>findViewById(com.brironex.prod.app.R.id.tv_rule);
                                if (textView3 != null) {
                                    i = com.brironex.prod.app.R.id.tv_sign_desc;
                                    TextView textView4 = view.<TextView>findViewById(com.brironex.prod.app.R.id.tv_sign_desc);
                                    if (textView4 != null) {
                                        i = com.brironex.prod.app.R.id.tv_sign_title;
                                        TextView textView5 = view.<TextView>findViewById(com.brironex.prod.app.R.id.tv_sign_title);
                                        if (textView5 != null) {
                                            i = com.brironex.prod.app.R.id.tv_sign_value;
                                            TextView textView6 = view.<TextView>findViewById(com.brironex.prod.app.R.id.tv_sign_value);
                                            if (textView6 != null) {
                                                i = com.brironex.prod.app.R.id.tv_value;
                                                TextView textView7 = view.<TextView>findViewById(com.brironex.prod.app.R.id.tv_value);
                                                if (textView7 != null)
                                                    return new LayoutPointsHeadBinding((ConstraintLayout)view, constraintLayout, imageView1, imageView2, recyclerView, textView1, textView2, textView3, textView4, textView5, textView6, textView7);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup by falling out of the nested ifs; the resource name
        // replaces the raw int in the message.
        String str = view.getResources().getResourceName(i);
        StringBuilder builder = new StringBuilder();
        builder.append("Missing required view with ID: ");
        builder.append(str);
        throw new NullPointerException(builder.toString());
    }
}
