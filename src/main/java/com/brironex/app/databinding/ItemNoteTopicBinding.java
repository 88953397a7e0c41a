/*
 * Binds a topic row from R.layout.item_note_topic. inflate builds it under an optional parent, and
 * bind looks up the rounded logo image and the description, person and title texts. bind returns a
 * binding only if all four are found. Otherwise it throws NullPointerException with the first
 * missing id's resource name. The root RelativeLayout is reached only through getRoot.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;

public final class ItemNoteTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imgLogo;

  @NonNull
  public final Jane7DarkTextView tvDesc;

  @NonNull
  public final Jane7DarkTextView tvPerson;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  /**
   * Only bind constructs instances, always with four non-null views.
   */
  private ItemNoteTopicBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView imgLogo,
      @NonNull Jane7DarkTextView tvDesc, @NonNull Jane7DarkTextView tvPerson,
      @NonNull Jane7DarkTextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvDesc = tvDesc;
    this.tvPerson = tvPerson;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the row itself; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_note_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so on a break it names the view that was not found.
    missingId: {
      id = com.brironex.prod.app.R.id.img_logo;
      RoundImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      Jane7DarkTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // tv_person is the one id here read from the package's own R; the other three come from
      // com.brironex.prod.app.R.
      id = R.id.tv_person;
      Jane7DarkTextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs a RelativeLayout root.
      return new ItemNoteTopicBinding((RelativeLayout) rootView, imgLogo, tvDesc, tvPerson,
          tvTitle);
    }
    // For example, if tv_desc is missing after img_logo resolves, id holds tv_desc's id and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
