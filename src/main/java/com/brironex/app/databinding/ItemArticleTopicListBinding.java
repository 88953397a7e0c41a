/*
 * Collects the poster image, time text and title text of the item_article_topic_list layout under
 * a RelativeLayout root. The inflate overloads create the view tree and pass it to bind. bind
 * looks up the three children in order and builds the holder, throwing on the first view it cannot
 * find. Fields are final, so one binding stays tied to one inflated tree.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.RoundImageView;

public final class ItemArticleTopicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgPoster;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemArticleTopicListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imgPoster, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent for layout params but attaches with addView only when asked; a null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static ItemArticleTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleTopicListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.img_poster;
      RoundImageView imgPoster = rootView.findViewById(R.id.img_poster);
      if (imgPoster == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.brironex.prod.app.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the bound root is some other view
      // type.
      return new ItemArticleTopicListBinding((RelativeLayout) rootView, imgPoster, tvTime, tvTitle);
    }
    // Converts the stored id to its package:type/entry name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
