/*
 * Binds six views of the act_jane7_cache layout (two RelativeLayouts, a title bar and three text
 * views) to typed fields under a Jane7DarkLinearLayout root. Both inflate overloads end in bind,
 * which looks up the views in a fixed order. bind constructs the binding only if every lookup
 * succeeds, and on the first failure throws with the resource name of the view it could not find.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;

public final class ActJane7CacheBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the layout's root type and not reassigned after construction.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final RelativeLayout rlJaneCache;

  @NonNull
  public final RelativeLayout rlJaneLoad;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final Jane7DarkTextView tvCacheSize;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final Jane7DarkTextView tvLoadSize;

  /**
   * Called only from bind, after all six lookups have returned views. It stores them without
   * further checks.
   */
  private ActJane7CacheBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull RelativeLayout rlJaneCache, @NonNull RelativeLayout rlJaneLoad,
      @NonNull Jane7DarkTitleBar titlebar, @NonNull Jane7DarkTextView tvCacheSize,
      @NonNull TextView tvClean, @NonNull Jane7DarkTextView tvLoadSize) {
    this.rootView = rootView;
    this.rlJaneCache = rlJaneCache;
    this.rlJaneLoad = rlJaneLoad;
    this.titlebar = titlebar;
    this.tvCacheSize = tvCacheSize;
    this.tvClean = tvClean;
    this.tvLoadSize = tvLoadSize;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActJane7CacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJane7CacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater. A given parent serves only to build layout
    // params for the root.
    View root = inflater.inflate(R.layout.act_jane7_cache, parent, false);
    // A true flag needs a non-null parent, because attaching is done by calling addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActJane7CacheBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first null. For example, if rl_jane_load is missing, id ends as
    // R.id.rl_jane_load, and titlebar and the text views are never looked up.
    missingId: {
      id = R.id.rl_jane_cache;
      // A view under this id that is not a RelativeLayout makes the generic findViewById
      // assignment throw ClassCastException rather than break.
      RelativeLayout rlJaneCache = rootView.findViewById(id);
      if (rlJaneCache == null) {
        break missingId;
      }

      id = R.id.rl_jane_load;
      RelativeLayout rlJaneLoad = rootView.findViewById(id);
      if (rlJaneLoad == null) {
        break missingId;
      }

      // This id is read from com.brironex.prod.app.R, not the imported R. The lookup only succeeds if
      // its value matches the layout's titlebar id.
      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      Jane7DarkTextView tvCacheSize = rootView.findViewById(id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = rootView.findViewById(id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_load_size;
      Jane7DarkTextView tvLoadSize = rootView.findViewById(id);
      if (tvLoadSize == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException unless bind received a
      // Jane7DarkLinearLayout.
      return new ActJane7CacheBinding((Jane7DarkLinearLayout) rootView, rlJaneCache, rlJaneLoad,
          titlebar, tvCacheSize, tvClean, tvLoadSize);
    }
    // Only a break reaches here. getResourceName turns the stored id into a readable resource
    // name, and throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing when the binding is created means no caller ever holds a binding with a null view
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
