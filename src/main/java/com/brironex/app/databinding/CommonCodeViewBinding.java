/*
 * Binds a layout with six TextViews and one EditText under a RelativeLayout root. inflate builds
 * the tree and passes the root to bind. bind resolves the seven ids in order, from code_view1_tv
 * to code_view6_tv and then code_view_et. It returns a binding only if every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first id that was not found.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

/**
 * Fields are final, so one binding always refers to the same seven views of one inflated tree.
 */
public final class CommonCodeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * codeView1Tv to codeView6Tv are separate fields rather than an array, so code that walks them
   * in order must name each one.
   */
  @NonNull
  public final TextView codeView1Tv;

  @NonNull
  public final TextView codeView2Tv;

  @NonNull
  public final TextView codeView3Tv;

  @NonNull
  public final TextView codeView4Tv;

  @NonNull
  public final TextView codeView5Tv;

  @NonNull
  public final TextView codeView6Tv;

  @NonNull
  public final EditText codeViewEt;

  /**
   * The six TextView parameters share a type, so their order here and in the call from bind
   * decides which view each field holds.
   */
  private CommonCodeViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView codeView1Tv,
      @NonNull TextView codeView2Tv, @NonNull TextView codeView3Tv, @NonNull TextView codeView4Tv,
      @NonNull TextView codeView5Tv, @NonNull TextView codeView6Tv, @NonNull EditText codeViewEt) {
    this.rootView = rootView;
    this.codeView1Tv = codeView1Tv;
    this.codeView2Tv = codeView2Tv;
    this.codeView3Tv = codeView3Tv;
    this.codeView4Tv = codeView4Tv;
    this.codeView5Tv = codeView5Tv;
    this.codeView6Tv = codeView6Tv;
    this.codeViewEt = codeViewEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching is done separately.
    View root = inflater.inflate(R.layout.common_code_view, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCodeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // For example, if code_view4_tv is missing, the first three lookups succeed, the fourth breaks
    // out, and the message names code_view4_tv, even when code_view_et is also absent.
    missingId: {
      id = R.id.code_view1_tv;
      TextView codeView1Tv = rootView.findViewById(id);
      if (codeView1Tv == null) {
        break missingId;
      }

      id = R.id.code_view2_tv;
      TextView codeView2Tv = rootView.findViewById(id);
      if (codeView2Tv == null) {
        break missingId;
      }

      id = R.id.code_view3_tv;
      TextView codeView3Tv = rootView.findViewById(id);
      if (codeView3Tv == null) {
        break missingId;
      }

      id = R.id.code_view4_tv;
      TextView codeView4Tv = rootView.findViewById(id);
      if (codeView4Tv == null) {
        break missingId;
      }

      id = R.id.code_view5_tv;
      TextView codeView5Tv = rootView.findViewById(id);
      if (codeView5Tv == null) {
        break missingId;
      }

      id = R.id.code_view6_tv;
      TextView codeView6Tv = rootView.findViewById(id);
      if (codeView6Tv == null) {
        break missingId;
      }

      id = R.id.code_view_et;
      EditText codeViewEt = rootView.findViewById(id);
      if (codeViewEt == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a RelativeLayout.
      return new CommonCodeViewBinding((RelativeLayout) rootView, codeView1Tv, codeView2Tv,
          codeView3Tv, codeView4Tv, codeView5Tv, codeView6Tv, codeViewEt);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
