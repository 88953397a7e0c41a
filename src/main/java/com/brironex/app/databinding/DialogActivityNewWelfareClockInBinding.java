/*
 * Wraps the dialog_activity_new_welfare_clock_in layout, whose root must be a RelativeLayout, and
 * exposes its single child view imgLogo. Both inflate overloads route through bind, which throws
 * if imgLogo is not found.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogActivityNewWelfareClockInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  private DialogActivityNewWelfareClockInBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLogo) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityNewWelfareClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityNewWelfareClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than parent; a
    // true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_activity_new_welfare_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityNewWelfareClockInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the exception below can name it.
      id = com.brironex.prod.app.R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(com.brironex.prod.app.R.id.img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      return new DialogActivityNewWelfareClockInBinding((RelativeLayout) rootView, imgLogo);
    }
    // Reached only by the break above; the message holds the full resource name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
