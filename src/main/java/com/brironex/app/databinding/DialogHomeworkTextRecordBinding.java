/*
 * Binds the dialog_homework_text_record layout, a NestedScrollView holding a content edit field,
 * an image list, cancel and select texts, and a submit text. bind fetches these five children and
 * gives up at the first missing one with an exception naming it. inflate creates the tree and
 * passes it to bind.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkEditText;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class DialogHomeworkTextRecordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Jane7DarkEditText etContent;

  /**
   * Bound as a view only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMessageImage;

  @NonNull
  public final Jane7DarkTextView tvCancel;

  @NonNull
  public final Jane7DarkTextView tvSelect;

  @NonNull
  public final TextView tvSubmit;

  private DialogHomeworkTextRecordBinding(@NonNull NestedScrollView rootView,
      @NonNull Jane7DarkEditText etContent, @NonNull RecyclerView rvMessageImage,
      @NonNull Jane7DarkTextView tvCancel, @NonNull Jane7DarkTextView tvSelect,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rvMessageImage = rvMessageImage;
    this.tvCancel = tvCancel;
    this.tvSelect = tvSelect;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeworkTextRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached with no parent; the caller then places getRoot into a dialog
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeworkTextRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout params and leaves
    // attachment to the check below.
    View root = inflater.inflate(R.layout.dialog_homework_text_record, parent, false);
    // Needs a non-null parent when true, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeworkTextRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // for that lookup.
    missingId: {
      id = com.brironex.prod.app.R.id.et_content;
      Jane7DarkEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv_message_image;
      RecyclerView rvMessageImage = rootView.findViewById(id);
      if (rvMessageImage == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_cancel;
      Jane7DarkTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select;
      Jane7DarkTextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only if all five lookups returned views, so every field is non-null.
      return new DialogHomeworkTextRecordBinding((NestedScrollView) rootView, etContent,
          rvMessageImage, tvCancel, tvSelect, tvSubmit);
    }
    // Example: when tv_select is missing, etContent, rvMessageImage and tvCancel are found, the
    // break skips tv_submit, and the name of tv_select is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
