/*
 * Shows the VIP membership page as a pull-to-refresh fragment. loadData asks the presenter for the
 * page content and, for a logged-in user, fills the member header from the stored user. The
 * presenter answers through onContentVip, which rebuilds the module container from the returned
 * list by module type. onclickButtom routes clicks on the bound views to activities or web pages.
 * EventBus subscribers reload the page on tab refresh and track the currently playing media item
 * in playMediaBean, which is handed to the knowledge-module adapter so it can mark that item as
 * playing or paused.
 */
package com.brironex.app.home.fragment;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.activity.ArticleAssessActivity;
import com.brironex.app.course.activity.ArticleListActivity;
import com.brironex.app.course.activity.ClassRoomActivity;
import com.brironex.app.course.activity.InviteVipActivity;
import com.brironex.app.course.activity.NewestListActivity;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.constant.ArticleSubTypeEnum;
import com.brironex.app.course.util.PlayUtils;
import com.brironex.app.home.activity.SearchV2Activity;
import com.brironex.app.home.adapter.BannerCourseAdapter;
import com.brironex.app.home.adapter.VipFinanceQuickAdapter;
import com.brironex.app.home.adapter.VipKnowQuickAdapter;
import com.brironex.app.home.adapter.VipTestQuickAdapter;
import com.brironex.app.home.bean.HomeBean;
import com.brironex.app.home.bean.PageModuleRelationVo;
import com.brironex.app.home.constant.HomeModuleTypeEnum;
import com.brironex.app.home.constract.VipContract;
import com.brironex.app.home.presenter.VipPresenter;
import com.brironex.app.home.service.bean.MediaBean;
import com.brironex.app.home.service.event.MediaPlayStatusEvent;
import com.brironex.app.home.service.event.PlayStatusReqEvent;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.event.MainTabRefreshEvent;
import com.brironex.app.user.util.UserUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@Deprecated
public class VipFragment extends BaseFragment<VipPresenter> implements VipContract.View {
    /**
     * Only pull-to-refresh is used; load-more is switched off in onInitilizeView.
     */
    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.img_vip_head)
    ImageView imgHead;
    @BindView(R.id.tv_vip_name)
    TextView tvName;
    @BindView(R.id.tv_vip_time)
    TextView tvTime;
    /**
     * Its text is "开通" or "续费", set by setUserContent. The click handler reads that text back to
     * choose which web page to open, so both places must use the same strings.
     */
    @BindView(R.id.tv_vip_new)
    TextView tvVip;
    @BindView(R.id.tv_vip_year)
    TextView tvVipYear;
    /**
     * Cleared and refilled on every onContentVip; modules are appended in the order of the
     * returned list.
     */
    @BindView(R.id.ll_vip_module)
    LinearLayout llVipModule;

    /**
     * Its measured width sets the height of llVipBottom once layout is done.
     */
    @BindView(R.id.img_vip_bottom_1)
    ImageView imgVipBottom1;
    @BindView(R.id.ll_vip_bottom)
    LinearLayout llVipBottom;

    /**
     * Media item last reported as playing, or null. Items are compared by item code so the same
     * item is not pushed to the adapter twice.
     */
    private MediaBean playMediaBean;

    @Override
    public void receiveEvent(MessageEvent event) {
        // 刷新用户信息
        if (event.what == EventCode.USER_DATA_UPDATE) {
            setUserContent();
        }
    }

    @Override
    protected void setPresenter() {
        // setView dereferences mPresenter, so this must run before it.
        mPresenter = new VipPresenter();
    }

    @Override
    protected void setView() {
        mPresenter.init(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    protected void onInitilizeView(View mRootView) {
        // A pull re-runs the same loadData used by the tab refresh event.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        refreshLayout.setEnableLoadMore(false);
        // The image width is only known after layout, so the height is computed on the first
        // global-layout pass. The listener then removes itself so later passes do not reset the
        // params. Example: a width of 300 px gives (int)(300 × 1.09) = 327 px of height.
        imgVipBottom1.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // 获取图片控件宽高比例 动态设置背景容器宽高
                    @Override
                    public void onGlobalLayout() {
                        //获得图片的宽高比例
                        double k = 1.09;
                        //设置布局的宽高比例
                        int h = (int) (imgVipBottom1.getWidth() * k);
                        ViewGroup.LayoutParams layoutParams = llVipBottom.getLayoutParams();
                        layoutParams.height = h;
                        llVipBottom.setLayoutParams(layoutParams);
                        imgVipBottom1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    @Override
    protected void loadData() {
        // The module list arrives later through onContentVip, which also ends the refresh
        // animation.
        mPresenter.getVipContent();
        // The header is only refreshed for a logged-in user; otherwise it keeps its previous
        // content.
        if (UserUtils.isLogin()) {
            setUserContent();
        }
    }

    /**
     * Delivered on the main thread, as view updates require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainTabRefreshEvent(MainTabRefreshEvent event) {
        loadData();
    }

    /**
     * Each listed id is bound to this one method, and the switch routes by view id. img_tab1,
     * img_vip_bottom_1 and tv_more all open ClassRoomActivity at index 0, while bottom images 2
     * and 3 open it at indexes 1 and 2.
     */
    @OnClick({R.id.tv_vip_new, R.id.tv_search, R.id.img_tab1, R.id.img_tab2, R.id.img_tab3, R.id.img_tab4,
            com.brironex.prod.app.R.id.tv_more, R.id.img_vip_bottom_1, R.id.img_vip_bottom_2, R.id.img_vip_bottom_3
    })
    public void onclickButtom(View view) {
        switch (view.getId()) {
            // 搜索
            case R.id.tv_search:
                SearchV2Activity.launch(getContext());
                break;
            // 开通、续费
            case R.id.tv_vip_new:
                String url = Jane7Url.vip;
                // Text equal to "开通" opens Jane7Url.vip; any other text, such as "续费", opens
                // Jane7Url.vip_renew.
                if (tvVip.getText().toString().equals("开通")) {
                    url = Jane7Url.vip;
                } else {
                    url = Jane7Url.vip_renew;
                }
                GotoUtil.gotoJANE7WebActivity(getContext(), url);
                break;
            case R.id.img_tab1:
            case R.id.img_vip_bottom_1:
                ClassRoomActivity.launch(getContext(), 0);
                break;
            case R.id.img_tab2:
                // Same title and subtype as the finance module's header click in setFinance.
                ArticleListActivity.launch(getContext(), "早报", ArticleSubTypeEnum.DAILY.getCode());
                break;
            case R.id.img_tab3:
                ArticleAssessActivity.launch(getContext(), "测评", ArticleSubTypeEnum.TEST.getCode());
                break;
            case R.id.img_tab4:
                InviteVipActivity.Companion.launch(getContext());
                break;
            case R.id.img_vip_bottom_2:
                ClassRoomActivity.launch(getContext(), 1);
                break;
            case R.id.img_vip_bottom_3:
                ClassRoomActivity.launch(getContext(), 2);
                break;
            case com.brironex.prod.app.R.id.tv_more:
                ClassRoomActivity.launch(getContext(), 0);
                break;
        }
    }

    /**
     * Assigned only when a broadcast module with items is built. Play events are ignored while it
     * is null.
     */
    VipKnowQuickAdapter mKnowAdapter;

    @Override
    public void onContentVip(List<HomeBean> list) {
        refreshLayout.finishRefresh(true);
        // Removing the old views first keeps a refresh from stacking duplicate modules.
        llVipModule.removeAllViews();
        for (HomeBean bean : list) {
            if (HomeModuleTypeEnum.banner.getKey().equals(bean.moduleType)) {
                setBanner(bean);
            }
            if (HomeModuleTypeEnum.ts.getKey().equals(bean.moduleType)) {
                setFinance(bean);
            }
            if (HomeModuleTypeEnum.broadcast.getKey().equals(bean.moduleType)) {
                setKnow(bean);
            }
            if (HomeModuleTypeEnum.select.getKey().equals(bean.moduleType)) {
                setTest(bean);
            }
        }
    }

    private void setBanner(HomeBean bean) {
        // A null or empty carousel adds no banner view.
        List<CourseVo> courseVos = bean.carouselList;
        if (courseVos == null || courseVos.size() == 0) {
            return;
        }
        Banner banner = new Banner(getContext());

        // The banner spans the full width with a height of dip2px(80), 15 dp side margins and a 20
        // dp top margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(getContext(), 80)
        );
        int mar = DensityUtils.dip2px(getContext(), 15);
        layoutParams.setMargins(mar, DensityUtils.dip2px(getContext(), 20), mar, 0);
        banner.setLayoutParams(layoutParams);
        llVipModule.addView(banner);
        banner.setAdapter(new BannerCourseAdapter(getContext(), courseVos));
        banner.setIndicator(new CircleIndicator(getContext()));
        // 指示器居中
        banner.setIndicatorGravity(1);
        // The banner advances to the next page every 3000 ms.
        banner.isAutoLoop(true);
        banner.setLoopTime(3000);
        banner.start();
    }

    private void setFinance(HomeBean bean) {
        List<PageModuleRelationVo> relationList = bean.relationList;
        if (relationList == null || relationList.size() == 0) {
            return;
        }
        // Inflated without a parent, so the layout's root params are dropped and addView gives the
        // view the container's default params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_vip_quick, null);
        llVipModule.addView(view);
        // Tapping the module header opens the same daily list as img_tab2.
        view.findViewById(R.id.ll_quick).setOnClickListener(view1 -> {
            ArticleListActivity.launch(getContext(), "早报", ArticleSubTypeEnum.DAILY.getCode());
        });
        RecyclerView rv = view.findViewById(com.brironex.prod.app.R.id.rv);
        VipFinanceQuickAdapter adapter = new VipFinanceQuickAdapter(relationList);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
    }

    // 知识集合
    private void setKnow(HomeBean bean) {
        // Builds the broadcast module: a titled vertical list whose "more" button opens
        // NewestListActivity. A null or empty relation list adds nothing.
        List<PageModuleRelationVo> relationList = bean.relationList;
        if (relationList == null || relationList.size() == 0) {
            return;
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_vip_module, null);
        llVipModule.addView(view);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Zeroes the margins of the top row. setTest leaves them as inflated, so the two modules
        // built from item_vip_module differ in header spacing.
        layoutParams.setMargins(0, 0, 0, 0);
        view.findViewById(R.id.rl_top).setLayoutParams(layoutParams);
        view.findViewById(com.brironex.prod.app.R.id.tv_more).setOnClickListener(view1 -> {
            NewestListActivity.launch(getContext());
        });
        TextView tv_title = view.findViewById(com.brironex.prod.app.R.id.tv_title);
        RecyclerView rv = view.findViewById(com.brironex.prod.app.R.id.rv);
        tv_title.setText(bean.moduleTitle);
        LinearLayout.LayoutParams layoutParamsRv = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Gives the list a 5 dp gap above and below.
        layoutParamsRv.setMargins(0, DensityUtils.dip2px(getContext(), 5), 0, DensityUtils.dip2px(getContext(), 5));
        rv.setLayoutParams(layoutParamsRv);
        // Kept in a field so recvicePlayEvent can push the playing item to it.
        mKnowAdapter = new VipKnowQuickAdapter(relationList);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mKnowAdapter);
    }

    // 测评
    private void setTest(HomeBean bean) {
        // Builds the evaluation module from the same item_vip_module layout, but as a horizontal
        // list whose "more" button opens the evaluation list.
        List<PageModuleRelationVo> relationList = bean.relationList;
        if (relationList == null || relationList.size() == 0) {
            return;
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_vip_module, null);
        llVipModule.addView(view);
        view.findViewById(com.brironex.prod.app.R.id.tv_more).setOnClickListener(view1 -> {
            ArticleAssessActivity.launch(getContext(), "测评", ArticleSubTypeEnum.TEST.getCode());
        });
        TextView tv_title = view.findViewById(com.brironex.prod.app.R.id.tv_title);
        RecyclerView rv = view.findViewById(com.brironex.prod.app.R.id.rv);
        tv_title.setText(bean.moduleTitle);
        VipTestQuickAdapter adapter = new VipTestQuickAdapter(relationList);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        // Refreshes the header each time the fragment becomes visible, so membership changes made
        // elsewhere appear on return.
        super.onStart();
        if (UserUtils.isLogin()) {
            setUserContent();
        }
    }

    public void setUserContent() {
        // Relies on UserUtils.getUser returning a user; the fields below are read without a null
        // check.
        UserInfoBean userInfoBean = UserUtils.getUser();
        // isVipPlus == 1 shows the yearly button. Its click listener is replaced on every call.
        if (userInfoBean.isVipPlus == 1) {
            tvVipYear.setOnClickListener(view -> {
                GotoUtil.gotoJANE7WebActivity(getContext(), Jane7Url.year_vip);
            });
            tvVipYear.setVisibility(View.VISIBLE);
        } else {
            tvVipYear.setVisibility(View.GONE);
        }

        IImageLoader.getInstance().loadImageCircle(getContext(), userInfoBean.headImage, imgHead, 0);
        // With isVip == 1, the header shows the nickname with the VIP logo, the end time followed
        // by "到期", and "续费" on the button. Any other value shows the sign-up text, hides the time
        // and sets "开通".
        if (userInfoBean.isVip == 1) {
            tvName.setText(userInfoBean.nickName);
            Drawable drawableRight = getContext().getResources().getDrawable(R.mipmap.ic_vip_vip_logo);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size.
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            tvName.setCompoundDrawables(null, null, drawableRight, null);
            tvTime.setText(userInfoBean.vipEndTime + "到期");
            tvTime.setVisibility(View.VISIBLE);
            tvVip.setText("续费");
        } else {
            tvName.setText("开通简七VIP会员");
            tvTime.setVisibility(View.GONE);
            tvVip.setText("开通");
        }
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread, and adapter updates run
     * there too.
     */
    @Subscribe
    public void recvicePlayEvent(MediaPlayStatusEvent event) {
        switch (event.getMsgType()) {
            // Type 0 with no adapter is ignored. A null bean clears the stored item in the
            // adapter. When nothing is stored yet, a PlayStatusReqEvent(0) is posted, then the new
            // bean is stored.
            case 0:
                if (mKnowAdapter == null) {
                    return;
                }
                if (event.getBean() == null) {
                    playMediaBean = event.getBean();
                    mKnowAdapter.setPlayMedbean(playMediaBean);
                    return;
                }
                if (playMediaBean == null) {
                    EventBus.getDefault().post(new PlayStatusReqEvent(0));
                }
                // The bean is replaced only when nothing is stored or the item code differs.
                // Example: stored "A" with incoming "A" changes nothing; incoming "B" replaces it
                // and marks it unpaused.
                if (playMediaBean == null || (playMediaBean != null && !playMediaBean.getItemCode().equals(event.getBean().getItemCode()))) {
                    playMediaBean = event.getBean();
                    playMediaBean.setPause(false);
                    mKnowAdapter.setPlayMedbean(playMediaBean);
                }
                break;
            case 2:
                // PlayUtils decides whether the event concerns the stored item. Only then is that
                // item marked paused and pushed to the adapter again.
                if (PlayUtils.Companion.isPlay(event, playMediaBean)) {
                    playMediaBean.setPause(true);
                    mKnowAdapter.setPlayMedbean(playMediaBean);
                }
                break;
            default:
                break;
        }
    }
}
