/*
 * Connects ArticleInfoActivity to its layout. The two-argument constructor looks up each required
 * view by resource id, casts it to the declared widget type and stores it in a field on the
 * activity. Twenty-two views also get a click listener that forwards to the activity's single
 * onclick(View) handler, and this object keeps those clickable views in private fields so unbind()
 * can detach their listeners later. The calls must come in a fixed order: construct once the
 * activity's content view exists, then call unbind() exactly once when the activity is torn down,
 * because a second call throws.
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
import com.brironex.app.common.view.Jane7DisclaimerLayout;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.VerticalSeekBarView;
import com.brironex.app.course.view.AdvertisingSpaceView;
import com.brironex.app.course.view.ArticleModuleV2ReadingView;
import com.brironex.app.course.view.ArticleModuleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the owner can release every reference this binding created with one call.
 * Besides the target, the object holds only the views that carry listeners.
 */
public class ArticleInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in. unbind() sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ArticleInfoActivity target;

  /**
   * Each field of this kind keeps the exact View instance that received a click listener. That
   * lets unbind() remove the listener even after it has already cleared the activity's own field
   * for that view.
   */
  private View rlTitleBarView;

  private View ivCatalogueView;

  private View llShareInviteView;

  private View tvShareView;

  private View tvVipEndRenewView;

  private View llAudioPlayView;

  private View llProductFinanceView;

  private View consVipNoviceTopView;

  private View consVipNoviceContentView;

  private View consVipCourseView;

  private View consWechatServiceView;

  private View noVipBottomView;

  private View shareVipLayoutGuideView;

  private View shareIntegralLayoutGuideView;

  private View audioLayoutGuideView;

  private View scrollLayoutGuideView;

  /**
   * From here on, the fields hold views that only get a click listener and have no matching field
   * on the activity, so this object is the only place they are remembered.
   */
  private View llBackView;

  private View llSettingMoreView;

  private View tvReplyView;

  private View llBottomReplyView;

  private View llBottomLikeView;

  private View llBottomCollectView;

  /**
   * Binds against the window's decor view, so each id is searched in the whole window rather than
   * in one subtree. Calling this before the activity has set its content view makes the first
   * required lookup throw.
   */
  public ArticleInfoActivity_ViewBinding(ArticleInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required. If an id is missing from source, or a view has the wrong
   * class, Utils throws IllegalStateException naming the field, and binding stops partway with the
   * earlier fields already set. target is final because each anonymous listener captures it.
   */
  public ArticleInfoActivity_ViewBinding(final ArticleInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message. This view feeds both a field
    // and the click handler, so it is found once with findRequiredView and then cast separately,
    // and the same instance gets stored and wired.
    view = Utils.findRequiredView(source, R.id.rl_title_bar, "field 'mRlTitleBar' and method 'onclick'");
    // castView checks the view against RelativeLayout at runtime. If the widget in the layout
    // changes without a matching change to the field's type, the failure appears here as an
    // IllegalStateException rather than as a ClassCastException later.
    target.mRlTitleBar = Utils.castView(view, R.id.rl_title_bar, "field 'mRlTitleBar'", RelativeLayout.class);
    rlTitleBarView = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself on the
    // main thread. Its enabled flag is shared by all its instances, so a tap on any of these views
    // briefly blocks taps on the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same onclick(View), so the handler has to tell
        // the sources apart from v itself and must cover every view bound here.
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_catalogue, "field 'mIvCatalogue' and method 'onclick'");
    target.mIvCatalogue = Utils.castView(view, R.id.iv_catalogue, "field 'mIvCatalogue'", ImageView.class);
    ivCatalogueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_invite, "field 'mLLShareInvite' and method 'onclick'");
    target.mLLShareInvite = Utils.castView(view, R.id.ll_share_invite, "field 'mLLShareInvite'", LinearLayout.class);
    llShareInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // findRequiredViewAsType finds and casts in one step. It is used for views that need a field
    // but no click listener, so no copy is kept in this object.
    target.mIvShareInvite = Utils.findRequiredViewAsType(source, R.id.iv_share_invite, "field 'mIvShareInvite'", ImageView.class);
    // Ids come from two R classes, the imported one and a fully qualified one. Each lookup only
    // needs the int to match the id of some view inside source.
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.tv_share, "field 'mTvShare' and method 'onclick'");
    target.mTvShare = Utils.castView(view, com.brironex.prod.app.R.id.tv_share, "field 'mTvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // mLlVipEnd, mTvVipEndTime and mTvVipEndRenew are looked up independently. Only the renew text
    // gets a listener here; the row and the time text get none.
    target.mLlVipEnd = Utils.findRequiredViewAsType(source, R.id.ll_vip_end, "field 'mLlVipEnd'", LinearLayout.class);
    target.mTvVipEndTime = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_vip_end_time, "field 'mTvVipEndTime'", TextView.class);
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.tv_vip_renew, "field 'mTvVipEndRenew' and method 'onclick'");
    target.mTvVipEndRenew = Utils.castView(view, com.brironex.prod.app.R.id.tv_vip_renew, "field 'mTvVipEndRenew'", TextView.class);
    tvVipEndRenewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mSvNormalText = Utils.findRequiredViewAsType(source, R.id.sv_text_normal, "field 'mSvNormalText'", TopScrollView.class);
    target.consContent = Utils.findRequiredViewAsType(source, R.id.cons_content, "field 'consContent'", RelativeLayout.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_article_title, "field 'tvTitle'", TextView.class);
    target.tvPubTime = Utils.findRequiredViewAsType(source, R.id.tv_pub_time, "field 'tvPubTime'", TextView.class);
    // The audio row is both a field and a click source. mImgAudioPlay inside it is a separate
    // field and gets no listener of its own here.
    view = Utils.findRequiredView(source, R.id.ll_audio_play, "field 'mLlAudioPlay' and method 'onclick'");
    target.mLlAudioPlay = Utils.castView(view, R.id.ll_audio_play, "field 'mLlAudioPlay'", LinearLayout.class);
    llAudioPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.mImgAudioPlay = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.img_audio_play, "field 'mImgAudioPlay'", ImageView.class);
    // The product block splits the same way: the container takes clicks, while the name, return,
    // duration, return type and money texts below are display-only fields.
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.ll_product_finance, "field 'mLlProductFinance' and method 'onclick'");
    target.mLlProductFinance = Utils.castView(view, com.brironex.prod.app.R.id.ll_product_finance, "field 'mLlProductFinance'", LinearLayout.class);
    llProductFinanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.mTvProductName = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvProductReturn = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_produce_return, "field 'mTvProductReturn'", TextView.class);
    target.mTvProductDuration = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_product_duration, "field 'mTvProductDuration'", TextView.class);
    target.mTvProductReturnType = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_produce_return_type, "field 'mTvProductReturnType'", TextView.class);
    target.mTvProductMoney = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_produce_money, "field 'mTvProductMoney'", TextView.class);
    target.mLlWebViewCommon = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'mLlWebViewCommon'", LinearLayout.class);
    // webContent is stored only as a field. This class sets no listener on it, and unbind() only
    // drops the activity's reference, so it leaves any teardown of the web view to the activity.
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", MyWebView.class);
    target.consMini = Utils.findRequiredViewAsType(source, R.id.cons_mini, "field 'consMini'", ConstraintLayout.class);
    target.imgMini = Utils.findRequiredViewAsType(source, R.id.img_mini, "field 'imgMini'", ImageView.class);
    target.mLayoutDisclaimer = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.layout_disclaimer, "field 'mLayoutDisclaimer'", Jane7DisclaimerLayout.class);
    target.llModuleReadingV1 = Utils.findRequiredViewAsType(source, R.id.ll_module_reading_v1, "field 'llModuleReadingV1'", LinearLayout.class);
    // llModuleReadingV2 and mViewArticleModule are cast to their own view classes. The layout must
    // therefore use those classes, or subclasses of them, for the cast to pass.
    target.llModuleReadingV2 = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.ll_module_reading_v2, "field 'llModuleReadingV2'", ArticleModuleV2ReadingView.class);
    target.mExtendContentLayout = Utils.findRequiredViewAsType(source, R.id.extend_content_layout, "field 'mExtendContentLayout'", LinearLayout.class);
    target.mExtendContentRV = Utils.findRequiredViewAsType(source, R.id.extend_content_rv, "field 'mExtendContentRV'", RecyclerView.class);
    target.mViewArticleModule = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.view_article_module, "field 'mViewArticleModule'", ArticleModuleView.class);
    // Only the cast type matters for binding, not the id's wording. The view with this id must be
    // a ConstraintLayout, or castView throws.
    view = Utils.findRequiredView(source, R.id.ll_vip_novice_top, "field 'mConsVipNoviceTop' and method 'onclick'");
    target.mConsVipNoviceTop = Utils.castView(view, R.id.ll_vip_novice_top, "field 'mConsVipNoviceTop'", ConstraintLayout.class);
    consVipNoviceTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_novice_content, "field 'mConsVipNoviceContent' and method 'onclick'");
    target.mConsVipNoviceContent = Utils.castView(view, R.id.ll_vip_novice_content, "field 'mConsVipNoviceContent'", ConstraintLayout.class);
    consVipNoviceContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Same rule as above: whatever sits at iv_vip_course in the layout has to be a
    // ConstraintLayout for this cast to succeed.
    view = Utils.findRequiredView(source, R.id.iv_vip_course, "field 'mConsVipCourse' and method 'onclick'");
    target.mConsVipCourse = Utils.castView(view, R.id.iv_vip_course, "field 'mConsVipCourse'", ConstraintLayout.class);
    consVipCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_wechat_follow, "field 'mConsWechatService' and method 'onclick'");
    target.mConsWechatService = Utils.castView(view, R.id.cons_wechat_follow, "field 'mConsWechatService'", ConstraintLayout.class);
    consWechatServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The ad space and the vertical seek bar are custom views bound as plain fields. Any
    // interaction with them is set up outside this class.
    target.viewAdSpace = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.view_ad_space, "field 'viewAdSpace'", AdvertisingSpaceView.class);
    target.mViewSeekbar = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.view_seekbar, "field 'mViewSeekbar'", VerticalSeekBarView.class);
    target.mLLNormalNoteTitle = Utils.findRequiredViewAsType(source, R.id.ll_note_title_normal, "field 'mLLNormalNoteTitle'", LinearLayout.class);
    target.mSwitchNormalBtn = Utils.findRequiredViewAsType(source, R.id.view_switch_normal, "field 'mSwitchNormalBtn'", DefaultSwitch.class);
    target.mTvNormalNoteCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count_normal, "field 'mTvNormalNoteCount'", TextView.class);
    target.mRvNormalNoteList = Utils.findRequiredViewAsType(source, R.id.rv_note_list_normal, "field 'mRvNormalNoteList'", RecyclerView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // mNoVipBottom and mLlVipBottom are separate views in the bottom area. Only the TextView gets
    // a click listener; the VIP bottom container is a plain field.
    view = Utils.findRequiredView(source, R.id.no_vip_bottom, "field 'mNoVipBottom' and method 'onclick'");
    target.mNoVipBottom = Utils.castView(view, R.id.no_vip_bottom, "field 'mNoVipBottom'", TextView.class);
    noVipBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.mLlVipBottom = Utils.findRequiredViewAsType(source, R.id.ll_vip_bottom, "field 'mLlVipBottom'", LinearLayout.class);
    target.rlAudio = Utils.findRequiredViewAsType(source, R.id.rl_audio, "field 'rlAudio'", RelativeLayout.class);
    target.mLlBottomFunction = Utils.findRequiredViewAsType(source, R.id.ll_function, "field 'mLlBottomFunction'", LinearLayout.class);
    // The bottom reply, like and collect icons and counts are plain fields. Clicks for those
    // actions come from their enclosing bottom containers, which are bound near the end without
    // activity fields.
    target.mImgBottomReply = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.btn_bottom_reply, "field 'mImgBottomReply'", ImageView.class);
    target.mTvBottomReplyCount = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_bottom_reply_count, "field 'mTvBottomReplyCount'", TextView.class);
    target.mImgBottomLike = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.img_bottom_like, "field 'mImgBottomLike'", ImageView.class);
    target.mTvBottomLikeCount = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_bottom_like_count, "field 'mTvBottomLikeCount'", TextView.class);
    target.mImgBottomCollect = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.img_bottom_collect, "field 'mImgBottomCollect'", ImageView.class);
    target.mTvBottomCollectCount = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.tv_bottom_collect_count, "field 'mTvBottomCollectCount'", TextView.class);
    // mAllLayoutGuide is the container. The guide overlays after it mostly carry their own
    // listener, so a tap on one reaches onclick with that overlay as v.
    target.mAllLayoutGuide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'mAllLayoutGuide'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.share_vip_layout_guide, "field 'mShareVipLayoutGuide' and method 'onclick'");
    target.mShareVipLayoutGuide = Utils.castView(view, com.brironex.prod.app.R.id.share_vip_layout_guide, "field 'mShareVipLayoutGuide'", RelativeLayout.class);
    shareVipLayoutGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.share_integral_layout_guide, "field 'mShareIntegralLayoutGuide' and method 'onclick'");
    target.mShareIntegralLayoutGuide = Utils.castView(view, com.brironex.prod.app.R.id.share_integral_layout_guide, "field 'mShareIntegralLayoutGuide'", RelativeLayout.class);
    shareIntegralLayoutGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.audio_layout_guide, "field 'mAudioLayoutGuide' and method 'onclick'");
    target.mAudioLayoutGuide = Utils.castView(view, com.brironex.prod.app.R.id.audio_layout_guide, "field 'mAudioLayoutGuide'", RelativeLayout.class);
    audioLayoutGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // mIvGuideAudio is display-only, sitting between two listener-bearing guide overlays.
    target.mIvGuideAudio = Utils.findRequiredViewAsType(source, R.id.iv_guide_audio, "field 'mIvGuideAudio'", ImageView.class);
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.scroll_layout_guide, "field 'mScrollLayoutGuide' and method 'onclick'");
    target.mScrollLayoutGuide = Utils.castView(view, com.brironex.prod.app.R.id.scroll_layout_guide, "field 'mScrollLayoutGuide'", RelativeLayout.class);
    scrollLayoutGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The description names only the method, because this view has no activity field. It is still
    // required, so a layout without this id makes binding throw.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onclick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_more, "method 'onclick'");
    llSettingMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // tv_reply is wired the same way as the back and settings views, with a listener and no
    // activity field.
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.tv_reply, "method 'onclick'");
    tvReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.ll_bottom_reply, "method 'onclick'");
    llBottomReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.ll_bottom_like, "method 'onclick'");
    llBottomLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, com.brironex.prod.app.R.id.ll_bottom_collect, "method 'onclick'");
    llBottomCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  /**
   * Releases in two passes: first the activity's fields, then the listeners on the twenty-two
   * stored views. Both passes must run, because each listener keeps the activity reachable through
   * its captured target.
   */
  @Override
  public void unbind() {
    ArticleInfoActivity target = this.target;
    // A second call lands here because the first call nulled this.target. This flag alone guards
    // against a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so if a later step throws, another call reports that
    // the bindings are already cleared instead of running again.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so any later use of one of
    // these fields raises NullPointerException.
    target.mRlTitleBar = null;
    target.mIvCatalogue = null;
    target.mLLShareInvite = null;
    target.mIvShareInvite = null;
    target.mTvShare = null;
    target.mLlVipEnd = null;
    target.mTvVipEndTime = null;
    target.mTvVipEndRenew = null;
    target.refreshLayout = null;
    target.mSvNormalText = null;
    target.consContent = null;
    target.ivTopBg = null;
    target.tvTitle = null;
    target.tvPubTime = null;
    target.mLlAudioPlay = null;
    target.mImgAudioPlay = null;
    target.mLlProductFinance = null;
    target.mTvProductName = null;
    target.mTvProductReturn = null;
    target.mTvProductDuration = null;
    target.mTvProductReturnType = null;
    target.mTvProductMoney = null;
    target.mLlWebViewCommon = null;
    target.webContent = null;
    target.consMini = null;
    target.imgMini = null;
    target.mLayoutDisclaimer = null;
    target.llModuleReadingV1 = null;
    target.llModuleReadingV2 = null;
    target.mExtendContentLayout = null;
    target.mExtendContentRV = null;
    target.mViewArticleModule = null;
    target.mConsVipNoviceTop = null;
    target.mConsVipNoviceContent = null;
    target.mConsVipCourse = null;
    target.mConsWechatService = null;
    target.viewAdSpace = null;
    target.mViewSeekbar = null;
    target.mLLNormalNoteTitle = null;
    target.mSwitchNormalBtn = null;
    target.mTvNormalNoteCount = null;
    target.mRvNormalNoteList = null;
    target.rlBottom = null;
    target.mNoVipBottom = null;
    target.mLlVipBottom = null;
    target.rlAudio = null;
    target.mLlBottomFunction = null;
    target.mImgBottomReply = null;
    target.mTvBottomReplyCount = null;
    target.mImgBottomLike = null;
    target.mTvBottomLikeCount = null;
    target.mImgBottomCollect = null;
    target.mTvBottomCollectCount = null;
    target.mAllLayoutGuide = null;
    target.mShareVipLayoutGuide = null;
    target.mShareIntegralLayoutGuide = null;
    target.mAudioLayoutGuide = null;
    target.mIvGuideAudio = null;
    target.mScrollLayoutGuide = null;

    // Removing the listener breaks the link from the view to the activity through the captured
    // target. Nulling the field then drops this object's own hold on the view.
    rlTitleBarView.setOnClickListener(null);
    rlTitleBarView = null;
    ivCatalogueView.setOnClickListener(null);
    ivCatalogueView = null;
    llShareInviteView.setOnClickListener(null);
    llShareInviteView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvVipEndRenewView.setOnClickListener(null);
    tvVipEndRenewView = null;
    llAudioPlayView.setOnClickListener(null);
    llAudioPlayView = null;
    llProductFinanceView.setOnClickListener(null);
    llProductFinanceView = null;
    consVipNoviceTopView.setOnClickListener(null);
    consVipNoviceTopView = null;
    consVipNoviceContentView.setOnClickListener(null);
    consVipNoviceContentView = null;
    consVipCourseView.setOnClickListener(null);
    consVipCourseView = null;
    consWechatServiceView.setOnClickListener(null);
    consWechatServiceView = null;
    noVipBottomView.setOnClickListener(null);
    noVipBottomView = null;
    shareVipLayoutGuideView.setOnClickListener(null);
    shareVipLayoutGuideView = null;
    shareIntegralLayoutGuideView.setOnClickListener(null);
    shareIntegralLayoutGuideView = null;
    audioLayoutGuideView.setOnClickListener(null);
    audioLayoutGuideView = null;
    scrollLayoutGuideView.setOnClickListener(null);
    scrollLayoutGuideView = null;
    // These last six views were never stored on the activity, so this is the only place their
    // listeners are removed.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSettingMoreView.setOnClickListener(null);
    llSettingMoreView = null;
    tvReplyView.setOnClickListener(null);
    tvReplyView = null;
    llBottomReplyView.setOnClickListener(null);
    llBottomReplyView = null;
    llBottomLikeView.setOnClickListener(null);
    llBottomLikeView = null;
    llBottomCollectView.setOnClickListener(null);
    llBottomCollectView = null;
  }
}
