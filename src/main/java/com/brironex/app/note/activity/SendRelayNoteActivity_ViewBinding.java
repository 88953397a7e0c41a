/*
 * Binds SendRelayNoteActivity's view fields by id from a root view and clears them again. The
 * one-argument constructor uses the window's decor view as that root. unbind nulls target first
 * and then each view field, so a second call throws IllegalStateException.
 */
package com.brironex.app.note.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.note.utils.span.TEditText;
import com.brironex.prod.app.R;

public class SendRelayNoteActivity_ViewBinding implements Unbinder {
    private SendRelayNoteActivity target;

    public SendRelayNoteActivity_ViewBinding(SendRelayNoteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SendRelayNoteActivity_ViewBinding(SendRelayNoteActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or of another type; the field
        // description names the field in that error.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
        target.mEditNote = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.aet_replay, "field 'mEditNote'", TEditText.class);
        target.mImgAvatar = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.img_origin_user_head, "field 'mImgAvatar'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_origin_user_name, "field 'mTvName'", TextView.class);
        target.mTvDescription = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_origin_content, "field 'mTvDescription'", TextView.class);
        target.mCbPrivate = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.cb_note_show, "field 'mCbPrivate'", CheckBox.class);
        target.mCbComment = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.cb_note_relay, "field 'mCbComment'", CheckBox.class);
    }

    @Override
    public void unbind() {
        SendRelayNoteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mEditNote = null;
        target.mImgAvatar = null;
        target.mTvName = null;
        target.mTvDescription = null;
        target.mCbPrivate = null;
        target.mCbComment = null;
    }
}
