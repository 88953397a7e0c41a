/*
 * Binds the view_article_module_catalogue layout: a LinearLayout root holding a RecyclerView for
 * the list and a Jane7DarkTextView for the title. Both inflate overloads end in bind, which looks
 * up the list first and then the title. It throws on the first missing one, so a built instance
 * holds both views.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ViewArticleModuleCatalogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvModuleList;

  @NonNull
  public final Jane7DarkTextView tvModuleTitle;

  /**
   * Private; bind is the only caller, and only after both lookups have returned non-null views.
   */
  private ViewArticleModuleCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvModuleList, @NonNull Jane7DarkTextView tvModuleTitle) {
    this.rootView = rootView;
    this.rvModuleList = rvModuleList;
    this.tvModuleTitle = tvModuleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleModuleCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static ViewArticleModuleCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_article_module_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleModuleCatalogueBinding bind(@NonNull View rootView) {
    int id;
    // rv_module_list is checked before tv_module_title, so if both are missing the message names
    // rv_module_list.
    missingId: {
      id = R.id.rv_module_list;
      RecyclerView rvModuleList = rootView.findViewById(id);
      if (rvModuleList == null) {
        break missingId;
      }

      id = R.id.tv_module_title;
      Jane7DarkTextView tvModuleTitle = rootView.findViewById(id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or a subclass of it; any other type fails the cast with
      // ClassCastException.
      return new ViewArticleModuleCatalogueBinding((LinearLayout) rootView, rvModuleList,
          tvModuleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
