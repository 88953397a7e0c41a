/*
 * Binds the dialog_homework_study_finish layout: a close image, a QR code container, two font text
 * views for study days and minutes, and a submit text. bind looks the five children up in
 * declaration order and returns a binding only if all of them exist. Otherwise it throws, naming
 * the first absent one. The inflate overloads build the tree and delegate to bind.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7FontTextView;

public final class DialogHomeworkStudyFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * A RelativeLayout child distinct from the root; its own children are not bound here and must be
   * reached through it.
   */
  @NonNull
  public final RelativeLayout rlQrcode;

  @NonNull
  public final Jane7FontTextView tvStudyDay;

  @NonNull
  public final Jane7FontTextView tvStudyMin;

  @NonNull
  public final TextView tvSubmit;

  private DialogHomeworkStudyFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull RelativeLayout rlQrcode,
      @NonNull Jane7FontTextView tvStudyDay, @NonNull Jane7FontTextView tvStudyMin,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rlQrcode = rlQrcode;
    this.tvStudyDay = tvStudyDay;
    this.tvStudyMin = tvStudyMin;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeworkStudyFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeworkStudyFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_homework_study_finish, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeworkStudyFinishBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_study_day is missing, id holds R.id.tv_study_day at the break, the two
    // later lookups are skipped, and that name ends up in the message.
    missingId: {
      id = com.brironex.prod.app.R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rl_qrcode;
      RelativeLayout rlQrcode = rootView.findViewById(id);
      if (rlQrcode == null) {
        break missingId;
      }

      id = R.id.tv_study_day;
      Jane7FontTextView tvStudyDay = rootView.findViewById(id);
      if (tvStudyDay == null) {
        break missingId;
      }

      id = R.id.tv_study_min;
      Jane7FontTextView tvStudyMin = rootView.findViewById(id);
      if (tvStudyMin == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new DialogHomeworkStudyFinishBinding((RelativeLayout) rootView, imgClose, rlQrcode,
          tvStudyDay, tvStudyMin, tvSubmit);
    }
    // Only runs after a break, so id never refers to a view that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
