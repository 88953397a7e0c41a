/*
 * Inflates or wraps the dialog_invite_explanation layout and keeps its RelativeLayout root, an
 * ImageView, a LinearLayout and a TextView as final fields. Both inflate overloads pass the new
 * view to bind. bind finds the three children in a fixed order and either returns a complete
 * binding or throws with the name of the first id it could not find.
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

import com.brironex.app.R;

/**
 * A view binding for the XML file `dialog_invite_explanation.xml`.
 *
 * <p>The binding class provides direct and type-safe access to the views with
 * IDs defined in the XML. These views are loaded as fields and initialized in
 * {@link #inflate(LayoutInflater)} or {@link #bind(View)} function.
 */
public final class DialogInviteExplanationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed as LinearLayout, so the view found under content_layout must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView explanationMsg;

  /**
   * Private; bind supplies every argument only after its null checks pass.
   */
  private DialogInviteExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout contentLayout,
      @NonNull TextView explanationMsg) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.explanationMsg = explanationMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, which fails on a null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_invite_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteExplanationBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it names the failed view.
    int id;
    missingId: {
      // close_icon and explanation_msg use ids from com.brironex.prod.app.R. content_layout uses
      // com.brironex.app.R.
      id = com.brironex.prod.app.R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.explanation_msg;
      TextView explanationMsg = rootView.findViewById(id);
      if (explanationMsg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass.
      return new DialogInviteExplanationBinding((RelativeLayout) rootView, closeIcon, contentLayout,
          explanationMsg);
    }
    // For example, if content_layout is absent, close_icon is found first. id then holds
    // R.id.content_layout when the break occurs, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
