/*
 * Gives typed access to the item_recommend_content layout: a LinearLayout root holding three
 * Jane7DarkTextView fields, a plain TextView type label and a Jane7DarkView dashed line. Instances
 * come only from bind, either directly or through inflate. bind searches the root for each child
 * by id and throws NullPointerException with the resource name of the first one not found. All
 * fields are final and non-null once construction succeeds.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkView;

public final class ItemRecommendContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvTime;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * A plain TextView, unlike the other three text fields.
   */
  @NonNull
  public final TextView tvType;

  /**
   * A Jane7DarkView rather than a text view; bind casts the found view to this type.
   */
  @NonNull
  public final Jane7DarkView viewLineDash;

  private ItemRecommendContentBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7DarkTextView tvDesc, @NonNull Jane7DarkTextView tvTime,
      @NonNull Jane7DarkTextView tvTitle, @NonNull TextView tvType,
      @NonNull Jane7DarkView viewLineDash) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewLineDash = viewLineDash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, so bind gets the row and
    // not the container.
    View root = inflater.inflate(R.layout.item_recommend_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendContentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break jumps out of this block the error path
    // knows which id failed.
    missingId: {
      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      Jane7DarkTextView tvTime = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line_dash;
      // If a view with this id exists but is not a Jane7DarkView, the cast throws
      // ClassCastException instead of reaching the missing-id path.
      Jane7DarkView viewLineDash = (Jane7DarkView) rootView.findViewById(id);
      if (viewLineDash == null) {
        break missingId;
      }

      return new ItemRecommendContentBinding((LinearLayout) rootView, tvDesc, tvTime, tvTitle,
          tvType, viewLineDash);
    }
    // Reached only through a break; its message carries the resource name of the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
