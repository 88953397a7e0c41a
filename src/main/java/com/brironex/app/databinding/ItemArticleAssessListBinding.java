/*
 * Wraps the item_article_assess_list layout: a RelativeLayout root with two RoundImageViews and
 * three text views. inflate creates the tree, adds it to a parent only when asked, and passes the
 * root to bind. bind finds the five children in order and stores them in final fields, or throws
 * naming the first id it could not find, so a returned binding never holds a null view.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.RoundImageView;

public final class ItemArticleAssessListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgBig;

  @NonNull
  public final RoundImageView imgSmall;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind is the only caller, so every argument is a view already found and checked for null.
   */
  private ItemArticleAssessListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgBig, @NonNull RoundImageView imgSmall, @NonNull TextView tvDesc,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBig = imgBig;
    this.imgSmall = imgSmall;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleAssessListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleAssessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the attachToParent branch below adds it, while a non-null
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_article_assess_list, parent, false);
    // With true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleAssessListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Checks run img_big, img_small, tv_desc, tv_time, tv_title; if img_small and tv_time are both
    // missing, img_small is named because it is checked first.
    missingId: {
      id = R.id.img_big;
      // A view with this id that is not a RoundImageView throws ClassCastException here rather
      // than taking the null branch.
      RoundImageView imgBig = rootView.findViewById(id);
      if (imgBig == null) {
        break missingId;
      }

      id = R.id.img_small;
      RoundImageView imgSmall = rootView.findViewById(id);
      if (imgSmall == null) {
        break missingId;
      }

      // tv_desc, tv_time and tv_title use ids from com.brironex.prod.app.R; img_big and img_small use
      // the imported R.
      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new ItemArticleAssessListBinding((RelativeLayout) rootView, imgBig, imgSmall, tvDesc,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
