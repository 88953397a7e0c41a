/*
 * Holds typed references to the root and twelve child views of the activity_my_collect layout.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks up every child by id in a
 * fixed order and stops at the first one not found, throwing with that view's resource name. A
 * binding object therefore only exists when all twelve children were found. The fields are final
 * and set once by the private constructor, and getRoot hands back the outermost view.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final Jane7DarkRelativeLayout rlCollectEdit;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCollectSection;

  @NonNull
  public final MyCommonTabLayout tab;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final Jane7DarkTextView tvCount;

  @NonNull
  public final Jane7DarkTextView tvEdit;

  @NonNull
  public final Jane7DarkTextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument was
   * found; it stores the references without further checks.
   */
  private ActivityMyCollectBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout llContent,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull Jane7DarkRelativeLayout rlCollectEdit,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvCollectSection,
      @NonNull MyCommonTabLayout tab, @NonNull Jane7DarkTitleBar titlebar,
      @NonNull Jane7DarkTextView tvCount, @NonNull Jane7DarkTextView tvEdit,
      @NonNull Jane7DarkTextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.rlCollectEdit = rlCollectEdit;
    this.rv = rv;
    this.rvCollectSection = rvCollectSection;
    this.tab = tab;
    this.titlebar = titlebar;
    this.tvCount = tvCount;
    this.tvEdit = tvEdit;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one that came from inflate. rootView
   * itself must be a Jane7DarkRelativeLayout, or the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it names the missing view. For example,
    // if ll_bottom and ll_content are found but refreshLayout is not, the block exits with id set
    // to the refreshLayout id, and the nine later checks are skipped.
    missingId: {
      id = com.brironex.prod.app.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_content;
      RelativeLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id and rv_collect_section come from com.brironex.app.R, while the others come from
      // com.brironex.prod.app.R. Every one must still resolve under rootView.
      id = R.id.rl_collect_edit;
      Jane7DarkRelativeLayout rlCollectEdit = rootView.findViewById(id);
      if (rlCollectEdit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_collect_section;
      RecyclerView rvCollectSection = rootView.findViewById(id);
      if (rvCollectSection == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tab;
      MyCommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      Jane7DarkTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_edit;
      Jane7DarkTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_left;
      Jane7DarkTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityMyCollectBinding((Jane7DarkRelativeLayout) rootView, llBottom, llContent,
          refreshLayout, rlCollectEdit, rv, rvCollectSection, tab, titlebar, tvCount, tvEdit,
          tvLeft, tvRight);
    }
    // getResourceName gives the full package:type/entry form of the id, which is appended to the
    // message of the NullPointerException thrown to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
