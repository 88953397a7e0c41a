/*
 * Gives typed access to the views of the dialog_practice_nav_invite_before_detail layout,
 * following the same steps as the other bindings. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up twenty-one child ids under that root, stops at the first one
 * absent and throws, and otherwise passes them all to the private constructor. The root must be a
 * RelativeLayout.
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

public final class DialogPracticeNavInviteBeforeDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; the RelativeLayout type is enforced by the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and set once by the constructor; bind rejects any null before
   * building, so none of them are null on a built instance.
   */
  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivTeamExpend;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentBg;

  @NonNull
  public final LinearLayout llTeamExpend;

  @NonNull
  public final RecyclerView rvRewardList;

  @NonNull
  public final RecyclerView rvTeamList;

  @NonNull
  public final HorizontalScrollView scrollRewardList;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTeamExpend;

  @NonNull
  public final TextView tvTeamTitle;

  @NonNull
  public final TextView tvTeamUser;

  /**
   * tvTimeD and the six tvTime fields after it are separate TextViews with separate ids; bind
   * requires every one of them, so removing any from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvTimeD;

  @NonNull
  public final TextView tvTimeH0;

  @NonNull
  public final TextView tvTimeH1;

  @NonNull
  public final TextView tvTimeM0;

  @NonNull
  public final TextView tvTimeM1;

  @NonNull
  public final TextView tvTimeS0;

  @NonNull
  public final TextView tvTimeS1;

  /**
   * Called only from bind, which supplies already-checked views in parameter order; nothing is
   * validated here.
   */
  private DialogPracticeNavInviteBeforeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull ImageView ivContent,
      @NonNull ImageView ivTeamExpend, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContentBg, @NonNull LinearLayout llTeamExpend,
      @NonNull RecyclerView rvRewardList, @NonNull RecyclerView rvTeamList,
      @NonNull HorizontalScrollView scrollRewardList, @NonNull TextView tvInvite,
      @NonNull TextView tvRule, @NonNull TextView tvTeamExpend, @NonNull TextView tvTeamTitle,
      @NonNull TextView tvTeamUser, @NonNull TextView tvTimeD, @NonNull TextView tvTimeH0,
      @NonNull TextView tvTimeH1, @NonNull TextView tvTimeM0, @NonNull TextView tvTimeM1,
      @NonNull TextView tvTimeS0, @NonNull TextView tvTimeS1) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.ivContent = ivContent;
    this.ivTeamExpend = ivTeamExpend;
    this.llContent = llContent;
    this.llContentBg = llContentBg;
    this.llTeamExpend = llTeamExpend;
    this.rvRewardList = rvRewardList;
    this.rvTeamList = rvTeamList;
    this.scrollRewardList = scrollRewardList;
    this.tvInvite = tvInvite;
    this.tvRule = tvRule;
    this.tvTeamExpend = tvTeamExpend;
    this.tvTeamTitle = tvTeamTitle;
    this.tvTeamUser = tvTeamUser;
    this.tvTimeD = tvTimeD;
    this.tvTimeH0 = tvTimeH0;
    this.tvTimeH1 = tvTimeH1;
    this.tvTimeM0 = tvTimeM0;
    this.tvTimeM1 = tvTimeM1;
    this.tvTimeS0 = tvTimeS0;
    this.tvTimeS1 = tvTimeS1;
  }

  /**
   * Returns the root stored at construction, typed as RelativeLayout through a narrowed override
   * of the ViewBinding method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither sized against a container nor attached
   * to one.
   */
  @NonNull
  public static DialogPracticeNavInviteBeforeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeNavInviteBeforeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root itself, which is what bind needs to search
    // and cast; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_practice_nav_invite_before_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, before any
    // view lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the twenty-one ids; each lookup result is assigned to
   * its declared type, so an element of another class throws ClassCastException.
   */
  @NonNull
  public static DialogPracticeNavInviteBeforeDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Breaking out of this label skips the return and reaches the throw below, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.cons_content;
      ConstraintLayout consContent = rootView.findViewById(id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_team_expend;
      ImageView ivTeamExpend = rootView.findViewById(id);
      if (ivTeamExpend == null) {
        break missingId;
      }

      // Read from com.brironex.prod.app.R, not this package's R.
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

      id = R.id.ll_team_expend;
      LinearLayout llTeamExpend = rootView.findViewById(id);
      if (llTeamExpend == null) {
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

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      // Also read from com.brironex.prod.app.R.
      id = com.brironex.prod.app.R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_team_expend;
      TextView tvTeamExpend = rootView.findViewById(id);
      if (tvTeamExpend == null) {
        break missingId;
      }

      id = R.id.tv_team_title;
      TextView tvTeamTitle = rootView.findViewById(id);
      if (tvTeamTitle == null) {
        break missingId;
      }

      id = R.id.tv_team_user;
      TextView tvTeamUser = rootView.findViewById(id);
      if (tvTeamUser == null) {
        break missingId;
      }

      // The seven tv_time lookups run in this order, so if tv_time_h0 and tv_time_s1 are both
      // missing, the exception names tv_time_h0.
      id = R.id.tv_time_d;
      TextView tvTimeD = rootView.findViewById(id);
      if (tvTimeD == null) {
        break missingId;
      }

      id = R.id.tv_time_h0;
      TextView tvTimeH0 = rootView.findViewById(id);
      if (tvTimeH0 == null) {
        break missingId;
      }

      id = R.id.tv_time_h1;
      TextView tvTimeH1 = rootView.findViewById(id);
      if (tvTimeH1 == null) {
        break missingId;
      }

      id = R.id.tv_time_m0;
      TextView tvTimeM0 = rootView.findViewById(id);
      if (tvTimeM0 == null) {
        break missingId;
      }

      id = R.id.tv_time_m1;
      TextView tvTimeM1 = rootView.findViewById(id);
      if (tvTimeM1 == null) {
        break missingId;
      }

      id = R.id.tv_time_s0;
      TextView tvTimeS0 = rootView.findViewById(id);
      if (tvTimeS0 == null) {
        break missingId;
      }

      id = R.id.tv_time_s1;
      TextView tvTimeS1 = rootView.findViewById(id);
      if (tvTimeS1 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; if the root is not a RelativeLayout, this cast
      // throws ClassCastException instead of the missing-view message.
      return new DialogPracticeNavInviteBeforeDetailBinding((RelativeLayout) rootView, consContent,
          ivContent, ivTeamExpend, llContent, llContentBg, llTeamExpend, rvRewardList, rvTeamList,
          scrollRewardList, tvInvite, tvRule, tvTeamExpend, tvTeamTitle, tvTeamUser, tvTimeD,
          tvTimeH0, tvTimeH1, tvTimeM0, tvTimeM1, tvTimeS0, tvTimeS1);
    }
    // The id is turned into its full resource name so the exception names the missing entry rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
