/*
 * Binds item_home_vip, a LinearLayout row with a RoundImageView logo and three TextView fields for
 * description, name and title. inflate builds the tree and bind resolves the four children, so
 * callers receive either a binding with every field set or a NullPointerException naming the
 * missing id.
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
import com.brironex.app.common.view.RoundImageView;

public final class ItemHomeVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeVipBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgLogo,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied as layout params; a container
    // adding it later uses its own defaults unless params are set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVipBinding bind(@NonNull View rootView) {
    int id;
    // All ids here come from com.brironex.prod.app.R; lookups stop at the first null, so with
    // img_logo found and tv_desc absent the message names tv_desc.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = (RoundImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, whereas the child casts to TextView accept any
      // subclass found under those ids.
      return new ItemHomeVipBinding((LinearLayout) rootView, imgLogo, tvDesc, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
