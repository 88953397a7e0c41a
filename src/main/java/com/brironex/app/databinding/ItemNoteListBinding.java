/*
 * Wraps the note list item layout R.layout.item_note_list, whose ConstraintLayout root must
 * contain a NoteListItemView with id item_note. inflate builds the layout and optionally attaches
 * it. bind finds that one child and either returns a binding or throws naming the missing id.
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

public final class ItemNoteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoteListItemView itemNote;

  /**
   * Called only from bind, once the item view has been found.
   */
  private ItemNoteListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the item's ConstraintLayout; with
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the only id that can reach the throw is item_note's.
    missingId: {
      id = R.id.item_note;
      NoteListItemView itemNote = rootView.findViewById(id);
      if (itemNote == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemNoteListBinding((ConstraintLayout) rootView, itemNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
