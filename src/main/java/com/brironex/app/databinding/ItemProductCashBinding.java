/*
 * Binds the item_product_cash layout to a ConstraintLayout root and nineteen child views. Those
 * children include an image, two LinearLayouts, two RelativeLayouts and fourteen text views of
 * three different classes. The inflate overloads create the tree, and bind resolves every child by
 * ID in a fixed order. The binding is built only if all nineteen are found. Any missing child
 * stops the lookup and raises a NullPointerException naming that child. The resulting instance
 * only stores references; filling text, images or visibility is left to callers.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;
import com.brironex.app.common.view.RoundImageView;

/**
 * Instances exist only after bind has found all nineteen children, so no field needs a null check.
 */
public final class ItemProductCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivItemBanner;

  /**
   * ll_product_new and ll_product_old are both required; a layout variant that drops either one
   * makes bind throw even if a caller never touches that section.
   */
  @NonNull
  public final LinearLayout llProductNew;

  @NonNull
  public final LinearLayout llProductOld;

  @NonNull
  public final RelativeLayout rlItemList;

  /**
   * Declared as Jane7DarkRelativeLayout, so the layout must use that class for
   * rl_produce_recommend; a plain RelativeLayout there throws ClassCastException at lookup.
   */
  @NonNull
  public final Jane7DarkRelativeLayout rlProduceRecommend;

  @NonNull
  public final TextView tvProduceBug;

  @NonNull
  public final Jane7DarkTextView tvProduceDuration;

  @NonNull
  public final TextView tvProduceLabel;

  /**
   * tvProduceMoney and tvProduceReturn are Jane7FontTextView while the title, duration and
   * new-product texts are Jane7DarkTextView, so each ID is tied to one exact class in the layout.
   */
  @NonNull
  public final Jane7FontTextView tvProduceMoney;

  @NonNull
  public final TextView tvProduceNotice;

  @NonNull
  public final Jane7DarkTextView tvProduceRecommend;

  @NonNull
  public final Jane7FontTextView tvProduceReturn;

  @NonNull
  public final Jane7DarkTextView tvProduceReturnType;

  @NonNull
  public final TextView tvProduceTag;

  @NonNull
  public final Jane7DarkTextView tvProduceTitle;

  @NonNull
  public final Jane7DarkTextView tvProductNewDescOne;

  @NonNull
  public final Jane7DarkTextView tvProductNewDescTwo;

  @NonNull
  public final Jane7DarkTextView tvProductNewTitleOne;

  @NonNull
  public final Jane7DarkTextView tvProductNewTitleTwo;

  /**
   * Arguments are positional and many share a type; swapping two Jane7DarkTextView parameters,
   * such as the two new-product descriptions, compiles without error and silently wires the wrong
   * view to a field.
   */
  private ItemProductCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivItemBanner, @NonNull LinearLayout llProductNew,
      @NonNull LinearLayout llProductOld, @NonNull RelativeLayout rlItemList,
      @NonNull Jane7DarkRelativeLayout rlProduceRecommend, @NonNull TextView tvProduceBug,
      @NonNull Jane7DarkTextView tvProduceDuration, @NonNull TextView tvProduceLabel,
      @NonNull Jane7FontTextView tvProduceMoney, @NonNull TextView tvProduceNotice,
      @NonNull Jane7DarkTextView tvProduceRecommend, @NonNull Jane7FontTextView tvProduceReturn,
      @NonNull Jane7DarkTextView tvProduceReturnType, @NonNull TextView tvProduceTag,
      @NonNull Jane7DarkTextView tvProduceTitle, @NonNull Jane7DarkTextView tvProductNewDescOne,
      @NonNull Jane7DarkTextView tvProductNewDescTwo,
      @NonNull Jane7DarkTextView tvProductNewTitleOne,
      @NonNull Jane7DarkTextView tvProductNewTitleTwo) {
    this.rootView = rootView;
    this.ivItemBanner = ivItemBanner;
    this.llProductNew = llProductNew;
    this.llProductOld = llProductOld;
    this.rlItemList = rlItemList;
    this.rlProduceRecommend = rlProduceRecommend;
    this.tvProduceBug = tvProduceBug;
    this.tvProduceDuration = tvProduceDuration;
    this.tvProduceLabel = tvProduceLabel;
    this.tvProduceMoney = tvProduceMoney;
    this.tvProduceNotice = tvProduceNotice;
    this.tvProduceRecommend = tvProduceRecommend;
    this.tvProduceReturn = tvProduceReturn;
    this.tvProduceReturnType = tvProduceReturnType;
    this.tvProduceTag = tvProduceTag;
    this.tvProduceTitle = tvProduceTitle;
    this.tvProductNewDescOne = tvProductNewDescOne;
    this.tvProductNewDescTwo = tvProductNewDescTwo;
    this.tvProductNewTitleOne = tvProductNewTitleOne;
    this.tvProductNewTitleTwo = tvProductNewTitleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are not applied until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the view is added by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCashBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Order matters for the error: with both tv_product_new_desc_two and tv_product_new_title_one
    // absent, the loop stops at desc_two first, so only that ID is reported.
    missingId: {
      id = R.id.iv_item_banner;
      // findViewById searches the root and its descendants; the first view with this ID is taken,
      // and one of the wrong class throws ClassCastException rather than taking the missing-view
      // path.
      RoundImageView ivItemBanner = rootView.findViewById(id);
      if (ivItemBanner == null) {
        break missingId;
      }

      id = R.id.ll_product_new;
      LinearLayout llProductNew = rootView.findViewById(id);
      if (llProductNew == null) {
        break missingId;
      }

      id = R.id.ll_product_old;
      LinearLayout llProductOld = rootView.findViewById(id);
      if (llProductOld == null) {
        break missingId;
      }

      id = R.id.rl_item_list;
      // Typed as a plain RelativeLayout, unlike rl_produce_recommend, so any RelativeLayout
      // subclass satisfies this lookup.
      RelativeLayout rlItemList = rootView.findViewById(id);
      if (rlItemList == null) {
        break missingId;
      }

      id = R.id.rl_produce_recommend;
      Jane7DarkRelativeLayout rlProduceRecommend = rootView.findViewById(id);
      if (rlProduceRecommend == null) {
        break missingId;
      }

      id = R.id.tv_produce_bug;
      // tv_produce_bug, tv_produce_label, tv_produce_notice and tv_produce_tag are plain
      // TextViews, so any TextView subclass in the layout satisfies them.
      TextView tvProduceBug = rootView.findViewById(id);
      if (tvProduceBug == null) {
        break missingId;
      }

      id = R.id.tv_produce_duration;
      Jane7DarkTextView tvProduceDuration = rootView.findViewById(id);
      if (tvProduceDuration == null) {
        break missingId;
      }

      id = R.id.tv_produce_label;
      TextView tvProduceLabel = rootView.findViewById(id);
      if (tvProduceLabel == null) {
        break missingId;
      }

      // tv_produce_money, tv_produce_return and tv_produce_return_type take their IDs from
      // com.brironex.prod.app.R, while the rest use the imported R.
      id = com.brironex.prod.app.R.id.tv_produce_money;
      Jane7FontTextView tvProduceMoney = rootView.findViewById(id);
      if (tvProduceMoney == null) {
        break missingId;
      }

      id = R.id.tv_produce_notice;
      TextView tvProduceNotice = rootView.findViewById(id);
      if (tvProduceNotice == null) {
        break missingId;
      }

      id = R.id.tv_produce_recommend;
      Jane7DarkTextView tvProduceRecommend = rootView.findViewById(id);
      if (tvProduceRecommend == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_produce_return;
      Jane7FontTextView tvProduceReturn = rootView.findViewById(id);
      if (tvProduceReturn == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_produce_return_type;
      Jane7DarkTextView tvProduceReturnType = rootView.findViewById(id);
      if (tvProduceReturnType == null) {
        break missingId;
      }

      id = R.id.tv_produce_tag;
      TextView tvProduceTag = rootView.findViewById(id);
      if (tvProduceTag == null) {
        break missingId;
      }

      id = R.id.tv_produce_title;
      Jane7DarkTextView tvProduceTitle = rootView.findViewById(id);
      if (tvProduceTitle == null) {
        break missingId;
      }

      // The four new-product texts are checked as desc one, desc two, title one, title two; that
      // order decides which ID is named when more than one is absent.
      id = R.id.tv_product_new_desc_one;
      Jane7DarkTextView tvProductNewDescOne = rootView.findViewById(id);
      if (tvProductNewDescOne == null) {
        break missingId;
      }

      id = R.id.tv_product_new_desc_two;
      Jane7DarkTextView tvProductNewDescTwo = rootView.findViewById(id);
      if (tvProductNewDescTwo == null) {
        break missingId;
      }

      id = R.id.tv_product_new_title_one;
      Jane7DarkTextView tvProductNewTitleOne = rootView.findViewById(id);
      if (tvProductNewTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_product_new_title_two;
      Jane7DarkTextView tvProductNewTitleTwo = rootView.findViewById(id);
      if (tvProductNewTitleTwo == null) {
        break missingId;
      }

      // No lookup checks the root's class, so a root that is not a ConstraintLayout passes all
      // nineteen checks and then fails here with ClassCastException.
      return new ItemProductCashBinding((ConstraintLayout) rootView, ivItemBanner, llProductNew,
          llProductOld, rlItemList, rlProduceRecommend, tvProduceBug, tvProduceDuration,
          tvProduceLabel, tvProduceMoney, tvProduceNotice, tvProduceRecommend, tvProduceReturn,
          tvProduceReturnType, tvProduceTag, tvProduceTitle, tvProductNewDescOne,
          tvProductNewDescTwo, tvProductNewTitleOne, tvProductNewTitleTwo);
    }
    // For example, if only tv_produce_tag is missing, id still holds R.id.tv_produce_tag and the
    // message ends in ":id/tv_produce_tag"; an ID without a resource entry makes getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
