/*
 * Wraps the item_home_menu layout in a holder whose fields are set once: a LinearLayout root
 * containing an image, an inner LinearLayout and a title text view. inflate creates the root,
 * attaches it only when asked, then calls bind. bind locates the three children in order and
 * returns a holder only if all are present; otherwise it throws with the missing view's resource
 * name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemHomeMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Jane7DarkImageView imgLogo;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final Jane7DarkTextView tvTitle;

    private ItemHomeMenuBinding(@NonNull LinearLayout rootView,
            @NonNull Jane7DarkImageView imgLogo, @NonNull LinearLayout llLayout,
            @NonNull Jane7DarkTextView tvTitle) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.llLayout = llLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind receives the item view itself; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeMenuBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = com.brironex.prod.app.R.id.img_logo;
            Jane7DarkImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            // findViewById also checks the view it is called on, so this lookup succeeds even if
            // ll_layout is the root's own id.
            id = com.brironex.prod.app.R.id.ll_layout;
            LinearLayout llLayout = rootView.findViewById(id);
            if (llLayout == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            Jane7DarkTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All three lookups succeeded here; the root must be a LinearLayout for this cast.
            return new ItemHomeMenuBinding((LinearLayout) rootView, imgLogo, llLayout, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
