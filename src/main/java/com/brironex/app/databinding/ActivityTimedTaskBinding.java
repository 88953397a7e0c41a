/*
 * Wraps the inflated timed-task layout in one object holding its root and four child views.
 * inflate always delegates to bind, which looks up btn_close, img_back, rv_time_task and
 * view_other in that order. It builds the object only if all four are found; otherwise it throws,
 * naming the first id that was missing.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkButton;

public final class ActivityTimedTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkButton btnClose;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvTimeTask;

  /**
   * Typed as plain View, so this lookup accepts any view class carrying the id.
   */
  @NonNull
  public final View viewOther;

  private ActivityTimedTaskBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7DarkButton btnClose, @NonNull ImageView imgBack,
      @NonNull RecyclerView rvTimeTask, @NonNull View viewOther) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgBack = imgBack;
    this.rvTimeTask = rvTimeTask;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not the parent, is returned and later handed
    // to bind.
    View root = inflater.inflate(R.layout.activity_timed_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimedTaskBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id naming that view; only a full pass reaches
    // the constructor.
    missingId: {
      id = R.id.btn_close;
      Jane7DarkButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rv_time_task;
      RecyclerView rvTimeTask = rootView.findViewById(id);
      if (rvTimeTask == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = rootView.findViewById(id);
      if (viewOther == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTimedTaskBinding((LinearLayout) rootView, btnClose, imgBack, rvTimeTask,
          viewOther);
    }
    // If img_back and view_other are both absent, the break happens at img_back, so only img_back
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
