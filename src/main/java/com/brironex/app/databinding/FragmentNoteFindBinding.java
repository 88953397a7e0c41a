/*
 * Maps the fragment_note_find layout, a RelativeLayout root, to fields for a top image, a refresh
 * layout, a RecyclerView, a TopScrollView and a NoteFindHeaderView. Both inflate methods pass the
 * new tree to bind. bind checks the five children in field order and throws a NullPointerException
 * naming the first absent id. A returned binding therefore never holds a null field.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.note.view.NoteFindHeaderView;

public final class FragmentNoteFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopScrollView scrollview;

  /**
   * A custom header view from the note package. bind requires it to be present under view_header
   * like every other field.
   */
  @NonNull
  public final NoteFindHeaderView viewHeader;

  private FragmentNoteFindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTop,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TopScrollView scrollview, @NonNull NoteFindHeaderView viewHeader) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.scrollview = scrollview;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching waits for the explicit
    // addView. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_note_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteFindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so a break leaves id on the view that came back null.
    // With several views absent, only the first in this order is named.
    missingId: {
      id = com.brironex.prod.app.R.id.img_top;
      ImageView imgTop = rootView.findViewById(com.brironex.prod.app.R.id.img_top);
      if (imgTop == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(com.brironex.prod.app.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(com.brironex.prod.app.R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.scrollview;
      TopScrollView scrollview = rootView.findViewById(com.brironex.prod.app.R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.view_header;
      NoteFindHeaderView viewHeader = rootView.findViewById(R.id.view_header);
      if (viewHeader == null) {
        break missingId;
      }

      // All five children were found. The remaining requirement is that the root is a
      // RelativeLayout, or the cast throws.
      return new FragmentNoteFindBinding((RelativeLayout) rootView, imgTop, refreshLayout, rv,
          scrollview, viewHeader);
    }
    // Builds the exception text from the resource name of the failed id rather than its raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
