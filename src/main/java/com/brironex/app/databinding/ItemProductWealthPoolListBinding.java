/*
 * Gives typed access to the eight text views of the item_product_wealth_pool_list layout under a
 * RelativeLayout root. tvProduceMoney and tvProduceReturn are Jane7FontTextView and the other six
 * are plain TextView. inflate creates the view tree and hands it to bind, and a caller holding an
 * inflated view can call bind directly. bind checks the children in declaration order and throws
 * if any is absent, so an instance exists only when all eight views were found.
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
import com.brironex.app.common.view.Jane7FontTextView;

public final class ItemProductWealthPoolListBinding implements ViewBinding {
  /**
   * The view the layout was inflated into; getRoot exposes it to adapters or parents that need the
   * whole row.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvProduceBug;

  @NonNull
  public final TextView tvProduceDuration;

  @NonNull
  public final Jane7FontTextView tvProduceMoney;

  @NonNull
  public final TextView tvProduceNotice;

  @NonNull
  public final Jane7FontTextView tvProduceReturn;

  @NonNull
  public final TextView tvProduceReturnType;

  @NonNull
  public final TextView tvProduceTag;

  @NonNull
  public final TextView tvProduceTitle;

  /**
   * Private, so instances come only from bind, which guarantees none of the arguments is null.
   */
  private ItemProductWealthPoolListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvProduceBug, @NonNull TextView tvProduceDuration,
      @NonNull Jane7FontTextView tvProduceMoney, @NonNull TextView tvProduceNotice,
      @NonNull Jane7FontTextView tvProduceReturn, @NonNull TextView tvProduceReturnType,
      @NonNull TextView tvProduceTag, @NonNull TextView tvProduceTitle) {
    this.rootView = rootView;
    this.tvProduceBug = tvProduceBug;
    this.tvProduceDuration = tvProduceDuration;
    this.tvProduceMoney = tvProduceMoney;
    this.tvProduceNotice = tvProduceNotice;
    this.tvProduceReturn = tvProduceReturn;
    this.tvProduceReturnType = tvProduceReturnType;
    this.tvProduceTag = tvProduceTag;
    this.tvProduceTitle = tvProduceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductWealthPoolListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductWealthPoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself; with true the inflater would
    // return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_product_wealth_pool_list, parent, false);
    // Manual attach keeps the binding's root the inflated row even when it joins parent; parent
    // must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductWealthPoolListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.tv_produce_bug;
      TextView tvProduceBug = (TextView) rootView.findViewById(id);
      if (tvProduceBug == null) {
        break missingId;
      }

      id = R.id.tv_produce_duration;
      TextView tvProduceDuration = (TextView) rootView.findViewById(id);
      if (tvProduceDuration == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_produce_money;
      // This cast, like the others, throws ClassCastException if the layout declares a different
      // view type under this id.
      Jane7FontTextView tvProduceMoney = (Jane7FontTextView) rootView.findViewById(id);
      if (tvProduceMoney == null) {
        break missingId;
      }

      id = R.id.tv_produce_notice;
      TextView tvProduceNotice = (TextView) rootView.findViewById(id);
      if (tvProduceNotice == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_produce_return;
      Jane7FontTextView tvProduceReturn = (Jane7FontTextView) rootView.findViewById(id);
      if (tvProduceReturn == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_produce_return_type;
      TextView tvProduceReturnType = (TextView) rootView.findViewById(id);
      if (tvProduceReturnType == null) {
        break missingId;
      }

      id = R.id.tv_produce_tag;
      TextView tvProduceTag = (TextView) rootView.findViewById(id);
      if (tvProduceTag == null) {
        break missingId;
      }

      id = R.id.tv_produce_title;
      TextView tvProduceTitle = (TextView) rootView.findViewById(id);
      if (tvProduceTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ItemProductWealthPoolListBinding((RelativeLayout) rootView, tvProduceBug,
          tvProduceDuration, tvProduceMoney, tvProduceNotice, tvProduceReturn, tvProduceReturnType,
          tvProduceTag, tvProduceTitle);
    }
    // For example, if the first seven views are found and tv_produce_title is missing, id still
    // holds that id and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
