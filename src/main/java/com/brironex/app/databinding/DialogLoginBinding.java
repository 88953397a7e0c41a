/*
 * Inflates or wraps the dialog_login layout and keeps its RelativeLayout root, two EditTexts,
 * three ImageViews and two TextViews as final fields. Both inflate overloads end in bind, and
 * callers may also bind a view inflated elsewhere. bind looks up the seven children in field order
 * and returns a binding only when all are present. Otherwise it throws an exception naming the
 * first missing id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

/**
 * A view binding for the XML file `dialog_login.xml`.
 *
 * <p>The binding class provides direct and type-safe access to the views with
 * IDs defined in the XML. These views are loaded as fields and initialized in
 * {@link #inflate(LayoutInflater)} or {@link #bind(View)} function.
 */
public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view under btn_login may be a TextView or any subclass, such as
   * Button.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgClearCode;

  @NonNull
  public final ImageView imgClearMobile;

  @NonNull
  public final TextView tvCode;

  /**
   * Private; bind is the only caller and has already null-checked every argument.
   */
  private DialogLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull ImageView imgCancel,
      @NonNull ImageView imgClearCode, @NonNull ImageView imgClearMobile,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.imgCancel = imgCancel;
    this.imgClearCode = imgClearCode;
    this.imgClearMobile = imgClearMobile;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view. Attaching is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      // Only et_mobile is looked up through com.brironex.prod.app.R. The other ids come from
      // com.brironex.app.R.
      id = com.brironex.prod.app.R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_clear_code;
      ImageView imgClearCode = rootView.findViewById(id);
      if (imgClearCode == null) {
        break missingId;
      }

      id = R.id.img_clear_mobile;
      ImageView imgClearMobile = rootView.findViewById(id);
      if (imgClearMobile == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, and a
      // ClassCastException follows if it is another type.
      return new DialogLoginBinding((RelativeLayout) rootView, btnLogin, etCode, etMobile,
          imgCancel, imgClearCode, imgClearMobile, tvCode);
    }
    // For example, if img_clear_mobile is missing, the first five lookups succeed. id then holds
    // R.id.img_clear_mobile, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
