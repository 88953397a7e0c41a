/*
 * Collects the views of the item_article_module_vote layout: a selection image, a content row, a
 * progress bar and a title, all under a RelativeLayout root. Either inflate overload creates the
 * tree and delegates to bind. bind resolves the four children by id in a fixed order and throws on
 * the first one that is absent. Callers then reach each view through a final field, and the whole
 * item through getRoot.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ItemArticleModuleVoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Jane7DarkImageView imgSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar proVote;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  private ItemArticleModuleVoteBinding(@NonNull RelativeLayout rootView,
      @NonNull Jane7DarkImageView imgSelect, @NonNull LinearLayout llContent,
      @NonNull ProgressBar proVote, @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.llContent = llContent;
    this.proVote = proVote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleModuleVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params and attaches manually afterwards; with
   * attachToParent true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ItemArticleModuleVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_module_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleModuleVoteBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so a failed lookup breaks out of the block with the culprit's
    // id still stored.
    int id;
    missingId: {
      // findViewById searches the root and its descendants; the lookups run in field order, and
      // the first null ends the search.
      id = R.id.img_select;
      Jane7DarkImageView imgSelect = rootView.findViewById(R.id.img_select);
      if (imgSelect == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(com.brironex.prod.app.R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.pro_vote;
      ProgressBar proVote = rootView.findViewById(R.id.pro_vote);
      if (proVote == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(com.brironex.prod.app.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root of the wrong type
      // surfaces as ClassCastException rather than the missing-view error.
      return new ItemArticleModuleVoteBinding((RelativeLayout) rootView, imgSelect, llContent,
          proVote, tvTitle);
    }
    // Reached only through a break, meaning one lookup returned null; the id is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
