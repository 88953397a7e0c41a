/*
 * Exposes the root and five child views of the dialog_share_img layout as public final fields.
 * inflate creates the view tree and passes its root to bind; bind may also be used on a tree
 * inflated elsewhere. bind finds the five children by id in field order and returns a new instance
 * only when none is missing. Otherwise it throws with the name of the first id that was not found.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogShareImgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llFriends;

    @NonNull
    public final LinearLayout llSave;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final TextView tvClose;

    /**
     * Typed as a plain View, so any view class in the layout is accepted for view_other.
     */
    @NonNull
    public final View viewOther;

    private DialogShareImgBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFriends,
            @NonNull LinearLayout llSave, @NonNull LinearLayout llWechat,
            @NonNull TextView tvClose, @NonNull View viewOther) {
        this.rootView = rootView;
        this.llFriends = llFriends;
        this.llSave = llSave;
        this.llWechat = llWechat;
        this.tvClose = tvClose;
        this.viewOther = viewOther;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, leaving the root detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the inflater returns the root itself. Attaching, when
        // requested, is done by the next lines.
        View root = inflater.inflate(R.layout.dialog_share_img, parent, false);
        // With attachToParent true, the parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareImgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before every lookup, so after a break it names the view that was
        // missing. For example, with ll_save absent the message names ll_save and ll_wechat is
        // never searched.
        missingId: {
            id = R.id.ll_friends;
            LinearLayout llFriends = rootView.findViewById(id);
            if (llFriends == null) {
                break missingId;
            }

            id = R.id.ll_save;
            LinearLayout llSave = rootView.findViewById(id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.ll_wechat;
            LinearLayout llWechat = rootView.findViewById(id);
            if (llWechat == null) {
                break missingId;
            }

            // tv_close comes from com.brironex.prod.app.R and the other ids from com.brironex.app.R.
            // Each must match the id in the inflated layout or bind throws.
            id = com.brironex.prod.app.R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.view_other;
            View viewOther = rootView.findViewById(id);
            if (viewOther == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise this cast throws ClassCastException
            // after all five children were found.
            return new DialogShareImgBinding((RelativeLayout) rootView, llFriends, llSave, llWechat,
                    tvClose, viewOther);
        }
        // Only reached by a break; the resource name makes the exception message readable instead
        // of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
