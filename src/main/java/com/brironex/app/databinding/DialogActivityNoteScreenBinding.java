/*
 * Binds the dialog_activity_note_screen layout, rooted in a RelativeLayout, to nine typed fields
 * for its child views, among them a TEditText, a CheckBox, a ScrollView, a TitleBar and a
 * NineGridRecyclerView. The inflate overloads load the layout and pass its root to bind, which
 * resolves each child by id in declaration order. The first lookup that returns null stops the
 * search and raises a NullPointerException naming that id, so a constructed instance never holds a
 * null field.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.pic.NineGridRecyclerView;
import com.brironex.app.note.utils.span.TEditText;

public final class DialogActivityNoteScreenBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TEditText aetReplay;

  @NonNull
  public final CheckBox cbNoteShare;

  @NonNull
  public final LinearLayout llNoteQuote;

  @NonNull
  public final LinearLayout llNoteTheme;

  @NonNull
  public final NineGridRecyclerView rvNineGrid;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTheme;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private DialogActivityNoteScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TEditText aetReplay, @NonNull CheckBox cbNoteShare, @NonNull LinearLayout llNoteQuote,
      @NonNull LinearLayout llNoteTheme, @NonNull NineGridRecyclerView rvNineGrid,
      @NonNull ScrollView svContent, @NonNull TitleBar titlebar, @NonNull TextView tvTag,
      @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.aetReplay = aetReplay;
    this.cbNoteShare = cbNoteShare;
    this.llNoteQuote = llNoteQuote;
    this.llNoteTheme = llNoteTheme;
    this.rvNineGrid = rvNineGrid;
    this.svContent = svContent;
    this.titlebar = titlebar;
    this.tvTag = tvTag;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityNoteScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityNoteScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the inflated RelativeLayout; with attachToRoot true the
    // inflater would return parent, and the cast in bind would not hold.
    View root = inflater.inflate(R.layout.dialog_activity_note_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityNoteScreenBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, read after the labeled block to build the error message.
    int id;
    missingId: {
      id = R.id.aet_replay;
      // findViewById searches the root and all its descendants, so a view nested at any depth is
      // found.
      TEditText aetReplay = rootView.findViewById(R.id.aet_replay);
      if (aetReplay == null) {
        break missingId;
      }

      id = R.id.cb_note_share;
      CheckBox cbNoteShare = rootView.findViewById(R.id.cb_note_share);
      if (cbNoteShare == null) {
        break missingId;
      }

      id = R.id.ll_note_quote;
      LinearLayout llNoteQuote = rootView.findViewById(R.id.ll_note_quote);
      if (llNoteQuote == null) {
        break missingId;
      }

      id = R.id.ll_note_theme;
      LinearLayout llNoteTheme = rootView.findViewById(R.id.ll_note_theme);
      if (llNoteTheme == null) {
        break missingId;
      }

      // Some ids here come from com.brironex.prod.app.R and others from the imported R. The value
      // stored in id must match the constant passed to findViewById, or the message names the
      // wrong view.
      id = com.brironex.prod.app.R.id.rv_nine_grid;
      NineGridRecyclerView rvNineGrid = rootView.findViewById(com.brironex.prod.app.R.id.rv_nine_grid);
      if (rvNineGrid == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.sv_content;
      ScrollView svContent = rootView.findViewById(com.brironex.prod.app.R.id.sv_content);
      if (svContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(com.brironex.prod.app.R.id.titlebar);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = rootView.findViewById(R.id.tv_theme);
      if (tvTheme == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new DialogActivityNoteScreenBinding((RelativeLayout) rootView, aetReplay, cbNoteShare,
          llNoteQuote, llNoteTheme, rvNineGrid, svContent, titlebar, tvTag, tvTheme);
    }
    // Only reached via break; when several views are absent, only the first in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
