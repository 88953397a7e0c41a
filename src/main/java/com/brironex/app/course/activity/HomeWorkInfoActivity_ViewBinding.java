/*
 * Looks up the views of a homework-detail screen inside a given root view and stores them in the
 * matching fields of a HomeWorkInfoActivity. It also attaches click listeners to four container
 * views, and every one of them calls the activity's single onclick method. The constructor fills
 * in the fields and listeners, and unbind later clears them. unbind may run only once per binding
 * instance, and the target's fields must not be read after it runs.
 */
package com.brironex.app.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.RoundImageView;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity and the four clickable views, so that unbind can later undo exactly what the
 * constructor set up.
 */
public class HomeWorkInfoActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind runs, and unbind uses a null value here to
   * detect that it has already been called.
   */
  private HomeWorkInfoActivity target;

  /**
   * Each of these four fields keeps one view that was given a click listener, so unbind can detach
   * that listener again.
   */
  private View view7f090432;

  private View view7f090433;

  private View view7f090431;

  private View view7f090560;

  public HomeWorkInfoActivity_ViewBinding(HomeWorkInfoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this constructor runs, or the required lookups will not find their views.
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkInfoActivity_ViewBinding(final HomeWorkInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception when the id is absent from the source view or
    // the view has the wrong type, and the quoted text names the field in that error; the first
    // three ids come from the imported R class, while the rest come from a different package's R.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mHeadContent = Utils.findRequiredViewAsType(source, R.id.cons_head, "field 'mHeadContent'", ConstraintLayout.class);
    target.mIvCoursePoster = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_course_poster, "field 'mIvCoursePoster'", RoundImageView.class);
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
    target.mTvCourseItemTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_course_item_title, "field 'mTvCourseItemTitle'", TextView.class);
    // The view is first found and then cast in a separate step, because the same instance must be
    // assigned to the field and also receive the listener below.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_type_select, "field 'mLlSelectPoster' and method 'onclick'");
    target.mLlSelectPoster = Utils.castView(view, com.brironex.app.R.id.ll_type_select, "field 'mLlSelectPoster'", LinearLayout.class);
    view7f090432 = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not run onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners pass the clicked view through to this handler, so onclick has to tell
        // the sources apart by the view's id.
        target.onclick(v);
      }
    });
    target.mIvSelectPoster = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_select_poster, "field 'mIvSelectPoster'", ImageView.class);
    target.mTvSelectDesc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_select_desc, "field 'mTvSelectDesc'", TextView.class);
    target.mIvSelectFinish = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_select_finish, "field 'mIvSelectFinish'", ImageView.class);
    target.mTvSelectLoading = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_select_loading, "field 'mTvSelectLoading'", TextView.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_type_text, "field 'mLlTextPoster' and method 'onclick'");
    target.mLlTextPoster = Utils.castView(view, com.brironex.app.R.id.ll_type_text, "field 'mLlTextPoster'", LinearLayout.class);
    view7f090433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.mIvTextPoster = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_text_poster, "field 'mIvTextPoster'", ImageView.class);
    target.mTvTextDesc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_text_desc, "field 'mTvTextDesc'", TextView.class);
    target.mIvTextFinish = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_text_finish, "field 'mIvTextFinish'", ImageView.class);
    target.mTvTextLoading = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_text_loading, "field 'mTvTextLoading'", TextView.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_type_practical, "field 'mLlPracticalPoster' and method 'onclick'");
    target.mLlPracticalPoster = Utils.castView(view, com.brironex.app.R.id.ll_type_practical, "field 'mLlPracticalPoster'", LinearLayout.class);
    view7f090431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.mIvPracticalPoster = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_practical_poster, "field 'mIvPracticalPoster'", ImageView.class);
    target.mTvPracticalDesc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_practical_desc, "field 'mTvPracticalDesc'", TextView.class);
    target.mIvPracticalFinish = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_practical_finish, "field 'mIvPracticalFinish'", ImageView.class);
    target.mTvPracticalLoading = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_practical_loading, "field 'mTvPracticalLoading'", TextView.class);
    // The clickable view for the reward section is the RelativeLayout, while the LinearLayout
    // bound just after it receives no listener.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_work_reward, "field 'mRlWorkReward' and method 'onclick'");
    target.mRlWorkReward = Utils.castView(view, com.brironex.app.R.id.rl_work_reward, "field 'mRlWorkReward'", RelativeLayout.class);
    view7f090560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.mLlWorkReward = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_work_reward, "field 'mLlWorkReward'", LinearLayout.class);
    target.mIvRewardIcon = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_icon, "field 'mIvRewardIcon'", ImageView.class);
    target.mTvRewardTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_reward_title, "field 'mTvRewardTitle'", TextView.class);
    target.mTvRewardDesc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_reward_desc, "field 'mTvRewardDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeWorkInfoActivity target = this.target;
    // Calling unbind a second time throws here, because target was set to null during the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to the views after unbinding, so any
    // later access to these fields throws a NullPointerException.
    target.titleBar = null;
    target.mRefreshLayout = null;
    target.mHeadContent = null;
    target.mIvCoursePoster = null;
    target.mTvCourseTitle = null;
    target.mTvCourseItemTitle = null;
    target.mLlSelectPoster = null;
    target.mIvSelectPoster = null;
    target.mTvSelectDesc = null;
    target.mIvSelectFinish = null;
    target.mTvSelectLoading = null;
    target.mLlTextPoster = null;
    target.mIvTextPoster = null;
    target.mTvTextDesc = null;
    target.mIvTextFinish = null;
    target.mTvTextLoading = null;
    target.mLlPracticalPoster = null;
    target.mIvPracticalPoster = null;
    target.mTvPracticalDesc = null;
    target.mIvPracticalFinish = null;
    target.mTvPracticalLoading = null;
    target.mRlWorkReward = null;
    target.mLlWorkReward = null;
    target.mIvRewardIcon = null;
    target.mTvRewardTitle = null;
    target.mTvRewardDesc = null;

    // Each anonymous listener captures target, so removing the listeners breaks the path from the
    // views back to the activity.
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
    view7f090431.setOnClickListener(null);
    view7f090431 = null;
    view7f090560.setOnClickListener(null);
    view7f090560 = null;
  }
}
