/*
 * Binds the layout_header_send_pop_user layout, whose root is a Jane7DarkLinearLayout holding a
 * head row, a header RecyclerView and a name label. The inflate overloads create the tree and call
 * bind on its root. bind finds the three children in order and throws on the first missing one, so
 * getRoot and the fields are never null on a returned binding.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class LayoutHeaderSendPopUserBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final Jane7DarkTextView tvName;

  private LayoutHeaderSendPopUserBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull LinearLayout llHead, @NonNull RecyclerView rvHeader,
      @NonNull Jane7DarkTextView tvName) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.rvHeader = rvHeader;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderSendPopUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderSendPopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when requested, so that the inflater returns the layout root for
    // bind. The root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_send_pop_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderSendPopUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv_header;
      RecyclerView rvHeader = rootView.findViewById(id);
      if (rvHeader == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a Jane7DarkLinearLayout rather than a plain LinearLayout, or this cast
      // throws ClassCastException.
      return new LayoutHeaderSendPopUserBinding((Jane7DarkLinearLayout) rootView, llHead, rvHeader,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
