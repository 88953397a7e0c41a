/*
 * Holds typed references to the views of the view_default_switch_round layout. Both inflate
 * overloads inflate that layout without attaching it, optionally add it to a parent, and then pass
 * the root to bind. bind finds each child by ID and builds an instance whose fields never change.
 * The root view fills both getRoot and viewDefaultSwitchCl.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ViewDefaultSwitchRoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewDefaultSwitchBgTv1;

  @NonNull
  public final TextView viewDefaultSwitchBgTv2;

  @NonNull
  public final View viewDefaultSwitchBtnV;

  @NonNull
  public final Guideline viewDefaultSwitchCenterGl;

  /**
   * This is the same ConstraintLayout object as rootView, because bind passes the root view for
   * both.
   */
  @NonNull
  public final ConstraintLayout viewDefaultSwitchCl;

  private ViewDefaultSwitchRoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewDefaultSwitchBgTv1, @NonNull TextView viewDefaultSwitchBgTv2,
      @NonNull View viewDefaultSwitchBtnV, @NonNull Guideline viewDefaultSwitchCenterGl,
      @NonNull ConstraintLayout viewDefaultSwitchCl) {
    this.rootView = rootView;
    this.viewDefaultSwitchBgTv1 = viewDefaultSwitchBgTv1;
    this.viewDefaultSwitchBgTv2 = viewDefaultSwitchBgTv2;
    this.viewDefaultSwitchBtnV = viewDefaultSwitchBtnV;
    this.viewDefaultSwitchCenterGl = viewDefaultSwitchCenterGl;
    this.viewDefaultSwitchCl = viewDefaultSwitchCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultSwitchRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build LayoutParams for, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefaultSwitchRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build matching
    // LayoutParams. Attaching is done by hand below, so the returned root is the inflated view and
    // not the parent.
    View root = inflater.inflate(R.layout.view_default_switch_round, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefaultSwitchRoundBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Each break leaves this block with id still holding the failed lookup and skips the return.
    // For example, if bg_tv1 is found but bg_tv2 is not, id equals
    // R.id.view_default_switch_bg_tv2, and the message below names that resource.
    missingId: {
      id = R.id.view_default_switch_bg_tv1;
      TextView viewDefaultSwitchBgTv1 = rootView.findViewById(id);
      if (viewDefaultSwitchBgTv1 == null) {
        break missingId;
      }

      id = R.id.view_default_switch_bg_tv2;
      TextView viewDefaultSwitchBgTv2 = rootView.findViewById(id);
      if (viewDefaultSwitchBgTv2 == null) {
        break missingId;
      }

      id = R.id.view_default_switch_btn_v;
      View viewDefaultSwitchBtnV = rootView.findViewById(id);
      if (viewDefaultSwitchBtnV == null) {
        break missingId;
      }

      id = R.id.view_default_switch_center_gl;
      Guideline viewDefaultSwitchCenterGl = rootView.findViewById(id);
      if (viewDefaultSwitchCenterGl == null) {
        break missingId;
      }

      // The view passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      ConstraintLayout viewDefaultSwitchCl = (ConstraintLayout) rootView;

      return new ViewDefaultSwitchRoundBinding((ConstraintLayout) rootView, viewDefaultSwitchBgTv1,
          viewDefaultSwitchBgTv2, viewDefaultSwitchBtnV, viewDefaultSwitchCenterGl,
          viewDefaultSwitchCl);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message. It
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
