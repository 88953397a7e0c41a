/*
 * Binds fm_good_introduce, whose LinearLayout root is itself exposed as ll1 and holds a single
 * looked-up child, a MyWebView.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.MyWebView;

public final class FmGoodIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final MyWebView webDesc;

  private FmGoodIntroduceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull MyWebView webDesc) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.webDesc = webDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmGoodIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmGoodIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Any attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.fm_good_introduce, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmGoodIntroduceBinding bind(@NonNull View rootView) {
    // Looks up each child in order; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // ll1 is the root itself, not a lookup, so ll1 and getRoot() return the same object. This
      // cast throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout ll1 = (LinearLayout) rootView;

      // web_desc is the only view that can be reported missing, so this is the only assignment to
      // id.
      id = R.id.web_desc;
      MyWebView webDesc = rootView.findViewById(R.id.web_desc);
      if (webDesc == null) {
        break missingId;
      }

      return new FmGoodIntroduceBinding((LinearLayout) rootView, ll1, webDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
