/*
 * Binds the view_default_switch layout: two background text views, a plain View, a Guideline and
 * the ConstraintLayout root. inflate builds the tree and calls bind, which looks up the four
 * children by id and then reuses the root itself as viewDefaultSwitchCl. The binding therefore
 * exposes the same ConstraintLayout through both getRoot and viewDefaultSwitchCl.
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

public final class ViewDefaultSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewDefaultSwitchBgTv1;

  @NonNull
  public final TextView viewDefaultSwitchBgTv2;

  /**
   * Typed only as View, so callers get just the base View API for this child.
   */
  @NonNull
  public final View viewDefaultSwitchBtnV;

  @NonNull
  public final Guideline viewDefaultSwitchCenterGl;

  @NonNull
  public final ConstraintLayout viewDefaultSwitchCl;

  private ViewDefaultSwitchBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewDefaultSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDefaultSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attachment happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_default_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDefaultSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only four ids are checked; the first one that returns null ends the block and becomes the
    // reported id.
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

      // There is no lookup for the container: the root view itself is cast and used. This step
      // cannot reach the missing-view path, only a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout viewDefaultSwitchCl = (ConstraintLayout) rootView;

      return new ViewDefaultSwitchBinding((ConstraintLayout) rootView, viewDefaultSwitchBgTv1,
          viewDefaultSwitchBgTv2, viewDefaultSwitchBtnV, viewDefaultSwitchCenterGl,
          viewDefaultSwitchCl);
    }
    // id is whichever of the four lookups failed, rendered as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
