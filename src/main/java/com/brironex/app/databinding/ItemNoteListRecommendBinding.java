/*
 * Binds the recommended-note list item R.layout.item_note_list_recommend. inflate produces a
 * ConstraintLayout root, and bind finds the NoteListItemView with id item_note inside it. A
 * binding exists only if that view is present; otherwise bind throws a NullPointerException
 * carrying the id's resource name.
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

public final class ItemNoteListRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoteListItemView itemNote;

  /**
   * Private, so instances come only from bind, with an item view already found.
   */
  private ItemNoteListRecommendBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemNoteListRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteListRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note_list_recommend, parent, false);
    if (attachToParent) {
      // Adding by hand keeps the returned root as the item view; parent must be non-null on this
      // path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteListRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.item_note;
      NoteListItemView itemNote = rootView.findViewById(id);
      if (itemNote == null) {
        break missingId;
      }

      // Reached only when item_note was found; the root cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemNoteListRecommendBinding((ConstraintLayout) rootView, itemNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
