/*
 * Gives typed access to four children of the item_practice_game_nav_guide_item layout under a
 * RelativeLayout root: a LinearLayout, two TextViews and a plain View. Both inflate overloads
 * build the layout and hand its root to bind. bind looks each child up by id in order and returns
 * a binding only when all four exist, otherwise throwing with the first missing id's name.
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

public final class ItemPracticeGameNavGuideItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemPracticeGameNavGuideItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvStudy, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvStudy = tvStudy;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeGameNavGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and takes no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeGameNavGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so root is the item view itself; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_practice_game_nav_guide_item, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeGameNavGuideItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // For example, a missing tv_study stops at the second of four lookups, so tv_title and
    // view_line are never searched and the message names tv_study.
    missingId: {
      id = com.brironex.prod.app.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_line;
      // Held as a plain View, so any view type with the view_line id is accepted; only its absence
      // fails.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All four views were found by here; the cast requires a RelativeLayout root.
      return new ItemPracticeGameNavGuideItemBinding((RelativeLayout) rootView, llContent, tvStudy,
          tvTitle, viewLine);
    }
    // getResourceName gives the readable name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
