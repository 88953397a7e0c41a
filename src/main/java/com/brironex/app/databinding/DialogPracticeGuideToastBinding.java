/*
 * Binds the views of the dialog_practice_guide_toast layout to typed fields so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind, or a caller hands an already inflated root straight to bind. bind looks up all
 * seven required children and stops at the first one that is absent. It constructs the binding
 * only after all seven are found, and the binding holds nothing but final view references.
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

public final class DialogPracticeGuideToastBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as a LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bgViewContent;

  @NonNull
  public final ImageView ivBanban;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContentHint;

  @NonNull
  public final TextView tvContentShow;

  /**
   * Private, so bind is the only creator, and it calls this only after every lookup has returned a
   * non-null view.
   */
  private DialogPracticeGuideToastBinding(@NonNull LinearLayout rootView, @NonNull View bgView,
      @NonNull View bgViewContent, @NonNull ImageView ivBanban, @NonNull ImageView ivNext,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContentHint,
      @NonNull TextView tvContentShow) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bgViewContent = bgViewContent;
    this.ivBanban = ivBanban;
    this.ivNext = ivNext;
    this.rlContent = rlContent;
    this.tvContentHint = tvContentHint;
    this.tvContentShow = tvContentShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPracticeGuideToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPracticeGuideToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout parameters, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.dialog_practice_guide_toast, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPracticeGuideToastBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // and only a full pass reaches the return inside.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bg_view_content;
      View bgViewContent = rootView.findViewById(id);
      if (bgViewContent == null) {
        break missingId;
      }

      id = R.id.iv_banban;
      ImageView ivBanban = rootView.findViewById(id);
      if (ivBanban == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_content_hint;
      TextView tvContentHint = rootView.findViewById(id);
      if (tvContentHint == null) {
        break missingId;
      }

      id = R.id.tv_content_show;
      TextView tvContentShow = rootView.findViewById(id);
      if (tvContentShow == null) {
        break missingId;
      }

      return new DialogPracticeGuideToastBinding((LinearLayout) rootView, bgView, bgViewContent,
          ivBanban, ivNext, rlContent, tvContentHint, tvContentShow);
    }
    // Example: with bg_view present but bg_view_content absent, the block stops at the second
    // lookup and the message ends with the resource name of bg_view_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
