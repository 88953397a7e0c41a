/*
 * Gives typed access to the four required children of the layout_home_live_recent layout: one
 * RoundImageView and three Jane7DarkTextView instances under a LinearLayout root. inflate builds
 * the view tree and delegates to bind. bind resolves the children by id and only then calls the
 * private constructor, so a binding never exists with a missing view.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

public final class LayoutHomeLiveRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvGoto;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private LayoutHomeLiveRecentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgLogo, @NonNull Jane7DarkTextView tvDesc,
      @NonNull Jane7DarkTextView tvGoto, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvDesc = tvDesc;
    this.tvGoto = tvGoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLiveRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView. With false, parent only lends
   * layout params and may be null.
   */
  @NonNull
  public static LayoutHomeLiveRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_live_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLiveRecentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // Checked in field order img_logo, tv_desc, tv_goto, tv_title; the first id whose lookup
      // returns null is the one reported.
      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_goto;
      Jane7DarkTextView tvGoto = rootView.findViewById(id);
      if (tvGoto == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument here has passed its null check, and the cast requires the root to be a
      // LinearLayout.
      return new LayoutHomeLiveRecentBinding((LinearLayout) rootView, imgLogo, tvDesc, tvGoto,
          tvTitle);
    }
    // Runs only after a break, so id always holds a lookup that came back null. It is reported as
    // a NullPointerException carrying the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
