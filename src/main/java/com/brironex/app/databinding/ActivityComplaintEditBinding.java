/*
 * Binds the activity_complaint_edit layout, a LinearLayout root with nine required children
 * including an EditText, a NineGridRecyclerView, a ScrollView, a TitleBar and several TextViews.
 * Either inflate overload inflates the layout and passes its root to bind. bind resolves every
 * child by id and hands them to the private constructor only when all nine are present. A missing
 * child ends binding with a NullPointerException naming it, so callers never get a partly filled
 * binding.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.pic.NineGridRecyclerView;

public final class ActivityComplaintEditBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, which bind assumes through an unchecked
   * cast of the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final NineGridRecyclerView rvNineGrid;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind creates instances, after each of the nine lookups has returned non-null, so every
   * public field is usable without a null check.
   */
  private ActivityComplaintEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
      @NonNull RelativeLayout rlReason, @NonNull NineGridRecyclerView rvNineGrid,
      @NonNull ScrollView svContent, @NonNull TitleBar titlebar, @NonNull TextView tvDescCount,
      @NonNull TextView tvImageCount, @NonNull TextView tvReason, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.rlReason = rlReason;
    this.rvNineGrid = rvNineGrid;
    this.svContent = svContent;
    this.titlebar = titlebar;
    this.tvDescCount = tvDescCount;
    this.tvImageCount = tvImageCount;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflation with no container: the root is neither attached nor given
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, which keeps the returned View the layout root
    // that bind searches and casts, not the parent.
    View root = inflater.inflate(R.layout.activity_complaint_edit, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups follow field order from et_desc to tv_submit. For example, if tv_reason and
    // tv_submit are both missing, the exception names tv_reason, since the block exits at the
    // first null.
    missingId: {
      id = com.brironex.prod.app.R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rl_reason;
      RelativeLayout rlReason = rootView.findViewById(id);
      if (rlReason == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv_nine_grid;
      NineGridRecyclerView rvNineGrid = rootView.findViewById(id);
      if (rvNineGrid == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.sv_content;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc_count;
      TextView tvDescCount = rootView.findViewById(id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_image_count;
      TextView tvImageCount = rootView.findViewById(id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivityComplaintEditBinding((LinearLayout) rootView, etDesc, rlReason, rvNineGrid,
          svContent, titlebar, tvDescCount, tvImageCount, tvReason, tvSubmit);
    }
    // getResourceName gives the package:id/entry form of the missing id, which makes the message
    // point at the layout element; an id unknown to these Resources raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
