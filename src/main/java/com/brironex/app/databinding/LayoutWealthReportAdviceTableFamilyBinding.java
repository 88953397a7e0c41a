package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutWealthReportAdviceTableFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered images are separate fields, not an array, so code that addresses them by index
   * has to map each number to its field itself.
   */
  @NonNull
  public final ImageView imgChild1;

  @NonNull
  public final ImageView imgChild2;

  @NonNull
  public final ImageView imgChild3;

  @NonNull
  public final ImageView imgMate1;

  @NonNull
  public final ImageView imgMate2;

  @NonNull
  public final ImageView imgMate3;

  @NonNull
  public final ImageView imgMate4;

  @NonNull
  public final ImageView imgParent1;

  @NonNull
  public final ImageView imgParent2;

  @NonNull
  public final ImageView imgParent3;

  @NonNull
  public final ImageView imgSelf1;

  @NonNull
  public final ImageView imgSelf2;

  @NonNull
  public final ImageView imgSelf3;

  @NonNull
  public final ImageView imgSelf4;

  /**
   * The four LinearLayouts carry the same group names as the images: child, mate, parent and self.
   */
  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llMate;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSelf;

  /**
   * All eighteen parameters are positional and most share the type ImageView. Swapping two in the
   * call at the end of bind still compiles but binds the wrong views, so the order here must match
   * that call.
   */
  private LayoutWealthReportAdviceTableFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChild1, @NonNull ImageView imgChild2, @NonNull ImageView imgChild3,
      @NonNull ImageView imgMate1, @NonNull ImageView imgMate2, @NonNull ImageView imgMate3,
      @NonNull ImageView imgMate4, @NonNull ImageView imgParent1, @NonNull ImageView imgParent2,
      @NonNull ImageView imgParent3, @NonNull ImageView imgSelf1, @NonNull ImageView imgSelf2,
      @NonNull ImageView imgSelf3, @NonNull ImageView imgSelf4, @NonNull LinearLayout llChild,
      @NonNull LinearLayout llMate, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llSelf) {
    this.rootView = rootView;
    this.imgChild1 = imgChild1;
    this.imgChild2 = imgChild2;
    this.imgChild3 = imgChild3;
    this.imgMate1 = imgMate1;
    this.imgMate2 = imgMate2;
    this.imgMate3 = imgMate3;
    this.imgMate4 = imgMate4;
    this.imgParent1 = imgParent1;
    this.imgParent2 = imgParent2;
    this.imgParent3 = imgParent3;
    this.imgSelf1 = imgSelf1;
    this.imgSelf2 = imgSelf2;
    this.imgSelf3 = imgSelf3;
    this.imgSelf4 = imgSelf4;
    this.llChild = llChild;
    this.llMate = llMate;
    this.llParent = llParent;
    this.llSelf = llSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The returned root is detached
   * and has no layout params taken from a parent.
   */
  @NonNull
  public static LayoutWealthReportAdviceTableFamilyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthReportAdviceTableFamilyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root, and attaching is
    // done below. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_wealth_report_advice_table_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthReportAdviceTableFamilyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eighteen lookups run in a fixed order, images first by group and then the LinearLayouts. The
    // first null breaks out with id left on that view.
    missingId: {
      id = com.brironex.prod.app.R.id.img_child_1;
      ImageView imgChild1 = (ImageView) rootView.findViewById(id);
      if (imgChild1 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_child_2;
      ImageView imgChild2 = (ImageView) rootView.findViewById(id);
      if (imgChild2 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_child_3;
      ImageView imgChild3 = (ImageView) rootView.findViewById(id);
      if (imgChild3 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_mate_1;
      ImageView imgMate1 = (ImageView) rootView.findViewById(id);
      if (imgMate1 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_mate_2;
      ImageView imgMate2 = (ImageView) rootView.findViewById(id);
      if (imgMate2 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_mate_3;
      ImageView imgMate3 = (ImageView) rootView.findViewById(id);
      if (imgMate3 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_mate_4;
      ImageView imgMate4 = (ImageView) rootView.findViewById(id);
      if (imgMate4 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_parent_1;
      ImageView imgParent1 = (ImageView) rootView.findViewById(id);
      if (imgParent1 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_parent_2;
      ImageView imgParent2 = (ImageView) rootView.findViewById(id);
      if (imgParent2 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_parent_3;
      ImageView imgParent3 = (ImageView) rootView.findViewById(id);
      if (imgParent3 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_self_1;
      ImageView imgSelf1 = (ImageView) rootView.findViewById(id);
      if (imgSelf1 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_self_2;
      ImageView imgSelf2 = (ImageView) rootView.findViewById(id);
      if (imgSelf2 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_self_3;
      ImageView imgSelf3 = (ImageView) rootView.findViewById(id);
      if (imgSelf3 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_self_4;
      ImageView imgSelf4 = (ImageView) rootView.findViewById(id);
      if (imgSelf4 == null) {
        break missingId;
      }

      // The containers are looked up after all fourteen images, so a missing ll_child is reported
      // only if every image was found.
      id = com.brironex.prod.app.R.id.ll_child;
      LinearLayout llChild = (LinearLayout) rootView.findViewById(id);
      if (llChild == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_mate;
      LinearLayout llMate = (LinearLayout) rootView.findViewById(id);
      if (llMate == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_parent;
      LinearLayout llParent = (LinearLayout) rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_self;
      LinearLayout llSelf = (LinearLayout) rootView.findViewById(id);
      if (llSelf == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new LayoutWealthReportAdviceTableFamilyBinding((LinearLayout) rootView, imgChild1,
          imgChild2, imgChild3, imgMate1, imgMate2, imgMate3, imgMate4, imgParent1, imgParent2,
          imgParent3, imgSelf1, imgSelf2, imgSelf3, imgSelf4, llChild, llMate, llParent, llSelf);
    }
    // For example, if img_mate_3 and ll_self are both missing, bind stops at img_mate_3 and the
    // message names it alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
