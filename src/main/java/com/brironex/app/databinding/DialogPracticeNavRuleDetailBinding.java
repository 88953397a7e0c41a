/*
 * Binds the rule-detail dialog layout, a LinearLayout holding a background view and an ImageView.
 * inflate loads the layout and passes the root to bind. bind either returns both views wrapped in
 * an instance or throws NullPointerException naming whichever id was not found first.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogPracticeNavRuleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView ivContent;

  private DialogPracticeNavRuleDetailBinding(@NonNull LinearLayout rootView, @NonNull View bgView,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeNavRuleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeNavRuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so layout params match the parent.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_practice_nav_rule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeNavRuleDetailBinding bind(@NonNull View rootView) {
    int id;
    // bg_view is checked before iv_content, so when both are missing the message names bg_view.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = (ImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogPracticeNavRuleDetailBinding((LinearLayout) rootView, bgView, ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
