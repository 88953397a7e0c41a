/*
 * Binds the product-message dialog layout: a NestedScrollView root holding a text input, an image
 * list and two text buttons. inflate loads the layout and passes its root to bind. bind resolves
 * the four children in order and returns an instance only if all are present, otherwise it throws
 * NullPointerException naming the first missing id. Fields are fixed after construction, so the
 * same views are returned for the instance's whole life.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogProductMessageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvMessageImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  private DialogProductMessageBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etContent, @NonNull RecyclerView rvMessageImage,
      @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.rvMessageImage = rvMessageImage;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_product_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductMessageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found. With et_content and tv_submit both absent, et_content is reported.
    int id;
    missingId: {
      // Only rv_message_image uses the imported R. The other three ids are read from
      // com.brironex.prod.app.R.
      id = com.brironex.prod.app.R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rv_message_image;
      // bind only finds this list and sets no adapter on it. Showing images is left to the caller.
      RecyclerView rvMessageImage = (RecyclerView) rootView.findViewById(id);
      if (rvMessageImage == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView, matching the type
      // getRoot returns.
      return new DialogProductMessageBinding((NestedScrollView) rootView, etContent, rvMessageImage,
          tvCancel, tvSubmit);
    }
    // getResourceName throws Resources.NotFoundException rather than returning a name if the id is
    // not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
