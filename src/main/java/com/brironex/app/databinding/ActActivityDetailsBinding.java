/*
 * Binds the act_activity_details layout, rooted in a RelativeLayout, to typed fields. These are
 * SampleControlAudio, SampleControlVideo, MyWebView, ActHeadView, TopScrollView and
 * MySmartRefreshLayout views, plus four RecyclerViews, three LinearLayouts, a Button, a TitleBar
 * and six TextViews. Both inflate overloads build the tree and hand it to bind. bind checks
 * twenty-one ids one after another and builds the binding only when each one is found. The root
 * appears twice in the result, as the private root and as the public rlContent field.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.common.view.SampleControlAudio;
import com.brironex.app.common.view.SampleControlVideo;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.note.view.ActHeadView;

public final class ActActivityDetailsBinding implements ViewBinding {
  /**
   * This holds the same object as rlContent, because bind passes the root for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SampleControlAudio audioAct;

  @NonNull
  public final Button btnActTaskClick;

  @NonNull
  public final LinearLayout llNoteScreen;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llTopNoteScreen;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  /**
   * The root view itself, the same object that getRoot returns, not a separate child found by id.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvNoteList;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final RecyclerView rvTopTab;

  @NonNull
  public final TopScrollView svText;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvClockInDesc;

  @NonNull
  public final TextView tvClockInTitle;

  @NonNull
  public final TextView tvNoteCount;

  @NonNull
  public final TextView tvNoteScreen;

  @NonNull
  public final TextView tvTopNoteCount;

  @NonNull
  public final TextView tvTopNoteScreen;

  @NonNull
  public final SampleControlVideo videoAct;

  @NonNull
  public final ActHeadView viewActHead;

  @NonNull
  public final MyWebView webContent;

  /**
   * Private, so instances come only from bind, after each looked-up argument has been
   * null-checked.
   */
  private ActActivityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull SampleControlAudio audioAct, @NonNull Button btnActTaskClick,
      @NonNull LinearLayout llNoteScreen, @NonNull LinearLayout llTask,
      @NonNull LinearLayout llTopNoteScreen, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvNoteList,
      @NonNull RecyclerView rvTab, @NonNull RecyclerView rvTaskList,
      @NonNull RecyclerView rvTopTab, @NonNull TopScrollView svText, @NonNull TitleBar titlebar,
      @NonNull TextView tvClockInDesc, @NonNull TextView tvClockInTitle,
      @NonNull TextView tvNoteCount, @NonNull TextView tvNoteScreen,
      @NonNull TextView tvTopNoteCount, @NonNull TextView tvTopNoteScreen,
      @NonNull SampleControlVideo videoAct, @NonNull ActHeadView viewActHead,
      @NonNull MyWebView webContent) {
    this.rootView = rootView;
    this.audioAct = audioAct;
    this.btnActTaskClick = btnActTaskClick;
    this.llNoteScreen = llNoteScreen;
    this.llTask = llTask;
    this.llTopNoteScreen = llTopNoteScreen;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rvNoteList = rvNoteList;
    this.rvTab = rvTab;
    this.rvTaskList = rvTaskList;
    this.rvTopTab = rvTopTab;
    this.svText = svText;
    this.titlebar = titlebar;
    this.tvClockInDesc = tvClockInDesc;
    this.tvClockInTitle = tvClockInTitle;
    this.tvNoteCount = tvNoteCount;
    this.tvNoteScreen = tvNoteScreen;
    this.tvTopNoteCount = tvTopNoteCount;
    this.tvTopNoteScreen = tvTopNoteScreen;
    this.videoAct = videoAct;
    this.viewActHead = viewActHead;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params for the root. The addView below
    // is the sole attaching step and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActActivityDetailsBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so the throw below can report the view that failed.
    int id;
    // Any null lookup breaks out of this block to the throw. Lookups follow field-name order, so
    // if both video_act and web_content were absent, the break happens at video_act and only that
    // name is reported.
    missingId: {
      id = R.id.audio_act;
      // A view found under audio_act but of another class fails this cast with ClassCastException.
      // Only an id that is absent altogether leads to the missing-view message.
      SampleControlAudio audioAct = (SampleControlAudio) rootView.findViewById(id);
      if (audioAct == null) {
        break missingId;
      }

      id = R.id.btn_act_task_click;
      Button btnActTaskClick = (Button) rootView.findViewById(id);
      if (btnActTaskClick == null) {
        break missingId;
      }

      id = R.id.ll_note_screen;
      LinearLayout llNoteScreen = (LinearLayout) rootView.findViewById(id);
      if (llNoteScreen == null) {
        break missingId;
      }

      // ll_task, refreshLayout, rv_tab and titlebar come from com.brironex.prod.app.R. Every other id
      // here comes from the app R.
      id = com.brironex.prod.app.R.id.ll_task;
      LinearLayout llTask = (LinearLayout) rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_top_note_screen;
      LinearLayout llTopNoteScreen = (LinearLayout) rootView.findViewById(id);
      if (llTopNoteScreen == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = (MySmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rl_content is the root layout itself
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // The root cast just above runs partway through the sequence. A root that is not a
      // RelativeLayout therefore throws ClassCastException before rv_note_list and the later ids
      // are checked.
      id = R.id.rv_note_list;
      RecyclerView rvNoteList = (RecyclerView) rootView.findViewById(id);
      if (rvNoteList == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv_tab;
      RecyclerView rvTab = (RecyclerView) rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.rv_task_list;
      RecyclerView rvTaskList = (RecyclerView) rootView.findViewById(id);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.rv_top_tab;
      RecyclerView rvTopTab = (RecyclerView) rootView.findViewById(id);
      if (rvTopTab == null) {
        break missingId;
      }

      id = R.id.sv_text;
      TopScrollView svText = (TopScrollView) rootView.findViewById(id);
      if (svText == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = (TitleBar) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_desc;
      TextView tvClockInDesc = (TextView) rootView.findViewById(id);
      if (tvClockInDesc == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_title;
      TextView tvClockInTitle = (TextView) rootView.findViewById(id);
      if (tvClockInTitle == null) {
        break missingId;
      }

      id = R.id.tv_note_count;
      TextView tvNoteCount = (TextView) rootView.findViewById(id);
      if (tvNoteCount == null) {
        break missingId;
      }

      id = R.id.tv_note_screen;
      TextView tvNoteScreen = (TextView) rootView.findViewById(id);
      if (tvNoteScreen == null) {
        break missingId;
      }

      id = R.id.tv_top_note_count;
      TextView tvTopNoteCount = (TextView) rootView.findViewById(id);
      if (tvTopNoteCount == null) {
        break missingId;
      }

      id = R.id.tv_top_note_screen;
      TextView tvTopNoteScreen = (TextView) rootView.findViewById(id);
      if (tvTopNoteScreen == null) {
        break missingId;
      }

      id = R.id.video_act;
      SampleControlVideo videoAct = (SampleControlVideo) rootView.findViewById(id);
      if (videoAct == null) {
        break missingId;
      }

      id = R.id.view_act_head;
      ActHeadView viewActHead = (ActHeadView) rootView.findViewById(id);
      if (viewActHead == null) {
        break missingId;
      }

      id = R.id.web_content;
      MyWebView webContent = (MyWebView) rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups pass. The root is cast again here, and this cast
      // cannot fail once the earlier cast to the same type has succeeded.
      return new ActActivityDetailsBinding((RelativeLayout) rootView, audioAct, btnActTaskClick,
          llNoteScreen, llTask, llTopNoteScreen, refreshLayout, rlContent, rvNoteList, rvTab,
          rvTaskList, rvTopTab, svText, titlebar, tvClockInDesc, tvClockInTitle, tvNoteCount,
          tvNoteScreen, tvTopNoteCount, tvTopNoteScreen, videoAct, viewActHead, webContent);
    }
    // Converts the failing id into its package:id/entry name, so the exception text names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
