/*
 * Wraps the row layout item_novice_chat_text_right and keeps a typed reference to its only child
 * field, a title text view. Both inflate overloads finish in bind, and a caller can also pass an
 * already inflated view to bind directly. bind looks the title up by id, casts the root to
 * LinearLayout and builds the instance, or throws if the title is absent.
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

public final class ItemNoviceChatTextRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemNoviceChatTextRightBinding(@NonNull LinearLayout rootView,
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
  public static ItemNoviceChatTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent and does not attach, so the caller must add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoviceChatTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that fit it, but attach
    // stays false here; the view is added only by the explicit addView below, so it is never added
    // twice.
    View root = inflater.inflate(R.layout.item_novice_chat_text_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoviceChatTextRightBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The tv_title id comes from com.brironex.prod.app.R, so the lookup succeeds only if that id
      // is the one used in this layout.
      TextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        id = com.brironex.prod.app.R.id.tv_title;
        break missingId;
      }

      return new ItemNoviceChatTextRightBinding((LinearLayout) rootView, tvTitle);
    }
    // getResourceName turns the numeric id back into its full resource name, so the exception
    // message ends in the readable name tv_title instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
