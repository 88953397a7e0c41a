/*
 * Binds the layout_header_user_note layout, a LinearLayout root with a round user head image, an
 * icon, back, search, function, follow and fans rows, and text views for the name, counts and
 * follow state. The inflate overloads create the tree and call bind on its root, and bind can also
 * wrap a tree already inflated. bind looks up all fourteen children once, in field order, and
 * throws on the first absent one. A returned binding therefore never holds a null view, and its
 * fields do not change afterwards.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.Jane7FontTextView;

public final class LayoutHeaderUserNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFunc;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final Jane7FontTextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final Jane7FontTextView tvFollowCount;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances come only from bind after all fourteen views have been found.
   */
  private LayoutHeaderUserNoteBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgUserHead, @NonNull ImageView imgUserIcon,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llFunc, @NonNull LinearLayout llSearch, @NonNull TextView tvCount,
      @NonNull Jane7FontTextView tvFansCount, @NonNull TextView tvFollow,
      @NonNull Jane7FontTextView tvFollowCount, @NonNull TextView tvFollowed,
      @NonNull TextView tvName, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.imgUserIcon = imgUserIcon;
    this.llBack = llBack;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llFunc = llFunc;
    this.llSearch = llSearch;
    this.tvCount = tvCount;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowed = tvFollowed;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderUserNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderUserNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent while still returning the layout root for bind. Attaching is done afterwards by
    // hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_user_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderUserNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id on the failing view. For example, if
    // every view up to ll_search exists but tv_count does not, the message names tv_count and the
    // remaining six lookups never run.
    missingId: {
      id = com.brironex.prod.app.R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      ImageView imgUserIcon = rootView.findViewById(id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_func;
      LinearLayout llFunc = rootView.findViewById(id);
      if (llFunc == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      Jane7FontTextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      Jane7FontTextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_followed;
      TextView tvFollowed = rootView.findViewById(id);
      if (tvFollowed == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new LayoutHeaderUserNoteBinding((LinearLayout) rootView, imgUserHead, imgUserIcon,
          llBack, llFans, llFollow, llFunc, llSearch, tvCount, tvFansCount, tvFollow, tvFollowCount,
          tvFollowed, tvName, tvSearch);
    }
    // getResourceName turns the numeric id back into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
