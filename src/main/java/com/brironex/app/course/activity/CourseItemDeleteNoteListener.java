/*
 * Keeps the activity and note given at construction. It reads productViewModel only when the
 * positive button fires, so the view model must be set by then.
 */
package com.brironex.app.course.activity;

import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.note.bean.NoteVo;

/**
 * Confirm listener for deleting a note. Cancel does nothing, and confirm asks productViewModel to
 * delete the noteVo captured when the listener was built.
 */
class CourseItemDeleteNoteListener implements PromptMsgDialog.OnClickPromptListener {
  final CourseItemActivity activity;
  final NoteVo noteVo;

  CourseItemDeleteNoteListener(CourseItemActivity activity, NoteVo noteVo) {
    this.activity = activity;
    this.noteVo = noteVo;
  }
  
  @Override
  public void onNegtiveClick() {}
  
  @Override
  public void onPositiveClick() {
    this.activity.productViewModel.requestDelNote(this.noteVo);
  }
}
