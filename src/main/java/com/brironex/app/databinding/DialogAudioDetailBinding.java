/*
 * Exposes the views of the dialog_audio_detail layout as typed, final public fields of one
 * immutable holder. Either inflate overload turns that layout resource into a view tree and passes
 * its root to bind. bind looks up each required id in a fixed order, stops at the first one that
 * is absent and throws a NullPointerException naming it, and calls the private constructor only
 * when every lookup succeeds. Ids come from two R classes, com.brironex.app.R and
 * com.brironex.prod.app.R, so both must define the ids used here. The holder keeps no state
 * besides the references it was given.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkSeekBar;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;

public final class DialogAudioDetailBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind fills it by casting the view it was given, so it is the
   * very view passed to bind, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConstraintLayout consAudioInfo;

  @NonNull
  public final Jane7DarkImageView imgAudioFast;

  @NonNull
  public final Jane7DarkImageView imgAudioForward;

  @NonNull
  public final ImageView imgAudioLast;

  @NonNull
  public final ImageView imgAudioNext;

  @NonNull
  public final ImageView imgAudioPlay;

  @NonNull
  public final Jane7DarkImageView ivAudioPoster;

  @NonNull
  public final Jane7DarkImageView ivFuncCatalogue;

  @NonNull
  public final Jane7DarkImageView ivFuncModule;

  @NonNull
  public final Jane7DarkImageView ivFuncSpeed;

  @NonNull
  public final Jane7DarkImageView ivFuncTimed;

  @NonNull
  public final LinearLayout llAudioFunc;

  @NonNull
  public final LinearLayout llFuncCatalogue;

  @NonNull
  public final LinearLayout llFuncModule;

  @NonNull
  public final LinearLayout llFuncSpeed;

  @NonNull
  public final LinearLayout llFuncTimed;

  @NonNull
  public final Jane7DarkSeekBar progress;

  /**
   * Holds the same LinearLayout object as rootView_: bind passes the cast root view for both,
   * without any id lookup, so the two fields always refer to one object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Jane7DarkTextView tvAudioCourse;

  @NonNull
  public final Jane7DarkTextView tvAudioTitle;

  @NonNull
  public final Jane7DarkTextView tvFuncModule;

  @NonNull
  public final Jane7DarkTextView tvFuncSpeed;

  @NonNull
  public final Jane7DarkTextView tvFuncTimed;

  @NonNull
  public final Jane7FontTextView tvProCur;

  @NonNull
  public final Jane7FontTextView tvProTotal;

  @NonNull
  public final View viewOther;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogAudioDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout consAudioInfo, @NonNull Jane7DarkImageView imgAudioFast,
      @NonNull Jane7DarkImageView imgAudioForward, @NonNull ImageView imgAudioLast,
      @NonNull ImageView imgAudioNext, @NonNull ImageView imgAudioPlay,
      @NonNull Jane7DarkImageView ivAudioPoster, @NonNull Jane7DarkImageView ivFuncCatalogue,
      @NonNull Jane7DarkImageView ivFuncModule, @NonNull Jane7DarkImageView ivFuncSpeed,
      @NonNull Jane7DarkImageView ivFuncTimed, @NonNull LinearLayout llAudioFunc,
      @NonNull LinearLayout llFuncCatalogue, @NonNull LinearLayout llFuncModule,
      @NonNull LinearLayout llFuncSpeed, @NonNull LinearLayout llFuncTimed,
      @NonNull Jane7DarkSeekBar progress, @NonNull LinearLayout rootView,
      @NonNull Jane7DarkTextView tvAudioCourse, @NonNull Jane7DarkTextView tvAudioTitle,
      @NonNull Jane7DarkTextView tvFuncModule, @NonNull Jane7DarkTextView tvFuncSpeed,
      @NonNull Jane7DarkTextView tvFuncTimed, @NonNull Jane7FontTextView tvProCur,
      @NonNull Jane7FontTextView tvProTotal, @NonNull View viewOther) {
    this.rootView_ = rootView_;
    this.consAudioInfo = consAudioInfo;
    this.imgAudioFast = imgAudioFast;
    this.imgAudioForward = imgAudioForward;
    this.imgAudioLast = imgAudioLast;
    this.imgAudioNext = imgAudioNext;
    this.imgAudioPlay = imgAudioPlay;
    this.ivAudioPoster = ivAudioPoster;
    this.ivFuncCatalogue = ivFuncCatalogue;
    this.ivFuncModule = ivFuncModule;
    this.ivFuncSpeed = ivFuncSpeed;
    this.ivFuncTimed = ivFuncTimed;
    this.llAudioFunc = llAudioFunc;
    this.llFuncCatalogue = llFuncCatalogue;
    this.llFuncModule = llFuncModule;
    this.llFuncSpeed = llFuncSpeed;
    this.llFuncTimed = llFuncTimed;
    this.progress = progress;
    this.rootView = rootView;
    this.tvAudioCourse = tvAudioCourse;
    this.tvAudioTitle = tvAudioTitle;
    this.tvFuncModule = tvFuncModule;
    this.tvFuncSpeed = tvFuncSpeed;
    this.tvFuncTimed = tvFuncTimed;
    this.tvProCur = tvProCur;
    this.tvProTotal = tvProTotal;
    this.viewOther = viewOther;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the ViewBinding return type so callers can
   * use it as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent and the caller decides where to add getRoot.
   */
  @NonNull
  public static DialogAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static DialogAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is requested. parent is still given so the
    // inflater can build layout parameters that fit it, and the adding is done separately just
    // below.
    View root = inflater.inflate(R.layout.dialog_audio_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required ids, for example a root inflated elsewhere,
   * because findViewById searches the root and all its descendants. Each found view is assigned to
   * a variable of the field's type, so a view of a different class under the right id fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static DialogAudioDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error report below, with id
    // still holding the id that failed; the normal path leaves the block only through the return.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: with both
      // cons_audio_info and img_audio_fast missing, only cons_audio_info is named.
      id = R.id.cons_audio_info;
      ConstraintLayout consAudioInfo = rootView.findViewById(R.id.cons_audio_info);
      if (consAudioInfo == null) {
        break missingId;
      }

      id = R.id.img_audio_fast;
      Jane7DarkImageView imgAudioFast = rootView.findViewById(R.id.img_audio_fast);
      if (imgAudioFast == null) {
        break missingId;
      }

      id = R.id.img_audio_forward;
      Jane7DarkImageView imgAudioForward = rootView.findViewById(R.id.img_audio_forward);
      if (imgAudioForward == null) {
        break missingId;
      }

      id = R.id.img_audio_last;
      ImageView imgAudioLast = rootView.findViewById(R.id.img_audio_last);
      if (imgAudioLast == null) {
        break missingId;
      }

      id = R.id.img_audio_next;
      ImageView imgAudioNext = rootView.findViewById(R.id.img_audio_next);
      if (imgAudioNext == null) {
        break missingId;
      }

      // This id and progress are resolved through com.brironex.prod.app.R, not com.brironex.app.R.
      // Lookup and error report use the same constant.
      id = com.brironex.prod.app.R.id.img_audio_play;
      ImageView imgAudioPlay = rootView.findViewById(com.brironex.prod.app.R.id.img_audio_play);
      if (imgAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_audio_poster;
      Jane7DarkImageView ivAudioPoster = rootView.findViewById(R.id.iv_audio_poster);
      if (ivAudioPoster == null) {
        break missingId;
      }

      id = R.id.iv_func_catalogue;
      Jane7DarkImageView ivFuncCatalogue = rootView.findViewById(R.id.iv_func_catalogue);
      if (ivFuncCatalogue == null) {
        break missingId;
      }

      id = R.id.iv_func_module;
      Jane7DarkImageView ivFuncModule = rootView.findViewById(R.id.iv_func_module);
      if (ivFuncModule == null) {
        break missingId;
      }

      id = R.id.iv_func_speed;
      Jane7DarkImageView ivFuncSpeed = rootView.findViewById(R.id.iv_func_speed);
      if (ivFuncSpeed == null) {
        break missingId;
      }

      id = R.id.iv_func_timed;
      Jane7DarkImageView ivFuncTimed = rootView.findViewById(R.id.iv_func_timed);
      if (ivFuncTimed == null) {
        break missingId;
      }

      id = R.id.ll_audio_func;
      LinearLayout llAudioFunc = rootView.findViewById(R.id.ll_audio_func);
      if (llAudioFunc == null) {
        break missingId;
      }

      id = R.id.ll_func_catalogue;
      LinearLayout llFuncCatalogue = rootView.findViewById(R.id.ll_func_catalogue);
      if (llFuncCatalogue == null) {
        break missingId;
      }

      id = R.id.ll_func_module;
      LinearLayout llFuncModule = rootView.findViewById(R.id.ll_func_module);
      if (llFuncModule == null) {
        break missingId;
      }

      id = R.id.ll_func_speed;
      LinearLayout llFuncSpeed = rootView.findViewById(R.id.ll_func_speed);
      if (llFuncSpeed == null) {
        break missingId;
      }

      id = R.id.ll_func_timed;
      LinearLayout llFuncTimed = rootView.findViewById(R.id.ll_func_timed);
      if (llFuncTimed == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.progress;
      Jane7DarkSeekBar progress = rootView.findViewById(com.brironex.prod.app.R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A root that is not a LinearLayout therefore
      // throws ClassCastException here, after the checks above have passed and before the text
      // views below are checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_audio_course;
      Jane7DarkTextView tvAudioCourse = rootView.findViewById(R.id.tv_audio_course);
      if (tvAudioCourse == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      Jane7DarkTextView tvAudioTitle = rootView.findViewById(R.id.tv_audio_title);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_func_module;
      Jane7DarkTextView tvFuncModule = rootView.findViewById(R.id.tv_func_module);
      if (tvFuncModule == null) {
        break missingId;
      }

      id = R.id.tv_func_speed;
      Jane7DarkTextView tvFuncSpeed = rootView.findViewById(R.id.tv_func_speed);
      if (tvFuncSpeed == null) {
        break missingId;
      }

      id = R.id.tv_func_timed;
      Jane7DarkTextView tvFuncTimed = rootView.findViewById(R.id.tv_func_timed);
      if (tvFuncTimed == null) {
        break missingId;
      }

      id = R.id.tv_pro_cur;
      Jane7FontTextView tvProCur = rootView.findViewById(R.id.tv_pro_cur);
      if (tvProCur == null) {
        break missingId;
      }

      id = R.id.tv_pro_total;
      Jane7FontTextView tvProTotal = rootView.findViewById(R.id.tv_pro_total);
      if (tvProTotal == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = rootView.findViewById(R.id.view_other);
      if (viewOther == null) {
        break missingId;
      }

      // The same root is cast a second time for rootView_, while rootView1 fills the public
      // rootView field.
      return new DialogAudioDetailBinding((LinearLayout) rootView, consAudioInfo, imgAudioFast,
          imgAudioForward, imgAudioLast, imgAudioNext, imgAudioPlay, ivAudioPoster, ivFuncCatalogue,
          ivFuncModule, ivFuncSpeed, ivFuncTimed, llAudioFunc, llFuncCatalogue, llFuncModule,
          llFuncSpeed, llFuncTimed, progress, rootView1, tvAudioCourse, tvAudioTitle, tvFuncModule,
          tvFuncSpeed, tvFuncTimed, tvProCur, tvProTotal, viewOther);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows which
    // package defines the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException instead of returning null, so a caller of bind or inflate
    // either gets a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
