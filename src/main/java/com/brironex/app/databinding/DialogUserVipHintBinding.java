/*
 * Binds the views of the dialog_user_vip_hint layout to typed fields. Either inflate overload
 * builds the view tree and hands its root to bind, which looks up nine child views by ID. bind
 * returns a binding holding all nine, or throws a NullPointerException naming the first ID it
 * could not find. Once a factory returns, callers read the public fields and getRoot, and those
 * references never change.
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

public final class DialogUserVipHintBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so a layout
   * whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llWelfare;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvAmtOld;

  @NonNull
  public final TextView tvInviteDays;

  @NonNull
  public final TextView tvInviteHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelfareDays;

  /**
   * Private, so instances only come from bind, which calls it after every lookup has returned
   * non-null; that is what keeps the NonNull fields true.
   */
  private DialogUserVipHintBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llWelfare, @NonNull TextView tvAmt,
      @NonNull TextView tvAmtOld, @NonNull TextView tvInviteDays, @NonNull TextView tvInviteHint,
      @NonNull TextView tvTitle, @NonNull TextView tvWelfareDays) {
    this.rootView = rootView;
    this.llBuy = llBuy;
    this.llInvite = llInvite;
    this.llWelfare = llWelfare;
    this.tvAmt = tvAmt;
    this.tvAmtOld = tvAmtOld;
    this.tvInviteDays = tvInviteDays;
    this.tvInviteHint = tvInviteHint;
    this.tvTitle = tvTitle;
    this.tvWelfareDays = tvWelfareDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserVipHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the root in XML are not applied until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserVipHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the layout root itself rather than
    // the parent, and addView attaches it afterwards. A true attachToParent with a null parent
    // fails on parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_user_vip_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserVipHintBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still
    // naming that view; reaching the return means all nine were found.
    missingId: {
      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(R.id.ll_buy);
      if (llBuy == null) {
        break missingId;
      }

      // This ID comes from com.brironex.prod.app.R, not the imported R. It must equal the ID used in
      // the inflated layout, or the lookup returns null and bind throws.
      id = com.brironex.prod.app.R.id.ll_invite;
      LinearLayout llInvite = rootView.findViewById(com.brironex.prod.app.R.id.ll_invite);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_welfare;
      LinearLayout llWelfare = rootView.findViewById(R.id.ll_welfare);
      if (llWelfare == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      TextView tvAmt = rootView.findViewById(R.id.tv_amt);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_amt_old;
      TextView tvAmtOld = rootView.findViewById(R.id.tv_amt_old);
      if (tvAmtOld == null) {
        break missingId;
      }

      id = R.id.tv_invite_days;
      TextView tvInviteDays = rootView.findViewById(R.id.tv_invite_days);
      if (tvInviteDays == null) {
        break missingId;
      }

      id = R.id.tv_invite_hint;
      TextView tvInviteHint = rootView.findViewById(R.id.tv_invite_hint);
      if (tvInviteHint == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_welfare_days;
      TextView tvWelfareDays = rootView.findViewById(R.id.tv_welfare_days);
      if (tvWelfareDays == null) {
        break missingId;
      }

      return new DialogUserVipHintBinding((RelativeLayout) rootView, llBuy, llInvite, llWelfare,
          tvAmt, tvAmtOld, tvInviteDays, tvInviteHint, tvTitle, tvWelfareDays);
    }
    // Only the first missing view is reported. If ll_buy and ll_invite resolve but ll_welfare does
    // not, id still holds R.id.ll_welfare and the message ends with a name in the form
    // package:id/ll_welfare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
