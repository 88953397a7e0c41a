/*
 * Binds the layout_footer_homework_select tree: a RelativeLayout root plus one required TextView
 * with id tv_btn, exposed as tvBtn. The inflate overloads build the tree and delegate to bind,
 * which must find tv_btn before constructing the binding.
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

public final class LayoutFooterHomeworkSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBtn;

  private LayoutFooterHomeworkSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterHomeworkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterHomeworkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_footer_homework_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterHomeworkSelectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be turned into a readable name for the error.
    int id;
    missingId: {
      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      return new LayoutFooterHomeworkSelectBinding((RelativeLayout) rootView, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_btn is absent, the message is the prefix followed by the full resource name,
    // which ends in id/tv_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
