/*
 * Binds the activity_my_coupon_info layout, holding its Jane7DarkRelativeLayout root and ten child
 * views: two linear layouts, a RecyclerView, a title bar and six text views. Both inflate
 * overloads end in bind, which can also be called on a view inflated elsewhere. bind checks the
 * ten ids one after another and tracks the current id, so a failure reports the exact view that
 * was not found. It builds the binding only when none is missing.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.Jane7FontTextView;

public final class ActivityMyCouponInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private, while the children are public final fields.
   */
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llScope2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final Jane7FontTextView tvAmt;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvName;

  @NonNull
  public final TextView tvScope1;

  @NonNull
  public final Jane7DarkTextView tvTime;

  @NonNull
  public final Jane7DarkTextView tvType;

  /**
   * Stores the references as given. Code outside this class cannot construct an instance, so the
   * all-found guarantee from bind holds.
   */
  private ActivityMyCouponInfoBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llScope2, @NonNull RecyclerView rv,
      @NonNull Jane7DarkTitleBar titlebar, @NonNull Jane7FontTextView tvAmt,
      @NonNull TextView tvDesc, @NonNull Jane7DarkTextView tvName, @NonNull TextView tvScope1,
      @NonNull Jane7DarkTextView tvTime, @NonNull Jane7DarkTextView tvType) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llScope2 = llScope2;
    this.rv = rv;
    this.titlebar = titlebar;
    this.tvAmt = tvAmt;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvScope1 = tvScope1;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which id is reported when several views are absent: only the
   * first one found missing is named.
   */
  @NonNull
  public static ActivityMyCouponInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // For example, with ll_content present and ll_scope2 absent, the block is left at the second
    // check. id still holds the ll_scope2 id, and the remaining eight lookups never run.
    missingId: {
      id = com.brironex.prod.app.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // ll_scope2, tv_amt, tv_scope1 and tv_type come from com.brironex.app.R, the rest from
      // com.brironex.prod.app.R. All must be found under rootView.
      id = R.id.ll_scope2;
      LinearLayout llScope2 = rootView.findViewById(id);
      if (llScope2 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      Jane7FontTextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scope1;
      TextView tvScope1 = rootView.findViewById(id);
      if (tvScope1 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      Jane7DarkTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      Jane7DarkTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast to Jane7DarkRelativeLayout here, so binding a root of another class
      // throws ClassCastException even when all ten children exist.
      return new ActivityMyCouponInfoBinding((Jane7DarkRelativeLayout) rootView, llContent,
          llScope2, rv, titlebar, tvAmt, tvDesc, tvName, tvScope1, tvTime, tvType);
    }
    // The exception is a NullPointerException whose message carries the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
