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

/**
 * Binds SendNoteActivity's views and click handlers, and unbind reverses this. Each clickable view
 * is kept in its own field so its listener can be cleared later.
 */
public class SendNoteActivity_ViewBinding implements Unbinder {
  private SendNoteActivity target;

  private View mLlLinkView;
  private View mImgLinkDelView;
  private View mLlFuncPicView;
  private View mLlFuncTopicView;
  private View mLlFuncEitView;
  private View mLlFuncLinkView;
  private View mLlFuncEmjView;

  public SendNoteActivity_ViewBinding(SendNoteActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SendNoteActivity_ViewBinding(final SendNoteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field text only feeds that error message. This id comes from com.brironex.prod.app.R, while the
    // others come from com.brironex.app.R.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTab'", TitleBar.class);
    target.mEditNoteView = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.view_ed_note_des, "field 'mEditNoteView'", TEditText.class);
    target.mRvNotePic = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_note_pic, "field 'mRvNotePic'", RecyclerView.class);
    View view;
    // The view is found and cast in two steps so the raw View can be kept for removing its
    // listener in unbind.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_note_link, "field 'mLlLink' and method 'onclick'");
    target.mLlLink = Utils.castView(view, com.brironex.app.R.id.ll_note_link, "field 'mLlLink'", LinearLayout.class);
    mLlLinkView = view;
    // Rapid repeat taps are ignored until the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views call the same onclick, which has to tell them apart by the
        // view passed in.
        target.onclick(p0);
      }
    });
    target.mConsQuote = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.cons_note_quote, "field 'mConsQuote'", ConstraintLayout.class);
    target.mTvQuoteDesc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_note_quote, "field 'mTvQuoteDesc'", TextView.class);
    target.mLinkPoster = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.img_link_poster, "field 'mLinkPoster'", RoundImageView.class);
    target.mTvLinkTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_link_title, "field 'mTvLinkTitle'", TextView.class);
    target.mTvLinkDesc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_link_desc, "field 'mTvLinkDesc'", TextView.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.img_link_delete, "field 'mImgLinkDel' and method 'onclick'");
    target.mImgLinkDel = Utils.castView(view, com.brironex.app.R.id.img_link_delete, "field 'mImgLinkDel'", ImageView.class);
    mImgLinkDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mCbNotePublic = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.cb_note_show, "field 'mCbNotePublic'", CheckBox.class);
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_note_choose_pic, "field 'mLlFuncPic' and method 'onclick'");
    target.mLlFuncPic = Utils.castView(view, com.brironex.app.R.id.ll_note_choose_pic, "field 'mLlFuncPic'", LinearLayout.class);
    mLlFuncPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_note_choose_topic, "field 'mLlFuncTopic' and method 'onclick'");
    target.mLlFuncTopic = Utils.castView(view, com.brironex.app.R.id.ll_note_choose_topic, "field 'mLlFuncTopic'", LinearLayout.class);
    mLlFuncTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_note_choose_eit, "field 'mLlFuncEit' and method 'onclick'");
    target.mLlFuncEit = Utils.castView(view, com.brironex.app.R.id.ll_note_choose_eit, "field 'mLlFuncEit'", LinearLayout.class);
    mLlFuncEitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_note_choose_link, "field 'mLlFuncLink' and method 'onclick'");
    target.mLlFuncLink = Utils.castView(view, com.brironex.app.R.id.ll_note_choose_link, "field 'mLlFuncLink'", LinearLayout.class);
    mLlFuncLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_note_choose_emj, "field 'mLlFuncEmj' and method 'onclick'");
    target.mLlFuncEmj = Utils.castView(view, com.brironex.app.R.id.ll_note_choose_emj, "field 'mLlFuncEmj'", LinearLayout.class);
    mLlFuncEmjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendNoteActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mTab = null;
    target.mEditNoteView = null;
    target.mRvNotePic = null;
    target.mLlLink = null;
    target.mConsQuote = null;
    target.mTvQuoteDesc = null;
    target.mLinkPoster = null;
    target.mTvLinkTitle = null;
    target.mTvLinkDesc = null;
    target.mImgLinkDel = null;
    target.mCbNotePublic = null;
    target.mLlFuncPic = null;
    target.mLlFuncTopic = null;
    target.mLlFuncEit = null;
    target.mLlFuncLink = null;
    target.mLlFuncEmj = null;

    // Each listener captures target, so clearing it keeps the views from holding the activity.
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
