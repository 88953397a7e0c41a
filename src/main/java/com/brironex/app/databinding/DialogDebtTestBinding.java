/*
 * Binds the dialog_debt_test layout, rooted at a LinearLayout, to a ConstraintLayout, a close
 * image, a title text, a plain view and two MyWebView children. inflate creates the tree and calls
 * bind, which looks up each child by id in turn and throws, naming the first one absent. The root
 * is stored twice: once privately for getRoot and once in the public rootView field.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.MyWebView;

public final class DialogDebtTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConstraintLayout consHint;

  @NonNull
  public final ImageView imgClose;

  /**
   * Filled by bind with the root itself rather than a looked-up child, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOther;

  /**
   * MyWebView is a project class. bind casts both web_desc and web_hint to it, so the layout must
   * declare each as that class or a subclass.
   */
  @NonNull
  public final MyWebView webDesc;

  @NonNull
  public final MyWebView webHint;

  private DialogDebtTestBinding(@NonNull LinearLayout rootView_, @NonNull ConstraintLayout consHint,
      @NonNull ImageView imgClose, @NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull View viewOther, @NonNull MyWebView webDesc, @NonNull MyWebView webHint) {
    this.rootView_ = rootView_;
    this.consHint = consHint;
    this.imgClose = imgClose;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewOther = viewOther;
    this.webDesc = webDesc;
    this.webHint = webHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogDebtTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebtTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_debt_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebtTestBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    // A missing web_hint, the last lookup, still stops construction after five successful finds:
    // cons_hint, img_close, tv_title, view_other and web_desc. id then names web_hint in the
    // exception.
    missingId: {
      id = com.brironex.prod.app.R.id.cons_hint;
      ConstraintLayout consHint = (ConstraintLayout) rootView.findViewById(id);
      if (consHint == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // This root cast sits between the child lookups but uses no id, so id keeps img_close's
      // value until tv_title is assigned. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = rootView.findViewById(id);
      if (viewOther == null) {
        break missingId;
      }

      id = R.id.web_desc;
      MyWebView webDesc = (MyWebView) rootView.findViewById(id);
      if (webDesc == null) {
        break missingId;
      }

      id = R.id.web_hint;
      MyWebView webHint = (MyWebView) rootView.findViewById(id);
      if (webHint == null) {
        break missingId;
      }

      return new DialogDebtTestBinding((LinearLayout) rootView, consHint, imgClose, rootView_,
          tvTitle, viewOther, webDesc, webHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
