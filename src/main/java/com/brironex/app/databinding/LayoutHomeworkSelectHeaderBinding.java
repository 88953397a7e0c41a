/*
 * Binds the views of the layout_homework_select_header layout: a RelativeLayout root with a
 * LinearLayout and three styled text views. inflate loads the layout and passes the root to bind.
 * bind fetches the four children by ID and stores them in final fields. If a view is missing, bind
 * throws a NullPointerException naming the first absent ID.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;

/**
 * Construction goes only through bind, which guarantees that all four view fields are non-null.
 */
public final class LayoutHomeworkSelectHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRate;

  /**
   * tvRate and tvTitle are Jane7FontTextView while tvTop is Jane7DarkTextView. bind casts to each
   * declared type, so the layout must use matching classes.
   */
  @NonNull
  public final Jane7FontTextView tvRate;

  @NonNull
  public final Jane7FontTextView tvTitle;

  @NonNull
  public final Jane7DarkTextView tvTop;

  private LayoutHomeworkSelectHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRate, @NonNull Jane7FontTextView tvRate,
      @NonNull Jane7FontTextView tvTitle, @NonNull Jane7DarkTextView tvTop) {
    this.rootView = rootView;
    this.llRate = llRate;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeworkSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeworkSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent argument only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_homework_select_header, parent, false);
    // Attaching with a null parent fails on addView, so a container is required whenever this flag
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeworkSelectHeaderBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so a break leaves the missing view's ID here.
    int id;
    // A null from any lookup breaks to the throw below, and the remaining lookups are skipped.
    missingId: {
      id = R.id.ll_rate;
      LinearLayout llRate = rootView.findViewById(id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      Jane7FontTextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      Jane7DarkTextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked after the children, so a wrongly typed root is reported
      // as ClassCastException only when every child was found.
      return new LayoutHomeworkSelectHeaderBinding((RelativeLayout) rootView, llRate, tvRate, tvTitle,
          tvTop);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
