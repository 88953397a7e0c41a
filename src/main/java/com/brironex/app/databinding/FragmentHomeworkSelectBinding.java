/*
 * Pairs the fragment_homework_select layout with a holder for its Jane7DarkLinearLayout root, the
 * RecyclerView rvHomework1 and the HomeWorkSelectView viewHomework1. The inflate methods build the
 * views and defer to bind. Bind looks up both children under the root and constructs the holder
 * only if neither is missing. Otherwise it throws, naming the first absent ID.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.course.view.HomeWorkSelectView;

public final class FragmentHomeworkSelectBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final RecyclerView rvHomework1;

  @NonNull
  public final HomeWorkSelectView viewHomework1;

  private FragmentHomeworkSelectBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull RecyclerView rvHomework1, @NonNull HomeWorkSelectView viewHomework1) {
    this.rootView = rootView;
    this.rvHomework1 = rvHomework1;
    this.viewHomework1 = viewHomework1;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeworkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeworkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself. Attaching happens below only when asked for,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_homework_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeworkSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rv_homework1 is missing, view_homework1 is never searched and the message ends in
    // ":id/rv_homework1".
    missingId: {
      id = R.id.rv_homework1;
      RecyclerView rvHomework1 = rootView.findViewById(R.id.rv_homework1);
      if (rvHomework1 == null) {
        break missingId;
      }

      id = R.id.view_homework1;
      HomeWorkSelectView viewHomework1 = rootView.findViewById(R.id.view_homework1);
      if (viewHomework1 == null) {
        break missingId;
      }

      return new FragmentHomeworkSelectBinding((Jane7DarkLinearLayout) rootView, rvHomework1,
          viewHomework1);
    }
    // This line runs only after a break, so id always holds the ID of the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
