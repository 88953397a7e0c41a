/*
 * Gives typed access to the three views of the dialog_practice_item_task_finish layout, whose root
 * must be a RelativeLayout. The inflate overloads inflate that layout and pass the root to bind.
 * bind resolves img_close, tv_go_level and view_bg in that order and throws naming the first one
 * not found.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogPracticeItemTaskFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvGoLevel;

  @NonNull
  public final View viewBg;

  private DialogPracticeItemTaskFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvGoLevel, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvGoLevel = tvGoLevel;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeItemTaskFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeItemTaskFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root. Attaching to a parent,
    // when requested, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_practice_item_task_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeItemTaskFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if it is absent the error names img_close, whatever the state of the
      // other two.
      id = com.brironex.prod.app.R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_go_level;
      TextView tvGoLevel = rootView.findViewById(id);
      if (tvGoLevel == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogPracticeItemTaskFinishBinding((RelativeLayout) rootView, imgClose, tvGoLevel,
          viewBg);
    }
    // Reached only after a break. id still holds the first failing lookup, which getResourceName
    // turns into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
