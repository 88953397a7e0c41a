/*
 * Binds the fragment_wealth_first layout, whose root is a ConstraintLayout, unlike the other
 * bindings in this package that use a RelativeLayout root. Callers inflate the layout or pass an
 * existing tree to bind. bind resolves a LinearLayout, a RelativeLayout and three TextViews by id,
 * then builds the instance. If any of these is missing, bind throws a NullPointerException that
 * names the first absent id, and no binding is returned.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class FragmentWealthFirstBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot hands callers that type directly, with no cast needed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RelativeLayout rlPoster;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStart;

  /**
   * Private constructor reached only from bind, so all five view fields are non-null.
   */
  private FragmentWealthFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llResult, @NonNull RelativeLayout rlPoster, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.llResult = llResult;
    this.rlPoster = rlPoster;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root's XML layout params are not applied until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root and not parent. The root is then
    // attached separately below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wealth_first, parent, false);
    // Requires a non-null parent in this case, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthFirstBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. With both tv_left and tv_start absent,
    // tv_left is checked first and is the one named in the exception.
    missingId: {
      id = com.brironex.prod.app.R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rl_poster;
      RelativeLayout rlPoster = rootView.findViewById(id);
      if (rlPoster == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A tree from a layout with a different root type fails
      // here with a ClassCastException.
      return new FragmentWealthFirstBinding((ConstraintLayout) rootView, llResult, rlPoster, tvLeft,
          tvRight, tvStart);
    }
    // The numeric id from the failed lookup is turned into a package:type/entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
