/*
 * Binds the study progress activity's title bar, refresh layout and its part one, part two and
 * study certificate views to the activity's fields, and clears those fields again. Every view is
 * found by id under a root view, which is the window's decor view when the one-argument
 * constructor is used. The title bar and refresh layout ids come from the com.brironex.prod.app R
 * class, and every other id comes from com.brironex.app.R. Binding happens once in the
 * constructor, and unbind may then run only once.
 */
package com.brironex.app.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

public class CourseStudyProgressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private CourseStudyProgressActivity target;

  /**
   * Uses the decor view as root, so the activity's content view must already be set, or the
   * required lookups fail.
   */
  public CourseStudyProgressActivity_ViewBinding(CourseStudyProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so if a view with the id is missing, or has another type,
   * construction fails rather than leaving a null field.
   */
  public CourseStudyProgressActivity_ViewBinding(CourseStudyProgressActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    // From here on the ids are written fully qualified because they belong to com.brironex.app.R,
    // not the imported prod R class.
    target.mLlPartOne = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_part_one, "field 'mLlPartOne'", LinearLayout.class);
    target.mTvPartOneTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_part_one_title, "field 'mTvPartOneTitle'", TextView.class);
    target.mTvPartOneDesc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_part_one_desc, "field 'mTvPartOneDesc'", TextView.class);
    target.mIvPartOneFinish = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_part_one_finish, "field 'mIvPartOneFinish'", ImageView.class);
    target.mTvPartOneLoading = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_part_one_loading, "field 'mTvPartOneLoading'", TextView.class);
    target.mIvPartOneIcon = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_part_one_icon, "field 'mIvPartOneIcon'", ImageView.class);
    target.mLlPartTwo = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_part_two, "field 'mLlPartTwo'", LinearLayout.class);
    target.mTvPartTwoTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_part_two_title, "field 'mTvPartTwoTitle'", TextView.class);
    target.mTvPartTwoDesc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_part_two_desc, "field 'mTvPartTwoDesc'", TextView.class);
    target.mIvPartTwoFinish = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_part_two_finish, "field 'mIvPartTwoFinish'", ImageView.class);
    target.mTvPartTwoLoading = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_part_two_loading, "field 'mTvPartTwoLoading'", TextView.class);
    target.mIvPartTwoIcon = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_part_two_icon, "field 'mIvPartTwoIcon'", ImageView.class);
    target.mLlStudyCert = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_study_cert, "field 'mLlStudyCert'", LinearLayout.class);
    target.mIvStudyCertFinish = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_study_cert_finish, "field 'mIvStudyCertFinish'", ImageView.class);
    target.mTvStudyCertLoading = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_study_cert_loading, "field 'mTvStudyCertLoading'", TextView.class);
    target.mIvStudyCertIcon = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_study_cert_icon, "field 'mIvStudyCertIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before the views are released, so a repeated call
    // hits the null check and throws.
    CourseStudyProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding on to view objects after unbinding.
    target.mTitleBar = null;
    target.mRefreshLayout = null;
    target.mLlPartOne = null;
    target.mTvPartOneTitle = null;
    target.mTvPartOneDesc = null;
    target.mIvPartOneFinish = null;
    target.mTvPartOneLoading = null;
    target.mIvPartOneIcon = null;
    target.mLlPartTwo = null;
    target.mTvPartTwoTitle = null;
    target.mTvPartTwoDesc = null;
    target.mIvPartTwoFinish = null;
    target.mTvPartTwoLoading = null;
    target.mIvPartTwoIcon = null;
    target.mLlStudyCert = null;
    target.mIvStudyCertFinish = null;
    target.mTvStudyCertLoading = null;
    target.mIvStudyCertIcon = null;
  }
}
