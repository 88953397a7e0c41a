/*
 * Binds the fm_novice_police_result1 layout: a RelativeLayout root holding a background image, a
 * header row and two text views. inflate builds the tree and passes its root to bind, which finds
 * the four children in order and hands them to the private constructor. If any child is missing,
 * bind throws, naming the first missing one, so a returned instance always has every field set.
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

public final class FmNovicePoliceResult1Binding implements ViewBinding {
  /**
   * Always the view given to bind, cast to RelativeLayout, and returned as is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubmit;

  private FmNovicePoliceResult1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull LinearLayout llHeader, @NonNull TextView tvDesc, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.llHeader = llHeader;
    this.tvDesc = tvDesc;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmNovicePoliceResult1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmNovicePoliceResult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false gives the root the parent's layout params but
    // keeps root as the layout's own view for bind.
    View root = inflater.inflate(R.layout.fm_novice_police_result1, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run img_bg, ll_header, tv_desc, tv_submit. For instance, with img_bg and ll_header
   * present but tv_desc absent, id is tv_desc's when the block exits, and tv_submit is never
   * checked.
   */
  @NonNull
  public static FmNovicePoliceResult1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.img_bg;
      ImageView imgBg = rootView.findViewById(com.brironex.prod.app.R.id.img_bg);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(com.brironex.prod.app.R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(com.brironex.prod.app.R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new FmNovicePoliceResult1Binding((RelativeLayout) rootView, imgBg, llHeader, tvDesc,
          tvSubmit);
    }
    // getResourceName converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
