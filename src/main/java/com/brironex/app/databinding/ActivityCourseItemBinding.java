/*
 * Binds the views of the activity_course_item layout to typed final fields, so callers reach each
 * view without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root view straight to bind.
 * bind looks up each required id under the root in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. If every id is found, it casts the root to
 * Jane7DarkRelativeLayout and passes it with all found views to the private constructor. The
 * resulting object only holds these references and exposes the root through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.DefaultSwitch;
import com.brironex.app.common.view.Jane7DarkConstraintLayout;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DisclaimerLayout;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.VerticalSeekBarView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.course.view.AdvertisingSpaceView;

/**
 * Every public field is final and assigned once in the constructor. The constructor is private,
 * and bind calls it only after every lookup has returned non-null, so no field is ever null on an
 * instance. The class holds references only; it adds no listeners or state of its own.
 */
public final class ActivityCourseItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. This is the view passed to bind rather than a child
   * found by id, so it has no lookup step of its own.
   */
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  /**
   * First field in the fixed alphabetical order that bind checks. When its id is absent, it is the
   * one named in the exception, whatever other ids are also missing.
   */
  @NonNull
  public final RelativeLayout audioLayoutGuide;

  @NonNull
  public final Jane7DarkImageView btnBottomReply;

  @NonNull
  public final Jane7DarkRelativeLayout consContent;

  @NonNull
  public final ConstraintLayout consNovicePolite;

  @NonNull
  public final LinearLayout extendContentLayout;

  @NonNull
  public final RecyclerView extendContentRv;

  @NonNull
  public final ImageView imgAudioPlay;

  @NonNull
  public final Jane7DarkImageView imgBottomCollect;

  @NonNull
  public final Jane7DarkImageView imgBottomLike;

  @NonNull
  public final Jane7DarkImageView imgChapterList;

  @NonNull
  public final ImageView imgWorkBg;

  @NonNull
  public final ImageView imgWorkSuccess;

  @NonNull
  public final ImageView ivGuideAudio;

  @NonNull
  public final ImageView ivGuideScroll;

  @NonNull
  public final ImageView ivMiniBlurry;

  @NonNull
  public final ImageView ivNovicePoliteClose;

  @NonNull
  public final ImageView ivNovicePolitePoster;

  @NonNull
  public final ImageView ivParentTitle;

  @NonNull
  public final ImageView ivShareInvite;

  @NonNull
  public final Jane7DarkImageView ivTitle;

  @NonNull
  public final Jane7DarkImageView ivTopBg;

  /**
   * Declared as ConstraintLayout despite the iv prefix. The view with id iv_vip_course must be a
   * ConstraintLayout or a subclass; otherwise the assignment in bind fails with a
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout ivVipCourse;

  @NonNull
  public final Jane7DarkImageView ivWechatFollow;

  @NonNull
  public final Jane7DisclaimerLayout layoutDisclaimer;

  @NonNull
  public final RelativeLayout layoutGuide;

  /**
   * A ConstraintLayout Guideline, looked up like any other view. It must exist under id line_work
   * for bind to succeed.
   */
  @NonNull
  public final Guideline lineWork;

  @NonNull
  public final LinearLayout llAudioPlay;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBarTitle;

  @NonNull
  public final LinearLayout llBottomCollect;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final LinearLayout llBottomLike;

  @NonNull
  public final LinearLayout llBottomReply;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Jane7DarkLinearLayout llNoteTitle;

  @NonNull
  public final LinearLayout llNovicePoliteContent;

  @NonNull
  public final LinearLayout llParentTitle;

  @NonNull
  public final LinearLayout llSettingMore;

  @NonNull
  public final LinearLayout llShareInvite;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llVipEnd;

  /**
   * Typed ConstraintLayout, although named with the ll prefix that the LinearLayout fields use. If
   * the view's class in the layout changes, this type, the constructor parameter and the local in
   * bind must change together.
   */
  @NonNull
  public final ConstraintLayout llVipNoviceContent;

  /**
   * Also a ConstraintLayout despite its ll prefix, with the same type rule as the field above.
   */
  @NonNull
  public final ConstraintLayout llVipNoviceTop;

  @NonNull
  public final Jane7DarkConstraintLayout recommendContentLayout;

  @NonNull
  public final RecyclerView recommendContentRv;

  /**
   * Its id, refreshLayout, is camelCase in the resources, unlike the snake_case ids of the other
   * fields. The field name matches that id as written, and the id is read from the
   * com.brironex.prod.app.R class.
   */
  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final Jane7DarkRelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlModuleMini;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Jane7DarkRelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final Jane7DarkRelativeLayout rlVip;

  @NonNull
  public final RelativeLayout rlVipGulide;

  /**
   * A ConstraintLayout despite the rl prefix that most RelativeLayout fields carry, so the view
   * under rl_work must be a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout rlWork;

  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final RelativeLayout scrollLayoutGuide;

  @NonNull
  public final ImageView shareIntegralInviteGuide;

  @NonNull
  public final RelativeLayout shareIntegralLayoutGuide;

  @NonNull
  public final ImageView shareVipInviteGuide;

  @NonNull
  public final RelativeLayout shareVipLayoutGuide;

  @NonNull
  public final TopScrollView svText;

  @NonNull
  public final MyCommonTabLayout tabComment;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final Jane7DarkTextView tvBottomCollectCount;

  @NonNull
  public final Jane7DarkTextView tvBottomLikeCount;

  @NonNull
  public final Jane7DarkTextView tvBottomReplyCount;

  @NonNull
  public final Jane7DarkTextView tvExtendContentTitle;

  @NonNull
  public final TextView tvGuideAudio;

  @NonNull
  public final TextView tvGuideScroll;

  @NonNull
  public final Jane7DarkTextView tvNoteCount;

  @NonNull
  public final Jane7DarkTextView tvParentTime;

  @NonNull
  public final TextView tvParentTitle;

  @NonNull
  public final Jane7DarkTextView tvReply;

  @NonNull
  public final Jane7DarkTextView tvShare;

  @NonNull
  public final Jane7DarkTextView tvTitle;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipEndTime;

  @NonNull
  public final TextView tvVipRenew;

  @NonNull
  public final Jane7DarkTextView tvWorkBtn;

  /**
   * Typed with AdvertisingSpaceView from the course.view package. The view under view_ad_space
   * must be that class or a subclass, or the lookup's assignment throws a ClassCastException.
   */
  @NonNull
  public final AdvertisingSpaceView viewAdSpace;

  @NonNull
  public final VerticalSeekBarView viewSeekbar;

  @NonNull
  public final DefaultSwitch viewSwitch;

  /**
   * Typed as plain View, so a widget of any class under id view_text satisfies the lookup. Only
   * its presence is checked.
   */
  @NonNull
  public final View viewText;

  @NonNull
  public final LinearLayout vipFreeLayoutGuide;

  /**
   * webContent and webContentMini share the MyWebView type. Each id is looked up separately and
   * both must be present.
   */
  @NonNull
  public final MyWebView webContent;

  /**
   * Last field and last lookup in bind. It is reported as missing only when every other id was
   * found.
   */
  @NonNull
  public final MyWebView webContentMini;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type; sixteen are
   * LinearLayout, for example. The argument order in bind is therefore the only thing tying each
   * view to its field, and a swapped pair of same-typed arguments would still compile and bind the
   * wrong view.
   */
  private ActivityCourseItemBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull RelativeLayout audioLayoutGuide, @NonNull Jane7DarkImageView btnBottomReply,
      @NonNull Jane7DarkRelativeLayout consContent, @NonNull ConstraintLayout consNovicePolite,
      @NonNull LinearLayout extendContentLayout, @NonNull RecyclerView extendContentRv,
      @NonNull ImageView imgAudioPlay, @NonNull Jane7DarkImageView imgBottomCollect,
      @NonNull Jane7DarkImageView imgBottomLike, @NonNull Jane7DarkImageView imgChapterList,
      @NonNull ImageView imgWorkBg, @NonNull ImageView imgWorkSuccess,
      @NonNull ImageView ivGuideAudio, @NonNull ImageView ivGuideScroll,
      @NonNull ImageView ivMiniBlurry, @NonNull ImageView ivNovicePoliteClose,
      @NonNull ImageView ivNovicePolitePoster, @NonNull ImageView ivParentTitle,
      @NonNull ImageView ivShareInvite, @NonNull Jane7DarkImageView ivTitle,
      @NonNull Jane7DarkImageView ivTopBg, @NonNull ConstraintLayout ivVipCourse,
      @NonNull Jane7DarkImageView ivWechatFollow, @NonNull Jane7DisclaimerLayout layoutDisclaimer,
      @NonNull RelativeLayout layoutGuide, @NonNull Guideline lineWork,
      @NonNull LinearLayout llAudioPlay, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llBarTitle, @NonNull LinearLayout llBottomCollect,
      @NonNull LinearLayout llBottomContent, @NonNull LinearLayout llBottomLike,
      @NonNull LinearLayout llBottomReply, @NonNull LinearLayout llContent,
      @NonNull Jane7DarkLinearLayout llNoteTitle, @NonNull LinearLayout llNovicePoliteContent,
      @NonNull LinearLayout llParentTitle, @NonNull LinearLayout llSettingMore,
      @NonNull LinearLayout llShareInvite, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llVipEnd, @NonNull ConstraintLayout llVipNoviceContent,
      @NonNull ConstraintLayout llVipNoviceTop,
      @NonNull Jane7DarkConstraintLayout recommendContentLayout,
      @NonNull RecyclerView recommendContentRv, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull Jane7DarkRelativeLayout rlAudio, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlModuleMini, @NonNull RelativeLayout rlTitle,
      @NonNull Jane7DarkRelativeLayout rlTitleBar, @NonNull RelativeLayout rlVideo,
      @NonNull Jane7DarkRelativeLayout rlVip, @NonNull RelativeLayout rlVipGulide,
      @NonNull ConstraintLayout rlWork, @NonNull RecyclerView rvNote,
      @NonNull RelativeLayout scrollLayoutGuide, @NonNull ImageView shareIntegralInviteGuide,
      @NonNull RelativeLayout shareIntegralLayoutGuide, @NonNull ImageView shareVipInviteGuide,
      @NonNull RelativeLayout shareVipLayoutGuide, @NonNull TopScrollView svText,
      @NonNull MyCommonTabLayout tabComment, @NonNull TextView tvBarTitle,
      @NonNull Jane7DarkTextView tvBottomCollectCount,
      @NonNull Jane7DarkTextView tvBottomLikeCount,
      @NonNull Jane7DarkTextView tvBottomReplyCount,
      @NonNull Jane7DarkTextView tvExtendContentTitle, @NonNull TextView tvGuideAudio,
      @NonNull TextView tvGuideScroll, @NonNull Jane7DarkTextView tvNoteCount,
      @NonNull Jane7DarkTextView tvParentTime, @NonNull TextView tvParentTitle,
      @NonNull Jane7DarkTextView tvReply, @NonNull Jane7DarkTextView tvShare,
      @NonNull Jane7DarkTextView tvTitle, @NonNull TextView tvVip, @NonNull TextView tvVipEndTime,
      @NonNull TextView tvVipRenew, @NonNull Jane7DarkTextView tvWorkBtn,
      @NonNull AdvertisingSpaceView viewAdSpace, @NonNull VerticalSeekBarView viewSeekbar,
      @NonNull DefaultSwitch viewSwitch, @NonNull View viewText,
      @NonNull LinearLayout vipFreeLayoutGuide, @NonNull MyWebView webContent,
      @NonNull MyWebView webContentMini) {
    // Plain field assignments with no checks and no copies. The non-null guarantee comes from the
    // checks in bind, not from anything here.
    this.rootView = rootView;
    this.audioLayoutGuide = audioLayoutGuide;
    this.btnBottomReply = btnBottomReply;
    this.consContent = consContent;
    this.consNovicePolite = consNovicePolite;
    this.extendContentLayout = extendContentLayout;
    this.extendContentRv = extendContentRv;
    this.imgAudioPlay = imgAudioPlay;
    this.imgBottomCollect = imgBottomCollect;
    this.imgBottomLike = imgBottomLike;
    this.imgChapterList = imgChapterList;
    this.imgWorkBg = imgWorkBg;
    this.imgWorkSuccess = imgWorkSuccess;
    this.ivGuideAudio = ivGuideAudio;
    this.ivGuideScroll = ivGuideScroll;
    this.ivMiniBlurry = ivMiniBlurry;
    this.ivNovicePoliteClose = ivNovicePoliteClose;
    this.ivNovicePolitePoster = ivNovicePolitePoster;
    this.ivParentTitle = ivParentTitle;
    this.ivShareInvite = ivShareInvite;
    this.ivTitle = ivTitle;
    this.ivTopBg = ivTopBg;
    this.ivVipCourse = ivVipCourse;
    this.ivWechatFollow = ivWechatFollow;
    this.layoutDisclaimer = layoutDisclaimer;
    this.layoutGuide = layoutGuide;
    this.lineWork = lineWork;
    this.llAudioPlay = llAudioPlay;
    this.llBack = llBack;
    this.llBarTitle = llBarTitle;
    this.llBottomCollect = llBottomCollect;
    this.llBottomContent = llBottomContent;
    this.llBottomLike = llBottomLike;
    this.llBottomReply = llBottomReply;
    this.llContent = llContent;
    this.llNoteTitle = llNoteTitle;
    this.llNovicePoliteContent = llNovicePoliteContent;
    this.llParentTitle = llParentTitle;
    this.llSettingMore = llSettingMore;
    this.llShareInvite = llShareInvite;
    this.llTitle = llTitle;
    this.llVipEnd = llVipEnd;
    this.llVipNoviceContent = llVipNoviceContent;
    this.llVipNoviceTop = llVipNoviceTop;
    this.recommendContentLayout = recommendContentLayout;
    this.recommendContentRv = recommendContentRv;
    this.refreshLayout = refreshLayout;
    this.rlAudio = rlAudio;
    this.rlBottom = rlBottom;
    this.rlModuleMini = rlModuleMini;
    this.rlTitle = rlTitle;
    this.rlTitleBar = rlTitleBar;
    this.rlVideo = rlVideo;
    this.rlVip = rlVip;
    this.rlVipGulide = rlVipGulide;
    this.rlWork = rlWork;
    this.rvNote = rvNote;
    this.scrollLayoutGuide = scrollLayoutGuide;
    this.shareIntegralInviteGuide = shareIntegralInviteGuide;
    this.shareIntegralLayoutGuide = shareIntegralLayoutGuide;
    this.shareVipInviteGuide = shareVipInviteGuide;
    this.shareVipLayoutGuide = shareVipLayoutGuide;
    this.svText = svText;
    this.tabComment = tabComment;
    this.tvBarTitle = tvBarTitle;
    this.tvBottomCollectCount = tvBottomCollectCount;
    this.tvBottomLikeCount = tvBottomLikeCount;
    this.tvBottomReplyCount = tvBottomReplyCount;
    this.tvExtendContentTitle = tvExtendContentTitle;
    this.tvGuideAudio = tvGuideAudio;
    this.tvGuideScroll = tvGuideScroll;
    this.tvNoteCount = tvNoteCount;
    this.tvParentTime = tvParentTime;
    this.tvParentTitle = tvParentTitle;
    this.tvReply = tvReply;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
    this.tvVipEndTime = tvVipEndTime;
    this.tvVipRenew = tvVipRenew;
    this.tvWorkBtn = tvWorkBtn;
    this.viewAdSpace = viewAdSpace;
    this.viewSeekbar = viewSeekbar;
    this.viewSwitch = viewSwitch;
    this.viewText = viewText;
    this.vipFreeLayoutGuide = vipFreeLayoutGuide;
    this.webContent = webContent;
    this.webContentMini = webContentMini;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower Jane7DarkRelativeLayout return type, so
   * callers get the concrete root type without a cast. It returns the same object that was passed
   * to bind; after inflate, that is the layout's top view.
   */
  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout_ attributes are not turned
   * into LayoutParams. The caller must place the returned root somewhere itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so this path never reaches
    // parent.addView.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the layout
   * is still inflated, and then parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed to false even when the caller asked to attach. A non-null
    // parent is still used to build the root's LayoutParams, and the return value is the inflated
    // top view itself, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.activity_course_item, parent, false);
    // Attaching by hand keeps root pointing at the layout's top view. With attachToRoot true,
    // LayoutInflater would return the parent instead, and bind would search from and cast the
    // wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any id is missing, bind throws here. By then the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must contain every required id with a matching view class, and rootView itself must
   * be a Jane7DarkRelativeLayout or a subclass, or the final cast throws a ClassCastException.
   * Each lookup searches rootView and then its descendants. When an id occurs more than once in
   * the tree, the first match in that traversal is used.
   */
  @NonNull
  public static ActivityCourseItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break it still holds the id that was not found,
    // and the error path after the block relies on that to name it.
    int id;
    // A labeled block that gives every failed lookup a single exit. Each null check breaks out,
    // skipping the constructor call, and control falls through to the throw below. When all
    // lookups succeed, the return inside the block leaves the method, so the code after the block
    // runs only on failure.
    missingId: {
      // Ids are checked in field order, which runs alphabetically by field name. If several views
      // are missing, only the first in this order is reported. For example, a layout lacking both
      // btn_bottom_reply and web_content reports btn_bottom_reply, because btnBottomReply is
      // checked second and webContent near the end.
      id = com.brironex.prod.app.R.id.audio_layout_guide;
      // findViewById returns null when no view under rootView has this id. The declared local type
      // also fixes the expected class: a view of another class fails with a ClassCastException at
      // this assignment and never reaches the null check.
      RelativeLayout audioLayoutGuide = rootView.findViewById(id);
      if (audioLayoutGuide == null) {
        break missingId;
      }

      // This id and several below are read from the fully qualified com.brironex.prod.app.R class
      // instead of the imported R. findViewById only receives the resulting int, so each constant
      // must equal the id the inflated layout gave that view, or the lookup returns null and bind
      // throws.
      id = com.brironex.prod.app.R.id.btn_bottom_reply;
      Jane7DarkImageView btnBottomReply = rootView.findViewById(id);
      if (btnBottomReply == null) {
        break missingId;
      }

      id = R.id.cons_content;
      Jane7DarkRelativeLayout consContent = rootView.findViewById(id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.cons_novice_polite;
      ConstraintLayout consNovicePolite = rootView.findViewById(id);
      if (consNovicePolite == null) {
        break missingId;
      }

      id = R.id.extend_content_layout;
      LinearLayout extendContentLayout = rootView.findViewById(id);
      if (extendContentLayout == null) {
        break missingId;
      }

      id = R.id.extend_content_rv;
      RecyclerView extendContentRv = rootView.findViewById(id);
      if (extendContentRv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_audio_play;
      ImageView imgAudioPlay = rootView.findViewById(id);
      if (imgAudioPlay == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_bottom_collect;
      Jane7DarkImageView imgBottomCollect = rootView.findViewById(id);
      if (imgBottomCollect == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_bottom_like;
      Jane7DarkImageView imgBottomLike = rootView.findViewById(id);
      if (imgBottomLike == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_chapter_list;
      Jane7DarkImageView imgChapterList = rootView.findViewById(id);
      if (imgChapterList == null) {
        break missingId;
      }

      id = R.id.img_work_bg;
      ImageView imgWorkBg = rootView.findViewById(id);
      if (imgWorkBg == null) {
        break missingId;
      }

      id = R.id.img_work_success;
      ImageView imgWorkSuccess = rootView.findViewById(id);
      if (imgWorkSuccess == null) {
        break missingId;
      }

      id = R.id.iv_guide_audio;
      ImageView ivGuideAudio = rootView.findViewById(id);
      if (ivGuideAudio == null) {
        break missingId;
      }

      id = R.id.iv_guide_scroll;
      ImageView ivGuideScroll = rootView.findViewById(id);
      if (ivGuideScroll == null) {
        break missingId;
      }

      id = R.id.iv_mini_blurry;
      ImageView ivMiniBlurry = rootView.findViewById(id);
      if (ivMiniBlurry == null) {
        break missingId;
      }

      id = R.id.iv_novice_polite_close;
      ImageView ivNovicePoliteClose = rootView.findViewById(id);
      if (ivNovicePoliteClose == null) {
        break missingId;
      }

      id = R.id.iv_novice_polite_poster;
      ImageView ivNovicePolitePoster = rootView.findViewById(id);
      if (ivNovicePolitePoster == null) {
        break missingId;
      }

      id = R.id.iv_parent_title;
      ImageView ivParentTitle = rootView.findViewById(id);
      if (ivParentTitle == null) {
        break missingId;
      }

      id = R.id.iv_share_invite;
      ImageView ivShareInvite = rootView.findViewById(id);
      if (ivShareInvite == null) {
        break missingId;
      }

      id = R.id.iv_title;
      Jane7DarkImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      Jane7DarkImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_course;
      ConstraintLayout ivVipCourse = rootView.findViewById(id);
      if (ivVipCourse == null) {
        break missingId;
      }

      id = R.id.iv_wechat_follow;
      Jane7DarkImageView ivWechatFollow = rootView.findViewById(id);
      if (ivWechatFollow == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.layout_disclaimer;
      Jane7DisclaimerLayout layoutDisclaimer = rootView.findViewById(id);
      if (layoutDisclaimer == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      RelativeLayout layoutGuide = rootView.findViewById(id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.line_work;
      Guideline lineWork = rootView.findViewById(id);
      if (lineWork == null) {
        break missingId;
      }

      id = R.id.ll_audio_play;
      LinearLayout llAudioPlay = rootView.findViewById(id);
      if (llAudioPlay == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bar_title;
      LinearLayout llBarTitle = rootView.findViewById(id);
      if (llBarTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_bottom_collect;
      LinearLayout llBottomCollect = rootView.findViewById(id);
      if (llBottomCollect == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = rootView.findViewById(id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_bottom_like;
      LinearLayout llBottomLike = rootView.findViewById(id);
      if (llBottomLike == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_bottom_reply;
      LinearLayout llBottomReply = rootView.findViewById(id);
      if (llBottomReply == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_note_title;
      Jane7DarkLinearLayout llNoteTitle = rootView.findViewById(id);
      if (llNoteTitle == null) {
        break missingId;
      }

      id = R.id.ll_novice_polite_content;
      LinearLayout llNovicePoliteContent = rootView.findViewById(id);
      if (llNovicePoliteContent == null) {
        break missingId;
      }

      id = R.id.ll_parent_title;
      LinearLayout llParentTitle = rootView.findViewById(id);
      if (llParentTitle == null) {
        break missingId;
      }

      id = R.id.ll_setting_more;
      LinearLayout llSettingMore = rootView.findViewById(id);
      if (llSettingMore == null) {
        break missingId;
      }

      id = R.id.ll_share_invite;
      LinearLayout llShareInvite = rootView.findViewById(id);
      if (llShareInvite == null) {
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

      id = R.id.ll_vip_novice_content;
      ConstraintLayout llVipNoviceContent = rootView.findViewById(id);
      if (llVipNoviceContent == null) {
        break missingId;
      }

      id = R.id.ll_vip_novice_top;
      ConstraintLayout llVipNoviceTop = rootView.findViewById(id);
      if (llVipNoviceTop == null) {
        break missingId;
      }

      id = R.id.recommend_content_layout;
      Jane7DarkConstraintLayout recommendContentLayout = rootView.findViewById(id);
      if (recommendContentLayout == null) {
        break missingId;
      }

      id = R.id.recommend_content_rv;
      RecyclerView recommendContentRv = rootView.findViewById(id);
      if (recommendContentRv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      Jane7DarkRelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_module_mini;
      RelativeLayout rlModuleMini = rootView.findViewById(id);
      if (rlModuleMini == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      Jane7DarkRelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      Jane7DarkRelativeLayout rlVip = rootView.findViewById(id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.rl_vip_gulide;
      RelativeLayout rlVipGulide = rootView.findViewById(id);
      if (rlVipGulide == null) {
        break missingId;
      }

      id = R.id.rl_work;
      ConstraintLayout rlWork = rootView.findViewById(id);
      if (rlWork == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView rvNote = rootView.findViewById(id);
      if (rvNote == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.scroll_layout_guide;
      RelativeLayout scrollLayoutGuide = rootView.findViewById(id);
      if (scrollLayoutGuide == null) {
        break missingId;
      }

      id = R.id.share_integral_invite_guide;
      ImageView shareIntegralInviteGuide = rootView.findViewById(id);
      if (shareIntegralInviteGuide == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_integral_layout_guide;
      RelativeLayout shareIntegralLayoutGuide = rootView.findViewById(id);
      if (shareIntegralLayoutGuide == null) {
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

      id = R.id.sv_text;
      TopScrollView svText = rootView.findViewById(id);
      if (svText == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tab_comment;
      MyCommonTabLayout tabComment = rootView.findViewById(id);
      if (tabComment == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_bottom_collect_count;
      Jane7DarkTextView tvBottomCollectCount = rootView.findViewById(id);
      if (tvBottomCollectCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_bottom_like_count;
      Jane7DarkTextView tvBottomLikeCount = rootView.findViewById(id);
      if (tvBottomLikeCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_bottom_reply_count;
      Jane7DarkTextView tvBottomReplyCount = rootView.findViewById(id);
      if (tvBottomReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_extend_content_title;
      Jane7DarkTextView tvExtendContentTitle = rootView.findViewById(id);
      if (tvExtendContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_guide_audio;
      TextView tvGuideAudio = rootView.findViewById(id);
      if (tvGuideAudio == null) {
        break missingId;
      }

      id = R.id.tv_guide_scroll;
      TextView tvGuideScroll = rootView.findViewById(id);
      if (tvGuideScroll == null) {
        break missingId;
      }

      id = R.id.tv_note_count;
      Jane7DarkTextView tvNoteCount = rootView.findViewById(id);
      if (tvNoteCount == null) {
        break missingId;
      }

      id = R.id.tv_parent_time;
      Jane7DarkTextView tvParentTime = rootView.findViewById(id);
      if (tvParentTime == null) {
        break missingId;
      }

      id = R.id.tv_parent_title;
      TextView tvParentTitle = rootView.findViewById(id);
      if (tvParentTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_reply;
      Jane7DarkTextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_share;
      Jane7DarkTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      Jane7DarkTextView tvTitle = rootView.findViewById(id);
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

      id = R.id.tv_work_btn;
      Jane7DarkTextView tvWorkBtn = rootView.findViewById(id);
      if (tvWorkBtn == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_ad_space;
      AdvertisingSpaceView viewAdSpace = rootView.findViewById(id);
      if (viewAdSpace == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_seekbar;
      VerticalSeekBarView viewSeekbar = rootView.findViewById(id);
      if (viewSeekbar == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_switch;
      DefaultSwitch viewSwitch = rootView.findViewById(id);
      if (viewSwitch == null) {
        break missingId;
      }

      // Passes for a view of any class, because the local is typed View; only a missing id can
      // fail here.
      id = R.id.view_text;
      View viewText = rootView.findViewById(id);
      if (viewText == null) {
        break missingId;
      }

      id = R.id.vip_free_layout_guide;
      LinearLayout vipFreeLayoutGuide = rootView.findViewById(id);
      if (vipFreeLayoutGuide == null) {
        break missingId;
      }

      id = R.id.web_content;
      MyWebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      id = R.id.web_content_mini;
      MyWebView webContentMini = rootView.findViewById(id);
      if (webContentMini == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly. The cast of rootView is the only check on the root's class, and a
      // root of another type throws a ClassCastException rather than the missing-view exception.
      return new ActivityCourseItemBinding((Jane7DarkRelativeLayout) rootView, audioLayoutGuide,
          btnBottomReply, consContent, consNovicePolite, extendContentLayout, extendContentRv,
          imgAudioPlay, imgBottomCollect, imgBottomLike, imgChapterList, imgWorkBg, imgWorkSuccess,
          ivGuideAudio, ivGuideScroll, ivMiniBlurry, ivNovicePoliteClose, ivNovicePolitePoster,
          ivParentTitle, ivShareInvite, ivTitle, ivTopBg, ivVipCourse, ivWechatFollow,
          layoutDisclaimer, layoutGuide, lineWork, llAudioPlay, llBack, llBarTitle, llBottomCollect,
          llBottomContent, llBottomLike, llBottomReply, llContent, llNoteTitle,
          llNovicePoliteContent, llParentTitle, llSettingMore, llShareInvite, llTitle, llVipEnd,
          llVipNoviceContent, llVipNoviceTop, recommendContentLayout, recommendContentRv,
          refreshLayout, rlAudio, rlBottom, rlModuleMini, rlTitle, rlTitleBar, rlVideo, rlVip,
          rlVipGulide, rlWork, rvNote, scrollLayoutGuide, shareIntegralInviteGuide,
          shareIntegralLayoutGuide, shareVipInviteGuide, shareVipLayoutGuide, svText, tabComment,
          tvBarTitle, tvBottomCollectCount, tvBottomLikeCount, tvBottomReplyCount,
          tvExtendContentTitle, tvGuideAudio, tvGuideScroll, tvNoteCount, tvParentTime,
          tvParentTitle, tvReply, tvShare, tvTitle, tvVip, tvVipEndTime, tvVipRenew, tvWorkBtn,
          viewAdSpace, viewSeekbar, viewSwitch, viewText, vipFreeLayoutGuide, webContent,
          webContentMini);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns that
    // int into the full package:type/entry name for the message. It throws
    // Resources.NotFoundException if the int is not a known resource, and that exception would
    // then replace the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message appends the resource name. For example, a
    // layout lacking tv_vip yields a message ending in the package-qualified name of tv_vip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
