/*
 * Binds the item_search_tab_course_item layout's root and nine child views to typed final fields.
 * inflate builds the tree without attaching it, optionally adds it to the parent, and then passes
 * the root to bind. bind looks the children up one by one and either returns a complete binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

/**
 * Every field is final and non-null once built, so holders can use them directly without checking
 * for null.
 */
public final class ItemSearchTabCourseItemBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final Jane7DarkTextView courseDurtion;

  @NonNull
  public final RoundImageView imgLogo;

  /**
   * findViewById casts to the declared type, so a view with this id that is not a LinearLayout
   * throws ClassCastException rather than reporting a missing view; the course binding expects a
   * RelativeLayout under the same id.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvName;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  @NonNull
  public final TextView vipCouresType;

  /**
   * Private, so instances only come from bind after all nine lookups have succeeded.
   */
  private ItemSearchTabCourseItemBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull Jane7DarkTextView courseDurtion, @NonNull RoundImageView imgLogo,
      @NonNull LinearLayout llLayout, @NonNull RelativeLayout rlTopTitle, @NonNull TextView tvCount,
      @NonNull Jane7DarkTextView tvDesc, @NonNull Jane7DarkTextView tvName,
      @NonNull Jane7DarkTextView tvTitle, @NonNull TextView vipCouresType) {
    this.rootView = rootView;
    this.courseDurtion = courseDurtion;
    this.imgLogo = imgLogo;
    this.llLayout = llLayout;
    this.rlTopTitle = rlTopTitle;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vipCouresType = vipCouresType;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTabCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTabCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout params while
    // still returning the root itself; addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_tab_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTabCourseItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw after this block with id left at that view. For example,
    // if rl_top_title is absent, course_durtion, img_logo and ll_layout are found first and the
    // error names rl_top_title.
    missingId: {
      id = R.id.course_durtion;
      Jane7DarkTextView courseDurtion = rootView.findViewById(id);
      if (courseDurtion == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = rootView.findViewById(id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_coures_type;
      TextView vipCouresType = rootView.findViewById(id);
      if (vipCouresType == null) {
        break missingId;
      }

      // The root must itself be a Jane7DarkLinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemSearchTabCourseItemBinding((Jane7DarkLinearLayout) rootView, courseDurtion,
          imgLogo, llLayout, rlTopTitle, tvCount, tvDesc, tvName, tvTitle, vipCouresType);
    }
    // The numeric id is turned into its resource name, so the message shows a readable id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
