/*
 * Binds the item_course_comment_note layout, a ConstraintLayout root holding one NoteListItemView
 * under item_note. inflate creates the tree and hands it to bind, which returns a binding only if
 * that child exists and otherwise throws with its resource name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.note.view.NoteListItemView;

public final class ItemCourseCommentNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under item_note in bind and never null once a binding exists.
   */
  @NonNull
  public final NoteListItemView itemNote;

  private ItemCourseCommentNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoteListItemView itemNote) {
    this.rootView = rootView;
    this.itemNote = itemNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ItemCourseCommentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params, and addView attaches it when asked,
   * which requires a non-null parent.
   */
  @NonNull
  public static ItemCourseCommentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_comment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, a break here always reports item_note. The root is cast to
    // ConstraintLayout only after that lookup succeeds.
    missingId: {
      id = R.id.item_note;
      NoteListItemView itemNote = rootView.findViewById(id);
      if (itemNote == null) {
        break missingId;
      }

      return new ItemCourseCommentNoteBinding((ConstraintLayout) rootView, itemNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
