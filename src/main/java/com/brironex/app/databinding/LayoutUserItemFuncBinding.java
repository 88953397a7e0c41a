/*
 * Binds the layout_user_item_func layout, a RelativeLayout whose five LinearLayout rows (collect,
 * note, remind, study, vip year) become final fields. inflate creates the tree and defers to bind.
 * bind searches each row id in field order, then either passes all five rows to the private
 * constructor or throws naming the first id not found.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class LayoutUserItemFuncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llUserCollect;

  @NonNull
  public final LinearLayout llUserNote;

  @NonNull
  public final LinearLayout llUserRemind;

  @NonNull
  public final LinearLayout llUserStudy;

  @NonNull
  public final LinearLayout llVipYear;

  /**
   * Only bind calls this, and only after all five rows were found, so no field is ever null.
   */
  private LayoutUserItemFuncBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llUserCollect, @NonNull LinearLayout llUserNote,
      @NonNull LinearLayout llUserRemind, @NonNull LinearLayout llUserStudy,
      @NonNull LinearLayout llVipYear) {
    this.rootView = rootView;
    this.llUserCollect = llUserCollect;
    this.llUserNote = llUserNote;
    this.llUserRemind = llUserRemind;
    this.llUserStudy = llUserStudy;
    this.llVipYear = llVipYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserItemFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserItemFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching happens through the addView below only when requested,
    // and a request with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_user_item_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserItemFuncBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These ids are read from com.brironex.prod.app.R while the layout is from
      // com.brironex.app.R, so each find matches only if the id values agree.
      LinearLayout llUserCollect = rootView.findViewById(com.brironex.prod.app.R.id.ll_user_collect);
      if (llUserCollect == null) {
        id = com.brironex.prod.app.R.id.ll_user_collect;
        break missingId;
      }

      LinearLayout llUserNote = rootView.findViewById(com.brironex.prod.app.R.id.ll_user_note);
      if (llUserNote == null) {
        id = com.brironex.prod.app.R.id.ll_user_note;
        break missingId;
      }

      LinearLayout llUserRemind = rootView.findViewById(com.brironex.prod.app.R.id.ll_user_remind);
      if (llUserRemind == null) {
        id = com.brironex.prod.app.R.id.ll_user_remind;
        break missingId;
      }

      LinearLayout llUserStudy = rootView.findViewById(com.brironex.prod.app.R.id.ll_user_study);
      if (llUserStudy == null) {
        id = com.brironex.prod.app.R.id.ll_user_study;
        break missingId;
      }

      LinearLayout llVipYear = rootView.findViewById(com.brironex.prod.app.R.id.ll_vip_year);
      if (llVipYear == null) {
        id = com.brironex.prod.app.R.id.ll_vip_year;
        break missingId;
      }

      return new LayoutUserItemFuncBinding((RelativeLayout) rootView, llUserCollect, llUserNote,
          llUserRemind, llUserStudy, llVipYear);
    }
    // With ll_user_remind and ll_vip_year both absent, the search stops at ll_user_remind, so only
    // that name appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
