/*
 * Holds typed references to the views of the layout_course_bottom layout, whose root is a
 * LinearLayout. Either inflate overload builds the layout and passes the new root to bind. bind
 * looks up sixteen child views by id in a fixed order and stores them, with the root, in final
 * fields of a new instance. If any lookup returns null, bind throws a NullPointerException naming
 * the first missing id. A caller therefore gets either a fully populated binding or none at all.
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
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;

public final class LayoutCourseBottomBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed only through getRoot; all public fields are views found
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHomeworkMore;

  @NonNull
  public final ImageView imgTry;

  @NonNull
  public final ImageView imgZx;

  @NonNull
  public final LinearLayout llCommon;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlBigHomework;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final Jane7FontTextView tvAmt;

  @NonNull
  public final Jane7FontTextView tvAmtOld;

  @NonNull
  public final Jane7DarkTextView tvBuy;

  @NonNull
  public final TextView tvHomeworkCert;

  @NonNull
  public final TextView tvHomeworkPlan;

  @NonNull
  public final TextView tvHomeworkStudy;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final Jane7DarkTextView tvVip;

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already been checked for null.
   */
  private LayoutCourseBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHomeworkMore, @NonNull ImageView imgTry, @NonNull ImageView imgZx,
      @NonNull LinearLayout llCommon, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout rlBigHomework, @NonNull RelativeLayout rlReward,
      @NonNull RelativeLayout rlVip, @NonNull Jane7FontTextView tvAmt,
      @NonNull Jane7FontTextView tvAmtOld, @NonNull Jane7DarkTextView tvBuy,
      @NonNull TextView tvHomeworkCert, @NonNull TextView tvHomeworkPlan,
      @NonNull TextView tvHomeworkStudy, @NonNull TextView tvReward,
      @NonNull Jane7DarkTextView tvVip) {
    this.rootView = rootView;
    this.imgHomeworkMore = imgHomeworkMore;
    this.imgTry = imgTry;
    this.imgZx = imgZx;
    this.llCommon = llCommon;
    this.llPrice = llPrice;
    this.rlBigHomework = rlBigHomework;
    this.rlReward = rlReward;
    this.rlVip = rlVip;
    this.tvAmt = tvAmt;
    this.tvAmtOld = tvAmtOld;
    this.tvBuy = tvBuy;
    this.tvHomeworkCert = tvHomeworkCert;
    this.tvHomeworkPlan = tvHomeworkPlan;
    this.tvHomeworkStudy = tvHomeworkStudy;
    this.tvReward = tvReward;
    this.tvVip = tvVip;
  }

  /**
   * Returns the LinearLayout that bind received, which for the inflate overloads is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes then produce no LayoutParams, so the
   * caller decides how the view is added to a hierarchy.
   */
  @NonNull
  public static LayoutCourseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent without adding it. Attaching inside inflate would make it return parent instead of
    // the layout root, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.layout_course_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both cases, whether or not it was attached above.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the views may sit at any depth in
   * the layout.
   */
  @NonNull
  public static LayoutCourseBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the return to the throw after this block, with id still
    // holding the id just tried. The lookups run top to bottom, so if both tv_amt and tv_vip are
    // missing, the message names tv_amt.
    missingId: {
      id = R.id.img_homework_more;
      ImageView imgHomeworkMore = rootView.findViewById(id);
      if (imgHomeworkMore == null) {
        break missingId;
      }

      id = R.id.img_try;
      ImageView imgTry = rootView.findViewById(id);
      if (imgTry == null) {
        break missingId;
      }

      // This id is read from com.brironex.prod.app.R, not from the imported R. Both the lookup and
      // the error message use whatever value it holds.
      id = com.brironex.prod.app.R.id.img_zx;
      ImageView imgZx = rootView.findViewById(id);
      if (imgZx == null) {
        break missingId;
      }

      id = R.id.ll_common;
      LinearLayout llCommon = rootView.findViewById(id);
      if (llCommon == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_big_homework;
      RelativeLayout rlBigHomework = rootView.findViewById(id);
      if (rlBigHomework == null) {
        break missingId;
      }

      id = R.id.rl_reward;
      RelativeLayout rlReward = rootView.findViewById(id);
      if (rlReward == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = rootView.findViewById(id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tv_amt;
      Jane7FontTextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tv_amt_old;
      Jane7FontTextView tvAmtOld = rootView.findViewById(id);
      if (tvAmtOld == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      Jane7DarkTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_homework_cert;
      TextView tvHomeworkCert = rootView.findViewById(id);
      if (tvHomeworkCert == null) {
        break missingId;
      }

      id = R.id.tv_homework_plan;
      TextView tvHomeworkPlan = rootView.findViewById(id);
      if (tvHomeworkPlan == null) {
        break missingId;
      }

      id = R.id.tv_homework_study;
      TextView tvHomeworkStudy = rootView.findViewById(id);
      if (tvHomeworkStudy == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      Jane7DarkTextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutCourseBottomBinding((LinearLayout) rootView, imgHomeworkMore, imgTry, imgZx,
          llCommon, llPrice, rlBigHomework, rlReward, rlVip, tvAmt, tvAmtOld, tvBuy,
          tvHomeworkCert, tvHomeworkPlan, tvHomeworkStudy, tvReward, tvVip);
    }
    // getResourceName gives the full package:type/entry name and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers see one exception type for any missing child
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
