/*
 * Collects the views of the item_article_module_title layout so callers use typed fields instead
 * of repeated findViewById calls. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id once and throws if any is absent, and it can also be called on a
 * view inflated elsewhere. The root layout also serves as llLayout, so these two references point
 * at the same view object.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemArticleModuleTitleBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView imgLogo;

  /**
   * Not looked up by id: bind assigns the cast root view here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final Jane7DarkLinearLayout llLayout;

  @NonNull
  public final View tvLeft1;

  @NonNull
  public final View tvLeft2;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ItemArticleModuleTitleBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull Jane7DarkImageView imgLogo, @NonNull Jane7DarkLinearLayout llLayout,
      @NonNull View tvLeft1, @NonNull View tvLeft2, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.llLayout = llLayout;
    this.tvLeft1 = tvLeft1;
    this.tvLeft2 = tvLeft2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleModuleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the new root gets layout params from it;
   * attaching happens afterwards through addView, so attachToParent true with a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static ItemArticleModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_module_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleModuleTitleBinding bind(@NonNull View rootView) {
    // Set to each id before its lookup, so when a lookup returns null and the labeled block is
    // left, the error reports the view that was missing.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      Jane7DarkImageView imgLogo = rootView.findViewById(com.brironex.prod.app.R.id.img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root of another type throws ClassCastException here
      // before the later lookups run.
      Jane7DarkLinearLayout llLayout = (Jane7DarkLinearLayout) rootView;

      id = R.id.tv_left1;
      View tvLeft1 = rootView.findViewById(R.id.tv_left1);
      if (tvLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_left2;
      View tvLeft2 = rootView.findViewById(R.id.tv_left2);
      if (tvLeft2 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemArticleModuleTitleBinding((Jane7DarkLinearLayout) rootView, imgLogo, llLayout,
          tvLeft1, tvLeft2, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
