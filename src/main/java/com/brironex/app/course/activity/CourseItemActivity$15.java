package com.brironex.app.course.activity;

import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.note.bean.NoteVo;

/**
 * Confirm listener for deleting a note. Cancel does nothing, and confirm asks productViewModel to
 * delete the noteVo captured when the listener was built.
 */
class CourseItemActivity$15 implements PromptMsgDialog.OnClickPromptListener {
  final CourseItemActivity activity;
  final NoteVo noteVo;

  CourseItemActivity$15(CourseItemActivity paramCourseItemActivity, NoteVo paramNoteVo) {
    this.activity = paramCourseItemActivity;
    this.noteVo = paramNoteVo;
  }
  
  @Override
  public void onNegtiveClick() {}
  
  @Override
  public void onPositiveClick() {
    this.activity.productViewModel.requestDelNote(this.noteVo);
  }
}
