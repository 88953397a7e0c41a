/*
 * Turns layout layout_activity_info_note, a ConstraintLayout root with a RecyclerView and four
 * TextViews, into typed references. inflate builds the tree and bind resolves the five children in
 * a fixed order. bind stops with a NullPointerException at the first missing child. The binding
 * only holds references, so filling the list and the texts is up to whoever uses it.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutActivityInfoNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No adapter or layout manager is set by this class; the caller has to supply both before the
   * list can show items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvTime;

  private LayoutActivityInfoNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvHeadTitle, @NonNull TextView tvHot,
      @NonNull TextView tvSelf, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvHeadTitle = tvHeadTitle;
    this.tvHot = tvHot;
    this.tvSelf = tvSelf;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityInfoNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityInfoNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.brironex.app.R even though every child id below comes from
    // com.brironex.prod.app.R. Attach is always false so the inflated root reaches bind.
    View root = inflater.inflate(R.layout.layout_activity_info_note, parent, false);
    // attachToParent set to true with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityInfoNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All five child ids resolve from com.brironex.prod.app.R.
      id = com.brironex.prod.app.R.id.rv;
      // rv is checked first, so if the RecyclerView is missing, none of the TextViews are looked
      // up.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_head_title;
      TextView tvHeadTitle = rootView.findViewById(id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_self;
      TextView tvSelf = rootView.findViewById(id);
      if (tvSelf == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new LayoutActivityInfoNoteBinding((ConstraintLayout) rootView, rv, tvHeadTitle, tvHot,
          tvSelf, tvTime);
    }
    // id names the first missing child; for example, a layout lacking tv_hot fails after rv and
    // tv_head_title were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
