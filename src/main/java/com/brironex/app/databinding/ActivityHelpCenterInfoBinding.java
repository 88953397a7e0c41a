/*
 * Binds the activity_help_center_info layout, a LinearLayout root, to a title bar, two image
 * views, a title text view and a web view. Both inflate overloads end in bind, which finds the
 * five children by id in field order and builds the instance only if all exist, so its fields are
 * never null. The first missing one is reported by name through a NullPointerException.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.MyWebView;

public final class ActivityHelpCenterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Typed as ImageView, as is tvRight, and bind assigns its lookups to that type.
   */
  @NonNull
  public final ImageView tvLeft;

  @NonNull
  public final ImageView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyWebView webview;

  private ActivityHelpCenterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titlebar, @NonNull ImageView tvLeft, @NonNull ImageView tvRight,
      @NonNull TextView tvTitle, @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit addView after it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_center_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view not found; if webview
    // is missing, the message ends in id/webview.
    missingId: {
      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_left;
      ImageView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_right;
      ImageView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.webview;
      MyWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type gives ClassCastException.
      return new ActivityHelpCenterInfoBinding((LinearLayout) rootView, titlebar, tvLeft, tvRight,
          tvTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
