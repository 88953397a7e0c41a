/*
 * Binds the course item screen's views to fields of a CourseItemActivity and routes clicks on 27
 * of those views to its onclick method. The constructor looks up every id under one root view,
 * checks each view's class, stores it in the activity and attaches a debounced listener where a
 * click is handled. It keeps its own reference to each clicked view so that unbind can later null
 * the activity's view fields, detach all 27 listeners and drop the binding's references. The
 * activity's views must exist before construction, and unbind may run only once per binding.
 */
package com.brironex.app.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.R;
import com.brironex.app.common.view.DefaultSwitch;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DisclaimerLayout;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.VerticalSeekBarView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.course.view.AdvertisingSpaceView;

/**
 * Implements the library's Unbinder contract: the constructor does all lookups eagerly, and unbind
 * undoes them in one call with no partial or repeated use.
 */
public class CourseItemActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null as its
   * already-cleared marker.
   */
  private CourseItemActivity target;

  /**
   * One field per view that receives a click listener, 27 in all. Seven of them (back, setting
   * more, the three bottom reply, collect and like rows, and the two novice polite views) have no
   * matching field on the activity. For those seven, these fields are the only remaining reference
   * unbind can use to detach the listener.
   */
  private View rlTitleBarClick;
  private View llBarTitleClick;
  private View llShareInviteClick;
  private View imgChapterListClick;
  private View tvShareClick;
  private View tvVipRenewClick;
  private View llVipNoviceTopClick;
  private View llVipNoviceContentClick;
  private View llParentTitleClick;
  private View llAudioPlayClick;
  private View rlWorkClick;
  private View ivVipCourseClick;
  private View ivWechatFollowClick;
  private View tvReplyClick;
  private View consNovicePoliteClick;
  private View shareVipLayoutGuideClick;
  private View shareIntegralLayoutGuideClick;
  private View audioLayoutGuideClick;
  private View scrollLayoutGuideClick;
  private View vipFreeLayoutGuideClick;
  private View llBackClick;
  private View llSettingMoreClick;
  private View llBottomReplyClick;
  private View llBottomCollectClick;
  private View llBottomLikeClick;
  private View ivNovicePoliteCloseClick;
  private View llNovicePoliteContentClick;

  /**
   * Uses the window's decor view as the lookup root, so it works only after the activity's content
   * view has been set. Called earlier, the first required lookup fails and throws.
   */
  public CourseItemActivity_ViewBinding(CourseItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws IllegalStateException if the id is absent under source or the view is
   * not of the expected class. A layout change that removes or retypes any one of these views
   * therefore makes construction fail as a whole, before the activity can use a half-bound set of
   * fields.
   */
  public CourseItemActivity_ViewBinding(final CourseItemActivity target, View source) {
    this.target = target;

    // The quoted text only feeds the exception message: if ll_title is missing, the error names
    // field 'mLlTitle', which points to the activity field to check.
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    // Scratch slot reused for each clickable view, so one lookup can serve the field cast, the
    // click field and the listener.
    View view;
    // Clickable views are found once as a plain View and cast separately. The description names
    // both the field and the method, so a missing view is reported against both uses.
    view = Utils.findRequiredView(source, R.id.rl_title_bar, "field 'mRlTitleBar' and method 'onclick'");
    // The class check happens before the listener is attached. A wrong type throws here and leaves
    // this view without a listener.
    target.mRlTitleBar = Utils.castView(view, R.id.rl_title_bar, "field 'mRlTitleBar'", RelativeLayout.class);
    rlTitleBarClick = view;
    // The listener captures the constructor's final target parameter, not this.target. Nulling
    // this.target in unbind therefore does not silence it, which is why unbind detaches each
    // listener explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same onclick method, and the passed View is the only
        // thing that tells the sources apart. DebouncingOnClickListener from the library drops a
        // second click that arrives before its posted re-enable runs, and that gate is shared
        // across all such listeners.
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bar_title, "field 'mLlBarTitle' and method 'onclick'");
    target.mLlBarTitle = Utils.castView(view, R.id.ll_bar_title, "field 'mLlBarTitle'", LinearLayout.class);
    llBarTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Display-only views like this title text get a field but no listener, so they appear in
    // unbind's field-nulling block but not in its listener block.
    target.mTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'mTvBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share_invite, "field 'mLLShareInvite' and method 'onclick'");
    target.mLLShareInvite = Utils.castView(view, R.id.ll_share_invite, "field 'mLLShareInvite'", LinearLayout.class);
    llShareInviteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.mIvShareInvite = Utils.findRequiredViewAsType(source, R.id.iv_share_invite, "field 'mIvShareInvite'", ImageView.class);
    // Some ids are read from the com.brironex.prod.app R class and others from com.brironex.app.R. Each
    // id must resolve to a view that actually exists under source in the inflated layout.
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.img_chapter_list, "field 'mImgChapterList' and method 'onclick'");
    target.mImgChapterList = Utils.castView(view, com.brironex.prod.app.R.id.img_chapter_list, "field 'mImgChapterList'", ImageView.class);
    imgChapterListClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.tv_share, "field 'mTvShare' and method 'onclick'");
    target.mTvShare = Utils.castView(view, com.brironex.prod.app.R.id.tv_share, "field 'mTvShare'", TextView.class);
    tvShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // rlVideo is bound for the activity's use only and takes no click here.
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.mLlVipEnd = Utils.findRequiredViewAsType(source, R.id.ll_vip_end, "field 'mLlVipEnd'", LinearLayout.class);
    target.mTvVipEndTime = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_vip_end_time, "field 'mTvVipEndTime'", TextView.class);
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.tv_vip_renew, "field 'mTvVipEndRenew' and method 'onclick'");
    target.mTvVipEndRenew = Utils.castView(view, com.brironex.prod.app.R.id.tv_vip_renew, "field 'mTvVipEndRenew'", TextView.class);
    tvVipRenewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Typed as the app's MySmartRefreshLayout, so the layout must declare that class or a
    // subclass; a plain refresh layout of another class fails the cast check.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
    target.svText = Utils.findRequiredViewAsType(source, R.id.sv_text, "field 'svText'", TopScrollView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.rlVipGulide = Utils.findRequiredViewAsType(source, R.id.rl_vip_gulide, "field 'rlVipGulide'", RelativeLayout.class);
    // The field is a ConstraintLayout, so the view behind ll_vip_novice_top must be a
    // ConstraintLayout whatever its id suggests. The same holds for ll_vip_novice_content next.
    view = Utils.findRequiredView(source, R.id.ll_vip_novice_top, "field 'mConsVipNoviceTop' and method 'onclick'");
    target.mConsVipNoviceTop = Utils.castView(view, R.id.ll_vip_novice_top, "field 'mConsVipNoviceTop'", ConstraintLayout.class);
    llVipNoviceTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_novice_content, "field 'mConsVipNoviceContent' and method 'onclick'");
    target.mConsVipNoviceContent = Utils.castView(view, R.id.ll_vip_novice_content, "field 'mConsVipNoviceContent'", ConstraintLayout.class);
    llVipNoviceContentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // consContent is checked as a RelativeLayout; the runtime class decides, not the name.
    target.consContent = Utils.findRequiredViewAsType(source, R.id.cons_content, "field 'consContent'", RelativeLayout.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_parent_title, "field 'mLlParentCourse' and method 'onclick'");
    target.mLlParentCourse = Utils.castView(view, R.id.ll_parent_title, "field 'mLlParentCourse'", LinearLayout.class);
    llParentTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tvParentTitle = Utils.findRequiredViewAsType(source, R.id.tv_parent_title, "field 'tvParentTitle'", TextView.class);
    target.ivParentTitle = Utils.findRequiredViewAsType(source, R.id.iv_parent_title, "field 'ivParentTitle'", ImageView.class);
    // Jane7DarkTextView is the app's own view type. This and the other text fields typed with it
    // need that exact class or a subclass in the layout, not a plain TextView.
    target.tvParentTime = Utils.findRequiredViewAsType(source, R.id.tv_parent_time, "field 'tvParentTime'", Jane7DarkTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_title, "field 'tvTitle'", Jane7DarkTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_audio_play, "field 'mLlAudioPlay' and method 'onclick'");
    target.mLlAudioPlay = Utils.castView(view, R.id.ll_audio_play, "field 'mLlAudioPlay'", LinearLayout.class);
    llAudioPlayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.mImgAudioPlay = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.img_audio_play, "field 'mImgAudioPlay'", ImageView.class);
    // Two separate MyWebView instances are required, webContent here and webMiniContent in the
    // mini module below. Both must be present even if one is hidden at runtime.
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", MyWebView.class);
    target.mRlMiniContent = Utils.findRequiredViewAsType(source, R.id.rl_module_mini, "field 'mRlMiniContent'", RelativeLayout.class);
    target.webMiniContent = Utils.findRequiredViewAsType(source, R.id.web_content_mini, "field 'webMiniContent'", MyWebView.class);
    target.mIvMiniBlurry = Utils.findRequiredViewAsType(source, R.id.iv_mini_blurry, "field 'mIvMiniBlurry'", ImageView.class);
    // Bound without a cast, so any View class under view_text is accepted and the activity sees
    // only the View API.
    target.viewText = Utils.findRequiredView(source, R.id.view_text, "field 'viewText'");
    // rlWork is cast to ConstraintLayout and also made clickable. Its child views below are bound
    // for display only.
    view = Utils.findRequiredView(source, R.id.rl_work, "field 'rlWork' and method 'onclick'");
    target.rlWork = Utils.castView(view, R.id.rl_work, "field 'rlWork'", ConstraintLayout.class);
    rlWorkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.imgWorkBg = Utils.findRequiredViewAsType(source, R.id.img_work_bg, "field 'imgWorkBg'", ImageView.class);
    target.tvWorkBtn = Utils.findRequiredViewAsType(source, R.id.tv_work_btn, "field 'tvWorkBtn'", Jane7DarkTextView.class);
    target.imgWorkSuccess = Utils.findRequiredViewAsType(source, R.id.img_work_success, "field 'imgWorkSuccess'", ImageView.class);
    target.mLayoutDisclaimer = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.layout_disclaimer, "field 'mLayoutDisclaimer'", Jane7DisclaimerLayout.class);
    target.mExtendContentLayout = Utils.findRequiredViewAsType(source, R.id.extend_content_layout, "field 'mExtendContentLayout'", LinearLayout.class);
    target.mTvExtendContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_extend_content_title, "field 'mTvExtendContentTitle'", Jane7DarkTextView.class);
    target.mExtendContentRV = Utils.findRequiredViewAsType(source, R.id.extend_content_rv, "field 'mExtendContentRV'", RecyclerView.class);
    target.mRecommendContentLayout = Utils.findRequiredViewAsType(source, R.id.recommend_content_layout, "field 'mRecommendContentLayout'", ConstraintLayout.class);
    target.mRecommendContentRV = Utils.findRequiredViewAsType(source, R.id.recommend_content_rv, "field 'mRecommendContentRV'", RecyclerView.class);
    // iv_vip_course must be a ConstraintLayout for this cast to pass, even though the field is
    // also wired for clicks.
    view = Utils.findRequiredView(source, R.id.iv_vip_course, "field 'mConsVipCourse' and method 'onclick'");
    target.mConsVipCourse = Utils.castView(view, R.id.iv_vip_course, "field 'mConsVipCourse'", ConstraintLayout.class);
    ivVipCourseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Bound to the field mIvWechatService from the iv_wechat_follow id; both must stay in step if
    // either is renamed.
    view = Utils.findRequiredView(source, R.id.iv_wechat_follow, "field 'mIvWechatService' and method 'onclick'");
    target.mIvWechatService = Utils.castView(view, R.id.iv_wechat_follow, "field 'mIvWechatService'", ImageView.class);
    ivWechatFollowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // AdvertisingSpaceView is an app view class, so the ad slot in the layout must use it.
    target.viewAdSpace = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.view_ad_space, "field 'viewAdSpace'", AdvertisingSpaceView.class);
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.tv_reply, "field 'mTvReplyNote' and method 'onclick'");
    target.mTvReplyNote = Utils.castView(view, com.brironex.prod.app.R.id.tv_reply, "field 'mTvReplyNote'", TextView.class);
    tvReplyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.mLLNoteTitle = Utils.findRequiredViewAsType(source, R.id.ll_note_title, "field 'mLLNoteTitle'", LinearLayout.class);
    target.mTvNoteCount = Utils.findRequiredViewAsType(source, R.id.tv_note_count, "field 'mTvNoteCount'", TextView.class);
    // mSwitchBtn requires the app's DefaultSwitch type behind view_switch.
    target.mSwitchBtn = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.view_switch, "field 'mSwitchBtn'", DefaultSwitch.class);
    target.mRecNoteList = Utils.findRequiredViewAsType(source, R.id.rv_note, "field 'mRecNoteList'", RecyclerView.class);
    target.mTabComment = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tab_comment, "field 'mTabComment'", MyCommonTabLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // The bottom novice polite container is clickable as a whole. Its close button and content row
    // get their own listeners further down, so all three report to onclick with different views.
    view = Utils.findRequiredView(source, R.id.cons_novice_polite, "field 'mConsBottomNovicePolice' and method 'onclick'");
    target.mConsBottomNovicePolice = Utils.castView(view, R.id.cons_novice_polite, "field 'mConsBottomNovicePolice'", ConstraintLayout.class);
    consNovicePoliteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.rlVip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rlVip'", RelativeLayout.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.llBottomContent = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'llBottomContent'", LinearLayout.class);
    target.rlAudio = Utils.findRequiredViewAsType(source, R.id.rl_audio, "field 'rlAudio'", RelativeLayout.class);
    // The bottom reply, collect and like icons and counts are display-only fields. Clicks for
    // those actions are attached to the enclosing ll_bottom_* rows further down, which have no
    // activity field.
    target.mImgBottomReply = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.btn_bottom_reply, "field 'mImgBottomReply'", ImageView.class);
    target.mTvBottomReplyCount = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_bottom_reply_count, "field 'mTvBottomReplyCount'", TextView.class);
    target.mImgBottomCollect = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.img_bottom_collect, "field 'mImgBottomCollect'", ImageView.class);
    target.mTvBottomCollectCount = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_bottom_collect_count, "field 'mTvBottomCollectCount'", TextView.class);
    target.mImgBottomLike = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.img_bottom_like, "field 'mImgBottomLike'", ImageView.class);
    target.mTvBottomLikeCount = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_bottom_like_count, "field 'mTvBottomLikeCount'", TextView.class);
    target.mViewSeekbar = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.view_seekbar, "field 'mViewSeekbar'", VerticalSeekBarView.class);
    // mAllLayoutGuide itself takes no click; only the individual guide layouts that follow are
    // clickable.
    target.mAllLayoutGuide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'mAllLayoutGuide'", RelativeLayout.class);
    // Each guide layout below is both stored and clickable, so tapping any guide reaches onclick
    // with that guide's view.
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.share_vip_layout_guide, "field 'mShareVipLayoutGuide' and method 'onclick'");
    target.mShareVipLayoutGuide = Utils.castView(view, com.brironex.prod.app.R.id.share_vip_layout_guide, "field 'mShareVipLayoutGuide'", RelativeLayout.class);
    shareVipLayoutGuideClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.share_integral_layout_guide, "field 'mShareIntegralLayoutGuide' and method 'onclick'");
    target.mShareIntegralLayoutGuide = Utils.castView(view, com.brironex.prod.app.R.id.share_integral_layout_guide, "field 'mShareIntegralLayoutGuide'", RelativeLayout.class);
    shareIntegralLayoutGuideClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.audio_layout_guide, "field 'mAudioLayoutGuide' and method 'onclick'");
    target.mAudioLayoutGuide = Utils.castView(view, com.brironex.prod.app.R.id.audio_layout_guide, "field 'mAudioLayoutGuide'", RelativeLayout.class);
    audioLayoutGuideClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // mIvGuideAudio sits between the clickable guides but is display-only.
    target.mIvGuideAudio = Utils.findRequiredViewAsType(source, R.id.iv_guide_audio, "field 'mIvGuideAudio'", ImageView.class);
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.scroll_layout_guide, "field 'mScrollLayoutGuide' and method 'onclick'");
    target.mScrollLayoutGuide = Utils.castView(view, com.brironex.prod.app.R.id.scroll_layout_guide, "field 'mScrollLayoutGuide'", RelativeLayout.class);
    scrollLayoutGuideClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_free_layout_guide, "field 'mVipFreeLayoutGuide' and method 'onclick'");
    target.mVipFreeLayoutGuide = Utils.castView(view, R.id.vip_free_layout_guide, "field 'mVipFreeLayoutGuide'", LinearLayout.class);
    vipFreeLayoutGuideClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // From here on the views are found only to receive a click: the description mentions only the
    // method, and nothing is written to the activity. Storing the view in llBackClick is the only
    // way unbind can reach it again.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onclick'");
    llBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_more, "method 'onclick'");
    llSettingMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The three bottom action rows use ids from the prod R class, like their icon and count
    // children bound above.
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.ll_bottom_reply, "method 'onclick'");
    llBottomReplyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.ll_bottom_collect, "method 'onclick'");
    llBottomCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.ll_bottom_like, "method 'onclick'");
    llBottomLikeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Close and content taps on the novice polite area go to the same onclick, so that method must
    // use the View it receives to tell closing from opening.
    view = Utils.findRequiredView(source, R.id.iv_novice_polite_close, "method 'onclick'");
    ivNovicePoliteCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novice_polite_content, "method 'onclick'");
    llNovicePoliteContentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local copy so the fields can still be nulled after this.target is cleared below.
    CourseItemActivity target = this.target;
    // Guards against double unbind. Without it, the second call would fail anyway, with a
    // NullPointerException on the first field write.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, the binding is already marked as spent.
    this.target = null;

    // Nulls each view field that the constructor set on the activity. Any activity code running
    // after unbind must be ready for these fields to be null.
    target.mLlTitle = null;
    target.mRlTitleBar = null;
    target.mLlBarTitle = null;
    target.mTvBarTitle = null;
    target.mLLShareInvite = null;
    target.mIvShareInvite = null;
    target.mImgChapterList = null;
    target.mTvShare = null;
    target.rlVideo = null;
    target.mLlVipEnd = null;
    target.mTvVipEndTime = null;
    target.mTvVipEndRenew = null;
    target.refreshLayout = null;
    target.svText = null;
    target.mLlContent = null;
    target.rlVipGulide = null;
    target.mConsVipNoviceTop = null;
    target.mConsVipNoviceContent = null;
    target.consContent = null;
    target.ivTopBg = null;
    target.mLlParentCourse = null;
    target.tvParentTitle = null;
    target.ivParentTitle = null;
    target.tvParentTime = null;
    target.tvTitle = null;
    target.mLlAudioPlay = null;
    target.mImgAudioPlay = null;
    target.webContent = null;
    target.mRlMiniContent = null;
    target.webMiniContent = null;
    target.mIvMiniBlurry = null;
    target.viewText = null;
    target.rlWork = null;
    target.imgWorkBg = null;
    target.tvWorkBtn = null;
    target.imgWorkSuccess = null;
    target.mLayoutDisclaimer = null;
    target.mExtendContentLayout = null;
    target.mTvExtendContentTitle = null;
    target.mExtendContentRV = null;
    target.mRecommendContentLayout = null;
    target.mRecommendContentRV = null;
    target.mConsVipCourse = null;
    target.mIvWechatService = null;
    target.viewAdSpace = null;
    target.mTvReplyNote = null;
    target.mLLNoteTitle = null;
    target.mTvNoteCount = null;
    target.mSwitchBtn = null;
    target.mRecNoteList = null;
    target.mTabComment = null;
    target.rlBottom = null;
    target.mConsBottomNovicePolice = null;
    target.rlVip = null;
    target.tvVip = null;
    target.llBottomContent = null;
    target.rlAudio = null;
    target.mImgBottomReply = null;
    target.mTvBottomReplyCount = null;
    target.mImgBottomCollect = null;
    target.mTvBottomCollectCount = null;
    target.mImgBottomLike = null;
    target.mTvBottomLikeCount = null;
    target.mViewSeekbar = null;
    target.mAllLayoutGuide = null;
    target.mShareVipLayoutGuide = null;
    target.mShareIntegralLayoutGuide = null;
    target.mAudioLayoutGuide = null;
    target.mIvGuideAudio = null;
    target.mScrollLayoutGuide = null;
    target.mVipFreeLayoutGuide = null;

    // The listeners hold the activity through their captured target. Detaching them means views
    // that outlive the binding no longer keep the activity reachable or call onclick on it. Each
    // click field is then nulled so the binding holds no views either.
    rlTitleBarClick.setOnClickListener(null);
    rlTitleBarClick = null;
    llBarTitleClick.setOnClickListener(null);
    llBarTitleClick = null;
    llShareInviteClick.setOnClickListener(null);
    llShareInviteClick = null;
    imgChapterListClick.setOnClickListener(null);
    imgChapterListClick = null;
    tvShareClick.setOnClickListener(null);
    tvShareClick = null;
    tvVipRenewClick.setOnClickListener(null);
    tvVipRenewClick = null;
    llVipNoviceTopClick.setOnClickListener(null);
    llVipNoviceTopClick = null;
    llVipNoviceContentClick.setOnClickListener(null);
    llVipNoviceContentClick = null;
    llParentTitleClick.setOnClickListener(null);
    llParentTitleClick = null;
    llAudioPlayClick.setOnClickListener(null);
    llAudioPlayClick = null;
    rlWorkClick.setOnClickListener(null);
    rlWorkClick = null;
    ivVipCourseClick.setOnClickListener(null);
    ivVipCourseClick = null;
    ivWechatFollowClick.setOnClickListener(null);
    ivWechatFollowClick = null;
    tvReplyClick.setOnClickListener(null);
    tvReplyClick = null;
    consNovicePoliteClick.setOnClickListener(null);
    consNovicePoliteClick = null;
    shareVipLayoutGuideClick.setOnClickListener(null);
    shareVipLayoutGuideClick = null;
    shareIntegralLayoutGuideClick.setOnClickListener(null);
    shareIntegralLayoutGuideClick = null;
    audioLayoutGuideClick.setOnClickListener(null);
    audioLayoutGuideClick = null;
    scrollLayoutGuideClick.setOnClickListener(null);
    scrollLayoutGuideClick = null;
    vipFreeLayoutGuideClick.setOnClickListener(null);
    vipFreeLayoutGuideClick = null;
    // These seven views never had an activity field, so this block is the only place their
    // listeners are removed. Adding a new method-only click in the constructor needs a matching
    // field and pair of lines here.
    llBackClick.setOnClickListener(null);
    llBackClick = null;
    llSettingMoreClick.setOnClickListener(null);
    llSettingMoreClick = null;
    llBottomReplyClick.setOnClickListener(null);
    llBottomReplyClick = null;
    llBottomCollectClick.setOnClickListener(null);
    llBottomCollectClick = null;
    llBottomLikeClick.setOnClickListener(null);
    llBottomLikeClick = null;
    ivNovicePoliteCloseClick.setOnClickListener(null);
    ivNovicePoliteCloseClick = null;
    llNovicePoliteContentClick.setOnClickListener(null);
    llNovicePoliteContentClick = null;
  }
}
