/*
 * Binds item_home_study_today, a Jane7DarkRelativeLayout row with a RoundImageView logo, an
 * ImageView icon and three Jane7DarkTextView texts for description, time and title. Both inflate
 * overloads end in bind, which finds the five children in declaration order. bind builds the
 * binding when all exist and otherwise throws a NullPointerException naming the first missing id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ItemHomeStudyTodayBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * Jane7DarkRelativeLayout.
   */
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvTime;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ItemHomeStudyTodayBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull RoundImageView imgLogo, @NonNull ImageView ivIcon, @NonNull Jane7DarkTextView tvDesc,
      @NonNull Jane7DarkTextView tvTime, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStudyTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStudyTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false for attach means parent only shapes layout params; when
    // attachToParent is true, addView then appends the root after parent's existing children.
    View root = inflater.inflate(R.layout.item_home_study_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStudyTodayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = (RoundImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // iv_icon is read from com.brironex.app.R while its neighbours use com.brironex.prod.app.R;
      // both must resolve to ids present in this layout.
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // If tv_time is missing after img_logo, iv_icon and tv_desc were found, the block exits with
      // id set to tv_time and those earlier lookups are discarded.
      id = com.brironex.prod.app.R.id.tv_time;
      Jane7DarkTextView tvTime = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeStudyTodayBinding((Jane7DarkRelativeLayout) rootView, imgLogo, ivIcon,
          tvDesc, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
