/*
 * Holds typed references to the views of R.layout.activity_topic_detail so callers use fields
 * instead of repeated ID lookups. Both inflate overloads inflate that layout and hand its root to
 * bind. Callers can also call bind directly on a tree they inflated themselves. bind looks up
 * twenty-two views by ID in a fixed order and passes them to the private constructor, or throws
 * when one is absent. The finished object keeps pointing at the same view instances for its whole
 * life, because every field is final and nothing reassigns them.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.common.view.RoundImageView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActivityTopicDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot. The public fields below
     * are the views bind found under it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is final and set once by the constructor, and bind never passes null, so
     * code may read these fields without null checks.
     */
    @NonNull
    public final CardView cardview;

    @NonNull
    public final ConstraintLayout consHead;

    @NonNull
    public final ConstraintLayout consProduct;

    @NonNull
    public final ImageView imgPoster;

    @NonNull
    public final ImageView imgProductBg;

    @NonNull
    public final ImageView imgSend;

    @NonNull
    public final RoundImageView ivProductPoster;

    @NonNull
    public final MySmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TopScrollView scrollview;

    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final TitleBar titlebarTop;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppBarLayout topicDetailsTabAl;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvProductTitle;

    @NonNull
    public final TextView tvSelf;

    @NonNull
    public final TextView tvStudy;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final MyWebView webDesc;

    /**
     * Private, so bind is the only way to obtain an instance. It copies references in parameter
     * order, which must match the argument order in bind's return statement. Many parameters share
     * a type, such as the seven TextViews, so a swapped pair would still compile and bind the
     * wrong view.
     */
    private ActivityTopicDetailBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
            @NonNull ConstraintLayout consHead, @NonNull ConstraintLayout consProduct,
            @NonNull ImageView imgPoster, @NonNull ImageView imgProductBg, @NonNull ImageView imgSend,
            @NonNull RoundImageView ivProductPoster, @NonNull MySmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rv, @NonNull TopScrollView scrollview, @NonNull TitleBar titlebar,
            @NonNull TitleBar titlebarTop, @NonNull Toolbar toolbar, @NonNull AppBarLayout topicDetailsTabAl,
            @NonNull TextView tvDesc, @NonNull TextView tvHot, @NonNull TextView tvProductTitle,
            @NonNull TextView tvSelf, @NonNull TextView tvStudy, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull MyWebView webDesc) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.consHead = consHead;
        this.consProduct = consProduct;
        this.imgPoster = imgPoster;
        this.imgProductBg = imgProductBg;
        this.imgSend = imgSend;
        this.ivProductPoster = ivProductPoster;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.scrollview = scrollview;
        this.titlebar = titlebar;
        this.titlebarTop = titlebarTop;
        this.toolbar = toolbar;
        this.topicDetailsTabAl = topicDetailsTabAl;
        this.tvDesc = tvDesc;
        this.tvHot = tvHot;
        this.tvProductTitle = tvProductTitle;
        this.tvSelf = tvSelf;
        this.tvStudy = tvStudy;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.webDesc = webDesc;
    }

    /**
     * The view to pass to setContentView, or to add to a container when inflate was called without
     * attaching.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout parameters have no container
     * to build LayoutParams against. Use the three-argument form when the view goes into a known
     * container.
     */
    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls parent.addView
     * directly and would throw NullPointerException on null.
     */
    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching. The parent then only supplies matching
        // LayoutParams, and the inflater returns the layout's own root rather than parent, which
        // is what bind needs. The explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception is thrown while root
        // already sits in parent.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a RelativeLayout and contains all twenty-two IDs. The
     * root cast runs only after every lookup succeeds, so a wrong root type gives
     * ClassCastException rather than the missing-view message.
     */
    @NonNull
    public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the ID it
        // searched for. The return inside the block is reached only when no lookup failed, so the
        // code after the block runs only on failure.
        missingId: {
            // Lookups stop at the first null. Only the earliest missing view in this order is
            // reported, even if several are absent.
            id = R.id.cardview;
            CardView cardview = rootView.findViewById(id);
            if (cardview == null) {
                break missingId;
            }

            // IDs come from both com.brironex.app.R and com.brironex.prod.app.R. Whichever class
            // supplies an ID, a view with that ID must exist in this layout or binding fails.
            id = com.brironex.prod.app.R.id.cons_head;
            ConstraintLayout consHead = rootView.findViewById(id);
            if (consHead == null) {
                break missingId;
            }

            id = R.id.cons_product;
            ConstraintLayout consProduct = rootView.findViewById(id);
            if (consProduct == null) {
                break missingId;
            }

            id = R.id.img_poster;
            ImageView imgPoster = rootView.findViewById(id);
            if (imgPoster == null) {
                break missingId;
            }

            id = R.id.img_product_bg;
            ImageView imgProductBg = rootView.findViewById(id);
            if (imgProductBg == null) {
                break missingId;
            }

            // Example: if the layout lacks img_send, the five earlier lookups succeed and this one
            // returns null. id keeps com.brironex.prod.app.R.id.img_send, and the error names that
            // entry; the later views are never looked up.
            id = com.brironex.prod.app.R.id.img_send;
            ImageView imgSend = rootView.findViewById(id);
            if (imgSend == null) {
                break missingId;
            }

            id = R.id.iv_product_poster;
            RoundImageView ivProductPoster = rootView.findViewById(id);
            if (ivProductPoster == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.refreshLayout;
            MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.scrollview;
            TopScrollView scrollview = rootView.findViewById(id);
            if (scrollview == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.titlebar_top;
            TitleBar titlebarTop = rootView.findViewById(id);
            if (titlebarTop == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topic_details_tab_al;
            AppBarLayout topicDetailsTabAl = rootView.findViewById(id);
            if (topicDetailsTabAl == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_hot;
            TextView tvHot = rootView.findViewById(id);
            if (tvHot == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_product_title;
            TextView tvProductTitle = rootView.findViewById(id);
            if (tvProductTitle == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_self;
            TextView tvSelf = rootView.findViewById(id);
            if (tvSelf == null) {
                break missingId;
            }

            id = R.id.tv_study;
            TextView tvStudy = rootView.findViewById(id);
            if (tvStudy == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last lookup. Control reaches the constructor call below only when web_desc is also
            // found.
            id = R.id.web_desc;
            MyWebView webDesc = rootView.findViewById(id);
            if (webDesc == null) {
                break missingId;
            }

            // Assumes the root is a RelativeLayout, matching getRoot's return type. Arguments
            // follow the constructor's parameter list one for one.
            return new ActivityTopicDetailBinding((RelativeLayout) rootView, cardview, consHead,
                    consProduct, imgPoster, imgProductBg, imgSend, ivProductPoster, refreshLayout,
                    rv, scrollview, titlebar, titlebarTop, toolbar, topicDetailsTabAl, tvDesc,
                    tvHot, tvProductTitle, tvSelf, tvStudy, tvTime, tvTitle, webDesc);
        }
        // getResourceName returns the full package:type/entry name for id. If id is unknown to
        // these resources, it throws Resources.NotFoundException instead, and that exception
        // replaces the message below.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get either a complete binding or this exception, never a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
