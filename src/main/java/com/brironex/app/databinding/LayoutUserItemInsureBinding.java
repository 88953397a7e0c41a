/*
 * Binds the layout_user_item_insure layout, a RelativeLayout with two LinearLayout rows, ll_bd and
 * ll_bz, and two Jane7DarkTextView fields for a title and a description. inflate reads the layout
 * and calls bind. bind looks the four views up in field order and throws on the first id missing.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class LayoutUserItemInsureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBd;

  @NonNull
  public final LinearLayout llBz;

  /**
   * Typed as Jane7DarkTextView, so the view with tv_bz_desc must be that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Jane7DarkTextView tvBzDesc;

  @NonNull
  public final Jane7DarkTextView tvBzTitle;

  private LayoutUserItemInsureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBd, @NonNull LinearLayout llBz, @NonNull Jane7DarkTextView tvBzDesc,
      @NonNull Jane7DarkTextView tvBzTitle) {
    this.rootView = rootView;
    this.llBd = llBd;
    this.llBz = llBz;
    this.tvBzDesc = tvBzDesc;
    this.tvBzTitle = tvBzTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserItemInsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserItemInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the root take parent layout params without being added. addView
    // below does the add only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_item_insure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserItemInsureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Ids are taken from com.brironex.prod.app.R rather than the R used for the layout, so
      // lookups find views only where the id values match.
      LinearLayout llBd = rootView.findViewById(com.brironex.prod.app.R.id.ll_bd);
      if (llBd == null) {
        id = com.brironex.prod.app.R.id.ll_bd;
        break missingId;
      }

      LinearLayout llBz = rootView.findViewById(com.brironex.prod.app.R.id.ll_bz);
      if (llBz == null) {
        id = com.brironex.prod.app.R.id.ll_bz;
        break missingId;
      }

      Jane7DarkTextView tvBzDesc = rootView.findViewById(com.brironex.prod.app.R.id.tv_bz_desc);
      if (tvBzDesc == null) {
        id = com.brironex.prod.app.R.id.tv_bz_desc;
        break missingId;
      }

      Jane7DarkTextView tvBzTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_bz_title);
      if (tvBzTitle == null) {
        id = com.brironex.prod.app.R.id.tv_bz_title;
        break missingId;
      }

      // Reached once all four views are found; the root has to be a RelativeLayout for the cast.
      return new LayoutUserItemInsureBinding((RelativeLayout) rootView, llBd, llBz, tvBzDesc,
          tvBzTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
