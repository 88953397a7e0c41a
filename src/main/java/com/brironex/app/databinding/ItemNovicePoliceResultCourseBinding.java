/*
 * Binds item_novice_police_result_course, a RelativeLayout row that holds a ConstraintLayout, a
 * round logo image and three text views. The inflate overloads inflate the layout and hand the
 * root to bind. bind looks up the five children in declaration order and reports the first missing
 * one through a NullPointerException. Only after all five are found does it cast the root and
 * build the instance.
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
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.RoundImageView;

public final class ItemNovicePoliceResultCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constLayout;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemNovicePoliceResultCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constLayout, @NonNull RoundImageView imgLogo,
      @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constLayout = constLayout;
    this.imgLogo = imgLogo;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovicePoliceResultCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovicePoliceResultCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the only attachment is the addView below; the parent
    // still lets the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.item_novice_police_result_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovicePoliceResultCourseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // const_layout comes from com.brironex.app.R, while img_logo, tv_count, tv_desc and tv_title
      // come from com.brironex.prod.app.R. Each lookup succeeds only if that id is the one used in
      // the layout.
      ConstraintLayout constLayout = rootView.findViewById(R.id.const_layout);
      if (constLayout == null) {
        id = R.id.const_layout;
        break missingId;
      }

      RoundImageView imgLogo = rootView.findViewById(com.brironex.prod.app.R.id.img_logo);
      if (imgLogo == null) {
        id = com.brironex.prod.app.R.id.img_logo;
        break missingId;
      }

      TextView tvCount = rootView.findViewById(com.brironex.prod.app.R.id.tv_count);
      if (tvCount == null) {
        id = com.brironex.prod.app.R.id.tv_count;
        break missingId;
      }

      TextView tvDesc = rootView.findViewById(com.brironex.prod.app.R.id.tv_desc);
      if (tvDesc == null) {
        id = com.brironex.prod.app.R.id.tv_desc;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        id = com.brironex.prod.app.R.id.tv_title;
        break missingId;
      }

      // The RelativeLayout cast runs only after every child is found. A root of another type with
      // all five children present therefore throws ClassCastException rather than the missing-view
      // error.
      return new ItemNovicePoliceResultCourseBinding((RelativeLayout) rootView, constLayout,
          imgLogo, tvCount, tvDesc, tvTitle);
    }
    // Example: a layout without tv_desc passes the first three checks and then breaks with id set
    // to tv_desc. The message then ends in that resource name, and the tv_title check never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
