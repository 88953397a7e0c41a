/*
 * Gives typed access to the views of the fm_practice_course layout, so callers need not look
 * children up by id themselves. Both inflate methods build the view tree from
 * R.layout.fm_practice_course and hand it to bind. bind looks up 25 required children by id, one
 * after another, and builds the binding only if every lookup succeeds. Otherwise it throws, naming
 * the first id that was not found. The tree's root must be a RelativeLayout, because bind casts it
 * to that type.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

/**
 * Instances come only from bind, either directly or through inflate, so every binding has already
 * passed all 25 lookups and the root cast.
 */
public final class FmPracticeCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the ViewBinding accessor; it is the same object
   * that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These fields are final and are assigned exactly once, and bind calls the constructor only when
   * no lookup returned null. Callers can therefore read any field without a null check for the
   * whole life of the binding.
   */
  @NonNull
  public final Button btnInvite;

  @NonNull
  public final ConstraintLayout consBeforeCourse;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView ivBeforeCoursePoster;

  @NonNull
  public final ImageView ivCourseItemTop;

  @NonNull
  public final ImageView ivInviteReward;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCourseItem;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCourseItemList;

  @NonNull
  public final RecyclerView rvInviteList;

  @NonNull
  public final RecyclerView rvRewardList;

  @NonNull
  public final TopScrollView svText;

  @NonNull
  public final MyCommonTabLayout tabComment;

  @NonNull
  public final TextView tvBeforeCourseDesc;

  @NonNull
  public final TextView tvBeforeCourseTitle;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvInviteSubtitle;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Private, so the only way to get a binding is through bind's checks; the constructor itself
   * does no validation and only stores each argument.
   */
  private FmPracticeCourseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInvite,
      @NonNull ConstraintLayout consBeforeCourse, @NonNull ImageView imgAdd,
      @NonNull ImageView ivBeforeCoursePoster, @NonNull ImageView ivCourseItemTop,
      @NonNull ImageView ivInviteReward, @NonNull ImageView ivTop, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llCourseItem, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llLine, @NonNull LinearLayout llReward,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCourseItemList,
      @NonNull RecyclerView rvInviteList, @NonNull RecyclerView rvRewardList,
      @NonNull TopScrollView svText, @NonNull MyCommonTabLayout tabComment,
      @NonNull TextView tvBeforeCourseDesc, @NonNull TextView tvBeforeCourseTitle,
      @NonNull TextView tvCourseDesc, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvInviteSubtitle, @NonNull TextView tvInviteTitle,
      @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.consBeforeCourse = consBeforeCourse;
    this.imgAdd = imgAdd;
    this.ivBeforeCoursePoster = ivBeforeCoursePoster;
    this.ivCourseItemTop = ivCourseItemTop;
    this.ivInviteReward = ivInviteReward;
    this.ivTop = ivTop;
    this.llBack = llBack;
    this.llCourseItem = llCourseItem;
    this.llInvite = llInvite;
    this.llLine = llLine;
    this.llReward = llReward;
    this.refreshLayout = refreshLayout;
    this.rvCourseItemList = rvCourseItemList;
    this.rvInviteList = rvInviteList;
    this.rvRewardList = rvRewardList;
    this.svText = svText;
    this.tabComment = tabComment;
    this.tvBeforeCourseDesc = tvBeforeCourseDesc;
    this.tvBeforeCourseTitle = tvBeforeCourseTitle;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvInviteSubtitle = tvInviteSubtitle;
    this.tvInviteTitle = tvInviteTitle;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmPracticeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is not added anywhere and layout parameters
    // on the XML root have no parent to be resolved against. The caller must attach the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmPracticeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent, and that root is what bind expects. The parent, when given, still supplies
    // the layout parameters.
    View root = inflater.inflate(R.layout.fm_practice_course, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // the addView call throws a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as one built elsewhere, so a layout
    // that has lost a required id fails here too.
    return bind(root);
  }

  @NonNull
  public static FmPracticeCourseBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // The return near the end of this block is reached only when every lookup succeeded. Each
    // break skips it and goes to the error report after the block.
    missingId: {
      // Lookups run in a fixed order, and the first null stops the search. For example, if both
      // btn_invite and ll_back are absent, only btn_invite is reported, because it is checked
      // first.
      id = R.id.btn_invite;
      // findViewById checks the root and then its descendants, so a required view may be nested at
      // any depth under the root. The first view with a matching id is returned.
      Button btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.cons_before_course;
      ConstraintLayout consBeforeCourse = rootView.findViewById(id);
      if (consBeforeCourse == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.iv_before_course_poster;
      ImageView ivBeforeCoursePoster = rootView.findViewById(id);
      if (ivBeforeCoursePoster == null) {
        break missingId;
      }

      id = R.id.iv_course_item_top;
      ImageView ivCourseItemTop = rootView.findViewById(id);
      if (ivCourseItemTop == null) {
        break missingId;
      }

      id = R.id.iv_invite_reward;
      ImageView ivInviteReward = rootView.findViewById(id);
      if (ivInviteReward == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_course_item;
      LinearLayout llCourseItem = rootView.findViewById(id);
      if (llCourseItem == null) {
        break missingId;
      }

      // This id comes from com.brironex.prod.app.R, not com.brironex.app.R, as do ll_reward,
      // refreshLayout and tab_comment. The value must match the id set in the inflated layout, or
      // the lookup returns null and bind throws.
      id = com.brironex.prod.app.R.id.ll_invite;
      LinearLayout llInvite = rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_reward;
      LinearLayout llReward = rootView.findViewById(id);
      if (llReward == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_course_item_list;
      RecyclerView rvCourseItemList = rootView.findViewById(id);
      if (rvCourseItemList == null) {
        break missingId;
      }

      id = R.id.rv_invite_list;
      RecyclerView rvInviteList = rootView.findViewById(id);
      if (rvInviteList == null) {
        break missingId;
      }

      id = R.id.rv_reward_list;
      RecyclerView rvRewardList = rootView.findViewById(id);
      if (rvRewardList == null) {
        break missingId;
      }

      id = R.id.sv_text;
      TopScrollView svText = rootView.findViewById(id);
      if (svText == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tab_comment;
      MyCommonTabLayout tabComment = rootView.findViewById(id);
      if (tabComment == null) {
        break missingId;
      }

      id = R.id.tv_before_course_desc;
      TextView tvBeforeCourseDesc = rootView.findViewById(id);
      if (tvBeforeCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_before_course_title;
      TextView tvBeforeCourseTitle = rootView.findViewById(id);
      if (tvBeforeCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = rootView.findViewById(id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_subtitle;
      TextView tvInviteSubtitle = rootView.findViewById(id);
      if (tvInviteSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      TextView tvInviteTitle = rootView.findViewById(id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = rootView.findViewById(id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass. A root of any other type would throw a
      // ClassCastException here rather than the missing-view error.
      return new FmPracticeCourseBinding((RelativeLayout) rootView, btnInvite, consBeforeCourse,
          imgAdd, ivBeforeCoursePoster, ivCourseItemTop, ivInviteReward, ivTop, llBack, llCourseItem,
          llInvite, llLine, llReward, refreshLayout, rvCourseItemList, rvInviteList, rvRewardList,
          svText, tabComment, tvBeforeCourseDesc, tvBeforeCourseTitle, tvCourseDesc, tvCourseTitle,
          tvInviteSubtitle, tvInviteTitle, tvTimeStart);
    }
    // id still holds the lookup that failed, so the message names that view's resource, for
    // example "Missing required view with ID: com.brironex.app:id/ll_back".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding is reported as a NullPointerException carrying the
    // readable resource name, instead of a bare null dereference later in the calling code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
