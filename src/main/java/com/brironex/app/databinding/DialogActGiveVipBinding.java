/*
 * Binds the dialog_act_give_vip layout: two ImageViews, two ConstraintLayout Guidelines and a
 * TextView under a LinearLayout root. inflate creates the layout, optionally adds it to a parent,
 * and delegates to bind. bind looks up each child by ID and builds the instance only if all five
 * are present. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogActGiveVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  /**
   * Guidelines are found like any other child, so each must carry its ID in the layout even though
   * a Guideline draws nothing.
   */
  @NonNull
  public final Guideline lineView1;

  @NonNull
  public final Guideline lineView2;

  @NonNull
  public final TextView tvName;

  private DialogActGiveVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgClose, @NonNull Guideline lineView1, @NonNull Guideline lineView2,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActGiveVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActGiveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout's own root for bind, while a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_act_give_vip, parent, false);
    // Only valid with a non-null parent; a null parent here throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActGiveVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is stored before each search, so a break leaves id at the first missing view. For
    // example, a missing line_view1 means line_view2 and tv_name are never looked up.
    missingId: {
      id = com.brironex.prod.app.R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.line_view1;
      Guideline lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view2;
      Guideline lineView2 = rootView.findViewById(id);
      if (lineView2 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogActGiveVipBinding((LinearLayout) rootView, imgBg, imgClose, lineView1,
          lineView2, tvName);
    }
    // Resolves the stored ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
