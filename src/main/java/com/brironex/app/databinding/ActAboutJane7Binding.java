/*
 * Wraps the act_about_jane7 layout so callers can reach its root and its title bar without looking
 * either up by id. Both inflate overloads build the view tree and pass it to bind. bind finds the
 * title bar and throws if it is absent; otherwise it returns an object holding both views.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTitleBar;

public final class ActAboutJane7Binding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  private ActAboutJane7Binding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull Jane7DarkTitleBar titlebar) {
    this.rootView = rootView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutJane7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutJane7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_about_jane7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutJane7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from com.brironex.prod.app.R, not the app R that names the layout, so the
      // inflated tree must carry the id held by that class.
      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = (Jane7DarkTitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      return new ActAboutJane7Binding((Jane7DarkLinearLayout) rootView, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
