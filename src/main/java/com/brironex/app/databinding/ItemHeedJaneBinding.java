/*
 * Binds the item_heed_jane layout to ten required children of a LinearLayout root: two ImageViews,
 * a RelativeLayout, a Jane7FontTextView and six TextViews. inflate creates the hierarchy and
 * optionally attaches it, then bind resolves each child in field order, stopping at the first
 * missing one. bind calls the private constructor only when all ten are found, so every public
 * field on a returned binding refers to a view within the bound root.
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
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7FontTextView;

public final class ItemHeedJaneBinding implements ViewBinding {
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
  public final TextView tvNew;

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

  private ItemHeedJaneBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlay,
      @NonNull ImageView ivLoadFinish, @NonNull RelativeLayout rlPlay, @NonNull TextView tvDesc,
      @NonNull TextView tvNew, @NonNull Jane7FontTextView tvTerm, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.ivLoadFinish = ivLoadFinish;
    this.rlPlay = rlPlay;
    this.tvDesc = tvDesc;
    this.tvNew = tvNew;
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
  public static ItemHeedJaneBinding inflate(LayoutInflater inflater) {
    // A null parent with false returns a detached root whose layout parameters do not come from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeedJaneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; adding to parent is left to the branch below.
    View root = inflater.inflate(R.layout.item_heed_jane, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeedJaneBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten checks below sets id first and breaks out of this block on null, skipping
    // all later lookups.
    missingId: {
      id = com.brironex.prod.app.R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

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

      id = R.id.tv_new;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_term;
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

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ItemHeedJaneBinding((LinearLayout) rootView, imgPlay, ivLoadFinish, rlPlay, tvDesc,
          tvNew, tvTerm, tvTime, tvTitle, tvType, tvVisit);
    }
    // Example: if img_play, iv_load_finish and rl_play are found but tv_desc is not, id still
    // holds the tv_desc ID, so the message names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
