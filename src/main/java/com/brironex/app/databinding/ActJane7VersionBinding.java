/*
 * Builds a typed holder for the act_jane7_version layout. inflate creates the view tree and passes
 * its root to bind, which finds nine child views and returns them together with the root: an
 * update row, five RelativeLayout rows, a title bar and two text views. bind stops at the first id
 * it cannot find and throws, so a binding exists only when every one of those views is present.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;

public final class ActJane7VersionBinding implements ViewBinding {
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final LinearLayout llVersionUpdate;

  @NonNull
  public final RelativeLayout rlJaneFunc;

  @NonNull
  public final RelativeLayout rlJaneGrade;

  @NonNull
  public final RelativeLayout rlJaneHint;

  @NonNull
  public final RelativeLayout rlJaneServer;

  @NonNull
  public final RelativeLayout rlPayAgreement;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final Jane7DarkTextView tvNewVersion;

  @NonNull
  public final Jane7DarkTextView tvVersion;

  /**
   * Private and reached only from bind, which passes the root and nine views it has already
   * checked for null.
   */
  private ActJane7VersionBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull LinearLayout llVersionUpdate, @NonNull RelativeLayout rlJaneFunc,
      @NonNull RelativeLayout rlJaneGrade, @NonNull RelativeLayout rlJaneHint,
      @NonNull RelativeLayout rlJaneServer, @NonNull RelativeLayout rlPayAgreement,
      @NonNull Jane7DarkTitleBar titlebar, @NonNull Jane7DarkTextView tvNewVersion,
      @NonNull Jane7DarkTextView tvVersion) {
    this.rootView = rootView;
    this.llVersionUpdate = llVersionUpdate;
    this.rlJaneFunc = rlJaneFunc;
    this.rlJaneGrade = rlJaneGrade;
    this.rlJaneHint = rlJaneHint;
    this.rlJaneServer = rlJaneServer;
    this.rlPayAgreement = rlPayAgreement;
    this.titlebar = titlebar;
    this.tvNewVersion = tvNewVersion;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActJane7VersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJane7VersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters still apply, then attaches only
    // on request. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_jane7_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActJane7VersionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: each failed lookup breaks to the code after the
    // block, with id still set to the id just tried.
    missingId: {
      id = R.id.ll_version_update;
      LinearLayout llVersionUpdate = rootView.findViewById(id);
      if (llVersionUpdate == null) {
        break missingId;
      }

      id = R.id.rl_jane_func;
      RelativeLayout rlJaneFunc = rootView.findViewById(id);
      if (rlJaneFunc == null) {
        break missingId;
      }

      id = R.id.rl_jane_grade;
      RelativeLayout rlJaneGrade = rootView.findViewById(id);
      if (rlJaneGrade == null) {
        break missingId;
      }

      id = R.id.rl_jane_hint;
      RelativeLayout rlJaneHint = rootView.findViewById(id);
      if (rlJaneHint == null) {
        break missingId;
      }

      id = R.id.rl_jane_server;
      RelativeLayout rlJaneServer = rootView.findViewById(id);
      if (rlJaneServer == null) {
        break missingId;
      }

      id = R.id.rl_pay_agreement;
      RelativeLayout rlPayAgreement = rootView.findViewById(id);
      if (rlPayAgreement == null) {
        break missingId;
      }

      // Only titlebar and tv_version here come from com.brironex.prod.app.R; the rest use the
      // imported R. Each must resolve to a view inside this inflated tree.
      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      Jane7DarkTextView tvNewVersion = rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_version;
      Jane7DarkTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the layout root is a
      // Jane7DarkLinearLayout and throws a ClassCastException otherwise.
      return new ActJane7VersionBinding((Jane7DarkLinearLayout) rootView, llVersionUpdate,
          rlJaneFunc, rlJaneGrade, rlJaneHint, rlJaneServer, rlPayAgreement, titlebar, tvNewVersion,
          tvVersion);
    }
    // For example, if rl_jane_hint is absent, the three earlier lookups succeed and id holds
    // rl_jane_hint's id, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
