/*
 * Binds the activity_list_training_camp layout, exposing its refresh layout, scroll view, two
 * recycler lists and title bar as fields. Both inflate overloads end in bind, which looks the five
 * children up in a fixed order. The constructor runs only after every lookup succeeds, so callers
 * never see a half-filled instance.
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
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActivityListTrainingCampBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSelfStudy;

  @NonNull
  public final RecyclerView rvTrain;

  @NonNull
  public final TopScrollView scrollview;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  private ActivityListTrainingCampBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSelfStudy,
      @NonNull RecyclerView rvTrain, @NonNull TopScrollView scrollview,
      @NonNull Jane7DarkTitleBar titlebar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvSelfStudy = rvSelfStudy;
    this.rvTrain = rvTrain;
    this.scrollview = scrollview;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListTrainingCampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListTrainingCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the optional addView below is the only attach step. A null
    // parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_list_training_camp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListTrainingCampBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order: refreshLayout, rv_self_study, rv_train, scrollview, then titlebar.
    // The first null leaves the block with id still holding that view's id, and the remaining
    // lookups are skipped.
    missingId: {
      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(com.brironex.prod.app.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id and rv_train come from the app's own R class, while the other three come from
      // com.brironex.prod.app.R. Each step stores the same constant it passes to findViewById, so
      // the error message still matches the lookup that failed.
      id = R.id.rv_self_study;
      RecyclerView rvSelfStudy = rootView.findViewById(R.id.rv_self_study);
      if (rvSelfStudy == null) {
        break missingId;
      }

      id = R.id.rv_train;
      RecyclerView rvTrain = rootView.findViewById(R.id.rv_train);
      if (rvTrain == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.scrollview;
      TopScrollView scrollview = rootView.findViewById(com.brironex.prod.app.R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(com.brironex.prod.app.R.id.titlebar);
      if (titlebar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a Jane7DarkLinearLayout; otherwise a
      // ClassCastException is thrown.
      return new ActivityListTrainingCampBinding((Jane7DarkLinearLayout) rootView, refreshLayout,
          rvSelfStudy, rvTrain, scrollview, titlebar);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
