/*
 * Binds the act_unbind_phone_code_verify layout, a ConstraintLayout root with nine children: four
 * LinearLayouts, a Button, three TextViews and a LoginCodeView. inflate builds the view tree from
 * the layout and passes its root to bind. bind resolves the nine ids in a fixed order, stops at
 * the first absent one and reports it, and otherwise fills every field through the private
 * constructor. Callers use getRoot for the root and the fields for the children.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.user.view.LoginCodeView;

public final class ActUnbindPhoneCodeVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Despite its prefix this field is typed as a Button, so the view with id tv_code_reset must be
   * a Button or a subclass of it.
   */
  @NonNull
  public final Button tvCodeReset;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvVerityFailure;

  @NonNull
  public final LoginCodeView viewLoginCode;

  private ActUnbindPhoneCodeVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llHint, @NonNull LinearLayout llJump,
      @NonNull LinearLayout llTitle, @NonNull Button tvCodeReset, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvVerityFailure,
      @NonNull LoginCodeView viewLoginCode) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llHint = llHint;
    this.llJump = llJump;
    this.llTitle = llTitle;
    this.tvCodeReset = tvCodeReset;
    this.tvLoginTitle = tvLoginTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvVerityFailure = tvVerityFailure;
    this.viewLoginCode = viewLoginCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUnbindPhoneCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUnbindPhoneCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the layout root; the parent, if any,
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.act_unbind_phone_code_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUnbindPhoneCodeVerifyBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = rootView.findViewById(id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.ll_jump;
      LinearLayout llJump = rootView.findViewById(id);
      if (llJump == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_code_reset;
      // findViewById is generic, so the cast to Button happens on assignment; a view of another
      // class under this id throws ClassCastException rather than being treated as missing.
      Button tvCodeReset = rootView.findViewById(id);
      if (tvCodeReset == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_verity_failure;
      TextView tvVerityFailure = rootView.findViewById(id);
      if (tvVerityFailure == null) {
        break missingId;
      }

      id = R.id.view_login_code;
      LoginCodeView viewLoginCode = rootView.findViewById(id);
      if (viewLoginCode == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point; the root itself must be a
      // ConstraintLayout for the cast to succeed.
      return new ActUnbindPhoneCodeVerifyBinding((ConstraintLayout) rootView, llBack, llHint,
          llJump, llTitle, tvCodeReset, tvLoginTitle, tvPhoneNumber, tvVerityFailure,
          viewLoginCode);
    }
    // For example, if the first eight views exist but view_login_code does not, id is
    // R.id.view_login_code and its resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
