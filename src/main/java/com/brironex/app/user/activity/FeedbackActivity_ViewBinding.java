/*
 * Connects FeedbackActivity's annotated fields to views found in a source view and routes taps on
 * the submit view to clickFeedbackSubmit. The constructor looks up each required view by id and
 * casts it to its field type; unbind clears the same fields and the submit listener.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view2131230826;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the activity's decor view as the source, so every id is looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType reports the named field when a view is missing or of the wrong type.
    target.mSvContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'mSvContent'", ScrollView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.mLlQuestionType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'mLlQuestionType'", LinearLayout.class);
    target.mRvQuestionType = Utils.findRequiredViewAsType(source, R.id.rv_question_type, "field 'mRvQuestionType'", RecyclerView.class);
    target.mTvContentCount = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'mTvContentCount'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.mTvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'mTvPhotoCount'", TextView.class);
    target.mCbReply = Utils.findRequiredViewAsType(source, R.id.cb_reply, "field 'mCbReply'", CheckBox.class);
    // The submit view is kept in a field so unbind can detach its listener later.
    view2131230826 = Utils.findRequiredView(source, R.id.tv_submit, "method 'clickFeedbackSubmit'");
    // DebouncingOnClickListener delivers the click through doClick, which calls
    // clickFeedbackSubmit.
    view2131230826.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFeedbackSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Binding is one-shot: a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSvContent = null;
    target.titlebar = null;
    target.etMobile = null;
    target.mLlQuestionType = null;
    target.mRvQuestionType = null;
    target.mTvContentCount = null;
    target.etContent = null;
    target.rvImage = null;
    target.mTvPhotoCount = null;
    target.mCbReply = null;

    // Removing the listener stops the submit view from still calling into the activity after
    // unbind.
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
  }
}
