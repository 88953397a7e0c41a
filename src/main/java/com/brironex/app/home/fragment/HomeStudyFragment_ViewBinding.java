/*
 * Copies HomeStudyFragment's layout views into its fields and wires two clickable views to its
 * onclick method; unbind undoes all of it. The constructor looks up each view by id under the root
 * view, and the two view fields keep the clicked views so their listeners can be removed later.
 * After unbind, the fragment's view fields are null, so nothing may touch them until the views are
 * bound again.
 */
package com.brironex.app.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.HomeEmptyView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

public class HomeStudyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private HomeStudyFragment target;

  /**
   * The tv_study_goto view, kept only so unbind can detach its listener.
   */
  private View view2131298339;

  /**
   * The ll_study_profit view, kept only so unbind can detach its listener.
   */
  private View view2131297305;

  public HomeStudyFragment_ViewBinding(final HomeStudyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given type, so every listed view must exist in the layout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.sv_study, "field 'mScrollView'", TopScrollView.class);
    target.mTvStudyDays = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_study_days, "field 'mTvStudyDays'", TextView.class);
    target.mTvStudyCount = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_study_count, "field 'mTvStudyCount'", TextView.class);
    target.mTvStudyTime = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_study_time, "field 'mTvStudyTime'", TextView.class);
    target.mTvStudyProfit = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_study_profit, "field 'mTvStudyProfit'", TextView.class);
    // Looked up as a plain View first because it both fills a field and receives a click listener.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_study_goto, "field 'mTvStudyGoto' and method 'onclick'");
    target.mTvStudyGoto = Utils.castView(view, com.brironex.app.R.id.tv_study_goto, "field 'mTvStudyGoto'", TextView.class);
    view2131298339 = view;
    // DebouncingOnClickListener drops clicks that come too soon after another, then forwards to
    // onclick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mTvListToday = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_list_today, "field 'mTvListToday'", TextView.class);
    target.mRvListToday = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_list_today, "field 'mRvListToday'", RecyclerView.class);
    target.mRvCourseTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvCourseTab'", RecyclerView.class);
    target.mTvListCourse = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_list_course, "field 'mTvListCourse'", TextView.class);
    target.mRvListCourse = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_list_course, "field 'mRvListCourse'", RecyclerView.class);
    target.mTvListRecommend = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_list_recommend, "field 'mTvListRecommend'", TextView.class);
    target.mRvListRecommend = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_list_recommend, "field 'mRvListRecommend'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.view_empty, "field 'mEmptyView'", HomeEmptyView.class);
    // Only gets a click listener; the fragment has no field for this view.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_study_profit, "method 'onclick'");
    view2131297305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeStudyFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mScrollView = null;
    target.mTvStudyDays = null;
    target.mTvStudyCount = null;
    target.mTvStudyTime = null;
    target.mTvStudyProfit = null;
    target.mTvStudyGoto = null;
    target.mTvListToday = null;
    target.mRvListToday = null;
    target.mRvCourseTab = null;
    target.mTvListCourse = null;
    target.mRvListCourse = null;
    target.mTvListRecommend = null;
    target.mRvListRecommend = null;
    target.mEmptyView = null;

    // Detaching the listeners drops their reference to the fragment, so the views no longer hold
    // it.
    view2131298339.setOnClickListener(null);
    view2131298339 = null;
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
  }
}
