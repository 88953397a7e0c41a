/*
 * Binds the act_tbs_details layout: a LinearLayout root whose six children are exposed as final
 * fields (two LinearLayouts, a ProgressBar, a RelativeLayout and two TextViews). inflate creates
 * the views and hands the root to bind. bind resolves each child by id in field order and builds
 * the instance only after all six lookups succeed. The first lookup that fails ends binding with
 * an exception naming its id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

public final class ActTbsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final ProgressBar progressBarDownload;

  @NonNull
  public final RelativeLayout rlTbsView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitleBar;

  private ActTbsDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llMore, @NonNull ProgressBar progressBarDownload,
      @NonNull RelativeLayout rlTbsView, @NonNull TextView tvDownload,
      @NonNull TextView tvTitleBar) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llMore = llMore;
    this.progressBarDownload = progressBarDownload;
    this.rlTbsView = rlTbsView;
    this.tvDownload = tvDownload;
    this.tvTitleBar = tvTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTbsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTbsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params for the root while
    // still returning the root itself, so bind always receives the layout's top view.
    View root = inflater.inflate(R.layout.act_tbs_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTbsDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      id = R.id.ll_back;
      // findViewById matches rootView itself as well as any descendant, so this id only has to
      // occur somewhere in the inflated tree.
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.progressBar_download;
      ProgressBar progressBarDownload = rootView.findViewById(id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = R.id.rl_tbsView;
      RelativeLayout rlTbsView = rootView.findViewById(id);
      if (rlTbsView == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_title_bar;
      TextView tvTitleBar = rootView.findViewById(id);
      if (tvTitleBar == null) {
        break missingId;
      }

      return new ActTbsDetailsBinding((LinearLayout) rootView, llBack, llMore, progressBarDownload,
          rlTbsView, tvDownload, tvTitleBar);
    }
    // id still holds the failing lookup's value: with ll_back and ll_more found but
    // progressBar_download absent, id is R.id.progressBar_download and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no partially filled
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
