/*
 * Inflates or wraps the dialog_input_note_comment layout and keeps its LinearLayout root and five
 * child views as final, non-null fields. Both inflate overloads end in bind, and bind can also be
 * called on a view that is already inflated. bind looks up each child by id in a fixed order and
 * builds the instance only when every lookup succeeds. Otherwise it throws, naming the first id
 * that was not found.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkCheckBox;
import com.brironex.app.common.view.Jane7DarkEditText;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.Jane7DarkView;

/**
 * A view binding for the XML file `dialog_input_note_comment.xml`.
 *
 * <p>The binding class provides direct and type-safe access to the views with
 * IDs defined in the XML. These views are loaded as fields and initialized in
 * {@link #inflate(LayoutInflater)} or {@link #bind(View)} function.
 */
public final class DialogInputNoteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Jane7DarkEditText aetReplay;

  @NonNull
  public final Jane7DarkCheckBox cbNoteRelay;

  @NonNull
  public final Jane7DarkCheckBox cbNoteShow;

  /**
   * Set to the same LinearLayout object as rootView_, so this field and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final Jane7DarkView viewOther;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogInputNoteCommentBinding(@NonNull LinearLayout rootView_,
      @NonNull Jane7DarkEditText aetReplay, @NonNull Jane7DarkCheckBox cbNoteRelay,
      @NonNull Jane7DarkCheckBox cbNoteShow, @NonNull LinearLayout rootView,
      @NonNull Jane7DarkTitleBar titlebar, @NonNull Jane7DarkView viewOther) {
    this.rootView_ = rootView_;
    this.aetReplay = aetReplay;
    this.cbNoteRelay = cbNoteRelay;
    this.cbNoteShow = cbNoteShow;
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogInputNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root, which bind
    // needs. A non-null parent only supplies layout params. Attaching is done by hand, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_input_note_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNoteCommentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.aet_replay;
      Jane7DarkEditText aetReplay = rootView.findViewById(id);
      if (aetReplay == null) {
        break missingId;
      }

      id = R.id.cb_note_relay;
      Jane7DarkCheckBox cbNoteRelay = rootView.findViewById(id);
      if (cbNoteRelay == null) {
        break missingId;
      }

      id = R.id.cb_note_show;
      Jane7DarkCheckBox cbNoteShow = rootView.findViewById(id);
      if (cbNoteShow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The same object is later
      // passed as both rootView_ and rootView.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // This id is read from com.brironex.prod.app.R, not com.brironex.app.R. If that integer is not in
      // the inflated layout, the lookup reports the view as missing.
      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.view_other;
      Jane7DarkView viewOther = rootView.findViewById(id);
      if (viewOther == null) {
        break missingId;
      }

      return new DialogInputNoteCommentBinding((LinearLayout) rootView, aetReplay, cbNoteRelay,
          cbNoteShow, rootLayout, titlebar, viewOther);
    }
    // Reached only through a break. For example, if titlebar is absent, the first three lookups
    // succeed and id holds the titlebar id. getResourceName turns that int into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
