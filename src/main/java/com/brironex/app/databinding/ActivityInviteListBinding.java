/*
 * Binds the invite list screen, covering the invite count text, an empty-state container, a
 * refresh layout wrapping a RecyclerView, and the title bar. The inflate overloads inflate the
 * layout and hand its root to bind. bind resolves all five children by id before building the
 * binding, so a caller never receives a partly filled binding. A missing child raises a
 * NullPointerException that names it.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.Jane7FontTextView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActivityInviteListBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final Jane7FontTextView inviteNumber;

  @NonNull
  public final LinearLayout noDataContent;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  /**
   * Only bind calls this, after checking each argument for null, so the public fields can be used
   * without null checks.
   */
  private ActivityInviteListBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull Jane7FontTextView inviteNumber, @NonNull LinearLayout noDataContent,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull Jane7DarkTitleBar titlebar) {
    this.rootView = rootView;
    this.inviteNumber = inviteNumber;
    this.noDataContent = noDataContent;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; adding to it happens on the next line, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteListBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id an error reports: invite_number, no_data_content,
    // refreshLayout, rv, then titlebar. If only rv and titlebar were absent, the message names rv.
    missingId: {
      id = com.brironex.prod.app.R.id.invite_number;
      Jane7FontTextView inviteNumber = (Jane7FontTextView) rootView.findViewById(id);
      if (inviteNumber == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.no_data_content;
      LinearLayout noDataContent = (LinearLayout) rootView.findViewById(id);
      if (noDataContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = (MySmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = (Jane7DarkTitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a Jane7DarkLinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ActivityInviteListBinding((Jane7DarkLinearLayout) rootView, inviteNumber,
          noDataContent, refreshLayout, rv, titlebar);
    }
    // Runs only after a break out of the labeled block; the message is built from the resource
    // name of the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
