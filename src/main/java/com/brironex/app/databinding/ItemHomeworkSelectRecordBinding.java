/*
 * Gives typed access to the seven children of item_homework_select_record under a
 * Jane7DarkLinearLayout root: two LinearLayout containers, a RecyclerView and four text views.
 * Instances come from inflate, which builds the tree, or from bind on an existing tree; both end
 * in the private constructor with every field non-null. Lookups run in field order, and the first
 * missing view aborts binding with a NullPointerException that names it.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemHomeworkSelectRecordBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RecyclerView rvHomeworkSelect;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final Jane7DarkTextView tvName;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final Jane7DarkTextView tvSuccessDesc;

  private ItemHomeworkSelectRecordBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llSuccess,
      @NonNull RecyclerView rvHomeworkSelect, @NonNull TextView tvMy,
      @NonNull Jane7DarkTextView tvName, @NonNull TextView tvSuccess,
      @NonNull Jane7DarkTextView tvSuccessDesc) {
    this.rootView = rootView;
    this.llResult = llResult;
    this.llSuccess = llSuccess;
    this.rvHomeworkSelect = rvHomeworkSelect;
    this.tvMy = tvMy;
    this.tvName = tvName;
    this.tvSuccess = tvSuccess;
    this.tvSuccessDesc = tvSuccessDesc;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkSelectRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkSelectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_homework_select_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkSelectRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_result and tv_name are read from com.brironex.prod.app.R, the other five ids from the
      // imported R. Each id is stored before its lookup so the error path can report it.
      id = com.brironex.prod.app.R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      // ItemHomeworkSelectBinding looks up the same id, but each search covers only its own
      // rootView's tree.
      id = R.id.rv_homework_select;
      RecyclerView rvHomeworkSelect = rootView.findViewById(id);
      if (rvHomeworkSelect == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_success_desc;
      Jane7DarkTextView tvSuccessDesc = rootView.findViewById(id);
      if (tvSuccessDesc == null) {
        break missingId;
      }

      // The cast requires a Jane7DarkLinearLayout root; anything else throws ClassCastException.
      return new ItemHomeworkSelectRecordBinding((Jane7DarkLinearLayout) rootView, llResult,
          llSuccess, rvHomeworkSelect, tvMy, tvName, tvSuccess, tvSuccessDesc);
    }
    // Example: a tree with ll_result and ll_success but no rv_homework_select stops at the third
    // check, and the message carries rv_homework_select's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
