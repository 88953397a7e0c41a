/*
 * Binds the item_hands_lecture_tab_section layout, a LinearLayout root with one required TextView,
 * tvTitle. inflate routes through bind, which throws instead of returning a binding when tv_title
 * is absent.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ItemHandsLectureTabSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemHandsLectureTabSectionBinding(@NonNull LinearLayout rootView,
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
  public static ItemHandsLectureTabSectionBinding inflate(LayoutInflater inflater) {
    // A null parent and false give no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandsLectureTabSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so bind sees it the same way whether or not it is added to
    // parent next.
    View root = inflater.inflate(R.layout.item_hands_lecture_tab_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandsLectureTabSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHandsLectureTabSectionBinding((LinearLayout) rootView, tvTitle);
    }
    // With a single lookup, reaching here means tv_title was not found, and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
