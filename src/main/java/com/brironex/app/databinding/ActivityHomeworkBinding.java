/*
 * Wraps the homework screen layout and holds typed references to its icon, its reward area, its
 * tab strip, its title bar and its view pager. Callers start with either inflate overload, which
 * inflates the layout and passes the root to bind, or call bind directly on a view tree they
 * already have. bind looks up each required child by id and builds the binding only when every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find.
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
import com.brironex.app.common.view.CommonNoTouchViewPager;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

public final class ActivityHomeworkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to the layout's
   * root class so callers need no cast.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llWorkReward;

  @NonNull
  public final RelativeLayout rlWorkReward;

  @NonNull
  public final MyCommonTabLayout tab;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final CommonNoTouchViewPager viewPager;

  /**
   * Reachable only from bind, which passes a view here only after its null check, so every field
   * of a built instance is non-null.
   */
  private ActivityHomeworkBinding(@NonNull Jane7DarkLinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llWorkReward, @NonNull RelativeLayout rlWorkReward,
      @NonNull MyCommonTabLayout tab, @NonNull Jane7DarkTitleBar titlebar,
      @NonNull TextView tvRewardDesc, @NonNull TextView tvRewardTitle,
      @NonNull CommonNoTouchViewPager viewPager) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llWorkReward = llWorkReward;
    this.rlWorkReward = rlWorkReward;
    this.tab = tab;
    this.titlebar = titlebar;
    this.tvRewardDesc = tvRewardDesc;
    this.tvRewardTitle = tvRewardTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent; the caller must add it
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only to build layout params, and attaching is
    // done separately by addView. A true attachToParent therefore requires a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, and the first null result breaks out of this
    // labeled block. So after a break, id names the first missing view in lookup order; if both
    // tab and view_pager were absent, the error reports tab.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_work_reward;
      LinearLayout llWorkReward = (LinearLayout) rootView.findViewById(id);
      if (llWorkReward == null) {
        break missingId;
      }

      id = R.id.rl_work_reward;
      RelativeLayout rlWorkReward = (RelativeLayout) rootView.findViewById(id);
      if (rlWorkReward == null) {
        break missingId;
      }

      // These ids come from com.brironex.prod.app.R, not the imported R. Each must match the id used
      // in the inflated layout, or the lookup returns null and bind throws.
      id = com.brironex.prod.app.R.id.tab;
      MyCommonTabLayout tab = (MyCommonTabLayout) rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = (Jane7DarkTitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_reward_desc;
      TextView tvRewardDesc = (TextView) rootView.findViewById(id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = (TextView) rootView.findViewById(id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pager;
      CommonNoTouchViewPager viewPager = (CommonNoTouchViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a Jane7DarkLinearLayout; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new ActivityHomeworkBinding((Jane7DarkLinearLayout) rootView, ivIcon, llWorkReward,
          rlWorkReward, tab, titlebar, tvRewardDesc, tvRewardTitle, viewPager);
    }
    // Reached only through a break; getResourceName turns the failing int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
