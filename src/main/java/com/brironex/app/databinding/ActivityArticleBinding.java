/*
 * Holds typed references to the views of the activity_article layout so that callers reach them
 * through fields instead of repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an existing view tree straight to
 * bind. bind looks up each required id in the same order as the fields are declared, stops at the
 * first id it cannot find and throws a NullPointerException naming that id. Only when every lookup
 * succeeds does it call the private constructor, which stores each view in a final field, while
 * the root view is kept privately and returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.DefaultSwitch;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DisclaimerLayout;
import com.brironex.app.common.view.Jane7FontTextView;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.VerticalSeekBarView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.view.AdvertisingSpaceView;
import com.brironex.app.course.view.ArticleModuleV2ReadingView;
import com.brironex.app.course.view.ArticleModuleView;

/**
 * Every field is final and assigned once in the constructor, so a binding never changes which
 * views it points at. It keeps references to all of them, so a binding held after its view tree is
 * discarded still keeps those views reachable.
 */
public final class ActivityArticleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to this type,
   * so the layout's root element has to be a Jane7DarkRelativeLayout.
   */
  @NonNull
  private final Jane7DarkRelativeLayout rootView;

  @NonNull
  public final RelativeLayout audioLayoutGuide;

  /**
   * The field type fixes what bind expects under this id; if the layout puts a view of another
   * class there, bind fails with a ClassCastException at the lookup rather than with the
   * missing-id message.
   */
  @NonNull
  public final Jane7DarkImageView btnBottomReply;

  @NonNull
  public final Jane7DarkRelativeLayout consContent;

  @NonNull
  public final ConstraintLayout consMini;

  @NonNull
  public final ConstraintLayout consWechatFollow;

  /**
   * Both this field and extendContentRv are looked up through the base R class, one straight after
   * the other in bind.
   */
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
  public final ImageView imgMini;

  @NonNull
  public final Jane7DarkImageView ivAudioLoad;

  @NonNull
  public final Jane7DarkImageView ivCatalogue;

  @NonNull
  public final ImageView ivGuideAudio;

  @NonNull
  public final ImageView ivGuideScroll;

  @NonNull
  public final ImageView ivShareInvite;

  @NonNull
  public final Jane7DarkImageView ivTopBg;

  @NonNull
  public final ConstraintLayout ivVipCourse;

  @NonNull
  public final Jane7DisclaimerLayout layoutDisclaimer;

  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final LinearLayout llAudioPlay;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottomCollect;

  @NonNull
  public final LinearLayout llBottomLike;

  @NonNull
  public final LinearLayout llBottomReply;

  /**
   * Typed as a Jane7DarkLinearLayout, so plain LinearLayout methods are available as well as
   * whatever that class adds.
   */
  @NonNull
  public final Jane7DarkLinearLayout llFunction;

  @NonNull
  public final LinearLayout llModuleReadingV1;

  /**
   * Declared as ArticleModuleV2ReadingView, and its id comes from the com.brironex.prod.app R
   * class; changing either the view class in the layout or the id's source means changing the
   * lookup in bind to match.
   */
  @NonNull
  public final ArticleModuleV2ReadingView llModuleReadingV2;

  @NonNull
  public final LinearLayout llNoteTitleNormal;

  @NonNull
  public final Jane7DarkLinearLayout llProductFinance;

  @NonNull
  public final LinearLayout llSettingMore;

  @NonNull
  public final LinearLayout llShareInvite;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llVipBottom;

  @NonNull
  public final LinearLayout llVipEnd;

  @NonNull
  public final ConstraintLayout llVipNoviceContent;

  @NonNull
  public final ConstraintLayout llVipNoviceTop;

  @NonNull
  public final Jane7DarkLinearLayout llWebview;

  @NonNull
  public final TextView noVipBottom;

  /**
   * Its id is spelled refreshLayout, not in the underscore form used by the other ids, so the
   * lookup in bind uses exactly that name.
   */
  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final Jane7DarkRelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvNoteListNormal;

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

  /**
   * Declared as TopScrollView, so the layout element under sv_text_normal must be that class or a
   * subclass of it.
   */
  @NonNull
  public final TopScrollView svTextNormal;

  @NonNull
  public final Jane7DarkTextView tvArticleTitle;

  @NonNull
  public final Jane7DarkTextView tvBottomCollectCount;

  @NonNull
  public final Jane7DarkTextView tvBottomLikeCount;

  @NonNull
  public final Jane7DarkTextView tvBottomReplyCount;

  @NonNull
  public final Jane7DarkTextView tvCommentCountNormal;

  @NonNull
  public final TextView tvGuideAudio;

  @NonNull
  public final TextView tvGuideScroll;

  @NonNull
  public final Jane7FontTextView tvProduceMoney;

  @NonNull
  public final Jane7FontTextView tvProduceReturn;

  @NonNull
  public final Jane7DarkTextView tvProduceReturnType;

  @NonNull
  public final Jane7DarkTextView tvProductDuration;

  @NonNull
  public final Jane7DarkTextView tvProductName;

  @NonNull
  public final Jane7DarkTextView tvPubTime;

  @NonNull
  public final Jane7DarkTextView tvReply;

  @NonNull
  public final Jane7DarkTextView tvShare;

  @NonNull
  public final Jane7DarkTextView tvTitleBar;

  @NonNull
  public final TextView tvVipEndTime;

  @NonNull
  public final TextView tvVipRenew;

  @NonNull
  public final AdvertisingSpaceView viewAdSpace;

  @NonNull
  public final ArticleModuleView viewArticleModule;

  @NonNull
  public final VerticalSeekBarView viewSeekbar;

  @NonNull
  public final DefaultSwitch viewSwitchNormal;

  /**
   * The last view bind looks up, so a missing web_content id is reported only when every earlier
   * id has been found.
   */
  @NonNull
  public final MyWebView webContent;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed its null
   * check first. Many parameters share a type, such as the LinearLayout and RelativeLayout ones,
   * so swapping two arguments in the call in bind would still compile and silently bind the wrong
   * views; the parameter order has to match that call exactly.
   */
  private ActivityArticleBinding(@NonNull Jane7DarkRelativeLayout rootView,
      @NonNull RelativeLayout audioLayoutGuide, @NonNull Jane7DarkImageView btnBottomReply,
      @NonNull Jane7DarkRelativeLayout consContent, @NonNull ConstraintLayout consMini,
      @NonNull ConstraintLayout consWechatFollow, @NonNull LinearLayout extendContentLayout,
      @NonNull RecyclerView extendContentRv, @NonNull ImageView imgAudioPlay,
      @NonNull Jane7DarkImageView imgBottomCollect, @NonNull Jane7DarkImageView imgBottomLike,
      @NonNull ImageView imgMini, @NonNull Jane7DarkImageView ivAudioLoad,
      @NonNull Jane7DarkImageView ivCatalogue, @NonNull ImageView ivGuideAudio,
      @NonNull ImageView ivGuideScroll, @NonNull ImageView ivShareInvite,
      @NonNull Jane7DarkImageView ivTopBg, @NonNull ConstraintLayout ivVipCourse,
      @NonNull Jane7DisclaimerLayout layoutDisclaimer, @NonNull RelativeLayout layoutGuide,
      @NonNull LinearLayout llAudioPlay, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llBottomCollect, @NonNull LinearLayout llBottomLike,
      @NonNull LinearLayout llBottomReply, @NonNull Jane7DarkLinearLayout llFunction,
      @NonNull LinearLayout llModuleReadingV1,
      @NonNull ArticleModuleV2ReadingView llModuleReadingV2,
      @NonNull LinearLayout llNoteTitleNormal, @NonNull Jane7DarkLinearLayout llProductFinance,
      @NonNull LinearLayout llSettingMore, @NonNull LinearLayout llShareInvite,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llVipBottom,
      @NonNull LinearLayout llVipEnd, @NonNull ConstraintLayout llVipNoviceContent,
      @NonNull ConstraintLayout llVipNoviceTop, @NonNull Jane7DarkLinearLayout llWebview,
      @NonNull TextView noVipBottom, @NonNull MySmartRefreshLayout refreshLayout,
      @NonNull Jane7DarkRelativeLayout rlAudio, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvNoteListNormal, @NonNull RelativeLayout scrollLayoutGuide,
      @NonNull ImageView shareIntegralInviteGuide,
      @NonNull RelativeLayout shareIntegralLayoutGuide,
      @NonNull ImageView shareVipInviteGuide, @NonNull RelativeLayout shareVipLayoutGuide,
      @NonNull TopScrollView svTextNormal, @NonNull Jane7DarkTextView tvArticleTitle,
      @NonNull Jane7DarkTextView tvBottomCollectCount,
      @NonNull Jane7DarkTextView tvBottomLikeCount,
      @NonNull Jane7DarkTextView tvBottomReplyCount,
      @NonNull Jane7DarkTextView tvCommentCountNormal, @NonNull TextView tvGuideAudio,
      @NonNull TextView tvGuideScroll, @NonNull Jane7FontTextView tvProduceMoney,
      @NonNull Jane7FontTextView tvProduceReturn, @NonNull Jane7DarkTextView tvProduceReturnType,
      @NonNull Jane7DarkTextView tvProductDuration, @NonNull Jane7DarkTextView tvProductName,
      @NonNull Jane7DarkTextView tvPubTime, @NonNull Jane7DarkTextView tvReply,
      @NonNull Jane7DarkTextView tvShare, @NonNull Jane7DarkTextView tvTitleBar,
      @NonNull TextView tvVipEndTime, @NonNull TextView tvVipRenew,
      @NonNull AdvertisingSpaceView viewAdSpace, @NonNull ArticleModuleView viewArticleModule,
      @NonNull VerticalSeekBarView viewSeekbar, @NonNull DefaultSwitch viewSwitchNormal,
      @NonNull MyWebView webContent) {
    // Plain assignments with no null checks or copies: the binding stores the same view objects
    // that bind found.
    this.rootView = rootView;
    this.audioLayoutGuide = audioLayoutGuide;
    this.btnBottomReply = btnBottomReply;
    this.consContent = consContent;
    this.consMini = consMini;
    this.consWechatFollow = consWechatFollow;
    this.extendContentLayout = extendContentLayout;
    this.extendContentRv = extendContentRv;
    this.imgAudioPlay = imgAudioPlay;
    this.imgBottomCollect = imgBottomCollect;
    this.imgBottomLike = imgBottomLike;
    this.imgMini = imgMini;
    this.ivAudioLoad = ivAudioLoad;
    this.ivCatalogue = ivCatalogue;
    this.ivGuideAudio = ivGuideAudio;
    this.ivGuideScroll = ivGuideScroll;
    this.ivShareInvite = ivShareInvite;
    this.ivTopBg = ivTopBg;
    this.ivVipCourse = ivVipCourse;
    this.layoutDisclaimer = layoutDisclaimer;
    this.layoutGuide = layoutGuide;
    this.llAudioPlay = llAudioPlay;
    this.llBack = llBack;
    this.llBottomCollect = llBottomCollect;
    this.llBottomLike = llBottomLike;
    this.llBottomReply = llBottomReply;
    this.llFunction = llFunction;
    this.llModuleReadingV1 = llModuleReadingV1;
    this.llModuleReadingV2 = llModuleReadingV2;
    this.llNoteTitleNormal = llNoteTitleNormal;
    this.llProductFinance = llProductFinance;
    this.llSettingMore = llSettingMore;
    this.llShareInvite = llShareInvite;
    this.llTitle = llTitle;
    this.llVipBottom = llVipBottom;
    this.llVipEnd = llVipEnd;
    this.llVipNoviceContent = llVipNoviceContent;
    this.llVipNoviceTop = llVipNoviceTop;
    this.llWebview = llWebview;
    this.noVipBottom = noVipBottom;
    this.refreshLayout = refreshLayout;
    this.rlAudio = rlAudio;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.rlTitleBar = rlTitleBar;
    this.rvNoteListNormal = rvNoteListNormal;
    this.scrollLayoutGuide = scrollLayoutGuide;
    this.shareIntegralInviteGuide = shareIntegralInviteGuide;
    this.shareIntegralLayoutGuide = shareIntegralLayoutGuide;
    this.shareVipInviteGuide = shareVipInviteGuide;
    this.shareVipLayoutGuide = shareVipLayoutGuide;
    this.svTextNormal = svTextNormal;
    this.tvArticleTitle = tvArticleTitle;
    this.tvBottomCollectCount = tvBottomCollectCount;
    this.tvBottomLikeCount = tvBottomLikeCount;
    this.tvBottomReplyCount = tvBottomReplyCount;
    this.tvCommentCountNormal = tvCommentCountNormal;
    this.tvGuideAudio = tvGuideAudio;
    this.tvGuideScroll = tvGuideScroll;
    this.tvProduceMoney = tvProduceMoney;
    this.tvProduceReturn = tvProduceReturn;
    this.tvProduceReturnType = tvProduceReturnType;
    this.tvProductDuration = tvProductDuration;
    this.tvProductName = tvProductName;
    this.tvPubTime = tvPubTime;
    this.tvReply = tvReply;
    this.tvShare = tvShare;
    this.tvTitleBar = tvTitleBar;
    this.tvVipEndTime = tvVipEndTime;
    this.tvVipRenew = tvVipRenew;
    this.viewAdSpace = viewAdSpace;
    this.viewArticleModule = viewArticleModule;
    this.viewSeekbar = viewSeekbar;
    this.viewSwitchNormal = viewSwitchNormal;
    this.webContent = webContent;
  }

  /**
   * Returns exactly the view that was passed to bind, typed as Jane7DarkRelativeLayout, which
   * narrows the View return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public Jane7DarkRelativeLayout getRoot() {
    // Never null, because the constructor only receives the root after bind has cast it.
    return rootView;
  }

  /**
   * Convenience form for a view with no parent yet, for example one passed to an activity's
   * setContentView.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build layout params, so the
    // layout_ attributes on the root element of activity_article are not applied to the inflated
    // root.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is then added to it
   * directly.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when the caller wants the view
    // attached. With true, LayoutInflater would return the parent instead of the layout's root,
    // and bind would then search from the parent and cast it to the root type. Passing the parent
    // still lets LayoutInflater build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout's own root view. If
    // attachToParent is true and parent is null, addView throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating a fresh layout normally yields every required id, so a failure here points to a
    // mismatch between this class and the activity_article layout.
    return bind(root);
  }

  /**
   * Accepts any view tree, whether inflated here or elsewhere, and checks that every required id
   * is present. rootView must be the layout's root, both because each lookup searches only
   * rootView and its descendants and because it is cast to Jane7DarkRelativeLayout at the end.
   */
  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Some ids come from the build flavour's R class rather than the base one.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it. id is
    // declared outside the block so that, after a break, it still holds the id whose lookup just
    // failed.
    missingId: {
      // id is assigned before each lookup so that it always names the view being searched for;
      // moving the assignment after findViewById would make the error report the previous id.
      id = com.brironex.prod.app.R.id.audio_layout_guide;
      // findViewById is generic, so the assignment inserts a cast to the declared type. A view of
      // the wrong class under this id throws ClassCastException here instead of breaking out.
      RelativeLayout audioLayoutGuide = rootView.findViewById(id);
      // findViewById returns null when no view in the tree has this id, which is the only case
      // that leaves the block early.
      if (audioLayoutGuide == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.btn_bottom_reply;
      Jane7DarkImageView btnBottomReply = rootView.findViewById(id);
      if (btnBottomReply == null) {
        break missingId;
      }

      // From here the lookups switch back to the base R class; each line's id is taken from
      // whichever R class that line names, and the two kinds are mixed throughout.
      id = R.id.cons_content;
      Jane7DarkRelativeLayout consContent = rootView.findViewById(id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.cons_mini;
      ConstraintLayout consMini = rootView.findViewById(id);
      if (consMini == null) {
        break missingId;
      }

      id = R.id.cons_wechat_follow;
      ConstraintLayout consWechatFollow = rootView.findViewById(id);
      if (consWechatFollow == null) {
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

      id = R.id.img_mini;
      ImageView imgMini = rootView.findViewById(id);
      if (imgMini == null) {
        break missingId;
      }

      id = R.id.iv_audio_load;
      Jane7DarkImageView ivAudioLoad = rootView.findViewById(id);
      if (ivAudioLoad == null) {
        break missingId;
      }

      id = R.id.iv_catalogue;
      Jane7DarkImageView ivCatalogue = rootView.findViewById(id);
      if (ivCatalogue == null) {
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

      id = R.id.iv_share_invite;
      ImageView ivShareInvite = rootView.findViewById(id);
      if (ivShareInvite == null) {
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

      // If the layout repeats an id, findViewById returns just one matching view, so only that one
      // is bound and the other stays unreachable through this class.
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

      id = com.brironex.prod.app.R.id.ll_bottom_collect;
      LinearLayout llBottomCollect = rootView.findViewById(id);
      if (llBottomCollect == null) {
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

      id = R.id.ll_function;
      Jane7DarkLinearLayout llFunction = rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_module_reading_v1;
      LinearLayout llModuleReadingV1 = rootView.findViewById(id);
      if (llModuleReadingV1 == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_module_reading_v2;
      ArticleModuleV2ReadingView llModuleReadingV2 = rootView.findViewById(id);
      if (llModuleReadingV2 == null) {
        break missingId;
      }

      id = R.id.ll_note_title_normal;
      LinearLayout llNoteTitleNormal = rootView.findViewById(id);
      if (llNoteTitleNormal == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_product_finance;
      Jane7DarkLinearLayout llProductFinance = rootView.findViewById(id);
      if (llProductFinance == null) {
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

      id = R.id.ll_vip_bottom;
      LinearLayout llVipBottom = rootView.findViewById(id);
      if (llVipBottom == null) {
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

      id = R.id.ll_webview;
      Jane7DarkLinearLayout llWebview = rootView.findViewById(id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.no_vip_bottom;
      TextView noVipBottom = rootView.findViewById(id);
      if (noVipBottom == null) {
        break missingId;
      }

      // The id name here is in camel case, unlike the underscore names around it; a rename in the
      // layout must match this exact spelling.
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_note_list_normal;
      RecyclerView rvNoteListNormal = rootView.findViewById(id);
      if (rvNoteListNormal == null) {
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

      // Each lookup is independent of the ones before it; the order matters only for which missing
      // id gets reported when several are absent.
      id = R.id.sv_text_normal;
      TopScrollView svTextNormal = rootView.findViewById(id);
      if (svTextNormal == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_article_title;
      Jane7DarkTextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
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

      id = R.id.tv_comment_count_normal;
      Jane7DarkTextView tvCommentCountNormal = rootView.findViewById(id);
      if (tvCommentCountNormal == null) {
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

      id = com.brironex.prod.app.R.id.tv_produce_money;
      Jane7FontTextView tvProduceMoney = rootView.findViewById(id);
      if (tvProduceMoney == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_produce_return;
      Jane7FontTextView tvProduceReturn = rootView.findViewById(id);
      if (tvProduceReturn == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_produce_return_type;
      Jane7DarkTextView tvProduceReturnType = rootView.findViewById(id);
      if (tvProduceReturnType == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_product_duration;
      Jane7DarkTextView tvProductDuration = rootView.findViewById(id);
      if (tvProductDuration == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_product_name;
      Jane7DarkTextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // Example: if the tree has every id checked before this one but no tv_pub_time, id holds
      // R.id.tv_pub_time when the break runs. The message then ends with that entry's full
      // resource name, such as one ending in id/tv_pub_time.
      id = R.id.tv_pub_time;
      Jane7DarkTextView tvPubTime = rootView.findViewById(id);
      if (tvPubTime == null) {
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

      id = R.id.tv_title_bar;
      Jane7DarkTextView tvTitleBar = rootView.findViewById(id);
      if (tvTitleBar == null) {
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

      id = com.brironex.prod.app.R.id.view_ad_space;
      AdvertisingSpaceView viewAdSpace = rootView.findViewById(id);
      if (viewAdSpace == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_article_module;
      ArticleModuleView viewArticleModule = rootView.findViewById(id);
      if (viewArticleModule == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.view_seekbar;
      VerticalSeekBarView viewSeekbar = rootView.findViewById(id);
      if (viewSeekbar == null) {
        break missingId;
      }

      id = R.id.view_switch_normal;
      DefaultSwitch viewSwitchNormal = rootView.findViewById(id);
      if (viewSwitchNormal == null) {
        break missingId;
      }

      // The last check; passing it means all views declared as fields were found and none of the
      // locals below is null.
      id = R.id.web_content;
      MyWebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a tree whose root is not a
      // Jane7DarkRelativeLayout fails here with a ClassCastException rather than with the
      // missing-id message. The argument order must match the constructor's parameter order.
      return new ActivityArticleBinding((Jane7DarkRelativeLayout) rootView, audioLayoutGuide,
          btnBottomReply, consContent, consMini, consWechatFollow, extendContentLayout,
          extendContentRv, imgAudioPlay, imgBottomCollect, imgBottomLike, imgMini, ivAudioLoad,
          ivCatalogue, ivGuideAudio, ivGuideScroll, ivShareInvite, ivTopBg, ivVipCourse,
          layoutDisclaimer, layoutGuide, llAudioPlay, llBack, llBottomCollect, llBottomLike,
          llBottomReply, llFunction, llModuleReadingV1, llModuleReadingV2, llNoteTitleNormal,
          llProductFinance, llSettingMore, llShareInvite, llTitle, llVipBottom, llVipEnd,
          llVipNoviceContent, llVipNoviceTop, llWebview, noVipBottom, refreshLayout, rlAudio,
          rlBottom, rlTitle, rlTitleBar, rvNoteListNormal, scrollLayoutGuide, shareIntegralInviteGuide,
          shareIntegralLayoutGuide, shareVipInviteGuide, shareVipLayoutGuide, svTextNormal,
          tvArticleTitle, tvBottomCollectCount, tvBottomLikeCount, tvBottomReplyCount, tvCommentCountNormal,
          tvGuideAudio, tvGuideScroll, tvProduceMoney, tvProduceReturn, tvProduceReturnType, tvProductDuration,
          tvProductName, tvPubTime, tvReply, tvShare, tvTitleBar, tvVipEndTime, tvVipRenew,
          viewAdSpace, viewArticleModule, viewSeekbar, viewSwitchNormal, webContent);
    }
    // Reached only through a break, since a successful pass returns inside the block.
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view and not just a number; it throws Resources.NotFoundException if the id is not known
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see the same kind of failure whichever of the
    // required ids is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
