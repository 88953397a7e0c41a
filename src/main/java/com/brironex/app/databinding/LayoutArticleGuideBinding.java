/*
 * Holds typed references to the views of the layout_article_guide layout, so callers need not look
 * each one up. Both inflate overloads build the view tree from that layout and hand its root to
 * bind. bind finds ten child views by id in a fixed order and passes them to the private
 * constructor only if every one is present. The first absent id aborts with a NullPointerException
 * naming that id, so a binding is never built with a missing child.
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
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutArticleGuideBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout audioLayoutGuide;

    @NonNull
    public final ImageView ivGuideAudio;

    @NonNull
    public final ImageView ivGuideScroll;

    @NonNull
    public final RelativeLayout scrollLayoutGuide;

    @NonNull
    public final ImageView shareIntegralInviteGuide;

    @NonNull
    public final RelativeLayout shareIntegralLayoutGuide;

    @NonNull
    public final ImageView shareVipInviteGuide;

    @NonNull
    public final RelativeLayout shareVipLayoutGuide;

    @NonNull
    public final TextView tvGuideAudio;

    @NonNull
    public final TextView tvGuideScroll;

    /**
     * Private so that instances come only from bind, after each argument has been null-checked;
     * every field is final and set once here.
     */
    private LayoutArticleGuideBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout audioLayoutGuide, @NonNull ImageView ivGuideAudio,
            @NonNull ImageView ivGuideScroll, @NonNull RelativeLayout scrollLayoutGuide,
            @NonNull ImageView shareIntegralInviteGuide,
            @NonNull RelativeLayout shareIntegralLayoutGuide,
            @NonNull ImageView shareVipInviteGuide, @NonNull RelativeLayout shareVipLayoutGuide,
            @NonNull TextView tvGuideAudio, @NonNull TextView tvGuideScroll) {
        this.rootView = rootView;
        this.audioLayoutGuide = audioLayoutGuide;
        this.ivGuideAudio = ivGuideAudio;
        this.ivGuideScroll = ivGuideScroll;
        this.scrollLayoutGuide = scrollLayoutGuide;
        this.shareIntegralInviteGuide = shareIntegralInviteGuide;
        this.shareIntegralLayoutGuide = shareIntegralLayoutGuide;
        this.shareVipInviteGuide = shareVipInviteGuide;
        this.shareVipLayoutGuide = shareVipLayoutGuide;
        this.tvGuideAudio = tvGuideAudio;
        this.tvGuideScroll = tvGuideScroll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutArticleGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root gets no parent-derived layout params
        // and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutArticleGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned View the layout's own root rather
        // than the parent; a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.layout_article_guide, parent, false);
        // attachToParent true needs a non-null parent, otherwise addView throws a
        // NullPointerException; the root is added before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutArticleGuideBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, named in the error if it is missing.
        int id;
        // Each lookup below breaks out of this block on its first null and skips the constructor
        // call. For example, if iv_guide_audio is absent, id still holds that value and the
        // message names it, even when later views are also missing.
        missingId: {
            id = com.brironex.prod.app.R.id.audio_layout_guide;
            RelativeLayout audioLayoutGuide = rootView.findViewById(id);
            if (audioLayoutGuide == null) {
                break missingId;
            }

            id = R.id.iv_guide_audio;
            ImageView ivGuideAudio = rootView.findViewById(id);
            if (ivGuideAudio == null) {
                break missingId;
            }

            id = R.id.iv_guide_scroll;
            ImageView ivGuideScroll = rootView.findViewById(id);
            if (ivGuideScroll == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.scroll_layout_guide;
            RelativeLayout scrollLayoutGuide = rootView.findViewById(id);
            if (scrollLayoutGuide == null) {
                break missingId;
            }

            id = R.id.share_integral_invite_guide;
            ImageView shareIntegralInviteGuide = rootView.findViewById(id);
            if (shareIntegralInviteGuide == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.share_integral_layout_guide;
            RelativeLayout shareIntegralLayoutGuide = rootView.findViewById(id);
            if (shareIntegralLayoutGuide == null) {
                break missingId;
            }

            id = R.id.share_vip_invite_guide;
            ImageView shareVipInviteGuide = rootView.findViewById(id);
            if (shareVipInviteGuide == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.share_vip_layout_guide;
            RelativeLayout shareVipLayoutGuide = rootView.findViewById(id);
            if (shareVipLayoutGuide == null) {
                break missingId;
            }

            id = R.id.tv_guide_audio;
            TextView tvGuideAudio = rootView.findViewById(id);
            if (tvGuideAudio == null) {
                break missingId;
            }

            id = R.id.tv_guide_scroll;
            TextView tvGuideScroll = rootView.findViewById(id);
            if (tvGuideScroll == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the view passed to bind must be a
            // RelativeLayout or this cast throws ClassCastException.
            return new LayoutArticleGuideBinding((RelativeLayout) rootView, audioLayoutGuide,
                    ivGuideAudio, ivGuideScroll, scrollLayoutGuide, shareIntegralInviteGuide,
                    shareIntegralLayoutGuide, shareVipInviteGuide, shareVipLayoutGuide,
                    tvGuideAudio, tvGuideScroll);
        }
        // Turns the numeric id into its package:type/entry resource name so the error message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
