/*
 * Gives typed, non-null access to the views of the layout R.layout.dialog_share_quote, so callers
 * use fields instead of repeated lookups. A caller either calls one of the inflate methods, which
 * inflate the layout and pass its root to bind, or calls bind directly on a view tree it already
 * inflated. bind looks up each required child in a fixed order and throws at the first one that is
 * absent, so a binding exists only when every field holds a view. Once built, the binding keeps
 * final references, and getRoot returns the top RelativeLayout, which is also the object stored in
 * rlContent.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.RoundImageView;
import com.brironex.app.note.view.MultiImageView;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so one
 * binding always reflects a single inflated tree.
 */
public final class DialogShareQuoteBinding implements ViewBinding {
  /**
   * The top view of the layout; it is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeard;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RoundImageView ivTopPoster;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout shareImg;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final Jane7DarkTextView tvDesc1;

  @NonNull
  public final Jane7DarkTextView tvDesc2;

  @NonNull
  public final Jane7DarkTextView tvName;

  @NonNull
  public final Jane7DarkTextView tvQuote;

  @NonNull
  public final TextView tvQuoteSource;

  @NonNull
  public final Jane7DarkTextView tvSubtitle;

  @NonNull
  public final MultiImageView viewExpandImgs;

  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only way to create a binding, and bind passes no null argument;
   * the argument order must match the call at the end of bind.
   */
  private DialogShareQuoteBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeard, @NonNull ImageView ivQrCode,
      @NonNull RoundImageView ivTopPoster, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlContent,
      @NonNull LinearLayout shareImg, @NonNull LinearLayout sharePyq,
      @NonNull LinearLayout shareWechat, @NonNull ScrollView svContent, @NonNull TextView tvClose,
      @NonNull Jane7DarkTextView tvDesc1, @NonNull Jane7DarkTextView tvDesc2,
      @NonNull Jane7DarkTextView tvName, @NonNull Jane7DarkTextView tvQuote,
      @NonNull TextView tvQuoteSource, @NonNull Jane7DarkTextView tvSubtitle,
      @NonNull MultiImageView viewExpandImgs, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHeard = ivHeard;
    this.ivQrCode = ivQrCode;
    this.ivTopPoster = ivTopPoster;
    this.llBottom = llBottom;
    this.rlBg = rlBg;
    this.rlContent = rlContent;
    this.shareImg = shareImg;
    this.sharePyq = sharePyq;
    this.shareWechat = shareWechat;
    this.svContent = svContent;
    this.tvClose = tvClose;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvName = tvName;
    this.tvQuote = tvQuote;
    this.tvQuoteSource = tvQuoteSource;
    this.tvSubtitle = tvSubtitle;
    this.viewExpandImgs = viewExpandImgs;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must place it, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own top view rather than
    // the parent; passing parent still lets LayoutInflater build layout params for root from it.
    View root = inflater.inflate(R.layout.dialog_share_quote, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a required view is missing, the exception comes
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * The lookups search the whole subtree under rootView, so a view nested at any depth is found;
   * rootView itself must be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static DialogShareQuoteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // A successful run returns from inside this labeled block, so the code after it is reached
    // only through a break, with id holding the ID that failed.
    missingId: {
      id = R.id.iv_heard;
      CircleImageView ivHeard = rootView.findViewById(R.id.iv_heard);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(R.id.iv_qr_code);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_top_poster;
      RoundImageView ivTopPoster = rootView.findViewById(R.id.iv_top_poster);
      if (ivTopPoster == null) {
        break missingId;
      }

      // This ID and several below come from com.brironex.prod.app.R instead of the imported R.
      // Whichever class supplies it, the ID has to exist in the inflated layout.
      id = com.brironex.prod.app.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(com.brironex.prod.app.R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(R.id.rl_bg);
      if (rlBg == null) {
        break missingId;
      }

      // rlContent is the root view itself, cast rather than looked up, so it records no ID and has
      // no null check; rlContent and getRoot() therefore return the same object. If the root is
      // not a RelativeLayout, this cast throws ClassCastException before the lookups that follow
      // run.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = com.brironex.prod.app.R.id.share_img;
      LinearLayout shareImg = rootView.findViewById(com.brironex.prod.app.R.id.share_img);
      if (shareImg == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_pyq;
      LinearLayout sharePyq = rootView.findViewById(com.brironex.prod.app.R.id.share_pyq);
      if (sharePyq == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_wechat;
      LinearLayout shareWechat = rootView.findViewById(com.brironex.prod.app.R.id.share_wechat);
      if (shareWechat == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.sv_content;
      ScrollView svContent = rootView.findViewById(com.brironex.prod.app.R.id.sv_content);
      if (svContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_close;
      TextView tvClose = rootView.findViewById(com.brironex.prod.app.R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc1;
      Jane7DarkTextView tvDesc1 = rootView.findViewById(com.brironex.prod.app.R.id.tv_desc1);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc2;
      Jane7DarkTextView tvDesc2 = rootView.findViewById(com.brironex.prod.app.R.id.tv_desc2);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      Jane7DarkTextView tvName = rootView.findViewById(com.brironex.prod.app.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      Jane7DarkTextView tvQuote = rootView.findViewById(R.id.tv_quote);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.tv_quote_source;
      TextView tvQuoteSource = rootView.findViewById(R.id.tv_quote_source);
      if (tvQuoteSource == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      Jane7DarkTextView tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.view_expand_imgs;
      MultiImageView viewExpandImgs = rootView.findViewById(R.id.view_expand_imgs);
      if (viewExpandImgs == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_line;
      View viewLine = rootView.findViewById(com.brironex.prod.app.R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // This is reached only when all lookups succeed; the root is cast again here for the
      // rootView field.
      return new DialogShareQuoteBinding((RelativeLayout) rootView, ivHeard, ivQrCode, ivTopPoster,
          llBottom, rlBg, rlContent, shareImg, sharePyq, shareWechat, svContent, tvClose, tvDesc1,
          tvDesc2, tvName, tvQuote, tvQuoteSource, tvSubtitle, viewExpandImgs, viewLine);
    }
    // The numeric ID is turned into its full resource name, so the message names the absent view
    // (for example its rl_bg entry) rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not a resources exception, so a caller that
    // catches by type must catch this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
