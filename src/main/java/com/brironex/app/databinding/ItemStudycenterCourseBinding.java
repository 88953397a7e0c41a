/*
 * Wraps one inflated item_studycenter_course layout and keeps direct references to its eight child
 * views, so callers do not repeat lookups. Both inflate variants inflate the layout and pass the
 * root to bind. bind finds each child by id, casts the root to RelativeLayout and builds the
 * binding. bind also accepts a root inflated elsewhere. If any required child is absent, bind
 * throws a NullPointerException naming that child's resource, so it never returns a partly filled
 * binding.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ItemStudycenterCourseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts it to RelativeLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final LinearLayout tvLayout;

  @NonNull
  public final Jane7DarkTextView tvProgress;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private ItemStudycenterCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgLogo, @NonNull ImageView imgNew, @NonNull ImageView imgSuccess,
      @NonNull TextView tvBtn, @NonNull Jane7DarkTextView tvDesc, @NonNull LinearLayout tvLayout,
      @NonNull Jane7DarkTextView tvProgress, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgNew = imgNew;
    this.imgSuccess = imgSuccess;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvLayout = tvLayout;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudycenterCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudycenterCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater still builds layout parameters suited to
    // that parent but leaves attaching to the next step.
    View root = inflater.inflate(R.layout.item_studycenter_course, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudycenterCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids come from both com.brironex.prod.app.R and com.brironex.app.R. Each id recorded is the same
      // constant used in the lookup after it, so the reported name always matches the failed
      // lookup.
      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = rootView.findViewById(com.brironex.prod.app.R.id.img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_new;
      ImageView imgNew = rootView.findViewById(R.id.img_new);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = rootView.findViewById(R.id.img_success);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(com.brironex.prod.app.R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      LinearLayout tvLayout = rootView.findViewById(R.id.tv_layout);
      if (tvLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_progress;
      Jane7DarkTextView tvProgress = rootView.findViewById(com.brironex.prod.app.R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemStudycenterCourseBinding((RelativeLayout) rootView, imgLogo, imgNew,
          imgSuccess, tvBtn, tvDesc, tvLayout, tvProgress, tvTitle);
    }
    // Here id holds the constant of the first lookup that returned null, for example tv_btn when
    // img_logo, img_new and img_success were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
