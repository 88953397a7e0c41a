/*
 * Connects the fragment_home_produce layout to typed fields: a LinearLayout root, the ImageView
 * imgUserCustomer, the MyCommonTabLayout tabProduce and the NoScrollViewPager vpProduce. Either
 * inflate overload builds the tree and then calls bind. Bind finds the three children under the
 * root and constructs the holder only when all of them exist. A layout that lacks any of them
 * makes bind throw before an object is created.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

public final class FragmentHomeProduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUserCustomer;

  @NonNull
  public final MyCommonTabLayout tabProduce;

  @NonNull
  public final NoScrollViewPager vpProduce;

  private FragmentHomeProduceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUserCustomer, @NonNull MyCommonTabLayout tabProduce,
      @NonNull NoScrollViewPager vpProduce) {
    this.rootView = rootView;
    this.imgUserCustomer = imgUserCustomer;
    this.tabProduce = tabProduce;
    this.vpProduce = vpProduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeProduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the caller's flag; when that flag is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_home_produce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup leaves its own ID in id and jumps past the return. Only that one
    // view is reported, even if later ones are also absent.
    missingId: {
      id = R.id.img_user_customer;
      ImageView imgUserCustomer = rootView.findViewById(R.id.img_user_customer);
      if (imgUserCustomer == null) {
        break missingId;
      }

      id = R.id.tab_produce;
      MyCommonTabLayout tabProduce = rootView.findViewById(R.id.tab_produce);
      if (tabProduce == null) {
        break missingId;
      }

      id = R.id.vp_produce;
      NoScrollViewPager vpProduce = rootView.findViewById(R.id.vp_produce);
      if (vpProduce == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root handed to bind is not a LinearLayout.
      return new FragmentHomeProduceBinding((LinearLayout) rootView, imgUserCustomer, tabProduce,
          vpProduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
