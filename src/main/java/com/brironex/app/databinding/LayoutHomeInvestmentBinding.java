/*
 * Holds typed references to the views of the layout_home_investment layout, so callers don't have
 * to look them up again. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes a view it already inflated straight to bind. bind looks up ten
 * child views by id in a fixed order and fails fast on the first one that is absent. Otherwise it
 * hands them all to the private constructor, which stores them in final fields.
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
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class LayoutHomeInvestmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor and is non-null
   * whenever a binding exists, because bind refuses to build one while a view is missing.
   */
  @NonNull
  public final Jane7DarkLinearLayout llArticle;

  @NonNull
  public final Jane7DarkLinearLayout llLecture;

  @NonNull
  public final Jane7DarkLinearLayout llProduct;

  @NonNull
  public final Jane7DarkTextView tvArticleTime;

  @NonNull
  public final Jane7DarkTextView tvArticleTitle;

  @NonNull
  public final Jane7DarkTextView tvLectureTime;

  @NonNull
  public final Jane7DarkTextView tvLectureTitle;

  @NonNull
  public final Jane7DarkTextView tvProductTime;

  @NonNull
  public final Jane7DarkTextView tvProductTitle;

  @NonNull
  public final TextView tvRead;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private LayoutHomeInvestmentBinding(@NonNull LinearLayout rootView,
      @NonNull Jane7DarkLinearLayout llArticle, @NonNull Jane7DarkLinearLayout llLecture,
      @NonNull Jane7DarkLinearLayout llProduct, @NonNull Jane7DarkTextView tvArticleTime,
      @NonNull Jane7DarkTextView tvArticleTitle, @NonNull Jane7DarkTextView tvLectureTime,
      @NonNull Jane7DarkTextView tvLectureTitle, @NonNull Jane7DarkTextView tvProductTime,
      @NonNull Jane7DarkTextView tvProductTitle, @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.llArticle = llArticle;
    this.llLecture = llLecture;
    this.llProduct = llProduct;
    this.tvArticleTime = tvArticleTime;
    this.tvArticleTitle = tvArticleTitle;
    this.tvLectureTime = tvLectureTime;
    this.tvLectureTitle = tvLectureTitle;
    this.tvProductTime = tvProductTime;
    this.tvProductTitle = tvProductTitle;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root is not attached anywhere and the caller
   * must add it to a container.
   */
  @NonNull
  public static LayoutHomeInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent. The parent still supplies layout params for that root, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_home_investment, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, but the cast at the end needs rootView
   * itself to be a LinearLayout.
   */
  @NonNull
  public static LayoutHomeInvestmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error path,
    // with id still naming the view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both ll_lecture and
      // tv_read are absent the error names ll_lecture only.
      id = com.brironex.prod.app.R.id.ll_article;
      Jane7DarkLinearLayout llArticle = rootView.findViewById(id);
      if (llArticle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_lecture;
      Jane7DarkLinearLayout llLecture = rootView.findViewById(id);
      if (llLecture == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_product;
      Jane7DarkLinearLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_article_time;
      Jane7DarkTextView tvArticleTime = rootView.findViewById(id);
      if (tvArticleTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_article_title;
      Jane7DarkTextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_lecture_time;
      Jane7DarkTextView tvLectureTime = rootView.findViewById(id);
      if (tvLectureTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_lecture_title;
      Jane7DarkTextView tvLectureTitle = rootView.findViewById(id);
      if (tvLectureTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_product_time;
      Jane7DarkTextView tvProductTime = rootView.findViewById(id);
      if (tvProductTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_product_title;
      Jane7DarkTextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is some other view type.
      return new LayoutHomeInvestmentBinding((LinearLayout) rootView, llArticle, llLecture,
          llProduct, tvArticleTime, tvArticleTitle, tvLectureTime, tvLectureTitle, tvProductTime,
          tvProductTitle, tvRead);
    }
    // getResourceName turns the numeric id into a package:type/entry name, giving a message such
    // as "Missing required view with ID: <package>:id/tv_read".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
