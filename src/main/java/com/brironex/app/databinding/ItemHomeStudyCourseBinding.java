/*
 * Binds item_home_study_course, rooted in a Jane7DarkRelativeLayout, to six children: a
 * RoundImageView logo, an ImageView tag, a TextView button and three Jane7DarkTextView texts. An
 * inflate overload inflates the layout and passes its root to bind. bind looks up all six in a
 * fixed order and builds the binding only when each is present; otherwise it throws, naming the
 * first absent id. getRoot returns the same root view that was bound.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

/**
 * All fields are final and set once in the private constructor, so a binding keeps the views found
 * during its single bind call.
 */
public final class ItemHomeStudyCourseBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvNum;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ItemHomeStudyCourseBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull RoundImageView imgLogo, @NonNull ImageView imgTag, @NonNull TextView tvBtn,
      @NonNull Jane7DarkTextView tvDesc, @NonNull Jane7DarkTextView tvNum,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgTag = imgTag;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStudyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStudyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps inflation the same whether or not
    // the caller wants the root attached.
    View root = inflater.inflate(R.layout.item_home_study_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStudyCourseBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message: with img_logo and img_tag present but tv_btn missing,
    // id is left at R.id.tv_btn when the block is exited.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = (RoundImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_tag;
      // img_tag, tv_btn and tv_num come from com.brironex.app.R, while the others use
      // com.brironex.prod.app.R. Both sets must resolve to ids present in this layout.
      ImageView imgTag = (ImageView) rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      // A view found under tv_btn that is not a TextView makes this cast throw ClassCastException
      // rather than the missing-view error.
      TextView tvBtn = (TextView) rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      Jane7DarkTextView tvNum = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the inflated or supplied view to be a Jane7DarkRelativeLayout.
      return new ItemHomeStudyCourseBinding((Jane7DarkRelativeLayout) rootView, imgLogo, imgTag,
          tvBtn, tvDesc, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
