/*
 * Shows one article in detail. It reads the article code from the launching intent, asks
 * ArticleDetailViewModel for the article, and renders it either as reflowed web text or as modular
 * views. Audio playback, likes, collects, sharing and a paged comment list are built around the
 * body. Results come back through the LiveData observers registered in setPresenter and through
 * presenter callbacks, while cross-screen actions arrive as MessageEvent codes in receiveEvent. A
 * scroll listener drives the reading state: body or comment mode, the seek bar, the catalogue
 * button and an 80% study-completed event. Lifecycle methods save position and progress, restart
 * the sleep-timer display and release players, dialogs and the web view.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.FastClickUtils;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.utils.UserInfoController;
import com.brironex.app.common.view.DefaultSwitch;
import com.brironex.app.common.view.Jane7DisclaimerLayout;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.common.view.SampleControlAudio;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.VerticalSeekBarView;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.course.adapter.ExtendContentAdapter;
import com.brironex.app.course.adapter.GoodsNoteListAdapter;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.course.bean.ExtendContentBean;
import com.brironex.app.course.bean.ProductMessageVo;
import com.brironex.app.course.bean.TimedTaskVo;
import com.brironex.app.course.bean.WxShareVipRewardVo;
import com.brironex.app.course.constant.ArticleModuleTypeEnum;
import com.brironex.app.course.constant.ArticleSubTypeEnum;
import com.brironex.app.course.constant.CollectTypeEnum;
import com.brironex.app.course.constract.ArticleInfoContract;
import com.brironex.app.course.dialog.AppCommentDialog;
import com.brironex.app.course.dialog.ArticleDetailSettingDialog;
import com.brironex.app.course.dialog.ArticlePlayListDialog;
import com.brironex.app.course.dialog.AudioDetailDialog;
import com.brironex.app.course.dialog.IntegralRewardPopupWindow;
import com.brironex.app.course.dialog.ShareSystemScreenShotDialog;
import com.brironex.app.course.dialog.TimedTaskDialog;
import com.brironex.app.course.dialog.UserShareIntegralListenDialog;
import com.brironex.app.course.dialog.VipRewardToastDialog;
import com.brironex.app.course.event.ProductProgressReqEvent;
import com.brironex.app.course.event.TimedTaskPauseEvent;
import com.brironex.app.course.event.VipStatusEvent;
import com.brironex.app.course.presenter.ArticleInfoPresenter;
import com.brironex.app.course.util.NotificationUtils;
import com.brironex.app.course.view.AdvertisingSpaceView;
import com.brironex.app.course.view.ArticleModuleV2ReadingView;
import com.brironex.app.course.view.ArticleModuleView;
import com.brironex.app.course.viewmodel.ArticleDetailViewModel;
import com.brironex.app.course.viewmodel.ProductViewModel;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.activity.NovicePoliceV2Activity;
import com.brironex.app.home.bean.HomeOpenBean;
import com.brironex.app.home.bean.HomeRelation;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.home.constant.CourseTypeEnum;
import com.brironex.app.home.dialog.NotificationPermissionDialog;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.home.dialog.ShareDialog;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.home.service.bean.MediaBean;
import com.brironex.app.home.service.event.MediaPlayStatusEvent;
import com.brironex.app.home.service.event.PlayStatusResEvent;
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.note.activity.NoteDetailActivity;
import com.brironex.app.note.activity.SendNoteActivity;
import com.brironex.app.note.activity.SendRelayNoteActivity;
import com.brironex.app.note.bean.CommonGridDataVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.dialog.CommonGridDialog;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.note.dialog.ShareMsgQuoteDialog;
import com.brironex.app.produce.activity.ProduceDetailActivity;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.bean.ProductVo;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.dialog.UserVipHintDialog;
import com.brironex.app.user.event.UserInfoStatusEvnet;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fields below are bound by ButterKnife from R.layout.activity_article. Several ids are
 * referenced through a second R class in another package, so a renamed id must be renamed where
 * that class defines it.
 */
@BindEventBus
public class ArticleInfoActivity extends BaseActivity<ArticleInfoPresenter> implements ArticleInfoContract.View {
    /**
     * Built from the runtime class name and used only as a log tag for Trace.
     */
    private final String TAG = this.getClass().getName();
    @BindView(R.id.rl_title_bar)
    RelativeLayout mRlTitleBar;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.cons_content)
    RelativeLayout consContent;
    @BindView(com.brironex.prod.app.R.id.tv_article_title)
    TextView tvTitle;
    @BindView(R.id.tv_pub_time)
    TextView tvPubTime;
    @BindView(R.id.ll_module_reading_v1)
    LinearLayout llModuleReadingV1;
    @BindView(com.brironex.prod.app.R.id.ll_module_reading_v2)
    ArticleModuleV2ReadingView llModuleReadingV2;
    @BindView(R.id.iv_catalogue)
    ImageView mIvCatalogue;
    @BindView(R.id.iv_guide_audio)
    ImageView mIvGuideAudio;
    @BindView(R.id.iv_share_invite)
    ImageView mIvShareInvite;
    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.brironex.prod.app.R.id.view_ad_space)
    AdvertisingSpaceView viewAdSpace;
    @BindView(R.id.cons_mini)
    ConstraintLayout consMini;
    @BindView(R.id.img_mini)
    ImageView imgMini;
    @BindView(R.id.ll_vip_novice_top)
    ConstraintLayout mConsVipNoviceTop;
    @BindView(R.id.ll_vip_novice_content)
    ConstraintLayout mConsVipNoviceContent;
    @BindView(R.id.cons_wechat_follow)
    ConstraintLayout mConsWechatService;
    /**
     * Root of the first-use guide overlay. The four guide layers below sit inside it, and
     * setGuideView reveals them one at a time, hiding this root once none is left visible.
     */
    @BindView(R.id.layout_guide)
    RelativeLayout mAllLayoutGuide;
    @BindView(com.brironex.prod.app.R.id.audio_layout_guide)
    RelativeLayout mAudioLayoutGuide;
    @BindView(com.brironex.prod.app.R.id.scroll_layout_guide)
    RelativeLayout mScrollLayoutGuide;
    @BindView(com.brironex.prod.app.R.id.share_vip_layout_guide)
    RelativeLayout mShareVipLayoutGuide;
    @BindView(com.brironex.prod.app.R.id.share_integral_layout_guide)
    RelativeLayout mShareIntegralLayoutGuide;

    @BindView(R.id.web_content)
    MyWebView webContent;
    @BindView(R.id.rl_audio)
    RelativeLayout rlAudio;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.ll_webview)
    LinearLayout mLlWebViewCommon;
    /**
     * Scroll container for title, body, modules and comment list. Its vertical offset feeds the
     * seek bar, reading mode, catalogue button, study completion and the saved reading position.
     */
    @BindView(R.id.sv_text_normal)
    TopScrollView mSvNormalText;

    @BindView(R.id.ll_note_title_normal)
    LinearLayout mLLNormalNoteTitle;
    @BindView(R.id.tv_comment_count_normal)
    TextView mTvNormalNoteCount;
    @BindView(R.id.view_switch_normal)
    DefaultSwitch mSwitchNormalBtn;
    /**
     * The comment list scrolls inside mSvNormalText, so its measured height is subtracted when the
     * scroll listener computes the body range mHeight.
     */
    @BindView(R.id.rv_note_list_normal)
    RecyclerView mRvNormalNoteList;
    @BindView(R.id.ll_function)
    LinearLayout mLlBottomFunction;
    @BindView(R.id.ll_share_invite)
    LinearLayout mLLShareInvite;
    @BindView(R.id.ll_vip_bottom)
    LinearLayout mLlVipBottom;
    @BindView(R.id.no_vip_bottom)
    TextView mNoVipBottom;
    @BindView(com.brironex.prod.app.R.id.tv_share)
    TextView mTvShare;

    //播放页面
    @BindView(R.id.ll_audio_play)
    LinearLayout mLlAudioPlay;
    @BindView(com.brironex.prod.app.R.id.tv_bottom_collect_count)
    TextView mTvBottomCollectCount;
    @BindView(com.brironex.prod.app.R.id.tv_bottom_like_count)
    TextView mTvBottomLikeCount;
    @BindView(com.brironex.prod.app.R.id.tv_bottom_reply_count)
    TextView mTvBottomReplyCount;
    @BindView(com.brironex.prod.app.R.id.img_bottom_like)
    ImageView mImgBottomLike;
    @BindView(com.brironex.prod.app.R.id.img_bottom_collect)
    ImageView mImgBottomCollect;
    @BindView(com.brironex.prod.app.R.id.btn_bottom_reply)
    ImageView mImgBottomReply;
    @BindView(com.brironex.prod.app.R.id.img_audio_play)
    ImageView mImgAudioPlay;

    @BindView(com.brironex.prod.app.R.id.view_article_module)
    ArticleModuleView mViewArticleModule;
    @BindView(R.id.iv_vip_course)
    ConstraintLayout mConsVipCourse;

    //VIP到期续费
    @BindView(R.id.ll_vip_end)
    LinearLayout mLlVipEnd;
    @BindView(com.brironex.prod.app.R.id.tv_vip_end_time)
    TextView mTvVipEndTime;
    @BindView(com.brironex.prod.app.R.id.tv_vip_renew)
    TextView mTvVipEndRenew;

    /**
     * Mirrors the scroll position on a 0..1000 scale set by the scroll listener. It is shown on
     * scroll and hidden again by handler message 3.
     */
    @BindView(com.brironex.prod.app.R.id.view_seekbar)
    VerticalSeekBarView mViewSeekbar;

    //跟读推荐
    @BindView(R.id.extend_content_layout)
    LinearLayout mExtendContentLayout;
    @BindView(R.id.extend_content_rv)
    RecyclerView mExtendContentRV;

    @BindView(com.brironex.prod.app.R.id.ll_product_finance)
    LinearLayout mLlProductFinance;//产品信息、理财产品
    @BindView(com.brironex.prod.app.R.id.tv_product_name)
    TextView mTvProductName;
    @BindView(com.brironex.prod.app.R.id.tv_produce_return)
    TextView mTvProductReturn;
    @BindView(com.brironex.prod.app.R.id.tv_produce_return_type)
    TextView mTvProductReturnType;
    @BindView(com.brironex.prod.app.R.id.tv_product_duration)
    TextView mTvProductDuration;
    @BindView(com.brironex.prod.app.R.id.tv_produce_money)
    TextView mTvProductMoney;

    @BindView(com.brironex.prod.app.R.id.layout_disclaimer)
    Jane7DisclaimerLayout mLayoutDisclaimer;

    /**
     * Supplies the comment list, comment likes and deletes, user follows and the VIP remind check.
     * Its LiveData is observed in setPresenter.
     */
    ProductViewModel productViewModel;
    /**
     * Supplies the article detail, the daily/weekly play list and the share-integral rule,
     * delivered to onArticleInfoSuccess, onArticleListSuccess and onIntegralShareCompletedSuccess.
     */
    private ArticleDetailViewModel articleInfoViewModel;
    /**
     * Code of the article on screen. Refresh events, onNewIntent and automatic next-track
     * switching replace it, and it also forms the key of the saved scroll position.
     */
    private String articleCode;
    /**
     * Module view id held as a string. scrollInit jumps to it only when it is numeric; otherwise
     * the saved reading position is restored.
     */
    private String targetAnchor;//目标模块
    /**
     * Passed only with the detail request in loadData.
     */
    private String searchKey;//查询结果展示
    private ArticlePlayListDialog articlePlayListDialog;
    /**
     * Last rendered detail. Most handlers dereference it, so many of them return early while it is
     * still null.
     */
    private ArticleVo articleVo;
    //音频播放器
    private SampleControlAudio sampleControlAudio;
    //播放列表中的上一篇、下一篇
    private String articleCodeLast = null;
    /**
     * Together with articleCodeLast, the neighbours of the current article in the play list, set
     * by onArticleListSuccess. Null means there is no previous or next item.
     */
    private String articleCodeNext = null;
    //倒计时任务
    private TimedTaskDialog dialogTimedTask;
    //评论相关
    private CommonGridDialog dialogNoteMoreGrid;
    private CommonStringListDialog dialogRelayList;

    /**
     * With mDebtCode, holds a remind request deferred until the user enables system notifications.
     * onResume sends it once the permission is on, then clears the code.
     */
    private int mDebtStatus = 0;
    /**
     * Set once an article exists, so onArticleInfoSuccess calls setWechatServiceHint only on the
     * first load; onResume still calls it every time.
     */
    private boolean mIsShowWechatService = false;
    /**
     * Reward taken from a share event. The next onResume shows it as a toast dialog for users with
     * isPointsShow 0, then clears it.
     */
    private WxShareVipRewardVo mRewardVo;

    /**
     * Dispatches cross-screen MessageEvent codes. Cases that compare mCurrentActHashCode with the
     * top activity act only in the foreground instance, so stacked detail pages do not all react
     * to one event. NOTE_ITEM_LIKE inverts that check, and unguarded cases run in every live
     * instance.
     */
    @Override
    public void receiveEvent(MessageEvent event) {
        Bundle bundle = null;
        switch (event.what) {
            //领取新手福利
            case -2144337919:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                // The outcome of claiming the novice benefit arrives in onReceiveNoviceRes.
                mPresenter.receiveNovice();
                break;

            //重新加载详情
            case EventCode.LOGIN_TOURIST_SUCCESS:
                // A tourist login changes what the user may see, so the whole detail is requested
                // again.
                loadData();
                break;

            //文章内容刷新
            case EventCode.ARTICLE_DETAIL_REFRESH:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                bundle = event.getDatas();
                String selector = bundle.getString("event_msg_article_detail_code", "");
                // A blank selector refreshes whatever article is shown; a non-blank one refreshes
                // only when it names this article.
                if (StringUtils.isNotBlank(selector) && !selector.equals(articleCode)) {
                    return;
                }
                // The position is saved before articleCode changes, so it is stored under the old
                // article's key. scrollInit later restores from the new key.
                setGlobalPosition();//保存当前的滚动坐标
                articleCode = bundle.getString("event_msg_article_detail_refresh_code");
                loadData();
                break;

            //模块间定位
            case EventCode.ARTICLE_DETAIL_LOCATION:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                bundle = event.getDatas();
                Long viewId = bundle.getLong("event_article_detail_view_id", -1);
                if (viewId == -1)
                    return;
                // getViewLocation(id) yields a pair of indexes, or null for an unknown id. The
                // two-argument overload turns that pair into a pixel offset inside the module
                // view, and adding the module's top gives the scroll target.
                List<Integer> viewLocation = mViewArticleModule.getViewLocation(viewId);
                if (viewLocation == null) return;
                float mViewHeight = mViewArticleModule.getViewLocation(viewLocation.get(0), viewLocation.get(1));
                Trace.i("模块化锚点定位", "mViewHeight：" + mViewHeight);
                mSvNormalText.scrollTo(0, (int) (mViewArticleModule.getTop() + mViewHeight));//定位锚点
                break;

            //投票选项提交
            case EventCode.ARTICLE_SUBMIT_VOTE:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                // Read by onArticleInfoSuccess. While it equals ARTICLE_SUBMIT_VOTE, an arriving
                // detail only refreshes the vote module instead of re-rendering the page. loadData
                // resets it to -1.
                mRefreshData = EventCode.ARTICLE_SUBMIT_VOTE;
                bundle = event.getDatas();
                ArrayList<String> voteTitles = bundle.getStringArrayList("event_article_detail_vote_title");
                targetAnchor = bundle.getLong("event_article_detail_view_id", -1) + "";
                if (articleVo == null || StringUtils.isBlank(articleVo.productId + "")) return;
                articleInfoViewModel.requestArticleSubmitVote(articleVo.productId + "", voteTitles);
                break;

            //提醒开课
            case EventCode.ARTICLE_DEBT_REMIND:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                bundle = event.getDatas();
                targetAnchor = bundle.getLong("event_article_detail_view_id", -1) + "";
                String debtCode = bundle.getString("event_article_detail_debt_code");
                int debtStatus = bundle.getInt("event_article_detail_debt_status", 1);
                if (articleVo == null || StringUtils.isBlank(debtCode)) return;
                // With notifications on, the remind is sent at once. Otherwise onPositiveClick
                // stashes the code and status before opening the permission screen, and onResume
                // sends them after the user returns with the permission granted.
                if (NotificationUtils.isSystemNotifyEnabled(mContext))
                    articleInfoViewModel.requestArticleDebtRemind(debtCode, debtStatus);
                else {
                    PromptMsgDialog.createBuilder(mContext).setTitle("开启通知权限").setListener(new PromptMsgDialog.OnClickPromptListener() {
                        @Override
                        public void onPositiveClick() {
                            mDebtCode = debtCode;
                            mDebtStatus = debtStatus;
                            NotificationUtils.requestOpenSystemNotifyPermission(mContext);
                        }

                        @Override
                        public void onNegtiveClick() {
                            ToastUtil.getInstance().showHintDialog("需求开启App通知才能接受提醒哦");
                        }
                    }).show();
                }
                break;

            //模块维度点赞成功回调--更新当前数据
            case EventCode.ARTICLE_MODULE_LIKE:
                bundle = event.getDatas();
                // Updates the stored like state of that module in the view model without reloading
                // the page.
                int moduleLike = bundle.getInt("event_article_detail_module_like");
                long moduleId = bundle.getLong("event_article_detail_view_id");
                articleInfoViewModel.saveModuleLike(moduleId, moduleLike);
                break;
            //文章详情文字放到刷新
            case EventCode.ARTICLE_FONT_SIZE:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                // The loading indicator stays up for 1.5 s, until handler message 1 dismisses it,
                // while the web text and module items re-layout at the new size.
                showLoading();
                Trace.i("字体放大", "showLoading");
                mHandler.sendEmptyMessageDelayed(1, 1500);
                int fontSize = event.getDatas().getInt("event_article_font_size");
                //消除内容执行放大
                webContent.setTextSize(fontSize);
                mViewArticleModule.notifyItemData();
                break;
            //VIP专属弹窗
            case EventCode.ARTICLE_VIP_HINT_SHOW:
                showUserVipHintDialog();
                break;
            //公共分享
            case EventCode.ARTICLE_PUBLIC_SHARE:
                showPublicShareDialog(event.getDatas());
                break;
            //奖励分享
            case EventCode.ARTICLE_REWARD_SHARE:
                showRewardShareDialog(event.getDatas());
                break;

            case EventCode.SHARE_REWARD_VIP:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                // Only stored here; onResume turns it into a dialog.
                mRewardVo = (WxShareVipRewardVo) event.getDatas().getSerializable("event_share_reward_vip");
                break;
            case EventCode.SHARE_REWARD_INTEGRAL:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                bundle = event.getDatas();
                String key = bundle.getString("event_share_reward_integral_by");
                int value = bundle.getInt("event_share_reward_integral_value", 0);
                if (StringUtils.isBlank(key))
                    return;
                // Non-share rewards are shown immediately. A share reward is kept in
                // mRewardIntegralType and mRewardIntegralValue, and initIntegralHint shows it on
                // the next onResume.
                if (!key.equals("share")) {
                    initIntegralHint(key, value);
                } else {
                    mRewardIntegralType = key;
                    mRewardIntegralValue = value;
                }
                break;
            //划线内容分享
            case EventCode.WEBVIEW_CLICK_SHARE:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                String quoteText = event.getDatas().getString("event_webview_selector");
                // The quote is shared with a link made of the H5 base URL, the article path and
                // articleCode.
                String quoteUrl = Jane7Url.JANE7_H5 + Jane7Url.article + articleCode;
                ShareMsgQuoteDialog.createBuilder(this)
                        .setShareType(0, articleVo.articleType)
                        .setShareParam(quoteText, quoteUrl)
                        .setQuoteResource(articleVo.articleTitle)
                        .show();
                break;
            //划线内容写评论
            case EventCode.WEBVIEW_CLICK_NOTE:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                String noteQuote = event.getDatas().getString("event_webview_selector");
                if (StringUtils.isBlank(noteQuote))
                    return;
                // The selected text becomes the note's quote. The article fields fill the
                // ProductVo passed as the note's source under the keys quoteVo and produceVo.
                ProductVo quoteProduce = new ProductVo();
                quoteProduce.code = articleCode;
                quoteProduce.name = articleVo.articleTitle;
                quoteProduce.introduction = articleVo.introduction;
                quoteProduce.listImage = articleVo.listImage;
                Intent quoteIntent = new Intent(mContext, SendNoteActivity.class);
                Bundle quoteBundle = new Bundle();
                quoteBundle.putSerializable("quoteVo", noteQuote);
                quoteBundle.putSerializable("produceVo", quoteProduce);
                quoteIntent.putExtras(quoteBundle);
                startActivity(quoteIntent);
                break;
            // Screenshot case: the image path from the bundle is offered for sharing together with
            // the article link.
            case -1876951039:
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                String url = event.getDatas().getString("event_system_screen_shot");
                String shareUrl = Jane7Url.JANE7_H5 + Jane7Url.article + articleCode;
                ShareSystemScreenShotDialog.createBuilder(this)
                        .setShareParam(url, shareUrl)
                        .setShotHeight(50)
                        .show();
                break;
            // Download progress for an audio file. The inline player shows it only when the URL
            // equals this article's filePath, and an open settings dialog receives the same value
            // for articleCode.
            case -1877999615:
                bundle = event.getDatas();
                String audioUrl = bundle.getString("event_msg_download_audio_url", "");
                int progress = bundle.getInt("event_msg_download_audio_progress", 0);
                if (sampleControlAudio != null && audioUrl.equals(articleVo.filePath))
                    sampleControlAudio.setLoadProgress(progress);
                if (ArticleDetailSettingDialog.isShow(mContext)) {
                    ArticleDetailSettingDialog.createBuilder(mContext).setAudioPro(articleCode, progress);
                }
                break;
            // Sets the open settings dialog's audio progress for this article to 100.
            case -1877999614:
                if (ArticleDetailSettingDialog.isShow(mContext)) {
                    ArticleDetailSettingDialog.createBuilder(mContext).setAudioPro(articleCode, 100);
                }
                break;

            //region note模块更新
            case EventCode.NOTE_LIST_REFRESH:
                bundle = event.getDatas();
                selector = bundle.getString("event_msg_class_name");
                NoteVo noteVo = (NoteVo) bundle.getSerializable("event_msg_note_class");
                // Only events addressed to this class name are handled. A null note restarts
                // paging from the first page. Otherwise the note is prepended to the adapter and
                // the cached full list, and the header and LiveData counts each grow by one.
                if (getClass().getName().equals(selector)) {
                    if (noteVo == null)
                        productViewModel.resetPage(articleCode);
                    else {
                        noteListAdapter.addData(0, noteVo);
                        setReplyCount(mNoteListCount + 1);
                        productViewModel.getNoteListResult().getValue().count += 1;
                        productViewModel.getNoteListAllResult().add(0, noteVo);
                    }
                }
                break;

            case EventCode.NOTE_ITEM_LIKE:
                //内部点赞不处理，只有在不同页面间点赞才会刷新数据
                if (mCurrentActHashCode == ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode)
                    return;
                bundle = event.getDatas();
                Long itemId = bundle.getLong("event_msg_note_id", 0);
                int like = bundle.getInt("event_msg_node_like", -1);
                // -1 and 0 are the bundle defaults, so either one means the event carried no
                // usable data.
                if (like == -1 || itemId == 0)
                    return;
                // Finds the note by id in the cached list and applies the new state. likeCount
                // moves by one: like 0 decrements, like 1 increments, so 12 becomes 13 after a
                // like.
                for (NoteVo item : productViewModel.getNoteListAllResult()) {
                    if (item.id.longValue() == itemId.longValue()) {
                        item.isLiked = like;
                        if (like == 0)
                            item.likeCount--;
                        else if (like == 1)
                            item.likeCount++;
                        noteListAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;

            case EventCode.NOTE_ITEM_DELETE:
                bundle = event.getDatas();
                selector = bundle.getString("event_msg_note_code", "");
                if (StringUtils.isBlank(selector))
                    return;

                // Matches by noteCode and stops at the first hit. The break also ends the for-each
                // right after the list changed, because continuing to iterate a standard java.util
                // list after a removal fails fast. The header count is then taken from the
                // decremented LiveData value.
                for (NoteVo item : productViewModel.getNoteListAllResult()) {
                    if (item.noteCode.equals(selector)) {
                        productViewModel.getNoteListAllResult().remove(item);
                        noteListAdapter.remove(item);
                        productViewModel.getNoteListResult().getValue().count -= 1;
                        setReplyCount(productViewModel.getNoteListResult().getValue().count);
                        break;
                    }
                }
                break;

            case EventCode.USER_FOLLOW:
                bundle = event.getDatas();
                String userCode = bundle.getString("event_user_code", "");
                int followStatus = bundle.getInt("event_user_follow_status", -1);
                if (StringUtils.isBlank(userCode) || followStatus == -1)
                    return;

                // Follow states are kept per user code for this page's lifetime, and the whole map
                // is handed to the adapter.
                mUserIsFollow.put(userCode, followStatus);
                noteListAdapter.setUserFollowStatus(mUserIsFollow);
                break;
            //endregion

            default:
        }
    }

    /**
     * The shorter overloads fill the missing anchor and search key with empty strings.
     */
    public static void launch(Context context, String articleCode) {
        launch(context,articleCode,"");
    }
    public static void launch(Context context, String articleCode,String targetAnchor) {
        launch(context,articleCode,targetAnchor,"");
    }

    /**
     * A user who is not logged in by link is sent to login, and an empty code is ignored. The
     * final call hands all four arguments to ArticleInfoV2Activity.
     */
    public static void launch(Context context, String articleCode,String targetAnchor,String searchKey) {
        if (!UserUtils.isLoginByLink()) {
            LoginActivity.launch(context);
            return;
        }
        if (StringUtils.isEmpty(articleCode))
            return;
        Intent intent = new Intent(context, ArticleInfoActivity.class);
        intent.putExtra("articleCode", articleCode);
        intent.putExtra("targetAnchor", targetAnchor);
        intent.putExtra("searchKey", searchKey);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ArticleInfoV2Activity.Companion.launch(context, articleCode, targetAnchor, searchKey);
    }

    /**
     * Creates the presenter and both ViewModels and registers observers tied to this activity's
     * lifecycle. LiveData therefore delivers each result to the callbacks below only while the
     * activity is at least started.
     */
    @Override
    protected void setPresenter() {
        mPresenter = new ArticleInfoPresenter();
        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        productViewModel.getNoteListResult().observe(this, this::onNoteListSuccess);
        productViewModel.getProductLikeResult().observe(this, this::onProduceLikeSuccess);
        productViewModel.getProductFollowResult().observe(this, this::onProduceFollowSuccess);
        productViewModel.getNoteDelResult().observe(this, this::onNoteDelSuccess);
        productViewModel.getVipRemindResult().observe(this, this::onVipRemindSuccess);

        articleInfoViewModel = new ViewModelProvider(this).get(ArticleDetailViewModel.class);
        articleInfoViewModel.getArticleListResult().observe(this, this::onArticleListSuccess);
        articleInfoViewModel.getArticleDetailResult().observe(this, this::onArticleInfoSuccess);
        articleInfoViewModel.getIntegralShareCompletedResult().observe(this, this::onIntegralShareCompletedSuccess);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article;
    }

    /**
     * Turns on the base class's screenshot monitoring, then binds the presenter to this view.
     */
    @Override
    protected void setView() {
        needMonitorShotListener(true);
        mPresenter.init(this);
    }

    /**
     * Reads the launch extras, asks for the VIP remind state, prepares the play list dialog, shows
     * the VIP expiry bar when due and wires pull-to-refresh and load-more.
     */
    @Override
    protected void onInitilizeView() {
        articleCode = getIntent().getStringExtra("articleCode");
        targetAnchor = getIntent().getStringExtra("targetAnchor");
        searchKey = getIntent().getStringExtra("searchKey");

        productViewModel.requestVipRemind();

        articlePlayListDialog = new ArticlePlayListDialog(this);
        //vip过期提示条
        if (UserUtils.getUser().isVip == 1) {
            // The bar appears only when 0 to 6 days remain; for example, diffDay 3 shows 3 in the
            // highlight colour. A value of 7 or more, or a negative one, keeps it hidden.
            int diffDay = DateUtil.formatPeriodFloor(UserUtils.getUser().vipEndTime);
            if (diffDay >= 0 && diffDay < 7) {
                mLlVipEnd.setVisibility(View.VISIBLE);
                String vipTextStr = "VIP体验期还剩 <font color='#D9B56C'>" + diffDay + "</font> 天";
                mTvVipEndTime.setText(Html.fromHtml(vipTextStr));
                // The renew label depends on whether the user holds a coupon amount above 0.
                mTvVipEndRenew.setText(UserUtils.getUser().vipCouponAmount > 0 ? "续费立减" : "立即续费");
            }
        }

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more pages only the comment list; results arrive in onNoteListSuccess.
                productViewModel.addPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh saves the position first, so the reloaded page returns to it through
                // scrollInit's delayed restore.
                setGlobalPosition();//保存当前的滚动坐标
                loadData();
            }
        });
    }

    /**
     * Builds the comment list only once. Later loads just pass the new product code to the
     * existing adapter, so listeners and the item decoration are not added again.
     */
    private void setNoteListInit() {
        if (noteListAdapter != null) {
            noteListAdapter.setProductCode(articleCode);
        } else {
            mSwitchNormalBtn.setSwitchOffText("全部");
            mSwitchNormalBtn.setSwitchOnText("我的");
            // The all/mine switch re-requests only when the choice differs from the view model's
            // current list type.
            mSwitchNormalBtn.setSwitchClickListener(checked -> {
                if (checked != productViewModel.getNoteListType()) {
                    showLoading();
                    productViewModel.requestNoteListByUser(checked);
                }
            });

            noteListAdapter = new GoodsNoteListAdapter();
            noteListAdapter.setHeaderWithEmptyEnable(true);
            HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                    .colorResId(R.color.transparent)
                    .showFirstDivider(true)
                    .showLastDivider()
                    .sizeResId(R.dimen.dimen_20px)
                    .build();

            mRvNormalNoteList.setLayoutManager(new LinearLayoutManager(this));
            mRvNormalNoteList.addItemDecoration(dividerItemDecoration);
            // Nested scrolling is off, so the list moves with mSvNormalText rather than scrolling
            // on its own.
            mRvNormalNoteList.setNestedScrollingEnabled(false);
            mRvNormalNoteList.setAdapter(noteListAdapter);

            noteListAdapter.setProductCode(articleCode);
            noteListAdapter.setEmptyView(R.layout.layout_empty_content);
            noteListAdapter.addChildClickViewIds(R.id.item_note);
            noteListAdapter.setOnItemClickListener((adapter, view, position) -> {
                NoteDetailActivity.launch(ArticleInfoActivity.this, noteListAdapter.getData().get(position).noteCode);
            });
            noteListAdapter.setOnFunClickListener(new GoodsNoteListAdapter.OnFunClick() {
                @Override
                public void onRelay(NoteVo noteVo) {
                    showRelayDialog(noteVo);
                }

                @Override
                public void onLike(NoteVo noteVo) {
                    productViewModel.requestNoteLike(noteVo);
                }

                @Override
                public void onMore(NoteVo noteVo) {
                    showNoteMoreDialog(noteVo);
                }
            });

            noteListAdapter.setOnFollowCLickListener(new GoodsNoteListAdapter.OnFollowClick() {
                @Override
                public void onToFollow(NoteVo noteVo) {
                    // Both follow callbacks send the same arguments: the author's code and the
                    // note's current isFollowed value.
                    productViewModel.requestFollowUser(noteVo.userCode, noteVo.isFollowed);
                }

                @Override
                public void onCancelFollow(NoteVo noteVo) {
                    productViewModel.requestFollowUser(noteVo.userCode, noteVo.isFollowed);
                }
            });
        }
    }

    /**
     * Every reload clears a deferred remind code and the vote flag, so the next detail result
     * renders the whole page. The loading indicator is dismissed by onArticleInfoSuccess or
     * onArticleInfoError.
     */
    @Override
    protected void loadData() {
        showLoading();
        mDebtCode = null;
        mRefreshData = -1;
        articleInfoViewModel.requestArticleDetail(articleCode, searchKey);
    }

    /**
     * A relaunch carrying a new code reuses this instance: the play list dialog closes, the page
     * reloads and the scroll returns to the top.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        articleCode = intent.getStringExtra("articleCode");
        targetAnchor = intent.getStringExtra("targetAnchor");
        if (articlePlayListDialog.isShowing()) {
            articlePlayListDialog.dismiss();
        }
        loadData();
        mSvNormalText.scrollTo(0, 0);
    }

    /**
     * True only for a free article (isFree 1) of the daily or weekly type. A null article gives
     * false.
     */
    private boolean getVipNoviceCourse() {
        boolean free = false;
        boolean depType = false;
        if (articleVo != null && articleVo.isFree == 1)
            free = true;

        if (articleVo != null && StringUtils.isNotBlank(articleVo.articleType)
                && (articleVo.articleType.equals(ArticleSubTypeEnum.DAILY.getCode()) || articleVo.articleType.equals(ArticleSubTypeEnum.WEEKLY.getCode())))
            depType = true;
        return free && depType;
    }

    /**
     * Both novice banners follow one rule: the article qualifies and UserUtils reports that the
     * user may still claim the benefit.
     */
    private void setVipNovice() {
        if (getVipNoviceCourse() && UserUtils.getUserCanNovice()) {
            mConsVipNoviceTop.setVisibility(View.VISIBLE);
            mConsVipNoviceContent.setVisibility(View.VISIBLE);
        } else {
            mConsVipNoviceTop.setVisibility(View.GONE);
            mConsVipNoviceContent.setVisibility(View.GONE);
        }
    }

    /**
     * The follow prompt shows only for a logged-in VIP viewing an article with a blank
     * vipUseManualCode, and only when the notification check in NotificationUtils fails. In that
     * case the permission dialog also opens, every time this runs.
     */
    private void setWechatServiceHint() {
        if (articleVo != null)
            mIsShowWechatService = true;
        boolean vipExclusive = articleVo != null && StringUtils.isBlank(articleVo.vipUseManualCode);
        if (vipExclusive && UserUtils.isLogin() && UserUtils.getUser().isVip == 1) {
            if (!NotificationUtils.isWxNotifyEnabled(mContext)) {
                NotificationPermissionDialog.createBuilder(mContext).setNeedPermission(true).show();
                mConsWechatService.setVisibility(View.VISIBLE);
            } else
                mConsWechatService.setVisibility(View.GONE);
        } else
            mConsWechatService.setVisibility(View.GONE);
    }

    /**
     * newStyle is true for a null article, a blank type, mediaType 2 or a type other than daily or
     * weekly. Only the remaining daily or weekly items get the top background and warm title
     * colours.
     */
    private void setCourseStyle() {
        boolean newStyle = articleVo == null ||
                StringUtils.isBlank(articleVo.articleType) ||
                articleVo.mediaType == 2 ||
                !(articleVo.articleType.equals(ArticleSubTypeEnum.DAILY.getCode()) || articleVo.articleType.equals(ArticleSubTypeEnum.WEEKLY.getCode()));
        //非每日、每周的图文内容不显示顶部背景
        if (newStyle) {
            ivTopBg.setVisibility(View.GONE);
            consContent.setBackgroundColor(getResources().getColor(DarkUtils.isDarkMode(R.color.white, R.color.color_12)));
            tvTitle.setTextColor(getResources().getColor(DarkUtils.isDarkMode(R.color.color_text, R.color.color_ee)));
            tvPubTime.setTextColor(getResources().getColor(DarkUtils.isDarkMode(R.color.color_text, R.color.color_ee)));
        } else {
            ivTopBg.setVisibility(View.VISIBLE);
            consContent.setBackgroundColor(getResources().getColor(DarkUtils.isDarkMode(R.color.color_f8f8f8, R.color.color_12)));
            tvTitle.setTextColor(getResources().getColor(DarkUtils.isDarkMode(R.color.color_944100, R.color.white)));
            tvPubTime.setTextColor(getResources().getColor(DarkUtils.isDarkMode(R.color.color_C8936A, R.color.ee)));
        }
    }

    public void setCollectImage() {
        // The icon follows isCollected and dark mode. The count text caps at 99+, so 150 shows as
        // 99+.
        int resource = articleVo.isCollected == 0 ? mGetDarkColor(R.mipmap.ic_func_item_collect_normal, R.mipmap.ic_func_item_collect_dark) : R.mipmap.ic_func_item_collect_select;
        int count = articleVo.collectCount;
        mImgBottomCollect.setBackgroundResource(resource);
        mTvBottomCollectCount.setText(String.format("收藏 %s", count > 99 ? "99+" : count));
    }

    public void setLikedImage() {
        int resource = articleVo.isLiked == 0 ? mGetDarkColor(R.mipmap.ic_func_item_like_normal,
                R.mipmap.ic_note_item_best_dark) : R.mipmap.ic_func_item_like_select;
        int count = articleVo.likeCount;
        mImgBottomLike.setBackgroundResource(resource);
        mTvBottomLikeCount.setText(String.format("点赞 %s", count > 99 ? "99+" : count));
    }

    /**
     * Keeps the bottom play button, the guide icon and the audio detail dialog showing the same
     * play state.
     */
    public void setPlayImage(boolean isPlay) {
        int resource = isPlay ? R.mipmap.ic_video_click_pause_ff6c00_selector : R.mipmap.ic_video_click_play_ff6c00_selector;
        mImgAudioPlay.setBackgroundResource(resource);
        mIvGuideAudio.setBackgroundResource(resource);
        AudioDetailDialog.createBuilder(mContext).setPlayStatus(isPlay).notifyData();
    }

    /**
     * mNoteListCount keeps this value, so increments elsewhere start from it. In body mode the
     * bottom label shows the comment count capped at 99+; in comment mode it shows the body label
     * instead.
     */
    public void setReplyCount(int count) {
        mNoteListCount = count;
        if (mSwitchNormalBtn.isChecked())
            mTvNormalNoteCount.setText(String.format("我的评论(%s)", count));
        else
            mTvNormalNoteCount.setText(String.format("全部评论(%s)", count));

        if (!isReading) {
            mTvBottomReplyCount.setText("正文");
        } else {
            if (count <= 0)
                mTvBottomReplyCount.setText("评论 0");
            else
                mTvBottomReplyCount.setText(String.format("评论 %s", count > 99 ? "99+" : count));
        }

    }

    /**
     * Leaving audio mode also dismisses the audio detail dialog.
     */
    private void setIsAudioModel(boolean isAudio) {
        mLlAudioPlay.setVisibility(isAudio ? View.VISIBLE : View.GONE);
        if (!isAudio)
            AudioDetailDialog.createBuilder(mContext).dismiss();
    }

    //引导页依次展示：分享 > 音频 > 滚动
    private void setGuideView() {
        // Each guide shows at most once, tracked by GlobalUtils flags. The share guide needs a VIP
        // on a VIP-only article, and the audio guide needs mediaType 1. A guide that is still
        // visible stops the method, so clicking it hides it and calls this method again to reveal
        // the next one.
        boolean isVipExclusive = articleVo != null && articleVo.vipExclusive == 1;
        boolean isVip = UserUtils.getUser() != null && UserUtils.getUser().isVip == 1;
        if (!GlobalUtils.getShareGuide() && isVipExclusive && isVip) {
            mAllLayoutGuide.setVisibility(View.VISIBLE);
            if (UserUtils.getUser().isPointsShow == 1)
                mShareIntegralLayoutGuide.setVisibility(View.VISIBLE);
            else
                mShareVipLayoutGuide.setVisibility(View.VISIBLE);
            GlobalUtils.setShareGuide(true);
            return;
        }
        if (mShareIntegralLayoutGuide.getVisibility() == View.VISIBLE)
            return;
        if (mShareVipLayoutGuide.getVisibility() == View.VISIBLE)
            return;
        if (!GlobalUtils.getAudioGuide() && articleVo != null && articleVo.mediaType == 1) {
            mAllLayoutGuide.setVisibility(View.VISIBLE);
            mAudioLayoutGuide.setVisibility(View.VISIBLE);
            GlobalUtils.setAudioGuide(true);
            return;
        }
        if (mAudioLayoutGuide.getVisibility() == View.VISIBLE)
            return;
        if (!GlobalUtils.getScrollGuide()) {
            mAllLayoutGuide.setVisibility(View.VISIBLE);
            mScrollLayoutGuide.setVisibility(View.VISIBLE);
            GlobalUtils.setScrollGuide(true);
            return;
        }
        if (mScrollLayoutGuide.getVisibility() == View.VISIBLE)
            return;
        // With no guide layer left visible, the overlay root is hidden.
        if (mAllLayoutGuide.getVisibility() == View.VISIBLE)
            mAllLayoutGuide.setVisibility(View.GONE);
    }

    /**
     * Single click handler for all bound ids. Most branches need a loaded article and return early
     * while articleVo is null.
     */
    @OnClick({R.id.iv_vip_course, R.id.ll_back, com.brironex.prod.app.R.id.ll_bottom_like, R.id.ll_audio_play, com.brironex.prod.app.R.id.ll_bottom_reply,
            R.id.ll_setting_more, R.id.no_vip_bottom, R.id.rl_title_bar, R.id.iv_catalogue, R.id.cons_wechat_follow, com.brironex.prod.app.R.id.share_vip_layout_guide, com.brironex.prod.app.R.id.scroll_layout_guide, com.brironex.prod.app.R.id.share_integral_layout_guide, com.brironex.prod.app.R.id.audio_layout_guide, R.id.ll_share_invite, com.brironex.prod.app.R.id.ll_bottom_collect, com.brironex.prod.app.R.id.tv_reply, com.brironex.prod.app.R.id.tv_share, com.brironex.prod.app.R.id.tv_vip_renew, com.brironex.prod.app.R.id.ll_product_finance, R.id.ll_vip_novice_top, R.id.ll_vip_novice_content})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case com.brironex.prod.app.R.id.ll_product_finance://理财产品跳转
                if (!UserUtils.isLogin()) {
                    LoginActivity.launch(mContext);
                    return;
                }
                if (articleVo == null
                        || articleVo.financialProduct == null
                        || StringUtils.isBlank(articleVo.financialProduct.getCode()))
                    return;
                ProduceDetailActivity.launch(mContext, articleVo.financialProduct.getCode());
                break;
            case R.id.ll_vip_novice_top://顶部新手福利
                if (!UserUtils.isLogin()) {
                    LoginActivity.launch(mContext);
                    return;
                }
                GIOUtil.clickJoin("顶部新手福利", "文章详情页", "顶部新手福利", null,
                        ArticleSubTypeEnum.ofKey(articleVo != null ? String.valueOf(articleVo.articleType) : "")
                                .getDesc());
                NovicePoliceV2Activity.Companion.launch(mContext);
                break;
            case R.id.ll_vip_novice_content://文末新手福利
                if (!UserUtils.isLogin()) {
                    LoginActivity.launch(mContext);
                    return;
                }
                GIOUtil.clickJoin("文末新手福利", "文章详情页", "文末新手福利", null, ArticleSubTypeEnum.ofKey(articleVo != null ? String.valueOf(articleVo.articleType) : "").getDesc());
                NovicePoliceV2Activity.Companion.launch(mContext);
                break;
            case R.id.no_vip_bottom:
                if (articleVo == null) return;
                if (StringUtils.isNotBlank(UserUtils.getUser().vipEndTime))
                    showUserVipHintDialog();
                else
                    mPresenter.receiveNovice();
                break;
            case com.brironex.prod.app.R.id.ll_bottom_like:
                if (articleVo == null) return;
                // Toggles the state: 0 becomes 1 and any other value becomes 0. The stored state
                // comes back in onSaveProductLikeSuccess, and analytics records only new likes.
                int liked = articleVo.isLiked == 0 ? 1 : 0;
                mPresenter.saveProductLike(3, articleVo.articleCode, liked);
                if (liked == 1)
                    GIOUtil.clickLike("文章详情页", "文章", "articleName",
                            articleVo.articleTitle);
                break;
            // In body mode the button jumps to the comment title; in comment mode it returns to
            // the top.
            case com.brironex.prod.app.R.id.ll_bottom_reply:
                //切换模式
                if (isReading)
                    mSvNormalText.scrollTo(0, mLLNormalNoteTitle.getTop());
                else
                    mSvNormalText.scrollTo(0, 0);
                break;
            case R.id.ll_audio_play:
                if (articleVo == null) return;
                //VIP内容播放限制
                if (UserUtils.getUser().isVip == 0 && articleVo.vipExclusive == 1) {
                    showUserVipHintDialog();
                    return;
                }
                if (sampleControlAudio != null)
                    sampleControlAudio.playOrPause();
                break;
            case com.brironex.prod.app.R.id.ll_bottom_collect:
                if (articleVo == null) return;
                int collected = articleVo.isCollected == 0 ? 1 : 0;
                mPresenter.saveArticleCollect(CollectTypeEnum.ARTICLE.getCode(), articleVo.productId, articleVo.articleCode, collected);
                if (collected == 1)
                    GIOUtil.clickCollect("文章详情页", "文章", "articleName",
                            articleVo.articleTitle);
                break;
            case R.id.ll_setting_more:
                if (articleVo == null) return;
                // showSubtitle is 1 for VIP-only articles, 2 for other training courses and 0
                // otherwise.
                int isVipExclusive = articleVo.vipExclusive == 1 ? 1 : 0;
                int showSubtitle = isVipExclusive == 0 ?
                        (CourseTypeEnum.isTrain(articleVo.articleType) ? 2 : 0) : 1;
                ArticleDetailSettingDialog.createBuilder(mContext)
                        .setAudioPath(articleVo.filePath)
                        .setAudioVo(articleVo.articleCode, articleVo.articleTitle,
                                ArticleSubTypeEnum.ofKey(articleVo.articleType).getDesc(),
                                articleVo.coverImage, articleVo.duration, articleVo.filePath, showSubtitle)
                        .show();
                break;
            //引导页
            case com.brironex.prod.app.R.id.audio_layout_guide:
                mAudioLayoutGuide.setVisibility(View.GONE);
                setGuideView();
                break;
            case com.brironex.prod.app.R.id.scroll_layout_guide://隐藏引导页
                mScrollLayoutGuide.setVisibility(View.GONE);
                setGuideView();
                break;
            case com.brironex.prod.app.R.id.share_vip_layout_guide://隐藏分享vip
                mShareVipLayoutGuide.setVisibility(View.GONE);
                setGuideView();
                break;
            case com.brironex.prod.app.R.id.share_integral_layout_guide://隐藏分享积分引导
                mShareIntegralLayoutGuide.setVisibility(View.GONE);
                setGuideView();
                break;
            case R.id.iv_catalogue:
                // The catalogue id goes through the same ARTICLE_DETAIL_LOCATION event that
                // receiveEvent turns into a scroll. -1 means the article has no catalogue module.
                Long viewId = mViewArticleModule.getViewLocationId(ArticleModuleTypeEnum.CATALOGUE);
                if (viewId == -1) return;
                Bundle bundle = new Bundle();
                bundle.putLong("event_article_detail_view_id", viewId);
                EventBusUtil.postEvent(EventCode.ARTICLE_DETAIL_LOCATION, bundle);
                break;
            case com.brironex.prod.app.R.id.tv_reply://跳转发布评论
                if (articleVo == null) return;
                ProductVo produceVo = new ProductVo();
                produceVo.code = articleCode;
                produceVo.name = articleVo.articleTitle;
                produceVo.introduction = articleVo.introduction;
                produceVo.listImage = articleVo.listImage;
                Intent intent = new Intent(mContext, SendNoteActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("produceVo", produceVo);
                intent.putExtras(b);
                startActivity(intent);
                break;
            case com.brironex.prod.app.R.id.tv_share://更多分享
                EventBusUtil.postEvent(EventCode.ARTICLE_PUBLIC_SHARE);
                break;
            case R.id.ll_share_invite:
                EventBusUtil.postEvent(EventCode.ARTICLE_REWARD_SHARE);
                break;
            case R.id.cons_wechat_follow:
                NotificationUtils.requestOpenWeChatServicePermission(mContext);
                break;

            case R.id.rl_title_bar:
                // Tapping the title bar scrolls to the top unless FastClickUtils counts the tap as
                // a quick repeat.
                if (!FastClickUtils.isFastClickShort())
                    mSvNormalText.scrollTo(0, 0);
                break;
            case R.id.iv_vip_course://VIP相关课程
                // Opens the course named by vipUseManualCode. The entry is visible only when that
                // code is not blank.
                CourseActivity.launch(mContext, articleVo.vipUseManualCode);
                break;
            case com.brironex.prod.app.R.id.tv_vip_renew:
                showUserVipHintDialog();
                break;
            default:
        }
    }

    /**
     * Resumes the web view, restarts the timer display and resets startDate, so the minutes
     * reported by scrollStudy and saveProductProgress count from the latest resume. Pending
     * rewards, the app comment prompt and any deferred remind are then handled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        webContent.onResume();
        setTimedTask();
        startDate = new Date();
        setWechatServiceHint();

        if (mRewardVo != null && UserUtils.getUser().isPointsShow == 0) {
            VipRewardToastDialog.createBuilder(ArticleInfoActivity.this)
                    .setReward(mRewardVo.beforeShareVipDays,
                            mRewardVo.rewardVipDays,
                            mRewardVo.successExchangeVipDays,
                            mRewardVo.isFinish).show();
            mRewardVo = null;
        }

        initIntegralHint(mRewardIntegralType, mRewardIntegralValue);
        // Once the article is marked studied, every later resume shows the app comment dialog.
        if (isEnd)
            AppCommentDialog.createBuilder(mContext).show();

        if (StringUtils.isNotBlank(mDebtCode) && NotificationUtils.isSystemNotifyEnabled(mContext)) {
            articleInfoViewModel.requestArticleDebtRemind(mDebtCode, mDebtStatus);
            mDebtCode = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // If no MainActivity is present, one is started after this page finishes.
        if (!AppPageEnum.isExistMainActivity(mContext, MainActivity.class))
            startActivity(new Intent(mContext, MainActivity.class));

    }

    /**
     * Progress is posted on every pause, so it is also saved when another screen covers this one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        webContent.onPause();
        saveProductProgress();
    }

    /**
     * Stores the reading position under "g"+articleCode, where the next open restores it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        sendPlayEvent();
        setGlobalPosition();
    }

    /**
     * Disposes the countdown, releases the audio view, cancels and drops each dialog this page
     * owns, and destroys the web view before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        mCompositeDisposable.dispose();
        if (sampleControlAudio != null) sampleControlAudio.onDestroy();

        if (articlePlayListDialog != null) {
            articlePlayListDialog.cancel();
            articlePlayListDialog = null;
        }

        if (dialogTimedTask != null) {
            dialogTimedTask.cancel();
            dialogTimedTask = null;
        }

        if (dialogNoteMoreGrid != null) {
            dialogNoteMoreGrid.cancel();
            dialogNoteMoreGrid = null;
        }

        if (dialogRelayList != null) {
            dialogRelayList.cancel();
            dialogRelayList = null;
        }

        webContent.onDestroy();

        super.onDestroy();
    }

    /**
     * Runs on every detail load. It replaces the seek bar and scroll listeners and posts a fresh
     * delayed restore each time.
     */
    public void scrollInit() {
        mViewSeekbar.setOnSeekBarChangeListener(new VerticalSeekBarView.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(VerticalSeekBarView verticalSeekbar, int progress, boolean fromUser) {
                // When the scroll listener set the progress, the bar is in scrolling-container
                // mode without touch. That change is ignored here instead of scrolling back.
                if (verticalSeekbar.isInScrollingContainer() && !verticalSeekbar.isInScrollingTouch())
                    return;
                int measuredHeight = mSvNormalText.getChildAt(0).getMeasuredHeight();
                // Maps progress back to an offset. For example, progress 250 with max 1000 and a
                // content height of 8000 scrolls to 2000.
                mSvNormalText.smoothScrollTo(0, (int) (measuredHeight * (progress * 1.0 / mViewSeekbar.getMax())));
            }

            @Override
            public void onStartTrackingTouch(VerticalSeekBarView verticalSeekbar) {
                // Dragging cancels a pending hide; releasing schedules a hide 5 s later.
                mHandler.removeMessages(3);
            }

            @Override
            public void onStopTrackingTouch(VerticalSeekBarView verticalSeekbar) {
                Message message = new Message();
                message.what = 3;
                message.arg1 = View.GONE;
                mHandler.sendMessageDelayed(message, 5000);
            }
        });

        mSvNormalText.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            // The first scroll while the bar is hidden shows it at once, and message 3 with
            // VISIBLE then queues its own hide.
            if (mViewSeekbar.getVisibility() == View.GONE) {
                mHandler.removeMessages(3);
                Message message = new Message();
                message.what = 3;
                message.arg1 = View.VISIBLE;
                mHandler.sendMessage(message);
            }

            // Scrolling up (new y below the last one) slides the audio bar in; scrolling down
            // slides it out.
            if (mScrollY > y) {
                setShowAudio();
            } else {
                setHideAudio();
            }
            // Message 4 is re-posted on every scroll, so it fires only after 500 ms without
            // scrolling and clears the scrolling-container flag.
            mHandler.removeMessages(4);
            mHandler.sendEmptyMessageDelayed(4, 500);

            Trace.i("ScrollView", "Scroll：x=" + x + "==>>  y=" + y + "==>>  oldx=" + oldx + "==>>  oldy=" + oldy);
            mScrollY = y;
            int scrollViewMeasuredHeight = scrollView.getChildAt(0).getMeasuredHeight();

            // mHeight is the scroll range above the comment list: content height minus viewport
            // height minus list height. For example, 9000 - 1800 - 2200 = 5000.
            mHeight = scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight() - mRvNormalNoteList.getMeasuredHeight();
            Trace.i("ScrollView", "Scroll：mHeight=" + mHeight + "==>>  x=" + x + "==>>  y=" + y + "==>>  oldx=" + oldx + "==>>  oldy=" + oldy);

            //seekbar定位
            if (!mViewSeekbar.isInScrollingTouch()) {
                mViewSeekbar.setInScrollingContainer(true);
                // Progress is y as a share of the full content height times 1000; y 2000 of 8000
                // gives 250.
                mViewSeekbar.setProgress((int) (y * 1.0 / scrollViewMeasuredHeight * 1000));
            }

            // Completion fires when y passes 80% of mHeight; with mHeight 5000 that means y above
            // 4000. isEnd prevents repeats.
            if (mHeight * 0.8 < y && !isEnd) {
                Trace.i(TAG, "scrollStudy 80%");
                scrollStudy();
            }

            // Crossing mHeight flips between body and comment mode and redraws the bottom label
            // and icon. The isReading checks make each flip happen once per crossing.
            if (y < mHeight && !isReading) {
                isReading = true;
                setReplyCount(mNoteListCount);
                mImgBottomReply.setBackgroundResource(mGetDarkColor
                        (R.mipmap.ic_func_item_msg, R.mipmap.ic_note_item_msg_dark));
            } else if (y > mHeight && isReading) {
                isReading = false;
                setReplyCount(mNoteListCount);
                mImgBottomReply.setBackgroundResource(mGetDarkColor(R.mipmap.ic_change_content, R.mipmap.ic_note_item_content_dark));
            }

            // Schedules message 0 to measure the catalogue position one second later, unless one
            // is already pending and a position is known.
            if (!mHandler.hasMessages(0) || mCatalogueY == 0)
                mHandler.sendEmptyMessageDelayed(0, 1 * 1000);

            // The catalogue shortcut appears only after the user scrolls below mCatalogueY, and it
            // hides again above it.
            if (y <= mCatalogueY && mIvCatalogue.getVisibility() == View.VISIBLE) {
                mIvCatalogue.setVisibility(View.GONE);
            } else if (y > mCatalogueY && mIvCatalogue.getVisibility() == View.GONE)
                mIvCatalogue.setVisibility(View.VISIBLE);

        });

        //内容加载后：不足一屏直接记录学习完成，再定位到锚点或上次的阅读位置
        new Handler().postDelayed(() -> {
            // Heights are read 3 s after the load. If the view is gone by then, the task stops.
            if (mSvNormalText == null)
                return;
            int svHeight = mSvNormalText.getHeight();
            int webHeight = webContent.getMeasuredHeight();
            int moduleHeight = mViewArticleModule.getMeasuredHeight();
            // When the scroll view is at least as tall as body plus modules, the user can never
            // reach 80%, so completion is posted here.
            if (svHeight >= webHeight + moduleHeight) {
                Trace.i(TAG, "文本不足一屏 svHeight:" + svHeight + ",webHeight:" + webHeight + ",moduleHeight:" + moduleHeight);
                scrollStudy();
            }

            // A non-numeric anchor is ignored. The id is posted as event ARTICLE_DETAIL_LOCATION and handled by
            // the anchor case of receiveEvent, which acts only when this activity is on top.
            if (StringUtils.isNotBlank(targetAnchor) && StringUtils.isNum(targetAnchor)) {
                Bundle bundle = new Bundle();
                bundle.putLong("event_article_detail_view_id", Long.valueOf(targetAnchor));
                EventBusUtil.postEvent(EventCode.ARTICLE_DETAIL_LOCATION, bundle);
            } else {
                // Reads the value written by setGlobalPosition under the same "g"+articleCode key.
                int position = GlobalUtils.getScrollPosition("g" + articleCode);
                mSvNormalText.scrollTo(0, position);
            }
        }, 3000);
    }

    private String mDebtCode;
    private int mRefreshData = -1;
    /**
     * Set in onResume. scrollStudy and saveProductProgress measure elapsed minutes from it.
     */
    private Date startDate;

    /**
     * Scroll offset of the catalogue module. It stays 0 until message 0 measures it.
     */
    private float mCatalogueY = 0;
    /**
     * Last scroll y. It is compared with the new y to tell the direction and used for the progress
     * percentage.
     */
    private int mScrollY = 0;
    private int mHeight = 0;
    /**
     * Set by scrollStudy, so completion is posted once per page instance.
     */
    private boolean isEnd = false;
    /**
     * True while the viewport is above the comment list.
     */
    private boolean isReading = true;
    /**
     * Set when a play event arrives while this page is current, and reported as the play status.
     */
    private boolean isPlay = false;

    //region 数据渲染

    private int mGetDarkColor(int light, int dark) {
        // Returns the dark resource when CommonUtils reports dark mode.
        if (CommonUtils.isDarkMode())
            return dark;
        return light;
    }

    /**
     * Time of the last audio bar slide. Slides within 800 ms of it are ignored.
     */
    private Long latAudioVisibility = 0L;
    /**
     * Message codes for mHandler. Message 4, which ends the scrolling state, has no constant.
     */
    private static final int MSG_RE_FRESH_LOAD_DATE = 0;  //目录位置计算
    private static final int DELAY_RE_FRESH_LOAD_DATE = 1;  //字体放大后关闭加载
    private static final int MSG_HIDE_SEEK = 3;  //进度条展示和隐藏

    /**
     * Holds only a weak reference, so a pending delayed message does not keep a finished activity
     * in memory. Messages arriving after the activity is collected are dropped.
     */
    public static class MyHandle extends Handler {

        private WeakReference<ArticleInfoActivity> weakActivity;

        public MyHandle(ArticleInfoActivity weakActivity) {
            this.weakActivity = new WeakReference<ArticleInfoActivity>(weakActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (weakActivity != null && weakActivity.get() != null) {
                ArticleInfoActivity activity = weakActivity.get();
                switch (msg.what) {
                    case DELAY_RE_FRESH_LOAD_DATE:
                        Trace.i("字体放大", "dismssLoading");
                        if (activity != null) {
                            activity.dismssLoading();
                        }
                        break;
                    //目录
                    case MSG_RE_FRESH_LOAD_DATE:
                        if (activity == null || activity.mViewArticleModule == null)
                            break;
                        Long viewId = activity.mViewArticleModule.getViewLocationId(ArticleModuleTypeEnum.CATALOGUE);
                        // With no catalogue module, or a location with fewer than two indexes,
                        // mCatalogueY keeps its value.
                        if (viewId == -1)
                            return;
                        List<Integer> viewLocation = activity.mViewArticleModule.getViewLocation(viewId);
                        if (StringUtils.isEmpty(viewLocation) || viewLocation.size() < 2)
                            return;
                        activity.mCatalogueY = activity.mViewArticleModule.getTop()
                                + activity.mViewArticleModule.getViewLocation(viewLocation.get(0), viewLocation.get(1));
                        break;
                    //进度条展示和隐藏
                    case MSG_HIDE_SEEK:
                        if (activity == null || activity.mViewSeekbar == null)
                            return;
                        int visible = msg.arg1;
                        // A hide request is skipped while the scrolling-container flag is set. A
                        // show request queues a hide 5 s later.
                        if (visible == View.GONE && activity.mViewSeekbar.isInScrollingContainer()) {
                        } else
                            activity.mViewSeekbar.setVisibility(msg.arg1);
                        if (visible == View.VISIBLE) {
                            Message message = new Message();
                            message.what = MSG_HIDE_SEEK;
                            message.arg1 = View.GONE;
                            this.sendMessageDelayed(message, 5 * 1000);
                        }
                        break;
                    // Arrives 500 ms after the last scroll and clears the flag, so the seek bar
                    // reacts to progress changes again.
                    case 4:
                        Trace.i("ScrollView", "滑动停止");
                        if (activity != null && activity.mViewSeekbar != null)
                            activity.mViewSeekbar.setInScrollingContainer(false);
                    default:
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Created with the instance, so listeners can post to it before any article is loaded.
     */
    private Handler mHandler = new MyHandle(this);

    /**
     * With the vote flag set, only the vote module is refreshed. Otherwise the article is stored
     * and the page is rebuilt: listeners, widgets, comment paging, web or module rendering, bottom
     * bar, sharing entry, audio player and analytics page variables.
     */
    @Override
    public void onArticleInfoSuccess(ArticleVo data) {
        if (data == null) {
            dismssLoading();
            return;
        }
        if (mRefreshData == EventCode.ARTICLE_SUBMIT_VOTE) {
            mViewArticleModule.notifyItemData(ArticleModuleTypeEnum.VOTE, data);
            return;
        }
        UserInfoBean userInfo = UserUtils.getUser();
        ArticleSubTypeEnum typeEnum = ArticleSubTypeEnum.ofKey(String.valueOf(data.articleType));
        articleVo = data;
        if (!mIsShowWechatService)//设置顺序（新手指引>专属服务）
            setWechatServiceHint();
        //vip专属
        boolean isVipExclusive = data.vipExclusive == 1;
        boolean isVip = userInfo != null && userInfo.isVip == 1;
        //滚动监听
        scrollInit();
        //新手指引
        setVipNovice();
        //设置课程样式
        setCourseStyle();
        //设置点赞、收藏样式
        setCollectImage();
        setLikedImage();
        //重置播放按钮
        setPlayImage(false);
        //设置倒计时
        setTimedTask();
        //设置小程序模块
        setMiniModule();

        //免责声明数据渲染
        mLayoutDisclaimer.setData(3);
        //跟读推荐
        initExtendContent();
        //理财产品
        initProductFinance();

        //评论列表
        setNoteListInit();

        //VIP专属课程
        mConsVipCourse.setVisibility(StringUtils.isBlank(articleVo.vipUseManualCode) ?
                View.GONE : View.VISIBLE);
        //广告
        viewAdSpace.setData(articleVo.hasAdvertising, articleVo.adTitle, articleVo.adImage, articleVo.adUrl);
        //评论
        productViewModel.resetPage(articleCode);
        //每日、每周请求播放列表
        boolean canShowAlert = false;
        // Daily and weekly articles request the play list. Their audio list is set later in
        // onArticleListSuccess rather than in the audio block below.
        if (articleVo != null && StringUtils.isNotBlank(articleVo.articleType)) {
            canShowAlert = articleVo.articleType.equals(ArticleSubTypeEnum.DAILY.getCode()) || articleVo.articleType.equals(ArticleSubTypeEnum.WEEKLY.getCode());
            if (canShowAlert)
                articleInfoViewModel.requestArticleDialogList(articleCode);
        }

        //COPY是否可用
        int canCopy = data.canCopy;
        refreshLayout.setVisibility(View.VISIBLE);
        tvTitle.setText(data.articleTitle);
        // viewTime is parsed and reformatted with the same pattern. An unparseable value leaves
        // the previous text in place.
        Date publicDate = DateUtil.stringToDate(data.viewTime, DateUtil.DatePattern.yyyy_MM_dd);
        if (publicDate != null)
            tvPubTime.setText("发布时间：" + DateUtil.dateToString(publicDate, DateUtil.DatePattern.yyyy_MM_dd));

        String htmlStr = data.description;//内容

        // A non-VIP reading a VIP-only article gets nonVipDescription as the body.
        if (userInfo != null && userInfo.isVip == 0 && data.vipExclusive == 1)
            htmlStr = data.nonVipDescription;

        // Articles of the DIRECTIONS type hide the bottom bar and the whole comment section.
        if (typeEnum != null && typeEnum.getCode().equals(ArticleSubTypeEnum.DIRECTIONS.getCode())) {
            mLlBottomFunction.setVisibility(View.GONE);
            mLLNormalNoteTitle.setVisibility(View.GONE);
            mRvNormalNoteList.setVisibility(View.GONE);
        } else {
            mLlBottomFunction.setVisibility(View.VISIBLE);
            mLLNormalNoteTitle.setVisibility(View.VISIBLE);
            mRvNormalNoteList.setVisibility(View.VISIBLE);
        }

        //重置状态
        llModuleReadingV1.setVisibility(View.GONE);
        llModuleReadingV2.setVisibility(View.GONE);

        // showStyle 1 renders the body as reflowed text in the web view. Any other value renders
        // modules, and the web view is then used only for the non-VIP description.
        if (data.showStyle == 1) {
            //重排模式
            mLlWebViewCommon.setVisibility(View.VISIBLE);
            mViewArticleModule.setVisibility(View.GONE);
            llModuleReadingV1.setVisibility(View.VISIBLE);
            // Returning false leaves the long click unconsumed, so the web view handles it itself.
            webContent.setOnLongClickListener(view -> false);
            webContent.loadText(htmlStr);
            webContent.setTextSize(GlobalUtils.getArticleFontSize());
        } else {
            //模块化样式
            mViewArticleModule.setVisibility(View.VISIBLE);
            llModuleReadingV2.setModuleData(data);
            mViewArticleModule.setModuleData(data);
            //非VIP用户查看VIP专属内容时显示描述
            if (!isVip && articleVo.vipExclusive == 1) {
                mLlWebViewCommon.setVisibility(View.VISIBLE);
                webContent.setOnLongClickListener(view -> false);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) webContent.getLayoutParams();
                // 15 dp margins on the left, top and right, and 0 at the bottom.
                params.setMargins(DensityUtils.dip2px(mContext, 15), DensityUtils.dip2px(mContext, 15)
                        , DensityUtils.dip2px(mContext, 15), 0);// llp 中的属性
                webContent.setLayoutParams(params); // webview中调用方法，改变自身参数
                webContent.loadText(data.nonVipDescription);
                webContent.setTextSize(GlobalUtils.getArticleFontSize());
            } else
                mLlWebViewCommon.setVisibility(View.GONE);
        }

        // Loading is dismissed after 2 s, and only if isResume is set at that moment.
        new Handler().postDelayed(() -> {
            if (isResume)
                dismssLoading();
        }, 2000);

        //判断是否是vip型可试听的课程（当前课程非VIP课程直接可以试听）
        boolean isTrial = data.vipExclusive == 0 ||
                (data.vipExclusive == 1 && isVip);
        //底部状态
        if (isVipExclusive && !isVip) {//vip专属，非vip购买后显示
            // A non-VIP on VIP-only content sees the VIP bar in place of the bottom functions. Its
            // text depends on whether vipEndTime is set.
            mNoVipBottom.setVisibility(View.VISIBLE);
            mLlVipBottom.setVisibility(View.GONE);

            //判断vip是否过期
            mNoVipBottom.setText(StringUtils.isNotBlank(userInfo.vipEndTime) ?
                    "开通简七VIP 全场内容免费听" : "领取7日VIP新手体验");
        } else {
            mNoVipBottom.setVisibility(View.GONE);
            mLlVipBottom.setVisibility(View.VISIBLE);
        }

        //分享vip折扣处理
        if (Arrays.asList(ArticleSubTypeEnum.DAILY, ArticleSubTypeEnum.WEEKLY).contains(ArticleSubTypeEnum.ofKey(data.articleType)) && isVip) {
            // A VIP on daily or weekly content gets the reward share entry instead of the plain
            // share button. The icon, for points or VIP days, follows isPointsShow.
            mLLShareInvite.setVisibility(View.VISIBLE);
            mTvShare.setVisibility(View.GONE);
            mIvShareInvite.setBackgroundResource(UserUtils.getUser().isPointsShow == 1 ?
                    R.mipmap
                            .icon_share_reward_integral_red : R.mipmap.icon_share_reward_vip_red);
            setGuideView();
        } else {
            mLLShareInvite.setVisibility(View.GONE);
            mTvShare.setVisibility(View.VISIBLE);
        }

        // The audio container is emptied on every load, and a new player view is added only for
        // mediaType 1.
        rlAudio.removeAllViews();
        //音频播放判断（这里直接播放）
        if (data.mediaType == 1) {
            setGuideView();
            //音频播放
            sampleControlAudio = new SampleControlAudio(this);
            sampleControlAudio.setInit(2, data.articleType, data.articleCode, data.articleTitle,
                    ArticleSubTypeEnum.ofKey(data.articleType).getDesc(), data.filePath, data.listImage, data.vipExclusive, data.duration);
            sampleControlAudio.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            rlAudio.addView(sampleControlAudio);
            sampleControlAudio.setOnTabClickListener(new SampleControlAudio.OnTabClickListener() {
                @Override
                public void onTabLeft() {
                    articlePlayListDialog.show();
                }

                @Override
                public void onTabRight() {
                    showAudioMoreDialog();
                }
            });

            // isTrial allows non-VIP-only content and VIP-only content for a VIP. Only playable
            // items that are not daily or weekly start the service and get a one-item list here.
            if (isTrial && !canShowAlert) {
                GlobalPlayService.luanhService(mContext, 100);
                List<MediaBean> list = new ArrayList<>();
                list.add(MediaBean.Companion.ofBeanArticle(data));
                sampleControlAudio.setAudioList(list, data.articleCode);
            }
        }
        setIsAudioModel(data.mediaType == 1);

        //GIO埋点
        Map<String, String> attribute = new HashMap<>();
        // Analytics page variables: page name, title, VIP-only flag and, when the type is known,
        // its description.
        attribute.put("pageName", "文章详情页");
        attribute.put("contentName", data.articleTitle);
        attribute.put("isVipOnly", isVipExclusive ? "是" : "否");
        if (typeEnum != null) {
            attribute.put("contentType", typeEnum.getDesc());
        }
        GIOUtil.setPageVariable(this, attribute);

    }

    /**
     * Shows the server message and hides loading; the page keeps whatever it showed before.
     */
    @Override
    public void onArticleInfoError(int code, String msg) {
        ToastUtil.getInstance().showHintDialog(msg, false);
        dismssLoading();
    }

    /**
     * data is the new collected state. The count moves by one in the matching direction before the
     * icon and label are redrawn.
     */
    @Override
    public void onArticleCollectSuccess(Integer data) {
        articleVo.isCollected = data;
        if (articleVo.isCollected == 0) {
            articleVo.collectCount--;
            ToastUtil.getInstance().showHintDialog("收藏取消", true);
        } else {
            articleVo.collectCount++;
            ToastUtil.getInstance().showHintDialog("收藏成功", true);
        }
        setCollectImage();
    }

    /**
     * data is the new like state: 1 adds one to likeCount and anything else subtracts one.
     */
    @Override
    public void onSaveProductLikeSuccess(Integer data) {
        articleVo.isLiked = data;
        if (data == 1)
            articleVo.likeCount++;
        else
            articleVo.likeCount--;
        setLikedImage();
    }

    //endregion

    //region 音频处理

    @Subscribe
    public void onPlayStatusResEvent(PlayStatusResEvent event) {
        // Starts the player for an event without a bean, for this article when the event is not
        // playing, or for a different article. Only this article while it is already playing is
        // left alone.
        if (event == null) return;
        MediaBean bean = event.getBean();
        if (bean == null) {//default
            sampleControlAudio.start(event);
            setPlayImage(sampleControlAudio.isPlaying());
        } else if (articleVo.articleCode.equals(bean.getItemCode()) && !event.isPlay()) {//播放
            sampleControlAudio.start(event);
            setPlayImage(sampleControlAudio.isPlaying());
        } else if (!articleVo.articleCode.equals(bean.getItemCode())) {//切换音频
            sampleControlAudio.start(event);
            setPlayImage(sampleControlAudio.isPlaying());
        }
    }

    //vip状态切换
    @Subscribe
    public void onVipStatusEvent(VipStatusEvent e) {
        // Any VIP change reloads the detail, so VIP-dependent body text, bottom bar and audio
        // access are recomputed.
        loadData();
    }

    /**
     * Handles every player status on the main thread. A type 3 status for another article stops
     * the local player, and if that article is the play list's next one and this page is current,
     * the page switches to it. Current pages also refresh the audio dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaPlayStatusEvent(MediaPlayStatusEvent event) {
        if (sampleControlAudio == null) return;
        boolean isResumeAct = mCurrentActHashCode == ScreenManager.getScreenManager().getCurrentActHashCode();
        if (event.getBean() != null &&
                !event.getBean().getItemCode().equals(articleCode) &&
                event.getMsgType() == 3) {
            //播放下一首
            sampleControlAudio.stop();
            setPlayImage(false);

            //自动切换
            if (event.getBean().getItemCode().equals(articleCodeNext) && isResumeAct) {
                articleCode = event.getBean().getItemCode();
                loadData();
            }
        }
        if (isResumeAct) {
            String subTitle = "";
            subTitle = articleVo == null ||
                    StringUtils.isBlank(articleVo.articleType) ||
                    articleVo.mediaType == 2 ||
                    !(articleVo.articleType.equals(ArticleSubTypeEnum.DAILY.getCode()) || articleVo.articleType.equals(ArticleSubTypeEnum.WEEKLY.getCode())) ?
                    "" : "早晨看早报";
            AudioDetailDialog.createBuilder(mContext).setAudioInfo(articleVo.listImage,
                    articleVo.articleTitle, subTitle).setAudioTotalPro(sampleControlAudio.getCurProgress(),
                    sampleControlAudio.getMaxProgress())
                    .setNearAudio(StringUtils.isNotBlank(articleCodeLast), StringUtils.isNotBlank(articleCodeNext)).setPlayStatus(sampleControlAudio.isPlaying())
                    .notifyData();
        }
        sampleControlAudio.setStatus(event);
        setPlayImage(sampleControlAudio.isPlaying());

        if (mCurrentActHashCode != ScreenManager.getScreenManager().getCurrentActHashCode())
            return;

        if (event.isPlay())
            isPlay = true;

        // For example, position 4900 of duration 6000 is 81.7%, above 80, so scrollStudy runs
        // once.
        if (80 < Double.valueOf(event.getMCurrentPosition()) / Double.valueOf(event.getMDuration()) * 100 && !isEnd) {
            scrollStudy();
        }
    }

    //endregion

    @Override
    public void onReceiveNoviceRes(boolean isSuccess, String message, int type) {
        // VIP到期提醒SPM-B：点击领取弹窗「新手福利」
        if (mCurrentActHashCode == ScreenManager.getScreenManager().getCurrentActHashCode())
            GIOUtil.clickReceive("VIP到期提醒", "图文详情页", "新手福利", isSuccess);
        // On success, fresh user info is fetched first. Only its callback broadcasts the change,
        // reloads the page and shows the toast, so the page renders with the updated user state.
        if (isSuccess) {
            UserInfoController.Companion.getUserInfo(new UserInfoController.OnUserInfoListenter() {
                @Override
                public void onUserInfoRes(UserInfoBean data, String message) {
                    //更新用户信息
                    EventBus.getDefault().post(new UserInfoStatusEvnet());
                    loadData();
                    ToastUtil.getInstance(ArticleInfoActivity.this).showHintDialog("领取成功");
                }
            });
        } else
            ToastUtil.getInstance(this).showHintDialog("该福利仅限新用户领取，去看看其他内容吧～", false);
    }

    /**
     * Marks the article studied and posts a completion event with the minutes since startDate (90
     * 000 ms gives 1.5) and the play flag as 0 or 1.
     */
    public void scrollStudy() {
        Trace.i(TAG, "scrollStudy 80%");
        isEnd = true;
        long startTime =
                (new Date().getTime() - startDate.getTime());
        float avTime = (float) (startTime * 1.0 / 1000 / 60); //分钟
        int isCollection = isPlay ? 1 : 0;
        EventBus.getDefault().post(ProductProgressReqEvent.Companion.ofCompleted("morning_sign", articleCode, isCollection, avTime));
    }

    /**
     * Posts a leave event with time spent, the finished and play flags, and the scroll percent:
     * mScrollY over mHeight, capped at 100. For example, 1200 of 3000 gives 40. A non-positive
     * mHeight is replaced by 1 to avoid dividing by zero.
     */
    public void saveProductProgress() {
        //重新计算参数
        float avTime = (float) ((new Date().getTime() - startDate.getTime()) * 1.0 / 1000 / 60); //分钟
        int playStatus = isPlay ? 1 : 0;
        int finishedStatus = isEnd ? 1 : 0;
        float minimum = Math.min(100f, (float) mScrollY / (mHeight <= 0 ? 1 : mHeight) * 100f);
        //保存进度
        EventBus.getDefault().post(ProductProgressReqEvent.Companion.ofLeave(articleCode, null, finishedStatus, playStatus, avTime, minimum));
    }


    //region 跟读推荐与理财产品

    public void initExtendContent() {
        // Logged-out users, and articles without extend content, get the section hidden.
        if (!UserUtils.isLogin()) {
            mExtendContentLayout.setVisibility(View.GONE);
            return;
        }

        if (articleVo == null ||
                articleVo.extendContentList == null ||
                articleVo.extendContentList.size() == 0) {
            mExtendContentLayout.setVisibility(View.GONE);
            return;
        }

        List<ExtendContentBean> relationList = new ArrayList<>();
        for (int i = 0; i < articleVo.extendContentList.size(); i++) {
            ExtendContentBean item = articleVo.extendContentList.get(i);
            // Only items with one of the two listed product type codes are kept. If none qualify,
            // the section is hidden.
            if ("1012006".equals(item.productType) || "1012008".equals(item.productType))
                relationList.add(item);
        }

        //当前跟读列表为空，则直接返回
        if (relationList.size() == 0) {
            mExtendContentLayout.setVisibility(View.GONE);
            return;
        } else
            mExtendContentLayout.setVisibility(View.VISIBLE);

        mExtendContentRV.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ExtendContentAdapter adapter = new ExtendContentAdapter();
        adapter.addData(relationList);
        mExtendContentRV.setAdapter(adapter);
    }

    /**
     * A present financial product fills the card fields straight from the HomeRelation getters.
     */
    public void initProductFinance() {
        if (articleVo == null ||
                articleVo.financialProduct == null) {
            mLlProductFinance.setVisibility(View.GONE);
            return;
        }

        HomeRelation produceData = articleVo.financialProduct;
        mLlProductFinance.setVisibility(View.VISIBLE);
        mTvProductName.setText(produceData.getName());
        mTvProductReturn.setText(produceData.getRateReturn());
        mTvProductReturnType.setText(produceData.getRateReturnTypeStr());
        mTvProductDuration.setText(produceData.getLimitPeriod());
        mTvProductMoney.setText(produceData.getPrice());
    }
    //endregion

    //通用的积分提示
    private int mRewardIntegralValue = 0;
    private String mRewardIntegralType = "";

    /**
     * Shows a share reward as a toast with vibration, or a morning or night sign reading reward as
     * a popup. A blank key or 0 points returns before the pending values are cleared; any other
     * key is dropped and cleared.
     */
    public void initIntegralHint(String key, int integral) {
        if (StringUtils.isBlank(key))
            return;
        if (integral == 0) return;
        switch (key) {
            //分享成功
            case "share":
                ToastUtil.getInstance().showHintDialog(String.format("分享成功，简饼 +%s", integral), true);
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                long[] pattern = {200, 200, 200, 200};   // 停止 开启 停止 开启
                vibrator.vibrate(pattern, -1);           //-1为不重复
                break;
            //阅读完成
            case "morning_sign":
            case "night_sign":
                IntegralRewardPopupWindow.createBuilder(mContext)
                        .showRightBottom(findViewById(android.R.id.content), String.format("阅读完成 简饼 +%s", integral),
                                true);
                break;
            default:
                break;
        }
        mRewardIntegralValue = 0;
        mRewardIntegralType = "";
    }

    //region 倒计时任务
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Mirrors the shared timer kept in GlobalUtils. A missing or type 0 task resets it. Type 1
     * counts down: 30 minutes started 600 s ago leaves 1200 s, the interval emits 0..1199, the
     * dialog shows 1200 down to 1, and onComplete pauses playback. Types 2 and 3 are passed to the
     * dialog as they are.
     */
    public void setTimedTask() {
        if (articleVo == null) return;
        // Clearing first keeps a repeated call from running two countdowns at once.
        mCompositeDisposable.clear();
        TimedTaskVo task = GlobalUtils.getTimedTask();
        if (task == null || task.type == 0) {
            GlobalUtils.setTimedTask(null);
            //通知重置全局任务
            AudioDetailDialog.createBuilder(mContext).setTimedNotify(0).notifyData();
            return;
        }
        if (task.type == 1) {
            long current = new Date().getTime() / 1000;
            long start = task.startTime.getTime() / 1000;
            long count = task.minutes * 60 - (current - start);
            // An expired timer is removed instead of counting below zero.
            if (count <= 0) {
                GlobalUtils.setTimedTask(null);
                AudioDetailDialog.createBuilder(mContext).setTimedNotify(0).notifyData();
                return;
            }
            Observable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Long aLong) {
                            AudioDetailDialog.createBuilder(mContext).setTimedNotify(1, (int) (count - aLong)).notifyData();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            onTimedTaskPauseEvent(null);
                        }
                    });
        } else if (task.type == 2) {
            AudioDetailDialog.createBuilder(mContext).setTimedNotify(2).notifyData();
        } else if (task.type == 3) {
            AudioDetailDialog.createBuilder(mContext).setTimedNotify(3).notifyData();
        }
    }

    /**
     * The block is visible when hasMiniUrl is 1. The click opens articleVo.miniUrl as read at
     * click time.
     */
    public void setMiniModule() {
        if (articleVo == null) return;
        consMini.setVisibility(articleVo.hasMiniUrl == 1 ? View.VISIBLE : View.GONE);
        IImageLoader.getInstance().loadImage(mContext, articleVo.miniImage, imgMini, 0);
        imgMini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WechatUtil.openMiniProgram(mContext, articleVo.miniUrl);
            }
        });
    }

    /**
     * Called by the event bus and, with null, by the countdown's onComplete. It pauses audio
     * articles, drops the task unless isOver is 1, and refreshes the timer display.
     */
    @Subscribe
    public void onTimedTaskPauseEvent(TimedTaskPauseEvent event) {
        if (articleVo == null) return;
        if (articleVo.mediaType == 1) sampleControlAudio.paused();
        TimedTaskVo task = GlobalUtils.getTimedTask();
        if (task != null && task.isOver != 1) GlobalUtils.setTimedTask(null);
        setTimedTask();
    }


    //endregion

    //保存当前的滚动位置
    private void setGlobalPosition() {
        // The saved value is the scroll view's last position plus the module view's current
        // in-view offset, stored per article.
        int y = mSvNormalText.getLastPosition();
        int viewPos = mViewArticleModule.getCurLocationInView();
        GlobalUtils.setScrollPosition("g" + articleCode, y + viewPos);
    }

    //region 通用功能弹出框
    private void showAudioMoreDialog() {
        // Opens the audio sheet with cover, title, progress, neighbour availability, loop and
        // speed state, and routes its buttons back to the player. The subtitle is empty except for
        // daily or weekly articles whose mediaType is not 2.
        String subTitle = "";
        subTitle = articleVo == null ||
                StringUtils.isBlank(articleVo.articleType) ||
                articleVo.mediaType == 2 ||
                !(articleVo.articleType.equals(ArticleSubTypeEnum.DAILY.getCode()) || articleVo.articleType.equals(ArticleSubTypeEnum.WEEKLY.getCode())) ?
                "" : "早晨看早报";
        AudioDetailDialog.createBuilder(this).setOutSideCancel(true).setAudioInfo(articleVo.listImage,
                articleVo.articleTitle,
                subTitle).setAudioTotalPro(sampleControlAudio.getCurProgress(),
                sampleControlAudio.getMaxProgress())
                .setNearAudio(StringUtils.isNotBlank(articleCodeLast), StringUtils.isNotBlank(articleCodeNext))
                .setPlayStatus(sampleControlAudio.isPlaying())
                .setLoopNotify(sampleControlAudio.getPlayModule()).setSpeedNotify(sampleControlAudio
                        .getSpeedStatus())
                .setTimedNotify(0)
                .setOnClickListener(new AudioDetailDialog.OnClickListener() {
                    @Override
                    public void onFuncItem(int index) {
                        // Index 0 opens the play list, 1 cycles loop mode, 2 cycles speed and 3
                        // opens the timer. Loop and speed changes are pushed back into the sheet
                        // at once.
                        switch (index) {
                            case 0://播放列表
                                articlePlayListDialog.show();
                                break;
                            case 1://播放模式
                                sampleControlAudio.setLoopStatus();
                                AudioDetailDialog.createBuilder(mContext).setLoopNotify(
                                        sampleControlAudio.getPlayModule()).notifyData();
                                break;
                            case 2://倍速设置
                                sampleControlAudio.setSpeedStatus();
                                AudioDetailDialog.createBuilder(mContext).setSpeedNotify(
                                        sampleControlAudio.getSpeedStatus()
                                ).notifyData();
                                break;
                            case 3://定时
                                showTimedTaskDialog();
                                break;
                            default:
                        }
                    }

                    @Override
                    public void onPlayStyle(int changeBtn, int playStatus) {
                        if (sampleControlAudio != null)
                            sampleControlAudio.setPlayStyle(changeBtn, playStatus);
                    }

                    @Override
                    public void onPlay() {
                        if (sampleControlAudio != null)
                            sampleControlAudio.playOrPause();
                    }

                    @Override
                    public void onSeekPro(int progress) {
                        if (sampleControlAudio != null)
                            sampleControlAudio.seekTo(progress);
                    }
                }).show();
    }

    //定时关闭弹窗
    private void showTimedTaskDialog() {
        // A new dialog is made on each call. Its dismissal re-reads the chosen timer through
        // setTimedTask.
        dialogTimedTask = new TimedTaskDialog(this);
        dialogTimedTask.setmOutSideCancel(true);
        dialogTimedTask.show();
        dialogTimedTask.setOnDismissListener(dialogInterface -> setTimedTask());
    }

    //评论转发弹窗
    private void showRelayDialog(NoteVo itemData) {
        // Requires login. Option 0 opens relay-with-comment; option 1 relays at once through the
        // view model.
        if (!UserUtils.isLogin()) {
            LoginActivity.launch(mContext);
            return;
        }
        List<String> data = new ArrayList<>();
        data.add("转发同时评论");
        data.add("快速转发");
        dialogRelayList = new CommonStringListDialog(this, data);
        dialogRelayList.setmOutSideCancel(true);
        dialogRelayList.show();
        dialogRelayList.setOnClickListener((label, index) -> {
            switch (index) {
                case 0:
                    dialogRelayList.dismiss();
                    SendRelayNoteActivity.launch(mContext, itemData);
                    break;
                case 1:
                    dialogRelayList.dismiss();
                    productViewModel.requestFastRelay(itemData);
                    break;
                default:
            }
        });
    }

    /**
     * Options come from CommonGridDataVo.ofNoteList and are dispatched by label text, so the
     * labels there must match the cases here. Delete asks for confirmation before the request.
     */
    private void showNoteMoreDialog(NoteVo data) {
        if (!UserUtils.isLogin()) {
            LoginActivity.launch(mContext);
            return;
        }
        List<CommonGridDataVo> list = CommonGridDataVo.ofNoteList(data);
        dialogNoteMoreGrid = new CommonGridDialog(this, list);
        dialogNoteMoreGrid.show();
        dialogNoteMoreGrid.setmOutSideCancel(true);
        dialogNoteMoreGrid.setOnClickListener((label, index) -> {
            String url = Jane7Url.JANE7_H5 + Jane7Url.note + data.noteCode;
            String title = data.getDescription().text;
            switch (label) {
                case "微信":
                    dialogNoteMoreGrid.dismiss();
                    WechatUtil.shareWeb(this, url, title,
                            "快来简七笔记社区一起讨论吧", null, 0);
                    break;
                case "朋友圈":
                    dialogNoteMoreGrid.dismiss();
                    WechatUtil.shareWeb(this, url, title,
                            "快来简七笔记社区一起讨论吧", null, 1);
                    break;
                case "编辑":
                    dialogNoteMoreGrid.dismiss();
                    SendNoteActivity.launchEdit(mContext, data);
                    break;
                case "删除":
                    dialogNoteMoreGrid.dismiss();
                    PromptMsgDialog.createBuilder(this).setTitle("删除笔记").setListener(new PromptMsgDialog.OnClickPromptListener() {
                        @Override
                        public void onPositiveClick() {
                            productViewModel.requestDelNote(data);
                            dialogNoteMoreGrid.dismiss();
                        }

                        @Override
                        public void onNegtiveClick() {

                        }
                    }).show();
                    break;
                default:
            }
        });
    }
    //endregion

    //跟随滚动展示与消失

    public void setShowAudio() {
        // Slides in only from INVISIBLE. An empty container, an already visible bar or a GONE bar
        // is left alone, and slides within 800 ms of the last one are skipped.
        if (rlAudio.getChildCount() == 0 || rlAudio.getVisibility() == View.VISIBLE || rlAudio.getVisibility() == View.GONE)
            return;
        if (System.currentTimeMillis() - latAudioVisibility < 800)
            return;
        latAudioVisibility = System.currentTimeMillis();
        // Moves from one own height below to its place over 500 ms.
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0
        );

        anim.setDuration(500);
        rlAudio.startAnimation(anim);
        rlAudio.setVisibility(View.VISIBLE);
    }

    public void setHideAudio() {
        // Mirror of setShowAudio: it slides out only from VISIBLE, moving down one own height and
        // ending INVISIBLE, so setShowAudio can bring it back.
        if (rlAudio.getChildCount() == 0 || rlAudio.getVisibility() == View.INVISIBLE || rlAudio.getVisibility() == View.GONE)
            return;
        if (System.currentTimeMillis() - latAudioVisibility < 800)
            return;
        latAudioVisibility = System.currentTimeMillis();
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1f
        );

        anim.setDuration(500);
        rlAudio.startAnimation(anim);
        rlAudio.setVisibility(View.INVISIBLE);
    }

    /**
     * Follow states by user code, filled from USER_FOLLOW events.
     */
    private Map<String, Integer> mUserIsFollow = new HashMap<>();
    private int mNoteListCount = 0;
    private GoodsNoteListAdapter noteListAdapter;


    //region 评论逻辑

    private void onVipRemindSuccess(HomeOpenBean bean) {
        // Missing remind data opens the notification permission dialog; any data shows the VIP
        // hint dialog.
        if (bean == null || bean.data == null) {
            //用户点击后提示打开通知
            NotificationPermissionDialog.createBuilder(mContext).show();
        } else
            showUserVipHintDialog();
    }

    /**
     * Fills the play list dialog and finds the neighbours. selectIndex is 1-based, so the dialog
     * gets selectIndex - 1. For example, with A, B, C and B current, currentPosition is 1, last is
     * A and next is C. The audio list keeps only audio items the user may play.
     */
    private void onArticleListSuccess(PageInfo<ArticleVo> data) {
        if (data == null) return;
        List<MediaBean> list = new ArrayList<>();
        List<ArticleVo> tempList = new ArrayList<>();
        int index = 0;
        int selectIndex = 0;
        int currentPosition = 0;
        if (data.list != null && data.count > 0) {
            for (ArticleVo item : data.list) {
                index++;
                tempList.add(item);
                if (articleCode.equals(item.articleCode)) {
                    currentPosition = tempList.size() - 1;
                    item.isSelect = true;
                    selectIndex = index;
                }
                //音频列表
                if (item.mediaType == 1 && (item.vipExclusive == 0 || UserUtils.getUser().isVip == 1))
                    list.add(MediaBean.Companion.ofBeanArticle(item));
            }
        }

        articlePlayListDialog.addData(data.list, selectIndex - 1);
        //防止没有数据
        if (currentPosition > 0)
            articleCodeLast = tempList.get(currentPosition - 1).articleCode;
        else
            articleCodeLast = null;
        if (currentPosition < tempList.size() - 1)
            articleCodeNext = tempList.get(currentPosition + 1).articleCode;
        else
            articleCodeNext = null;

        //添加数据
        if (articleVo != null && sampleControlAudio != null && articleVo.mediaType == 1) {
            // For an audio article that has a player, the service is started and the neighbours
            // and list are handed to the player.
            GlobalPlayService.luanhService(mContext, 100);
            sampleControlAudio.setImgAudioLastNext(articleCodeLast, articleCodeNext);
            sampleControlAudio.setAudioList(list, articleCode);
            Trace.i("音频播放解读", "setImgAudioLast：" + articleCodeLast + "  ==>>>setImgAudioNext：" + articleCodeNext);
        }
    }

    /**
     * The first page replaces the list and sets the total. Later pages append and stop paging once
     * the adapter holds count items, for example 20 loaded plus 5 more with count 25. Empty data
     * ends paging and, on the first page, sets the count to 0.
     */
    private void onNoteListSuccess(PageInfo<NoteVo> data) {
        if (!isReading) {
            dismssLoading();
        }
        if (data == null || StringUtils.isEmpty(data.list) || noteListAdapter == null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            if (productViewModel.isFirstPage())
                setReplyCount(0);
            return;
        }
        if (productViewModel.isFirstPage()) {
            noteListAdapter.setNewData(data.list);//必须在adapter设置data后设置，否则数据为空
            setReplyCount(data.count);
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishRefresh();
        } else {
            noteListAdapter.addData(data.list);
            if (noteListAdapter.getData().size() >= data.count)
                refreshLayout.finishLoadMoreWithNoMoreData();
            else
                refreshLayout.finishLoadMore();
        }
    }

    /**
     * A null result redraws the whole comment list.
     */
    private void onProduceLikeSuccess(String data) {
        if (data == null)
            noteListAdapter.notifyDataSetChanged();
    }

    private void onProduceFollowSuccess(String data) {
        if (data == null)
            noteListAdapter.notifyDataSetChanged();
    }

    /**
     * Only a note still in the adapter changes the count. The list is then rebuilt from the view
     * model's cached full list after the note is removed.
     */
    private void onNoteDelSuccess(NoteVo data) {
        if (data == null) return;
        if (noteListAdapter.getData().contains(data)) {
            productViewModel.getNoteListResult().getValue().count -= 1;
            setReplyCount(productViewModel.getNoteListResult().getValue().count);
            productViewModel.getNoteListAllResult().remove(data);

            List<NoteVo> list = new ArrayList<>();
            list.addAll(productViewModel.getNoteListAllResult());
            noteListAdapter.setNewData(list);
            noteListAdapter.notifyDataSetChanged();
        }
    }

    //endregion

    //积分处理
    public void onIntegralShareCompletedSuccess(Bundle bundle) {
        // A blank result or "1" counts as completed (1); anything else is 0. Missing bundle values
        // fall back to the article's link with the user code, its title, introduction and list
        // image.
        if (bundle == null)
            return;
        String result = bundle.getString("data");
        int isCompleted = StringUtils.isBlank(result) || result.equals("1") ? 1 : 0;//默认完成
        //默认值
        String url = bundle.getString("url", Jane7Url.JANE7_H5 + Jane7Url.article + articleCode + "&userCode=" + UserUtils.getUserCode()
                + "&st=2");//分享target
        String title = bundle.getString("title", articleVo.articleTitle);//分享title
        String desc = bundle.getString("desc", articleVo.introduction);//分享desc
        String icon = bundle.getString("icon", articleVo.listImage);//分享icon
        Long itemId = bundle.getLong("moduleId");

        UserShareIntegralListenDialog.createBuilder(mContext)
                //自定义进度保存
                .setProduct(articleVo.articleCode, "1012008")
                //分享学习进度保存
                .setName("文章", articleVo.articleTitle)
                .setShareParam(title, desc, url, icon)
                .setShareCompleted(isCompleted)
                .setModuleId(itemId)
                .show();
    }

    //VIP专属弹窗
    public void showUserVipHintDialog() {
        // Needs a loaded article and a logged-in user. The dialog gets share parameters whose link
        // carries this article and the user's code.
        if (articleVo == null) return;
        if (!UserUtils.isLogin()) return;
        String url = Jane7Url.JANE7_H5 + Jane7Url.article + articleCode + "&userCode=" + UserUtils.getUserCode()
                + "&st=3";//分享target
        String title = articleVo.articleTitle;
        String desc = articleVo.introduction;
        String icon = articleVo.listImage;
        UserVipHintDialog.createBuilder(mContext, "图文详情页").setShareParam(title, desc, url, icon)
                .show();
    }

    //公共分享弹窗
    public void showPublicShareDialog(Bundle bundle) {
        // Bundle values override the default link, title, introduction and icon, and a null bundle
        // means all defaults are used.
        if (articleVo == null) return;
        if (bundle == null)
            bundle = new Bundle();
        String url = bundle.getString("url", Jane7Url.JANE7_H5 + Jane7Url.article + articleCode
        );//分享target
        String title = bundle.getString("title", articleVo.articleTitle);//分享title
        String desc = bundle.getString("desc", articleVo.introduction);//分享desc
        String icon = bundle.getString("icon", articleVo.listImage);//分享icon
        ShareDialog.createBuilder(mContext).setName("文章", articleVo.articleTitle)
                .setShareParam(title, desc, url, icon).show();
    }

    //模块化奖励弹窗
    public void showRewardShareDialog(Bundle bundle) {
        // Only users with isPointsShow 1 request the integral rule with the bundle; for others
        // this does nothing.
        if (articleVo == null) return;
        if (bundle == null)
            bundle = new Bundle();
        if (UserUtils.getUser().isPointsShow == 1)
            articleInfoViewModel.getIntegralRuleCompleted(bundle);
    }

    @Override
    public void onMessageListSuccess(PageInfo<ProductMessageVo> pageInfo) {
    }
}
