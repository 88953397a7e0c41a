/*
 * Wraps the inflated layout_product_video layout: a ConstraintLayout root with two ImageViews,
 * four Jane7DarkLinearLayout pools, a Jane7DarkRelativeLayout and a SampleControlVideo. inflate
 * builds the tree and passes it to bind, which finds each child by ID in a fixed order. bind
 * returns a binding only when all eight children exist; otherwise it throws, naming the first one
 * missing. The private constructor means every instance comes from bind.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.SampleControlVideo;

public final class LayoutProductVideoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivCustomer;

    public final ImageView ivProductMore;

    public final Jane7DarkLinearLayout llCashPool;

    public final Jane7DarkLinearLayout llGoldenPool;

    public final Jane7DarkLinearLayout llInsurancePool;

    public final Jane7DarkLinearLayout llTargetPool;

    public final Jane7DarkRelativeLayout rlVideo;

    /**
     * Only bound here; this class does no playback setup on it.
     */
    public final SampleControlVideo viewVideo;

    /**
     * Private, and only called once every lookup in bind has returned a non-null view.
     */
    private LayoutProductVideoBinding(ConstraintLayout rootView, ImageView ivCustomer,
            ImageView ivProductMore, Jane7DarkLinearLayout llCashPool, Jane7DarkLinearLayout llGoldenPool, Jane7DarkLinearLayout llInsurancePool, Jane7DarkLinearLayout llTargetPool, Jane7DarkRelativeLayout rlVideo,
            SampleControlVideo viewVideo) {
        this.rootView = rootView;
        this.ivCustomer = ivCustomer;
        this.ivProductMore = ivProductMore;
        this.llCashPool = llCashPool;
        this.llGoldenPool = llGoldenPool;
        this.llInsurancePool = llInsurancePool;
        this.llTargetPool = llTargetPool;
        this.rlVideo = rlVideo;
        this.viewVideo = viewVideo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root gets no container layout params and stays unattached.
     */
    public static LayoutProductVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static LayoutProductVideoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root for bind; parent only
        // supplies layout params.
        View view = inflater.inflate(R.layout.layout_product_video, parent, false);
        // A non-null parent is required when attachToParent is true.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static LayoutProductVideoBinding bind(View view) {
        // i is set before each lookup, and the nested ifs stop at the first null. For example, if
        // ll_golden_pool and rl_video are both missing, i holds ll_golden_pool and the exception
        // names only that view.
        int i = R.id.iv_customer;
        ImageView imageView1 = view.<ImageView>findViewById(R.id.iv_customer);
        if (imageView1 != null) {
            i = R.id.iv_product_more;
            ImageView imageView2 = view.<ImageView>findViewById(R.id.iv_product_more);
            if (imageView2 != null) {
                i = R.id.ll_cash_pool;
                Jane7DarkLinearLayout jane7DarkLinearLayout1 = view.<Jane7DarkLinearLayout>findViewById(R.id.ll_cash_pool);
                if (jane7DarkLinearLayout1 != null) {
                    i = R.id.ll_golden_pool;
                    Jane7DarkLinearLayout jane7DarkLinearLayout2 = view.<Jane7DarkLinearLayout>findViewById(R.id.ll_golden_pool);
                    if (jane7DarkLinearLayout2 != null) {
                        i = R.id.ll_insurance_pool;
                        Jane7DarkLinearLayout jane7DarkLinearLayout3 = view.<Jane7DarkLinearLayout>findViewById(R.id.ll_insurance_pool);
                        if (jane7DarkLinearLayout3 != null) {
                            i = R.id.ll_target_pool;
                            Jane7DarkLinearLayout jane7DarkLinearLayout4 = view.<Jane7DarkLinearLayout>findViewById(R.id.ll_target_pool);
                            if (jane7DarkLinearLayout4 != null) {
                                i = R.id.rl_video;
                                Jane7DarkRelativeLayout jane7DarkRelativeLayout = view.<Jane7DarkRelativeLayout>findViewById(R.id.rl_video);
                                if (jane7DarkRelativeLayout != null) {
                                    // view_video's ID comes from com.brironex.prod.app.R, the others
                                    // from com.brironex.app.R. Each must equal the ID the inflated
                                    // layout assigned.
                                    i = com.brironex.prod.app.R.id.view_video;
                                    SampleControlVideo sampleControlVideo = view.<SampleControlVideo>findViewById(com.brironex.prod.app.R.id.view_video);
                                    if (sampleControlVideo != null)
                                        return new LayoutProductVideoBinding((ConstraintLayout)view, imageView1, imageView2, jane7DarkLinearLayout1, jane7DarkLinearLayout2, jane7DarkLinearLayout3, jane7DarkLinearLayout4, jane7DarkRelativeLayout, sampleControlVideo);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int in i into its
        // readable name for the message.
        String str = view.getResources().getResourceName(i);
        StringBuilder builder = new StringBuilder();
        builder.append("Missing required view with ID: ");
        builder.append(str);
        throw new NullPointerException(builder.toString());
    }
}
