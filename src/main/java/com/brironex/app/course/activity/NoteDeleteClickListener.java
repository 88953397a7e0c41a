/*
 * Dialog listener that, on confirm, asks the article screen's productViewModel to delete the given
 * note; cancelling does nothing.
 */
package com.brironex.app.course.activity;

import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.note.bean.NoteVo;

class NoteDeleteClickListener implements PromptMsgDialog.OnClickPromptListener {

    final ArticleInfoActivity activity;
    final NoteVo noteVo;

    NoteDeleteClickListener(ArticleInfoActivity activity, NoteVo noteVo) {
        this.activity = activity;
        this.noteVo = noteVo;
    }

    @Override
    public void onPositiveClick() {
        activity.productViewModel.requestDelNote(noteVo);
    }

    @Override
    public void onNegtiveClick() {

    }
}
