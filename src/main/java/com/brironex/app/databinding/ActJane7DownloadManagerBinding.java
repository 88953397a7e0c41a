/*
 * Builds a typed holder for the act_jane7_download_manager layout. inflate creates the view tree
 * and hands the root to bind. bind checks twelve child views in field order and either returns a
 * binding holding all of them or throws, naming the first one that is absent. The holder keeps
 * only references, so any change made through its fields acts on the live views in the tree.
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
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActJane7DownloadManagerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is typed as Jane7DarkLinearLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView ivSelectCount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final Jane7DarkRelativeLayout rlCollectEdit;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final Jane7DarkTextView tvAllCount;

  @NonNull
  public final Jane7DarkTextView tvChapterTitle;

  @NonNull
  public final TextView tvLoadingCount;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final Jane7DarkTextView tvSelectCount;

  /**
   * Only bind calls this, after confirming that each argument is non-null, so every public field
   * is set once and is never null.
   */
  private ActJane7DownloadManagerBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull Jane7DarkImageView ivSelectCount, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llLeft, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull Jane7DarkRelativeLayout rlCollectEdit, @NonNull RecyclerView rv,
      @NonNull Jane7DarkTitleBar titlebar, @NonNull Jane7DarkTextView tvAllCount,
      @NonNull Jane7DarkTextView tvChapterTitle, @NonNull TextView tvLoadingCount,
      @NonNull TextView tvRight, @NonNull Jane7DarkTextView tvSelectCount) {
    this.rootView = rootView;
    this.ivSelectCount = ivSelectCount;
    this.llBottom = llBottom;
    this.llLeft = llLeft;
    this.refreshLayout = refreshLayout;
    this.rlCollectEdit = rlCollectEdit;
    this.rv = rv;
    this.titlebar = titlebar;
    this.tvAllCount = tvAllCount;
    this.tvChapterTitle = tvChapterTitle;
    this.tvLoadingCount = tvLoadingCount;
    this.tvRight = tvRight;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActJane7DownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJane7DownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from the imported R class. Here parent only provides layout
    // parameters; attaching happens through addView below when requested, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_jane7_download_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActJane7DownloadManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id always holds the last id tried, so
    // after a break it identifies the missing view for the exception message.
    missingId: {
      id = R.id.iv_select_count;
      Jane7DarkImageView ivSelectCount = rootView.findViewById(id);
      if (ivSelectCount == null) {
        break missingId;
      }

      // This id and several later ones are read from com.brironex.prod.app.R, while the others use
      // the imported R. Whichever class supplies it, the id must match a view inside this layout
      // or bind throws.
      id = com.brironex.prod.app.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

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

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      Jane7DarkTextView tvAllCount = rootView.findViewById(id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_chapter_title;
      Jane7DarkTextView tvChapterTitle = rootView.findViewById(id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tv_loading_count;
      TextView tvLoadingCount = rootView.findViewById(id);
      if (tvLoadingCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      Jane7DarkTextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast fails with a
      // ClassCastException if the layout root is not a Jane7DarkLinearLayout.
      return new ActJane7DownloadManagerBinding((Jane7DarkLinearLayout) rootView, ivSelectCount,
          llBottom, llLeft, refreshLayout, rlCollectEdit, rv, titlebar, tvAllCount, tvChapterTitle,
          tvLoadingCount, tvRight, tvSelectCount);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception text shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
