/*
 * Binds the item_article_module_new_debt layout: a RelativeLayout root with nine children, made up
 * of images, two containers and four texts. Both inflate overloads end in bind. bind resolves each
 * child once, in field order, and builds the binding only after every lookup succeeds. The first
 * missing id stops the process with a NullPointerException that carries that id's resource name.
 * The binding exposes the children as public final fields and the root through getRoot.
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
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;

public final class ItemArticleModuleNewDebtBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Jane7DarkImageView ivLight;

    @NonNull
    public final ImageView ivRemind;

    @NonNull
    public final LinearLayout llAdvice;

    /**
     * Typed as Jane7DarkImageView, so the view under the ll_assess id must be of that class, or
     * bind throws ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final Jane7DarkImageView llAssess;

    @NonNull
    public final LinearLayout llProduct;

    @NonNull
    public final TextView tvAdvice;

    @NonNull
    public final Jane7DarkTextView tvCode;

    @NonNull
    public final Jane7DarkTextView tvName;

    @NonNull
    public final Jane7FontTextView tvValue;

    private ItemArticleModuleNewDebtBinding(@NonNull RelativeLayout rootView,
            @NonNull Jane7DarkImageView ivLight, @NonNull ImageView ivRemind,
            @NonNull LinearLayout llAdvice, @NonNull Jane7DarkImageView llAssess,
            @NonNull LinearLayout llProduct, @NonNull TextView tvAdvice,
            @NonNull Jane7DarkTextView tvCode, @NonNull Jane7DarkTextView tvName,
            @NonNull Jane7FontTextView tvValue) {
        this.rootView = rootView;
        this.ivLight = ivLight;
        this.ivRemind = ivRemind;
        this.llAdvice = llAdvice;
        this.llAssess = llAssess;
        this.llProduct = llProduct;
        this.tvAdvice = tvAdvice;
        this.tvCode = tvCode;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleModuleNewDebtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleModuleNewDebtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only for layout params. Attach is false so the root is
        // added at most once, by the addView below.
        View root = inflater.inflate(R.layout.item_article_module_new_debt, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView, so
        // callers that attach must give a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleModuleNewDebtBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before looking it up, so a break carries the failing id out of
        // the block. Order matters: only the first missing view is reported, even if later ones
        // are missing too.
        missingId: {
            id = R.id.iv_light;
            Jane7DarkImageView ivLight = rootView.findViewById(id);
            if (ivLight == null) {
                break missingId;
            }

            id = R.id.iv_remind;
            ImageView ivRemind = rootView.findViewById(id);
            if (ivRemind == null) {
                break missingId;
            }

            // This id and several others come from the com.brironex.prod.app resource class rather
            // than com.brironex.app. The lookup and the error path treat them the same way.
            id = com.brironex.prod.app.R.id.ll_advice;
            LinearLayout llAdvice = rootView.findViewById(id);
            if (llAdvice == null) {
                break missingId;
            }

            id = R.id.ll_assess;
            // The lookup result is cast to Jane7DarkImageView on assignment, so a view of another
            // class with this id throws ClassCastException rather than breaking to the missing-id
            // path.
            Jane7DarkImageView llAssess = rootView.findViewById(id);
            if (llAssess == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.ll_product;
            LinearLayout llProduct = rootView.findViewById(id);
            if (llProduct == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_advice;
            TextView tvAdvice = rootView.findViewById(id);
            if (tvAdvice == null) {
                break missingId;
            }

            id = R.id.tv_code;
            Jane7DarkTextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_name;
            Jane7DarkTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_value;
            Jane7FontTextView tvValue = rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The root cast requires a RelativeLayout
            // root and throws ClassCastException otherwise.
            return new ItemArticleModuleNewDebtBinding((RelativeLayout) rootView, ivLight, ivRemind,
                    llAdvice, llAssess, llProduct, tvAdvice, tvCode, tvName, tvValue);
        }
        // The id left by the break is converted to its resource name, so the message identifies
        // the exact view that was missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
