/*
 * Binds the dialog_vip_reward_toast layout: bind looks up a ProgressBar, two Jane7FontTextView
 * fields and a title TextView, in that order. It either wraps them together with the
 * RelativeLayout root or throws naming the first absent ID. Both inflate overloads end in bind, so
 * they share its checks.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7FontTextView;

public final class DialogVipRewardToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar proTarget;

  /**
   * Declared as Jane7FontTextView, so the view under tv_before_days must be that class or a
   * subclass; the assignment in bind casts it.
   */
  @NonNull
  public final Jane7FontTextView tvBeforeDays;

  @NonNull
  public final Jane7FontTextView tvRewardDays;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all four lookups are non-null.
   */
  private DialogVipRewardToastBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar proTarget, @NonNull Jane7FontTextView tvBeforeDays,
      @NonNull Jane7FontTextView tvRewardDays, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.proTarget = proTarget;
    this.tvBeforeDays = tvBeforeDays;
    this.tvRewardDays = tvRewardDays;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipRewardToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the RelativeLayout root. When
    // attaching is asked for, it goes through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_reward_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipRewardToastBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id left on that view's ID and skips every later lookup. For
    // example, a missing tv_reward_days means tv_title is never searched for.
    missingId: {
      id = R.id.pro_target;
      ProgressBar proTarget = rootView.findViewById(R.id.pro_target);
      if (proTarget == null) {
        break missingId;
      }

      id = R.id.tv_before_days;
      Jane7FontTextView tvBeforeDays = rootView.findViewById(R.id.tv_before_days);
      if (tvBeforeDays == null) {
        break missingId;
      }

      id = R.id.tv_reward_days;
      Jane7FontTextView tvRewardDays = rootView.findViewById(R.id.tv_reward_days);
      if (tvRewardDays == null) {
        break missingId;
      }

      // This ID comes from com.brironex.prod.app.R, not the imported R. It must match the tv_title in
      // this layout, or bind throws.
      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVipRewardToastBinding((RelativeLayout) rootView, proTarget, tvBeforeDays,
          tvRewardDays, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
