/*
 * Shows the detail page for one goods item. loadData reads the goods code from the launching
 * intent and hides the content behind a loading view. It then asks the presenter for goods,
 * coupons and orders, and a lifecycle-bound view model for paged notes. When onGoodsSuccess stores
 * goodsVo, that object drives the header, the price and buy button, the promotion, reduction and
 * VIP rows, and the data pushed into the two tab fragments. The measuring ViewPager sits inside a
 * scroll view, so after the first load and after each tab change a delayed task hands it the
 * selected page's view and re-measures it. Pull-to-refresh, load-more and event-bus messages are
 * routed to the note list only when they apply.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.RxTimer;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.HomeScrollView;
import com.brironex.app.common.view.ViewPagerMesure;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.common.viewmodel.GoodsDetailViewModel;
import com.brironex.app.course.adapter.CourseCouponQuickAdapter;
import com.brironex.app.course.adapter.MyPagerAdapter;
import com.brironex.app.course.bean.CouponVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.GoodsVo;
import com.brironex.app.course.constant.CreateOrderTypeEnum;
import com.brironex.app.course.constract.GoodsContract;
import com.brironex.app.course.dialog.CourseCouponDialog;
import com.brironex.app.course.fragment.GoodsIntroduceFragment;
import com.brironex.app.course.fragment.GoodsNoteFragment;
import com.brironex.app.course.presenter.GoodsPresenter;
import com.brironex.app.course.view.CourseActivityView;
import com.brironex.app.home.activity.PayActivity;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.home.dialog.ShareDialog;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.user.bean.OrderVo;
import com.brironex.app.user.util.UserUtils;
import com.brironex.prod.app.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * receiveEvent below handles event-bus messages. Both handled codes act only when the bundle's
 * class name equals this activity's name, so the same codes sent for other screens are ignored.
 */
@BindEventBus
public class GoodsActivity extends BaseActivity<GoodsPresenter> implements GoodsContract.View {
    private final String TAG = getClass().getName();
    /**
     * Used as the analytics page name, both in the page variables set after loading and in
     * buy-click tracking.
     */
    private final String pageName = "周边详情页";

    @BindView(R.id.titlebar)
    TitleBar titleBar;

    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;

    @BindView(R.id.scrollview)
    HomeScrollView mScrollView;

    @BindView(R.id.tab)
    MyCommonTabLayout mTab;

    @BindView(R.id.view_pager)
    ViewPagerMesure mViewPager;

    @BindView(R.id.img_logo)
    ImageView imgLogo;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @BindView(com.brironex.app.R.id.view_loading)
    View viewLoading;

    @BindView(R.id.ll_coupon)
    LinearLayout mLlCoupon;

    @BindView(com.brironex.app.R.id.rv_coupon)
    RecyclerView rvCoupon;

    @BindView(com.brironex.app.R.id.view_course_activity)
    CourseActivityView viewActivity;

    @BindView(com.brironex.app.R.id.tv_coupon_mj)
    TextView tvCouponMj;

    @BindView(com.brironex.app.R.id.ll_vip_coupon)
    LinearLayout llVipCoupon;

    @BindView(com.brironex.app.R.id.tv_vip_coupon)
    TextView tvVipCoupon;

    @BindView(com.brironex.app.R.id.iv_vip_next)
    ImageView ivVipCoupon;

    @BindView(com.brironex.app.R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(com.brironex.app.R.id.tv_amt_old)
    TextView tvAmtOld;

    @BindView(com.brironex.app.R.id.tv_amt)
    TextView tvAmt;

    @BindView(com.brironex.app.R.id.tv_buy)
    TextView tvBuy;

    /**
     * The order fixes tab positions: index 0 is the introduction fragment and index 1 the notes
     * fragment. The position checks against 1 and 0 elsewhere depend on it, and its length sets
     * the pager's offscreen limit.
     */
    private String[] titles = {"商品介绍", "笔记"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Both fragments are created up front and kept in fields, so data can be pushed into them
     * directly through setGoodsDetail, setProduce and setLoadData.
     */
    private GoodsIntroduceFragment goodsIntroduceFragment = GoodsIntroduceFragment.newInstance();
    private GoodsNoteFragment goodsNoteFragment = GoodsNoteFragment.newInstance();
    private MyPagerAdapter adapter;

    /**
     * Stays null until onGoodsSuccess runs. Handlers check it to ignore input before the first
     * load, and onRefresh uses null to choose a full reload.
     */
    private GoodsVo goodsVo;
    private CourseCouponQuickAdapter courseCouponQuickAdapter;
    private CourseCouponDialog courseCouponDialog;
    private GoodsDetailViewModel mGoodsViewModel;

    /**
     * One timer is shared by every delayed measure and description task in this class and is
     * cancelled in onStop.
     */
    private RxTimer mRxTimer = new RxTimer();
    /**
     * Set in loadData and reused for coupon requests, the share link and order creation.
     */
    private String goodsCode;

    @Override
    public void receiveEvent(MessageEvent event) {
        switch (event.what) {
            case EventCode.NOTE_LIST_REFRESH: {
                Bundle bundle = event.getDatas();
                String classname = bundle.getString("event_msg_class_name");
                // getClass() yields the runtime class name, while the second case compares against
                // GoodsActivity.class explicitly.
                if (getClass().getName().equals(classname)) {
                    // This no-argument overlay comes from the base class and is different from
                    // showLoading(boolean) below; onNoteListSuccess hides it through
                    // dismssLoading.
                    showLoading();
                    mGoodsViewModel.resetPage();
                }
                break;
            }
            case EventCode.PRODUCE_NOTE_TYPE: {
                Bundle bundle = event.getDatas();
                String classname = bundle.getString("event_msg_class_name");
                boolean checked = bundle.getBoolean("event_type_check_selected", false);
                if (GoodsActivity.class.getName().equals(classname)) {
                    // A request is made only when the checked flag differs from the current
                    // note-list type, so repeating the same selection does not reload.
                    if (mGoodsViewModel.getNoteListType() != checked) {
                        showLoading();
                        mGoodsViewModel.requestNoteListByUser(checked);
                    }
                }
                break;
            }
        }
    }

    /**
     * 加载周边详情页
     *
     * @param mActivity
     * @param goodsCode
     */
    public static void launch(Context mActivity, String goodsCode) {
        // An empty code returns silently and nothing is launched.
        if (StringUtils.isEmpty(goodsCode)) {
            return;
        }
        Intent intent = new Intent(mActivity, GoodsActivity.class);
        intent.putExtra("goodsCode", goodsCode);
        // NEW_TASK allows a context that is not an activity to start this page.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }

    /**
     * 设置逻辑类
     */
    @Override
    protected void setPresenter() {
        mPresenter = new GoodsPresenter();
        // Every handler below dereferences mGoodsViewModel, so they rely on this having run first.
        mGoodsViewModel = new ViewModelProvider(this).get(GoodsDetailViewModel.class);
        // The observer is tied to this activity's lifecycle; each posted page, including null,
        // goes to onNoteListSuccess.
        mGoodsViewModel.getNoteListResult().observe(this, (pageInfo) -> {
            onNoteListSuccess(pageInfo);
        });
    }


    /**
     * 初始化页面
     */
    @Override
    protected void setView() {
        mPresenter.init(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void onInitilizeView() {
        titleBar.setOnTitleBarListener(this);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more applies only to the notes tab at index 1. On the introduction tab the
                // indicator is closed at once so it does not keep spinning.
                if (mViewPager.getCurrentItem() == 1) {
                    mGoodsViewModel.addPage();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // If the first goods request never succeeded, refresh reruns the full loadData.
                // Otherwise only the note list is reset and the goods detail is not refetched.
                if (goodsVo == null) {
                    loadData();
                } else {
                    mGoodsViewModel.resetPage();
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvCoupon.setLayoutManager(manager);
        // With nested scrolling off, the coupon list scrolls with the outer scroll view instead of
        // on its own.
        rvCoupon.setNestedScrollingEnabled(false);
        courseCouponQuickAdapter = new CourseCouponQuickAdapter();
        courseCouponQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The dialog exists only after onCourseCouponSuccess has built it. Taps before that,
            // or while it is already showing, do nothing.
            if (courseCouponDialog == null || courseCouponDialog.isShowing()) {
                return;
            }
            courseCouponDialog.show();
        });
        rvCoupon.setAdapter(courseCouponQuickAdapter);

        setFragments();

        setGlobalBottomY(50);
    }

    private void setFragments() {
        ArrayList<MyCustomTabEntity> mTabEntities = new ArrayList<>();
        for (String title : titles) {
            mTabEntities.add(new TabBean(title));
        }
        mFragments.add(goodsIntroduceFragment);
        mFragments.add(goodsNoteFragment);
        adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, Arrays.asList(titles));
        mViewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps both fragments alive, so their layout views stay
        // available for re-measuring.
        mViewPager.setOffscreenPageLimit(titles.length);
        mTab.setTabData(mTabEntities);
        mTab.setDarkColor(getResources().getColor(com.brironex.app.R.color.color_ffa300), getResources().getColor(com.brironex.app.R.color.color_ee), getResources().getColor(com.brironex.app.R.color.ee_40));
        //选中tab，滑动页面
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab sets the pager, and onPageSelected sets the tab back, keeping the two in
                // step whichever one the user touches.
                mTab.setCurrentTab(position);
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Before goods data arrives, page changes update nothing, not even the tab
                // indicator.
                if (goodsVo == null) {
                    return;
                }
                mTab.setCurrentTab(position);
                // Notes load lazily. The first time the notes tab is selected while the
                // accumulated note list is empty, the page is reset, which requests page one, and
                // the fragment receives the product fields. Later selections with notes already
                // present skip this.
                boolean firstPageloadData = position == 1 && mGoodsViewModel.getNoteListAllResult().size() == 0;
                if (firstPageloadData) {
                    mGoodsViewModel.resetPage();
                    if (position == 1) {
                        goodsNoteFragment.setProduce(goodsVo.goodsCode, goodsVo.name, goodsVo.introduction, goodsVo.listImage);
                    }
                }
                // The description is pushed again each time the introduction tab is selected.
                if (position == 0) {
                    goodsIntroduceFragment.setGoodsDetail(goodsVo.description);
                }
                // After a 200 ms delay, the pager is given the selected fragment's root view and
                // re-measured, so its height follows that page's content rather than the previous
                // page's.
                mRxTimer.timer(200, number -> {
                    BaseFragment fragment = (BaseFragment) mFragments.get(position);
                    View view = fragment.getLayoutView();
                    mViewPager.setViewChildForPosition(view, position);
                    mViewPager.reMeasure(position);
                });

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTab.setCurrentTab(0);//默认选择第一项
    }

    /**
     * 设置loading
     *
     * @param isLoading
     */
    public void showLoading(boolean isLoading) {
        // Switches between the loading view and the content plus bottom bar. It is separate from
        // the base class's no-argument overlay.
        if (isLoading) {
            viewLoading.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
        } else {
            viewLoading.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 载入数据
     */
    @Override
    protected void loadData() {
        // The code is read from the intent again on every call, including refresh retries after a
        // failure.
        goodsCode = getIntent().getStringExtra("goodsCode");
        showLoading(true);
        // The presenter's goods request answers through onGoodsSuccess or onGoodsError. In this
        // class only the view model's note-list result is observed.
        mPresenter.getGoods(goodsCode);
        mGoodsViewModel.getGoodsDetail(goodsCode);
    }

    /**
     * 周边详情请求结果
     *
     * @param goodsVo
     */
    @Override
    public void onGoodsSuccess(GoodsVo goodsVo) {
        //隐藏加载
        showLoading(false);
        // Also hides the base-class overlay that a note event may have opened.
        dismssLoading();
        this.goodsVo = goodsVo;

        //载入拥有的课程券
        mPresenter.getCourseCoupon(goodsCode);

        IImageLoader.getInstance().loadImage(getApplicationContext(), goodsVo.coverImage, imgLogo, 0);
        String stir = "";
        tvTitle.setText(goodsVo.name);
        // The stock segment is added only for this subtype. For example, with stocks 12 and
        // orderCount 30 the text is "好物 / 库存12件 / 30人已购"; otherwise it is "好物 / 30人已购".
        if (goodsVo.subType.equals("1060001")) {
            stir = "库存" + goodsVo.stocks + "件 / ";
        }
        String string = "好物 / " + stir + goodsVo.orderCount.intValue() + "人已购";
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(com.brironex.app.R.color.color_f97e24));
        // The span covers characters 0 to 2, so only the leading two-character label is coloured.
        builder.setSpan(redSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDesc.setText(builder);

        // The description is pushed at 800 ms and page 0 is re-measured at 1000 ms, so the
        // measurement comes after the content has been set.
        mRxTimer.timer(800, number -> {
            goodsIntroduceFragment.setGoodsDetail(goodsVo.description);
        });

        //解决第一次加载高度问题
        mRxTimer.timer(1000, number -> {
            mViewPager.setViewChildForPosition(goodsIntroduceFragment.getLayoutView(), 0);
            mViewPager.reMeasure(0);
        });
        showPrice();
        //数据加载成功才能显示
        showActiv();
        showMj();
        showVipCoupon();
        //重新确定当前列表高度
        ViewTreeObserver vto2 = mTab.getViewTreeObserver();
        // This one-shot global layout listener selects tab 0 and measures page 0 on the next
        // layout pass. It then removes itself so it does not run on every later layout.
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mTab.setCurrentTab(0);//默认选择第一项
                //解决第一次高度问题
                BaseFragment fragment = (BaseFragment) mFragments.get(0);
                View view = fragment.getLayoutView();
                mViewPager.setViewChildForPosition(view, 0);
                mViewPager.reMeasure(0);
                mTab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Registers the page name and goods name as analytics page variables for this screen.
        Map<String, String> variableMap = new HashMap<>();
        variableMap.put("pageName", pageName);
        variableMap.put("goodName", goodsVo.name);
        GIOUtil.setPageVariable(this, variableMap);
    }

    /**
     * 周边详情请求失败
     *
     * @param message
     */
    @Override
    public void onGoodsError(String message) {
        // Only the content is revealed on failure. goodsVo stays null, so a later pull-to-refresh
        // retries the full load.
        showLoading(false);
    }

    /**
     * 促销卷/商品卷请求结果
     *
     * @param goodsCouponVoList
     */
    @Override
    public void onCourseCouponSuccess(List<CouponVo> goodsCouponVoList) {
        // The coupon row appears only with at least one coupon, loaded goods, and neither a
        // promotion activity nor reduction rule titles. It therefore never shows together with the
        // promotion view or the reduction text.
        if (goodsCouponVoList.size() > 0 && goodsVo != null && goodsVo.promotionActivity == null && goodsVo.promotionRuleTitles == null) {
            mLlCoupon.setVisibility(View.VISIBLE);
            courseCouponQuickAdapter.setNewData(goodsCouponVoList);
            // The dialog is built once; later results only replace its data. Choosing a coupon in
            // it calls receiveCoupon with that coupon's code.
            if (courseCouponDialog == null) {
                courseCouponDialog = new CourseCouponDialog(this, couponVo -> mPresenter.receiveCoupon(couponVo.couponCode));
            }
            courseCouponDialog.setData(goodsCouponVoList);
        } else {
            mLlCoupon.setVisibility(View.GONE);
        }


    }

    /**
     * 领取周边券结果
     *
     * @param message
     */
    @Override
    public void onReceiveCouponSuccess(String message) {
        ToastUtil.getInstance().showHintDialog("领取成功", true);
        // Coupons are fetched again so the list and dialog reflect the coupon just received.
        mPresenter.getCourseCoupon(goodsCode);
    }

    /**
     * 生成订单
     *
     * @param orderVo
     */
    @Override
    public void onCreateOrder(OrderVo orderVo) {
        //立即跳转到支付页
        PayActivity.launch(this, orderVo.orderNo);
    }

    @Override
    public void onCreateOrderError(String msg) {
        ToastUtil.getInstance().showHintDialog(msg, false);
    }

    /**
     * 笔记请求结果
     *
     * @param pageInfo
     */
    private void onNoteListSuccess(PageInfo<NoteVo> pageInfo) {
        // Hides the base-class overlay opened by receiveEvent before any early return.
        dismssLoading();
        // A null page is treated as the end of the list: both refresh and load-more are closed
        // with no more data.
        if (pageInfo == null) {
            mRefreshLayout.finishRefreshWithNoMoreData();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // A first page replaces the fragment's list and re-enables load-more. A later page is
        // appended, and loading stops once the view model's accumulated list reaches
        // pageInfo.count. For example, with a count of 25, 20 accumulated notes keep loading open
        // and 25 close it.
        if (mGoodsViewModel.isFirstPage()) {
            goodsNoteFragment.setLoadData(pageInfo, true);
            mRefreshLayout.setNoMoreData(false);
            mRefreshLayout.finishRefresh();
        } else {
            goodsNoteFragment.setLoadData(pageInfo, false);
            if (mGoodsViewModel.getNoteListAllResult().size() >= pageInfo.count) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_goods;
    }

    public void showPrice() {
        // With no user, the method returns before touching the button or prices, so they keep
        // their layout defaults.
        if (UserUtils.getUser() == null) {
            return;
        }

        // The VIP label needs memberDiscount plus both user flags equal to 1. memberDiscount is
        // divided by 10, so 85 shows as "VIP 8.5折购买", while 0 shows the free-claim text instead.
        if (goodsVo.memberDiscount != null && UserUtils.getUser().isPurchaseVip == 1 && UserUtils.getUser().isVip == 1) {
            float discount = goodsVo.memberDiscount / 10f;
            tvBuy.setTextColor(getResources().getColor(com.brironex.app.R.color.color_4B3011));
            tvBuy.setText(goodsVo.memberDiscount == 0 ? "VIP 免费领取" : String.format("VIP %s折购买", discount));
            tvBuy.setBackgroundResource(com.brironex.app.R.drawable.course_bottom_discount);
        } else {
            tvBuy.setText("立即购买");
            tvBuy.setTextColor(getResources().getColor(com.brironex.app.R.color.white));
            tvBuy.setBackgroundResource(com.brironex.app.R.drawable.course_bottom_buy);
        }
        // The old price is always drawn struck through; it is made visible only in the promotion
        // branch below.
        tvAmtOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // A promotional price over the struck-through sales price is shown only when
        // promotionPrice is set, isBuy is 0 and a promotion activity exists. Otherwise the sales
        // price is shown alone.
        if (goodsVo.promotionPrice != null && goodsVo.isBuy == 0 && goodsVo.promotionActivity != null) {
            tvAmt.setVisibility(View.VISIBLE);
            tvAmtOld.setVisibility(View.VISIBLE);
            tvAmt.setText(CommonUtils.getInstance().formatAmt(goodsVo.promotionPrice, 2));
            tvAmtOld.setText(CommonUtils.getInstance().formatAmt(goodsVo.salesPrice, 2));
        } else {
            tvAmt.setVisibility(View.VISIBLE);
            tvAmtOld.setVisibility(View.GONE);
            tvAmt.setText(CommonUtils.getInstance().formatAmt(goodsVo.salesPrice, 2));
        }
    }

    /**
     * 显示周边活动
     */
    public void showActiv() {
        if (goodsVo.promotionActivity != null) {
            viewActivity.setVisibility(View.VISIBLE);
            // The activity view takes a CourseVo, so goodsVo is converted through a Gson JSON
            // round trip. Fields whose names match carry over and the rest keep their defaults.
            CourseVo newCourseVo=new Gson().fromJson(new Gson().toJson(goodsVo),CourseVo.class);
            viewActivity.setData(newCourseVo);
        } else {
            viewActivity.setVisibility(View.GONE);
        }
    }

    public void showMj() {
        // Rule titles are shown only when there is no promotion activity, so at most one of the
        // activity view and this text is visible.
        if (goodsVo.promotionActivity == null && goodsVo.promotionRuleTitles != null) {
            tvCouponMj.setText(goodsVo.promotionRuleTitles);
            tvCouponMj.setVisibility(View.VISIBLE);
        } else {
            tvCouponMj.setVisibility(View.GONE);
        }
    }

    /**
     * 显示VIP
     */
    public void showVipCoupon() {
        // Each guard returns without changing llVipCoupon, leaving it as the layout declares.
        if (goodsVo == null) {
            return;
        }

        if (goodsVo.memberDiscount == null) {
            return;
        }

        if (!UserUtils.isLogin()) {
            return;
        }

        llVipCoupon.setVisibility(View.VISIBLE);
        // Divided by 10 as in showPrice, so a memberDiscount of 80 is formatted as "8.0".
        float discount = goodsVo.memberDiscount / 10f;
        // Non-VIP users and users on a VIP trial get an upsell line with an arrow that opens the
        // VIP web page. Other VIPs get plain text without the arrow.
        if (UserUtils.getUser().isVip == 0 || UserUtils.getUser().isVipExperience == 1) {
            llVipCoupon.setOnClickListener(v -> {
                WebActivity.launchJane7(this, Jane7Url.vip, null);
            });
            tvVipCoupon.setText(String.format("成为VIP，享%s折优惠", discount));
            ivVipCoupon.setVisibility(View.VISIBLE);
        } else {
            tvVipCoupon.setText(String.format("VIP专享%s折优惠", discount));
            ivVipCoupon.setVisibility(View.GONE);
        }
    }


    @Override
    public void onRightClick(View v) {
        if (goodsVo != null) {
            // The share link is the H5 base plus the goods path plus the code taken from the
            // intent.
            String shareUrl = Jane7Url.JANE7_H5 + Jane7Url.goods + goodsCode;
            String title = goodsVo.shareTitle;
            String content = goodsVo.shareDesc;
            String imageUrl = goodsVo.shareImage;
            ShareDialog.createBuilder(this)
                    .setName("实物", goodsVo.name)
                    .setShareParam(title, content, shareUrl, imageUrl)
                    .show();
        }
    }


    @OnClick({com.brironex.app.R.id.tv_buy})
    public void onclick(View view) {
        // The order request needs only goodsCode and is sent even before goods data arrives; click
        // tracking runs only once goodsVo is loaded.
        if (view.getId() == com.brironex.app.R.id.tv_buy) {
            //生成订单
            mPresenter.createOrder(CreateOrderTypeEnum.goods.getCode(), goodsCode);
            //埋点
            if (goodsVo != null) {
                GIOUtil.clickBuy(pageName, "实物", "goodName", goodsVo.name);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pending measure and description tasks on the shared timer are cancelled when the page
        // stops. They run again only after a new tab change or goods load.
        mRxTimer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewActivity != null) {
            viewActivity.clear();
        }
        if (courseCouponDialog != null) {
            // The dialog is cancelled and the reference cleared so it is not left attached to the
            // destroyed activity.
            courseCouponDialog.cancel();
            courseCouponDialog = null;
        }
    }
}
