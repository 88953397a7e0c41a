/*
 * Binds the activity_select_city_list layout, a LinearLayout root, to typed fields for a search
 * box, a RecyclerView, a SideLetterBar, a title bar and three text views. inflate produces the
 * root and hands it to bind. bind looks up all seven ids in a fixed order and builds the binding
 * only when every one resolves; otherwise it throws with the first missing id. The constructor is
 * private, so bind is the only way to obtain an instance.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.produce.view.SideLetterBar;

public final class ActivitySelectCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvOverlay;

  @NonNull
  public final TextView tvPinyinHead;

  private ActivitySelectCityListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView recyclerView,
      @NonNull SideLetterBar sideLetterBar, @NonNull Jane7DarkTitleBar titlebar,
      @NonNull TextView tvCurrent, @NonNull TextView tvOverlay, @NonNull TextView tvPinyinHead) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.sideLetterBar = sideLetterBar;
    this.titlebar = titlebar;
    this.tvCurrent = tvCurrent;
    this.tvOverlay = tvOverlay;
    this.tvPinyinHead = tvPinyinHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added by hand
    // below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_select_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order. With tv_current found but tv_overlay missing, id is left at
    // the tv_overlay constant and tv_pinyin_head is skipped.
    missingId: {
      // All seven ids here come from com.brironex.prod.app.R, not the imported R.
      id = com.brironex.prod.app.R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The result is assigned to SideLetterBar, so a view with this id of another type fails with
      // ClassCastException.
      id = com.brironex.prod.app.R.id.sideLetterBar;
      SideLetterBar sideLetterBar = rootView.findViewById(id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_overlay;
      TextView tvOverlay = rootView.findViewById(id);
      if (tvOverlay == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_pinyin_head;
      TextView tvPinyinHead = rootView.findViewById(id);
      if (tvPinyinHead == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySelectCityListBinding((LinearLayout) rootView, etSearch, recyclerView,
          sideLetterBar, titlebar, tvCurrent, tvOverlay, tvPinyinHead);
    }
    // Resolves the int id to its resource name for the message, or throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
