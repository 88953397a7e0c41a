/*
 * Builds typed references to the views of the fm_download_finish layout, whose root is a
 * Jane7DarkRelativeLayout. Both inflate overloads end in bind, and callers that already hold an
 * inflated root can call bind directly. bind looks up the twelve child views by ID and passes
 * them, with the root, to the private constructor. After that the binding only keeps references,
 * so its fields point at the same view objects as the inflated tree for as long as the binding is
 * held.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

public final class FmDownloadFinishBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it as the concrete
   * layout type instead of a bare View.
   */
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final Jane7DarkImageView ivSelectCount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final Jane7DarkRelativeLayout rlCollectEdit;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MyCommonTabLayout tab;

  @NonNull
  public final Jane7DarkTextView tvAllCount;

  @NonNull
  public final Jane7DarkTextView tvRight;

  @NonNull
  public final Jane7DarkTextView tvSelectCount;

  @NonNull
  public final Jane7DarkTextView tvSetting;

  /**
   * Private, so every instance comes from bind, which has already rejected a null for each of
   * these arguments.
   */
  private FmDownloadFinishBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull Jane7DarkImageView ivSelectCount, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llLeft,
      @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull Jane7DarkRelativeLayout rlCollectEdit, @NonNull RecyclerView rv,
      @NonNull MyCommonTabLayout tab, @NonNull Jane7DarkTextView tvAllCount,
      @NonNull Jane7DarkTextView tvRight, @NonNull Jane7DarkTextView tvSelectCount,
      @NonNull Jane7DarkTextView tvSetting) {
    this.rootView = rootView;
    this.ivSelectCount = ivSelectCount;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llLeft = llLeft;
    this.refreshLayout = refreshLayout;
    this.rlCollectEdit = rlCollectEdit;
    this.rv = rv;
    this.tab = tab;
    this.tvAllCount = tvAllCount;
    this.tvRight = tvRight;
    this.tvSelectCount = tvSelectCount;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    // Returns the object stored by the constructor, the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FmDownloadFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no LayoutParams for the root, so the root's layout_
    // attributes in the XML are ignored until the caller adds the view to a container with its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDownloadFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root that match the
    // parent's type. The attach flag is always false here, so any attaching happens only through
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fm_download_finish, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent makes addView throw
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDownloadFinishBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one breaks out and its ID is reported.
    int id;
    // Each break out of this block follows an assignment to id, and that is what lets the compiler
    // accept reading id after the block. A new lookup must set id before its null check or the
    // code will not compile.
    missingId: {
      id = R.id.iv_select_count;
      // findViewById checks the root itself and then its descendants, returning the first match.
      // If an ID appears twice in the layout, whichever copy is found first gets bound.
      Jane7DarkImageView ivSelectCount = rootView.findViewById(R.id.iv_select_count);
      if (ivSelectCount == null) {
        break missingId;
      }

      // IDs come from both com.brironex.app.R and com.brironex.prod.app.R. Each lookup must use the same
      // constant stored in id, or the error would name a different view.
      id = com.brironex.prod.app.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(com.brironex.prod.app.R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_content;
      RelativeLayout llContent = rootView.findViewById(com.brironex.prod.app.R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(com.brironex.prod.app.R.id.ll_left);
      if (llLeft == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(com.brironex.prod.app.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_collect_edit;
      Jane7DarkRelativeLayout rlCollectEdit = rootView.findViewById(R.id.rl_collect_edit);
      if (rlCollectEdit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(com.brironex.prod.app.R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tab;
      MyCommonTabLayout tab = rootView.findViewById(com.brironex.prod.app.R.id.tab);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      Jane7DarkTextView tvAllCount = rootView.findViewById(R.id.tv_all_count);
      if (tvAllCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_right;
      Jane7DarkTextView tvRight = rootView.findViewById(com.brironex.prod.app.R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      Jane7DarkTextView tvSelectCount = rootView.findViewById(R.id.tv_select_count);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      Jane7DarkTextView tvSetting = rootView.findViewById(R.id.tv_setting);
      if (tvSetting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // Jane7DarkRelativeLayout. It is reached only after all twelve lookups return non-null.
      return new FmDownloadFinishBinding((Jane7DarkRelativeLayout) rootView, ivSelectCount,
          llBottom, llContent, llLeft, refreshLayout, rlCollectEdit, rv, tab, tvAllCount, tvRight,
          tvSelectCount, tvSetting);
    }
    // getResourceName turns the int into a package:id/name string. For example, if only tv_setting
    // is absent, the message ends in ":id/tv_setting".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
