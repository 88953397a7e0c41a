/*
 * Binds SendNoteActivity's views in the ButterKnife style and later releases them. The constructor
 * looks up the note edit field and seven clickable views under the given root, storing the edit
 * field on the activity. It routes every click to the activity's single onClick through a
 * debouncing listener. unbind reverses this: it clears the activity field and detaches each
 * listener. It can run only once per binding.
 */
package com.brironex.app.note.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.RoundImageView;
import com.brironex.app.note.utils.span.TEditText;
import com.brironex.prod.app.R;

public class SendNoteActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks a binding that has already been cleared.
   */
  private SendNoteActivity target;

  /**
   * These view references are kept only so unbind can detach the listeners set in the constructor.
   */
  private View mLlLinkView;
  private View mImgLinkDelView;
  private View mLlFuncPicView;
  private View mLlFuncTopicView;
  private View mLlFuncEitView;
  private View mLlFuncLinkView;
  private View mLlFuncEmjView;

  public SendNoteActivity_ViewBinding(SendNoteActivity target) {
    // The window's decor view is used as the root, so ids are searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SendNoteActivity_ViewBinding(final SendNoteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field text only feeds that error message.
    target.mEditNoteView = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.view_ed_note_des, "field 'mEditNoteView'", TEditText.class);
    // One local is reused for each lookup; the matching field keeps each view for unbind.
    View view;
    // Like the field lookup, this throws if the id is absent, so every listed id must exist in the
    // layout.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_note_link, "method 'onClick'");
    mLlLinkView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still pending, and that flag is shared by all such listeners. Rapid taps on two of
    // these views therefore run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call the same onClick, which has to tell them apart by the
        // view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.img_link_delete, "method 'onClick'");
    mImgLinkDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_note_choose_pic, "method 'onClick'");
    mLlFuncPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_note_choose_topic, "method 'onClick'");
    mLlFuncTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_note_choose_eit, "method 'onClick'");
    mLlFuncEitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_note_choose_link, "method 'onClick'");
    mLlFuncLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_note_choose_emj, "method 'onClick'");
    mLlFuncEmjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendNoteActivity target = this.target;
    // A second unbind fails here instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so even a partial unbind marks the binding as
    // finished.
    this.target = null;

    // The activity no longer points at the edit view after unbinding.
    target.mEditNoteView = null;

    // Each anonymous listener captures target, so removing it stops these views from keeping the
    // activity reachable.
    mLlLinkView.setOnClickListener(null);
    mLlLinkView = null;
    mImgLinkDelView.setOnClickListener(null);
    mImgLinkDelView = null;
    mLlFuncPicView.setOnClickListener(null);
    mLlFuncPicView = null;
    mLlFuncTopicView.setOnClickListener(null);
    mLlFuncTopicView = null;
    mLlFuncEitView.setOnClickListener(null);
    mLlFuncEitView = null;
    mLlFuncLinkView.setOnClickListener(null);
    mLlFuncLinkView = null;
    mLlFuncEmjView.setOnClickListener(null);
    mLlFuncEmjView = null;
  }
}
