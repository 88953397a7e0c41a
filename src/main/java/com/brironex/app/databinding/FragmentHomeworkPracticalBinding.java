/*
 * Gives typed access to the fragment_homework_practical layout: a Jane7DarkRelativeLayout root and
 * seven children, including the RecyclerView rvHomework, the TextView tvSubmit and several
 * Jane7Dark views. The inflate overloads create the tree and pass it to bind. Bind resolves the
 * seven children in declaration order and then calls the private constructor. If any one is not
 * found, bind throws a NullPointerException carrying that child's resource name, so a returned
 * binding has every field set.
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
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class FragmentHomeworkPracticalBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final Jane7DarkImageView ivDemo;

  @NonNull
  public final Jane7DarkLinearLayout llMyWork;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvHomework;

  @NonNull
  public final Jane7DarkTextView tvHomeworkRemind;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Parameters must stay in the order bind passes them. tvHomeworkRemind and tvTitle share the
   * Jane7DarkTextView type, so swapping them would still compile.
   */
  private FragmentHomeworkPracticalBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull Jane7DarkImageView ivDemo, @NonNull Jane7DarkLinearLayout llMyWork,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvHomework,
      @NonNull Jane7DarkTextView tvHomeworkRemind, @NonNull TextView tvSubmit,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.ivDemo = ivDemo;
    this.llMyWork = llMyWork;
    this.llTitle = llTitle;
    this.rvHomework = rvHomework;
    this.tvHomeworkRemind = tvHomeworkRemind;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeworkPracticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the non-null parent rule of the
    // other overload never applies here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeworkPracticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws. Otherwise the parent only
    // supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.fragment_homework_practical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeworkPracticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_demo, ll_my_work, ll_title, rv_homework, tv_homework_remind,
    // tv_submit, tv_title. For instance, a layout lacking only tv_submit passes the first five
    // lookups and breaks at the tv_submit step, with id set to that view's ID.
    missingId: {
      id = R.id.iv_demo;
      Jane7DarkImageView ivDemo = rootView.findViewById(R.id.iv_demo);
      if (ivDemo == null) {
        break missingId;
      }

      id = R.id.ll_my_work;
      Jane7DarkLinearLayout llMyWork = rootView.findViewById(R.id.ll_my_work);
      if (llMyWork == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_homework;
      RecyclerView rvHomework = rootView.findViewById(R.id.rv_homework);
      if (rvHomework == null) {
        break missingId;
      }

      id = R.id.tv_homework_remind;
      Jane7DarkTextView tvHomeworkRemind = rootView.findViewById(R.id.tv_homework_remind);
      if (tvHomeworkRemind == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(com.brironex.prod.app.R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views exist at this point. The cast throws ClassCastException if the root is not
      // a Jane7DarkRelativeLayout.
      return new FragmentHomeworkPracticalBinding((Jane7DarkRelativeLayout) rootView, ivDemo,
          llMyWork, llTitle, rvHomework, tvHomeworkRemind, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
