/*
 * Holds typed references to the views of the fragment_home_note layout: a Jane7DarkRelativeLayout
 * root and six children, including two Jane7DarkImageView instances, a MyCommonTabLayout and a
 * NoScrollViewPager. Inflation goes through inflate, which always ends in bind. Bind resolves the
 * six children in a fixed order and then calls the private constructor. If any child is absent,
 * the search stops there and the NullPointerException message carries that child's resource name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.NoScrollViewPager;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

public final class FragmentHomeNoteBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final Jane7DarkImageView homeMessage;

  @NonNull
  public final Jane7DarkImageView homeSearch;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final MyCommonTabLayout tab;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentHomeNoteBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull Jane7DarkImageView homeMessage, @NonNull Jane7DarkImageView homeSearch,
      @NonNull ImageView imgSend, @NonNull MyCommonTabLayout tab, @NonNull TextView tvMessage,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.homeMessage = homeMessage;
    this.homeSearch = homeSearch;
    this.imgSend = imgSend;
    this.tab = tab;
    this.tvMessage = tvMessage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point a given parent only supplies layout parameters. When attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_home_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order home_message, home_search, img_send, tab, tv_message, view_pager.
    // For example, if the first two are found and img_send is not, id still holds img_send's ID
    // when the break jumps to the error path.
    missingId: {
      id = com.brironex.prod.app.R.id.home_message;
      Jane7DarkImageView homeMessage = rootView.findViewById(com.brironex.prod.app.R.id.home_message);
      if (homeMessage == null) {
        break missingId;
      }

      id = R.id.home_search;
      Jane7DarkImageView homeSearch = rootView.findViewById(R.id.home_search);
      if (homeSearch == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_send;
      ImageView imgSend = rootView.findViewById(com.brironex.prod.app.R.id.img_send);
      if (imgSend == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tab;
      MyCommonTabLayout tab = rootView.findViewById(com.brironex.prod.app.R.id.tab);
      if (tab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_message;
      TextView tvMessage = rootView.findViewById(com.brironex.prod.app.R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(com.brironex.prod.app.R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeNoteBinding((Jane7DarkRelativeLayout) rootView, homeMessage,
          homeSearch, imgSend, tab, tvMessage, viewPager);
    }
    // In that example, the message reads "Missing required view with ID: " followed by a resource
    // name ending in ":id/img_send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
