/*
 * Binds fields of MainActivity to views found by id under one root view, and sends clicks on eight
 * of those views to the activity's onViewClick. The constructor does every lookup and attaches
 * every listener at once. The binding keeps the activity and the clickable views until unbind,
 * which clears the activity's fields and detaches the listeners. Unbind may be called only once
 * per binding.
 */
package com.brironex.app.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.home.view.MainTabView;
import com.brironex.prod.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null here means the bindings were already cleared.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can detach the click listeners. The icon views are stored nowhere else,
   * because the activity has no field for them.
   */
  private View guideLayoutView;
  private View jumpOverView;
  private View iconGuide1View;
  private View iconNext2View;
  private View iconNext3View;
  private View iconNext4View;
  private View iconNext5View;
  private View iconNext6View;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   * Otherwise the required lookups throw.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a click listener, whether or not it also fills a field.
    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // view_pager is resolved through the imported R, and every other id through com.brironex.app.R.
    target.mMainTabView = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.main_tab, "field 'mMainTabView'", MainTabView.class);
    target.mIvStudyBubble = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_new_study, "field 'mIvStudyBubble'", ImageView.class);
    // Looked up first and cast second, because this one view both fills a field and gets a
    // listener. The message names both uses so a missing id reports each of them.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.guide_layout, "field 'guide_layout' and method 'onViewClick'");
    target.guide_layout = Utils.castView(view, com.brironex.app.R.id.guide_layout, "field 'guide_layout'", RelativeLayout.class);
    guideLayoutView = view;
    // A debouncing listener, so a rapid repeat tap is dropped while an earlier click is still
    // pending. Every listener here calls the same onViewClick, which must tell the views apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The six numbered guide layouts fill fields only and get no click handling.
    target.guide_layout_1 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.guide_layout_1, "field 'guide_layout_1'", RelativeLayout.class);
    target.guide_layout_2 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.guide_layout_2, "field 'guide_layout_2'", RelativeLayout.class);
    target.guide_layout_3 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.guide_layout_3, "field 'guide_layout_3'", RelativeLayout.class);
    target.guide_layout_4 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.guide_layout_4, "field 'guide_layout_4'", RelativeLayout.class);
    target.guide_layout_5 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.guide_layout_5, "field 'guide_layout_5'", RelativeLayout.class);
    target.guide_layout_6 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.guide_layout_6, "field 'guide_layout_6'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.jump_over, "field 'jump_over' and method 'onViewClick'");
    target.jump_over = Utils.castView(view, com.brironex.app.R.id.jump_over, "field 'jump_over'", ImageView.class);
    jumpOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Bound only for its click; the message names just the method because no field receives this
    // view.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.icon_guide1, "method 'onViewClick'");
    iconGuide1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.icon_next2, "method 'onViewClick'");
    iconNext2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.icon_next3, "method 'onViewClick'");
    iconNext3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.icon_next4, "method 'onViewClick'");
    iconNext4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.icon_next5, "method 'onViewClick'");
    iconNext5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.icon_next6, "method 'onViewClick'");
    iconNext6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    MainActivity target = this.target;
    // A second unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to views bound here, so they can be released along with the
    // layout.
    target.mViewPager = null;
    target.mMainTabView = null;
    target.mIvStudyBubble = null;
    target.guide_layout = null;
    target.guide_layout_1 = null;
    target.guide_layout_2 = null;
    target.guide_layout_3 = null;
    target.guide_layout_4 = null;
    target.guide_layout_5 = null;
    target.guide_layout_6 = null;
    target.jump_over = null;

    // Each listener's anonymous class captures target. Removing the listeners stops the views from
    // keeping the activity reachable after unbind.
    guideLayoutView.setOnClickListener(null);
    guideLayoutView = null;
    jumpOverView.setOnClickListener(null);
    jumpOverView = null;
    iconGuide1View.setOnClickListener(null);
    iconGuide1View = null;
    iconNext2View.setOnClickListener(null);
    iconNext2View = null;
    iconNext3View.setOnClickListener(null);
    iconNext3View = null;
    iconNext4View.setOnClickListener(null);
    iconNext4View = null;
    iconNext5View.setOnClickListener(null);
    iconNext5View = null;
    iconNext6View.setOnClickListener(null);
    iconNext6View = null;
  }
}
