/*
 * Binds the fm_novice_police_question layout, a NestedScrollView holding a logo image and a
 * RecyclerView. inflate passes the new tree to bind, which checks the two children. The scroll
 * view field is the root itself rather than a looked-up child.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class FmNovicePoliceQuestionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView viewScroll;

  private FmNovicePoliceQuestionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgLogo, @NonNull RecyclerView rv, @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.rv = rv;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmNovicePoliceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmNovicePoliceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens afterwards, so root stays the
    // layout's own view, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fm_novice_police_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * img_logo is checked before rv, so if both are missing, only img_logo is named.
   */
  @NonNull
  public static FmNovicePoliceQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(com.brironex.prod.app.R.id.img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(com.brironex.prod.app.R.id.rv);
      if (rv == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing: it is the root cast to NestedScrollView, so
      // viewScroll and getRoot() return the same object.
      NestedScrollView viewScroll = (NestedScrollView) rootView;

      // A root of any other type throws ClassCastException at these casts.
      return new FmNovicePoliceQuestionBinding((NestedScrollView) rootView, imgLogo, rv,
          viewScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
