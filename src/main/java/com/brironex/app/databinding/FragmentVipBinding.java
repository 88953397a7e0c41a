/*
 * Gives typed, non-null access to the views of the VIP fragment layout: four tab images, a round
 * head image, texts, a module container and the scroll and refresh containers. inflate builds the
 * tree and hands it to bind. bind looks up the twelve children in a fixed order and, if any is
 * absent, throws with its resource name instead of returning a partly filled holder. Fields are
 * final and assigned once, so a binding never changes after bind returns it.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class FragmentVipBinding implements ViewBinding {
  /**
   * The top of the inflated tree, exposed only through getRoot. bind casts the root to
   * RelativeLayout, so this field always holds a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTab1;

  @NonNull
  public final ImageView imgTab2;

  @NonNull
  public final ImageView imgTab3;

  @NonNull
  public final ImageView imgTab4;

  @NonNull
  public final CircleImageView imgVipHead;

  @NonNull
  public final LinearLayout llVipModule;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView svVip;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipNew;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipYear;

  private FragmentVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTab1,
      @NonNull ImageView imgTab2, @NonNull ImageView imgTab3, @NonNull ImageView imgTab4,
      @NonNull CircleImageView imgVipHead, @NonNull LinearLayout llVipModule,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull NestedScrollView svVip,
      @NonNull TextView tvVipName, @NonNull TextView tvVipNew, @NonNull TextView tvVipTime,
      @NonNull TextView tvVipYear) {
    this.rootView = rootView;
    this.imgTab1 = imgTab1;
    this.imgTab2 = imgTab2;
    this.imgTab3 = imgTab3;
    this.imgTab4 = imgTab4;
    this.imgVipHead = imgVipHead;
    this.llVipModule = llVipModule;
    this.refreshLayout = refreshLayout;
    this.svVip = svVip;
    this.tvVipName = tvVipName;
    this.tvVipNew = tvVipNew;
    this.tvVipTime = tvVipTime;
    this.tvVipYear = tvVipYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. inflate gets the parent only to derive layout parameters,
    // and the optional attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this addView call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The lookup runs on the tree whether or not it was attached, so a missing ID throws even
    // after the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the code after the block still knows which ID failed.
    int id;
    // A break from inside this block jumps straight to the error path below. The block's normal
    // exit is the return, so the error path runs only after a break.
    missingId: {
      id = R.id.img_tab1;
      ImageView imgTab1 = rootView.findViewById(id);
      if (imgTab1 == null) {
        break missingId;
      }

      id = R.id.img_tab2;
      ImageView imgTab2 = rootView.findViewById(id);
      if (imgTab2 == null) {
        break missingId;
      }

      id = R.id.img_tab3;
      ImageView imgTab3 = rootView.findViewById(id);
      if (imgTab3 == null) {
        break missingId;
      }

      id = R.id.img_tab4;
      ImageView imgTab4 = rootView.findViewById(id);
      if (imgTab4 == null) {
        break missingId;
      }

      id = R.id.img_vip_head;
      CircleImageView imgVipHead = rootView.findViewById(id);
      if (imgVipHead == null) {
        break missingId;
      }

      id = R.id.ll_vip_module;
      LinearLayout llVipModule = rootView.findViewById(id);
      if (llVipModule == null) {
        break missingId;
      }

      // This ID is taken from the R class under the prod package, while the layout and the other
      // IDs here come from the imported R class.
      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sv_vip;
      NestedScrollView svVip = rootView.findViewById(id);
      if (svVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_new;
      TextView tvVipNew = rootView.findViewById(id);
      if (tvVipNew == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = rootView.findViewById(id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_year;
      TextView tvVipYear = rootView.findViewById(id);
      if (tvVipYear == null) {
        break missingId;
      }

      // All twelve lookups returned non-null views at this point. Passing a view that is not a
      // RelativeLayout throws ClassCastException at this cast.
      return new FragmentVipBinding((RelativeLayout) rootView, imgTab1, imgTab2, imgTab3, imgTab4,
          imgVipHead, llVipModule, refreshLayout, svVip, tvVipName, tvVipNew, tvVipTime, tvVipYear);
    }
    // Converts the failing integer ID into its package-qualified name, for example
    // package:id/tv_vip_time, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout without a required view never produces a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
