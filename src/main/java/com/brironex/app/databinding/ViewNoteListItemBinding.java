/*
 * Gives typed access to every view of the note list item layout, so callers need not look up each
 * child by ID themselves. The two inflate methods build the view tree from
 * R.layout.view_note_list_item and pass its root to bind. bind finds each child in a fixed order
 * and fails fast on the first one that is missing. Only bind calls the private constructor, which
 * stores the finished references, so a binding either has all forty views or is never created. The
 * result holds no state beyond those final references, which are fixed once it is built.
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
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.Jane7DarkConstraintLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.note.view.ExpandableTextView;
import com.brironex.app.note.view.MultiImageView;
import com.brironex.app.note.view.NoteListContentView;

public final class ViewNoteListItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the view it receives to
   * that type; getRoot exposes it to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned exactly once in the constructor. bind only passes
   * references whose lookup it has already checked for null, so callers can use these fields
   * without null checks for as long as the binding lives.
   */
  @NonNull
  public final ConstraintLayout consComment;

  @NonNull
  public final ImageView imgBest;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgRelay;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final LinearLayout llBest;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llRelay;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlDelStyle;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlOriginNote;

  @NonNull
  public final Jane7DarkConstraintLayout rlQuote;

  @NonNull
  public final TextView tvBestCount;

  @NonNull
  public final Jane7DarkTextView tvCommentContent;

  @NonNull
  public final TextView tvCommentLine;

  @NonNull
  public final Jane7DarkTextView tvCommentName;

  @NonNull
  public final Jane7DarkTextView tvCommentUnit;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final Jane7DarkTextView tvFollow;

  @NonNull
  public final Jane7DarkTextView tvFollowed;

  @NonNull
  public final Jane7DarkTextView tvHeadLine;

  @NonNull
  public final Jane7DarkTextView tvHigh;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final Jane7DarkTextView tvName;

  @NonNull
  public final Jane7DarkTextView tvOwnShow;

  @NonNull
  public final Jane7DarkTextView tvQuote;

  @NonNull
  public final TextView tvRelayCount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final Jane7DarkTextView tvTime;

  @NonNull
  public final Jane7DarkTextView tvTop;

  @NonNull
  public final MultiImageView viewExpandImgs;

  @NonNull
  public final NoteListContentView viewNoteContent;

  /**
   * Private so that bind is the only way to obtain an instance, which keeps the non-null guarantee
   * on every field. The parameter order must match the argument list at the end of bind, since
   * several neighbouring parameters share a type and a swap would compile without error.
   */
  private ViewNoteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consComment, @NonNull ImageView imgBest, @NonNull ImageView imgMore,
      @NonNull ImageView imgMsg, @NonNull ImageView imgRelay, @NonNull CircleImageView imgUserHead,
      @NonNull ImageView imgUserIcon, @NonNull LinearLayout llBest,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llMore, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llRelay, @NonNull LinearLayout llUser,
      @NonNull RelativeLayout rlDelStyle, @NonNull RelativeLayout rlFollow,
      @NonNull RelativeLayout rlOriginNote, @NonNull Jane7DarkConstraintLayout rlQuote,
      @NonNull TextView tvBestCount, @NonNull Jane7DarkTextView tvCommentContent,
      @NonNull TextView tvCommentLine, @NonNull Jane7DarkTextView tvCommentName,
      @NonNull Jane7DarkTextView tvCommentUnit, @NonNull ExpandableTextView tvContent,
      @NonNull Jane7DarkTextView tvFollow, @NonNull Jane7DarkTextView tvFollowed,
      @NonNull Jane7DarkTextView tvHeadLine, @NonNull Jane7DarkTextView tvHigh,
      @NonNull TextView tvMsgCount, @NonNull Jane7DarkTextView tvName,
      @NonNull Jane7DarkTextView tvOwnShow, @NonNull Jane7DarkTextView tvQuote,
      @NonNull TextView tvRelayCount, @NonNull TextView tvTag, @NonNull Jane7DarkTextView tvTime,
      @NonNull Jane7DarkTextView tvTop, @NonNull MultiImageView viewExpandImgs,
      @NonNull NoteListContentView viewNoteContent) {
    // Plain assignments with no copying or checks; every argument was already validated by bind
    // before it reached this point.
    this.rootView = rootView;
    this.consComment = consComment;
    this.imgBest = imgBest;
    this.imgMore = imgMore;
    this.imgMsg = imgMsg;
    this.imgRelay = imgRelay;
    this.imgUserHead = imgUserHead;
    this.imgUserIcon = imgUserIcon;
    this.llBest = llBest;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llHead = llHead;
    this.llMore = llMore;
    this.llMsg = llMsg;
    this.llRelay = llRelay;
    this.llUser = llUser;
    this.rlDelStyle = rlDelStyle;
    this.rlFollow = rlFollow;
    this.rlOriginNote = rlOriginNote;
    this.rlQuote = rlQuote;
    this.tvBestCount = tvBestCount;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentLine = tvCommentLine;
    this.tvCommentName = tvCommentName;
    this.tvCommentUnit = tvCommentUnit;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvFollowed = tvFollowed;
    this.tvHeadLine = tvHeadLine;
    this.tvHigh = tvHigh;
    this.tvMsgCount = tvMsgCount;
    this.tvName = tvName;
    this.tvOwnShow = tvOwnShow;
    this.tvQuote = tvQuote;
    this.tvRelayCount = tvRelayCount;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.viewExpandImgs = viewExpandImgs;
    this.viewNoteContent = viewNoteContent;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use the
   * root's LinearLayout methods without casting it themselves.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. With a null parent the inflater does not
   * build layout params for the root from its XML layout attributes, so the caller must supply
   * them when adding the view.
   */
  @NonNull
  public static ViewNoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly. Passing a parent with attachToParent false still lets the inflater create layout
   * params that suit that parent type.
   */
  @NonNull
  public static ViewNoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root returned here is the layout's own
    // root view rather than the parent. That root view is what bind must receive.
    View root = inflater.inflate(R.layout.view_note_list_item, parent, false);
    // Attaching is done by hand after inflation, so the root is added to the parent with the
    // layout params the inflater already built from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates the child lookups to bind, so inflated and existing views go through the same
    // checks.
    return bind(root);
  }

  /**
   * Accepts a view tree that was inflated elsewhere, such as an item view handed over by a list
   * adapter. findViewById searches the given view and all of its descendants.
   */
  @NonNull
  public static ViewNoteListItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being attempted, so that after a break it names exactly the view
    // that was not found.
    int id;
    // Labeled block used as a forward jump. Any failed lookup breaks out to the error code after
    // the block, and reaching the end of the block means every view was found. The lookups run in
    // field order and stop at the first miss. For example, if img_msg is absent, id still holds
    // R.id.img_msg when the break happens, and the later views are never searched.
    missingId: {
      // id is set before each findViewById call rather than after it, so it is already correct
      // when the null check that follows triggers the break.
      id = R.id.cons_comment;
      ConstraintLayout consComment = rootView.findViewById(R.id.cons_comment);
      if (consComment == null) {
        break missingId;
      }

      id = R.id.img_best;
      ImageView imgBest = rootView.findViewById(R.id.img_best);
      if (imgBest == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(R.id.img_more);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = rootView.findViewById(R.id.img_msg);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_relay;
      ImageView imgRelay = rootView.findViewById(R.id.img_relay);
      if (imgRelay == null) {
        break missingId;
      }

      // The IDs for img_user_head, ll_bottom, ll_content, ll_user, tv_content, tv_name and tv_time
      // are read from com.brironex.prod.app.R instead of the module's own R. Each one must match
      // the ID the layout actually assigns, or the lookup returns null and bind throws.
      id = com.brironex.prod.app.R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(com.brironex.prod.app.R.id.img_user_head);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      ImageView imgUserIcon = rootView.findViewById(R.id.img_user_icon);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_best;
      LinearLayout llBest = rootView.findViewById(R.id.ll_best);
      if (llBest == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(com.brironex.prod.app.R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(com.brironex.prod.app.R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(R.id.ll_head);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(R.id.ll_more);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(R.id.ll_msg);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_relay;
      LinearLayout llRelay = rootView.findViewById(R.id.ll_relay);
      if (llRelay == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(com.brironex.prod.app.R.id.ll_user);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rl_del_style;
      RelativeLayout rlDelStyle = rootView.findViewById(R.id.rl_del_style);
      if (rlDelStyle == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = rootView.findViewById(R.id.rl_follow);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.rl_origin_note;
      RelativeLayout rlOriginNote = rootView.findViewById(R.id.rl_origin_note);
      if (rlOriginNote == null) {
        break missingId;
      }

      id = R.id.rl_quote;
      Jane7DarkConstraintLayout rlQuote = rootView.findViewById(R.id.rl_quote);
      if (rlQuote == null) {
        break missingId;
      }

      id = R.id.tv_best_count;
      TextView tvBestCount = rootView.findViewById(R.id.tv_best_count);
      if (tvBestCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      Jane7DarkTextView tvCommentContent = rootView.findViewById(R.id.tv_comment_content);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_line;
      TextView tvCommentLine = rootView.findViewById(R.id.tv_comment_line);
      if (tvCommentLine == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      Jane7DarkTextView tvCommentName = rootView.findViewById(R.id.tv_comment_name);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_unit;
      Jane7DarkTextView tvCommentUnit = rootView.findViewById(R.id.tv_comment_unit);
      if (tvCommentUnit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_content;
      ExpandableTextView tvContent = rootView.findViewById(com.brironex.prod.app.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      Jane7DarkTextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_followed;
      Jane7DarkTextView tvFollowed = rootView.findViewById(R.id.tv_followed);
      if (tvFollowed == null) {
        break missingId;
      }

      id = R.id.tv_head_line;
      Jane7DarkTextView tvHeadLine = rootView.findViewById(R.id.tv_head_line);
      if (tvHeadLine == null) {
        break missingId;
      }

      id = R.id.tv_high;
      Jane7DarkTextView tvHigh = rootView.findViewById(R.id.tv_high);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = rootView.findViewById(R.id.tv_msg_count);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = rootView.findViewById(com.brironex.prod.app.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_own_show;
      Jane7DarkTextView tvOwnShow = rootView.findViewById(R.id.tv_own_show);
      if (tvOwnShow == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      Jane7DarkTextView tvQuote = rootView.findViewById(R.id.tv_quote);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tv_relay_count;
      TextView tvRelayCount = rootView.findViewById(R.id.tv_relay_count);
      if (tvRelayCount == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_time;
      Jane7DarkTextView tvTime = rootView.findViewById(com.brironex.prod.app.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      Jane7DarkTextView tvTop = rootView.findViewById(R.id.tv_top);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_expand_imgs;
      MultiImageView viewExpandImgs = rootView.findViewById(R.id.view_expand_imgs);
      if (viewExpandImgs == null) {
        break missingId;
      }

      id = R.id.view_note_content;
      NoteListContentView viewNoteContent = rootView.findViewById(R.id.view_note_content);
      if (viewNoteContent == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout, and that exception is separate from the missing-view error
      // below.
      return new ViewNoteListItemBinding((LinearLayout) rootView, consComment, imgBest, imgMore,
          imgMsg, imgRelay, imgUserHead, imgUserIcon, llBest, llBottom, llContent, llHead, llMore,
          llMsg, llRelay, llUser, rlDelStyle, rlFollow, rlOriginNote, rlQuote, tvBestCount,
          tvCommentContent, tvCommentLine, tvCommentName, tvCommentUnit, tvContent, tvFollow,
          tvFollowed, tvHeadLine, tvHigh, tvMsgCount, tvName, tvOwnShow, tvQuote, tvRelayCount,
          tvTag, tvTime, tvTop, viewExpandImgs, viewNoteContent);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form. The message
    // then names the view in readable form instead of as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message names the first view that could not be found,
    // so a layout that lacks any required view fails here at bind time. Without this check the
    // failure would surface later, when code first uses a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
