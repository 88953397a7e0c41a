/*
 * Gives typed access to the dialog_activity_topic_list layout: a LinearLayout root holding a
 * RecyclerView, a TextView and a plain View. Both inflate overloads pass the inflated root to
 * bind, which looks up the three children in order and throws naming the first missing one.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class DialogActivityTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying the view_other id passes the lookup.
   */
  @NonNull
  public final View viewOther;

  private DialogActivityTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDialog, @NonNull TextView tvTitle, @NonNull View viewOther) {
    this.rootView = rootView;
    this.rvDialog = rvDialog;
    this.tvTitle = tvTitle;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the inflated LinearLayout, not parent, reaches bind;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_activity_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityTopicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_dialog;
      RecyclerView rvDialog = rootView.findViewById(R.id.rv_dialog);
      if (rvDialog == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = rootView.findViewById(R.id.view_other);
      if (viewOther == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogActivityTopicListBinding((LinearLayout) rootView, rvDialog, tvTitle,
          viewOther);
    }
    // getResourceName turns the numeric id saved before the failed lookup into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
