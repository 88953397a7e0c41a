/*
 * Binds the reward-rule dialog layout, whose RelativeLayout root holds a background view, a
 * ScrollView and a MyWebView. inflate loads the layout and hands its root to bind. bind looks up
 * the three children in turn and stops at the first missing one with a NullPointerException that
 * names its id. A successful bind returns an instance whose fields stay fixed to those views.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.MyWebView;

public final class DialogPracticeNavInviteRewardRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final MyWebView webRule;

  private DialogPracticeNavInviteRewardRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgView, @NonNull ScrollView svContent, @NonNull MyWebView webRule) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.svContent = svContent;
    this.webRule = webRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeNavInviteRewardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeNavInviteRewardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent.
    // The optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_practice_nav_invite_reward_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeNavInviteRewardRuleBinding bind(@NonNull View rootView) {
    int id;
    // If several views are absent, only the first in the order bg_view, sv_content, web_rule is
    // reported, because id holds the last id tried when the block is left.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // sv_content is read from com.brironex.prod.app.R, while the other ids use the imported R.
      id = com.brironex.prod.app.R.id.sv_content;
      ScrollView svContent = (ScrollView) rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.web_rule;
      // A view with this id but another type makes the cast throw ClassCastException rather than
      // yield null, so only absence leads to the break.
      MyWebView webRule = (MyWebView) rootView.findViewById(id);
      if (webRule == null) {
        break missingId;
      }

      return new DialogPracticeNavInviteRewardRuleBinding((RelativeLayout) rootView, bgView,
          svContent, webRule);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no entry in this
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
