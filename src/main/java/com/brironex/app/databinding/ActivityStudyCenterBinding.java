/*
 * Wraps the inflated study-center layout in one object holding its root, four directly found child
 * views and a nested LayoutLoadingBinding for the loading view. inflate ends in bind, which looks
 * up each view by id in order and throws with the first missing id's name if one is absent. The
 * loading view is found as a plain View and handed to LayoutLoadingBinding.bind, so its own
 * children are resolved by that class.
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
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.TopScrollView;

public final class ActivityStudyCenterBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopScrollView scrollview;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  /**
   * Holds a binding object rather than a view; the loading view's children are reached through it.
   */
  @NonNull
  public final LayoutLoadingBinding viewLoading;

  private ActivityStudyCenterBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rv, @NonNull TopScrollView scrollview,
      @NonNull Jane7DarkTitleBar titlebar, @NonNull LayoutLoadingBinding viewLoading) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rv = rv;
    this.scrollview = scrollview;
    this.titlebar = titlebar;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back; it is added to the parent only
    // when attachToParent is set, and then passed to bind.
    View root = inflater.inflate(R.layout.activity_study_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyCenterBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break and can be
    // named in the exception.
    int id;
    missingId: {
      // The first four ids come from com.brironex.prod.app.R; the layout's views must carry these
      // same id values.
      id = com.brironex.prod.app.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      id = R.id.view_loading;
      // Typed as plain View since it is only passed on to LayoutLoadingBinding.bind.
      View viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }
      // Called only after the null check, so a missing view_loading is reported with its own id.
      // Anything the nested bind does about its own missing children happens inside this call.
      LayoutLoadingBinding binding_viewLoading = LayoutLoadingBinding.bind(viewLoading);

      // The cast throws ClassCastException if the root is not a Jane7DarkRelativeLayout.
      return new ActivityStudyCenterBinding((Jane7DarkRelativeLayout) rootView, llContent, rv,
          scrollview, titlebar, binding_viewLoading);
    }
    // Turns the numeric id left over from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
