/*
 * Binds the pop-article layout: a RelativeLayout root with a refresh layout, a RecyclerView and
 * four dark text views. inflate inflates the layout and passes its root to bind. bind looks up the
 * six children in a fixed order. A binding is returned only if every lookup succeeds, and
 * otherwise bind throws an exception that names the first id that returned null.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActivityPopArticleBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind and the return type of getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Jane7DarkTextView tvBack;

  @NonNull
  public final Jane7DarkTextView tvCount;

  @NonNull
  public final Jane7DarkTextView tvSort;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ActivityPopArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull Jane7DarkTextView tvBack, @NonNull Jane7DarkTextView tvCount,
      @NonNull Jane7DarkTextView tvSort, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvBack = tvBack;
    this.tvCount = tvCount;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own root. Attaching, when asked
    // for, happens below.
    View root = inflater.inflate(R.layout.activity_pop_article, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopArticleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up. If tv_back and everything before it resolve but
    // tv_count does not, id equals the tv_count id when the block is left.
    missingId: {
      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_back;
      Jane7DarkTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      Jane7DarkTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // This id comes from R while its neighbours come from com.brironex.prod.app.R. Each must match
      // the id in the inflated layout, or bind throws.
      id = R.id.tv_sort;
      // The lookup result is cast to Jane7DarkTextView. A view of another class under this id
      // throws ClassCastException rather than breaking out.
      Jane7DarkTextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is a further precondition: a root of any other class throws here
      // after all six lookups succeed.
      return new ActivityPopArticleBinding((RelativeLayout) rootView, refreshLayout, rv, tvBack,
          tvCount, tvSort, tvTitle);
    }
    // getResourceName turns the failing id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
