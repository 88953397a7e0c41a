/*
 * Binds the share dialog layout that has three LinearLayout share entries and a title to typed
 * fields. inflate builds the tree from the layout resource and hands the root to bind. bind
 * resolves the four child views in order, throws on the first missing one, and otherwise wraps
 * them with the RelativeLayout root.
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

public final class DialogUserShareIntegralLinstenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final LinearLayout llShareWechatFriends;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns its arguments; bind has already made sure none of them is null.
   */
  private DialogUserShareIntegralLinstenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llShareWechat, @NonNull LinearLayout llShareWechatFriends,
      @NonNull LinearLayout shareWechat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llShareWechat = llShareWechat;
    this.llShareWechatFriends = llShareWechatFriends;
    this.shareWechat = shareWechat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserShareIntegralLinstenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserShareIntegralLinstenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's LayoutParams. With false, inflate returns the
    // layout root, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.dialog_user_share_integral_linsten, parent, false);
    // A null parent with attachToParent true causes a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserShareIntegralLinstenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so after a break id names the absent view. For example,
    // when share_wechat and tv_title are both missing, share_wechat is reported because it is
    // checked earlier.
    missingId: {
      id = R.id.ll_share_wechat;
      LinearLayout llShareWechat = rootView.findViewById(id);
      if (llShareWechat == null) {
        break missingId;
      }

      id = R.id.ll_share_wechat_friends;
      LinearLayout llShareWechatFriends = rootView.findViewById(id);
      if (llShareWechatFriends == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_wechat;
      LinearLayout shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new DialogUserShareIntegralLinstenBinding((RelativeLayout) rootView, llShareWechat,
          llShareWechatFriends, shareWechat, tvTitle);
    }
    // getResourceName gives the "package:type/entry" form of the id for the error text. An unknown
    // id raises Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
