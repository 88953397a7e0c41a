/*
 * Wraps the item_night_list layout as a ViewBinding of seven plain Android views under a
 * LinearLayout root: two ImageViews, a RelativeLayout and four TextViews. inflate loads the layout
 * and hands it to bind, the single place where children are resolved. bind stops at the first ID
 * that is not found and reports it in a NullPointerException, so no binding with a null field is
 * ever built.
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

public final class ItemNightListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivLoadFinish;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisit;

  private ItemNightListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlay,
      @NonNull ImageView ivLoadFinish, @NonNull RelativeLayout rlPlay, @NonNull TextView tvDuration,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.ivLoadFinish = ivLoadFinish;
    this.rlPlay = rlPlay;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params, while the later
    // addView does the attaching; that addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_night_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNightListBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order with id reassigned before each, so the error names only the
    // first absent view. img_play, tv_time and tv_title come from com.brironex.prod.app.R, and the
    // rest come from the imported R.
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

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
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

      id = R.id.tv_visit;
      TextView tvVisit = rootView.findViewById(id);
      if (tvVisit == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the root cast requires a
      // LinearLayout top element.
      return new ItemNightListBinding((LinearLayout) rootView, imgPlay, ivLoadFinish, rlPlay,
          tvDuration, tvTime, tvTitle, tvVisit);
    }
    // getResourceName gives the ID's full resource name for the message and throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
