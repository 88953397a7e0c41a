/*
 * Binds the item_pop_vip layout: a LinearLayout root holding a RoundImageView, a LinearLayout and
 * a Jane7DarkTextView, each found by id. inflate builds the tree and hands it to bind. bind either
 * returns all three views or throws naming the first one that is missing.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ItemPopVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ItemPopVipBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgLogo,
      @NonNull LinearLayout llCourse, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.llCourse = llCourse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root; the parent, if any, only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_pop_vip, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopVipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // With three lookups in order, a layout lacking both ll_course and tv_title reports only
    // ll_course, because the break at the second lookup skips the third.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_course;
      LinearLayout llCourse = rootView.findViewById(id);
      if (llCourse == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemPopVipBinding((LinearLayout) rootView, imgLogo, llCourse, tvTitle);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
