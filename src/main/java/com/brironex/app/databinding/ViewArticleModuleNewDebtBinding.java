/*
 * Holds typed references to the eleven required child views of the view_article_module_new_debt
 * layout, whose root is a RelativeLayout. inflate produces the tree from the layout and delegates
 * to bind. bind walks the ids one by one and either returns a fully populated binding or throws,
 * naming the first absent view. Every field is final and set once in the private constructor, so a
 * binding keeps pointing at the tree it was built from.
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

public final class ViewArticleModuleNewDebtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivBlurry;

  @NonNull
  public final LinearLayout llModule;

  @NonNull
  public final LinearLayout llModuleTitle;

  /**
   * Inner FrameLayout with id root_view; despite the name, it is not what getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * RecyclerView found by id; this binding only holds the reference and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvModuleList;

  @NonNull
  public final Jane7DarkTextView tvAdvice;

  @NonNull
  public final Jane7DarkTextView tvDebtHint;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final TextView tvModuleIcon;

  @NonNull
  public final Jane7DarkTextView tvModuleTitle;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ViewArticleModuleNewDebtBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView ivBlurry, @NonNull LinearLayout llModule,
      @NonNull LinearLayout llModuleTitle, @NonNull FrameLayout rootView,
      @NonNull RecyclerView rvModuleList, @NonNull Jane7DarkTextView tvAdvice,
      @NonNull Jane7DarkTextView tvDebtHint, @NonNull Jane7DarkTextView tvDesc,
      @NonNull TextView tvModuleIcon, @NonNull Jane7DarkTextView tvModuleTitle,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivBlurry = ivBlurry;
    this.llModule = llModule;
    this.llModuleTitle = llModuleTitle;
    this.rootView = rootView;
    this.rvModuleList = rvModuleList;
    this.tvAdvice = tvAdvice;
    this.tvDebtHint = tvDebtHint;
    this.tvDesc = tvDesc;
    this.tvModuleIcon = tvModuleIcon;
    this.tvModuleTitle = tvModuleTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewArticleModuleNewDebtBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller is responsible for attaching the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleModuleNewDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets LayoutInflater derive layout
    // params from parent. The view is then attached only through addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_article_module_new_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleModuleNewDebtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of lookups decides what is reported: with tv_advice and tv_title both absent, the
    // block stops at tv_advice and the message names it.
    missingId: {
      id = R.id.iv_blurry;
      ImageView ivBlurry = rootView.findViewById(id);
      if (ivBlurry == null) {
        break missingId;
      }

      id = R.id.ll_module;
      LinearLayout llModule = rootView.findViewById(id);
      if (llModule == null) {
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

      // This id, like tv_desc and tv_title below, is read from com.brironex.prod.app.R, not from the
      // imported R. The lookup succeeds only if that value equals the id used in the inflated
      // layout.
      id = com.brironex.prod.app.R.id.tv_advice;
      Jane7DarkTextView tvAdvice = rootView.findViewById(id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_debt_hint;
      Jane7DarkTextView tvDebtHint = rootView.findViewById(id);
      if (tvDebtHint == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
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

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven views were found, so the cast of the root is the last point of failure: a root
      // that is not a RelativeLayout raises ClassCastException.
      return new ViewArticleModuleNewDebtBinding((RelativeLayout) rootView, ivBlurry, llModule,
          llModuleTitle, frameRootView, rvModuleList, tvAdvice, tvDebtHint, tvDesc, tvModuleIcon,
          tvModuleTitle, tvTitle);
    }
    // The break leaves id at the value of the failed lookup, and getResourceName renders it as a
    // full resource name for the message. Every missing-view case ends in this one
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
