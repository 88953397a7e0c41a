/*
 * Shows one product's detail screen with two pages: a product introduction and a paged note list.
 * The product code is read from the launch intent. loadData asks the ViewModel for the detail, and
 * the LiveData observers send each result to its handler. The detail handler fills the header,
 * stores the result in produceVo, broadcasts it on the event bus and re-measures the pager. Notes
 * load only when the second tab is first shown after each loadData; after that they page through
 * pull-to-refresh and load-more. The buy button picks a path from the stored detail's canBuy and
 * thirdType.
 */
package com.brironex.app.produce.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.common.utils.RxTimer;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.ViewPagerMesure;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.adapter.MyPagerAdapter;
import com.brironex.app.course.fragment.GoodsNoteFragment;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.produce.bean.ProduceDetailVo;
import com.brironex.app.produce.bean.ProduceFeatureVo;
import com.brironex.app.produce.fragment.ProduceIntroductionFragment;
import com.brironex.app.produce.viewmodel.ProduceDetailViewModel;
import com.brironex.app.user.activity.CodeLoginActivity;
import com.brironex.app.user.util.UserUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only the NOTE_COMMENT_COUNT event is acted on in receiveEvent; all other event codes fall
 * through to default and are ignored.
 */
@BindEventBus
public class ProduceDetailActivity extends BaseActivity {

    /**
     * Title order must match the order in mFragments, because the listeners below hard-code index
     * 0 as the introduction page and index 1 as the notes page.
     */
    private String[] mTitles = {"产品", "笔记"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter adapter;

    /**
     * Both fragment instances are created once with the activity, and onInitilizeView reuses these
     * same objects as the pager pages.
     */
    private ProduceIntroductionFragment produceIntroductionFragment = ProduceIntroductionFragment.newInstance();
    private GoodsNoteFragment produceNoteFragment = GoodsNoteFragment.newInstance();
    /**
     * One timer is shared by the page-change and global-layout callbacks, which use it to delay
     * pager re-measuring.
     */
    private RxTimer mRxTimer = new RxTimer();

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_reply_count)
    TextView mTvReplyCount;
    @BindView(R.id.tab_produce)
    MyCommonTabLayout mTabProduce;
    @BindView(R.id.vp_produce)
    ViewPagerMesure mVpProduce;
    @BindView(R.id.ll_note_btn)
    LinearLayout mLlNoteButton;
    @BindView(R.id.ll_detail_btn)
    LinearLayout mLlDetailButton;

    @BindView(R.id.rl_button)
    RelativeLayout mRlButton;
    @BindView(R.id.tv_produce_buy)
    TextView mTvProductBuy;

    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(com.brironex.prod.app.R.id.tv_title)
    TextView mTvProductTitle;

    /**
     * The old block is shown unless isShowRateReturn is 0, and the new block is shown unless it is
     * 1, so any other value shows both.
     */
    @BindView(R.id.ll_product_old)
    LinearLayout mLlProductOld;
    @BindView(R.id.tv_produce_income_name)
    TextView mTvProductIncomeName;
    @BindView(R.id.tv_produce_income)
    TextView mTvProductIncome;
    @BindView(R.id.tv_produce_time)
    TextView mTvProductTime;
    @BindView(R.id.ll_product_new)
    LinearLayout mLlProductNew;
    @BindView(R.id.tv_product_new_title_one)
    TextView mTvProductNewTitleOne;
    @BindView(R.id.tv_product_new_title_two)
    TextView mTvProductNewTitleTwo;
    @BindView(R.id.tv_product_new_desc_one)
    TextView mTvProductNewDescOne;
    @BindView(R.id.tv_product_new_desc_two)
    TextView mTvProductNewDescTwo;

    @BindView(R.id.ll_tag)
    LinearLayout mLlProductTags;

    @BindView(R.id.ll_produce_explain)
    LinearLayout mLlProduceExplain;

    private ProduceDetailViewModel produceDetailViewModel;

    /**
     * Read from the intent in setView; it stays null if the activity was started without the
     * extra.
     */
    private String produceCode;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity Context.
     */
    public static void launch(Context content, String produceCode) {
        Intent intent = new Intent(content, ProduceDetailActivity.class);
        intent.putExtra("produceCode", produceCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        content.startActivity(intent);
    }

    /**
     * Updates the reply count only when the event's produce code equals this screen's code. A
     * blank code on either side drops the event, and a missing count shows as "0". For example, an
     * event for code A reaching a screen for code B returns early.
     */
    @Override
    public void receiveEvent(MessageEvent event) {
        switch (event.what) {
            case EventCode.NOTE_COMMENT_COUNT:
                Bundle datas = event.getDatas();
                String nodeCount = datas.getString("event_msg_node_comment_count", "0");
                String courseCode = datas.getString("event_msg_produce_code", "");
                if (StringUtils.isBlank(courseCode) || StringUtils.isBlank(this.produceCode)) {
                    return;
                }
                if (!this.produceCode.equals(courseCode)) {
                    return;
                }
                mTvReplyCount.setText(String.format("评论 %s", nodeCount));
                break;
            default:
                break;
        }
    }

    @Override
    protected void setPresenter() {
        produceDetailViewModel = new ViewModelProvider(this).get(ProduceDetailViewModel.class);
        // Each LiveData is tied to this activity's lifecycle, and each result is sent to the
        // matching handler below.
        produceDetailViewModel.getProduceDetailResult().observe(this, produceDetailVo -> onProduceDetailSuccess(produceDetailVo));
        produceDetailViewModel.getNoteListResult().observe(this, noteVoPageInfo -> onNoteListSuccess(noteVoPageInfo));
        produceDetailViewModel.getProduceLinkResult().observe(this, produceLin -> onProduceLinkSuccess(produceLin));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_produce_detail;
    }

    @Override
    protected void setView() {
        produceCode = getIntent().getStringExtra("produceCode");
    }

    @Override
    protected void onInitilizeView() {
        ArrayList<MyCustomTabEntity> tabList = new ArrayList<>();
        for (String title : mTitles) {
            tabList.add(new TabBean(title));
        }

        // Clearing first keeps a repeated initialisation from adding the two pages twice.
        mFragments.clear();
        mFragments.add(produceIntroductionFragment);
        mFragments.add(produceNoteFragment);

        adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, Arrays.asList(mTitles));
        mVpProduce.setAdapter(adapter);
        // A limit equal to the page count keeps both fragments alive, so their layout views remain
        // available to the re-measure calls.
        mVpProduce.setOffscreenPageLimit(mTitles.length);
        mTabProduce.setTabData(tabList);

        mTabProduce.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVpProduce.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // The action depends on the current tab. On the introduction tab, load-more is closed at
        // once and refresh reloads the detail. On the notes tab the ViewModel page is advanced or
        // reset, and the result arrives through onNoteListSuccess, which closes the refresh or
        // load-more state.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mTabProduce.getCurrentTab() == 0) {
                    mRefreshLayout.finishLoadMore();
                } else {
                    produceDetailViewModel.addPage();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mTabProduce.getCurrentTab() == 0) {
                    loadData();
                } else {
                    produceDetailViewModel.resetPage();
                }
            }
        });

        mVpProduce.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                mTabProduce.setCurrentTab(position);
                // Each page has its own bottom button bar; only the bar for the selected page is
                // visible.
                mLlDetailButton.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                mLlNoteButton.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                // Runs once per loadData cycle. Product info is passed to the note fragment only
                // if the detail has already arrived, and then the first page of notes is
                // requested.
                if (position == 1 && isFirstNoteLoad) {
                    isFirstNoteLoad = false;
                    showLoading();
                    if (produceVo != null) {
                        produceNoteFragment.setProduce(produceCode, produceVo.name, produceVo.imageUrl, produceVo.rateReturnTypeStr, produceVo.rateReturn);
                    }
                    produceDetailViewModel.resetPage();
                }

                //类似 LazyLoad 效果
                mRxTimer.timer(200L, number -> {
                    // After 200 ms, the selected page's root view is handed to ViewPagerMesure and
                    // the pager is re-measured so its height fits that page. The cast requires
                    // every entry in mFragments to be a BaseFragment.
                    BaseFragment baseFragment = (BaseFragment) mFragments.get(position);
                    if (baseFragment == null) {
                        return;
                    }
                    mVpProduce.setViewChildForPosition(baseFragment.getLayoutView(), position);
                    mVpProduce.reMeasure(position);
                });
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        mVpProduce.setCurrentItem(0);
    }

    /**
     * Splits a comma-separated string into one orange bordered label per tag, replacing the
     * earlier labels; for example "a,b" gives two labels. Blank input returns before
     * removeAllViews, so the existing labels stay.
     */
    private void setProductTags(String productTags) {
        if (StringUtils.isBlank(productTags)) return;
        String[] productTagsArr = productTags.split(",");
        mLlProductTags.removeAllViews();
        for (String productTag : productTagsArr) {
            TextView textView = new TextView(mContext);
            textView.setTextSize(11);
            textView.setTextColor(getResources().getColor(R.color.color_ff8800));
            int padding = (int) getResources().getDimension(R.dimen.dimen_10px);
            textView.setPadding(padding, 0, padding, padding / 2);
            textView.setText(productTag);
            textView.setBackgroundResource(R.drawable.shape_solid_translate_stroke_ff8800_corner_2dp_width_1px);
            mLlProductTags.addView(textView);
            // The layout params are read after addView because LinearLayout assigns default
            // LinearLayout.LayoutParams when a child is added without them; before that the cast
            // would have nothing to work on.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.rightMargin = DensityUtils.dip2px(mContext, 5.0F);
            textView.setLayoutParams(layoutParams);
        }
    }

    /**
     * True until the notes tab is first selected after a loadData, which resets it so notes are
     * fetched again on the next visit.
     */
    boolean isFirstNoteLoad = true;

    @Override
    protected void loadData() {
        isFirstNoteLoad = true;
        showLoading();
        produceDetailViewModel.getProduceDetail(produceCode);
    }

    private ProduceDetailVo produceVo;

    @OnClick({R.id.ll_back, R.id.ll_customer_service, R.id.ll_produce_explain, R.id.ll_relay, com.brironex.prod.app.R.id.tv_reply, R.id.tv_produce_buy})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_customer_service:
                GotoUtil.gotoJANE7WebActivity(mContext, Jane7Url.help, "客服中心");
                break;
            case R.id.ll_produce_explain:
                // The explanation article opens only when a detail with a non-blank
                // specificationCode has been loaded; otherwise the tap does nothing.
                if (produceVo == null || StringUtils.isBlank(produceVo.specificationCode)) {
                    return;
                }
                ArticleInfoActivity.launch(mContext, produceVo.specificationCode);
                break;
            case R.id.ll_relay:
                showRelayDialog();
                break;
            case com.brironex.prod.app.R.id.tv_reply:
                // Posts the same event as the first option of the relay dialog.
                EventBusUtil.postEvent(EventCode.NOTE_REPLY_IN_PRODUCE);
                break;
            case R.id.tv_produce_buy:
                // The checks run in order and the first match wins. With no detail a hint is
                // shown. When canBuy is 0, notBuyDesc is shown. When thirdType is 2 and thirdLink
                // is set, that link opens. When thirdType is 1 and code is set, the link is
                // requested from the server and opened in onProduceLinkSuccess. Anything else
                // shows a hint.
                if (produceVo == null) {
                    ToastUtil.getInstance().showHintDialog("获取产品信息失败，请刷新界面～", false);
                    return;
                }
                //产品可买
                if (produceVo.canBuy == 0) {
                    ToastUtil.getInstance().showHintDialog(produceVo.notBuyDesc, false);
                    return;
                }

                //外链
                if (produceVo.thirdType == 2 && StringUtils.isNotBlank(produceVo.thirdLink)) {
                    // Only a logged-in user whose mobile is blank is sent to CodeLoginActivity.
                    // When getUser returns null, the check is skipped and the link opens.
                    if (UserUtils.getUser() != null && StringUtils.isBlank(UserUtils.getUser().mobile)) {
                        CodeLoginActivity.launch(mContext);
                        return;
                    }
                    AppPageEnum.toWebActivity(mContext, produceVo.thirdLink, "产品详情");
                    return;
                }

                //服务端返回手机号才能购买的链接
                if (produceVo.thirdType == 1 && StringUtils.isNotBlank(produceVo.code)) {
                    //绑定手机号
                    if (UserUtils.getUser() != null && StringUtils.isBlank(UserUtils.getUser().mobile)) {
                        CodeLoginActivity.launch(mContext);
                        return;
                    }
                    produceDetailViewModel.getProducLink(produceVo.code);
                    return;
                }
                ToastUtil.getInstance().showHintDialog("获取产品配置失败，请联系客服～", false);
                break;
        }
    }


    /**
     * The loading indicator and the refresh state are closed before the null check, so a failed
     * fetch still ends the spinner. A null result leaves the earlier produceVo and views
     * unchanged.
     */
    private void onProduceDetailSuccess(ProduceDetailVo produceDetailVo) {
        dismssLoading();
        mRefreshLayout.finishRefresh();
        if (produceDetailVo == null) {
            return;
        }
        mLlDetailButton.setVisibility(View.VISIBLE);
        // The explanation row appears only when hasSpecification is 1.
        mLlProduceExplain.setVisibility(produceDetailVo.hasSpecification == 1 ? View.VISIBLE : View.GONE);
        this.produceVo = produceDetailVo;

        if (produceVo.canBuy == 1) {
            mTvProductBuy.setText("立即购买");
        } else {
            mTvProductBuy.setText(produceVo.notBuyText);
        }

        mTvProductTitle.setText(produceVo.name);

        mLlProductOld.setVisibility(produceDetailVo.isShowRateReturn == 0 ? View.GONE : View.VISIBLE);
        mLlProductNew.setVisibility(produceDetailVo.isShowRateReturn == 1 ? View.GONE : View.VISIBLE);

        List<ProduceFeatureVo> productFeatures = new ArrayList<>();
        if (StringUtils.isNotBlank(produceDetailVo.productFeature)) {
            // productFeature holds a JSON array that is parsed into ProduceFeatureVo items. A
            // blank value leaves the list empty.
            productFeatures.addAll(GsonUtil.parserJsonToArrayBeans(produceDetailVo.productFeature, ProduceFeatureVo.class));
        }

        // When isShowRateReturn is 1, the rate, period and featureTag labels are filled.
        // Otherwise, if there are parsed features, listTag labels and the first two features fill
        // the new block. If there are no features, neither block is filled.
        if (produceDetailVo.isShowRateReturn == 1) {
            setProductTags(produceDetailVo.featureTag);
            mTvProductIncome.setText(produceDetailVo.rateReturn);
            mTvProductIncomeName.setText(produceDetailVo.rateReturnTypeStr);
            mTvProductTime.setText(produceDetailVo.limitPeriod);
        } else if (!StringUtils.isEmpty(productFeatures)) {
            setProductTags(produceDetailVo.listTag);

            // Each slot checks both the list size and for a null element, so one feature fills
            // only the first pair of text views.
            if (productFeatures.size() > 0 && productFeatures.get(0) != null) {
                mTvProductNewTitleOne.setText(productFeatures.get(0).desc);
                mTvProductNewDescOne.setText(productFeatures.get(0).title);
            }

            if (productFeatures.size() > 1 && productFeatures.get(1) != null) {
                mTvProductNewTitleTwo.setText(productFeatures.get(1).desc);
                mTvProductNewDescTwo.setText(productFeatures.get(1).title);
            }
        }

        //通知产品数据获取完成
        Bundle bundle = new Bundle();
        // The whole detail object is sent as a Serializable in the bundle to anything listening
        // for PRODUCE_DETAIL_REFRESH.
        bundle.putSerializable("event_msg_produce_class", produceDetailVo);
        EventBusUtil.postEvent(EventCode.PRODUCE_DETAIL_REFRESH, bundle);

        // Waits for the next layout pass of the tab bar. After 500 ms it re-measures the pager for
        // page 0, but only while the activity is resumed. The listener removes itself on its first
        // call, so each detail result schedules one re-measure.
        mTabProduce.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                //类似 LazyLoad 效果
                mRxTimer.timer(500L, number -> {
                    if (!isResume) return;

                    //默认显示第一页
                    mVpProduce.setViewChildForPosition(produceIntroductionFragment.getLayoutView(), 0);
                    mVpProduce.reMeasure(0);
                });

                //清除全局布局监听器，防止多次添加
                mTabProduce.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });
    }

    /**
     * A blank link from the server is ignored; any other link opens in the in-app web page.
     */
    private void onProduceLinkSuccess(String produceLin) {
        if (StringUtils.isBlank(produceLin)) return;

        AppPageEnum.toWebActivity(mContext, produceLin, "产品详情");
    }

    /**
     * The comment count is capped for display: 150 shows "99+", 0 or less shows "0", and 42 shows
     * "42". A null page shows 0, ends both refresh and load-more, and marks that there is no more
     * data.
     */
    private void onNoteListSuccess(PageInfo<NoteVo> noteVoPageInfo) {
        dismssLoading();

        if (noteVoPageInfo == null) {
            mTvReplyCount.setText("评论 0");
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        if (noteVoPageInfo.count <= 0) {
            mTvReplyCount.setText("评论 0");
        } else {
            mTvReplyCount.setText(String.format("评论 %s", noteVoPageInfo.count > 99 ? "99+" : noteVoPageInfo.count));
        }

        // A first page replaces the fragment's list and re-enables load-more. A later page is
        // appended. Load-more stops once the ViewModel's collected notes reach the total: with
        // count 25 and 25 notes held, no more are requested, but with 20 held another page is
        // allowed.
        if (produceDetailViewModel.isFirstPage()) {
            produceNoteFragment.setLoadData(noteVoPageInfo, true);
            mRefreshLayout.setNoMoreData(false);
            mRefreshLayout.finishRefresh();
        } else {
            produceNoteFragment.setLoadData(noteVoPageInfo, false);
            if (produceDetailViewModel.getNoteListAllResult().size() >= noteVoPageInfo.count) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    private CommonStringListDialog dialogRelayList;

    /**
     * Each call builds a new two-option dialog. The first option posts NOTE_REPLY_IN_PRODUCE. The
     * second shows a hint and asks the ViewModel to save a relay note tied to this product code.
     */
    private void showRelayDialog() {
        String[] arg = {"转发同时评论", "快速转发"};
        List<String> list = new ArrayList<>();
        list.add(arg[0]);
        list.add(arg[1]);

        dialogRelayList = new CommonStringListDialog(this, list);
        dialogRelayList.setmOutSideCancel(true);
        dialogRelayList.show();
        dialogRelayList.setOnClickListener((args, position) -> {
            switch (position) {
                case 0:
                    //转发同时评论
                    dialogRelayList.dismiss();
                    EventBusUtil.postEvent(EventCode.NOTE_REPLY_IN_PRODUCE);
                    break;
                case 1:
                    //快速转发
                    dialogRelayList.dismiss();
                    ToastUtil.getInstance().showHintDialog("快速转发", true);
                    produceDetailViewModel.requestSaveNote("转发", new ArrayList<>(), 1, null, produceCode, null);
                    break;
            }
        });
    }


}
