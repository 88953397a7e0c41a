/*
 * Binds the pop_download_manager_chapter layout to a RecyclerView and its RelativeLayout root.
 * bind reuses the root as llContent and looks up only rv by id. It throws a NullPointerException
 * with rv's resource name when rv is absent. Both inflate methods end in bind.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class PopDownloadManagerChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView; bind assigns the root here instead of finding a child by id.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RecyclerView rv;

  private PopDownloadManagerChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llContent, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDownloadManagerChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDownloadManagerChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters, and bind
    // receives this layout's own root.
    View root = inflater.inflate(R.layout.pop_download_manager_chapter, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDownloadManagerChapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Runs before any id is assigned, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new PopDownloadManagerChapterBinding((RelativeLayout) rootView, llContent, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
