/*
 * Binds the item_novice_chat_text_left layout, a LinearLayout root with a single title TextView.
 * inflate passes the root to bind, which finds the title and builds the holder, or throws naming
 * the absent id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemNoviceChatTextLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind builds instances, and only after tvTitle has been found.
   */
  private ItemNoviceChatTextLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoviceChatTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoviceChatTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attach false here makes inflate return the layout root rather than parent, which
    // bind relies on. Adding the root to parent happens separately when requested.
    View root = inflater.inflate(R.layout.item_novice_chat_text_left, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoviceChatTextLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_title is resolved from com.brironex.prod.app.R and must match the id in the inflated
      // layout.
      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ItemNoviceChatTextLeftBinding((LinearLayout) rootView, tvTitle);
    }
    // Since tv_title is the only lookup, a failure here always names tv_title, in the
    // package:id/tv_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
