/*
 * Wraps the inflated note-composing layout in one object holding a typed reference to its root and
 * each of sixteen child views. Callers either inflate the layout through inflate, which always
 * ends in bind, or pass an already inflated view to bind directly. bind looks up each child by id
 * in a fixed order and builds the object only when every lookup succeeds; otherwise it throws,
 * naming the first missing id. All fields are final and assigned once, so they keep pointing at
 * the views found when bind ran.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkConstraintLayout;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;
import com.brironex.app.common.view.RoundImageView;
import com.brironex.app.common.view.pic.NineGridRecyclerView;
import com.brironex.app.note.utils.span.TEditText;

public final class ActivitySendNoteBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view given to bind, cast to the layout's
   * root type.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final CheckBox cbNoteShow;

  @NonNull
  public final Jane7DarkConstraintLayout consNoteQuote;

  @NonNull
  public final Jane7DarkImageView imgLinkDelete;

  @NonNull
  public final RoundImageView imgLinkPoster;

  @NonNull
  public final LinearLayout llNoteChooseEit;

  @NonNull
  public final LinearLayout llNoteChooseEmj;

  @NonNull
  public final LinearLayout llNoteChooseLink;

  @NonNull
  public final LinearLayout llNoteChoosePic;

  @NonNull
  public final LinearLayout llNoteChooseTopic;

  @NonNull
  public final LinearLayout llNoteLink;

  @NonNull
  public final NineGridRecyclerView rvNineGrid;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final Jane7DarkTextView tvLinkDesc;

  @NonNull
  public final Jane7DarkTextView tvLinkTitle;

  @NonNull
  public final TextView tvNoteQuote;

  @NonNull
  public final TEditText viewEdNoteDes;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check by the time it arrives here.
   */
  private ActivitySendNoteBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull CheckBox cbNoteShow, @NonNull Jane7DarkConstraintLayout consNoteQuote,
      @NonNull Jane7DarkImageView imgLinkDelete, @NonNull RoundImageView imgLinkPoster,
      @NonNull LinearLayout llNoteChooseEit, @NonNull LinearLayout llNoteChooseEmj,
      @NonNull LinearLayout llNoteChooseLink, @NonNull LinearLayout llNoteChoosePic,
      @NonNull LinearLayout llNoteChooseTopic, @NonNull LinearLayout llNoteLink,
      @NonNull NineGridRecyclerView rvNineGrid, @NonNull Jane7DarkTitleBar titlebar,
      @NonNull Jane7DarkTextView tvLinkDesc, @NonNull Jane7DarkTextView tvLinkTitle,
      @NonNull TextView tvNoteQuote, @NonNull TEditText viewEdNoteDes) {
    this.rootView = rootView;
    this.cbNoteShow = cbNoteShow;
    this.consNoteQuote = consNoteQuote;
    this.imgLinkDelete = imgLinkDelete;
    this.imgLinkPoster = imgLinkPoster;
    this.llNoteChooseEit = llNoteChooseEit;
    this.llNoteChooseEmj = llNoteChooseEmj;
    this.llNoteChooseLink = llNoteChooseLink;
    this.llNoteChoosePic = llNoteChoosePic;
    this.llNoteChooseTopic = llNoteChooseTopic;
    this.llNoteLink = llNoteLink;
    this.rvNineGrid = rvNineGrid;
    this.titlebar = titlebar;
    this.tvLinkDesc = tvLinkDesc;
    this.tvLinkTitle = tvLinkTitle;
    this.tvNoteQuote = tvNoteQuote;
    this.viewEdNoteDes = viewEdNoteDes;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself rather than the
    // parent. A parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_send_note, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's own top view, which is
    // what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendNoteBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break. That is why each step assigns it before calling findViewById.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw
    // below. The label name is separate from the String of the same name declared after the block.
    missingId: {
      id = R.id.cb_note_show;
      // findViewById checks rootView itself and all its descendants, so a view with this id
      // anywhere in the tree satisfies the lookup.
      CheckBox cbNoteShow = rootView.findViewById(id);
      if (cbNoteShow == null) {
        break missingId;
      }

      id = R.id.cons_note_quote;
      Jane7DarkConstraintLayout consNoteQuote = rootView.findViewById(id);
      if (consNoteQuote == null) {
        break missingId;
      }

      id = R.id.img_link_delete;
      Jane7DarkImageView imgLinkDelete = rootView.findViewById(id);
      if (imgLinkDelete == null) {
        break missingId;
      }

      id = R.id.img_link_poster;
      RoundImageView imgLinkPoster = rootView.findViewById(id);
      if (imgLinkPoster == null) {
        break missingId;
      }

      id = R.id.ll_note_choose_eit;
      LinearLayout llNoteChooseEit = rootView.findViewById(id);
      if (llNoteChooseEit == null) {
        break missingId;
      }

      id = R.id.ll_note_choose_emj;
      LinearLayout llNoteChooseEmj = rootView.findViewById(id);
      if (llNoteChooseEmj == null) {
        break missingId;
      }

      id = R.id.ll_note_choose_link;
      LinearLayout llNoteChooseLink = rootView.findViewById(id);
      if (llNoteChooseLink == null) {
        break missingId;
      }

      id = R.id.ll_note_choose_pic;
      LinearLayout llNoteChoosePic = rootView.findViewById(id);
      if (llNoteChoosePic == null) {
        break missingId;
      }

      id = R.id.ll_note_choose_topic;
      LinearLayout llNoteChooseTopic = rootView.findViewById(id);
      if (llNoteChooseTopic == null) {
        break missingId;
      }

      id = R.id.ll_note_link;
      LinearLayout llNoteLink = rootView.findViewById(id);
      if (llNoteLink == null) {
        break missingId;
      }

      // This id is read from com.brironex.prod.app.R, not the R used to inflate; the view in the
      // layout must carry this same id value or the lookup fails here.
      id = com.brironex.prod.app.R.id.rv_nine_grid;
      NineGridRecyclerView rvNineGrid = rootView.findViewById(id);
      if (rvNineGrid == null) {
        break missingId;
      }

      // The titlebar id is also taken from the prod R class rather than the one used to inflate.
      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_link_desc;
      Jane7DarkTextView tvLinkDesc = rootView.findViewById(id);
      if (tvLinkDesc == null) {
        break missingId;
      }

      id = R.id.tv_link_title;
      Jane7DarkTextView tvLinkTitle = rootView.findViewById(id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = R.id.tv_note_quote;
      TextView tvNoteQuote = rootView.findViewById(id);
      if (tvNoteQuote == null) {
        break missingId;
      }

      id = R.id.view_ed_note_des;
      TEditText viewEdNoteDes = rootView.findViewById(id);
      if (viewEdNoteDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a Jane7DarkLinearLayout, even when
      // every child lookup has passed.
      return new ActivitySendNoteBinding((Jane7DarkLinearLayout) rootView, cbNoteShow,
          consNoteQuote, imgLinkDelete, imgLinkPoster, llNoteChooseEit, llNoteChooseEmj,
          llNoteChooseLink, llNoteChoosePic, llNoteChooseTopic, llNoteLink, rvNineGrid, titlebar,
          tvLinkDesc, tvLinkTitle, tvNoteQuote, viewEdNoteDes);
    }
    // Only the first missing view is reported. If both tv_link_desc and tv_link_title are absent,
    // id still holds tv_link_desc's value at the break, so the message names only that one.
    // getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
