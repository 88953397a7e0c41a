/*
 * Holds the root and thirteen child views of the dialog_share_pratice_camp_img layout in public
 * final fields. The root is a RelativeLayout. Both inflate overloads inflate that layout and call
 * bind on its root. bind looks up each child by id in field order. It throws with the resource
 * name of the first one missing. When all thirteen are present, bind builds the instance through
 * the private constructor. No field changes after construction, and getRoot returns the bound
 * root.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;

public final class DialogSharePraticeCampImgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view under iv_heard must be a CircleImageView, since the lookup assigns it to that type.
     */
    @NonNull
    public final CircleImageView ivHeard;

    @NonNull
    public final ImageView ivQrCode;

    /**
     * Guidelines are views, so they are found by id like the others, and both are required for
     * bind to succeed.
     */
    @NonNull
    public final Guideline lineVerticalOne;

    @NonNull
    public final Guideline lineVerticalTwo;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final LinearLayout shareImg;

    @NonNull
    public final LinearLayout sharePyq;

    @NonNull
    public final LinearLayout shareWechat;

    /**
     * This is the platform ScrollView; a layout using any other scrolling class that does not
     * extend it would fail the assignment in bind.
     */
    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final TextView tvClose;

    /**
     * tv_name is a plain TextView; unlike tv_close, it shares no field type with the other text
     * fields.
     */
    @NonNull
    public final TextView tvName;

    /**
     * Private, so bind is the only creator, and every field it receives has already passed a
     * non-null check.
     */
    private DialogSharePraticeCampImgBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView ivHeard, @NonNull ImageView ivQrCode,
            @NonNull Guideline lineVerticalOne, @NonNull Guideline lineVerticalTwo,
            @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlBg,
            @NonNull RelativeLayout rlContent, @NonNull LinearLayout shareImg,
            @NonNull LinearLayout sharePyq, @NonNull LinearLayout shareWechat,
            @NonNull ScrollView svContent, @NonNull TextView tvClose, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHeard = ivHeard;
        this.ivQrCode = ivQrCode;
        this.lineVerticalOne = lineVerticalOne;
        this.lineVerticalTwo = lineVerticalTwo;
        this.llBottom = llBottom;
        this.rlBg = rlBg;
        this.rlContent = rlContent;
        this.shareImg = shareImg;
        this.sharePyq = sharePyq;
        this.shareWechat = shareWechat;
        this.svContent = svContent;
        this.tvClose = tvClose;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSharePraticeCampImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is neither attached nor given parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSharePraticeCampImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false on purpose, so the inflater returns the root and not the
        // parent. A non-null parent still provides layout params for it.
        View root = inflater.inflate(R.layout.dialog_share_pratice_camp_img, parent, false);
        // When attachToParent is true, parent is dereferenced, so a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSharePraticeCampImgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so a break leaves it on the failed view's id. For
        // example, if iv_qr_code is missing, the message names iv_qr_code and the guidelines are
        // never searched.
        missingId: {
            id = R.id.iv_heard;
            // findViewById is generic, so its result is cast to CircleImageView on assignment. A
            // different class under that id throws ClassCastException rather than reaching the
            // missing-id message.
            CircleImageView ivHeard = rootView.findViewById(id);
            if (ivHeard == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView ivQrCode = rootView.findViewById(id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.line_vertical_one;
            // Guideline comes from androidx.constraintlayout, so this class must be present at
            // runtime, and the layout's line_vertical_one must be that class.
            Guideline lineVerticalOne = rootView.findViewById(id);
            if (lineVerticalOne == null) {
                break missingId;
            }

            id = R.id.line_vertical_two;
            Guideline lineVerticalTwo = rootView.findViewById(id);
            if (lineVerticalTwo == null) {
                break missingId;
            }

            // From ll_bottom through tv_name, ids are read from com.brironex.prod.app.R; the earlier
            // ones come from com.brironex.app.R. Each must equal the id in the inflated layout, or
            // the lookup returns null and bind throws.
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

            id = com.brironex.prod.app.R.id.share_img;
            LinearLayout shareImg = rootView.findViewById(id);
            if (shareImg == null) {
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

            id = com.brironex.prod.app.R.id.sv_content;
            // ScrollView here is android.widget.ScrollView. An androidx NestedScrollView does not
            // extend it, so one under sv_content would fail this assignment.
            ScrollView svContent = rootView.findViewById(id);
            if (svContent == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // All thirteen lookups returned non-null views at this point. The root must be a
            // RelativeLayout, or the cast throws ClassCastException.
            return new DialogSharePraticeCampImgBinding((RelativeLayout) rootView, ivHeard, ivQrCode,
                    lineVerticalOne, lineVerticalTwo, llBottom, rlBg, rlContent, shareImg, sharePyq,
                    shareWechat, svContent, tvClose, tvName);
        }
        // Reached only after a break; it turns the failed id into its resource name so the
        // exception message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
