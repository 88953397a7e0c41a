/*
 * Binds R.layout.activity_user, rooted in a Jane7DarkRelativeLayout, into seventeen final view
 * fields. inflate reads the layout and defers to bind, which resolves each field by ID in field
 * order. bind either returns a complete binding or throws a NullPointerException naming the first
 * ID it could not find. Nothing here sets listeners or contents; the object only hands out
 * references to views that remain part of the inflated tree.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkEditText;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;

public final class ActivityUserBinding implements ViewBinding {
    /**
     * Kept private and typed as Jane7DarkRelativeLayout; bind casts the incoming root to this type
     * after all lookups pass.
     */
    @NonNull
    private final Jane7DarkRelativeLayout rootView;

    /**
     * Like every field below, final and non-null once construction finishes, since bind returns
     * only after every lookup succeeded.
     */
    @NonNull
    public final Jane7DarkTextView btnAppChannel;

    @NonNull
    public final Jane7DarkEditText etAppVersion;

    @NonNull
    public final Jane7DarkImageView imgHead;

    @NonNull
    public final LinearLayout llAppChannel;

    @NonNull
    public final RelativeLayout rlAge;

    @NonNull
    public final RelativeLayout rlFamily;

    @NonNull
    public final RelativeLayout rlInvestments;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final RelativeLayout rlSex;

    @NonNull
    public final RecyclerView rvChannelList;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final Jane7DarkTitleBar titlebar;

    @NonNull
    public final Jane7DarkTextView tvAge;

    @NonNull
    public final Jane7DarkTextView tvFamily;

    @NonNull
    public final Jane7DarkTextView tvInvestments;

    @NonNull
    public final Jane7DarkTextView tvName;

    @NonNull
    public final Jane7DarkTextView tvSex;

    /**
     * Called only from bind, in the same argument order. The five RelativeLayout and six
     * Jane7DarkTextView parameters could be swapped without a compile error, so keep both lists
     * aligned.
     */
    private ActivityUserBinding(@NonNull Jane7DarkRelativeLayout rootView,
            @NonNull Jane7DarkTextView btnAppChannel, @NonNull Jane7DarkEditText etAppVersion,
            @NonNull Jane7DarkImageView imgHead, @NonNull LinearLayout llAppChannel,
            @NonNull RelativeLayout rlAge, @NonNull RelativeLayout rlFamily,
            @NonNull RelativeLayout rlInvestments, @NonNull RelativeLayout rlName,
            @NonNull RelativeLayout rlSex, @NonNull RecyclerView rvChannelList,
            @NonNull ScrollView svContent, @NonNull Jane7DarkTitleBar titlebar,
            @NonNull Jane7DarkTextView tvAge, @NonNull Jane7DarkTextView tvFamily,
            @NonNull Jane7DarkTextView tvInvestments, @NonNull Jane7DarkTextView tvName,
            @NonNull Jane7DarkTextView tvSex) {
        this.rootView = rootView;
        this.btnAppChannel = btnAppChannel;
        this.etAppVersion = etAppVersion;
        this.imgHead = imgHead;
        this.llAppChannel = llAppChannel;
        this.rlAge = rlAge;
        this.rlFamily = rlFamily;
        this.rlInvestments = rlInvestments;
        this.rlName = rlName;
        this.rlSex = rlSex;
        this.rvChannelList = rvChannelList;
        this.svContent = svContent;
        this.titlebar = titlebar;
        this.tvAge = tvAge;
        this.tvFamily = tvFamily;
        this.tvInvestments = tvInvestments;
        this.tvName = tvName;
        this.tvSex = tvSex;
    }

    /**
     * The view to pass to setContentView, or to add to a container when inflate did not attach.
     */
    @Override
    @NonNull
    public Jane7DarkRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no LayoutParams from a container and is not attached.
     */
    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false. Attaching dereferences parent
     * directly.
     */
    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the layout root itself, not
        // parent. parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent was true, root is already inside parent before bind runs, so a
        // missing-view exception leaves it attached.
        return bind(root);
    }

    @NonNull
    public static ActivityUserBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Any null lookup breaks here with id still holding the ID it searched for. Only a full
        // run of lookups reaches the return inside.
        missingId: {
            // Lookups run in field order and stop at the first failure.
            id = R.id.btn_app_channel;
            Jane7DarkTextView btnAppChannel = rootView.findViewById(id);
            if (btnAppChannel == null) {
                break missingId;
            }

            id = R.id.et_app_version;
            Jane7DarkEditText etAppVersion = rootView.findViewById(id);
            if (etAppVersion == null) {
                break missingId;
            }

            id = R.id.img_head;
            Jane7DarkImageView imgHead = rootView.findViewById(id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.ll_app_channel;
            LinearLayout llAppChannel = rootView.findViewById(id);
            if (llAppChannel == null) {
                break missingId;
            }

            id = R.id.rl_age;
            RelativeLayout rlAge = rootView.findViewById(id);
            if (rlAge == null) {
                break missingId;
            }

            id = R.id.rl_family;
            RelativeLayout rlFamily = rootView.findViewById(id);
            if (rlFamily == null) {
                break missingId;
            }

            id = R.id.rl_investments;
            RelativeLayout rlInvestments = rootView.findViewById(id);
            if (rlInvestments == null) {
                break missingId;
            }

            id = R.id.rl_name;
            RelativeLayout rlName = rootView.findViewById(id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.rl_sex;
            RelativeLayout rlSex = rootView.findViewById(id);
            if (rlSex == null) {
                break missingId;
            }

            id = R.id.rv_channel_list;
            RecyclerView rvChannelList = rootView.findViewById(id);
            if (rvChannelList == null) {
                break missingId;
            }

            // svContent, titlebar and tvName use IDs from com.brironex.prod.app.R, the rest from
            // com.brironex.app.R; each must name a view inside this layout.
            id = com.brironex.prod.app.R.id.sv_content;
            ScrollView svContent = rootView.findViewById(id);
            if (svContent == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.titlebar;
            Jane7DarkTitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tv_age;
            Jane7DarkTextView tvAge = rootView.findViewById(id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_family;
            Jane7DarkTextView tvFamily = rootView.findViewById(id);
            if (tvFamily == null) {
                break missingId;
            }

            id = R.id.tv_investments;
            Jane7DarkTextView tvInvestments = rootView.findViewById(id);
            if (tvInvestments == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_name;
            Jane7DarkTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Final check; passing it means all seventeen views were found.
            id = R.id.tv_sex;
            Jane7DarkTextView tvSex = rootView.findViewById(id);
            if (tvSex == null) {
                break missingId;
            }

            // ClassCastException here if the root is not a Jane7DarkRelativeLayout.
            return new ActivityUserBinding((Jane7DarkRelativeLayout) rootView, btnAppChannel,
                    etAppVersion, imgHead, llAppChannel, rlAge, rlFamily, rlInvestments, rlName,
                    rlSex, rvChannelList, svContent, titlebar, tvAge, tvFamily, tvInvestments,
                    tvName, tvSex);
        }
        // Example: if both rl_age and tv_age are missing, the break happens at rl_age, so only
        // rl_age is named. After rl_age is added to the layout, the next call reports tv_age.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
