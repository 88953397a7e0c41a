/*
 * Binds the layout_wealth_pool layout, rooted at a RelativeLayout, to ten typed child fields,
 * several of which are Jane7DarkTextView or MyCommonTabLayout. inflate builds the view tree and
 * passes it to bind. bind checks each child in a fixed order and constructs the binding only once
 * all are present. A missing child ends binding with a NullPointerException that carries its
 * resource name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

@SuppressWarnings("ALL")
public final class LayoutWealthPoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icMoreDesc;

  @NonNull
  public final Jane7DarkTextView ivMore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final MyCommonTabLayout tabProduct;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvMoreDesc;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Private and invoked only from bind after all ten lookups succeed, so no field is ever null.
   */
  private LayoutWealthPoolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icMoreDesc,
      @NonNull Jane7DarkTextView ivMore, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llMore, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlMore, @NonNull MyCommonTabLayout tabProduct,
      @NonNull Jane7DarkTextView tvDesc, @NonNull Jane7DarkTextView tvMoreDesc,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.icMoreDesc = icMoreDesc;
    this.ivMore = ivMore;
    this.llContent = llContent;
    this.llMore = llMore;
    this.recyclerView = recyclerView;
    this.rlMore = rlMore;
    this.tabProduct = tabProduct;
    this.tvDesc = tvDesc;
    this.tvMoreDesc = tvMoreDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout received by bind.
    return rootView;
  }

  @NonNull
  public static LayoutWealthPoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that yields a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false and calling addView afterwards means the parent only contributes
    // layout params during inflation. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_wealth_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthPoolBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Ids are drawn from com.brironex.app.R for some views, for example ic_more_desc, and from
      // com.brironex.prod.app.R for others, for example ll_content. Each must match the id used in
      // the layout.
      id = R.id.ic_more_desc;
      ImageView icMoreDesc = rootView.findViewById(id);
      if (icMoreDesc == null) {
        break missingId;
      }

      id = R.id.iv_more;
      // The generic findViewById casts to Jane7DarkTextView on assignment, so a view of another
      // class with this id throws ClassCastException instead of breaking out.
      Jane7DarkTextView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tab_product;
      // tabProduct must be a MyCommonTabLayout, and the same cast-on-assignment rule applies as
      // for the Jane7DarkTextView fields.
      MyCommonTabLayout tabProduct = rootView.findViewById(id);
      if (tabProduct == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more_desc;
      Jane7DarkTextView tvMoreDesc = rootView.findViewById(id);
      if (tvMoreDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException after all
      // children were found.
      return new LayoutWealthPoolBinding((RelativeLayout) rootView, icMoreDesc, ivMore, llContent,
          llMore, recyclerView, rlMore, tabProduct, tvDesc, tvMoreDesc, tvTitle);
    }
    // Because id is updated before each lookup, this names the first absent view in lookup order.
    // For example, if only rl_more is missing, id holds rl_more's value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
