/*
 * Binds the eight child views of the item_classroom_lecture layout under a Jane7DarkLinearLayout
 * root: a circular logo, an apply text and six Jane7DarkTextView fields for author, counts,
 * description, time and title. The inflate overloads create the view tree and delegate to bind.
 * bind resolves each child by id in declaration order and stops at the first one that is missing.
 * It then throws with that view's resource name, so a partial binding is never returned. Once
 * built, the holder exposes every view as a final field, and getRoot returns the typed root.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemClassroomLectureBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot with its concrete type so callers need no cast.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final CircleImageView imgLogo;

  /**
   * Typed as a plain TextView, unlike the other text fields, so only standard TextView methods are
   * available through it.
   */
  @NonNull
  public final TextView tvApply;

  @NonNull
  public final Jane7DarkTextView tvAuthor;

  @NonNull
  public final Jane7DarkTextView tvCount;

  @NonNull
  public final Jane7DarkTextView tvCountEnd;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvTime;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ItemClassroomLectureBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull CircleImageView imgLogo, @NonNull TextView tvApply,
      @NonNull Jane7DarkTextView tvAuthor, @NonNull Jane7DarkTextView tvCount,
      @NonNull Jane7DarkTextView tvCountEnd, @NonNull Jane7DarkTextView tvDesc,
      @NonNull Jane7DarkTextView tvTime, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvApply = tvApply;
    this.tvAuthor = tvAuthor;
    this.tvCount = tvCount;
    this.tvCountEnd = tvCountEnd;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassroomLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create matching layout params without attaching; attachment
   * is an explicit addView that throws NullPointerException if parent is null while attachToParent
   * is true.
   */
  @NonNull
  public static ItemClassroomLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classroom_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassroomLectureBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and stays at the failing id after a break out of the
    // labeled block.
    int id;
    // Eight lookups run in a fixed order; if, say, tv_count and tv_count_end are both absent, only
    // tv_count is reported, because the block exits at the first null.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      CircleImageView imgLogo = rootView.findViewById(com.brironex.prod.app.R.id.img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(R.id.tv_apply);
      if (tvApply == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_author;
      Jane7DarkTextView tvAuthor = rootView.findViewById(com.brironex.prod.app.R.id.tv_author);
      if (tvAuthor == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      Jane7DarkTextView tvCount = rootView.findViewById(com.brironex.prod.app.R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_end;
      Jane7DarkTextView tvCountEnd = rootView.findViewById(R.id.tv_count_end);
      if (tvCountEnd == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(com.brironex.prod.app.R.id.tv_desc);
      if (tvDesc == null) {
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

      // Reached only when all eight lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a Jane7DarkLinearLayout.
      return new ItemClassroomLectureBinding((Jane7DarkLinearLayout) rootView, imgLogo, tvApply,
          tvAuthor, tvCount, tvCountEnd, tvDesc, tvTime, tvTitle);
    }
    // getResourceName yields the full package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
