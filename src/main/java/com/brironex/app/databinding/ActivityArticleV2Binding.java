/*
 * Binds the activity_article_v2 layout to typed fields, so callers reach its thirteen child views
 * and its ConstraintLayout root without doing their own lookups. Either inflate overload inflates
 * the layout and passes the resulting root to bind. bind resolves each child by id, and only when
 * all thirteen are found does the private constructor store them as final fields. Instances share
 * no state, and every bind call searches the given tree again instead of reusing an earlier
 * result.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brironex.app.R;
import com.brironex.app.common.view.SampleControlVideo;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.VerticalSeekBarView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.view.article.ArtAudioView;
import com.brironex.app.course.view.article.ArtBottomView;
import com.brironex.app.course.view.article.ArtFooterView;
import com.brironex.app.course.view.article.ArtGuideView;
import com.brironex.app.course.view.article.ArtHeadView;
import com.brironex.app.course.view.article.ArtNoteView;

public final class ActivityArticleV2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers can hand the root straight to setContentView or to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout viewAppbar;

  @NonNull
  public final ArtAudioView viewAudio;

  @NonNull
  public final ArtBottomView viewBottom;

  @NonNull
  public final ArtFooterView viewFooter;

  @NonNull
  public final ArtGuideView viewGuide;

  @NonNull
  public final ArtHeadView viewHead;

  @NonNull
  public final ArtNoteView viewNote;

  @NonNull
  public final TopScrollView viewScroll;

  @NonNull
  public final VerticalSeekBarView viewSeekbar;

  @NonNull
  public final SampleControlVideo viewVideo;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * exactly once and never holds null.
   */
  private ActivityArticleV2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContent,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout viewAppbar, @NonNull ArtAudioView viewAudio,
      @NonNull ArtBottomView viewBottom, @NonNull ArtFooterView viewFooter,
      @NonNull ArtGuideView viewGuide, @NonNull ArtHeadView viewHead,
      @NonNull ArtNoteView viewNote, @NonNull TopScrollView viewScroll,
      @NonNull VerticalSeekBarView viewSeekbar, @NonNull SampleControlVideo viewVideo) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.viewAppbar = viewAppbar;
    this.viewAudio = viewAudio;
    this.viewBottom = viewBottom;
    this.viewFooter = viewFooter;
    this.viewGuide = viewGuide;
    this.viewHead = viewHead;
    this.viewNote = viewNote;
    this.viewScroll = viewScroll;
    this.viewSeekbar = viewSeekbar;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, inflation cannot take LayoutParams from a container and nothing is attached,
   * so the caller places the root itself, for example through setContentView.
   */
  @NonNull
  public static ActivityArticleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and the returned
    // View is the layout's own root rather than the parent; bind depends on that, because it
    // searches this view and casts it.
    View root = inflater.inflate(R.layout.activity_article_v2, parent, false);
    // Attaching happens by hand after inflation, so passing attachToParent true with a null parent
    // throws NullPointerException here; callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in field order, so when several views are missing only the first one in this
    // sequence is reported. For example, if both view_audio and view_video are absent, the message
    // names view_audio.
    missingId: {
      id = com.brironex.prod.app.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_appbar;
      AppBarLayout viewAppbar = rootView.findViewById(id);
      if (viewAppbar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_audio;
      ArtAudioView viewAudio = rootView.findViewById(id);
      if (viewAudio == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_bottom;
      ArtBottomView viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_footer;
      ArtFooterView viewFooter = rootView.findViewById(id);
      if (viewFooter == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_guide;
      ArtGuideView viewGuide = rootView.findViewById(id);
      if (viewGuide == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_head;
      ArtHeadView viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_note;
      ArtNoteView viewNote = rootView.findViewById(id);
      if (viewNote == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_scroll;
      TopScrollView viewScroll = rootView.findViewById(id);
      if (viewScroll == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_seekbar;
      VerticalSeekBarView viewSeekbar = rootView.findViewById(id);
      if (viewSeekbar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_video;
      SampleControlVideo viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's outermost element to be a ConstraintLayout. If
      // the children are found under a root of another type, bind fails here with
      // ClassCastException.
      return new ActivityArticleV2Binding((ConstraintLayout) rootView, llContent, refreshLayout,
          toolbar, viewAppbar, viewAudio, viewBottom, viewFooter, viewGuide, viewHead, viewNote,
          viewScroll, viewSeekbar, viewVideo);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so the
    // message points at the layout element; an id unknown to these Resources would raise
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing during bind means no binding with a null field can exist, so a layout that lacks a
    // required id is reported when the screen is set up rather than at the first use of that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
