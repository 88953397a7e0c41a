/*
 * Holds typed references to the views of the fragment_homework_text layout, whose root is a
 * Jane7DarkRelativeLayout. Both inflate methods end in bind, and callers can also pass an existing
 * view tree straight to bind. bind looks up six child views in a fixed order and throws on the
 * first one it cannot find. Once an instance exists, every public field therefore points at a real
 * view.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class FragmentHomeworkTextBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHomework2;

  @NonNull
  public final RecyclerView rvHomework2Record;

  @NonNull
  public final RecyclerView rvHomework2Text;

  @NonNull
  public final TopScrollView svText;

  @NonNull
  public final Jane7DarkTextView tvBtn;

  private FragmentHomeworkTextBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rvHomework2,
      @NonNull RecyclerView rvHomework2Record, @NonNull RecyclerView rvHomework2Text,
      @NonNull TopScrollView svText, @NonNull Jane7DarkTextView tvBtn) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvHomework2 = rvHomework2;
    this.rvHomework2Record = rvHomework2Record;
    this.rvHomework2Text = rvHomework2Text;
    this.svText = svText;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeworkTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached;
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeworkTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent but leaves
    // attaching to the next step. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_homework_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeworkTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and the block is left, id
    // still names that view. Lookups run in field order, and only the first gap is reported.
    missingId: {
      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(com.brironex.prod.app.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_homework2;
      RecyclerView rvHomework2 = rootView.findViewById(R.id.rv_homework2);
      if (rvHomework2 == null) {
        break missingId;
      }

      id = R.id.rv_homework2_record;
      RecyclerView rvHomework2Record = rootView.findViewById(R.id.rv_homework2_record);
      if (rvHomework2Record == null) {
        break missingId;
      }

      id = R.id.rv_homework2_text;
      RecyclerView rvHomework2Text = rootView.findViewById(R.id.rv_homework2_text);
      if (rvHomework2Text == null) {
        break missingId;
      }

      id = R.id.sv_text;
      TopScrollView svText = rootView.findViewById(R.id.sv_text);
      if (svText == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      Jane7DarkTextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a Jane7DarkRelativeLayout. Any other root type ends in
      // a ClassCastException, not the missing-view error.
      return new FragmentHomeworkTextBinding((Jane7DarkRelativeLayout) rootView, refreshLayout,
          rvHomework2, rvHomework2Record, rvHomework2Text, svText, tvBtn);
    }
    // getResourceName turns the numeric id back into its full resource name, in package:id/name
    // form, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
