/*
 * Gives typed, non-null access to the views of the view_article_module_marker_review layout. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind looks up
 * every required child by id and, only if all are found, stores them in final fields of a new
 * binding. bind can also be called directly on a tree inflated elsewhere, provided its root is a
 * LinearLayout holding the same ids.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ViewArticleModuleMarkerReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivBlurry;

  @NonNull
  public final LinearLayout llModuleTitle;

  /**
   * FrameLayout found by the id root_view inside the tree, not the tree's root.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvModuleList;

  @NonNull
  public final TextView tvModuleIcon;

  @NonNull
  public final Jane7DarkTextView tvModuleTitle;

  private ViewArticleModuleMarkerReviewBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView ivBlurry, @NonNull LinearLayout llModuleTitle,
      @NonNull FrameLayout rootView, @NonNull RecyclerView rvModuleList,
      @NonNull TextView tvModuleIcon, @NonNull Jane7DarkTextView tvModuleTitle) {
    this.rootView_ = rootView_;
    this.ivBlurry = ivBlurry;
    this.llModuleTitle = llModuleTitle;
    this.rootView = rootView;
    this.rvModuleList = rvModuleList;
    this.tvModuleIcon = tvModuleIcon;
    this.tvModuleTitle = tvModuleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewArticleModuleMarkerReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root gets no layout params from a parent
    // and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleModuleMarkerReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params from
    // it without adding the view; attaching is done by hand below. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_article_module_marker_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleModuleMarkerReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order and the first null breaks out, so if both iv_blurry and
    // tv_module_title are missing, only iv_blurry is named in the exception.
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

      // The cast runs only after every lookup succeeds; a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new ViewArticleModuleMarkerReviewBinding((LinearLayout) rootView, ivBlurry,
          llModuleTitle, frameRootView, rvModuleList, tvModuleIcon, tvModuleTitle);
    }
    // Reached only through a break; id still holds the failed lookup's id, which getResourceName
    // turns into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
