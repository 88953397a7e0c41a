/*
 * Connects a VipHandBookActivity's view fields to views found under a given root view, and sends
 * clicks on four of those views to the activity's onclick method. The constructor looks up each
 * view by id, casts it to the field's type and stores it on the target. For each clickable view it
 * also keeps the view in a private field, so unbind can detach its listener later. unbind clears
 * every field and listener and can run only once per binding.
 */
package com.brironex.app.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.prod.app.R;

public class VipHandBookActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as cleared, and a second unbind then throws.
   */
  private VipHandBookActivity target;

  /**
   * Kept only so unbind can remove the click listener from the audio play view.
   */
  private View view2131296282;

  private View view2131296288;

  private View view2131298042;

  private View view2131298044;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * window; the content view must already be set.
   */
  public VipHandBookActivity_ViewBinding(VipHandBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipHandBookActivity_ViewBinding(final VipHandBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType raises an error naming the quoted field when the id is absent or the
    // view has another type, so a layout mismatch fails here rather than later.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
    target.mCirAudioUser = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.img_audio_user_head, "field 'mCirAudioUser'", CircleImageView.class);
    target.mTvAudioTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_audio_desc_title, "field 'mTvAudioTitle'", TextView.class);
    target.mTvAudioDuration = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_audio_desc_duration, "field 'mTvAudioDuration'", TextView.class);
    // A single lookup serves both the field and the listener; castView then checks the type
    // against ImageView.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.img_audio_desc_play, "field 'mBtnAudioPlay' and method 'onclick'");
    target.mBtnAudioPlay = Utils.castView(view, com.brironex.app.R.id.img_audio_desc_play, "field 'mBtnAudioPlay'", ImageView.class);
    view2131296282 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not reach onclick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share onclick, so the activity must tell them apart by the id
        // of v.
        target.onclick(v);
      }
    });
    target.mLlNoticeContent = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_notification_content, "field 'mLlNoticeContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_notification_btn, "field 'mRlNoticeBtn' and method 'onclick'");
    target.mRlNoticeBtn = Utils.castView(view, com.brironex.app.R.id.rl_notification_btn, "field 'mRlNoticeBtn'", RelativeLayout.class);
    view2131296288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Bound as a plain View, so no type cast is checked.
    target.mViewNoticeLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewNoticeLine'");
    target.mTvDescTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_desc_content, "field 'mTvDescTitle'", TextView.class);
    target.mRvDescContent = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_desc_content, "field 'mRvDescContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'mTvLast' and method 'onclick'");
    target.mTvLast = Utils.castView(view, R.id.tv_last, "field 'mTvLast'", TextView.class);
    view2131298042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onclick'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    view2131298044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VipHandBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails at the guard above.
    this.target = null;

    target.mTitleBar = null;
    target.mCirAudioUser = null;
    target.mTvAudioTitle = null;
    target.mTvAudioDuration = null;
    target.mBtnAudioPlay = null;
    target.mLlNoticeContent = null;
    target.mRlNoticeBtn = null;
    target.mViewNoticeLine = null;
    target.mTvDescTitle = null;
    target.mRvDescContent = null;
    target.mTvLast = null;
    target.mTvNext = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity, so the
    // views no longer keep it alive.
    view2131296282.setOnClickListener(null);
    view2131296282 = null;
    view2131296288.setOnClickListener(null);
    view2131296288 = null;
    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131298044.setOnClickListener(null);
    view2131298044 = null;
  }
}
