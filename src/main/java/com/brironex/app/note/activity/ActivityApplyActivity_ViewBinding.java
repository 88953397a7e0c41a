package com.brironex.app.note.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

/**
 * Binds ActivityApplyActivity's layout views into its fields and wires the submit button to
 * onclick. One instance serves one bind, and unbind may run only once.
 */
public class ActivityApplyActivity_ViewBinding implements Unbinder {
  private ActivityApplyActivity target;

  private View view7f09074b;

  /**
   * The window's decor view is the search root, so the activity's content view must already be set
   * when this is created.
   */
  public ActivityApplyActivity_ViewBinding(ActivityApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listener below captures it. Every lookup is required: a
   * missing id or a view of another type throws at bind time, and the quoted text names the field
   * in that error.
   */
  public ActivityApplyActivity_ViewBinding(final ActivityApplyActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mRvListBg = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_bg, "field 'mRvListBg'", RecyclerView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_apply_content, "field 'mLlContent'", LinearLayout.class);
    target.mLlApplyTime = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_apply_time, "field 'mLlApplyTime'", LinearLayout.class);
    target.mTvApplyTimeTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_apply_time_title, "field 'mTvApplyTimeTitle'", TextView.class);
    target.mTvApplyTimeDesc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_apply_time_desc, "field 'mTvApplyTimeDesc'", TextView.class);
    target.mLlActivityTime = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_activity_time, "field 'mLlActivityTime'", LinearLayout.class);
    target.mTvActivityTimeTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_activity_time_title, "field 'mTvActivityTimeTitle'", TextView.class);
    target.mTvActivityTimeDesc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_activity_time_desc, "field 'mTvActivityTimeDesc'", TextView.class);
    target.mLlApplyCount = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_apply_count, "field 'mLlApplyCount'", LinearLayout.class);
    target.mTvApplyCountTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_apply_count_title, "field 'mTvApplyCountTitle'", TextView.class);
    target.mTvApplyCountDesc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_apply_count_desc, "field 'mTvApplyCountDesc'", TextView.class);
    target.mLlApplyCondition = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_apply_condition, "field 'mLlApplyCondition'", LinearLayout.class);
    target.mTvApplyConditionTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_apply_condition_title, "field 'mTvApplyConditionTitle'", TextView.class);
    target.mTvApplyConditionDesc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_apply_condition_desc, "field 'mTvApplyConditionDesc'", TextView.class);
    target.mLlApplySales = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_apply_sales, "field 'mLlApplySales'", LinearLayout.class);
    target.mTvApplySalesTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_apply_sales_title, "field 'mTvApplySalesTitle'", TextView.class);
    target.mTvApplySalesDesc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_apply_sales_desc, "field 'mTvApplySalesDesc'", TextView.class);
    // This view is both a field and a click source, so it is looked up once and then cast, and the
    // description names both uses.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_apply_submit, "field 'mTvApplySubmit' and method 'onclick'");
    target.mTvApplySubmit = Utils.castView(view, com.brironex.app.R.id.tv_apply_submit, "field 'mTvApplySubmit'", TextView.class);
    // Kept so unbind can still detach the listener after the field on target is cleared.
    view7f09074b = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityApplyActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvListBg = null;
    target.mLlContent = null;
    target.mLlApplyTime = null;
    target.mTvApplyTimeTitle = null;
    target.mTvApplyTimeDesc = null;
    target.mLlActivityTime = null;
    target.mTvActivityTimeTitle = null;
    target.mTvActivityTimeDesc = null;
    target.mLlApplyCount = null;
    target.mTvApplyCountTitle = null;
    target.mTvApplyCountDesc = null;
    target.mLlApplyCondition = null;
    target.mTvApplyConditionTitle = null;
    target.mTvApplyConditionDesc = null;
    target.mLlApplySales = null;
    target.mTvApplySalesTitle = null;
    target.mTvApplySalesDesc = null;
    target.mTvApplySubmit = null;

    // Detaching the listener drops its reference to the activity, so the view can no longer call
    // back into it.
    view7f09074b.setOnClickListener(null);
    view7f09074b = null;
  }
}
