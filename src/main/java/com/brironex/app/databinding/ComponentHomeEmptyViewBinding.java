/*
 * Holds typed references to the views of the component_home_empty_view layout so callers reach
 * them without repeated lookups. inflate builds the layout from the resource, optionally adds it
 * to a parent, then hands the root to bind. bind finds each required child by ID and passes them
 * all to the private constructor. bind fails fast: the first child it cannot find ends the lookup
 * and raises a NullPointerException naming that ID. All fields are final, so an instance reflects
 * the views present when bind ran.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ComponentHomeEmptyViewBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts it to LinearLayout, so a layout whose root is any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final LinearLayout llContentNetworkError;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Jane7DarkTextView txt;

  @NonNull
  public final Jane7DarkTextView txtBtnDescription;

  @NonNull
  public final Jane7DarkTextView txtNoData;

  @NonNull
  public final Jane7DarkTextView txtNoDataDescription;

  /**
   * Reachable only through bind, which has already checked every argument for null, so none of the
   * fields can be null.
   */
  private ComponentHomeEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnJoin,
      @NonNull ImageView imgHint, @NonNull LinearLayout llContentNetworkError,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llNoData, @NonNull ProgressBar progressBar,
      @NonNull Jane7DarkTextView txt, @NonNull Jane7DarkTextView txtBtnDescription,
      @NonNull Jane7DarkTextView txtNoData, @NonNull Jane7DarkTextView txtNoDataDescription) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.imgHint = imgHint;
    this.llContentNetworkError = llContentNetworkError;
    this.llEmptyView = llEmptyView;
    this.llLoading = llLoading;
    this.llNoData = llNoData;
    this.progressBar = progressBar;
    this.txt = txt;
    this.txtBtnDescription = txtBtnDescription;
    this.txtNoData = txtNoData;
    this.txtNoDataDescription = txtNoDataDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static ComponentHomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentHomeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // still deriving layout parameters from a non-null parent. Attachment is left to the next
    // step.
    View root = inflater.inflate(R.layout.component_home_empty_view, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentHomeEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block, id
    // names exactly the first missing view. Views after it are never searched.
    missingId: {
      id = R.id.btn_join;
      TextView btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.imgHint;
      ImageView imgHint = rootView.findViewById(id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.ll_content_network_error;
      LinearLayout llContentNetworkError = rootView.findViewById(id);
      if (llContentNetworkError == null) {
        break missingId;
      }

      // The root is the empty-view container itself, so no search is needed. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llEmptyView = (LinearLayout) rootView;

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt;
      Jane7DarkTextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_btn_description;
      Jane7DarkTextView txtBtnDescription = rootView.findViewById(id);
      if (txtBtnDescription == null) {
        break missingId;
      }

      id = R.id.txt_no_data;
      Jane7DarkTextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txt_no_data_description;
      Jane7DarkTextView txtNoDataDescription = rootView.findViewById(id);
      if (txtNoDataDescription == null) {
        break missingId;
      }

      return new ComponentHomeEmptyViewBinding((LinearLayout) rootView, btnJoin, imgHint,
          llContentNetworkError, llEmptyView, llLoading, llNoData, progressBar, txt,
          txtBtnDescription, txtNoData, txtNoDataDescription);
    }
    // Turns the ID kept from the failed lookup into its resource name for the message. For
    // example, a missing btn_join gives a message ending in the package:id/btn_join form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
