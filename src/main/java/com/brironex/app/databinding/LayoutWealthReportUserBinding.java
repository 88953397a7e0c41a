/*
 * Binds the user section of the wealth report, whose RelativeLayout root holds gender images, a
 * sync image, a circular avatar, a centre guideline, two LinearLayout groups and text views for
 * grade, level and name. inflate turns the layout resource into views and hands the root to bind.
 * bind looks up the ten children by ID in field order, keeps each in a local variable, and builds
 * the binding only once every lookup has succeeded. Otherwise it throws a NullPointerException
 * that names the first missing view. All fields are final, so the binding always refers to the
 * same views after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;

public final class LayoutWealthReportUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgSexLogin;

  @NonNull
  public final ImageView imgSyncLogin;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final Guideline lineCenter;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llUserLogin;

  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  private LayoutWealthReportUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSex, @NonNull ImageView imgSexLogin, @NonNull ImageView imgSyncLogin,
      @NonNull CircleImageView imgUserHead, @NonNull Guideline lineCenter,
      @NonNull LinearLayout llUser, @NonNull LinearLayout llUserLogin, @NonNull TextView tvUserGrade,
      @NonNull TextView tvUserLevel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgSex = imgSex;
    this.imgSexLogin = imgSexLogin;
    this.imgSyncLogin = imgSyncLogin;
    this.imgUserHead = imgUserHead;
    this.lineCenter = lineCenter;
    this.llUser = llUser;
    this.llUserLogin = llUserLogin;
    this.tvUserGrade = tvUserGrade;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWealthReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach; the root has no container layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the RelativeLayout root itself, which bind
    // needs in order to search it. The parent, when given, supplies matching layout parameters.
    View root = inflater.inflate(R.layout.layout_wealth_report_user, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthReportUserBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // imgSex and imgSexLogin use distinct IDs, and both must be present for bind to succeed.
      id = com.brironex.prod.app.R.id.img_sex;
      ImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_sex_login;
      ImageView imgSexLogin = rootView.findViewById(id);
      if (imgSexLogin == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_sync_login;
      ImageView imgSyncLogin = rootView.findViewById(id);
      if (imgSyncLogin == null) {
        break missingId;
      }

      // The found view is assigned to a CircleImageView local, so a view with this ID of another
      // type throws ClassCastException here instead of reaching the null check.
      id = com.brironex.prod.app.R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      // lineCenter is a Guideline; it must exist in the tree for bind to succeed, just like the
      // visible views.
      id = R.id.line_center;
      Guideline lineCenter = rootView.findViewById(id);
      if (lineCenter == null) {
        break missingId;
      }

      // llUser and llUserLogin are looked up separately, and each must exist for the binding to be
      // built.
      id = com.brironex.prod.app.R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_user_login;
      LinearLayout llUserLogin = rootView.findViewById(id);
      if (llUserLogin == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_user_grade;
      TextView tvUserGrade = rootView.findViewById(id);
      if (tvUserGrade == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires rootView to be a
      // RelativeLayout.
      return new LayoutWealthReportUserBinding((RelativeLayout) rootView, imgSex, imgSexLogin,
          imgSyncLogin, imgUserHead, lineCenter, llUser, llUserLogin, tvUserGrade, tvUserLevel,
          tvUserName);
    }
    // For example, if every lookup through ll_user_login succeeds but tv_user_grade returns null,
    // id holds tv_user_grade's ID and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
