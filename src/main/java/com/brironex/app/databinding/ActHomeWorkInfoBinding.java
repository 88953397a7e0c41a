/*
 * Binds the views of the act_home_work_info layout to typed, final fields, so callers reach each
 * view without looking it up again. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root to bind
 * directly. bind looks up every required view by ID and stops at the first one it cannot find,
 * throwing a NullPointerException that names it; otherwise it builds the holder through the
 * private constructor. The root is kept privately and returned by getRoot, and no field changes
 * once the holder exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkConstraintLayout;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.RoundImageView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

/**
 * Each public field holds the view whose layout ID matches its name, as consHead does cons_head,
 * so this set of fields fixes which IDs the layout must contain.
 */
public final class ActHomeWorkInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it is given to this type, so the layout's
   * outermost element must be a Jane7DarkRelativeLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final Jane7DarkConstraintLayout consHead;

  /**
   * The five guidelines are looked up and checked like every other view, so deleting any of them
   * from the layout makes bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final RoundImageView ivCoursePoster;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPracticalFinish;

  @NonNull
  public final Jane7DarkImageView ivPracticalPoster;

  @NonNull
  public final ImageView ivSelectFinish;

  @NonNull
  public final Jane7DarkImageView ivSelectPoster;

  @NonNull
  public final ImageView ivTextFinish;

  @NonNull
  public final Jane7DarkImageView ivTextPoster;

  @NonNull
  public final LinearLayout llTypePractical;

  @NonNull
  public final LinearLayout llTypeSelect;

  @NonNull
  public final LinearLayout llTypeText;

  /**
   * Typed as ConstraintLayout despite its prefix, so children added to it in code need
   * ConstraintLayout.LayoutParams, not LinearLayout ones.
   */
  @NonNull
  public final ConstraintLayout llWorkContent;

  @NonNull
  public final LinearLayout llWorkReward;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlWorkReward;

  @NonNull
  public final TopScrollView scrollview;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final Jane7DarkTextView tvCourseItemTitle;

  @NonNull
  public final Jane7DarkTextView tvCourseTitle;

  @NonNull
  public final Jane7DarkTextView tvPracticalDesc;

  @NonNull
  public final Jane7DarkTextView tvPracticalLoading;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final Jane7DarkTextView tvSelectDesc;

  /**
   * A plain TextView, unlike tvPracticalLoading and tvTextLoading, so code that treats the three
   * loading labels alike can only rely on TextView methods for this one.
   */
  @NonNull
  public final TextView tvSelectLoading;

  @NonNull
  public final Jane7DarkTextView tvTextDesc;

  @NonNull
  public final Jane7DarkTextView tvTextLoading;

  private ActHomeWorkInfoBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull Jane7DarkConstraintLayout consHead, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH3,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
      @NonNull RoundImageView ivCoursePoster, @NonNull ImageView ivIcon,
      @NonNull ImageView ivPracticalFinish, @NonNull Jane7DarkImageView ivPracticalPoster,
      @NonNull ImageView ivSelectFinish, @NonNull Jane7DarkImageView ivSelectPoster,
      @NonNull ImageView ivTextFinish, @NonNull Jane7DarkImageView ivTextPoster,
      @NonNull LinearLayout llTypePractical, @NonNull LinearLayout llTypeSelect,
      @NonNull LinearLayout llTypeText, @NonNull ConstraintLayout llWorkContent,
      @NonNull LinearLayout llWorkReward, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlWorkReward, @NonNull TopScrollView scrollview,
      @NonNull Jane7DarkTitleBar titlebar, @NonNull Jane7DarkTextView tvCourseItemTitle,
      @NonNull Jane7DarkTextView tvCourseTitle, @NonNull Jane7DarkTextView tvPracticalDesc,
      @NonNull Jane7DarkTextView tvPracticalLoading, @NonNull TextView tvRewardDesc,
      @NonNull TextView tvRewardTitle, @NonNull Jane7DarkTextView tvSelectDesc,
      @NonNull TextView tvSelectLoading, @NonNull Jane7DarkTextView tvTextDesc,
      @NonNull Jane7DarkTextView tvTextLoading) {
    this.rootView = rootView;
    this.consHead = consHead;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH3 = guidelineH3;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.ivCoursePoster = ivCoursePoster;
    this.ivIcon = ivIcon;
    this.ivPracticalFinish = ivPracticalFinish;
    this.ivPracticalPoster = ivPracticalPoster;
    this.ivSelectFinish = ivSelectFinish;
    this.ivSelectPoster = ivSelectPoster;
    this.ivTextFinish = ivTextFinish;
    this.ivTextPoster = ivTextPoster;
    this.llTypePractical = llTypePractical;
    this.llTypeSelect = llTypeSelect;
    this.llTypeText = llTypeText;
    this.llWorkContent = llWorkContent;
    this.llWorkReward = llWorkReward;
    this.refreshLayout = refreshLayout;
    this.rlWorkReward = rlWorkReward;
    this.scrollview = scrollview;
    this.titlebar = titlebar;
    this.tvCourseItemTitle = tvCourseItemTitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPracticalDesc = tvPracticalDesc;
    this.tvPracticalLoading = tvPracticalLoading;
    this.tvRewardDesc = tvRewardDesc;
    this.tvRewardTitle = tvRewardTitle;
    this.tvSelectDesc = tvSelectDesc;
    this.tvSelectLoading = tvSelectLoading;
    this.tvTextDesc = tvTextDesc;
    this.tvTextLoading = tvTextLoading;
  }

  /**
   * Narrows ViewBinding's View return type to the concrete root class, so callers can use
   * Jane7DarkRelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from XML get no parent to build
   * LayoutParams from and are dropped; use the three-argument form when those matter.
   */
  @NonNull
  public static ActHomeWorkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is non-null it still supplies
   * the LayoutParams for the root.
   */
  @NonNull
  public static ActHomeWorkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent, which is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.act_home_work_info, parent, false);
    // Attachment is done here by hand; with attachToParent true and a null parent, this addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so the missing-view check runs the same way on
    // every path.
    return bind(root);
  }

  /**
   * rootView must be a Jane7DarkRelativeLayout that contains all 33 required views; findViewById
   * searches rootView and all its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static ActHomeWorkInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // This ID is read from com.brironex.prod.app.R, not the imported R. The same holds for
      // refreshLayout, scrollview and titlebar, so renaming or moving one of them means editing
      // that class reference too.
      id = com.brironex.prod.app.R.id.cons_head;
      // findViewById's result is cast to the local's type on assignment, so a view that has the
      // right ID but the wrong class throws a ClassCastException here instead of reaching the
      // missing-view report.
      Jane7DarkConstraintLayout consHead = rootView.findViewById(id);
      if (consHead == null) {
        break missingId;
      }

      id = R.id.guideline_h1;
      Guideline guidelineH1 = rootView.findViewById(id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guideline_h2;
      Guideline guidelineH2 = rootView.findViewById(id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guideline_h3;
      Guideline guidelineH3 = rootView.findViewById(id);
      if (guidelineH3 == null) {
        break missingId;
      }

      id = R.id.guideline_v1;
      Guideline guidelineV1 = rootView.findViewById(id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guideline_v2;
      Guideline guidelineV2 = rootView.findViewById(id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.iv_course_poster;
      RoundImageView ivCoursePoster = rootView.findViewById(id);
      if (ivCoursePoster == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // As an example, if iv_icon is absent, the six lookups for cons_head and the guidelines and
      // the one for iv_course_poster have already succeeded. id now holds R.id.iv_icon, the break
      // skips all later lookups, and the thrown message ends with the resource name of iv_icon.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_practical_finish;
      ImageView ivPracticalFinish = rootView.findViewById(id);
      if (ivPracticalFinish == null) {
        break missingId;
      }

      id = R.id.iv_practical_poster;
      Jane7DarkImageView ivPracticalPoster = rootView.findViewById(id);
      if (ivPracticalPoster == null) {
        break missingId;
      }

      id = R.id.iv_select_finish;
      ImageView ivSelectFinish = rootView.findViewById(id);
      if (ivSelectFinish == null) {
        break missingId;
      }

      id = R.id.iv_select_poster;
      Jane7DarkImageView ivSelectPoster = rootView.findViewById(id);
      if (ivSelectPoster == null) {
        break missingId;
      }

      id = R.id.iv_text_finish;
      ImageView ivTextFinish = rootView.findViewById(id);
      if (ivTextFinish == null) {
        break missingId;
      }

      id = R.id.iv_text_poster;
      Jane7DarkImageView ivTextPoster = rootView.findViewById(id);
      if (ivTextPoster == null) {
        break missingId;
      }

      id = R.id.ll_type_practical;
      LinearLayout llTypePractical = rootView.findViewById(id);
      if (llTypePractical == null) {
        break missingId;
      }

      id = R.id.ll_type_select;
      LinearLayout llTypeSelect = rootView.findViewById(id);
      if (llTypeSelect == null) {
        break missingId;
      }

      id = R.id.ll_type_text;
      LinearLayout llTypeText = rootView.findViewById(id);
      if (llTypeText == null) {
        break missingId;
      }

      id = R.id.ll_work_content;
      ConstraintLayout llWorkContent = rootView.findViewById(id);
      if (llWorkContent == null) {
        break missingId;
      }

      id = R.id.ll_work_reward;
      LinearLayout llWorkReward = rootView.findViewById(id);
      if (llWorkReward == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_work_reward;
      RelativeLayout rlWorkReward = rootView.findViewById(id);
      if (rlWorkReward == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.scrollview;
      TopScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_course_item_title;
      Jane7DarkTextView tvCourseItemTitle = rootView.findViewById(id);
      if (tvCourseItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      Jane7DarkTextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_practical_desc;
      Jane7DarkTextView tvPracticalDesc = rootView.findViewById(id);
      if (tvPracticalDesc == null) {
        break missingId;
      }

      id = R.id.tv_practical_loading;
      Jane7DarkTextView tvPracticalLoading = rootView.findViewById(id);
      if (tvPracticalLoading == null) {
        break missingId;
      }

      id = R.id.tv_reward_desc;
      TextView tvRewardDesc = rootView.findViewById(id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = rootView.findViewById(id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_desc;
      Jane7DarkTextView tvSelectDesc = rootView.findViewById(id);
      if (tvSelectDesc == null) {
        break missingId;
      }

      id = R.id.tv_select_loading;
      TextView tvSelectLoading = rootView.findViewById(id);
      if (tvSelectLoading == null) {
        break missingId;
      }

      id = R.id.tv_text_desc;
      Jane7DarkTextView tvTextDesc = rootView.findViewById(id);
      if (tvTextDesc == null) {
        break missingId;
      }

      // Last of the 33 lookups; reaching the return below means every one of them was non-null.
      id = R.id.tv_text_loading;
      Jane7DarkTextView tvTextLoading = rootView.findViewById(id);
      if (tvTextLoading == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing view is reported before a wrong
      // root type would be.
      return new ActHomeWorkInfoBinding((Jane7DarkRelativeLayout) rootView, consHead, guidelineH1,
          guidelineH2, guidelineH3, guidelineV1, guidelineV2, ivCoursePoster, ivIcon,
          ivPracticalFinish, ivPracticalPoster, ivSelectFinish, ivSelectPoster, ivTextFinish,
          ivTextPoster, llTypePractical, llTypeSelect, llTypeText, llWorkContent, llWorkReward,
          refreshLayout, rlWorkReward, scrollview, titlebar, tvCourseItemTitle, tvCourseTitle,
          tvPracticalDesc, tvPracticalLoading, tvRewardDesc, tvRewardTitle, tvSelectDesc,
          tvSelectLoading, tvTextDesc, tvTextLoading);
    }
    // id still holds the ID of the lookup that failed, because each step assigns id before
    // searching; getResourceName turns it into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never receive a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
