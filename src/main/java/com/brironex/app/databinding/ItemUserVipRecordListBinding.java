/*
 * Binds the item_user_vip_record_list layout, a LinearLayout root with three text children:
 * tv_days as a Jane7FontTextView, and tv_time and tv_title as Jane7DarkTextView. inflate builds
 * the tree and hands the root to bind. bind resolves the three children in that order and returns
 * a binding with final fields, or throws naming the first one not found.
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
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;

public final class ItemUserVipRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7FontTextView tvDays;

  @NonNull
  public final Jane7DarkTextView tvTime;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Called only from bind, after each of the three lookups returned non-null.
   */
  private ItemUserVipRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7FontTextView tvDays, @NonNull Jane7DarkTextView tvTime,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.tvDays = tvDays;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVipRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVipRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters at this step; attaching is left to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_vip_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVipRecordListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first view not found ends the lookups with id naming it. tvDays comes from
    // com.brironex.app.R, while tvTime and tvTitle come from com.brironex.prod.app.R.
    missingId: {
      id = R.id.tv_days;
      Jane7FontTextView tvDays = rootView.findViewById(R.id.tv_days);
      if (tvDays == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      Jane7DarkTextView tvTime = rootView.findViewById(com.brironex.prod.app.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root view is a LinearLayout.
      return new ItemUserVipRecordListBinding((LinearLayout) rootView, tvDays, tvTime, tvTitle);
    }
    // If, say, tv_time is missing, id still holds com.brironex.prod.app.R.id.tv_time, and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
