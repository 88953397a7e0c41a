/*
 * Binds the root and twenty child views of the dialog_share_day_sign layout to public final
 * fields. Callers obtain an instance either through inflate, which inflates the layout and then
 * delegates to bind, or by calling bind on an existing root. bind looks up the children one at a
 * time in the same order as the fields. It stops at the first one that is absent and throws with
 * that id's resource name. Otherwise it passes all twenty to the private constructor. Nothing is
 * mutable after construction; the instance only keeps the references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

public final class DialogShareDaySignBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. The type is RelativeLayout, which bind enforces
     * with a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout consLayout;

    @NonNull
    public final ImageView imgDayRight;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgLogoBg;

    @NonNull
    public final ImageView imgQrCode;

    @NonNull
    public final Jane7DarkImageView imgShareCopy;

    @NonNull
    public final Jane7DarkImageView imgShareWechat;

    @NonNull
    public final Jane7DarkImageView imgShareWechatFriends;

    @NonNull
    public final RoundImageView imgUserHead;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvAuthor;

    /**
     * This is the only text field typed as Jane7DarkTextView; the others are plain TextView. The
     * view in the layout must therefore be an instance of that class.
     */
    @NonNull
    public final Jane7DarkTextView tvClose;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWeek;

    /**
     * Declared as plain View, so callers get only View methods on it without a cast of their own.
     */
    @NonNull
    public final View viewLine;

    /**
     * The constructor is private, so bind is the only path that creates an instance. That
     * guarantees every field is non-null when a caller sees it.
     */
    private DialogShareDaySignBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout consLayout, @NonNull ImageView imgDayRight,
            @NonNull ImageView imgLogo, @NonNull ImageView imgLogoBg, @NonNull ImageView imgQrCode,
            @NonNull Jane7DarkImageView imgShareCopy, @NonNull Jane7DarkImageView imgShareWechat,
            @NonNull Jane7DarkImageView imgShareWechatFriends,
            @NonNull RoundImageView imgUserHead, @NonNull LinearLayout llBottom,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvAuthor,
            @NonNull Jane7DarkTextView tvClose, @NonNull TextView tvDay, @NonNull TextView tvDesc,
            @NonNull TextView tvMonth, @NonNull TextView tvName, @NonNull TextView tvTitle,
            @NonNull TextView tvWeek, @NonNull View viewLine) {
        this.rootView = rootView;
        this.consLayout = consLayout;
        this.imgDayRight = imgDayRight;
        this.imgLogo = imgLogo;
        this.imgLogoBg = imgLogoBg;
        this.imgQrCode = imgQrCode;
        this.imgShareCopy = imgShareCopy;
        this.imgShareWechat = imgShareWechat;
        this.imgShareWechatFriends = imgShareWechatFriends;
        this.imgUserHead = imgUserHead;
        this.llBottom = llBottom;
        this.scrollView = scrollView;
        this.tvAuthor = tvAuthor;
        this.tvClose = tvClose;
        this.tvDay = tvDay;
        this.tvDesc = tvDesc;
        this.tvMonth = tvMonth;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvWeek = tvWeek;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareDaySignBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no parent and no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareDaySignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the call return the layout root rather than the
        // parent. When a parent is given, it still supplies the root's layout params.
        View root = inflater.inflate(R.layout.dialog_share_day_sign, parent, false);
        // Attaching needs a non-null parent; with parent null and attachToParent true, addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareDaySignBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this labeled block skips the constructor and lands on the throw below.
        // At that point id still holds the id of the lookup that failed.
        missingId: {
            id = com.brironex.prod.app.R.id.cons_layout;
            // findViewById returns its result as the declared type. A view whose class does not
            // match throws ClassCastException here instead of reaching the missing-id message.
            ConstraintLayout consLayout = rootView.findViewById(id);
            if (consLayout == null) {
                break missingId;
            }

            // This id, img_logo_bg and scroll_view are read from com.brironex.app.R, while the others
            // come from com.brironex.prod.app.R. Each must equal the id used in the inflated layout,
            // or the lookup returns null and bind throws.
            id = R.id.img_day_right;
            ImageView imgDayRight = rootView.findViewById(id);
            if (imgDayRight == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.img_logo;
            ImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.img_logo_bg;
            ImageView imgLogoBg = rootView.findViewById(id);
            if (imgLogoBg == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.img_qr_code;
            ImageView imgQrCode = rootView.findViewById(id);
            if (imgQrCode == null) {
                break missingId;
            }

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

            id = com.brironex.prod.app.R.id.img_user_head;
            // The head image must be a RoundImageView in the layout, for the same assignment-cast
            // reason as the other typed lookups.
            RoundImageView imgUserHead = rootView.findViewById(id);
            if (imgUserHead == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            // NestedScrollView is the androidx class, so the layout has to use that class and not
            // the platform ScrollView.
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_author;
            TextView tvAuthor = rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_close;
            Jane7DarkTextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_day;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_month;
            TextView tvMonth = rootView.findViewById(id);
            if (tvMonth == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_week;
            TextView tvWeek = rootView.findViewById(id);
            if (tvWeek == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.view_line;
            // Any View subclass is accepted here, so this lookup fails only when the id is absent.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null views. The root must be a
            // RelativeLayout, or the cast throws ClassCastException.
            return new DialogShareDaySignBinding((RelativeLayout) rootView, consLayout, imgDayRight,
                    imgLogo, imgLogoBg, imgQrCode, imgShareCopy, imgShareWechat,
                    imgShareWechatFriends, imgUserHead, llBottom, scrollView, tvAuthor, tvClose,
                    tvDay, tvDesc, tvMonth, tvName, tvTitle, tvWeek, viewLine);
        }
        // If tv_day and tv_week were both missing, the loop order stops at tv_day first, so only
        // tv_day's name is reported here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
