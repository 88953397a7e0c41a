/*
 * Binds the view_article_module_common layout, whose outer root is a LinearLayout. The layout also
 * contains a FrameLayout child with the id root_view, so the class keeps two distinct roots. The
 * inflate overloads inflate the layout and call bind, which looks up six child views in order and
 * throws on the first missing one. getRoot returns the outer layout, not the child stored in the
 * public rootView field.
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

public final class ViewArticleModuleCommonBinding implements ViewBinding {
  /**
   * The outer layout root returned by getRoot. It is separate from the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivBlurry;

  @NonNull
  public final LinearLayout llModuleTitle;

  /**
   * A FrameLayout child found by the id root_view, not the layout root. Code that needs the outer
   * layout must use getRoot instead of this field.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvModuleIcon;

  @NonNull
  public final Jane7DarkTextView tvModuleTitle;

  @NonNull
  public final MyWebView webModuleDesc;

  private ViewArticleModuleCommonBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivBlurry, @NonNull LinearLayout llModuleTitle,
      @NonNull FrameLayout rootView, @NonNull TextView tvModuleIcon,
      @NonNull Jane7DarkTextView tvModuleTitle, @NonNull MyWebView webModuleDesc) {
    this.rootLayout = rootLayout;
    this.ivBlurry = ivBlurry;
    this.llModuleTitle = llModuleTitle;
    this.rootView = rootView;
    this.tvModuleIcon = tvModuleIcon;
    this.tvModuleTitle = tvModuleTitle;
    this.webModuleDesc = webModuleDesc;
  }

  /**
   * Returns rootLayout, the view passed to bind, rather than the FrameLayout held in rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewArticleModuleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ViewArticleModuleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_article_module_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleModuleCommonBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a break leaves it naming the missing view.
    int id;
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
      // The trailing underscore keeps this local apart from the parameter rootView, which is the
      // outer view being searched.
      FrameLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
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

      // The outer view is cast to LinearLayout and stored as rootLayout, while the found
      // FrameLayout rootView_ fills the rootView field. A non-LinearLayout root throws
      // ClassCastException.
      return new ViewArticleModuleCommonBinding((LinearLayout) rootView, ivBlurry, llModuleTitle,
          rootView_, tvModuleIcon, tvModuleTitle, webModuleDesc);
    }
    // The message names only the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
