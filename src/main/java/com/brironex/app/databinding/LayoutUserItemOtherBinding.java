/*
 * Binds the layout_user_item_other layout, a RelativeLayout with seven LinearLayout rows and a
 * tv_vip_invite text view, to final fields. inflate builds the tree and passes the root to bind.
 * bind looks up the eight views in the order customer, goods, invite, scholarship, study, vip hand
 * book, xly, then tv_vip_invite, and throws at the first absent id. Otherwise all eight go to the
 * private constructor.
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

public final class LayoutUserItemOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llScholarship;

  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final LinearLayout llVipHandBook;

  @NonNull
  public final LinearLayout llXly;

  @NonNull
  public final TextView tvVipInvite;

  /**
   * Private and called only from bind after every lookup succeeded, so each of the eight fields is
   * non-null.
   */
  private LayoutUserItemOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCustomer, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llScholarship,
      @NonNull LinearLayout llStudy, @NonNull LinearLayout llVipHandBook,
      @NonNull LinearLayout llXly, @NonNull TextView tvVipInvite) {
    this.rootView = rootView;
    this.llCustomer = llCustomer;
    this.llGoods = llGoods;
    this.llInvite = llInvite;
    this.llScholarship = llScholarship;
    this.llStudy = llStudy;
    this.llVipHandBook = llVipHandBook;
    this.llXly = llXly;
    this.tvVipInvite = tvVipInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says. Only the addView below attaches, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_item_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserItemOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ids come from com.brironex.prod.app.R while the layout is from com.brironex.app.R, so
      // a view is found only if its id value matches in both.
      LinearLayout llCustomer = rootView.findViewById(com.brironex.prod.app.R.id.ll_customer);
      if (llCustomer == null) {
        id = com.brironex.prod.app.R.id.ll_customer;
        break missingId;
      }

      LinearLayout llGoods = rootView.findViewById(com.brironex.prod.app.R.id.ll_goods);
      if (llGoods == null) {
        id = com.brironex.prod.app.R.id.ll_goods;
        break missingId;
      }

      LinearLayout llInvite = rootView.findViewById(com.brironex.prod.app.R.id.ll_invite);
      if (llInvite == null) {
        id = com.brironex.prod.app.R.id.ll_invite;
        break missingId;
      }

      LinearLayout llScholarship = rootView.findViewById(com.brironex.prod.app.R.id.ll_scholarship);
      if (llScholarship == null) {
        id = com.brironex.prod.app.R.id.ll_scholarship;
        break missingId;
      }

      LinearLayout llStudy = rootView.findViewById(com.brironex.prod.app.R.id.ll_study);
      if (llStudy == null) {
        id = com.brironex.prod.app.R.id.ll_study;
        break missingId;
      }

      LinearLayout llVipHandBook = rootView.findViewById(com.brironex.prod.app.R.id.ll_vip_hand_book);
      if (llVipHandBook == null) {
        id = com.brironex.prod.app.R.id.ll_vip_hand_book;
        break missingId;
      }

      LinearLayout llXly = rootView.findViewById(com.brironex.prod.app.R.id.ll_xly);
      if (llXly == null) {
        id = com.brironex.prod.app.R.id.ll_xly;
        break missingId;
      }

      TextView tvVipInvite = rootView.findViewById(com.brironex.prod.app.R.id.tv_vip_invite);
      if (tvVipInvite == null) {
        id = com.brironex.prod.app.R.id.tv_vip_invite;
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass.
      return new LayoutUserItemOtherBinding((RelativeLayout) rootView, llCustomer, llGoods,
          llInvite, llScholarship, llStudy, llVipHandBook, llXly, tvVipInvite);
    }
    // If ll_scholarship and tv_vip_invite were both missing, id would hold ll_scholarship, since
    // the search stops there, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
