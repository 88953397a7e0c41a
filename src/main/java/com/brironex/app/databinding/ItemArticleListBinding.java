/*
 * Holds typed references to the fourteen child views of the item_article_list layout plus its
 * RelativeLayout root, so a list row can be filled without searching the tree again. Control runs
 * from either inflate overload into bind. bind looks up each child in a fixed order, and only once
 * all of them are found does it pass them to the private constructor. A missing id aborts the
 * whole bind, so no half-filled binding ever exists.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkView;
import com.brironex.app.common.view.RoundImageView;

public final class ItemArticleListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView imgBig;

    @NonNull
    public final RoundImageView imgSmall;

    @NonNull
    public final ImageView ivDarkGuide;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final Jane7DarkLinearLayout llContent;

    @NonNull
    public final LinearLayout llDesc;

    @NonNull
    public final LinearLayout llTags;

    @NonNull
    public final LinearLayout llWeekTitle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final Jane7DarkTextView tvTime;

    @NonNull
    public final Jane7DarkTextView tvTitle;

    @NonNull
    public final Jane7DarkTextView tvTitleSub;

    @NonNull
    public final Jane7DarkTextView tvWeekTime;

    @NonNull
    public final Jane7DarkView viewLine;

    /**
     * Private, so instances come only from bind, which has already checked that every child
     * argument is non-null before calling it.
     */
    private ItemArticleListBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView imgBig,
            @NonNull RoundImageView imgSmall, @NonNull ImageView ivDarkGuide,
            @NonNull ImageView ivTag, @NonNull Jane7DarkLinearLayout llContent,
            @NonNull LinearLayout llDesc, @NonNull LinearLayout llTags,
            @NonNull LinearLayout llWeekTitle, @NonNull TextView tvDesc,
            @NonNull Jane7DarkTextView tvTime, @NonNull Jane7DarkTextView tvTitle,
            @NonNull Jane7DarkTextView tvTitleSub, @NonNull Jane7DarkTextView tvWeekTime,
            @NonNull Jane7DarkView viewLine) {
        this.rootView = rootView;
        this.imgBig = imgBig;
        this.imgSmall = imgSmall;
        this.ivDarkGuide = ivDarkGuide;
        this.ivTag = ivTag;
        this.llContent = llContent;
        this.llDesc = llDesc;
        this.llTags = llTags;
        this.llWeekTitle = llWeekTitle;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTitleSub = tvTitleSub;
        this.tvWeekTime = tvWeekTime;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater give the root layout
        // params suited to that parent, while leaving the parent untouched until the explicit
        // addView below.
        View root = inflater.inflate(R.layout.item_article_list, parent, false);
        // attachToParent true with a null parent throws NullPointerException here, so callers that
        // attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleListBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup jump straight past the constructor call. The id
        // variable is always set before its lookup, so after a break it holds the id of the first
        // view that was not found.
        missingId: {
            id = R.id.img_big;
            // findViewById searches the root and its descendants. The result is cast to the
            // declared type on assignment, so a view with this id but another class throws
            // ClassCastException rather than being treated as missing.
            RoundImageView imgBig = rootView.findViewById(id);
            if (imgBig == null) {
                break missingId;
            }

            id = R.id.img_small;
            RoundImageView imgSmall = rootView.findViewById(id);
            if (imgSmall == null) {
                break missingId;
            }

            id = R.id.iv_dark_guide;
            ImageView ivDarkGuide = rootView.findViewById(id);
            if (ivDarkGuide == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = rootView.findViewById(id);
            if (ivTag == null) {
                break missingId;
            }

            // Some ids, such as this one, are read from the com.brironex.prod.app resource class
            // rather than com.brironex.app. The lookup and the failure report work the same way
            // for both.
            id = com.brironex.prod.app.R.id.ll_content;
            Jane7DarkLinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_desc;
            LinearLayout llDesc = rootView.findViewById(id);
            if (llDesc == null) {
                break missingId;
            }

            id = R.id.ll_tags;
            LinearLayout llTags = rootView.findViewById(id);
            if (llTags == null) {
                break missingId;
            }

            id = R.id.ll_week_title;
            LinearLayout llWeekTitle = rootView.findViewById(id);
            if (llWeekTitle == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_time;
            Jane7DarkTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            Jane7DarkTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_sub;
            Jane7DarkTextView tvTitleSub = rootView.findViewById(id);
            if (tvTitleSub == null) {
                break missingId;
            }

            id = R.id.tv_week_time;
            Jane7DarkTextView tvWeekTime = rootView.findViewById(id);
            if (tvWeekTime == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.view_line;
            Jane7DarkView viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast only here, after all fourteen children have been found. A layout
            // whose root is not a RelativeLayout therefore fails with ClassCastException, and only
            // when every child is present.
            return new ItemArticleListBinding((RelativeLayout) rootView, imgBig, imgSmall,
                    ivDarkGuide, ivTag, llContent, llDesc, llTags, llWeekTitle, tvDesc, tvTime,
                    tvTitle, tvTitleSub, tvWeekTime, viewLine);
        }
        // Reached only through a break. The message carries the resource name of the first missing
        // view, which helps match the error to the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
