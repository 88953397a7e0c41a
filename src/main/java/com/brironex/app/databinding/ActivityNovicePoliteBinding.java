/*
 * Holds typed references to the views of the activity_novice_polite layout: a background image,
 * three LinearLayout containers, two text views and a title bar, all inside a RelativeLayout root.
 * Either inflate overload inflates the layout and passes the root to bind. bind checks the seven
 * children one by one in a fixed order and constructs the instance only if every lookup succeeds.
 * Otherwise it throws with the resource name of the first ID it could not find.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;

public final class ActivityNovicePoliteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to RelativeLayout, so a layout whose
   * outermost element is another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBg1;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout novicePoliteLayout;

  @NonNull
  public final TextView novicePoliteText1;

  @NonNull
  public final TextView receiveAll;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private ActivityNovicePoliteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBg1, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout novicePoliteLayout, @NonNull TextView novicePoliteText1,
      @NonNull TextView receiveAll, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.imageBg1 = imageBg1;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.novicePoliteLayout = novicePoliteLayout;
    this.novicePoliteText1 = novicePoliteText1;
    this.receiveAll = receiveAll;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovicePoliteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovicePoliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attaching is deferred to the
    // addView call below and happens only when attachToParent is true. A true flag with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_novice_polite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovicePoliteBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. The error path after the labeled block reads it to report
    // which view was missing.
    int id;
    missingId: {
      // The checks run in the order the fields are declared. For example, if layout2 and titlebar
      // are both absent, the layout2 check breaks first and only layout2 is named.
      id = com.brironex.prod.app.R.id.image_bg_1;
      ImageView imageBg1 = rootView.findViewById(id);
      if (imageBg1 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.novice_polite_layout;
      LinearLayout novicePoliteLayout = rootView.findViewById(id);
      if (novicePoliteLayout == null) {
        break missingId;
      }

      id = R.id.novice_polite_text1;
      TextView novicePoliteText1 = rootView.findViewById(id);
      if (novicePoliteText1 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.receive_all;
      TextView receiveAll = rootView.findViewById(id);
      if (receiveAll == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every constructor argument is non-null.
      return new ActivityNovicePoliteBinding((RelativeLayout) rootView, imageBg1, layout1, layout2,
          novicePoliteLayout, novicePoliteText1, receiveAll, titlebar);
    }
    // Converts the numeric ID into its resource name for the message. The method throws rather
    // than returning null, so callers always get a complete binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
