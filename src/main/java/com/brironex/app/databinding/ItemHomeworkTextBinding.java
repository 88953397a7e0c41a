/*
 * Binds item_homework_text, rooted at a Jane7DarkLinearLayout, to one LinearLayout and three
 * Jane7DarkTextView children held in public final fields. inflate builds the tree and delegates to
 * bind, which finds each child once and either returns a populated instance or throws.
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
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemHomeworkTextBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvHint;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ItemHomeworkTextBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull Jane7DarkTextView tvDesc,
      @NonNull Jane7DarkTextView tvHint, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvDesc = tvDesc;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_homework_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only ll_title uses the imported R; the three text ids below come from
      // com.brironex.prod.app.R.
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_hint;
      Jane7DarkTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unchecked cast: a root of another class throws ClassCastException even when all four
      // children exist.
      return new ItemHomeworkTextBinding((Jane7DarkLinearLayout) rootView, llTitle, tvDesc, tvHint,
          tvTitle);
    }
    // id holds the id that failed. For example, with ll_title and tv_desc found but tv_hint
    // missing, tv_hint is reported and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
