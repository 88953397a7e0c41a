/*
 * Inflates or wraps the dialog_integral_reward_toast layout and keeps its RelativeLayout root with
 * an ImageView, two TextViews and a Guideline as final fields. Both inflate overloads hand the new
 * view to bind. bind resolves the four ids in field order and throws on the first one not found,
 * naming it in the message.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

/**
 * A view binding for the XML file `dialog_integral_reward_toast.xml`.
 *
 * <p>The binding class provides direct and type-safe access to the views with
 * IDs defined in the XML. These views are loaded as fields and initialized in
 * {@link #inflate(LayoutInflater)} or {@link #bind(View)} function.
 */
public final class DialogIntegralRewardToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOtherBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Declared as Guideline, so the lookup in bind casts whatever view carries this id to that type.
   * A view of another class under that id would raise ClassCastException.
   */
  @NonNull
  public final Guideline viewLine;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private DialogIntegralRewardToastBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOtherBg, @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull Guideline viewLine) {
    this.rootView = rootView;
    this.ivOtherBg = ivOtherBg;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralRewardToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's top view. Manual attaching needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_integral_reward_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralRewardToastBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the exception after the block can name the view that
    // was missing.
    int id;
    missingId: {
      // This is the only id in this method taken from com.brironex.app.R. The other three come from
      // com.brironex.prod.app.R.
      id = R.id.iv_other_bg;
      ImageView ivOtherBg = rootView.findViewById(id);
      if (ivOtherBg == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_line;
      Guideline viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all four lookups succeed, so a missing view is
      // reported before a wrong root type would be.
      return new DialogIntegralRewardToastBinding((RelativeLayout) rootView, ivOtherBg, tvTitle,
          tvValue, viewLine);
    }
    // For example, if tv_value is missing, iv_other_bg and tv_title are found, and id holds the
    // tv_value id when the break occurs, so that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
