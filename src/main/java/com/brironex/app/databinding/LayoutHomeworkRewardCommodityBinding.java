/*
 * Binds the views of the layout_homework_reward_commodity layout. The layout extends the reward
 * layout with address rows, courier rows and a submit text. inflate loads the layout and passes
 * its root to bind. bind looks up twenty child views by ID, one after another, and assigns them to
 * final fields through a private constructor. The first lookup that returns null aborts the whole
 * bind with a NullPointerException naming that ID. Callers then read the public fields directly
 * instead of searching the tree again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

/**
 * Instances exist only through bind, so every field is guaranteed non-null once one is returned.
 */
public final class LayoutHomeworkRewardCommodityBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts its argument to Jane7DarkLinearLayout, so a
   * differently typed root throws ClassCastException.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final ImageView ivModeIcon;

  /**
   * Declared as Jane7DarkLinearLayout rather than a plain LinearLayout. The view under this ID in
   * the layout must be that class for the cast in bind to succeed.
   */
  @NonNull
  public final Jane7DarkLinearLayout llAddressConfirm;

  @NonNull
  public final LinearLayout llAddressEdit;

  @NonNull
  public final LinearLayout llAddressFalse;

  @NonNull
  public final Jane7DarkLinearLayout llAddressTrue;

  @NonNull
  public final LinearLayout llOddCompany;

  @NonNull
  public final LinearLayout llOddNumbers;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final Jane7DarkTextView tvAddressArea;

  /**
   * The only text field here typed as a plain TextView. Its siblings are Jane7DarkTextView, so
   * changing either type requires the layout's view class to change with it.
   */
  @NonNull
  public final TextView tvAddressExpress;

  @NonNull
  public final Jane7DarkTextView tvAddressUser;

  @NonNull
  public final Jane7DarkTextView tvAddressUserArea;

  @NonNull
  public final Jane7DarkTextView tvAddressUserAreaDetail;

  @NonNull
  public final Jane7DarkTextView tvAddressUserMobile;

  @NonNull
  public final Jane7DarkTextView tvAddressUserName;

  @NonNull
  public final Jane7DarkTextView tvModeTitle;

  @NonNull
  public final Jane7DarkTextView tvOddCompany;

  @NonNull
  public final Jane7DarkTextView tvOddNumbers;

  @NonNull
  public final Jane7DarkTextView tvSubmitAddress;

  /**
   * Assigns each found view to its field. Arguments are positional and many share a type, so the
   * order in the bind call must match this parameter list exactly.
   */
  private LayoutHomeworkRewardCommodityBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull ImageView ivModeIcon, @NonNull Jane7DarkLinearLayout llAddressConfirm,
      @NonNull LinearLayout llAddressEdit, @NonNull LinearLayout llAddressFalse,
      @NonNull Jane7DarkLinearLayout llAddressTrue, @NonNull LinearLayout llOddCompany,
      @NonNull LinearLayout llOddNumbers, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAddress, @NonNull Jane7DarkTextView tvAddressArea,
      @NonNull TextView tvAddressExpress, @NonNull Jane7DarkTextView tvAddressUser,
      @NonNull Jane7DarkTextView tvAddressUserArea,
      @NonNull Jane7DarkTextView tvAddressUserAreaDetail,
      @NonNull Jane7DarkTextView tvAddressUserMobile, @NonNull Jane7DarkTextView tvAddressUserName,
      @NonNull Jane7DarkTextView tvModeTitle, @NonNull Jane7DarkTextView tvOddCompany,
      @NonNull Jane7DarkTextView tvOddNumbers, @NonNull Jane7DarkTextView tvSubmitAddress) {
    this.rootView = rootView;
    this.ivModeIcon = ivModeIcon;
    this.llAddressConfirm = llAddressConfirm;
    this.llAddressEdit = llAddressEdit;
    this.llAddressFalse = llAddressFalse;
    this.llAddressTrue = llAddressTrue;
    this.llOddCompany = llOddCompany;
    this.llOddNumbers = llOddNumbers;
    this.recyclerView = recyclerView;
    this.rlAddress = rlAddress;
    this.tvAddressArea = tvAddressArea;
    this.tvAddressExpress = tvAddressExpress;
    this.tvAddressUser = tvAddressUser;
    this.tvAddressUserArea = tvAddressUserArea;
    this.tvAddressUserAreaDetail = tvAddressUserAreaDetail;
    this.tvAddressUserMobile = tvAddressUserMobile;
    this.tvAddressUserName = tvAddressUserName;
    this.tvModeTitle = tvModeTitle;
    this.tvOddCompany = tvOddCompany;
    this.tvOddNumbers = tvOddNumbers;
    this.tvSubmitAddress = tvSubmitAddress;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeworkRewardCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeworkRewardCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; attaching is done below.
    View root = inflater.inflate(R.layout.layout_homework_reward_commodity, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeworkRewardCommodityBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the value left after a break is the one reported as
    // missing.
    int id;
    // Labeled block. Any null lookup breaks out and skips the constructor, and falling through to
    // the return means all twenty views were found.
    missingId: {
      id = R.id.iv_mode_icon;
      // findViewById searches the root and all its descendants. A view nested at any depth under
      // the root therefore satisfies the check.
      ImageView ivModeIcon = rootView.findViewById(id);
      if (ivModeIcon == null) {
        break missingId;
      }

      id = R.id.ll_address_confirm;
      // The result is cast to Jane7DarkLinearLayout, so a view of another class under this ID
      // throws ClassCastException instead of reaching the missing-ID path.
      Jane7DarkLinearLayout llAddressConfirm = rootView.findViewById(id);
      if (llAddressConfirm == null) {
        break missingId;
      }

      id = R.id.ll_address_edit;
      LinearLayout llAddressEdit = rootView.findViewById(id);
      if (llAddressEdit == null) {
        break missingId;
      }

      id = R.id.ll_address_false;
      LinearLayout llAddressFalse = rootView.findViewById(id);
      if (llAddressFalse == null) {
        break missingId;
      }

      id = R.id.ll_address_true;
      // Checked in the same way as the other address rows; a null result stops the bind here.
      Jane7DarkLinearLayout llAddressTrue = rootView.findViewById(id);
      if (llAddressTrue == null) {
        break missingId;
      }

      id = R.id.ll_odd_company;
      LinearLayout llOddCompany = rootView.findViewById(id);
      if (llOddCompany == null) {
        break missingId;
      }

      id = R.id.ll_odd_numbers;
      LinearLayout llOddNumbers = rootView.findViewById(id);
      if (llOddNumbers == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Its adapter and layout manager are not set by this
      // class.
      id = com.brironex.prod.app.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_area;
      // Each lookup for a Jane7DarkTextView casts the result to that class, so any text view bound
      // this way must be declared with it in the layout.
      Jane7DarkTextView tvAddressArea = rootView.findViewById(id);
      if (tvAddressArea == null) {
        break missingId;
      }

      id = R.id.tv_address_express;
      // Found as a plain TextView, so any TextView subclass under this ID is accepted.
      TextView tvAddressExpress = rootView.findViewById(id);
      if (tvAddressExpress == null) {
        break missingId;
      }

      id = R.id.tv_address_user;
      Jane7DarkTextView tvAddressUser = rootView.findViewById(id);
      if (tvAddressUser == null) {
        break missingId;
      }

      id = R.id.tv_address_user_area;
      Jane7DarkTextView tvAddressUserArea = rootView.findViewById(id);
      if (tvAddressUserArea == null) {
        break missingId;
      }

      id = R.id.tv_address_user_area_detail;
      Jane7DarkTextView tvAddressUserAreaDetail = rootView.findViewById(id);
      if (tvAddressUserAreaDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_user_mobile;
      Jane7DarkTextView tvAddressUserMobile = rootView.findViewById(id);
      if (tvAddressUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_address_user_name;
      Jane7DarkTextView tvAddressUserName = rootView.findViewById(id);
      if (tvAddressUserName == null) {
        break missingId;
      }

      id = R.id.tv_mode_title;
      // Lookups follow field declaration order. If both this view and an earlier one are absent,
      // only the earlier ID appears in the exception.
      Jane7DarkTextView tvModeTitle = rootView.findViewById(id);
      if (tvModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_odd_company;
      Jane7DarkTextView tvOddCompany = rootView.findViewById(id);
      if (tvOddCompany == null) {
        break missingId;
      }

      id = R.id.tv_odd_numbers;
      Jane7DarkTextView tvOddNumbers = rootView.findViewById(id);
      if (tvOddNumbers == null) {
        break missingId;
      }

      id = R.id.tv_submit_address;
      // Last required view. Passing this check means the constructor call below receives only
      // non-null arguments.
      Jane7DarkTextView tvSubmitAddress = rootView.findViewById(id);
      if (tvSubmitAddress == null) {
        break missingId;
      }

      // Casting the root is the final type check. The root must be a Jane7DarkLinearLayout even
      // when every child view was found.
      return new LayoutHomeworkRewardCommodityBinding((Jane7DarkLinearLayout) rootView, ivModeIcon,
          llAddressConfirm, llAddressEdit, llAddressFalse, llAddressTrue, llOddCompany, llOddNumbers,
          recyclerView, rlAddress, tvAddressArea, tvAddressExpress, tvAddressUser, tvAddressUserArea,
          tvAddressUserAreaDetail, tvAddressUserMobile, tvAddressUserName, tvModeTitle, tvOddCompany,
          tvOddNumbers, tvSubmitAddress);
    }
    // getResourceName turns the numeric ID into a qualified name such as package:id/entry. It
    // throws Resources.NotFoundException if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns a partly filled binding; it either returns all fields set or throws
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
