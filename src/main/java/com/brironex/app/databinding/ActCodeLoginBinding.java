/*
 * Wraps the act_code_login layout so callers reach its nine child views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up every child by ID, throws on the first one absent, and otherwise passes all
 * of them to the private constructor. Instances come only from bind, so each field holds a view
 * found under the root given there, and getRoot returns that same root.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

/**
 * ViewBinding itself requires only getRoot; the public final fields are the rest of what callers
 * use, each set once and never reassigned.
 */
public final class ActCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView imgClearMobile;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEditPhone;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; no
   * argument reaching here is null.
   */
  private ActCodeLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSendCode,
      @NonNull EditText etMobile, @NonNull ImageView imgClearMobile,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llEditPhone,
      @NonNull LinearLayout llJump, @NonNull LinearLayout llTitle, @NonNull TextView tvLoginTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etMobile = etMobile;
    this.imgClearMobile = imgClearMobile;
    this.llBack = llBack;
    this.llEditPhone = llEditPhone;
    this.llJump = llJump;
    this.llTitle = llTitle;
    this.tvLoginTitle = tvLoginTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view as the layout's own root rather than the
    // parent, which is the view bind must search and store; a non-null parent still supplies
    // layout parameters. When attachToParent is true, parent must not be null, since it is
    // dereferenced on the next line.
    View root = inflater.inflate(R.layout.act_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCodeLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each lookup stores its ID before searching, and a break skips the return and lands on the
    // exception code below. The checks run top to bottom, so only the first missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.btn_send_code;
      Button btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.img_clear_mobile;
      ImageView imgClearMobile = rootView.findViewById(id);
      if (imgClearMobile == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_edit_phone;
      LinearLayout llEditPhone = rootView.findViewById(id);
      if (llEditPhone == null) {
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

      id = R.id.tv_login_title;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException after all lookups pass.
      return new ActCodeLoginBinding((ConstraintLayout) rootView, btnSendCode, etMobile,
          imgClearMobile, llBack, llEditPhone, llJump, llTitle, tvLoginTitle, viewLine);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing send button
    // yields a message ending in the package name followed by ":id/btn_send_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
