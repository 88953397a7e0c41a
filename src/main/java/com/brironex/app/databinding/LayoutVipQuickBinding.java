/*
 * Binds the layout_vip_quick layout, a LinearLayout root holding a LinearLayout llQuick and a
 * RecyclerView rv. inflate creates the tree and bind finds llQuick, then rv. It either returns a
 * binding or throws naming the first missing id.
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

public final class LayoutVipQuickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQuick;

  @NonNull
  public final RecyclerView rv;

  private LayoutVipQuickBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQuick,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llQuick = llQuick;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_vip_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipQuickBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ll_quick;
      // If llQuick is absent, the break happens before rv is looked up, so the message names
      // ll_quick even when both are missing.
      LinearLayout llQuick = rootView.findViewById(id);
      if (llQuick == null) {
        break missingId;
      }

      // Read from com.brironex.prod.app.R, while ll_quick uses the imported R.
      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new LayoutVipQuickBinding((LinearLayout) rootView, llQuick, rv);
    }
    // Example: if only rv is absent, id still holds the rv constant, so getResourceName reports
    // that entry's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
