/*
 * Binds the reward-detail dialog layout: a LinearLayout root with fifteen child views covering two
 * backgrounds, two address sections, an image, a course list, a tab bar and seven text labels.
 * inflate loads the layout and passes the root to bind. bind walks the children one id at a time
 * and either returns a fully populated instance or throws NullPointerException naming the first id
 * not found. The instance only stores references and changes nothing on the views, so adapters,
 * listeners and text are left to the caller.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

/**
 * Every field is final and marked non-null, and bind only calls the constructor after all fifteen
 * lookups succeed, so code using an instance needs no null checks.
 */
public final class DialogPracticeNavRewardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bgViewOther;

  @NonNull
  public final ConstraintLayout consAddressConfig;

  @NonNull
  public final ConstraintLayout consAddressInput;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llAddressConfigUserInfo;

  /**
   * bind only locates this list; it sets no adapter or layout manager, so the caller must supply
   * both before items appear.
   */
  @NonNull
  public final RecyclerView rvCourseItem;

  /**
   * Typed as MyCommonTabLayout, so the view at tab_reward must be that class or a subclass or the
   * cast in bind fails.
   */
  @NonNull
  public final MyCommonTabLayout tabReward;

  @NonNull
  public final TextView tvAddressConfig;

  @NonNull
  public final TextView tvAddressConfigArea;

  @NonNull
  public final TextView tvAddressConfigTitle;

  @NonNull
  public final TextView tvAddressInput;

  @NonNull
  public final TextView tvAddressInputTitle;

  @NonNull
  public final TextView tvAddressUserMobile;

  @NonNull
  public final TextView tvAddressUserName;

  /**
   * Private so that the only path to an instance is through bind, which guarantees that each
   * argument is a found view.
   */
  private DialogPracticeNavRewardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View bgView, @NonNull View bgViewOther,
      @NonNull ConstraintLayout consAddressConfig, @NonNull ConstraintLayout consAddressInput,
      @NonNull ImageView ivContent, @NonNull LinearLayout llAddressConfigUserInfo,
      @NonNull RecyclerView rvCourseItem, @NonNull MyCommonTabLayout tabReward,
      @NonNull TextView tvAddressConfig, @NonNull TextView tvAddressConfigArea,
      @NonNull TextView tvAddressConfigTitle, @NonNull TextView tvAddressInput,
      @NonNull TextView tvAddressInputTitle, @NonNull TextView tvAddressUserMobile,
      @NonNull TextView tvAddressUserName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bgViewOther = bgViewOther;
    this.consAddressConfig = consAddressConfig;
    this.consAddressInput = consAddressInput;
    this.ivContent = ivContent;
    this.llAddressConfigUserInfo = llAddressConfigUserInfo;
    this.rvCourseItem = rvCourseItem;
    this.tabReward = tabReward;
    this.tvAddressConfig = tvAddressConfig;
    this.tvAddressConfigArea = tvAddressConfigArea;
    this.tvAddressConfigTitle = tvAddressConfigTitle;
    this.tvAddressInput = tvAddressInput;
    this.tvAddressInputTitle = tvAddressInputTitle;
    this.tvAddressUserMobile = tvAddressUserMobile;
    this.tvAddressUserName = tvAddressUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeNavRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root has no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeNavRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create layout params of the
    // parent's type without adding the view. The addView below attaches it only on request and
    // throws NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.dialog_practice_nav_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeNavRewardDetailBinding bind(@NonNull View rootView) {
    int id;
    // All fifteen ids here come from the imported R. id is set before each lookup, so on break it
    // holds the failing id. For example, if tv_address_input and tv_address_user_name are both
    // missing, tv_address_input is reported because it is checked earlier.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bg_view_other;
      View bgViewOther = rootView.findViewById(id);
      if (bgViewOther == null) {
        break missingId;
      }

      id = R.id.cons_address_config;
      ConstraintLayout consAddressConfig = (ConstraintLayout) rootView.findViewById(id);
      if (consAddressConfig == null) {
        break missingId;
      }

      id = R.id.cons_address_input;
      ConstraintLayout consAddressInput = (ConstraintLayout) rootView.findViewById(id);
      if (consAddressInput == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = (ImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_address_config_user_info;
      LinearLayout llAddressConfigUserInfo = (LinearLayout) rootView.findViewById(id);
      if (llAddressConfigUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_course_item;
      // A RecyclerView found under another declared class would throw ClassCastException here, not
      // break out of the block.
      RecyclerView rvCourseItem = (RecyclerView) rootView.findViewById(id);
      if (rvCourseItem == null) {
        break missingId;
      }

      id = R.id.tab_reward;
      MyCommonTabLayout tabReward = (MyCommonTabLayout) rootView.findViewById(id);
      if (tabReward == null) {
        break missingId;
      }

      id = R.id.tv_address_config;
      TextView tvAddressConfig = (TextView) rootView.findViewById(id);
      if (tvAddressConfig == null) {
        break missingId;
      }

      id = R.id.tv_address_config_area;
      TextView tvAddressConfigArea = (TextView) rootView.findViewById(id);
      if (tvAddressConfigArea == null) {
        break missingId;
      }

      id = R.id.tv_address_config_title;
      TextView tvAddressConfigTitle = (TextView) rootView.findViewById(id);
      if (tvAddressConfigTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_input;
      TextView tvAddressInput = (TextView) rootView.findViewById(id);
      if (tvAddressInput == null) {
        break missingId;
      }

      id = R.id.tv_address_input_title;
      TextView tvAddressInputTitle = (TextView) rootView.findViewById(id);
      if (tvAddressInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_user_mobile;
      TextView tvAddressUserMobile = (TextView) rootView.findViewById(id);
      if (tvAddressUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_address_user_name;
      TextView tvAddressUserName = (TextView) rootView.findViewById(id);
      if (tvAddressUserName == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, matching the return
      // type of getRoot.
      return new DialogPracticeNavRewardDetailBinding((LinearLayout) rootView, bgView, bgViewOther,
          consAddressConfig, consAddressInput, ivContent, llAddressConfigUserInfo, rvCourseItem,
          tabReward, tvAddressConfig, tvAddressConfigArea, tvAddressConfigTitle, tvAddressInput,
          tvAddressInputTitle, tvAddressUserMobile, tvAddressUserName);
    }
    // getResourceName gives the full resource name for the message and throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
