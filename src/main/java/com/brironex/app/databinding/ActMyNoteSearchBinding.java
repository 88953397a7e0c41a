/*
 * Builds a typed holder for the act_my_note_search layout: a plain LinearLayout root with a query
 * field, a clear icon, a refreshable note list and a cancel label. inflate creates the tree and
 * hands its root to bind, which finds the five views in field order and throws, naming the first
 * one that is absent.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActMyNoteSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etQuery;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActMyNoteSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etQuery,
      @NonNull ImageView ivClearSearch, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvNote, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etQuery = etQuery;
    this.ivClearSearch = ivClearSearch;
    this.refreshLayout = refreshLayout;
    this.rvNote = rvNote;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyNoteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here. Attachment waits for the flag, and a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.act_my_note_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyNoteSearchBinding bind(@NonNull View rootView) {
    int id;
    // The ids mix the imported R and com.brironex.prod.app.R. Each lookup overwrites id before
    // searching, so a break leaves id at the missing view's id.
    missingId: {
      id = R.id.et_query;
      EditText etQuery = rootView.findViewById(id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = rootView.findViewById(id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView rvNote = rootView.findViewById(id);
      if (rvNote == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to a plain LinearLayout rather than a Jane7Dark type, so a root that is
      // any LinearLayout subclass also passes.
      return new ActMyNoteSearchBinding((LinearLayout) rootView, etQuery, ivClearSearch,
          refreshLayout, rvNote, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
