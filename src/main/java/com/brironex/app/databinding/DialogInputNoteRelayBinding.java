/*
 * Inflates or wraps the dialog_input_note_relay layout and keeps its LinearLayout root and nine
 * child views as final fields. The children include standard widgets, a CircleImageView, a
 * ConstraintLayout and a TitleBar. Both inflate overloads end in bind, which checks each id in
 * turn and constructs the binding only after all nine lookups succeed. A failed lookup stops the
 * sequence at once and turns the pending id into an exception message. So a layout with several
 * missing views reports only the first one in lookup order.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;

/**
 * A view binding for the XML file `dialog_input_note_relay.xml`.
 *
 * <p>The binding class provides direct and type-safe access to the views with
 * IDs defined in the XML. These views are loaded as fields and initialized in
 * {@link #inflate(LayoutInflater)} or {@link #bind(View)} function.
 */
public final class DialogInputNoteRelayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EditText aetReplay;

  @NonNull
  public final CheckBox cbNoteRelay;

  @NonNull
  public final CheckBox cbNoteShow;

  @NonNull
  public final CircleImageView imgOriginUserHead;

  @NonNull
  public final ConstraintLayout llOriginContent;

  /**
   * Holds the same object as rootView_, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvOriginContent;

  @NonNull
  public final TextView tvOriginUserName;

  /**
   * Typed as plain View, so a view of any class carrying the view_other id satisfies the lookup.
   */
  @NonNull
  public final View viewOther;

  /**
   * Called only from bind, after every view has been confirmed non-null.
   */
  private DialogInputNoteRelayBinding(@NonNull LinearLayout rootView_,
      @NonNull EditText aetReplay, @NonNull CheckBox cbNoteRelay, @NonNull CheckBox cbNoteShow,
      @NonNull CircleImageView imgOriginUserHead, @NonNull ConstraintLayout llOriginContent,
      @NonNull LinearLayout rootView, @NonNull TitleBar titlebar,
      @NonNull TextView tvOriginContent, @NonNull TextView tvOriginUserName,
      @NonNull View viewOther) {
    this.rootView_ = rootView_;
    this.aetReplay = aetReplay;
    this.cbNoteRelay = cbNoteRelay;
    this.cbNoteShow = cbNoteShow;
    this.imgOriginUserHead = imgOriginUserHead;
    this.llOriginContent = llOriginContent;
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.tvOriginContent = tvOriginContent;
    this.tvOriginUserName = tvOriginUserName;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogInputNoteRelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, so the root is neither attached
    // nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNoteRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own top view. When attachToParent is true
    // the view is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_input_note_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNoteRelayBinding bind(@NonNull View rootView) {
    int id;
    // Each break missingId skips the return and falls through to the exception below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.aet_replay;
      EditText aetReplay = rootView.findViewById(id);
      if (aetReplay == null) {
        break missingId;
      }

      id = R.id.cb_note_relay;
      CheckBox cbNoteRelay = rootView.findViewById(id);
      if (cbNoteRelay == null) {
        break missingId;
      }

      id = R.id.cb_note_show;
      CheckBox cbNoteShow = rootView.findViewById(id);
      if (cbNoteShow == null) {
        break missingId;
      }

      id = R.id.img_origin_user_head;
      CircleImageView imgOriginUserHead = rootView.findViewById(id);
      if (imgOriginUserHead == null) {
        break missingId;
      }

      id = R.id.ll_origin_content;
      ConstraintLayout llOriginContent = rootView.findViewById(id);
      if (llOriginContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. Because the cast comes before
      // the remaining lookups, a wrong root type fails here before titlebar and the later views
      // are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Unlike its neighbours, this id comes from com.brironex.prod.app.R. A value absent from the
      // layout is reported as missing.
      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_origin_content;
      TextView tvOriginContent = rootView.findViewById(id);
      if (tvOriginContent == null) {
        break missingId;
      }

      id = R.id.tv_origin_user_name;
      TextView tvOriginUserName = rootView.findViewById(id);
      if (tvOriginUserName == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = rootView.findViewById(id);
      if (viewOther == null) {
        break missingId;
      }

      // The same root object is passed twice, as the private rootView_ and as the public rootView.
      return new DialogInputNoteRelayBinding((LinearLayout) rootView, aetReplay, cbNoteRelay,
          cbNoteShow, imgOriginUserHead, llOriginContent, rootLayout, titlebar, tvOriginContent,
          tvOriginUserName, viewOther);
    }
    // For example, if tv_origin_user_name is absent, the first seven lookups succeed and the
    // eighth returns null. id then equals R.id.tv_origin_user_name, and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
