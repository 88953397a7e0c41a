/*
 * Holds typed references to the views of the dialog_practice_nav_invite_after_detail layout, so
 * callers can reach them without doing their own lookups. Either inflate overload builds the
 * layout and hands its root to bind, or a caller passes a root it already has straight to bind.
 * bind resolves thirty-one child ids under that root and then calls the private constructor, which
 * only stores them. If any id is absent, bind throws instead, so no instance is ever built with a
 * null view. Every field is final, so a binding keeps pointing at the same view objects for its
 * whole lifetime.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class DialogPracticeNavInviteAfterDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its RelativeLayout type comes from the cast in
   * bind, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields below are never null once an instance exists, because bind returns
   * early with an exception on the first null lookup.
   */
  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consReward;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivRankTop;

  @NonNull
  public final ImageView ivRewardBg;

  @NonNull
  public final ImageView ivTeamExpend;

  @NonNull
  public final ImageView ivTeamStars;

  @NonNull
  public final ImageView ivTotalRank;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentBg;

  @NonNull
  public final LinearLayout llRankTop;

  @NonNull
  public final LinearLayout llTeamExpend;

  @NonNull
  public final LinearLayout llTeamMagnification;

  /**
   * Typed ConstraintLayout despite its rl prefix; the findViewById result is assigned to this type
   * in bind, so the element under rl_guide must be a ConstraintLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlGuide;

  @NonNull
  public final RecyclerView rvRewardList;

  @NonNull
  public final RecyclerView rvTeamList;

  @NonNull
  public final HorizontalScrollView scrollRewardList;

  @NonNull
  public final TextView tvGuideHint;

  @NonNull
  public final TextView tvRankTop;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleTop;

  @NonNull
  public final TextView tvTeamCount;

  @NonNull
  public final TextView tvTeamExpend;

  @NonNull
  public final TextView tvTeamMagnification;

  @NonNull
  public final TextView tvTeamRank;

  @NonNull
  public final TextView tvTeamStars;

  @NonNull
  public final TextView tvTeamUser;

  /**
   * Typed as plain View, so any element class in the layout satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View viewGuideTopIsfinish;

  @NonNull
  public final View viewGuideTopNofinish;

  /**
   * Only bind calls this, passing the views in the same order as the parameters; the constructor
   * stores them without checking anything.
   */
  private DialogPracticeNavInviteAfterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ConstraintLayout consReward,
      @NonNull ImageView ivContent, @NonNull ImageView ivRankTop, @NonNull ImageView ivRewardBg,
      @NonNull ImageView ivTeamExpend, @NonNull ImageView ivTeamStars,
      @NonNull ImageView ivTotalRank, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContentBg, @NonNull LinearLayout llRankTop,
      @NonNull LinearLayout llTeamExpend, @NonNull LinearLayout llTeamMagnification,
      @NonNull ConstraintLayout rlGuide, @NonNull RecyclerView rvRewardList,
      @NonNull RecyclerView rvTeamList, @NonNull HorizontalScrollView scrollRewardList,
      @NonNull TextView tvGuideHint, @NonNull TextView tvRankTop, @NonNull TextView tvReceived,
      @NonNull TextView tvReceiver, @NonNull TextView tvRule, @NonNull TextView tvRuleTop,
      @NonNull TextView tvTeamCount, @NonNull TextView tvTeamExpend,
      @NonNull TextView tvTeamMagnification, @NonNull TextView tvTeamRank,
      @NonNull TextView tvTeamStars, @NonNull TextView tvTeamUser,
      @NonNull View viewGuideTopIsfinish, @NonNull View viewGuideTopNofinish) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consReward = consReward;
    this.ivContent = ivContent;
    this.ivRankTop = ivRankTop;
    this.ivRewardBg = ivRewardBg;
    this.ivTeamExpend = ivTeamExpend;
    this.ivTeamStars = ivTeamStars;
    this.ivTotalRank = ivTotalRank;
    this.llContent = llContent;
    this.llContentBg = llContentBg;
    this.llRankTop = llRankTop;
    this.llTeamExpend = llTeamExpend;
    this.llTeamMagnification = llTeamMagnification;
    this.rlGuide = rlGuide;
    this.rvRewardList = rvRewardList;
    this.rvTeamList = rvTeamList;
    this.scrollRewardList = scrollRewardList;
    this.tvGuideHint = tvGuideHint;
    this.tvRankTop = tvRankTop;
    this.tvReceived = tvReceived;
    this.tvReceiver = tvReceiver;
    this.tvRule = tvRule;
    this.tvRuleTop = tvRuleTop;
    this.tvTeamCount = tvTeamCount;
    this.tvTeamExpend = tvTeamExpend;
    this.tvTeamMagnification = tvTeamMagnification;
    this.tvTeamRank = tvTeamRank;
    this.tvTeamStars = tvTeamStars;
    this.tvTeamUser = tvTeamUser;
    this.viewGuideTopIsfinish = viewGuideTopIsfinish;
    this.viewGuideTopNofinish = viewGuideTopNofinish;
  }

  /**
   * Returns the same object on every call; the return type is narrowed from View to
   * RelativeLayout, so callers get the concrete class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes of the root element are not resolved against a
   * container, and the returned root is left detached for the caller to attach.
   */
  @NonNull
  public static DialogPracticeNavInviteAfterDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeNavInviteAfterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout's own root rather than the parent,
    // while the parent is still used to build layout params; with true, bind would search and cast
    // the parent instead.
    View root = inflater.inflate(R.layout.dialog_practice_nav_invite_after_detail, parent, false);
    // Precondition: attachToParent true needs a non-null parent; inflate(inflater, null, true)
    // throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view still throws even though the root
    // is already attached to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so this also works on a root inflated
   * elsewhere, as long as every id below resolves to a view of the declared type.
   */
  @NonNull
  public static DialogPracticeNavInviteAfterDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // A break leaves the block with id still holding the id that failed; only the return at the
    // end of the block exits normally.
    missingId: {
      // The order of these lookups decides the message: if both cons_content and tv_team_user are
      // absent, the exception names cons_content, because the first break stops every later
      // lookup.
      id = R.id.cons_content;
      ConstraintLayout consContent = rootView.findViewById(id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.cons_reward;
      ConstraintLayout consReward = rootView.findViewById(id);
      if (consReward == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_rank_top;
      ImageView ivRankTop = rootView.findViewById(id);
      if (ivRankTop == null) {
        break missingId;
      }

      id = R.id.iv_reward_bg;
      ImageView ivRewardBg = rootView.findViewById(id);
      if (ivRewardBg == null) {
        break missingId;
      }

      id = R.id.iv_team_expend;
      ImageView ivTeamExpend = rootView.findViewById(id);
      if (ivTeamExpend == null) {
        break missingId;
      }

      id = R.id.iv_team_stars;
      ImageView ivTeamStars = rootView.findViewById(id);
      if (ivTeamStars == null) {
        break missingId;
      }

      id = R.id.iv_total_rank;
      ImageView ivTotalRank = rootView.findViewById(id);
      if (ivTotalRank == null) {
        break missingId;
      }

      // This id comes from com.brironex.prod.app.R rather than this package's R, so changing the
      // import does not change what this line reads.
      id = com.brironex.prod.app.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_bg;
      LinearLayout llContentBg = rootView.findViewById(id);
      if (llContentBg == null) {
        break missingId;
      }

      id = R.id.ll_rank_top;
      LinearLayout llRankTop = rootView.findViewById(id);
      if (llRankTop == null) {
        break missingId;
      }

      id = R.id.ll_team_expend;
      LinearLayout llTeamExpend = rootView.findViewById(id);
      if (llTeamExpend == null) {
        break missingId;
      }

      id = R.id.ll_team_magnification;
      LinearLayout llTeamMagnification = rootView.findViewById(id);
      if (llTeamMagnification == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      ConstraintLayout rlGuide = rootView.findViewById(id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.rv_reward_list;
      RecyclerView rvRewardList = rootView.findViewById(id);
      if (rvRewardList == null) {
        break missingId;
      }

      id = R.id.rv_team_list;
      RecyclerView rvTeamList = rootView.findViewById(id);
      if (rvTeamList == null) {
        break missingId;
      }

      id = R.id.scroll_reward_list;
      HorizontalScrollView scrollRewardList = rootView.findViewById(id);
      if (scrollRewardList == null) {
        break missingId;
      }

      id = R.id.tv_guide_hint;
      TextView tvGuideHint = rootView.findViewById(id);
      if (tvGuideHint == null) {
        break missingId;
      }

      id = R.id.tv_rank_top;
      TextView tvRankTop = rootView.findViewById(id);
      if (tvRankTop == null) {
        break missingId;
      }

      id = R.id.tv_received;
      TextView tvReceived = rootView.findViewById(id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      // Also read from com.brironex.prod.app.R, like ll_content above.
      id = com.brironex.prod.app.R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_top;
      TextView tvRuleTop = rootView.findViewById(id);
      if (tvRuleTop == null) {
        break missingId;
      }

      id = R.id.tv_team_count;
      TextView tvTeamCount = rootView.findViewById(id);
      if (tvTeamCount == null) {
        break missingId;
      }

      id = R.id.tv_team_expend;
      TextView tvTeamExpend = rootView.findViewById(id);
      if (tvTeamExpend == null) {
        break missingId;
      }

      id = R.id.tv_team_magnification;
      TextView tvTeamMagnification = rootView.findViewById(id);
      if (tvTeamMagnification == null) {
        break missingId;
      }

      id = R.id.tv_team_rank;
      TextView tvTeamRank = rootView.findViewById(id);
      if (tvTeamRank == null) {
        break missingId;
      }

      id = R.id.tv_team_stars;
      TextView tvTeamStars = rootView.findViewById(id);
      if (tvTeamStars == null) {
        break missingId;
      }

      id = R.id.tv_team_user;
      TextView tvTeamUser = rootView.findViewById(id);
      if (tvTeamUser == null) {
        break missingId;
      }

      id = R.id.view_guide_top_isfinish;
      View viewGuideTopIsfinish = rootView.findViewById(id);
      if (viewGuideTopIsfinish == null) {
        break missingId;
      }

      id = R.id.view_guide_top_nofinish;
      View viewGuideTopNofinish = rootView.findViewById(id);
      if (viewGuideTopNofinish == null) {
        break missingId;
      }

      // The cast runs only after all thirty-one lookups succeed, so a root of another class fails
      // with ClassCastException rather than the missing-view message.
      return new DialogPracticeNavInviteAfterDetailBinding((RelativeLayout) rootView, consContent,
          consReward, ivContent, ivRankTop, ivRewardBg, ivTeamExpend, ivTeamStars, ivTotalRank,
          llContent, llContentBg, llRankTop, llTeamExpend, llTeamMagnification, rlGuide,
          rvRewardList, rvTeamList, scrollRewardList, tvGuideHint, tvRankTop, tvReceived, tvReceiver,
          tvRule, tvRuleTop, tvTeamCount, tvTeamExpend, tvTeamMagnification, tvTeamRank,
          tvTeamStars, tvTeamUser, viewGuideTopIsfinish, viewGuideTopNofinish);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/cons_content".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, and it also escapes from both
    // inflate overloads because they return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
