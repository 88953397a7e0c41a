/*
 * Wraps the act_produce_list layout in an object whose final fields give typed access to its root
 * LinearLayout and three children: a tab layout, a title bar and a view pager. inflate turns the
 * layout resource into views and passes the root to bind. bind looks the children up by id and
 * either returns a fully populated instance or throws, so a caller never receives a binding with a
 * missing view.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

public final class ActProduceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyCommonTabLayout tabProduce;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final NoScrollViewPager vpProduce;

  private ActProduceListBinding(@NonNull LinearLayout rootView,
      @NonNull MyCommonTabLayout tabProduce, @NonNull TitleBar titlebar,
      @NonNull NoScrollViewPager vpProduce) {
    this.rootView = rootView;
    this.tabProduce = tabProduce;
    this.titlebar = titlebar;
    this.vpProduce = vpProduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProduceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProduceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; when attaching is asked for, it is done by hand below.
    View root = inflater.inflate(R.layout.act_produce_list, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProduceListBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.tab_produce;
      MyCommonTabLayout tabProduce = rootView.findViewById(id);
      if (tabProduce == null) {
        break missingId;
      }

      // This id is read from com.brironex.prod.app.R, unlike the two ids from com.brironex.app.R.
      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.vp_produce;
      NoScrollViewPager vpProduce = rootView.findViewById(id);
      if (vpProduce == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActProduceListBinding((LinearLayout) rootView, tabProduce, titlebar, vpProduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
