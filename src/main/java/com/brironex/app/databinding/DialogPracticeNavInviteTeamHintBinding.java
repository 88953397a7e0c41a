/*
 * Binds the team-hint invite dialog layout and holds its background view, two LinearLayouts and
 * two TextViews under a RelativeLayout root. The inflate overloads load the layout and delegate to
 * bind. bind fetches each child by id, leaving the labeled block at the first null so the thrown
 * message names that id. Because bind only returns after all five lookups succeed, every public
 * field of a returned instance is non-null.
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

public final class DialogPracticeNavInviteTeamHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  private DialogPracticeNavInviteTeamHintBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgView, @NonNull LinearLayout llChange, @NonNull LinearLayout llContent,
      @NonNull TextView tvCopy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.llChange = llChange;
    this.llContent = llContent;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeNavInviteTeamHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without parent layout params and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeNavInviteTeamHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root, so attaching happens only
    // through the explicit addView below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.dialog_practice_nav_invite_team_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeNavInviteTeamHintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bg_view, ll_change, ll_content, tv_copy, tv_title. With ll_change
    // and tv_copy both missing, id still equals ll_change at the break, so that is the name
    // reported.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = (LinearLayout) rootView.findViewById(id);
      if (llChange == null) {
        break missingId;
      }

      // ll_content and tv_title are read from com.brironex.prod.app.R, and the rest from the imported
      // R.
      id = com.brironex.prod.app.R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new DialogPracticeNavInviteTeamHintBinding((RelativeLayout) rootView, bgView, llChange,
          llContent, tvCopy, tvTitle);
    }
    // Turns the numeric id into its resource name for the message, using the resources of the view
    // being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
