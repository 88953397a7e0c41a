/*
 * Binds the layout_header_studycenter layout: under a Jane7DarkLinearLayout root it exposes a VIP
 * icon, a progress bar, a tab layout, and count and day labels. Either inflate overload builds the
 * tree and passes the root to bind, which can also wrap a tree inflated elsewhere. bind resolves
 * the five children once in a fixed order and throws on the first one that is absent, so every
 * field of a returned binding refers to a found view.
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
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkProgressBar;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.tab.MyCommonTabLayout;

public final class LayoutHeaderStudycenterBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final ImageView iconStudyYearVip;

  @NonNull
  public final Jane7DarkProgressBar progressBar;

  @NonNull
  public final MyCommonTabLayout tab;

  @NonNull
  public final Jane7DarkTextView tvCount;

  @NonNull
  public final TextView tvDay;

  private LayoutHeaderStudycenterBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull ImageView iconStudyYearVip, @NonNull Jane7DarkProgressBar progressBar,
      @NonNull MyCommonTabLayout tab, @NonNull Jane7DarkTextView tvCount, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.iconStudyYearVip = iconStudyYearVip;
    this.progressBar = progressBar;
    this.tab = tab;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderStudycenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderStudycenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the layout root rather than parent. With
    // attachToParent true it is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_header_studycenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderStudycenterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found;
    // for example, if the icon and progress bar exist but the tab does not, the message names the
    // tab id.
    missingId: {
      id = R.id.icon_study_year_vip;
      ImageView iconStudyYearVip = rootView.findViewById(id);
      if (iconStudyYearVip == null) {
        break missingId;
      }

      id = R.id.progressBar;
      Jane7DarkProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tab;
      MyCommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_count;
      Jane7DarkTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      return new LayoutHeaderStudycenterBinding((Jane7DarkLinearLayout) rootView, iconStudyYearVip,
          progressBar, tab, tvCount, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
