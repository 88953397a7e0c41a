/*
 * Wraps the item_user_note_list layout, a ConstraintLayout root that contains one NoteListItemView
 * with id item_note. The inflate methods build that tree and call bind. bind looks up item_note,
 * casts the root and returns the binding, or throws naming item_note when it is missing.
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

public final class ItemUserNoteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoteListItemView itemNote;

  private ItemUserNoteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoteListItemView itemNote) {
    this.rootView = rootView;
    this.itemNote = itemNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_note_list, parent, false);
    // Reached only when attachToParent is true, which requires a non-null parent; the inflate call
    // above used parent only for layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNoteListBinding bind(@NonNull View rootView) {
    // A missing view is reported by its resource name.
    int id;
    missingId: {
      NoteListItemView itemNote = rootView.findViewById(R.id.item_note);
      if (itemNote == null) {
        id = R.id.item_note;
        break missingId;
      }

      // The root must be a ConstraintLayout; anything else makes this cast throw
      // ClassCastException.
      return new ItemUserNoteListBinding((ConstraintLayout) rootView, itemNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
