/*
 * Binds the view_article_module layout, a RelativeLayout root holding one RecyclerView found by
 * id. An instance comes from inflate, which inflates the layout and calls bind, or from calling
 * bind on an existing root.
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

public final class ViewArticleModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvArticleModule;

  private ViewArticleModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvArticleModule) {
    this.rootView = rootView;
    this.rvArticleModule = rvArticleModule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the layout is inflated unattached and then added
   * with addView.
   */
  @NonNull
  public static ViewArticleModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_article_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleModuleBinding bind(@NonNull View rootView) {
    // With a single lookup, rv_article_module is the only id that bind can report as missing.
    int id;
    missingId: {
      id = R.id.rv_article_module;
      RecyclerView rvArticleModule = rootView.findViewById(id);
      if (rvArticleModule == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ViewArticleModuleBinding((RelativeLayout) rootView, rvArticleModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
