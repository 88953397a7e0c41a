/*
 * Binds the dialog_course_sort_type layout, whose root is a LinearLayout, to fields for a radio
 * group with two radio buttons, a row holding a text view, a plain view and a DefaultSwitchRound.
 * inflate creates the tree and calls bind, which looks up each child in turn and builds the
 * binding only when all are present. The root is held twice: privately for getRoot and publicly as
 * rootView.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.DefaultSwitchRound;

public final class DialogCourseSortTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. The trailing underscore keeps it apart from the public rootView field,
   * which holds the same root object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout llOnly;

  @NonNull
  public final RadioButton mBtnAsc;

  @NonNull
  public final RadioButton mBtnDesc;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Not found by id: bind fills it with the inflated root itself, so it is the instance getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOnly;

  /**
   * Typed as plain View, so bind needs no cast for it.
   */
  @NonNull
  public final View viewOther;

  @NonNull
  public final DefaultSwitchRound viewSwitch;

  private DialogCourseSortTypeBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout llOnly, @NonNull RadioButton mBtnAsc, @NonNull RadioButton mBtnDesc,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout rootView, @NonNull TextView tvOnly,
      @NonNull View viewOther, @NonNull DefaultSwitchRound viewSwitch) {
    this.rootView_ = rootView_;
    this.llOnly = llOnly;
    this.mBtnAsc = mBtnAsc;
    this.mBtnDesc = mBtnDesc;
    this.radioGroup = radioGroup;
    this.rootView = rootView;
    this.tvOnly = tvOnly;
    this.viewOther = viewOther;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogCourseSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_course_sort_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseSortTypeBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    // If, say, mBtnDesc is absent, the break leaves id at R.id.mBtnDesc, and radioGroup and the
    // later views are never searched.
    missingId: {
      id = R.id.ll_only;
      LinearLayout llOnly = (LinearLayout) rootView.findViewById(id);
      if (llOnly == null) {
        break missingId;
      }

      id = R.id.mBtnAsc;
      RadioButton mBtnAsc = (RadioButton) rootView.findViewById(id);
      if (mBtnAsc == null) {
        break missingId;
      }

      id = R.id.mBtnDesc;
      RadioButton mBtnDesc = (RadioButton) rootView.findViewById(id);
      if (mBtnDesc == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it is the view passed in. The cast throws
      // ClassCastException if the root is not a LinearLayout. It assigns no id, so a later failure
      // still reports a child.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_only;
      TextView tvOnly = (TextView) rootView.findViewById(id);
      if (tvOnly == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = rootView.findViewById(id);
      if (viewOther == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_switch;
      DefaultSwitchRound viewSwitch = (DefaultSwitchRound) rootView.findViewById(id);
      if (viewSwitch == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root object, passed once for getRoot and
      // once for the public field.
      return new DialogCourseSortTypeBinding((LinearLayout) rootView, llOnly, mBtnAsc, mBtnDesc,
          radioGroup, rootView_, tvOnly, viewOther, viewSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
