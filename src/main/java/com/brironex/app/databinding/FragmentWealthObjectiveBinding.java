/*
 * Holds typed references to the views of the fragment_wealth_objective layout. Both inflate
 * overloads build the view tree and then hand its root to bind. bind finds six descendants by id
 * and stores them, together with the root, in final fields of one instance. If any lookup comes
 * back empty, bind throws a NullPointerException that names the missing resource instead of
 * returning, so an instance never holds a null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class FragmentWealthObjectiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NestedScrollView viewScroll;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check.
   */
  private FragmentWealthObjectiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rv, @NonNull TextView tvLast,
      @NonNull TextView tvNext, @NonNull TextView tvTitle, @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rv = rv;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root rather than
    // parent; bind needs that root, and any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_wealth_objective, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthObjectiveBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared throw, with id still
    // holding the id that failed. Only a run where all six lookups hit reaches the return.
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

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_scroll;
      NestedScrollView viewScroll = rootView.findViewById(id);
      if (viewScroll == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of any other class passed to bind
      // throws ClassCastException here.
      return new FragmentWealthObjectiveBinding((RelativeLayout) rootView, llBottom, rv, tvLast,
          tvNext, tvTitle, viewScroll);
    }
    // Reached only through a break. For example, if ll_bottom is found but rv is not, id still
    // holds rv's id, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
