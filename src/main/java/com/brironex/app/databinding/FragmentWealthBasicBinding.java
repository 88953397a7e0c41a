/*
 * Holds typed references to the views of the fragment_wealth_basic layout, so callers need no
 * separate lookups for each view. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind looks up 25 child views by id and returns an instance only
 * when every one is found; otherwise it throws and names the missing id. All fields are final and
 * are set once in the private constructor, so an instance always reflects one fully bound tree.
 * getRoot returns the RelativeLayout that bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.produce.view.wealthEntry.WealthEditText;
import com.brironex.app.produce.view.wealthEntry.WealthTextView;

public final class FragmentWealthBasicBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reachable only through getRoot, the single method
   * the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as the project's WealthEditText. The view with id et_mate_age must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final WealthEditText etMateAge;

  @NonNull
  public final ImageView imgMan;

  @NonNull
  public final ImageView imgStatus1;

  @NonNull
  public final ImageView imgStatus2;

  @NonNull
  public final ImageView imgStatus3;

  @NonNull
  public final ImageView imgStatus4;

  @NonNull
  public final ImageView imgWoman;

  /**
   * lineFamily and lineMate are ConstraintLayout Guidelines, which other views use for positioning
   * and which draw nothing themselves.
   */
  @NonNull
  public final Guideline lineFamily;

  @NonNull
  public final Guideline lineMate;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llFamily;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RelativeLayout rlMan;

  @NonNull
  public final RelativeLayout rlStatus1;

  @NonNull
  public final RelativeLayout rlStatus2;

  @NonNull
  public final RelativeLayout rlStatus3;

  @NonNull
  public final RelativeLayout rlStatus4;

  @NonNull
  public final RelativeLayout rlWoman;

  /**
   * The only RecyclerView in this layout. It is bound here but gets no adapter or layout manager
   * in this class.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final WealthTextView tvAddress;

  @NonNull
  public final WealthTextView tvBirthday;

  @NonNull
  public final TextView tvItemAdd;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final NestedScrollView viewScroll;

  private FragmentWealthBasicBinding(@NonNull RelativeLayout rootView,
      @NonNull WealthEditText etMateAge, @NonNull ImageView imgMan, @NonNull ImageView imgStatus1,
      @NonNull ImageView imgStatus2, @NonNull ImageView imgStatus3, @NonNull ImageView imgStatus4,
      @NonNull ImageView imgWoman, @NonNull Guideline lineFamily, @NonNull Guideline lineMate,
      @NonNull RelativeLayout llBottom, @NonNull LinearLayout llFamily, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llStatus, @NonNull RelativeLayout rlMan,
      @NonNull RelativeLayout rlStatus1, @NonNull RelativeLayout rlStatus2,
      @NonNull RelativeLayout rlStatus3, @NonNull RelativeLayout rlStatus4,
      @NonNull RelativeLayout rlWoman, @NonNull RecyclerView rv, @NonNull WealthTextView tvAddress,
      @NonNull WealthTextView tvBirthday, @NonNull TextView tvItemAdd, @NonNull TextView tvNext,
      @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.etMateAge = etMateAge;
    this.imgMan = imgMan;
    this.imgStatus1 = imgStatus1;
    this.imgStatus2 = imgStatus2;
    this.imgStatus3 = imgStatus3;
    this.imgStatus4 = imgStatus4;
    this.imgWoman = imgWoman;
    this.lineFamily = lineFamily;
    this.lineMate = lineMate;
    this.llBottom = llBottom;
    this.llFamily = llFamily;
    this.llSex = llSex;
    this.llStatus = llStatus;
    this.rlMan = rlMan;
    this.rlStatus1 = rlStatus1;
    this.rlStatus2 = rlStatus2;
    this.rlStatus3 = rlStatus3;
    this.rlStatus4 = rlStatus4;
    this.rlWoman = rlWoman;
    this.rv = rv;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvItemAdd = tvItemAdd;
    this.tvNext = tvNext;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWealthBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params on the root are not turned into real LayoutParams, and
    // the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWealthBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is what
    // bind needs. Passing parent still lets the root's layout params be built for that parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_wealth_basic, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind throws if any required view is absent, so an incomplete tree is never returned wrapped
    // as a binding.
    return bind(root);
  }

  /**
   * findViewById searches the given root and all of its descendants. id is declared outside the
   * labelled block so that it still holds the failing id after a break.
   */
  @NonNull
  public static FragmentWealthBasicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return at the end of this block and falls through to the throw. The block
    // can only be left by a break or by that return. Lookups run top to bottom: if both img_man
    // and rv are absent, img_man is checked first, so the exception names img_man.
    missingId: {
      id = com.brironex.prod.app.R.id.et_mate_age;
      WealthEditText etMateAge = rootView.findViewById(id);
      if (etMateAge == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_man;
      ImageView imgMan = rootView.findViewById(id);
      if (imgMan == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_status1;
      ImageView imgStatus1 = rootView.findViewById(id);
      if (imgStatus1 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_status2;
      ImageView imgStatus2 = rootView.findViewById(id);
      if (imgStatus2 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_status3;
      ImageView imgStatus3 = rootView.findViewById(id);
      if (imgStatus3 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_status4;
      ImageView imgStatus4 = rootView.findViewById(id);
      if (imgStatus4 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_woman;
      ImageView imgWoman = rootView.findViewById(id);
      if (imgWoman == null) {
        break missingId;
      }

      // These two Guideline ids come from com.brironex.app.R, while every other id in this method
      // comes from com.brironex.prod.app.R.
      id = R.id.line_family;
      Guideline lineFamily = rootView.findViewById(id);
      if (lineFamily == null) {
        break missingId;
      }

      id = R.id.line_mate;
      Guideline lineMate = rootView.findViewById(id);
      if (lineMate == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_bottom;
      RelativeLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_family;
      LinearLayout llFamily = rootView.findViewById(id);
      if (llFamily == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rl_man;
      RelativeLayout rlMan = rootView.findViewById(id);
      if (rlMan == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rl_status1;
      RelativeLayout rlStatus1 = rootView.findViewById(id);
      if (rlStatus1 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rl_status2;
      RelativeLayout rlStatus2 = rootView.findViewById(id);
      if (rlStatus2 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rl_status3;
      RelativeLayout rlStatus3 = rootView.findViewById(id);
      if (rlStatus3 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rl_status4;
      RelativeLayout rlStatus4 = rootView.findViewById(id);
      if (rlStatus4 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rl_woman;
      RelativeLayout rlWoman = rootView.findViewById(id);
      if (rlWoman == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_address;
      WealthTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_birthday;
      WealthTextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_item_add;
      TextView tvItemAdd = rootView.findViewById(id);
      if (tvItemAdd == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_scroll;
      NestedScrollView viewScroll = rootView.findViewById(id);
      if (viewScroll == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout. Any other root type
      // fails here with a ClassCastException, even after all 25 lookups have succeeded.
      return new FragmentWealthBasicBinding((RelativeLayout) rootView, etMateAge, imgMan,
          imgStatus1, imgStatus2, imgStatus3, imgStatus4, imgWoman, lineFamily, lineMate, llBottom,
          llFamily, llSex, llStatus, rlMan, rlStatus1, rlStatus2, rlStatus3, rlStatus4, rlWoman, rv,
          tvAddress, tvBirthday, tvItemAdd, tvNext, viewScroll);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a required view that the tree lacks. A caller that binds a view
    // from another layout gets this exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
