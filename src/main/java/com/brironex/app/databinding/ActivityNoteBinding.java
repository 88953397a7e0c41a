/*
 * Gives typed access to the views of the activity_note layout, including a nested binding for the
 * search area. inflate builds the tree and passes its root to bind, which looks up each view in a
 * fixed order. bind stops at the first missing view with an exception naming it. The search view
 * is not stored as a plain view: bind hands it to LayoutSearchWhiteBinding.bind, and the binding
 * that call returns becomes the searchView field.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

public final class ActivityNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeMessage;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Holds a binding over the search area rather than the view itself, so views inside that area
   * are reached through this object.
   */
  @NonNull
  public final LayoutSearchWhiteBinding searchView;

  @NonNull
  public final MyCommonTabLayout tab;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityNoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView homeMessage,
      @NonNull ImageView imgSend, @NonNull LinearLayout llTop,
      @NonNull LayoutSearchWhiteBinding searchView, @NonNull MyCommonTabLayout tab,
      @NonNull TextView tvMessage, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.homeMessage = homeMessage;
    this.imgSend = imgSend;
    this.llTop = llTop;
    this.searchView = searchView;
    this.tab = tab;
    this.tvMessage = tvMessage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and any add is done by hand on the next line, so the layout root,
    // not the parent, is what bind receives; attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.home_message;
      ImageView homeMessage = rootView.findViewById(id);
      if (homeMessage == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_send;
      ImageView imgSend = rootView.findViewById(id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.search_view;
      // Looked up as a plain View, since it is passed straight to the nested bind rather than
      // stored.
      View searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }
      // The nested bind runs before tab, tv_message and view_pager are checked, so any failure
      // inside it surfaces before those later views are looked at.
      LayoutSearchWhiteBinding binding_searchView = LayoutSearchWhiteBinding.bind(searchView);

      id = com.brironex.prod.app.R.id.tab;
      MyCommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new ActivityNoteBinding((RelativeLayout) rootView, homeMessage, imgSend, llTop,
          binding_searchView, tab, tvMessage, viewPager);
    }
    // id still holds the last id tried, which is the one that failed, and becomes a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
