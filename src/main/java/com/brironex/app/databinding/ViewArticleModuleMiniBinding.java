/*
 * Binds the view_article_module_mini layout to typed fields. inflate creates the tree and hands
 * its root to bind, which fetches six children by id and builds the binding only when none is
 * missing. The root itself must be a LinearLayout and is kept separately for getRoot. The child
 * with id root_view, a FrameLayout, is exposed as the public rootView field, so rootView and
 * getRoot() refer to different views.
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
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.MyWebView;

public final class ViewArticleModuleMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivBlurry;

  @NonNull
  public final LinearLayout llModuleTitle;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvModuleIcon;

  @NonNull
  public final Jane7DarkTextView tvModuleTitle;

  @NonNull
  public final MyWebView webModuleDesc;

  private ViewArticleModuleMiniBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView ivBlurry, @NonNull LinearLayout llModuleTitle,
      @NonNull FrameLayout rootView, @NonNull TextView tvModuleIcon,
      @NonNull Jane7DarkTextView tvModuleTitle, @NonNull MyWebView webModuleDesc) {
    this.rootView_ = rootView_;
    this.ivBlurry = ivBlurry;
    this.llModuleTitle = llModuleTitle;
    this.rootView = rootView;
    this.tvModuleIcon = tvModuleIcon;
    this.tvModuleTitle = tvModuleTitle;
    this.webModuleDesc = webModuleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewArticleModuleMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleModuleMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows parent for layout params.
    // The manual addView then attaches when asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_article_module_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleModuleMiniBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing id in this sequence ends the search and later ids are not checked; a
    // layout lacking both tv_module_icon and web_module_desc reports only tv_module_icon.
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

      id = R.id.web_module_desc;
      MyWebView webModuleDesc = rootView.findViewById(id);
      if (webModuleDesc == null) {
        break missingId;
      }

      // The cast happens only after all six lookups; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ViewArticleModuleMiniBinding((LinearLayout) rootView, ivBlurry, llModuleTitle,
          frameRootView, tvModuleIcon, tvModuleTitle, webModuleDesc);
    }
    // id still holds the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
