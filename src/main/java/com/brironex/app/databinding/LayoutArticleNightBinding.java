/*
 * Binds the layout_article_night tree: a ConstraintLayout root and twelve children. These include
 * two MyWebView instances, three CosImageView instances, an advertising space view and a
 * recommendation view. Both inflate overloads inflate that layout and pass the root to bind, which
 * fetches the twelve children by id in declaration order. Construction happens only after every
 * lookup returns non-null. The first failure jumps out of the labeled block and raises a
 * NullPointerException naming that id. The public fields are final, so a binding always refers to
 * the views it was built with.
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
import com.brironex.app.course.view.AdvertisingSpaceView;
import com.brironex.app.course.view.article.ArtNightRecommendView;

public final class LayoutArticleNightBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAudioPlay;

    @NonNull
    public final Jane7DisclaimerLayout layoutDisclaimer;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AdvertisingSpaceView viewAdSpace;

    @NonNull
    public final CosImageView viewMini;

    @NonNull
    public final ArtNightRecommendView viewRecommend;

    @NonNull
    public final CosImageView viewUserManual;

    @NonNull
    public final MyWebView viewWeb;

    @NonNull
    public final MyWebView viewWebNotVip;

    @NonNull
    public final CosImageView viewWechatFollow;

    /**
     * Private: bind is the only caller, and it has already null-checked each of the twelve views
     * passed here.
     */
    private LayoutArticleNightBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgAudioPlay, @NonNull Jane7DisclaimerLayout layoutDisclaimer,
            @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull AdvertisingSpaceView viewAdSpace, @NonNull CosImageView viewMini,
            @NonNull ArtNightRecommendView viewRecommend, @NonNull CosImageView viewUserManual,
            @NonNull MyWebView viewWeb, @NonNull MyWebView viewWebNotVip,
            @NonNull CosImageView viewWechatFollow) {
        this.rootView = rootView;
        this.imgAudioPlay = imgAudioPlay;
        this.layoutDisclaimer = layoutDisclaimer;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewAdSpace = viewAdSpace;
        this.viewMini = viewMini;
        this.viewRecommend = viewRecommend;
        this.viewUserManual = viewUserManual;
        this.viewWeb = viewWeb;
        this.viewWebNotVip = viewWebNotVip;
        this.viewWechatFollow = viewWechatFollow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutArticleNightBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutArticleNightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself; a non-null parent
        // still supplies its layout params.
        View root = inflater.inflate(R.layout.layout_article_night, parent, false);
        // A true flag with a null parent throws from addView; otherwise the root is attached
        // before the binding is created.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutArticleNightBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, named in the error if it is missing.
        int id;
        // Failures follow the lookup order below, not the layout order. If tv_desc and view_web
        // are both absent, id stops at tv_desc and only that name is reported.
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

            id = com.brironex.prod.app.R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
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

            id = com.brironex.prod.app.R.id.view_ad_space;
            AdvertisingSpaceView viewAdSpace = rootView.findViewById(id);
            if (viewAdSpace == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.view_mini;
            CosImageView viewMini = rootView.findViewById(id);
            if (viewMini == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.view_recommend;
            ArtNightRecommendView viewRecommend = rootView.findViewById(id);
            if (viewRecommend == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.view_user_manual;
            CosImageView viewUserManual = rootView.findViewById(id);
            if (viewUserManual == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.view_web;
            MyWebView viewWeb = rootView.findViewById(id);
            if (viewWeb == null) {
                break missingId;
            }

            // viewWeb and viewWebNotVip are separate MyWebView children, and each must be found
            // under its own id for binding to succeed.
            id = com.brironex.prod.app.R.id.view_web_not_vip;
            MyWebView viewWebNotVip = rootView.findViewById(id);
            if (viewWebNotVip == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.view_wechat_follow;
            CosImageView viewWechatFollow = rootView.findViewById(id);
            if (viewWechatFollow == null) {
                break missingId;
            }

            // All twelve children have been found at this point; rootView must be a
            // ConstraintLayout, or this cast throws ClassCastException.
            return new LayoutArticleNightBinding((ConstraintLayout) rootView, imgAudioPlay,
                    layoutDisclaimer, tvDesc, tvTime, tvTitle, viewAdSpace, viewMini, viewRecommend,
                    viewUserManual, viewWeb, viewWebNotVip, viewWechatFollow);
        }
        // id still names the view whose lookup returned null; getResourceName turns it into
        // package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
