/*
 * Binds the item_search_tab_note layout, whose root is a plain LinearLayout, to five typed child
 * fields, one of them a NoteListItemView. inflate builds and optionally attaches the tree, then
 * bind finds every child by id. A binding is returned only when all five children exist; otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.note.view.NoteListItemView;

/**
 * Unlike the course and user bindings, this one expects a plain LinearLayout root, so getRoot
 * returns that type.
 */
public final class ItemSearchTabNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoteListItemView itemNote;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final Jane7DarkTextView tvName;

  /**
   * Private, so bind, after finding all five children, is the only way to get an instance.
   */
  private ItemSearchTabNoteBinding(@NonNull LinearLayout rootView,
      @NonNull NoteListItemView itemNote, @NonNull LinearLayout llLayout,
      @NonNull RelativeLayout rlTopTitle, @NonNull TextView tvCount,
      @NonNull Jane7DarkTextView tvName) {
    this.rootView = rootView;
    this.itemNote = itemNote;
    this.llLayout = llLayout;
    this.rlTopTitle = rlTopTitle;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTabNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTabNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment happens below, so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.item_search_tab_note, parent, false);
    // A true flag with a null parent fails in addView, so callers must pair true with a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTabNoteBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A null lookup breaks straight to the throw with id still set. For example, if item_note is
    // absent, nothing else is searched and the message names item_note.
    missingId: {
      id = R.id.item_note;
      NoteListItemView itemNote = rootView.findViewById(id);
      if (itemNote == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = rootView.findViewById(id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemSearchTabNoteBinding((LinearLayout) rootView, itemNote, llLayout, rlTopTitle,
          tvCount, tvName);
    }
    // getResourceName converts the id number into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
