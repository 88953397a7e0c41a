/*
 * Binds the customer talk dialog layout: a RelativeLayout root and three required child views.
 * inflate builds the tree from the layout resource and passes it to bind. bind checks the views in
 * order and throws on the first missing one, so a returned binding always holds all three.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogUserCustomerTalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDesc;

  /**
   * Receives views that bind has already verified, so it only assigns them.
   */
  private DialogUserCustomerTalkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvContact, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvContact = tvContact;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCustomerTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCustomerTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only. With false, the inflated root, not the parent,
    // is returned, and the attach is handled separately.
    View root = inflater.inflate(R.layout.dialog_user_customer_talk, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCustomerTalkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so on a break it names the view that failed. With ll_root and
    // tv_desc both absent, ll_root is reported because it is checked first.
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DialogUserCustomerTalkBinding((RelativeLayout) rootView, llRoot, tvContact,
          tvDesc);
    }
    // The resource name ("package:type/entry") replaces the bare number in the error. An id
    // unknown to these resources throws Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
