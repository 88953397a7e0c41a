/*
 * Wraps the inflated layout_main_guide layout as typed fields: a RelativeLayout root, six numbered
 * RelativeLayout sections and eleven ImageViews. inflate builds the view tree and passes its root
 * to bind. bind checks each child in a fixed order and either returns a binding holding all of
 * them or throws, naming the first one it could not find. Fields are final and set once in the
 * private constructor, so a binding always reflects the tree it was bound to.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutMainGuideBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it and rootView are
   * the same object.
   */
  @NonNull
  public final RelativeLayout guideLayout;

  @NonNull
  public final RelativeLayout guideLayout1;

  @NonNull
  public final RelativeLayout guideLayout2;

  @NonNull
  public final RelativeLayout guideLayout3;

  @NonNull
  public final RelativeLayout guideLayout4;

  @NonNull
  public final RelativeLayout guideLayout5;

  @NonNull
  public final RelativeLayout guideLayout6;

  @NonNull
  public final ImageView iconGuide1;

  @NonNull
  public final ImageView iconMainGuide5;

  @NonNull
  public final ImageView iconMainGuide6;

  @NonNull
  public final ImageView iconNext2;

  @NonNull
  public final ImageView iconNext3;

  @NonNull
  public final ImageView iconNext4;

  @NonNull
  public final ImageView iconNext5;

  @NonNull
  public final ImageView iconNext6;

  @NonNull
  public final ImageView ivTop2;

  @NonNull
  public final ImageView ivTop3;

  @NonNull
  public final ImageView jumpOver;

  /**
   * Private, so bind's null checks are the only path to an instance; every argument is non-null by
   * the time it is called.
   */
  private LayoutMainGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout guideLayout, @NonNull RelativeLayout guideLayout1,
      @NonNull RelativeLayout guideLayout2, @NonNull RelativeLayout guideLayout3,
      @NonNull RelativeLayout guideLayout4, @NonNull RelativeLayout guideLayout5,
      @NonNull RelativeLayout guideLayout6, @NonNull ImageView iconGuide1,
      @NonNull ImageView iconMainGuide5, @NonNull ImageView iconMainGuide6,
      @NonNull ImageView iconNext2, @NonNull ImageView iconNext3, @NonNull ImageView iconNext4,
      @NonNull ImageView iconNext5, @NonNull ImageView iconNext6, @NonNull ImageView ivTop2,
      @NonNull ImageView ivTop3, @NonNull ImageView jumpOver) {
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.guideLayout1 = guideLayout1;
    this.guideLayout2 = guideLayout2;
    this.guideLayout3 = guideLayout3;
    this.guideLayout4 = guideLayout4;
    this.guideLayout5 = guideLayout5;
    this.guideLayout6 = guideLayout6;
    this.iconGuide1 = iconGuide1;
    this.iconMainGuide5 = iconMainGuide5;
    this.iconMainGuide6 = iconMainGuide6;
    this.iconNext2 = iconNext2;
    this.iconNext3 = iconNext3;
    this.iconNext4 = iconNext4;
    this.iconNext5 = iconNext5;
    this.iconNext6 = iconNext6;
    this.ivTop2 = ivTop2;
    this.ivTop3 = ivTop3;
    this.jumpOver = jumpOver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container; the caller must add
    // getRoot() to a hierarchy for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params and returns the
    // layout's own root, which bind needs; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.layout_main_guide, parent, false);
    // A non-null parent is required when attachToParent is true. addView runs before bind, so a
    // missing child is only reported after the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the ID that was just tried.
    missingId: {
      // The root is cast rather than searched for, so a root of another type fails here with
      // ClassCastException instead of the missing-view message.
      RelativeLayout guideLayout = (RelativeLayout) rootView;

      // Each id assignment comes before its lookup, so this order decides which view the error
      // names when several are missing. For example, with both icon_next3 and jump_over absent,
      // the block exits at icon_next3.
      id = R.id.guide_layout_1;
      RelativeLayout guideLayout1 = rootView.findViewById(R.id.guide_layout_1);
      if (guideLayout1 == null) {
        break missingId;
      }

      id = R.id.guide_layout_2;
      RelativeLayout guideLayout2 = rootView.findViewById(R.id.guide_layout_2);
      if (guideLayout2 == null) {
        break missingId;
      }

      id = R.id.guide_layout_3;
      RelativeLayout guideLayout3 = rootView.findViewById(R.id.guide_layout_3);
      if (guideLayout3 == null) {
        break missingId;
      }

      id = R.id.guide_layout_4;
      RelativeLayout guideLayout4 = rootView.findViewById(R.id.guide_layout_4);
      if (guideLayout4 == null) {
        break missingId;
      }

      id = R.id.guide_layout_5;
      RelativeLayout guideLayout5 = rootView.findViewById(R.id.guide_layout_5);
      if (guideLayout5 == null) {
        break missingId;
      }

      id = R.id.guide_layout_6;
      RelativeLayout guideLayout6 = rootView.findViewById(R.id.guide_layout_6);
      if (guideLayout6 == null) {
        break missingId;
      }

      id = R.id.icon_guide1;
      ImageView iconGuide1 = rootView.findViewById(R.id.icon_guide1);
      if (iconGuide1 == null) {
        break missingId;
      }

      id = R.id.icon_main_guide5;
      ImageView iconMainGuide5 = rootView.findViewById(R.id.icon_main_guide5);
      if (iconMainGuide5 == null) {
        break missingId;
      }

      id = R.id.icon_main_guide6;
      ImageView iconMainGuide6 = rootView.findViewById(R.id.icon_main_guide6);
      if (iconMainGuide6 == null) {
        break missingId;
      }

      id = R.id.icon_next2;
      ImageView iconNext2 = rootView.findViewById(R.id.icon_next2);
      if (iconNext2 == null) {
        break missingId;
      }

      id = R.id.icon_next3;
      ImageView iconNext3 = rootView.findViewById(R.id.icon_next3);
      if (iconNext3 == null) {
        break missingId;
      }

      id = R.id.icon_next4;
      ImageView iconNext4 = rootView.findViewById(R.id.icon_next4);
      if (iconNext4 == null) {
        break missingId;
      }

      id = R.id.icon_next5;
      ImageView iconNext5 = rootView.findViewById(R.id.icon_next5);
      if (iconNext5 == null) {
        break missingId;
      }

      id = R.id.icon_next6;
      ImageView iconNext6 = rootView.findViewById(R.id.icon_next6);
      if (iconNext6 == null) {
        break missingId;
      }

      id = R.id.iv_top2;
      ImageView ivTop2 = rootView.findViewById(R.id.iv_top2);
      if (ivTop2 == null) {
        break missingId;
      }

      id = R.id.iv_top3;
      ImageView ivTop3 = rootView.findViewById(R.id.iv_top3);
      if (ivTop3 == null) {
        break missingId;
      }

      id = R.id.jump_over;
      ImageView jumpOver = rootView.findViewById(R.id.jump_over);
      if (jumpOver == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the root is passed twice, as
      // rootView and as guideLayout.
      return new LayoutMainGuideBinding((RelativeLayout) rootView, guideLayout, guideLayout1,
          guideLayout2, guideLayout3, guideLayout4, guideLayout5, guideLayout6, iconGuide1,
          iconMainGuide5, iconMainGuide6, iconNext2, iconNext3, iconNext4, iconNext5, iconNext6,
          ivTop2, ivTop3, jumpOver);
    }
    // Runs only after a break; getResourceName turns the int ID into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
