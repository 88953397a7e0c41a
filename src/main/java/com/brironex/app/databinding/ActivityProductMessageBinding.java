/*
 * Binds the activity_product_message layout, a RelativeLayout root, to typed fields for a bottom
 * RelativeLayout, a RecyclerView, a TitleBar from com.hjq.bar and a send TextView. Inflation
 * always goes through bind, which looks up the four ids in order and throws on the first missing
 * one.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;

public final class ActivityProductMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvSend;

  private ActivityProductMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rv, @NonNull TitleBar titlebar,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.rlBottom = rlBottom;
    this.rv = rv;
    this.titlebar = titlebar;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_message, parent, false);
    // Reached only when the flag is true, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // rl_bottom and tv_send use the imported R. rv and titlebar use com.brironex.prod.app.R.
      id = R.id.rl_bottom;
      // rl_bottom is a RelativeLayout separate from the root; the root itself is never looked up
      // by id.
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // tv_send is checked last, so a layout missing both rv and tv_send reports rv.
      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // Casts the root, throwing ClassCastException if it is not a RelativeLayout.
      return new ActivityProductMessageBinding((RelativeLayout) rootView, rlBottom, rv, titlebar,
          tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails as a NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
