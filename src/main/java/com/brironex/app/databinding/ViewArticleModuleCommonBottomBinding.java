/*
 * Binds the view_article_module_common_bottom layout, with a Jane7DarkLinearLayout root and five
 * child views. Both inflate overloads inflate the layout and then call bind. bind looks up
 * img_relation, img_share, ll_relation, tv_like and tv_relation in that order and throws at the
 * first one missing, so an instance exists only when all five were found.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ViewArticleModuleCommonBottomBinding implements ViewBinding {
  /**
   * Layout root exposed through getRoot, typed as Jane7DarkLinearLayout to match the cast in bind.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final RoundImageView imgRelation;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final Jane7DarkLinearLayout llRelation;

  @NonNull
  public final Jane7DarkTextView tvLike;

  @NonNull
  public final Jane7DarkTextView tvRelation;

  /**
   * Private, so construction goes through bind and every argument is a non-null view that bind
   * found.
   */
  private ViewArticleModuleCommonBottomBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull RoundImageView imgRelation, @NonNull ImageView imgShare,
      @NonNull Jane7DarkLinearLayout llRelation, @NonNull Jane7DarkTextView tvLike,
      @NonNull Jane7DarkTextView tvRelation) {
    this.rootView = rootView;
    this.imgRelation = imgRelation;
    this.imgShare = imgShare;
    this.llRelation = llRelation;
    this.tvLike = tvLike;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is not attached and gets no parent layout params, so the caller must add
   * it.
   */
  @NonNull
  public static ViewArticleModuleCommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ViewArticleModuleCommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; passing the parent still builds
    // matching layout params.
    View root = inflater.inflate(R.layout.view_article_module_common_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleModuleCommonBottomBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return below means all five lookups succeeded; any null result breaks out with
    // id naming that view.
    missingId: {
      id = R.id.img_relation;
      RoundImageView imgRelation = rootView.findViewById(id);
      if (imgRelation == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ll_relation;
      Jane7DarkLinearLayout llRelation = rootView.findViewById(id);
      if (llRelation == null) {
        break missingId;
      }

      id = R.id.tv_like;
      Jane7DarkTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      Jane7DarkTextView tvRelation = rootView.findViewById(id);
      if (tvRelation == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a Jane7DarkLinearLayout, even after
      // every child was found.
      return new ViewArticleModuleCommonBottomBinding((Jane7DarkLinearLayout) rootView, imgRelation,
          imgShare, llRelation, tvLike, tvRelation);
    }
    // Converts the failed id into its package:id/name form, e.g. ending in id/tv_like, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
