/*
 * Binds the item_note_topic_small layout: a LinearLayout root with matching top and bottom pairs
 * of logo image, row container and title text, plus one divider view. Both inflate overloads end
 * in bind. bind looks up every child by id and then either builds the holder or throws. A caller
 * therefore never receives an instance with a null view field, and reads the seven public fields
 * directly once the object exists.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ItemNoteTopicSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgLogoBottom;

  @NonNull
  public final RoundImageView imgLogoTop;

  @NonNull
  public final LinearLayout llTopicBottom;

  @NonNull
  public final LinearLayout llTopicTop;

  @NonNull
  public final Jane7DarkTextView tvTitleBottom;

  @NonNull
  public final Jane7DarkTextView tvTitleTop;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only source of instances, and it calls this only after all seven
   * lookups have succeeded.
   */
  private ItemNoteTopicSmallBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgLogoBottom, @NonNull RoundImageView imgLogoTop,
      @NonNull LinearLayout llTopicBottom, @NonNull LinearLayout llTopicTop,
      @NonNull Jane7DarkTextView tvTitleBottom, @NonNull Jane7DarkTextView tvTitleTop,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgLogoBottom = imgLogoBottom;
    this.imgLogoTop = imgLogoTop;
    this.llTopicBottom = llTopicBottom;
    this.llTopicTop = llTopicTop;
    this.tvTitleBottom = tvTitleBottom;
    this.tvTitleTop = tvTitleTop;
    this.viewLine = viewLine;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use the root's
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteTopicSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives the inflated root no layout params from a container. The false
    // flag keeps the attach branch from ever touching that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteTopicSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params suited to it, but attaching is left to the
    // next step. With attach true, LayoutInflater.inflate returns the parent instead of the layout
    // root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.item_note_topic_small, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteTopicSmallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block's last statement returns, so the code after the block runs only after a break, and
    // id then still holds the id whose lookup failed.
    missingId: {
      id = R.id.img_logo_bottom;
      RoundImageView imgLogoBottom = rootView.findViewById(id);
      if (imgLogoBottom == null) {
        break missingId;
      }

      id = R.id.img_logo_top;
      RoundImageView imgLogoTop = rootView.findViewById(id);
      if (imgLogoTop == null) {
        break missingId;
      }

      id = R.id.ll_topic_bottom;
      LinearLayout llTopicBottom = rootView.findViewById(id);
      if (llTopicBottom == null) {
        break missingId;
      }

      id = R.id.ll_topic_top;
      LinearLayout llTopicTop = rootView.findViewById(id);
      if (llTopicTop == null) {
        break missingId;
      }

      id = R.id.tv_title_bottom;
      Jane7DarkTextView tvTitleBottom = rootView.findViewById(id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      Jane7DarkTextView tvTitleTop = rootView.findViewById(id);
      if (tvTitleTop == null) {
        break missingId;
      }

      // view_line is resolved from com.brironex.prod.app.R, not from this package's R. The lookup
      // only succeeds if that id value is the one in the inflated layout.
      id = com.brironex.prod.app.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemNoteTopicSmallBinding((LinearLayout) rootView, imgLogoBottom, imgLogoTop,
          llTopicBottom, llTopicTop, tvTitleBottom, tvTitleTop, viewLine);
    }
    // getResourceName returns the package:type/entry form. A missing bottom title, for example,
    // produces a message ending in ":id/tv_title_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
