/*
 * Wraps the act_article_list layout by collecting five required child views by id into final
 * fields, with a Jane7DarkLinearLayout root. Callers inflate the layout through inflate or hand an
 * existing tree to bind. Either path ends in bind, which returns an instance only when every
 * lookup succeeds and throws otherwise, so no field is ever null.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActArticleListBinding implements ViewBinding {
  /**
   * The root keeps its exact class here, and getRoot returns it under that type, so callers need
   * no cast.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopScrollView scrollview;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final Jane7DarkTextView tvScreen;

  private ActArticleListBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TopScrollView scrollview, @NonNull Jane7DarkTitleBar titlebar,
      @NonNull Jane7DarkTextView tvScreen) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.scrollview = scrollview;
    this.titlebar = titlebar;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached, with no parent to resolve its root's layout_ attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so bind receives the layout's root rather than the parent. Attaching
    // is a separate addView call, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActArticleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each findViewById and left untouched by a break, so after the block it
    // holds the id of the first view that was not found.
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

      id = com.brironex.prod.app.R.id.scrollview;
      TopScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // tv_screen is checked last, so it is named in the exception only when the four earlier
      // views were all found.
      id = R.id.tv_screen;
      Jane7DarkTextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a
      // Jane7DarkLinearLayout.
      return new ActArticleListBinding((Jane7DarkLinearLayout) rootView, refreshLayout, rv,
          scrollview, titlebar, tvScreen);
    }
    // Reached only after a break. The message carries the qualified resource name of the missing
    // view instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
