/*
 * Gives typed access to seven children of the item_practice_game_level_audio_item layout, whose
 * root is a RelativeLayout; llContent is typed as a ConstraintLayout. The inflate overloads build
 * the layout and pass its root to bind. bind looks the children up in a fixed order and returns a
 * binding only if all seven are present, otherwise throwing with the first missing id's name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemPracticeGameLevelAudioItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llStarCount;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTaskHint;

  @NonNull
  public final TextView tvTitle;

  private ItemPracticeGameLevelAudioItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayout llStarCount, @NonNull TextView tvStarCount, @NonNull TextView tvStudy,
      @NonNull TextView tvTaskHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llStarCount = llStarCount;
    this.tvStarCount = tvStarCount;
    this.tvStudy = tvStudy;
    this.tvTaskHint = tvTaskHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeGameLevelAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeGameLevelAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the item root; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.item_practice_game_level_audio_item, parent, false);
    // Needs a non-null parent when true; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeGameLevelAudioItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // For example, a layout missing both tv_study and tv_title reports only tv_study, since the
    // break at the fifth of seven lookups skips the seventh.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_content;
      // The assignment casts to ConstraintLayout, so a view of another type under ll_content
      // throws ClassCastException instead of breaking out.
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_star_count;
      LinearLayout llStarCount = rootView.findViewById(id);
      if (llStarCount == null) {
        break missingId;
      }

      id = R.id.tv_star_count;
      TextView tvStarCount = rootView.findViewById(id);
      if (tvStarCount == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_task_hint;
      TextView tvTaskHint = rootView.findViewById(id);
      if (tvTaskHint == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven views were found; the cast throws ClassCastException unless the
      // root is a RelativeLayout.
      return new ItemPracticeGameLevelAudioItemBinding((RelativeLayout) rootView, ivIcon, llContent,
          llStarCount, tvStarCount, tvStudy, tvTaskHint, tvTitle);
    }
    // getResourceName yields the full package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
