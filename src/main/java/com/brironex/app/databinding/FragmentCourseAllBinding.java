/*
 * Wraps the fragment_course_all layout in an object that holds its root LinearLayout and the
 * refreshLayout and rv views beneath it. Both inflate overloads build the view tree and hand it to
 * bind, and bind can also be called directly on a root inflated elsewhere. Bind checks both
 * children before it creates the object, so a returned instance never has a null field. A layout
 * missing either view fails at once, with the missing ID in the exception message.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class FragmentCourseAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentCourseAllBinding(@NonNull LinearLayout rootView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach the view, though a non-null parent still
    // supplies its layout parameters. Attaching is done by hand below, and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(com.brironex.prod.app.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(com.brironex.prod.app.R.id.rv);
      if (rv == null) {
        break missingId;
      }

      return new FragmentCourseAllBinding((LinearLayout) rootView, refreshLayout, rv);
    }
    // Only the first missing view is reported, because the break skips every lookup after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
