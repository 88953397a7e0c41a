/*
 * Binds the views of the layout_investment_test layout: a LinearLayout root holding two
 * RecyclerViews, a hint text and a title text. inflate loads the layout and passes its root to
 * bind. bind finds the four children in a fixed order and stores them in final fields. A missing
 * child stops binding with a NullPointerException naming its ID.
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

/**
 * Only bind can construct an instance, so a binding never has a null view field.
 */
public final class LayoutInvestmentTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rvLeft and rvRight are separate lists found by their own IDs. This class sets up neither of
   * them.
   */
  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private LayoutInvestmentTestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvestmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvestmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; this call never attaches the inflated root.
    View root = inflater.inflate(R.layout.layout_investment_test, parent, false);
    // When attaching, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvestmentTestBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID, which is what gets reported if that lookup returns null.
    int id;
    // Lookups run from rvLeft to tvTitle. If rvLeft and tvHint are both missing, for example, only
    // rvLeft's ID is reported.
    missingId: {
      id = com.brironex.prod.app.R.id.rv_left;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv_right;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children were found at this point. The remaining failure is a root that is not a
      // LinearLayout, which throws ClassCastException.
      return new LayoutInvestmentTestBinding((LinearLayout) rootView, rvLeft, rvRight, tvHint,
          tvTitle);
    }
    // The resource name of the failed ID gives the exception a readable identifier rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
