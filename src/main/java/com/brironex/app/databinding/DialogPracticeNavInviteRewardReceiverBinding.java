/*
 * Wraps the inflated reward-receiver dialog layout and keeps direct references to its four child
 * views, so callers avoid repeated lookups. Either inflate overload loads the layout and passes
 * its root to bind. bind resolves each child by id in a fixed order and builds an instance only
 * when every one is found; otherwise it throws, naming the first absent id. All fields are final
 * and set once in the private constructor, so an instance always holds the same non-null views.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogPracticeNavInviteRewardReceiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Guideline viewLine;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private DialogPracticeNavInviteRewardReceiverBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgView, @NonNull ConstraintLayout consContent, @NonNull TextView tvTitle,
      @NonNull Guideline viewLine) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.consContent = consContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeNavInviteRewardReceiverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeNavInviteRewardReceiverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the root gets layout params suited to that
    // parent's type, and attaching is done by hand below. When attachToParent is true the parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_practice_nav_invite_reward_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeNavInviteRewardReceiverBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id on the view that was
    // not found. For example, if both bg_view and tv_title are absent, the message names bg_view
    // because it is checked first.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cons_content;
      ConstraintLayout consContent = (ConstraintLayout) rootView.findViewById(id);
      if (consContent == null) {
        break missingId;
      }

      // tv_title and view_line are read from com.brironex.prod.app.R, while the other ids use the
      // imported R.
      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_line;
      Guideline viewLine = (Guideline) rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogPracticeNavInviteRewardReceiverBinding((RelativeLayout) rootView, bgView,
          consContent, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
