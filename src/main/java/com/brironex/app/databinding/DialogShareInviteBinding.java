/*
 * Wraps the dialog_share_invite layout: a RelativeLayout root and eight child views held in public
 * final fields. inflate builds the tree and hands the root to bind. bind resolves each child by id
 * in field order and stops at the first absent one, throwing an exception that names it. When
 * every child is present, bind passes all of them to the private constructor. The instance keeps
 * only these references, and getRoot returns the bound root.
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

public final class DialogShareInviteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A plain TextView, so any TextView subclass in the layout satisfies the lookup.
     */
    @NonNull
    public final TextView inviteExplanation;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * rl_bg and rl_content must both be RelativeLayout in the layout, or their lookups throw
     * ClassCastException on assignment.
     */
    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final LinearLayout sharePyq;

    @NonNull
    public final LinearLayout shareWechat;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView vipDays;

    /**
     * Private, so instances come only from bind, which checks that all eight views exist before
     * calling here.
     */
    private DialogShareInviteBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView inviteExplanation, @NonNull LinearLayout llBottom,
            @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlContent,
            @NonNull LinearLayout sharePyq, @NonNull LinearLayout shareWechat,
            @NonNull TextView tvClose, @NonNull TextView vipDays) {
        this.rootView = rootView;
        this.inviteExplanation = inviteExplanation;
        this.llBottom = llBottom;
        this.rlBg = rlBg;
        this.rlContent = rlContent;
        this.sharePyq = sharePyq;
        this.shareWechat = shareWechat;
        this.tvClose = tvClose;
        this.vipDays = vipDays;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // The short form inflates with no parent and does not attach the root anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the result is the layout root. When given, the parent
        // still shapes the root's layout params.
        View root = inflater.inflate(R.layout.dialog_share_invite, parent, false);
        // Requesting attachment with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareInviteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On a break, control leaves the block with id still set to the failed lookup's id. The
        // lookups run in the field order, so the first absent view in that order is the one
        // reported.
        missingId: {
            // invite_explanation, rl_bg, rl_content and vip_days are read from com.brironex.app.R,
            // and the rest from com.brironex.prod.app.R. Every id has to match the one in the
            // inflated layout, or the lookup yields null.
            id = R.id.invite_explanation;
            TextView inviteExplanation = rootView.findViewById(id);
            if (inviteExplanation == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rl_bg;
            RelativeLayout rlBg = rootView.findViewById(id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = rootView.findViewById(id);
            if (rlContent == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.share_pyq;
            LinearLayout sharePyq = rootView.findViewById(id);
            if (sharePyq == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.share_wechat;
            LinearLayout shareWechat = rootView.findViewById(id);
            if (shareWechat == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_close;
            // tv_close must be a TextView here; the shared id is also used in the other share
            // dialogs.
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.vip_days;
            TextView vipDays = rootView.findViewById(id);
            if (vipDays == null) {
                break missingId;
            }

            // All eight lookups succeeded at this point. The root must be a RelativeLayout, or
            // this cast throws ClassCastException.
            return new DialogShareInviteBinding((RelativeLayout) rootView, inviteExplanation,
                    llBottom, rlBg, rlContent, sharePyq, shareWechat, tvClose, vipDays);
        }
        // getResourceName converts the failed numeric id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
