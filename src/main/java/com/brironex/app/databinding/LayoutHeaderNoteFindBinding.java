/*
 * Gives typed access to the views of the layout_header_note_find layout under a LinearLayout root:
 * a banner, a topic row, a header RecyclerView and several text views. The inflate overloads build
 * the tree and pass its root to bind, which can also be used on an already inflated tree. bind
 * checks all eight children in a fixed order and throws on the first one that is absent, so a
 * returned binding has every field filled.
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
import com.brironex.app.common.view.Jane7DarkTextView;
import com.youth.banner.Banner;

public final class LayoutHeaderNoteFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final Jane7DarkTextView tvMore;

  @NonNull
  public final Jane7DarkTextView tvName;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvTime;

  private LayoutHeaderNoteFindBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llTopic, @NonNull RecyclerView rvHeader, @NonNull TextView tvHot,
      @NonNull Jane7DarkTextView tvMore, @NonNull Jane7DarkTextView tvName, @NonNull TextView tvSelf,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.banner = banner;
    this.llTopic = llTopic;
    this.rvHeader = rvHeader;
    this.tvHot = tvHot;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvSelf = tvSelf;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderNoteFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderNoteFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it. With attach set to false
    // the inflater returns the layout's root itself, and the optional attach follows by hand.
    View root = inflater.inflate(R.layout.layout_header_note_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderNoteFindBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants and returns null for an id it cannot
    // find. The checks below turn that null into a jump to the error path, with id still holding
    // that lookup.
    missingId: {
      id = com.brironex.prod.app.R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_topic;
      LinearLayout llTopic = rootView.findViewById(id);
      if (llTopic == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv_header;
      RecyclerView rvHeader = rootView.findViewById(id);
      if (rvHeader == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_more;
      Jane7DarkTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_self;
      TextView tvSelf = rootView.findViewById(id);
      if (tvSelf == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a different root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new LayoutHeaderNoteFindBinding((LinearLayout) rootView, banner, llTopic, rvHeader,
          tvHot, tvMore, tvName, tvSelf, tvTime);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/tv_hot if
    // the hot label is missing, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
