/*
 * Ties the activity_lecture layout to final, typed references to its 22 named child views plus its
 * RelativeLayout root, so callers reach those views without their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each id once, in field
 * order, and either builds the instance or throws on the first view it cannot find. Only bind
 * calls the private constructor, so every public field of an instance a caller holds is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActivityLectureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, already cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llVipEnd;

  @NonNull
  public final ImageView oldWithNew;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ImageView shareInvite;

  @NonNull
  public final ImageView shareVipInviteGuide;

  @NonNull
  public final RelativeLayout shareVipLayoutGuide;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipEndTime;

  @NonNull
  public final TextView tvVipRenew;

  @NonNull
  public final MyWebView webContent;

  /**
   * Only stores references and checks nothing itself, so the non-null promise on each field rests
   * on bind having tested every argument before this call.
   */
  private ActivityLectureBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgHead,
      @NonNull ImageView imgLogo, @NonNull LinearLayout llTitle, @NonNull LinearLayout llVipEnd,
      @NonNull ImageView oldWithNew, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBottom, @NonNull ImageView shareInvite,
      @NonNull ImageView shareVipInviteGuide, @NonNull RelativeLayout shareVipLayoutGuide,
      @NonNull TitleBar titlebar, @NonNull TextView tvApply, @NonNull TextView tvAuthor,
      @NonNull TextView tvDesc, @NonNull TextView tvIntro, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvVip,
      @NonNull TextView tvVipEndTime, @NonNull TextView tvVipRenew, @NonNull MyWebView webContent) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgLogo = imgLogo;
    this.llTitle = llTitle;
    this.llVipEnd = llVipEnd;
    this.oldWithNew = oldWithNew;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.shareInvite = shareInvite;
    this.shareVipInviteGuide = shareVipInviteGuide;
    this.shareVipLayoutGuide = shareVipLayoutGuide;
    this.titlebar = titlebar;
    this.tvApply = tvApply;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvIntro = tvIntro;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
    this.tvVipEndTime = tvVipEndTime;
    this.tvVipRenew = tvVipRenew;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container and
    // nothing is attached; the caller must place getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true; a given parent only
    // supplies layout params for the root, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_lecture, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLectureBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.img_head;
      // findViewById searches rootView itself and all its descendants and returns the first match,
      // so an id used twice in the layout binds to whichever view comes first in the tree.
      CircleImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // Some ids come from com.brironex.prod.app.R rather than the imported R. Whichever class
      // supplies it, the id must be the one used in the inflated layout, or the lookup returns
      // null and bind throws.
      id = com.brironex.prod.app.R.id.img_logo;
      // findViewById returns a generic type that is cast to ImageView on assignment, so a view
      // with this id but of an unrelated class throws ClassCastException here instead of reaching
      // the missing-view message.
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_vip_end;
      LinearLayout llVipEnd = rootView.findViewById(id);
      if (llVipEnd == null) {
        break missingId;
      }

      id = R.id.old_with_new;
      ImageView oldWithNew = rootView.findViewById(id);
      if (oldWithNew == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.share_invite;
      ImageView shareInvite = rootView.findViewById(id);
      if (shareInvite == null) {
        break missingId;
      }

      id = R.id.share_vip_invite_guide;
      ImageView shareVipInviteGuide = rootView.findViewById(id);
      if (shareVipInviteGuide == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_vip_layout_guide;
      RelativeLayout shareVipLayoutGuide = rootView.findViewById(id);
      if (shareVipLayoutGuide == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_vip_end_time;
      TextView tvVipEndTime = rootView.findViewById(id);
      if (tvVipEndTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_vip_renew;
      TextView tvVipRenew = rootView.findViewById(id);
      if (tvVipRenew == null) {
        break missingId;
      }

      id = R.id.web_content;
      MyWebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every id
      // was found, for example when bind is handed a different layout that reuses all these ids.
      return new ActivityLectureBinding((RelativeLayout) rootView, imgHead, imgLogo, llTitle,
          llVipEnd, oldWithNew, refreshLayout, rlBottom, shareInvite, shareVipInviteGuide,
          shareVipLayoutGuide, titlebar, tvApply, tvAuthor, tvDesc, tvIntro, tvLabel, tvName,
          tvTitle, tvVip, tvVipEndTime, tvVipRenew, webContent);
    }
    // getResourceName gives the full resource name, so a missing web_content yields a message
    // ending in id/web_content; when several views are absent, only the first one looked up is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as a NullPointerException carrying the resource name, and
    // no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
