/*
 * Binds the two text views of the item_city_select layout, tvPinyin and tvTitle, under a
 * LinearLayout root. inflate creates the tree and bind resolves both ids, throwing with the
 * missing view's name if either lookup returns null.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPinyin;

  @NonNull
  public final TextView tvTitle;

  private ItemCitySelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPinyin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPinyin = tvPinyin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params without attaching; attachToParent true adds the view by hand
   * and needs a non-null parent.
   */
  @NonNull
  public static ItemCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySelectBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; for example, if tv_pinyin is found but tv_title is not,
    // it still holds tv_title's id when the block exits.
    int id;
    missingId: {
      id = R.id.tv_pinyin;
      TextView tvPinyin = rootView.findViewById(R.id.tv_pinyin);
      if (tvPinyin == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ItemCitySelectBinding((LinearLayout) rootView, tvPinyin, tvTitle);
    }
    // Reached only after a break; getResourceName yields the readable id name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
