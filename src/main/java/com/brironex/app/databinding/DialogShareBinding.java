/*
 * Gives typed access to the root and four child views of the dialog_share layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind can also be called on a view inflated elsewhere. bind finds each child by id
 * in a fixed order and builds an instance only when every lookup succeeds. An instance holds only
 * final view references, and getRoot returns the view that was bound.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class DialogShareBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it as the layout's own root class
     * rather than as a plain View.
     */
    @NonNull
    private final Jane7DarkLinearLayout rootView;

    @NonNull
    public final Jane7DarkImageView imgShareCopy;

    @NonNull
    public final Jane7DarkImageView imgShareWechat;

    @NonNull
    public final Jane7DarkImageView imgShareWechatFriends;

    @NonNull
    public final Jane7DarkTextView tvClose;

    private DialogShareBinding(@NonNull Jane7DarkLinearLayout rootView, @NonNull Jane7DarkImageView imgShareCopy, @NonNull Jane7DarkImageView imgShareWechat, @NonNull Jane7DarkImageView imgShareWechatFriends, @NonNull Jane7DarkTextView tvClose) {
        this.rootView = rootView;
        this.imgShareCopy = imgShareCopy;
        this.imgShareWechat = imgShareWechat;
        this.imgShareWechatFriends = imgShareWechatFriends;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public Jane7DarkLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root gets no layout params from a parent and
        // is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root itself rather
        // than the parent. A non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before checking for null, so a break leaves id holding the first
        // id not found. For example, if img_share_copy exists but img_share_wechat does not, the
        // exception names img_share_wechat.
        missingId: {
            id = com.brironex.prod.app.R.id.img_share_copy;
            Jane7DarkImageView imgShareCopy = rootView.findViewById(id);
            if (imgShareCopy == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.img_share_wechat;
            Jane7DarkImageView imgShareWechat = rootView.findViewById(id);
            if (imgShareWechat == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.img_share_wechat_friends;
            Jane7DarkImageView imgShareWechatFriends = rootView.findViewById(id);
            if (imgShareWechatFriends == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_close;
            Jane7DarkTextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            // The root must be a Jane7DarkLinearLayout. Any other root class throws
            // ClassCastException here, even when all four children were found.
            return new DialogShareBinding((Jane7DarkLinearLayout) rootView, imgShareCopy,
                    imgShareWechat, imgShareWechatFriends, tvClose);
        }
        // This runs only after a break and turns the numeric id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
