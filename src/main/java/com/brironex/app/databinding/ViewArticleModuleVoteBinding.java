/*
 * Maps the view_article_module_vote layout onto typed fields: a RelativeLayout root, a FrameLayout
 * with id root_view, a RecyclerView, a submit text view and the title parts. inflate turns the
 * layout into views and hands the root to bind. bind resolves each id in turn and builds the
 * binding only when all seven children exist. A missing child stops binding with an exception that
 * names its resource.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

/**
 * 投票
 */
public final class ViewArticleModuleVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivBlurry;

  @NonNull
  public final LinearLayout llModuleTitle;

  /**
   * Child FrameLayout with id root_view, separate from the binding's root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvModuleList;

  @NonNull
  public final TextView tvModuleIcon;

  @NonNull
  public final Jane7DarkTextView tvModuleTitle;

  /**
   * Found by the tv_submit id; bind shows which R class that id is taken from.
   */
  @NonNull
  public final TextView tvSubmit;

  private ViewArticleModuleVoteBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView ivBlurry, @NonNull LinearLayout llModuleTitle,
      @NonNull FrameLayout rootView, @NonNull RecyclerView rvModuleList,
      @NonNull TextView tvModuleIcon, @NonNull Jane7DarkTextView tvModuleTitle,
      @NonNull TextView tvSubmit) {
    this.rootView_ = rootView_;
    this.ivBlurry = ivBlurry;
    this.llModuleTitle = llModuleTitle;
    this.rootView = rootView;
    this.rvModuleList = rvModuleList;
    this.tvModuleIcon = tvModuleIcon;
    this.tvModuleTitle = tvModuleTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewArticleModuleVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleModuleVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. The explicit addView then attaches only on request, and it fails on a null
    // parent.
    View root = inflater.inflate(R.layout.view_article_module_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleModuleVoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The sequence fixes which id is reported: if tv_module_icon and tv_submit are both missing,
    // the block exits at tv_module_icon.
    missingId: {
      id = R.id.iv_blurry;
      ImageView ivBlurry = rootView.findViewById(id);
      if (ivBlurry == null) {
        break missingId;
      }

      id = R.id.ll_module_title;
      LinearLayout llModuleTitle = rootView.findViewById(id);
      if (llModuleTitle == null) {
        break missingId;
      }

      id = R.id.root_view;
      FrameLayout frameRootView = rootView.findViewById(id);
      if (frameRootView == null) {
        break missingId;
      }

      id = R.id.rv_module_list;
      RecyclerView rvModuleList = rootView.findViewById(id);
      if (rvModuleList == null) {
        break missingId;
      }

      id = R.id.tv_module_icon;
      TextView tvModuleIcon = rootView.findViewById(id);
      if (tvModuleIcon == null) {
        break missingId;
      }

      id = R.id.tv_module_title;
      Jane7DarkTextView tvModuleTitle = rootView.findViewById(id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      // tv_submit is read from com.brironex.prod.app.R rather than the imported R. The lookup works
      // only if that value matches the id in the inflated layout.
      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast runs after all seven lookups; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new ViewArticleModuleVoteBinding((RelativeLayout) rootView, ivBlurry, llModuleTitle,
          frameRootView, rvModuleList, tvModuleIcon, tvModuleTitle, tvSubmit);
    }
    // id keeps the value from the failed lookup, which may come from either R class, and
    // getResourceName resolves it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
