/*
 * Binds item_homework_practical, whose root is a Jane7DarkLinearLayout, to eight children: a
 * Jane7DarkImageView demo image, a Jane7DarkLinearLayout demo container, three LinearLayout groups
 * for hint, teach and title, and three Jane7DarkTextView texts. Callers use an inflate overload or
 * call bind on an existing root. bind performs eight lookups in a fixed order and constructs the
 * binding only after all succeed. A failed lookup ends the block and throws with the name of that
 * id, so a partly filled binding is never created.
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
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemHomeworkPracticalBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView ivDemo;

  /**
   * llDemo shares its declared type with the root but is looked up by the ll_demo id inside the
   * root.
   */
  @NonNull
  public final Jane7DarkLinearLayout llDemo;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llTeach;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvHint;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ItemHomeworkPracticalBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull Jane7DarkImageView ivDemo, @NonNull Jane7DarkLinearLayout llDemo,
      @NonNull LinearLayout llHint, @NonNull LinearLayout llTeach, @NonNull LinearLayout llTitle,
      @NonNull Jane7DarkTextView tvDesc, @NonNull Jane7DarkTextView tvHint,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.ivDemo = ivDemo;
    this.llDemo = llDemo;
    this.llHint = llHint;
    this.llTeach = llTeach;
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
  public static ItemHomeworkPracticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkPracticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params only; attachment, when requested,
    // happens through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_homework_practical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkPracticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ll_* ids and iv_demo come from com.brironex.app.R, and the tv_* ids from
      // com.brironex.prod.app.R. Each must exist in this layout for bind to succeed.
      id = R.id.iv_demo;
      Jane7DarkImageView ivDemo = (Jane7DarkImageView) rootView.findViewById(id);
      if (ivDemo == null) {
        break missingId;
      }

      id = R.id.ll_demo;
      // A view found under ll_demo that is a plain LinearLayout rather than a
      // Jane7DarkLinearLayout makes this cast throw ClassCastException, not the missing-view
      // exception.
      Jane7DarkLinearLayout llDemo = (Jane7DarkLinearLayout) rootView.findViewById(id);
      if (llDemo == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = (LinearLayout) rootView.findViewById(id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.ll_teach;
      LinearLayout llTeach = (LinearLayout) rootView.findViewById(id);
      if (llTeach == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // Reaching this lookup means all five views from com.brironex.app.R were found; if tv_hint
      // is missing next, the exception names tv_hint and ivDemo through tvDesc are dropped.
      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_hint;
      Jane7DarkTextView tvHint = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to Jane7DarkLinearLayout runs only after every child is found, so a root of
      // the wrong type with missing children reports the missing child first.
      return new ItemHomeworkPracticalBinding((Jane7DarkLinearLayout) rootView, ivDemo, llDemo,
          llHint, llTeach, llTitle, tvDesc, tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
