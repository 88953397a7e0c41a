/*
 * Binds the logo, count and title views of the item_classroom layout under a LinearLayout root.
 * Either inflate overload creates the view tree and hands it to bind. bind resolves the three
 * children in order and constructs the holder only when all are present; otherwise it throws
 * naming the first missing id. The fields are final and fixed to the tree given to bind.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.RoundImageView;

public final class ItemClassroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemClassroomBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgLogo,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets the right layout params, then adds it only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassroomBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById so that the value left after a break identifies the absent
    // view.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = rootView.findViewById(com.brironex.prod.app.R.id.img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      TextView tvCount = rootView.findViewById(com.brironex.prod.app.R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Construction happens only after every lookup succeeded; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ItemClassroomBinding((LinearLayout) rootView, imgLogo, tvCount, tvTitle);
    }
    // Turns the numeric id into its resource name so the thrown message points to the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
