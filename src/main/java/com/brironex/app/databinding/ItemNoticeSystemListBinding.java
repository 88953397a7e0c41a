/*
 * Binds the item_notice_system_list layout: a LinearLayout root holding a poster image, a detail
 * container, description, time and title texts, a detail divider and a poster view. inflate builds
 * the view tree and hands its root to bind. bind resolves all seven children in a fixed order and
 * fails on the first one it cannot find. The resulting object only holds final references, and
 * callers use its public fields to fill in the item.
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
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkView;

public final class ItemNoticeSystemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView ivPoster;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvTime;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  @NonNull
  public final Jane7DarkView viewLineDetail;

  @NonNull
  public final View viewPoster;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private ItemNoticeSystemListBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7DarkImageView ivPoster, @NonNull LinearLayout llDetail,
      @NonNull Jane7DarkTextView tvDesc, @NonNull Jane7DarkTextView tvTime,
      @NonNull Jane7DarkTextView tvTitle, @NonNull Jane7DarkView viewLineDetail,
      @NonNull View viewPoster) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.llDetail = llDetail;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLineDetail = viewLineDetail;
    this.viewPoster = viewPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeSystemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeSystemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching here gives the root parent-based layout params.
    // It also keeps the returned view as the layout root, which bind requires, instead of the
    // parent that inflate returns when attach is true.
    View root = inflater.inflate(R.layout.item_notice_system_list, parent, false);
    // attachToParent true needs a non-null parent; the one-argument overload never takes this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeSystemListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups stop at the first miss. If both tv_desc and view_poster are absent, only tv_desc is
    // reported, because the later lookups never run.
    missingId: {
      id = R.id.iv_poster;
      Jane7DarkImageView ivPoster = rootView.findViewById(id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      // tv_desc, tv_time and tv_title come from com.brironex.prod.app.R, while the other ids use this
      // package's R. Each must match the id in the inflated layout.
      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      Jane7DarkTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_detail;
      Jane7DarkView viewLineDetail = rootView.findViewById(id);
      if (viewLineDetail == null) {
        break missingId;
      }

      id = R.id.view_poster;
      View viewPoster = rootView.findViewById(id);
      if (viewPoster == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ItemNoticeSystemListBinding((LinearLayout) rootView, ivPoster, llDetail, tvDesc,
          tvTime, tvTitle, viewLineDetail, viewPoster);
    }
    // The name is read from the root's Resources. An id those resources do not define makes
    // getResourceName throw Resources.NotFoundException before this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
