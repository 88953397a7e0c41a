/*
 * Binds the article footer layout's like and collect icons and count texts to typed fields under a
 * RelativeLayout root. The inflate methods inflate the layout and optionally add it to a parent
 * before calling bind. bind then resolves the four children in order and either returns a new
 * binding or throws, naming the first missing id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutArticleFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The img fields pair with tvCollectCount and tvLikeCount by name; each pair is looked up
   * separately, so either half can be absent and reported on its own.
   */
  @NonNull
  public final ImageView imgCollectCount;

  @NonNull
  public final ImageView imgLikeCount;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvLikeCount;

  private LayoutArticleFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCollectCount, @NonNull ImageView imgLikeCount,
      @NonNull TextView tvCollectCount, @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.imgCollectCount = imgCollectCount;
    this.imgLikeCount = imgLikeCount;
    this.tvCollectCount = tvCollectCount;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_article_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleFooterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Lookups run img_collect_count, img_like_count, tv_collect_count, tv_like_count. The first
    // null result breaks out with id still set, so a footer lacking only tv_like_count fails after
    // three successful lookups and names that id.
    missingId: {
      id = com.brironex.prod.app.R.id.img_collect_count;
      ImageView imgCollectCount = rootView.findViewById(id);
      if (imgCollectCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_like_count;
      ImageView imgLikeCount = rootView.findViewById(id);
      if (imgLikeCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_collect_count;
      TextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other type throws ClassCastException.
      return new LayoutArticleFooterBinding((RelativeLayout) rootView, imgCollectCount, imgLikeCount,
          tvCollectCount, tvLikeCount);
    }
    // getResourceName converts the failing id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
