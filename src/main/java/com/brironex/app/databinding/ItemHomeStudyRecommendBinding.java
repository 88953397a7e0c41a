/*
 * Binds item_home_study_recommend, a Jane7DarkRelativeLayout row holding a RoundImageView logo
 * plus description and title Jane7DarkTextView views. inflate builds the view tree and bind
 * resolves the three children, so a binding returned by either path holds non-null references to
 * all of them.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

/**
 * Holding typed references lets callers set content on the row without repeating findViewById
 * lookups.
 */
public final class ItemHomeStudyRecommendBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ItemHomeStudyRecommendBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull RoundImageView imgLogo, @NonNull Jane7DarkTextView tvDesc,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStudyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStudyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_study_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStudyRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for every failed lookup; id is reassigned before each
    // search, so it always names the view that was not found.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = (RoundImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeStudyRecommendBinding((Jane7DarkRelativeLayout) rootView, imgLogo, tvDesc,
          tvTitle);
    }
    // The message is built from the root's own Resources; for example, it ends in id/tv_desc when
    // tv_desc was the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
