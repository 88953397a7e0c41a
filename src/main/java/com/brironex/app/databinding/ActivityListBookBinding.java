/*
 * Binds the activity_list_book layout, whose root is a LinearLayout, to three typed views: a
 * MySmartRefreshLayout, a RecyclerView and a TitleBar. inflate creates the tree and calls bind,
 * which looks up the three ids in order and throws on the first one missing, so an instance only
 * exists with all three fields set.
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

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActivityListBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCourseItem;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Only stores references; the null checks live in bind, which is the only caller.
   */
  private ActivityListBookBinding(@NonNull LinearLayout rootView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCourseItem,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCourseItem = rvCourseItem;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBookBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Of the three ids, only this one comes from the imported R; the other two are read from
      // com.brironex.prod.app.R.
      id = R.id.rv_course_item;
      RecyclerView rvCourseItem = rootView.findViewById(id);
      if (rvCourseItem == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even though all three views
      // were found.
      return new ActivityListBookBinding((LinearLayout) rootView, refreshLayout, rvCourseItem,
          titlebar);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
