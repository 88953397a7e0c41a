/*
 * Wraps the city picker dialog layout: a LinearLayout root holding a search EditText, a
 * RecyclerView, a SideLetterBar and five TextViews. inflate builds the tree and delegates to bind,
 * which checks eight IDs one after another and stops at the first missing one with a
 * NullPointerException. Any binding it returns therefore has all eight child references non-null.
 * They never change afterwards because every field is final.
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
import com.brironex.app.produce.view.SideLetterBar;

public final class DialogPickerCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SideLetterBar is the class from com.brironex.app.produce.view, so the layout must declare that
   * class, or a subclass, at the sideLetterBar ID for the cast in bind to pass.
   */
  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvOverlay;

  @NonNull
  public final TextView tvPinyinHead;

  @NonNull
  public final TextView tvSubmit;

  private DialogPickerCityBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView recyclerView, @NonNull SideLetterBar sideLetterBar,
      @NonNull TextView tvAddress, @NonNull TextView tvBack, @NonNull TextView tvOverlay,
      @NonNull TextView tvPinyinHead, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.sideLetterBar = sideLetterBar;
    this.tvAddress = tvAddress;
    this.tvBack = tvBack;
    this.tvOverlay = tvOverlay;
    this.tvPinyinHead = tvPinyinHead;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is created with no parent, so layout
   * attributes on the layout's root element do not become LayoutParams until the view is added
   * somewhere.
   */
  @NonNull
  public static DialogPickerCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_picker_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerCityBinding bind(@NonNull View rootView) {
    // id records the last constant tried so the thrown message can name the missing view. With
    // eight sequential lookups, a missing tv_submit is reported only after the first seven
    // succeed.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.sideLetterBar;
      SideLetterBar sideLetterBar = (SideLetterBar) rootView.findViewById(id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_overlay;
      TextView tvOverlay = (TextView) rootView.findViewById(id);
      if (tvOverlay == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_pinyin_head;
      TextView tvPinyinHead = (TextView) rootView.findViewById(id);
      if (tvPinyinHead == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children were checked. A wrong root
      // type therefore shows up here as ClassCastException rather than as the missing-view
      // message.
      return new DialogPickerCityBinding((LinearLayout) rootView, etSearch, recyclerView,
          sideLetterBar, tvAddress, tvBack, tvOverlay, tvPinyinHead, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
