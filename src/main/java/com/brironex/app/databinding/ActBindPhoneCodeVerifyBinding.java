/*
 * Wraps the act_bind_phone_code_verify layout by looking up nine required child views by id,
 * including a LoginCodeView, and holding them in final fields under a ConstraintLayout root.
 * inflate builds the tree and delegates to bind, and bind can also wrap an already inflated tree.
 * bind returns an instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id, so callers never see a partially filled
 * binding.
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

public final class ActBindPhoneCodeVerifyBinding implements ViewBinding {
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
   * Typed as Button, so the view carrying tv_code_reset must be a Button or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvCodeReset;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvVerityFailure;

  /**
   * The LoginCodeView found under view_login_code, held like the other views and set once at
   * construction.
   */
  @NonNull
  public final LoginCodeView viewLoginCode;

  /**
   * Private, and called only from bind after all nine views were found non-null.
   */
  private ActBindPhoneCodeVerifyBinding(@NonNull ConstraintLayout rootView,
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
  public static ActBindPhoneCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the tree is returned detached and its root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBindPhoneCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the returned view is the layout's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.act_bind_phone_code_verify, parent, false);
    // Attaching happens here instead of in the inflater. With attachToParent true the parent must
    // be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBindPhoneCodeVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ll_back, ll_hint, ll_jump, ll_title, tv_code_reset, tv_login_title,
    // tv_phone_number, tv_verity_failure, view_login_code. If ll_hint and view_login_code are both
    // absent, the exception names ll_hint.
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

      // Reached only when all nine lookups succeed, and the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActBindPhoneCodeVerifyBinding((ConstraintLayout) rootView, llBack, llHint, llJump,
          llTitle, tvCodeReset, tvLoginTitle, tvPhoneNumber, tvVerityFailure, viewLoginCode);
    }
    // Reached only after a break. id still holds the failed lookup's value, which getResourceName
    // turns into a qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
