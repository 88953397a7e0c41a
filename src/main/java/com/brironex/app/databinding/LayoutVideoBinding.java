/*
 * Binds the layout_video layout, a RelativeLayout root holding 41 required child views, each
 * exposed as a public final field. The children include three SeekBars, an ENPlayView and an
 * ENDownloadView. The inflate overloads create the tree and pass its root to bind, which looks up
 * every child by id in a fixed order inside a labelled block. If all lookups succeed, the block
 * returns a binding built through the private constructor. The first lookup that returns null
 * breaks out with its id, which becomes a resource name in a NullPointerException.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class LayoutVideoBinding implements ViewBinding {
  /**
   * Held privately and returned only by getRoot(); it is the view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView changeSpeed;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView imgChapterList;

  @NonNull
  public final ImageView imgChapterListOld;

  @NonNull
  public final ImageView imgVideoFunc;

  @NonNull
  public final ImageView imgVideoType;

  @NonNull
  public final ImageView ivLoopOrder;

  @NonNull
  public final ImageView ivLoopRepeat;

  @NonNull
  public final ImageView ivShareInvite;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llLoopOrder;

  @NonNull
  public final LinearLayout llLoopRepeat;

  @NonNull
  public final LinearLayout llShareInvite;

  @NonNull
  public final LinearLayout llVideoMoreHorizontal;

  /**
   * Typed as ENDownloadView, so the layout's loading view must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final SeekBar seekLight;

  @NonNull
  public final SeekBar seekVolume;

  @NonNull
  public final ImageView smallClose;

  /**
   * Likewise typed as ENPlayView, so the view with id start must be assignable to it.
   */
  @NonNull
  public final ENPlayView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView switchSize;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvLoopOrder;

  @NonNull
  public final TextView tvLoopRepeat;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Typed as plain View, so any widget with id view_other is accepted, and its assignment in bind
   * cannot fail by type.
   */
  @NonNull
  public final View viewOther;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null. Many
   * parameters share a type, so arguments out of order would still compile; the call at the end of
   * bind must list them in this exact order.
   */
  private LayoutVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView changeSpeed, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView imgChapterList, @NonNull ImageView imgChapterListOld,
      @NonNull ImageView imgVideoFunc, @NonNull ImageView imgVideoType,
      @NonNull ImageView ivLoopOrder, @NonNull ImageView ivLoopRepeat,
      @NonNull ImageView ivShareInvite, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llLoopOrder,
      @NonNull LinearLayout llLoopRepeat, @NonNull LinearLayout llShareInvite,
      @NonNull LinearLayout llVideoMoreHorizontal, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull RelativeLayout previewLayout,
      @NonNull SeekBar progress, @NonNull SeekBar seekLight, @NonNull SeekBar seekVolume,
      @NonNull ImageView smallClose, @NonNull ENPlayView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView switchSize,
      @NonNull RelativeLayout thumb, @NonNull TextView total, @NonNull TextView tvFive,
      @NonNull TextView tvFour, @NonNull TextView tvLoopOrder, @NonNull TextView tvLoopRepeat,
      @NonNull TextView tvOne, @NonNull TextView tvShare, @NonNull TextView tvSix,
      @NonNull TextView tvThree, @NonNull TextView tvTwo, @NonNull View viewOther) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.changeSpeed = changeSpeed;
    this.current = current;
    this.fullscreen = fullscreen;
    this.imgChapterList = imgChapterList;
    this.imgChapterListOld = imgChapterListOld;
    this.imgVideoFunc = imgVideoFunc;
    this.imgVideoType = imgVideoType;
    this.ivLoopOrder = ivLoopOrder;
    this.ivLoopRepeat = ivLoopRepeat;
    this.ivShareInvite = ivShareInvite;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llLoopOrder = llLoopOrder;
    this.llLoopRepeat = llLoopRepeat;
    this.llShareInvite = llShareInvite;
    this.llVideoMoreHorizontal = llVideoMoreHorizontal;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.seekLight = seekLight;
    this.seekVolume = seekVolume;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.switchSize = switchSize;
    this.thumb = thumb;
    this.total = total;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvLoopOrder = tvLoopOrder;
    this.tvLoopRepeat = tvLoopRepeat;
    this.tvOne = tvOne;
    this.tvShare = tvShare;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null, so the root is built without a container's layout params and left detached;
    // the caller adds getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent instead of the layout root, and
    // bind would then look up ids from the parent; passing false and adding the view below avoids
    // that.
    View root = inflater.inflate(R.layout.layout_video, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The block ends in a return, so code after it runs only after a break, and id then holds the
    // constant of the lookup that failed.
    missingId: {
      // Lookups follow field order and stop at the first null. Example: if back_tiny is absent,
      // back is found and id becomes R.id.back_tiny. The break then skips the remaining 39
      // lookups, and the message names back_tiny only, even if later views are also missing.
      id = R.id.back;
      // findViewById checks rootView itself and then its descendants, returning the first match.
      // If an id appears twice, the field gets whichever view the search reaches first.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      // The assignment casts the generic result; a view with this id of another class throws
      // ClassCastException here rather than the missing-view NullPointerException.
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.change_speed;
      TextView changeSpeed = rootView.findViewById(id);
      if (changeSpeed == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      // Read from com.brironex.prod.app.R, not the imported R; the lookup succeeds only if this
      // constant equals the id used in the inflated layout.
      id = com.brironex.prod.app.R.id.img_chapter_list;
      ImageView imgChapterList = rootView.findViewById(id);
      if (imgChapterList == null) {
        break missingId;
      }

      id = R.id.img_chapter_list_old;
      ImageView imgChapterListOld = rootView.findViewById(id);
      if (imgChapterListOld == null) {
        break missingId;
      }

      id = R.id.img_video_func;
      ImageView imgVideoFunc = rootView.findViewById(id);
      if (imgVideoFunc == null) {
        break missingId;
      }

      id = R.id.img_video_type;
      ImageView imgVideoType = rootView.findViewById(id);
      if (imgVideoType == null) {
        break missingId;
      }

      id = R.id.iv_loop_order;
      ImageView ivLoopOrder = rootView.findViewById(id);
      if (ivLoopOrder == null) {
        break missingId;
      }

      id = R.id.iv_loop_repeat;
      ImageView ivLoopRepeat = rootView.findViewById(id);
      if (ivLoopRepeat == null) {
        break missingId;
      }

      id = R.id.iv_share_invite;
      ImageView ivShareInvite = rootView.findViewById(id);
      if (ivShareInvite == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Containers such as layoutBottom are found like any other view; their nested children are
      // still looked up from rootView, so binding a parent does not change how its children are
      // found.
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // layoutTop is a RelativeLayout while layoutBottom is a LinearLayout; each field type must
      // match its view's class in the layout.
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_loop_order;
      LinearLayout llLoopOrder = rootView.findViewById(id);
      if (llLoopOrder == null) {
        break missingId;
      }

      id = R.id.ll_loop_repeat;
      LinearLayout llLoopRepeat = rootView.findViewById(id);
      if (llLoopRepeat == null) {
        break missingId;
      }

      id = R.id.ll_share_invite;
      LinearLayout llShareInvite = rootView.findViewById(id);
      if (llShareInvite == null) {
        break missingId;
      }

      id = R.id.ll_video_more_horizontal;
      LinearLayout llVideoMoreHorizontal = rootView.findViewById(id);
      if (llVideoMoreHorizontal == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      // Also taken from com.brironex.prod.app.R, as are img_chapter_list and tv_share.
      id = com.brironex.prod.app.R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seek_light;
      // seekLight and seekVolume are both SeekBars, separate from the progress SeekBar bound
      // above; a missing one stops the search at that point like any other.
      SeekBar seekLight = rootView.findViewById(id);
      if (seekLight == null) {
        break missingId;
      }

      id = R.id.seek_volume;
      SeekBar seekVolume = rootView.findViewById(id);
      if (seekVolume == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = rootView.findViewById(id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // The constant carries the layout id's spelling, switchSize, unlike the snake_case ids
      // around it, so the two must stay in step.
      id = R.id.switchSize;
      TextView switchSize = rootView.findViewById(id);
      if (switchSize == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = rootView.findViewById(id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_loop_order;
      TextView tvLoopOrder = rootView.findViewById(id);
      if (tvLoopOrder == null) {
        break missingId;
      }

      id = R.id.tv_loop_repeat;
      TextView tvLoopRepeat = rootView.findViewById(id);
      if (tvLoopRepeat == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = rootView.findViewById(id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view_other;
      // viewOther is the 41st and last lookup; reaching the return below means every earlier
      // lookup found its view.
      View viewOther = rootView.findViewById(id);
      if (viewOther == null) {
        break missingId;
      }

      // The root cast runs only after all 41 children are found, so a root that is not a
      // RelativeLayout throws ClassCastException even when every child exists.
      return new LayoutVideoBinding((RelativeLayout) rootView, back, backTiny, bottomProgressbar,
          changeSpeed, current, fullscreen, imgChapterList, imgChapterListOld, imgVideoFunc,
          imgVideoType, ivLoopOrder, ivLoopRepeat, ivShareInvite, layoutBottom, layoutTop,
          llLoopOrder, llLoopRepeat, llShareInvite, llVideoMoreHorizontal, loading, lockScreen,
          previewLayout, progress, seekLight, seekVolume, smallClose, start, surfaceContainer,
          switchSize, thumb, total, tvFive, tvFour, tvLoopOrder, tvLoopRepeat, tvOne, tvShare,
          tvSix, tvThree, tvTwo, viewOther);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers get either a fully
    // bound object or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
