/*
 * Maps the fragment_home_study layout onto sixteen typed child fields plus its
 * Jane7DarkLinearLayout root, so callers reach each view without their own lookups. inflate
 * creates the tree from the layout resource and hands the root to bind, which may also be used on
 * a root from elsewhere. bind looks up the children one at a time, in the order the fields are
 * declared, and builds the holder only once all sixteen are present. A missing child stops the
 * search and becomes a NullPointerException whose message holds that child's resource name, so no
 * instance carries a null field.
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
import com.brironex.app.common.view.HomeEmptyView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class FragmentHomeStudyBinding implements ViewBinding {
  /**
   * This field is private. getRoot hands it out typed as Jane7DarkLinearLayout, so callers need no
   * cast.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final LinearLayout llStudyProfit;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvListCourse;

  @NonNull
  public final RecyclerView rvListRecommend;

  @NonNull
  public final RecyclerView rvListToday;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TopScrollView svStudy;

  /**
   * Eight Jane7DarkTextView fields run from here to tvStudyTime. They differ only by the ID bind
   * used to find them.
   */
  @NonNull
  public final Jane7DarkTextView tvListCourse;

  @NonNull
  public final Jane7DarkTextView tvListRecommend;

  @NonNull
  public final Jane7DarkTextView tvListToday;

  @NonNull
  public final Jane7DarkTextView tvStudyCount;

  @NonNull
  public final Jane7DarkTextView tvStudyDays;

  @NonNull
  public final Jane7DarkTextView tvStudyGoto;

  @NonNull
  public final Jane7DarkTextView tvStudyProfit;

  @NonNull
  public final Jane7DarkTextView tvStudyTime;

  @NonNull
  public final HomeEmptyView viewEmpty;

  /**
   * The argument order must match the call at the end of bind. Several parameters share a type, so
   * a mix-up would still compile and silently cross two views.
   */
  private FragmentHomeStudyBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull LinearLayout llStudyProfit, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvListCourse, @NonNull RecyclerView rvListRecommend,
      @NonNull RecyclerView rvListToday, @NonNull RecyclerView rvTab,
      @NonNull TopScrollView svStudy, @NonNull Jane7DarkTextView tvListCourse,
      @NonNull Jane7DarkTextView tvListRecommend, @NonNull Jane7DarkTextView tvListToday,
      @NonNull Jane7DarkTextView tvStudyCount, @NonNull Jane7DarkTextView tvStudyDays,
      @NonNull Jane7DarkTextView tvStudyGoto, @NonNull Jane7DarkTextView tvStudyProfit,
      @NonNull Jane7DarkTextView tvStudyTime, @NonNull HomeEmptyView viewEmpty) {
    this.rootView = rootView;
    this.llStudyProfit = llStudyProfit;
    this.refreshLayout = refreshLayout;
    this.rvListCourse = rvListCourse;
    this.rvListRecommend = rvListRecommend;
    this.rvListToday = rvListToday;
    this.rvTab = rvTab;
    this.svStudy = svStudy;
    this.tvListCourse = tvListCourse;
    this.tvListRecommend = tvListRecommend;
    this.tvListToday = tvListToday;
    this.tvStudyCount = tvStudyCount;
    this.tvStudyDays = tvStudyDays;
    this.tvStudyGoto = tvStudyGoto;
    this.tvStudyProfit = tvStudyProfit;
    this.tvStudyTime = tvStudyTime;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root takes no layout parameters from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so a non-null parent only lends its layout parameters.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStudyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id first and then searches the root and its descendants. A null result
    // breaks out with id naming the view just tried.
    missingId: {
      id = R.id.ll_study_profit;
      LinearLayout llStudyProfit = rootView.findViewById(R.id.ll_study_profit);
      if (llStudyProfit == null) {
        break missingId;
      }

      // Example: if ll_study_profit is present but the refreshLayout view is not, the break
      // happens here. The remaining fourteen lookups are skipped, and the message ends in
      // ":id/refreshLayout".
      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(com.brironex.prod.app.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list_course;
      RecyclerView rvListCourse = rootView.findViewById(R.id.rv_list_course);
      if (rvListCourse == null) {
        break missingId;
      }

      id = R.id.rv_list_recommend;
      RecyclerView rvListRecommend = rootView.findViewById(R.id.rv_list_recommend);
      if (rvListRecommend == null) {
        break missingId;
      }

      id = R.id.rv_list_today;
      RecyclerView rvListToday = rootView.findViewById(R.id.rv_list_today);
      if (rvListToday == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(com.brironex.prod.app.R.id.rv_tab);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.sv_study;
      TopScrollView svStudy = rootView.findViewById(R.id.sv_study);
      if (svStudy == null) {
        break missingId;
      }

      id = R.id.tv_list_course;
      Jane7DarkTextView tvListCourse = rootView.findViewById(R.id.tv_list_course);
      if (tvListCourse == null) {
        break missingId;
      }

      id = R.id.tv_list_recommend;
      Jane7DarkTextView tvListRecommend = rootView.findViewById(R.id.tv_list_recommend);
      if (tvListRecommend == null) {
        break missingId;
      }

      id = R.id.tv_list_today;
      Jane7DarkTextView tvListToday = rootView.findViewById(R.id.tv_list_today);
      if (tvListToday == null) {
        break missingId;
      }

      id = R.id.tv_study_count;
      Jane7DarkTextView tvStudyCount = rootView.findViewById(R.id.tv_study_count);
      if (tvStudyCount == null) {
        break missingId;
      }

      id = R.id.tv_study_days;
      Jane7DarkTextView tvStudyDays = rootView.findViewById(R.id.tv_study_days);
      if (tvStudyDays == null) {
        break missingId;
      }

      id = R.id.tv_study_goto;
      Jane7DarkTextView tvStudyGoto = rootView.findViewById(R.id.tv_study_goto);
      if (tvStudyGoto == null) {
        break missingId;
      }

      id = R.id.tv_study_profit;
      Jane7DarkTextView tvStudyProfit = rootView.findViewById(R.id.tv_study_profit);
      if (tvStudyProfit == null) {
        break missingId;
      }

      id = R.id.tv_study_time;
      Jane7DarkTextView tvStudyTime = rootView.findViewById(R.id.tv_study_time);
      if (tvStudyTime == null) {
        break missingId;
      }

      // This is the last lookup. If view_empty alone is missing, all fifteen earlier views were
      // found and the message names view_empty.
      id = R.id.view_empty;
      HomeEmptyView viewEmpty = rootView.findViewById(R.id.view_empty);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a Jane7DarkLinearLayout.
      return new FragmentHomeStudyBinding((Jane7DarkLinearLayout) rootView, llStudyProfit,
          refreshLayout, rvListCourse, rvListRecommend, rvListToday, rvTab, svStudy, tvListCourse,
          tvListRecommend, tvListToday, tvStudyCount, tvStudyDays, tvStudyGoto, tvStudyProfit,
          tvStudyTime, viewEmpty);
    }
    // getResourceName turns the stored integer ID back into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
