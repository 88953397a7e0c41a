/*
 * Maps the nine views of the activity_feedback_edit layout to final fields: a check box, two edit
 * texts, a grid list, a scroll view, a title bar and three text views. inflate builds the layout
 * and calls bind. bind looks up each view by id in a fixed order and either constructs the binding
 * with all of them or throws, naming the first id not found. Callers then read the fields
 * directly, with no further lookups, for as long as they hold the binding.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.pic.NineGridRecyclerView;

public final class ActivityFeedbackEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbReply;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etMobile;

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
  public final TextView tvSubmit;

  /**
   * Takes views that bind has already checked; no argument is validated again here.
   */
  private ActivityFeedbackEditBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbReply,
      @NonNull EditText etDesc, @NonNull EditText etMobile,
      @NonNull NineGridRecyclerView rvNineGrid, @NonNull ScrollView svContent,
      @NonNull TitleBar titlebar, @NonNull TextView tvDescCount, @NonNull TextView tvImageCount,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbReply = cbReply;
    this.etDesc = etDesc;
    this.etMobile = etMobile;
    this.rvNineGrid = rvNineGrid;
    this.svContent = svContent;
    this.titlebar = titlebar;
    this.tvDescCount = tvDescCount;
    this.tvImageCount = tvImageCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back with no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned root is the layout's own
    // top view even when a parent is given.
    View root = inflater.inflate(R.layout.activity_feedback_edit, parent, false);
    // When this flag is true the parent must be non-null, and the root is added before any view
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackEditBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the error names the first missing view.
    int id;
    // Nine lookups run in field order. If, for example, et_mobile is absent, cb_reply and et_desc
    // are found first and the block exits at et_mobile.
    missingId: {
      id = com.brironex.prod.app.R.id.cb_reply;
      CheckBox cbReply = rootView.findViewById(id);
      if (cbReply == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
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

      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or a ClassCastException follows even though
      // all nine views were found.
      return new ActivityFeedbackEditBinding((LinearLayout) rootView, cbReply, etDesc, etMobile,
          rvNineGrid, svContent, titlebar, tvDescCount, tvImageCount, tvSubmit);
    }
    // Resolves the stored id to its resource name; the exception that follows replaces a null
    // result, so no field of a binding is ever null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
