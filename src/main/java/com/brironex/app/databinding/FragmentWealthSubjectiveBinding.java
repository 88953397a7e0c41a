/*
 * Binds the fragment_wealth_subjective layout to typed fields. Inflation always ends in bind,
 * which looks up seven descendants by id in a fixed order. It keeps them, with the root, in one
 * instance whose fields are final and set only by the private constructor. The first id with no
 * matching view stops the lookups and is reported by name in a NullPointerException. Compared with
 * the objective binding, the only extra view is tvRuler, of the app's own WealthTextView2 type.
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
import com.brironex.app.produce.view.wealthEntry.WealthTextView2;

public final class FragmentWealthSubjectiveBinding implements ViewBinding {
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

  /**
   * Unlike the other fields, this one needs the view under tv_ruler to be a WealthTextView2, not
   * just any TextView.
   */
  @NonNull
  public final WealthTextView2 tvRuler;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NestedScrollView viewScroll;

  /**
   * Every argument reaching here has been checked non-null by bind.
   */
  private FragmentWealthSubjectiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rv, @NonNull TextView tvLast,
      @NonNull TextView tvNext, @NonNull WealthTextView2 tvRuler, @NonNull TextView tvTitle,
      @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rv = rv;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvRuler = tvRuler;
    this.tvTitle = tvTitle;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthSubjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthSubjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root; with true the inflater would
    // return parent, and bind's lookups and root cast would run against the wrong view.
    View root = inflater.inflate(R.layout.fragment_wealth_subjective, parent, false);
    // If this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWealthSubjectiveBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The labelled block serves as a single exit for every miss, so the throw below reads
    // whichever id was assigned last.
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

      id = com.brironex.prod.app.R.id.tv_ruler;
      // findViewById is generic, so the assignment casts the found view. A view with this id that
      // is not a WealthTextView2 raises ClassCastException rather than a null.
      WealthTextView2 tvRuler = rootView.findViewById(id);
      if (tvRuler == null) {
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

      // The root must be a RelativeLayout, or this cast fails.
      return new FragmentWealthSubjectiveBinding((RelativeLayout) rootView, llBottom, rv, tvLast,
          tvNext, tvRuler, tvTitle, viewScroll);
    }
    // If, for example, the first four lookups succeed and tv_ruler is missing, id holds tv_ruler's
    // id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
