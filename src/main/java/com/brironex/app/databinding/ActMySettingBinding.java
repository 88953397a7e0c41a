/*
 * Binds the settings screen's layout, act_my_setting, to typed view references. Callers either
 * inflate the layout through one of the two inflate methods or pass a tree they already inflated
 * to bind. Both paths end in bind, which looks up each required view by id in a fixed order and
 * hands them all to the private constructor. Every field is final, so an instance holds the same
 * references for its whole life and exposes the root through getRoot.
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
import com.brironex.app.common.view.DefaultSwitchRound;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;

public final class ActMySettingBinding implements ViewBinding {
  /**
   * Typed as the layout's own root class so getRoot can return it without a cast. bind performs
   * that cast once, when it builds the instance.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final ImageView imgJane7;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCleanSave;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlPlayCache;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final RelativeLayout rlUserAccount;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlVersion;

  /**
   * Found by id like every other field, so it may sit at any depth below the root, not only as a
   * direct child.
   */
  @NonNull
  public final DefaultSwitchRound switchPlayCache;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final TextView tvAup;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final Jane7DarkTextView tvLogout;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final Jane7DarkTextView tvSaveSize;

  @NonNull
  public final Jane7DarkTextView tvVersionCode;

  /**
   * Only bind calls this private constructor, and it passes views it has already checked for null,
   * so every field is non-null once an instance exists.
   */
  private ActMySettingBinding(@NonNull Jane7DarkLinearLayout rootView, @NonNull ImageView imgJane7,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlCleanSave, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlPlayCache, @NonNull RelativeLayout rlPush,
      @NonNull RelativeLayout rlUserAccount, @NonNull RelativeLayout rlUserInfo,
      @NonNull RelativeLayout rlVersion, @NonNull DefaultSwitchRound switchPlayCache,
      @NonNull Jane7DarkTitleBar titlebar, @NonNull TextView tvAup, @NonNull TextView tvBeian,
      @NonNull Jane7DarkTextView tvLogout, @NonNull TextView tvPrivacy,
      @NonNull Jane7DarkTextView tvSaveSize, @NonNull Jane7DarkTextView tvVersionCode) {
    this.rootView = rootView;
    this.imgJane7 = imgJane7;
    this.rlAbout = rlAbout;
    this.rlAddress = rlAddress;
    this.rlCleanSave = rlCleanSave;
    this.rlFeedback = rlFeedback;
    this.rlPlayCache = rlPlayCache;
    this.rlPush = rlPush;
    this.rlUserAccount = rlUserAccount;
    this.rlUserInfo = rlUserInfo;
    this.rlVersion = rlVersion;
    this.switchPlayCache = switchPlayCache;
    this.titlebar = titlebar;
    this.tvAup = tvAup;
    this.tvBeian = tvBeian;
    this.tvLogout = tvLogout;
    this.tvPrivacy = tvPrivacy;
    this.tvSaveSize = tvSaveSize;
    this.tvVersionCode = tvVersionCode;
  }

  /**
   * Returns the object fixed at construction; the field is final, so it is the same root on every
   * call.
   */
  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root is built standalone and gets no layout
   * params from a container.
   */
  @NonNull
  public static ActMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params
    // here. Attaching, if asked for, happens in the next step after the tree is fully built.
    View root = inflater.inflate(R.layout.act_my_setting, parent, false);
    // addView is called on parent directly, so a true attachToParent needs a non-null parent or
    // this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so it works the same on a root that is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Looks up views in constructor-parameter order and stops at the first one findViewById cannot
   * find; later ids are never checked. For example, if the layout lacks rl_push, the six lookups
   * before it succeed, id is left at R.id.rl_push, and the call throws with that id's resource
   * name.
   */
  @NonNull
  public static ActMySettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below. A pass where
    // every lookup succeeds returns from inside the block.
    missingId: {
      id = R.id.img_jane7;
      ImageView imgJane7 = rootView.findViewById(id);
      if (imgJane7 == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_cleanSave;
      RelativeLayout rlCleanSave = rootView.findViewById(id);
      if (rlCleanSave == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = rootView.findViewById(id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_play_cache;
      RelativeLayout rlPlayCache = rootView.findViewById(id);
      if (rlPlayCache == null) {
        break missingId;
      }

      id = R.id.rl_push;
      RelativeLayout rlPush = rootView.findViewById(id);
      if (rlPush == null) {
        break missingId;
      }

      id = R.id.rl_user_account;
      RelativeLayout rlUserAccount = rootView.findViewById(id);
      if (rlUserAccount == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.switch_play_cache;
      DefaultSwitchRound switchPlayCache = rootView.findViewById(id);
      if (switchPlayCache == null) {
        break missingId;
      }

      // This id is read from com.brironex.prod.app.R rather than the imported R. The lookup succeeds
      // only if that constant equals the id the inflated layout assigned.
      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_aup;
      TextView tvAup = rootView.findViewById(id);
      if (tvAup == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      TextView tvBeian = rootView.findViewById(id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      Jane7DarkTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_save_size;
      Jane7DarkTextView tvSaveSize = rootView.findViewById(id);
      if (tvSaveSize == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      Jane7DarkTextView tvVersionCode = rootView.findViewById(id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a Jane7DarkLinearLayout. Any other root type fails
      // here with ClassCastException, even when every child was found.
      return new ActMySettingBinding((Jane7DarkLinearLayout) rootView, imgJane7, rlAbout,
          rlAddress, rlCleanSave, rlFeedback, rlPlayCache, rlPush, rlUserAccount, rlUserInfo,
          rlVersion, switchPlayCache, titlebar, tvAup, tvBeian, tvLogout, tvPrivacy, tvSaveSize,
          tvVersionCode);
    }
    // Turns the numeric id into its package:type/name string so the message names the view. An id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
