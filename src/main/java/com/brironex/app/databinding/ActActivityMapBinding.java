/*
 * Wraps the act_activity_map layout so callers reach its child views through typed fields instead
 * of repeated lookups. Callers either call inflate, which builds the view tree and passes its root
 * to bind, or call bind on a view tree that was inflated elsewhere. bind looks up each of the
 * fifteen required children by resource id. It then either returns an instance with every field
 * set or throws, so a returned instance never holds a null view. Every field is final, and the
 * instance keeps no state besides these view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.DefaultSwitchRound;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ActActivityMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the incoming view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlBottomUnlock;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final DefaultSwitchRound switchRemind;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final Jane7DarkTextView tvBottomCount;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvBottomSubmit;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvCategory;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all
   * fifteen lookups returned non-null views.
   */
  private ActActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLocation,
      @NonNull ImageView imgReward, @NonNull LinearLayout llBottom, @NonNull LinearLayout llRemind,
      @NonNull LinearLayout llReward, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rlBottomUnlock, @NonNull RecyclerView rv,
      @NonNull DefaultSwitchRound switchRemind, @NonNull TitleBar titlebar,
      @NonNull Jane7DarkTextView tvBottomCount, @NonNull TextView tvBottomDesc,
      @NonNull TextView tvBottomSubmit, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.imgReward = imgReward;
    this.llBottom = llBottom;
    this.llRemind = llRemind;
    this.llReward = llReward;
    this.llRight = llRight;
    this.rlBottomUnlock = rlBottomUnlock;
    this.rv = rv;
    this.switchRemind = switchRemind;
    this.titlebar = titlebar;
    this.tvBottomCount = tvBottomCount;
    this.tvBottomDesc = tvBottomDesc;
    this.tvBottomSubmit = tvBottomSubmit;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCategory = tvCategory;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout rather than the plain
   * View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the new tree is left unattached, and the layout_ attributes on
    // its root are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater itself never attaches the tree. Because of
    // that, the returned view is the layout's own root, which is what bind expects, rather than
    // the parent it would have been given back with true.
    View root = inflater.inflate(R.layout.act_activity_map, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActActivityMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup and breaks out on null, so after a break id
    // names the view that failed. Lookups run top to bottom and the first failure stops them: if
    // both img_location and tv_category are absent, only img_location is reported.
    missingId: {
      id = com.brironex.prod.app.R.id.img_location;
      // findViewById checks rootView itself and all of its descendants. If the view carrying this
      // id is not an ImageView, this assignment throws ClassCastException instead of breaking out.
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_reward;
      ImageView imgReward = rootView.findViewById(id);
      if (imgReward == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_remind;
      LinearLayout llRemind = rootView.findViewById(id);
      if (llRemind == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_reward;
      LinearLayout llReward = rootView.findViewById(id);
      if (llReward == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rl_bottom_unlock;
      RelativeLayout rlBottomUnlock = rootView.findViewById(id);
      if (rlBottomUnlock == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.switch_remind;
      DefaultSwitchRound switchRemind = rootView.findViewById(id);
      if (switchRemind == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_bottom_count;
      Jane7DarkTextView tvBottomCount = rootView.findViewById(id);
      if (tvBottomCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_bottom_desc;
      TextView tvBottomDesc = rootView.findViewById(id);
      if (tvBottomDesc == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_bottom_submit;
      TextView tvBottomSubmit = rootView.findViewById(id);
      if (tvBottomSubmit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_bottom_title;
      TextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeeded, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActActivityMapBinding((ConstraintLayout) rootView, imgLocation, imgReward,
          llBottom, llRemind, llReward, llRight, rlBottomUnlock, rv, switchRemind, titlebar,
          tvBottomCount, tvBottomDesc, tvBottomSubmit, tvBottomTitle, tvCategory);
    }
    // Reached only through a break. getResourceName returns the qualified package:type/entry form
    // of the failed id, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, not later when its field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
