/*
 * Binds the views and click handlers of NoticeActivity's layout to that activity's fields, and
 * releases them again. The constructor looks up each required view by id under the source view,
 * casts it, and stores it on the target. Six row containers also get a debounced click listener
 * that passes the clicked view to the target's onclick, so that one method must tell the rows
 * apart by view id. Those six views are also kept in this binder's own fields so unbind can detach
 * their listeners. unbind may run only once: it clears every field it set and throws if it is
 * called again.
 */
package com.brironex.app.note.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private NoticeActivity target;

  /**
   * Clickable row views, kept only so unbind can remove the listeners set on them. The last three
   * rows have no matching field on the activity.
   */
  private View llActivityView;
  private View llSystemView;
  private View llToolsView;
  private View llCommentView;
  private View llAiteView;
  private View llLikeView;

  /**
   * Uses the window's decor view as the search root, so every id below must be found somewhere in
   * the activity's window.
   */
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // missing or the view has another type. A layout change that drops an id therefore fails here,
    // at bind time.
    target.titleBar =
        Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    // Ids come from both com.brironex.prod.app.R and com.brironex.app.R as written. Each must resolve to
    // a view in the bound layout.
    target.tvComment =
        Utils.findRequiredViewAsType(
            source, com.brironex.app.R.id.tv_comment_count, "field 'tvComment'", TextView.class);
    target.tvAite =
        Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_aite_count, "field 'tvAite'", TextView.class);
    target.tvLike =
        Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLike'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast. The description names both uses for the error message.
    View view =
        Utils.findRequiredView(source, R.id.ll_activity, "field 'llActivity' and method 'onclick'");
    target.llActivity = Utils.castView(view, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    // Kept here so unbind can still clear the listener after the target's llActivity field has
    // been nulled.
    llActivityView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has run a posted reset, which filters out rapid double taps.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // All six rows call the same onclick with the clicked view, and the activity branches
            // on its id.
            target.onclick(p0);
          }
        });
    target.tvActivityCount =
        Utils.findRequiredViewAsType(
            source, com.brironex.app.R.id.tv_activity_count, "field 'tvActivityCount'", TextView.class);
    target.ivActivityPoster =
        Utils.findRequiredViewAsType(
            source, com.brironex.app.R.id.iv_activity_poster, "field 'ivActivityPoster'", ImageView.class);
    target.tvActivityTime =
        Utils.findRequiredViewAsType(
            source, com.brironex.app.R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.tvActivityDesc =
        Utils.findRequiredViewAsType(
            source, com.brironex.app.R.id.tv_activity_desc, "field 'tvActivityDesc'", TextView.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_system, "field 'llSystem' and method 'onclick'");
    target.llSystem = Utils.castView(view, com.brironex.app.R.id.ll_system, "field 'llSystem'", LinearLayout.class);
    llSystemView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onclick(p0);
          }
        });
    target.tvSystemCount =
        Utils.findRequiredViewAsType(
            source, com.brironex.app.R.id.tv_system_count, "field 'tvSystemCount'", TextView.class);
    target.ivSystemPoster =
        Utils.findRequiredViewAsType(
            source, com.brironex.app.R.id.iv_system_poster, "field 'ivSystemPoster'", ImageView.class);
    target.tvSystemTime =
        Utils.findRequiredViewAsType(
            source, com.brironex.app.R.id.tv_system_time, "field 'tvSystemTime'", TextView.class);
    target.tvSystemDesc =
        Utils.findRequiredViewAsType(
            source, com.brironex.app.R.id.tv_system_desc, "field 'tvSystemDesc'", TextView.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_tools, "field 'llTools' and method 'onclick'");
    target.llTools = Utils.castView(view, com.brironex.app.R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    llToolsView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onclick(p0);
          }
        });
    target.tvToolsCount =
        Utils.findRequiredViewAsType(
            source, com.brironex.app.R.id.tv_tools_count, "field 'tvToolsCount'", TextView.class);
    target.ivToolsPoster =
        Utils.findRequiredViewAsType(
            source, com.brironex.app.R.id.iv_tools_poster, "field 'ivToolsPoster'", ImageView.class);
    target.tvToolsTime =
        Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_tools_time, "field 'tvToolsTime'", TextView.class);
    target.tvToolsDesc =
        Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_tools_desc, "field 'tvToolsDesc'", TextView.class);
    // The comment, ll_aite and like rows are bound only for clicks. The activity has no field for
    // them, so this binder holds the only reference.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_comment, "method 'onclick'");
    llCommentView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onclick(p0);
          }
        });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_aite, "method 'onclick'");
    llAiteView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onclick(p0);
          }
        });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_like, "method 'onclick'");
    llLikeView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onclick(p0);
          }
        });
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // A null target means unbind already ran. Throwing here stops a second pass from calling
    // methods on listener views that are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the rest of the work, so any later call sees the bindings as already cleared.
    this.target = null;

    // Nulling the activity's fields drops its references to the layout views.
    target.titleBar = null;
    target.tvComment = null;
    target.tvAite = null;
    target.tvLike = null;
    target.llActivity = null;
    target.tvActivityCount = null;
    target.ivActivityPoster = null;
    target.tvActivityTime = null;
    target.tvActivityDesc = null;
    target.llSystem = null;
    target.tvSystemCount = null;
    target.ivSystemPoster = null;
    target.tvSystemTime = null;
    target.tvSystemDesc = null;
    target.llTools = null;
    target.tvToolsCount = null;
    target.ivToolsPoster = null;
    target.tvToolsTime = null;
    target.tvToolsDesc = null;

    // Removing each listener cuts the link from the view back to its anonymous listener, which
    // still holds the target captured in the constructor.
    llActivityView.setOnClickListener(null);
    llActivityView = null;
    llSystemView.setOnClickListener(null);
    llSystemView = null;
    llToolsView.setOnClickListener(null);
    llToolsView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    llAiteView.setOnClickListener(null);
    llAiteView = null;
    llLikeView.setOnClickListener(null);
    llLikeView = null;
  }
}
