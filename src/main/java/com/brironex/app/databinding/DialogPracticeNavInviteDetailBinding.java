/*
 * Gives typed access to the seven child views of the dialog_practice_nav_invite_detail layout,
 * whose root must be a LinearLayout. inflate builds the layout and passes its root to bind. bind
 * looks up each id and either constructs the binding or throws, naming the first id it could not
 * find.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogPracticeNavInviteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the bg_view element may be of any class.
   */
  @NonNull
  public final View bgView;

  /**
   * Declared Button, so bind throws ClassCastException if the element under btn_invite is of
   * another class.
   */
  @NonNull
  public final Button btnInvite;

  @NonNull
  public final ImageView ivInviteReward;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final RecyclerView rvInviteList;

  @NonNull
  public final TextView tvInviteSubtitle;

  @NonNull
  public final TextView tvInviteTitle;

  /**
   * Only bind calls this; it stores the root and the seven views without checks.
   */
  private DialogPracticeNavInviteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View bgView, @NonNull Button btnInvite, @NonNull ImageView ivInviteReward,
      @NonNull LinearLayout llInvite, @NonNull RecyclerView rvInviteList,
      @NonNull TextView tvInviteSubtitle, @NonNull TextView tvInviteTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnInvite = btnInvite;
    this.ivInviteReward = ivInviteReward;
    this.llInvite = llInvite;
    this.rvInviteList = rvInviteList;
    this.tvInviteSubtitle = tvInviteSubtitle;
    this.tvInviteTitle = tvInviteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeNavInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeNavInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own LinearLayout root rather than the parent,
    // which bind then casts.
    View root = inflater.inflate(R.layout.dialog_practice_nav_invite_detail, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeNavInviteDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      Button btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.iv_invite_reward;
      ImageView ivInviteReward = rootView.findViewById(id);
      if (ivInviteReward == null) {
        break missingId;
      }

      // Read from com.brironex.prod.app.R rather than this package's R.
      id = com.brironex.prod.app.R.id.ll_invite;
      LinearLayout llInvite = rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.rv_invite_list;
      RecyclerView rvInviteList = rootView.findViewById(id);
      if (rvInviteList == null) {
        break missingId;
      }

      id = R.id.tv_invite_subtitle;
      TextView tvInviteSubtitle = rootView.findViewById(id);
      if (tvInviteSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = rootView.findViewById(id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      // This point is reached only when all seven views were found; a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new DialogPracticeNavInviteDetailBinding((LinearLayout) rootView, bgView, btnInvite,
          ivInviteReward, llInvite, rvInviteList, tvInviteSubtitle, tvInviteTitle);
    }
    // id still holds the lookup that broke out of the block, so the message names that entry, for
    // example "Missing required view with ID: <package>:id/btn_invite".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
