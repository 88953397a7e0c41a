/*
 * Binds the act_unbind_phone layout, whose RelativeLayout root holds a button, an image, a title
 * bar and three text views, with one final field per child. Both inflate overloads end in bind.
 * bind checks the six ids one after another and constructs the binding only when none is missing,
 * so every public field of a returned instance is non-null.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;

public final class ActUnbindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field is set once in the private constructor and refers to the view found in the
   * inflated tree, so changes made through it act on that view.
   */
  @NonNull
  public final Button btnPhoneUnbind;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPhoneBindHint;

  @NonNull
  public final TextView tvPhoneUnbindHint;

  private ActUnbindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPhoneUnbind,
      @NonNull ImageView imgHead, @NonNull TitleBar titlebar, @NonNull TextView tvMobile,
      @NonNull TextView tvPhoneBindHint, @NonNull TextView tvPhoneUnbindHint) {
    this.rootView = rootView;
    this.btnPhoneUnbind = btnPhoneUnbind;
    this.imgHead = imgHead;
    this.titlebar = titlebar;
    this.tvMobile = tvMobile;
    this.tvPhoneBindHint = tvPhoneBindHint;
    this.tvPhoneUnbindHint = tvPhoneUnbindHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUnbindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is an unattached view whose root layout_ attributes are
    // not applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUnbindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_unbind_phone, parent, false);
    if (attachToParent) {
      // The view is added only after inflating with attachToRoot false, so this method returns the
      // layout's root even when attaching; a true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUnbindPhoneBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.btn_phone_unbind;
      Button btnPhoneUnbind = rootView.findViewById(id);
      if (btnPhoneUnbind == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // The titlebar id comes from com.brironex.prod.app.R while the other ids here use
      // com.brironex.app.R.
      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_phone_bind_hint;
      TextView tvPhoneBindHint = rootView.findViewById(id);
      if (tvPhoneBindHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_unbind_hint;
      TextView tvPhoneUnbindHint = rootView.findViewById(id);
      if (tvPhoneUnbindHint == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the layout root to be a
      // RelativeLayout.
      return new ActUnbindPhoneBinding((RelativeLayout) rootView, btnPhoneUnbind, imgHead, titlebar,
          tvMobile, tvPhoneBindHint, tvPhoneUnbindHint);
    }
    // If both titlebar and tv_mobile were missing, checking stops at titlebar, so only its name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
