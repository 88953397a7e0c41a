/*
 * Binds the views of the layout_homework_reward layout. Its root is a Jane7DarkLinearLayout
 * holding an icon, a title, a RecyclerView and an LinearLayout named llReceiveFail. inflate loads
 * the layout and passes the root to bind. bind checks the four children in a fixed order and stops
 * at the first missing one with a NullPointerException naming that ID. Otherwise it builds an
 * immutable holder whose fields callers use directly.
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
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

/**
 * The private constructor means bind is the only way to obtain an instance.
 */
public final class LayoutHomeworkRewardBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts the given view to Jane7DarkLinearLayout, so the
   * layout's top element must be that class or a subclass.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final ImageView ivModeIcon;

  @NonNull
  public final LinearLayout llReceiveFail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Jane7DarkTextView tvModeTitle;

  private LayoutHomeworkRewardBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull ImageView ivModeIcon, @NonNull LinearLayout llReceiveFail,
      @NonNull RecyclerView recyclerView, @NonNull Jane7DarkTextView tvModeTitle) {
    this.rootView = rootView;
    this.ivModeIcon = ivModeIcon;
    this.llReceiveFail = llReceiveFail;
    this.recyclerView = recyclerView;
    this.tvModeTitle = tvModeTitle;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeworkRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeworkRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the explicit addView below
    // so that it happens once, after inflation.
    View root = inflater.inflate(R.layout.layout_homework_reward, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeworkRewardBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the error path can report which view was absent.
    int id;
    // Each break jumps past the return to the throw below. Lookups run in field order, so only the
    // first missing ID is reported even if several are absent.
    missingId: {
      id = R.id.iv_mode_icon;
      ImageView ivModeIcon = rootView.findViewById(id);
      if (ivModeIcon == null) {
        break missingId;
      }

      id = R.id.ll_receive_fail;
      LinearLayout llReceiveFail = rootView.findViewById(id);
      if (llReceiveFail == null) {
        break missingId;
      }

      // The RecyclerView is found like any other child. Its adapter and layout manager are left
      // for the caller to set.
      id = com.brironex.prod.app.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_mode_title;
      // The lookup result is cast to Jane7DarkTextView, so a plain TextView under this ID throws
      // ClassCastException rather than the missing-view error.
      Jane7DarkTextView tvModeTitle = rootView.findViewById(id);
      if (tvModeTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, which keeps the @NonNull
      // fields valid.
      return new LayoutHomeworkRewardBinding((Jane7DarkLinearLayout) rootView, ivModeIcon,
          llReceiveFail, recyclerView, tvModeTitle);
    }
    // Converts the numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
