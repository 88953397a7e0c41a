/*
 * Binds the item_goods_note_list layout, a ConstraintLayout root whose only required child is a
 * NoteListItemView exposed as itemNote. inflate hands the new hierarchy to bind, which either
 * returns the binding or throws naming item_note.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.note.view.NoteListItemView;

public final class ItemGoodsNoteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoteListItemView itemNote;

  private ItemGoodsNoteListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGoodsNoteListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsNoteListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters come from parent while
    // adding stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.item_goods_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsNoteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_note;
      // findViewById searches the root and its descendants, so item_note need not be a direct
      // child.
      NoteListItemView itemNote = rootView.findViewById(id);
      if (itemNote == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new ItemGoodsNoteListBinding((ConstraintLayout) rootView, itemNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
