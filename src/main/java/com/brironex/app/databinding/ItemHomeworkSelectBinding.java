/*
 * Wraps the item_homework_select layout so callers reach its seven child views through typed final
 * fields. Either inflate overload builds the view tree and hands it to bind, which can also take a
 * tree inflated elsewhere. bind resolves each child once, in a fixed order, and throws at the
 * first one it cannot find.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemHomeworkSelectBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RecyclerView rvHomeworkSelect;

  @NonNull
  public final Jane7DarkTextView tvCount;

  @NonNull
  public final Jane7DarkTextView tvHint;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final Jane7DarkTextView tvName;

  @NonNull
  public final TextView tvNext;

  private ItemHomeworkSelectBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull RelativeLayout rlMenu, @NonNull RecyclerView rvHomeworkSelect,
      @NonNull Jane7DarkTextView tvCount, @NonNull Jane7DarkTextView tvHint,
      @NonNull TextView tvLast, @NonNull Jane7DarkTextView tvName, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.rlMenu = rlMenu;
    this.rvHomeworkSelect = rvHomeworkSelect;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
    this.tvLast = tvLast;
    this.tvName = tvName;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params for the root;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_homework_select, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkSelectBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.rl_menu;
      RelativeLayout rlMenu = rootView.findViewById(id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rv_homework_select;
      RecyclerView rvHomeworkSelect = rootView.findViewById(id);
      if (rvHomeworkSelect == null) {
        break missingId;
      }

      // The remaining ids come from com.brironex.prod.app.R, the first two from the imported R.
      // Example: if tv_count and tv_name are both absent, tv_count is reported, since lookups stop
      // at the first miss.
      id = com.brironex.prod.app.R.id.tv_count;
      Jane7DarkTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_hint;
      Jane7DarkTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_last;
      TextView tvLast = rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast assumes the root is a Jane7DarkLinearLayout; any other root class fails here with
      // ClassCastException.
      return new ItemHomeworkSelectBinding((Jane7DarkLinearLayout) rootView, rlMenu,
          rvHomeworkSelect, tvCount, tvHint, tvLast, tvName, tvNext);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
