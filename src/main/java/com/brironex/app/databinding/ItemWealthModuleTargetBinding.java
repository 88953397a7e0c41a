/*
 * Turns layout item_wealth_module_target into typed view references. inflate builds the view tree
 * and passes its root to bind, which looks up seven required children by id and hands them, with
 * the RelativeLayout root, to the private constructor. Callers may also skip inflate and call bind
 * directly on a root they inflated themselves. All fields are final and set once in the
 * constructor, so a binding always points into the single tree it was built from. Because bind
 * throws when any child is absent, a returned binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.produce.view.wealthEntry.WealthEditText2;
import com.brironex.app.produce.view.wealthEntry.WealthTextView2;

public final class ItemWealthModuleTargetBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns the same view that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WealthEditText2 etTargetAmt;

  @NonNull
  public final WealthEditText2 etTargetName;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgSub;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvItemAdd;

  @NonNull
  public final WealthTextView2 tvTargetTime;

  private ItemWealthModuleTargetBinding(@NonNull RelativeLayout rootView,
      @NonNull WealthEditText2 etTargetAmt, @NonNull WealthEditText2 etTargetName,
      @NonNull ImageView imgAdd, @NonNull ImageView imgSub, @NonNull RecyclerView rv,
      @NonNull TextView tvItemAdd, @NonNull WealthTextView2 tvTargetTime) {
    this.rootView = rootView;
    this.etTargetAmt = etTargetAmt;
    this.etTargetName = etTargetName;
    this.imgAdd = imgAdd;
    this.imgSub = imgSub;
    this.rv = rv;
    this.tvItemAdd = tvItemAdd;
    this.tvTargetTime = tvTargetTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWealthModuleTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWealthModuleTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_wealth_module_target, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWealthModuleTargetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view not found. Lookups run in the order listed: if both img_add and rv are
    // missing, img_add is the one reported.
    missingId: {
      id = R.id.et_target_amt;
      WealthEditText2 etTargetAmt = rootView.findViewById(id);
      if (etTargetAmt == null) {
        break missingId;
      }

      id = R.id.et_target_name;
      WealthEditText2 etTargetName = rootView.findViewById(id);
      if (etTargetName == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_sub;
      ImageView imgSub = rootView.findViewById(id);
      if (imgSub == null) {
        break missingId;
      }

      // The ids for rv and tv_item_add come from com.brironex.prod.app.R, not com.brironex.app.R. The
      // layout must hold views with those ids.
      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_item_add;
      TextView tvItemAdd = rootView.findViewById(id);
      if (tvItemAdd == null) {
        break missingId;
      }

      id = R.id.tv_target_time;
      WealthTextView2 tvTargetTime = rootView.findViewById(id);
      if (tvTargetTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout, even if
      // every child was found.
      return new ItemWealthModuleTargetBinding((RelativeLayout) rootView, etTargetAmt, etTargetName,
          imgAdd, imgSub, rv, tvItemAdd, tvTargetTime);
    }
    // Reached only through a break; converts the numeric id into its resource name so the
    // exception message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
