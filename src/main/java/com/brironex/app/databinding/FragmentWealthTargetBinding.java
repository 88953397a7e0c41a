/*
 * Turns the fragment_wealth_target layout into one object with typed, non-null view fields. The
 * inflate overloads produce the root view. bind then searches that root's tree for six ids in turn
 * and passes the results, plus the root cast to RelativeLayout, to the private constructor. A
 * lookup that returns null ends the search and leads to a NullPointerException carrying the
 * missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class FragmentWealthTargetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  /**
   * Called only from bind once all six lookups have returned a view.
   */
  private FragmentWealthTargetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rv, @NonNull TextView tvDesc,
      @NonNull TextView tvLast, @NonNull TextView tvNext, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rv = rv;
    this.tvDesc = tvDesc;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is always this layout's
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_wealth_target, parent, false);
    // A true flag with a null parent fails in addView, so callers must pass both or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthTargetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // On a miss, break skips the return and falls through to the throw with id left at the failing
    // lookup.
    missingId: {
      id = com.brironex.prod.app.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_last;
      TextView tvLast = rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // tv_skip is looked up last, so the message can name it only when the five views before it
      // were all found.
      id = com.brironex.prod.app.R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new FragmentWealthTargetBinding((RelativeLayout) rootView, llBottom, rv, tvDesc,
          tvLast, tvNext, tvSkip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
