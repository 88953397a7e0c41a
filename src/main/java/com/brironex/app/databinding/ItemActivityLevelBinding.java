/*
 * Wraps the item_activity_level layout so callers get typed views instead of repeated findViewById
 * calls. inflate builds the view tree from the layout, adds it to a parent only when asked, and
 * hands the root to bind. bind finds the five child views by id and stores them with the root in
 * final fields. If any view is absent, bind throws instead of returning, so a returned binding
 * never holds a null view.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemActivityLevelBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemActivityLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgSelect, @NonNull ImageView imgSuccess,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgSelect = imgSelect;
    this.imgSuccess = imgSuccess;
    this.rlLayout = rlLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params; the
    // actual attach, when wanted, is done by addView below so that bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.item_activity_level, parent, false);
    // addView is called without a null check, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityLevelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks past the return to the throw with id still holding the id that
    // failed; for example, if img_select and tv_name are both absent, img_select is reported
    // because it is checked first.
    missingId: {
      // This id is taken from com.brironex.prod.app.R, unlike the imported R; the inflated layout
      // must still hold a view with it.
      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = rootView.findViewById(id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type throws ClassCastException
      // here even when every child was found.
      return new ItemActivityLevelBinding((RelativeLayout) rootView, imgLogo, imgSelect, imgSuccess,
          rlLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
