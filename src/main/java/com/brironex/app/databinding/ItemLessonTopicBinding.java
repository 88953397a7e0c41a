/*
 * Provides typed handles to the nine children of the item_lesson_topic layout under a LinearLayout
 * root: two ImageViews, a RelativeLayout, five TextViews and a Jane7FontTextView. inflate hands
 * the new tree to bind, which resolves the children by id in a fixed order and throws on the first
 * one missing. bind also works on an already inflated view.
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
import com.brironex.app.common.view.Jane7FontTextView;

public final class ItemLessonTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivLoadFinish;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final Jane7FontTextView tvTerm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVisit;

  private ItemLessonTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlay,
      @NonNull ImageView ivLoadFinish, @NonNull RelativeLayout rlPlay, @NonNull TextView tvDesc,
      @NonNull Jane7FontTextView tvTerm, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.ivLoadFinish = ivLoadFinish;
    this.rlPlay = rlPlay;
    this.tvDesc = tvDesc;
    this.tvTerm = tvTerm;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent this behaves like the one-argument overload; with a parent, addView below
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lesson_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonTopicBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    missingId: {
      // Ids in this method come from two R classes: img_play, tv_desc, tv_time and tv_title from
      // com.brironex.prod.app.R, and the rest from com.brironex.app.R.
      id = com.brironex.prod.app.R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      // Each step overwrites id before searching, so a miss on iv_load_finish reports
      // iv_load_finish, not img_play.
      id = R.id.iv_load_finish;
      ImageView ivLoadFinish = rootView.findViewById(id);
      if (ivLoadFinish == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = rootView.findViewById(id);
      if (rlPlay == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_term;
      // tvTerm is declared as the custom Jane7FontTextView, so the view under tv_term must be that
      // class or a subclass, or the assignment from findViewById throws ClassCastException.
      Jane7FontTextView tvTerm = rootView.findViewById(id);
      if (tvTerm == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = rootView.findViewById(id);
      if (tvVisit == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. Arguments follow the constructor's
      // parameter order, and several share the TextView type, so their positions must stay aligned
      // with the fields.
      return new ItemLessonTopicBinding((LinearLayout) rootView, imgPlay, ivLoadFinish, rlPlay,
          tvDesc, tvTerm, tvTime, tvTitle, tvType, tvVisit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
