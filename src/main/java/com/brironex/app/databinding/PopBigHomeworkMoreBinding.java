/*
 * Binds the pop_big_homework_more layout to four TextView fields under a RelativeLayout root. Both
 * inflate methods end in bind. bind finds tv_cert, tv_plan_fund, tv_plan_wealth and tv_study in
 * that order and throws a NullPointerException naming the first absent id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class PopBigHomeworkMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCert;

  @NonNull
  public final TextView tvPlanFund;

  @NonNull
  public final TextView tvPlanWealth;

  @NonNull
  public final TextView tvStudy;

  private PopBigHomeworkMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCert,
      @NonNull TextView tvPlanFund, @NonNull TextView tvPlanWealth, @NonNull TextView tvStudy) {
    this.rootView = rootView;
    this.tvCert = tvCert;
    this.tvPlanFund = tvPlanFund;
    this.tvPlanWealth = tvPlanWealth;
    this.tvStudy = tvStudy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBigHomeworkMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBigHomeworkMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters, and bind
    // receives this layout's own root.
    View root = inflater.inflate(R.layout.pop_big_homework_more, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBigHomeworkMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return with id at the failed lookup; if tv_plan_wealth is missing,
    // tv_cert and tv_plan_fund are found first and the error names tv_plan_wealth.
    missingId: {
      id = R.id.tv_cert;
      TextView tvCert = rootView.findViewById(id);
      if (tvCert == null) {
        break missingId;
      }

      id = R.id.tv_plan_fund;
      TextView tvPlanFund = rootView.findViewById(id);
      if (tvPlanFund == null) {
        break missingId;
      }

      id = R.id.tv_plan_wealth;
      TextView tvPlanWealth = rootView.findViewById(id);
      if (tvPlanWealth == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root type throws ClassCastException rather
      // than the missing-view error.
      return new PopBigHomeworkMoreBinding((RelativeLayout) rootView, tvCert, tvPlanFund,
          tvPlanWealth, tvStudy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
