/*
 * Wraps the act_course_study_progress layout, exposing twenty-one of its child views as typed
 * fields. Both inflate overloads produce the view tree and pass its root to bind, which looks up
 * all twenty-one IDs in a fixed order and either builds the binding or throws naming the first
 * absent one. Besides a header image, a refresh layout, a scroll view and a title bar, there are
 * three parallel blocks, each with a container, an icon, a finish image and a loading text. The
 * part-one and part-two blocks also carry a title and description. Fields are final and set once,
 * so a binding keeps referring to the views under the root it was built from.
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
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActCourseStudyProgressBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so a layout whose root element is of another type cannot be
   * bound.
   */
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  /**
   * bind assigns the found view to a Jane7DarkImageView, so if the cons_head element is another
   * view type, binding fails with a ClassCastException.
   */
  @NonNull
  public final Jane7DarkImageView consHead;

  /**
   * Each finish image is a plain ImageView while the matching icon is a Jane7DarkImageView; the
   * same split holds for part two and the study certificate, so changing an element's type in the
   * layout means changing the field type here too.
   */
  @NonNull
  public final ImageView ivPartOneFinish;

  @NonNull
  public final Jane7DarkImageView ivPartOneIcon;

  @NonNull
  public final ImageView ivPartTwoFinish;

  @NonNull
  public final Jane7DarkImageView ivPartTwoIcon;

  @NonNull
  public final ImageView ivStudyCertFinish;

  @NonNull
  public final Jane7DarkImageView ivStudyCertIcon;

  /**
   * Containers for the three blocks: part one here, part two next, and the study certificate after
   * llPlanContent.
   */
  @NonNull
  public final LinearLayout llPartOne;

  @NonNull
  public final LinearLayout llPartTwo;

  /**
   * The one LinearLayout field that belongs to none of the three blocks.
   */
  @NonNull
  public final LinearLayout llPlanContent;

  @NonNull
  public final LinearLayout llStudyCert;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final TopScrollView scrollview;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  /**
   * Only parts one and two have title and description fields; the study-certificate block has just
   * its loading text, so code that treats the three blocks alike must leave those two out for it.
   */
  @NonNull
  public final Jane7DarkTextView tvPartOneDesc;

  /**
   * Loading texts are plain TextViews, unlike the titles and descriptions, which are
   * Jane7DarkTextViews.
   */
  @NonNull
  public final TextView tvPartOneLoading;

  @NonNull
  public final Jane7DarkTextView tvPartOneTitle;

  @NonNull
  public final Jane7DarkTextView tvPartTwoDesc;

  @NonNull
  public final TextView tvPartTwoLoading;

  @NonNull
  public final Jane7DarkTextView tvPartTwoTitle;

  @NonNull
  public final TextView tvStudyCertLoading;

  /**
   * Parameters follow the field order, which is alphabetical by ID, and bind passes views in that
   * same order. Several parameters share a type (four LinearLayouts, three ImageViews), so a
   * swapped argument would compile and silently bind the wrong view.
   */
  private ActCourseStudyProgressBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull Jane7DarkImageView consHead, @NonNull ImageView ivPartOneFinish,
      @NonNull Jane7DarkImageView ivPartOneIcon, @NonNull ImageView ivPartTwoFinish,
      @NonNull Jane7DarkImageView ivPartTwoIcon, @NonNull ImageView ivStudyCertFinish,
      @NonNull Jane7DarkImageView ivStudyCertIcon, @NonNull LinearLayout llPartOne,
      @NonNull LinearLayout llPartTwo, @NonNull LinearLayout llPlanContent,
      @NonNull LinearLayout llStudyCert, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull TopScrollView scrollview, @NonNull Jane7DarkTitleBar titlebar,
      @NonNull Jane7DarkTextView tvPartOneDesc, @NonNull TextView tvPartOneLoading,
      @NonNull Jane7DarkTextView tvPartOneTitle, @NonNull Jane7DarkTextView tvPartTwoDesc,
      @NonNull TextView tvPartTwoLoading, @NonNull Jane7DarkTextView tvPartTwoTitle,
      @NonNull TextView tvStudyCertLoading) {
    this.rootView = rootView;
    this.consHead = consHead;
    this.ivPartOneFinish = ivPartOneFinish;
    this.ivPartOneIcon = ivPartOneIcon;
    this.ivPartTwoFinish = ivPartTwoFinish;
    this.ivPartTwoIcon = ivPartTwoIcon;
    this.ivStudyCertFinish = ivStudyCertFinish;
    this.ivStudyCertIcon = ivStudyCertIcon;
    this.llPartOne = llPartOne;
    this.llPartTwo = llPartTwo;
    this.llPlanContent = llPlanContent;
    this.llStudyCert = llStudyCert;
    this.refreshLayout = refreshLayout;
    this.scrollview = scrollview;
    this.titlebar = titlebar;
    this.tvPartOneDesc = tvPartOneDesc;
    this.tvPartOneLoading = tvPartOneLoading;
    this.tvPartOneTitle = tvPartOneTitle;
    this.tvPartTwoDesc = tvPartTwoDesc;
    this.tvPartTwoLoading = tvPartTwoLoading;
    this.tvPartTwoTitle = tvPartTwoTitle;
    this.tvStudyCertLoading = tvStudyCertLoading;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCourseStudyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCourseStudyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so the returned view is the layout root that bind must
    // cast; with attachToParent true, parent has to be non-null.
    View root = inflater.inflate(R.layout.act_course_study_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCourseStudyProgressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The twenty-one checks run in alphabetical ID order, and the first failure ends the search.
    // If both ll_part_two and tv_study_cert_loading were missing, the message would name
    // ll_part_two, because its check comes first.
    missingId: {
      id = com.brironex.prod.app.R.id.cons_head;
      Jane7DarkImageView consHead = rootView.findViewById(id);
      if (consHead == null) {
        break missingId;
      }

      id = R.id.iv_part_one_finish;
      ImageView ivPartOneFinish = rootView.findViewById(id);
      if (ivPartOneFinish == null) {
        break missingId;
      }

      id = R.id.iv_part_one_icon;
      Jane7DarkImageView ivPartOneIcon = rootView.findViewById(id);
      if (ivPartOneIcon == null) {
        break missingId;
      }

      id = R.id.iv_part_two_finish;
      ImageView ivPartTwoFinish = rootView.findViewById(id);
      if (ivPartTwoFinish == null) {
        break missingId;
      }

      id = R.id.iv_part_two_icon;
      Jane7DarkImageView ivPartTwoIcon = rootView.findViewById(id);
      if (ivPartTwoIcon == null) {
        break missingId;
      }

      id = R.id.iv_study_cert_finish;
      ImageView ivStudyCertFinish = rootView.findViewById(id);
      if (ivStudyCertFinish == null) {
        break missingId;
      }

      id = R.id.iv_study_cert_icon;
      Jane7DarkImageView ivStudyCertIcon = rootView.findViewById(id);
      if (ivStudyCertIcon == null) {
        break missingId;
      }

      id = R.id.ll_part_one;
      LinearLayout llPartOne = rootView.findViewById(id);
      if (llPartOne == null) {
        break missingId;
      }

      id = R.id.ll_part_two;
      LinearLayout llPartTwo = rootView.findViewById(id);
      if (llPartTwo == null) {
        break missingId;
      }

      id = R.id.ll_plan_content;
      LinearLayout llPlanContent = rootView.findViewById(id);
      if (llPlanContent == null) {
        break missingId;
      }

      id = R.id.ll_study_cert;
      LinearLayout llStudyCert = rootView.findViewById(id);
      if (llStudyCert == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.scrollview;
      TopScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_part_one_desc;
      Jane7DarkTextView tvPartOneDesc = rootView.findViewById(id);
      if (tvPartOneDesc == null) {
        break missingId;
      }

      id = R.id.tv_part_one_loading;
      TextView tvPartOneLoading = rootView.findViewById(id);
      if (tvPartOneLoading == null) {
        break missingId;
      }

      id = R.id.tv_part_one_title;
      Jane7DarkTextView tvPartOneTitle = rootView.findViewById(id);
      if (tvPartOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_part_two_desc;
      Jane7DarkTextView tvPartTwoDesc = rootView.findViewById(id);
      if (tvPartTwoDesc == null) {
        break missingId;
      }

      id = R.id.tv_part_two_loading;
      TextView tvPartTwoLoading = rootView.findViewById(id);
      if (tvPartTwoLoading == null) {
        break missingId;
      }

      id = R.id.tv_part_two_title;
      Jane7DarkTextView tvPartTwoTitle = rootView.findViewById(id);
      if (tvPartTwoTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_cert_loading;
      TextView tvStudyCertLoading = rootView.findViewById(id);
      if (tvStudyCertLoading == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root cast can still fail with
      // ClassCastException if the layout's root element is not a Jane7DarkRelativeLayout.
      return new ActCourseStudyProgressBinding((Jane7DarkRelativeLayout) rootView, consHead,
          ivPartOneFinish, ivPartOneIcon, ivPartTwoFinish, ivPartTwoIcon, ivStudyCertFinish,
          ivStudyCertIcon, llPartOne, llPartTwo, llPlanContent, llStudyCert, refreshLayout,
          scrollview, titlebar, tvPartOneDesc, tvPartOneLoading, tvPartOneTitle, tvPartTwoDesc,
          tvPartTwoLoading, tvPartTwoTitle, tvStudyCertLoading);
    }
    // The resource name replaces the bare integer ID so the message identifies the layout element
    // by name, for example one ending in "id/tv_study_cert_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
