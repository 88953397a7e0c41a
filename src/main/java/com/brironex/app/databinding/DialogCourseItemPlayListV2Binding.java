/*
 * Exposes the close button, MySmartRefreshLayout, RecyclerView and title of the
 * dialog_course_item_play_list_v2 layout under a Jane7DarkRelativeLayout root. inflate builds the
 * tree from the layout resource and passes the root to bind. bind checks btn_close, refreshLayout,
 * rv_dialog and tv_title in that order and throws a NullPointerException naming the first absent
 * id. When all are found, the private constructor stores the four views with the root.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkButton;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class DialogCourseItemPlayListV2Binding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final Jane7DarkButton btnClose;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private DialogCourseItemPlayListV2Binding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull Jane7DarkButton btnClose, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDialog, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.refreshLayout = refreshLayout;
    this.rvDialog = rvDialog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseItemPlayListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detaches the result: no parent is used, so the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseItemPlayListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters at this step; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_course_item_play_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseItemPlayListV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      Jane7DarkButton btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      // refreshLayout and tvTitle are resolved through com.brironex.prod.app.R, the other two through
      // com.brironex.app.R.
      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(com.brironex.prod.app.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Checked after refreshLayout, so if both are absent the error names refreshLayout, not
      // rv_dialog.
      id = R.id.rv_dialog;
      RecyclerView rvDialog = rootView.findViewById(R.id.rv_dialog);
      if (rvDialog == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root comes last, so a missing child view is reported before a wrong root type
      // can cause a ClassCastException.
      return new DialogCourseItemPlayListV2Binding((Jane7DarkRelativeLayout) rootView, btnClose,
          refreshLayout, rvDialog, tvTitle);
    }
    // getResourceName expands the stored int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
