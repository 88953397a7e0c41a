/*
 * Binds the fm_novice_police_result2 layout, a RelativeLayout with a background image, a header
 * row, a RecyclerView and a submit text view. Both inflate overloads end in bind, which resolves
 * the four children in a fixed order and constructs the binding. It throws, naming the first child
 * it cannot find, so no partly bound instance is ever returned.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class FmNovicePoliceResult2Binding implements ViewBinding {
  /**
   * getRoot returns this, the same view that bind received, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSubmit;

  private FmNovicePoliceResult2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView rv, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.llHeader = llHeader;
    this.rv = rv;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmNovicePoliceResult2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmNovicePoliceResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false on purpose. The parent only shapes the layout params, and adding by hand
    // afterwards keeps root as the layout's own view.
    View root = inflater.inflate(R.layout.fm_novice_police_result2, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img_bg, ll_header, rv and tv_submit in that order. With img_bg missing, id holds
   * img_bg, none of the other three lookups runs, and the exception names img_bg.
   */
  @NonNull
  public static FmNovicePoliceResult2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.img_bg;
      ImageView imgBg = rootView.findViewById(com.brironex.prod.app.R.id.img_bg);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(com.brironex.prod.app.R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(com.brironex.prod.app.R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // Any non-RelativeLayout root throws ClassCastException at this cast.
      return new FmNovicePoliceResult2Binding((RelativeLayout) rootView, imgBg, llHeader, rv,
          tvSubmit);
    }
    // Only reached through a break, so id always refers to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
