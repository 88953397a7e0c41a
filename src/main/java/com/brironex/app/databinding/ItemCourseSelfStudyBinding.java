/*
 * Binds the self-study item layout, rooted in a LinearLayout, to ten final view fields arranged as
 * five matching left and right pairs: logo, topic container, amount, old amount and title. Either
 * inflate overload inflates the layout and passes its root to bind, and bind also accepts a view
 * inflated elsewhere. bind finds all ten children by id and throws, naming the first one it cannot
 * find. The constructor is private and called only after every check passes, so no field is null.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkConstraintLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ItemCourseSelfStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgLogoLeft;

  @NonNull
  public final RoundImageView imgLogoRight;

  /**
   * Each side has its own container, logo, amount, old amount and title, so code filling one side
   * must use only the fields with the same suffix.
   */
  @NonNull
  public final Jane7DarkConstraintLayout llTopicLeft;

  @NonNull
  public final Jane7DarkConstraintLayout llTopicRight;

  @NonNull
  public final TextView tvAmtLeft;

  @NonNull
  public final Jane7FontTextView tvAmtOldLeft;

  @NonNull
  public final Jane7FontTextView tvAmtOldRight;

  @NonNull
  public final TextView tvAmtRight;

  @NonNull
  public final Jane7DarkTextView tvTitleLeft;

  @NonNull
  public final Jane7DarkTextView tvTitleRight;

  /**
   * The parameter order must match the call in bind. Several parameters share a type, for example
   * tvAmtLeft and tvAmtRight, so swapped arguments would still compile.
   */
  private ItemCourseSelfStudyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgLogoLeft, @NonNull RoundImageView imgLogoRight,
      @NonNull Jane7DarkConstraintLayout llTopicLeft,
      @NonNull Jane7DarkConstraintLayout llTopicRight, @NonNull TextView tvAmtLeft,
      @NonNull Jane7FontTextView tvAmtOldLeft, @NonNull Jane7FontTextView tvAmtOldRight,
      @NonNull TextView tvAmtRight, @NonNull Jane7DarkTextView tvTitleLeft,
      @NonNull Jane7DarkTextView tvTitleRight) {
    this.rootView = rootView;
    this.imgLogoLeft = imgLogoLeft;
    this.imgLogoRight = imgLogoRight;
    this.llTopicLeft = llTopicLeft;
    this.llTopicRight = llTopicRight;
    this.tvAmtLeft = tvAmtLeft;
    this.tvAmtOldLeft = tvAmtOldLeft;
    this.tvAmtOldRight = tvAmtOldRight;
    this.tvAmtRight = tvAmtRight;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSelfStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout params are not applied
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSelfStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; addView attaches the
    // view, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_self_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSelfStudyBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // All left and right lookups are checked one by one, in the order written. id is set before
    // each one, so a break leaves the missing id. For example, if ll_topic_right is absent, the
    // two logos and ll_topic_left are found first, id then holds ll_topic_right, and the message
    // names it.
    missingId: {
      id = R.id.img_logo_left;
      RoundImageView imgLogoLeft = (RoundImageView) rootView.findViewById(id);
      if (imgLogoLeft == null) {
        break missingId;
      }

      id = R.id.img_logo_right;
      RoundImageView imgLogoRight = (RoundImageView) rootView.findViewById(id);
      if (imgLogoRight == null) {
        break missingId;
      }

      id = R.id.ll_topic_left;
      Jane7DarkConstraintLayout llTopicLeft = (Jane7DarkConstraintLayout) rootView.findViewById(id);
      if (llTopicLeft == null) {
        break missingId;
      }

      id = R.id.ll_topic_right;
      Jane7DarkConstraintLayout llTopicRight = (Jane7DarkConstraintLayout) rootView.findViewById(id);
      if (llTopicRight == null) {
        break missingId;
      }

      id = R.id.tv_amt_left;
      TextView tvAmtLeft = (TextView) rootView.findViewById(id);
      if (tvAmtLeft == null) {
        break missingId;
      }

      id = R.id.tv_amt_old_left;
      Jane7FontTextView tvAmtOldLeft = (Jane7FontTextView) rootView.findViewById(id);
      if (tvAmtOldLeft == null) {
        break missingId;
      }

      id = R.id.tv_amt_old_right;
      Jane7FontTextView tvAmtOldRight = (Jane7FontTextView) rootView.findViewById(id);
      if (tvAmtOldRight == null) {
        break missingId;
      }

      id = R.id.tv_amt_right;
      TextView tvAmtRight = (TextView) rootView.findViewById(id);
      if (tvAmtRight == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      Jane7DarkTextView tvTitleLeft = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      Jane7DarkTextView tvTitleRight = (Jane7DarkTextView) rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for a root of another type. The
      // arguments follow the constructor's order, with each left view before its right partner
      // except among the amounts.
      return new ItemCourseSelfStudyBinding((LinearLayout) rootView, imgLogoLeft, imgLogoRight,
          llTopicLeft, llTopicRight, tvAmtLeft, tvAmtOldLeft, tvAmtOldRight, tvAmtRight,
          tvTitleLeft, tvTitleRight);
    }
    // Reached only by a break. getResourceName turns the numeric id into a readable name, so the
    // exception shows which of the ten views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
