/*
 * Gives typed access to the layout_article_morning tree: a ConstraintLayout root plus eight
 * children, among them a MyWebView, an audio play image and two article module views. inflate
 * builds the tree from that layout and delegates to bind. bind resolves each child by id in
 * declaration order and calls the private constructor only when all eight exist. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id. Callers then
 * read the public final fields directly and use getRoot to place the tree.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CosImageView;
import com.brironex.app.common.view.Jane7DisclaimerLayout;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.course.view.ArticleModuleV2ReadingView;
import com.brironex.app.course.view.ArticleModuleView;

public final class LayoutArticleMorningBinding implements ViewBinding {
    /**
     * Returned by getRoot with its concrete ConstraintLayout type, so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAudioPlay;

    @NonNull
    public final Jane7DisclaimerLayout layoutDisclaimer;

    @NonNull
    public final ArticleModuleV2ReadingView llModuleReadingV2;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ArticleModuleView viewArticleModule;

    @NonNull
    public final CosImageView viewMini;

    @NonNull
    public final MyWebView viewWeb;

    /**
     * Assigns already-checked views to final fields; nothing here validates them, which is why the
     * constructor stays private to bind.
     */
    private LayoutArticleMorningBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgAudioPlay, @NonNull Jane7DisclaimerLayout layoutDisclaimer,
            @NonNull ArticleModuleV2ReadingView llModuleReadingV2, @NonNull TextView tvTime,
            @NonNull TextView tvTitle, @NonNull ArticleModuleView viewArticleModule,
            @NonNull CosImageView viewMini, @NonNull MyWebView viewWeb) {
        this.rootView = rootView;
        this.imgAudioPlay = imgAudioPlay;
        this.layoutDisclaimer = layoutDisclaimer;
        this.llModuleReadingV2 = llModuleReadingV2;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewArticleModule = viewArticleModule;
        this.viewMini = viewMini;
        this.viewWeb = viewWeb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutArticleMorningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutArticleMorningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is present it only provides layout params, because attaching is deferred
        // to the check below.
        View root = inflater.inflate(R.layout.layout_article_morning, parent, false);
        // attachToParent true requires a non-null parent; addView on null throws before bind is
        // reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutArticleMorningBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, named in the error if it is missing.
        int id;
        // findViewById searches rootView and its descendants, so a match on the root itself also
        // counts. Example: if a tree lacks view_mini but contains view_web, the code breaks at
        // view_mini with id set to it, and view_web is never looked up.
        missingId: {
            id = com.brironex.prod.app.R.id.img_audio_play;
            ImageView imgAudioPlay = rootView.findViewById(id);
            if (imgAudioPlay == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.layout_disclaimer;
            Jane7DisclaimerLayout layoutDisclaimer = rootView.findViewById(id);
            if (layoutDisclaimer == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.ll_module_reading_v2;
            ArticleModuleV2ReadingView llModuleReadingV2 = rootView.findViewById(id);
            if (llModuleReadingV2 == null) {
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

            id = com.brironex.prod.app.R.id.view_article_module;
            ArticleModuleView viewArticleModule = rootView.findViewById(id);
            if (viewArticleModule == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.view_mini;
            CosImageView viewMini = rootView.findViewById(id);
            if (viewMini == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.view_web;
            MyWebView viewWeb = rootView.findViewById(id);
            if (viewWeb == null) {
                break missingId;
            }

            // Reached only after all eight checks; rootView must be a ConstraintLayout or this
            // cast throws ClassCastException.
            return new LayoutArticleMorningBinding((ConstraintLayout) rootView, imgAudioPlay,
                    layoutDisclaimer, llModuleReadingV2, tvTime, tvTitle, viewArticleModule,
                    viewMini, viewWeb);
        }
        // getResourceName gives the package:type/entry form of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
