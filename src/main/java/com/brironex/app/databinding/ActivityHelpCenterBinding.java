/*
 * Binds the activity_help_center layout, a LinearLayout root, to seven typed child views: a top
 * container, a list, a tab layout, a title bar and three text views. Both inflate overloads feed
 * bind, which looks the children up in field order and returns an instance only when none is
 * missing. Otherwise a NullPointerException names the first absent id.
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

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MyCommonTabLayout tab;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; reached only from bind, with views already checked for null.
   */
  private ActivityHelpCenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rv, @NonNull MyCommonTabLayout tab, @NonNull TitleBar titlebar,
      @NonNull TextView tvEdit, @NonNull TextView tvList, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rv = rv;
    this.tab = tab;
    this.titlebar = titlebar;
    this.tvEdit = tvEdit;
    this.tvList = tvList;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing view's id in it. With tv_list
    // absent, the message names tv_list and tv_submit is never searched.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tab;
      MyCommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_list;
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind receives a root of another
      // type.
      return new ActivityHelpCenterBinding((LinearLayout) rootView, llTop, rv, tab, titlebar,
          tvEdit, tvList, tvSubmit);
    }
    // getResourceName turns the int id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
