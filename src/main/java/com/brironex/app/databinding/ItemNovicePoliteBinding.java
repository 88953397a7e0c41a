/*
 * Binds item_novice_polite, a RelativeLayout row that holds a ConstraintLayout, a
 * Jane7DarkImageView, a Jane7DarkTextView, a plain TextView and a Jane7DarkLinearLayout. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves every child id from
 * com.brironex.prod.app.R in declaration order, builds the instance when all five are present, and
 * otherwise throws naming the first missing id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemNovicePoliteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout consNovice;

  @NonNull
  public final Jane7DarkImageView novicePolite;

  @NonNull
  public final Jane7DarkTextView tvVipEndHint;

  @NonNull
  public final TextView tvVipEndTime;

  @NonNull
  public final Jane7DarkLinearLayout vipDaysLayout;

  private ItemNovicePoliteBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout consNovice, @NonNull Jane7DarkImageView novicePolite,
      @NonNull Jane7DarkTextView tvVipEndHint, @NonNull TextView tvVipEndTime,
      @NonNull Jane7DarkLinearLayout vipDaysLayout) {
    this.rootView = rootView;
    this.consNovice = consNovice;
    this.novicePolite = novicePolite;
    this.tvVipEndHint = tvVipEndHint;
    this.tvVipEndTime = tvVipEndTime;
    this.vipDaysLayout = vipDaysLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovicePoliteBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because no parent is passed and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovicePoliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout parameters but is never attached here. Attaching happens only
    // through the addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_novice_polite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovicePoliteBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById is generic, so the result is cast implicitly at this assignment. If a view
      // with this id exists but has another class, a ClassCastException is thrown here instead of
      // the missing-view error.
      ConstraintLayout consNovice = rootView.findViewById(com.brironex.prod.app.R.id.cons_novice);
      if (consNovice == null) {
        id = com.brironex.prod.app.R.id.cons_novice;
        break missingId;
      }

      Jane7DarkImageView novicePolite = rootView.findViewById(com.brironex.prod.app.R.id.novice_polite);
      if (novicePolite == null) {
        id = com.brironex.prod.app.R.id.novice_polite;
        break missingId;
      }

      // The field type is Jane7DarkTextView, not TextView, so a plain TextView that carries this
      // id would fail the implicit cast.
      Jane7DarkTextView tvVipEndHint = rootView.findViewById(com.brironex.prod.app.R.id.tv_vip_end_hint);
      if (tvVipEndHint == null) {
        id = com.brironex.prod.app.R.id.tv_vip_end_hint;
        break missingId;
      }

      TextView tvVipEndTime = rootView.findViewById(com.brironex.prod.app.R.id.tv_vip_end_time);
      if (tvVipEndTime == null) {
        id = com.brironex.prod.app.R.id.tv_vip_end_time;
        break missingId;
      }

      Jane7DarkLinearLayout vipDaysLayout = rootView.findViewById(com.brironex.prod.app.R.id.vip_days_layout);
      if (vipDaysLayout == null) {
        id = com.brironex.prod.app.R.id.vip_days_layout;
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all five children have been
      // found.
      return new ItemNovicePoliteBinding((RelativeLayout) rootView, consNovice, novicePolite,
          tvVipEndHint, tvVipEndTime, vipDaysLayout);
    }
    // Example: if vip_days_layout alone is absent, the first four lookups succeed and id ends as
    // vip_days_layout. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
