/*
 * Binds the activity_list_newest layout, whose root is a LinearLayout, to seven typed views: a
 * back icon, a header image, a play-status group made of a container, an icon and a text, a
 * refresh layout and a RecyclerView. inflate builds the tree and calls bind, which looks the ids
 * up in field order and throws on the first one missing. A caller therefore only ever holds an
 * instance whose seven fields are all non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActivityListNewestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imgHeaderBg;

  /**
   * In this layout the view under play_status_content is a LinearLayout that sits alongside
   * separate icon and text fields; the same id name is bound as an ImageView in the lesson-topic
   * binding, so the field type depends on the layout.
   */
  @NonNull
  public final LinearLayout playStatusContent;

  @NonNull
  public final ImageView playStatusIcon;

  @NonNull
  public final TextView playStatusText;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only assigns fields; bind checks each argument before calling it.
   */
  private ActivityListNewestBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconBack,
      @NonNull ImageView imgHeaderBg, @NonNull LinearLayout playStatusContent,
      @NonNull ImageView playStatusIcon, @NonNull TextView playStatusText,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.imgHeaderBg = imgHeaderBg;
    this.playStatusContent = playStatusContent;
    this.playStatusIcon = playStatusIcon;
    this.playStatusText = playStatusText;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListNewestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is left unattached, without parent layout params, until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListNewestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; adding the root happens in the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_newest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListNewestBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.img_header_bg;
      ImageView imgHeaderBg = rootView.findViewById(id);
      if (imgHeaderBg == null) {
        break missingId;
      }

      // Ids here mix the two R classes: play_status_content, refreshLayout and rv come from
      // com.brironex.prod.app.R, and the other four come from the imported R.
      id = com.brironex.prod.app.R.id.play_status_content;
      // Assigning to LinearLayout casts the found view, so a view of an unrelated class under this
      // id throws ClassCastException instead of the missing-view message.
      LinearLayout playStatusContent = rootView.findViewById(id);
      if (playStatusContent == null) {
        break missingId;
      }

      id = R.id.play_status_icon;
      ImageView playStatusIcon = rootView.findViewById(id);
      if (playStatusIcon == null) {
        break missingId;
      }

      id = R.id.play_status_text;
      TextView playStatusText = rootView.findViewById(id);
      if (playStatusText == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all seven views
      // were found.
      return new ActivityListNewestBinding((LinearLayout) rootView, iconBack, imgHeaderBg,
          playStatusContent, playStatusIcon, playStatusText, refreshLayout, rv);
    }
    // For example, if play_status_icon and rv are both absent, the message names only
    // play_status_icon, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
