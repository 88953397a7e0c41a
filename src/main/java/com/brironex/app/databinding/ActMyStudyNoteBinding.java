/*
 * Binds the act_my_study_note layout, a root holding a refresh layout, a RecyclerView and a title
 * bar, to typed fields. Both inflate methods funnel into bind. bind requires all three views and
 * passes them, with the root, to the private constructor; the instance only exposes them
 * afterwards.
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
import com.brironex.app.common.view.Jane7DarkConstraintLayout;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActMyStudyNoteBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkConstraintLayout rootView;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  private ActMyStudyNoteBinding(@NonNull Jane7DarkConstraintLayout rootView,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull Jane7DarkTitleBar titlebar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public Jane7DarkConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyStudyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyStudyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here. The attach step below calls
    // addView on it, so it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_my_study_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyStudyNoteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups go refreshLayout, rv, titlebar, and the first miss decides the id in the exception.
    // For example, a layout without rv reports rv even if titlebar is also absent.
    missingId: {
      // All three ids come from com.brironex.prod.app.R. Each must equal the id the inflated layout
      // assigned, or the lookup returns null and bind throws.
      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The root is cast to Jane7DarkConstraintLayout, which throws ClassCastException if the
      // layout's root is any other type.
      return new ActMyStudyNoteBinding((Jane7DarkConstraintLayout) rootView, refreshLayout, rv,
          titlebar);
    }
    // Resolves the failing id to its resource name so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
