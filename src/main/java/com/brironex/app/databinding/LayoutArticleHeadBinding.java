/*
 * Wraps the inflated layout_article_head tree with direct references to its LinearLayout root and
 * five children, including a TitleBar and an ArtVipExpireOneView. Inflation always goes through
 * bind, which looks up each child by id. The binding is constructed only when all five children
 * are found, so every public field is non-null for the life of the binding.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.course.view.article.ArtVipExpireOneView;

public final class LayoutArticleHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgTopMore;

    @NonNull
    public final ImageView imgTopShare;

    @NonNull
    public final ImageView imgTopSharePoints;

    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final ArtVipExpireOneView viewVipExpire;

    /**
     * Only bind calls this, so callers cannot create a binding from unchecked views.
     */
    private LayoutArticleHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTopMore,
            @NonNull ImageView imgTopShare, @NonNull ImageView imgTopSharePoints,
            @NonNull TitleBar titlebar, @NonNull ArtVipExpireOneView viewVipExpire) {
        this.rootView = rootView;
        this.imgTopMore = imgTopMore;
        this.imgTopShare = imgTopShare;
        this.imgTopSharePoints = imgTopSharePoints;
        this.titlebar = titlebar;
        this.viewVipExpire = viewVipExpire;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutArticleHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating without a parent: the root stays detached and gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutArticleHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_article_head, parent, false);
        // The root is added by hand after inflating with attachToRoot false, which keeps root
        // pointing at the layout's own LinearLayout. A null parent with attachToParent true throws
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutArticleHeadBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, named in the error if it is missing.
        int id;
        // Lookups run in field order and stop at the first null, so if both titlebar and
        // view_vip_expire are missing the error names titlebar only.
        missingId: {
            id = com.brironex.prod.app.R.id.img_top_more;
            ImageView imgTopMore = rootView.findViewById(id);
            if (imgTopMore == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.img_top_share;
            ImageView imgTopShare = rootView.findViewById(id);
            if (imgTopShare == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.img_top_share_points;
            ImageView imgTopSharePoints = rootView.findViewById(id);
            if (imgTopSharePoints == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.view_vip_expire;
            ArtVipExpireOneView viewVipExpire = rootView.findViewById(id);
            if (viewVipExpire == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; any other root type fails this cast after
            // all child lookups have passed.
            return new LayoutArticleHeadBinding((LinearLayout) rootView, imgTopMore, imgTopShare,
                    imgTopSharePoints, titlebar, viewVipExpire);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
