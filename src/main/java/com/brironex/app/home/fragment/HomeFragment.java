/*
 * Builds a scrollable home screen from module data delivered by HomePresenter. loadData resets
 * paging and asks the presenter for the module list, the first article page and an opening popup,
 * and the presenter answers through onContentHome, onContentArticle and onHomeOpen. onContentHome
 * empties the containers and, for each HomeBean, appends a view chosen by its module type to
 * llHomeModule in list order. The select module wires a keyword tag grid and a paged article list,
 * and pageNum and keywordId are shared between pull-to-refresh, load-more and tag clicks. A scroll
 * listener moves the tag grid between its inline slot, the top bar and an overlay, with isTagTop
 * recording where it sits, while media play events update the broadcast list's playing item.
 */
package com.brironex.app.home.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.activity.BookListActivity;
import com.brironex.app.course.activity.ClassRoomActivity;
import com.brironex.app.course.activity.RadioListActivity;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.util.PlayUtils;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.activity.SearchActivity;
import com.brironex.app.home.adapter.BannerCourseAdapter;
import com.brironex.app.home.adapter.HomeBookQuickAdapter;
import com.brironex.app.home.adapter.HomeNavQuickAdapter;
import com.brironex.app.home.adapter.HomeRadioQuickAdapter;
import com.brironex.app.home.adapter.HomeSelectQuickAdapter;
import com.brironex.app.home.adapter.HomeSelectTagQuickAdapter;
import com.brironex.app.home.adapter.HomeVipQuickAdapter;
import com.brironex.app.home.bean.HomeBean;
import com.brironex.app.home.bean.HomeOpenBean;
import com.brironex.app.home.bean.NavBean;
import com.brironex.app.home.bean.PageModuleRelationVo;
import com.brironex.app.home.bean.SelectBean;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.home.constant.HomeModuleTypeEnum;
import com.brironex.app.home.constract.HomeContract;
import com.brironex.app.home.dialog.HomeOpenDialog;
import com.brironex.app.home.presenter.HomePresenter;
import com.brironex.app.home.service.bean.MediaBean;
import com.brironex.app.home.service.event.MediaPlayStatusEvent;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.dialog.UserVipHintDialog;
import com.brironex.app.user.event.MainTabRefreshEvent;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

   /**
    * Holds the most recently created banner; setBanner builds a new one for each banner module.
    */
   private Banner banner;

    /**
     * Top bar that receives the tag grid once the page scrolls past the sticky height.
     */
    @BindView(R.id.ll_home_top)
    LinearLayout llHomeTop;
    /**
     * Overlay that holds the expanded tag grid; kept GONE whenever the grid is not expanded.
     */
    @BindView(R.id.ll_home_mc)
    LinearLayout llHomeMc;

    /**
     * Its scrollY drives both the go-top button and the sticky tag grid.
     */
    @BindView(com.brironex.prod.app.R.id.sv_home)
    TopScrollView svHome;
    /**
     * Host for every module view; views are appended in the order onContentHome meets them.
     */
    @BindView(com.brironex.prod.app.R.id.ll_home_module)
    LinearLayout llHomeModule;
    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    /**
     * Shown only while scrollY is above the sticky height computed in setSelectTag.
     */
    @BindView(R.id.rl_go_top)
    View rlGoTop;

    private final String TAG = getClass().getName();
    /**
     * Recreated by each setSelectTag call; showTag depends on it having been set.
     */
    private HomeSelectTagQuickAdapter selectTagAdapter;
    /**
     * Created once and reused across reloads, so the footer is added only once and each new select
     * module binds the same article list.
     */
    private HomeSelectQuickAdapter selectAdapter;
    /**
     * True while the tag grid sits in llHomeTop or llHomeMc; reset on every reload because those
     * containers are emptied.
     */
    private boolean isTagTop = false;
    /**
     * One-based article page; onContentArticle replaces the list only when this is 1 and appends
     * otherwise.
     */
    private int pageNum = 1;
    /**
     * Selected keyword filter; 0 matches the "全部" entry that setSelectTag inserts, so 0 means
     * unfiltered.
     */
    private long keywordId = 0;
    /**
     * Built on the first non-type-3 popup and shown again on later ones; cancelled in onDestroy.
     */
    private HomeOpenDialog homeOpenDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void setPresenter() {
        mPresenter = new HomePresenter();
    }

    @Override
    protected void setView() {
        mPresenter.init(this);
    }


    @Override
    protected void onInitilizeView(View layout) {
        selectAdapter = new HomeSelectQuickAdapter();
        // The footer is attached here, once, rather than in setSelectTag, so rebuilding the select
        // module does not stack footers.
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_footer, null);
        selectAdapter.addFooterView(footerView);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so it asks for the next page; after page 1,
                // load-more requests page 2 with the current keywordId.
                pageNum++;
                mPresenter.getHomeAritcle(pageNum, keywordId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes through loadData, so it also resets the page to 1 and the
                // filter to 0.
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        // Reset before the requests so onContentArticle sees page 1 and replaces the old list
        // instead of appending to it.
        pageNum = 1;
        keywordId = 0;
        // The three requests are independent; their results arrive separately through
        // onContentHome, onContentArticle and onHomeOpen.
        mPresenter.getHomeContent();
        mPresenter.getHomeAritcle(pageNum, keywordId);
        mPresenter.getHomeOpen();
    }

    /**
     * 刷新事件
     *
     * @param mainTabRefreshEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainTabRefreshEvent(MainTabRefreshEvent mainTabRefreshEvent) {
        // Delivered on the main thread by its subscription mode and reloads the whole screen
        // exactly as pull-to-refresh does.
        loadData();
    }


    @OnClick({R.id.rl_go_top,R.id.tv_search})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.rl_go_top:
                // Scrolling to the top brings scrollY under the sticky height, so the scroll
                // listener also hides this button and returns the tag grid inline.
                svHome.fullScroll(View.FOCUS_UP);
                break;
            case R.id.tv_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the popup along with the fragment and drops the reference.
        if (homeOpenDialog != null) {
            homeOpenDialog.cancel();
            homeOpenDialog = null;
        }
    }

    @Override
    public void onContentHome(List<HomeBean> homeBeanList) {
        refreshLayout.finishRefresh(true);
        // All three containers are emptied so a reload does not stack duplicate modules; a pinned
        // tag grid goes too, which is why isTagTop is reset.
        llHomeModule.removeAllViews();
        llHomeTop.removeAllViews();
        llHomeMc.removeAllViews();
        llHomeMc.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llHomeMc, View.GONE);
        isTagTop = false;
        // Each bean is tested against every module type, so screen order follows list order; a
        // bean whose type matches none adds nothing.
        for (HomeBean home : homeBeanList) {
            if (HomeModuleTypeEnum.banner.getKey().equals(home.moduleType)) { //banner
                setBanner(home);
            }
            if (HomeModuleTypeEnum.menu.getKey().equals(home.moduleType)) { //nav
                setNav(home);
            }
            if (HomeModuleTypeEnum.letter.getKey().equals(home.moduleType)) { //信封
                setLetter(home);
            }
            if (HomeModuleTypeEnum.broadcast.getKey().equals(home.moduleType)) { //每日广播
                setBroadcast(home);
            }
            if (HomeModuleTypeEnum.vip.getKey().equals(home.moduleType)) { //大课
                setVip(home);
            }
            if (HomeModuleTypeEnum.book.getKey().equals(home.moduleType)) { //书
                setBook(home);
            }
            if (HomeModuleTypeEnum.select.getKey().equals(home.moduleType)) {
                setSelectTag(home);
            }
        }
    }

    @Override
    public void onContentArticle(List<ArticleVo> articles) {
        // Load-more is finished for every page, including page 1 requested by refresh or a tag
        // click.
        refreshLayout.finishLoadMore(true);
        // Page 1 replaces the list: after a tag click the filtered articles replace the old ones,
        // while pages 2 and up append.
        if (pageNum == 1) {
            selectAdapter.getData().clear();
            selectAdapter.notifyDataSetChanged();
        }
        selectAdapter.addData(articles);
    }

    @Override
    public void onContentHomeError(String error) {
        // Requires the host activity to be a BaseActivity because of the cast.
        ToastUtil.getInstance((BaseActivity) getContext()).showHintDialog(error, false);
    }

    @Override
    public void onHomeOpen(HomeOpenBean bean) {
        // Nothing is shown when the bean or its data is null.
        if(bean != null && bean.data != null){
            // Type 3 builds a new hint dialog each time; every other type reuses homeOpenDialog,
            // which is built only on the first call, from that call's bean.
            if(bean.type == 3){
                UserVipHintDialog dialog = UserVipHintDialog.createBuilder(getContext(),"首页").setmOutSideCancel(true);
                dialog.show();
                VdsAgent.showDialog((Dialog) dialog);
            }else{
                if (homeOpenDialog == null) {
                    homeOpenDialog = new HomeOpenDialog(getContext(),bean);
                }
                homeOpenDialog.show();
                VdsAgent.showDialog((Dialog) homeOpenDialog);
            }

        }
    }
    private void setBanner(HomeBean home) {
        // A null or empty carousel adds no banner.
        if (home.carouselList == null || home.carouselList.size() == 0) {
            return;
        }
        banner = new Banner<>(getContext());
        // Fixed height of 140dp converted to pixels; the width fills the container.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 140));
        banner.setLayoutParams(lp);
        llHomeModule.addView(banner);
        banner.setAdapter(new BannerCourseAdapter(getContext(), home.carouselList));
        ((Banner) banner.setIndicator(new CircleIndicator(getContext()))).setIndicatorGravity(1);
        banner.isAutoLoop(true);
        // Auto-advances every 3000 ms.
        banner.setLoopTime(3000);
        banner.start();
    }

    private void setNav(HomeBean home) {
        List<NavBean> navList = home.pageNavList;
        // A null or empty nav list adds nothing.
        if (navList == null || navList.size() == 0) {
            return;
        }
        RecyclerView rv = new RecyclerView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rv.setLayoutParams(lp);
        llHomeModule.addView(rv);
        // Columns equal the item count, capped at 4: 3 items give 3 columns across the width,
        // while 6 items give 4 columns in two rows of 4 and 2.
        int spanSize = Math.min(navList.size(), 4);
        HomeNavQuickAdapter homeNavAdapter = new HomeNavQuickAdapter(navList);
        rv.setLayoutManager(new GridLayoutManager(getContext(), spanSize));
        rv.setAdapter(homeNavAdapter);
        homeNavAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every nav item requires login; logged-out users are sent to the login screen
            // instead.
            if (!UserUtils.isLogin()) {
                LoginActivity.launch(getContext());
                return;
            }
            NavBean navBean = (NavBean) adapter.getData().get(position);
            AppPageEnum appPageEnum = AppPageEnum.ofCode(navBean.navPage);
            // The MEMBER page switches the host MainActivity to tab index 2 instead of opening a
            // page; other codes go through AppPageEnum.gotoAppPage.
            if (AppPageEnum.MEMBER.equals(appPageEnum)) {
                ((MainActivity) getActivity()).selectTab(2);
            } else {
                AppPageEnum.gotoAppPage(getContext(), navBean.navPage, null, navBean.navLinkUrl);
            }
        });
    }

    private void setLetter(HomeBean home) {
        if (home.carouselList == null || home.carouselList.size() <= 0) {
            return;
        }
        // Only the first carousel item is used as the letter.
        CourseVo courseVo = home.carouselList.get(0);
        Integer letterVersion = GlobalUtils.getLetterVersion();
        // Hidden when the stored letter version equals this item's sortNumber; letterVersion must
        // be non-null because equals is called on it.
        if(letterVersion.equals(courseVo.sortNumber)){
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_letter, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        llHomeModule.addView(view);

        // An 8dp separator in the line colour follows the letter.
        View line = new View(getContext());
        line.setBackgroundColor(getResources().getColor(R.color.line));
        LinearLayout.LayoutParams lpLine = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 8));
        line.setLayoutParams(lpLine);
        llHomeModule.addView(line);

        view.findViewById(R.id.ll_home_letter).setOnClickListener(v->{
            VdsAgent.lambdaOnClick(v);
            // Opening while logged in reports the letter, stores its sortNumber so later loads
            // skip it at the version check, navigates to its target and removes the letter view.
            if (UserUtils.isLogin()) {
                mPresenter.feginHomeLetter(home.id,courseVo.sortNumber);
                GlobalUtils.setLetterVersion(courseVo.sortNumber);
                AppPageEnum.gotoAppPage(getContext(), courseVo.productType, courseVo.targetCode, courseVo.targetUrl);
                llHomeModule.removeView(view);
            } else {
                LoginActivity.launch(getContext());
            }
        });
        TextView tvName = view.findViewById(R.id.tv_letter_name);
        tvName.setText(courseVo.title);
    }

    /**
     * Kept across reloads and read by recvicePlayEvent: the first broadcast module creates it and
     * later ones refill its data in place, so play events keep reaching the attached adapter.
     */
    HomeRadioQuickAdapter mBroadCastAdapter;
    private void setBroadcast(HomeBean home) {
        List<PageModuleRelationVo> broadcasts = home.relationList;
        if (broadcasts == null || broadcasts.size() == 0) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_module, null);
        llHomeModule.addView(view);

        view.findViewById(R.id.tv_more).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The more link opens the full radio list.
            startActivity(new Intent(getContext(), RadioListActivity.class));
        });
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(home.moduleTitle);
        RecyclerView rv = view.findViewById(com.brironex.prod.app.R.id.rv);
        int dp5 = DensityUtils.dip2px(getContext(), 5);
        int dp17 = DensityUtils.dip2px(getContext(), 17);
        int dp22 = DensityUtils.dip2px(getContext(), 22);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Side margins of 17dp, a 22dp bottom margin and 5dp vertical padding frame the list on
        // its background drawable.
        lp.setMargins(dp17, 0, dp17, dp22);
        rv.setLayoutParams(lp);
        rv.setPadding(0, dp5, 0, dp5);
        rv.setBackground(getResources().getDrawable(R.drawable.home_radio_bg));
        if(mBroadCastAdapter == null){
            mBroadCastAdapter = new HomeRadioQuickAdapter(broadcasts);
        } else {
            mBroadCastAdapter.getData().clear();
            mBroadCastAdapter.getData().addAll(broadcasts);
            mBroadCastAdapter.notifyDataSetChanged();
        }
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mBroadCastAdapter);
    }

    private void setVip(HomeBean home) {
        List<PageModuleRelationVo> vips = home.relationList;
        // A null or empty list adds nothing; the same check guards setBook.
        if (vips == null || vips.size() == 0) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_module, null);
        llHomeModule.addView(view);
        view.findViewById(R.id.tv_more).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ClassRoomActivity.launch(getContext(), 0);
        });
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(home.moduleTitle);
        RecyclerView rv = view.findViewById(com.brironex.prod.app.R.id.rv);
        HomeVipQuickAdapter vipQuickAdapter = new HomeVipQuickAdapter(vips);
        // Horizontal single row; the more link opens ClassRoomActivity with 0.
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(vipQuickAdapter);
    }

    private void setBook(HomeBean home) {
        List<PageModuleRelationVo> books = home.relationList;
        if (books == null || books.size() == 0) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_module, null);
        llHomeModule.addView(view);
        view.findViewById(R.id.tv_more).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            startActivity(new Intent(getContext(), BookListActivity.class));
        });
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(home.moduleTitle);
        RecyclerView rv = view.findViewById(com.brironex.prod.app.R.id.rv);
        HomeBookQuickAdapter bookQuickAdapter = new HomeBookQuickAdapter(books);
        // Same horizontal row as the vip module; the more link opens the book list.
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(bookQuickAdapter);
    }

    private void setSelectTag(HomeBean home) {
        List<SelectBean> tags = home.keywordList;
        if (tags == null || tags.size() == 0) {
            return;
        }
        // Inserts "全部" with id 0 at index 0 of the bean's own list, so the first tag clears the
        // filter.
        tags.add(0, new SelectBean(0L, "全部"));
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View view = mInflater.inflate(R.layout.item_home_module_select, null);
        llHomeModule.addView(view); //选股底部模块
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(home.moduleTitle);
        LinearLayout llHomeSelect = view.findViewById(R.id.ll_home_select);
        //选股nav
        View viewTag = mInflater.inflate(R.layout.layout_home_tag, null);
        llHomeSelect.addView(viewTag);
        RecyclerView rvTag = viewTag.findViewById(R.id.rv_tag);
        // Receives the current keywordId so it can mark the selected tag; after loadData this is
        // 0, "全部".
        selectTagAdapter = new HomeSelectTagQuickAdapter(keywordId, tags);
        rvTag.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvTag.setAdapter(selectTagAdapter);
        // A tag click restarts at page 1 with that tag's id; a tag with productId 12 requests page
        // 1 for keyword 12, and onContentArticle then replaces the list.
        selectTagAdapter.setOnItemClickListener((adapter, v, position) -> {
            SelectBean selectBean = (SelectBean) adapter.getData().get(position);
            pageNum = 1;
            keywordId = selectBean.productId;
            selectTagAdapter.setKeywordId(keywordId);
            mPresenter.getHomeAritcle(pageNum, keywordId);
        });
        //文章列表
        RecyclerView rv = view.findViewById(com.brironex.prod.app.R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The shared article adapter is bound here, so articles loaded before this module existed
        // still appear.
        rv.setAdapter(selectAdapter);
        // Mutable holder shared by the layout listener and the scroll listeners; it stays 0 until
        // the first layout pass sets it.
        AtomicInteger height = new AtomicInteger();
        //吸顶高度：首页模块总高度-选股模块高度+标题高度+40dp
        llHomeModule.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Sticky height = module height − select module height + title height + 40dp; with
                // 2000px, 1200px, 60px and 40dp at 120px it is 980px. The listener removes itself,
                // so this is computed once.
                height.set(llHomeModule.getHeight() - view.getHeight() + tvTitle.getHeight() + DensityUtils.dip2px(getContext(), 40));
                llHomeModule.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        svHome.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Until the first layout sets the height it is 0, so any scroll above 0 counts as past
            // it.
            if (scrollY > height.get()) {
                rlGoTop.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rlGoTop, View.VISIBLE);
            } else {
                rlGoTop.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rlGoTop, View.GONE);
            }
            if (scrollY > height.get()) { //滚动至sticky高度
                // Pins only once: a view can have only one parent, so the grid is detached from
                // the overlay and the inline slot before it is added to the top bar.
                if (llHomeTop.getChildCount() == 0 && !isTagTop) {
                    Trace.i(TAG, "isTagTop addView");
                    llHomeMc.removeView(viewTag);
                    llHomeMc.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(llHomeMc, View.GONE);
                    llHomeSelect.removeView(viewTag);
                    llHomeTop.addView(viewTag); //tag放在顶部
                    isTagTop = true;
                }
            } else { //没有滚动至sticky高度
                // Unpins only when the inline slot is empty and the grid is pinned, then showTag
                // resets the arrow and hides the filter label.
                if (llHomeSelect.getChildCount() == 0 && isTagTop) {
                    Trace.i(TAG, "llHomeSelect addView");
                    llHomeMc.removeView(viewTag);
                    llHomeMc.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(llHomeMc, View.GONE);
                    llHomeTop.removeView(viewTag);
                    llHomeSelect.addView(viewTag);
                    isTagTop=false;
                    showTag(viewTag);
                }
            }
        });

        viewTag.findViewById(R.id.img_select_more).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Scrolls one pixel past the sticky height so the scroll listener treats the grid as
            // pinned, then showTag toggles its expanded state.
            svHome.scrollTo(0, height.get() + 1);
            showTag(viewTag);
        });
    }

    /**
     * 切换标签展开状态：
     * 未吸顶时恢复为向下箭头；
     * 吸顶时在展开（放入遮罩层、向上箭头）与收起（放回顶部、向下箭头）之间切换
     * @param viewTag
     */
    public void showTag(View viewTag) {
        ImageView imgSelectMore = viewTag.findViewById(R.id.img_select_more);
        TextView tvScreen = viewTag.findViewById(R.id.tv_screen);
        // Inline grid: always reset to the collapsed down arrow.
        if (!isTagTop) {//没滑到上面
            imgSelectMore.setTag(false);
            imgSelectMore.setImageResource(R.mipmap.ic_arrows_bottom);
            tvScreen.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvScreen, View.GONE);
            selectTagAdapter.setArrowsTop(false);
        } else {
            // The arrow's tag stores a Boolean expanded flag; a null tag counts as collapsed.
            if ((imgSelectMore.getTag() != null) && (boolean) imgSelectMore.getTag()) {//向上箭头
                imgSelectMore.setTag(false);
                imgSelectMore.setImageResource(R.mipmap.ic_arrows_bottom);
                tvScreen.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvScreen, View.GONE);
                selectTagAdapter.setArrowsTop(false);
                // Collapse: moves the grid from the overlay back to the top bar and hides the
                // overlay.
                llHomeMc.removeView(viewTag);
                llHomeTop.addView(viewTag);
                llHomeMc.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llHomeMc, View.GONE);
            } else {
                // Expand: moves the grid into the visible overlay; a tap on the overlay calls
                // showTag again, and since the flag is now true it collapses.
                imgSelectMore.setTag(true);
                imgSelectMore.setImageResource(R.mipmap.ic_arrows_top);
                tvScreen.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvScreen, View.VISIBLE);
                selectTagAdapter.setArrowsTop(true);
                llHomeTop.removeView(viewTag);
                llHomeMc.addView(viewTag);
                llHomeMc.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llHomeMc, View.VISIBLE);
                llHomeMc.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    showTag(viewTag);
                });
            }
        }
    }

    /**
     * Last media item reported as playing; changes are detected by comparing item codes.
     */
    private MediaBean plyaMediaBean;

    @Subscribe()
    public void recvicePlayEvent(MediaPlayStatusEvent mediaPlayStatusEvent) {

        // Type 0 carries play info and is ignored until a broadcast module has created the
        // adapter.
        if (mediaPlayStatusEvent.getMsgType() == 0) {
            if(null == mBroadCastAdapter){
                return;
            }
            // A null bean clears the stored item and the adapter's playing item.
            if (mediaPlayStatusEvent.getBean() == null) {
                this.plyaMediaBean = mediaPlayStatusEvent.getBean();
                mBroadCastAdapter.setPlayMedbean(mediaPlayStatusEvent.getBean());
                return;
            }
            // 如果播放信息为空，或者列表播放信息不同则刷新列表
            if (null == plyaMediaBean || (plyaMediaBean != null && !plyaMediaBean.getItemCode().equals(mediaPlayStatusEvent.getBean().getItemCode()))) {
                // Updates only when nothing is stored or the item code changes; repeated events
                // for the same item are ignored. The new item is marked as not paused.
                this.plyaMediaBean = mediaPlayStatusEvent.getBean();
                this.plyaMediaBean.setPause(false);
                mBroadCastAdapter.setPlayMedbean(mediaPlayStatusEvent.getBean());
            }
        } else if (mediaPlayStatusEvent.getMsgType() == 2) {
            // Type 2 marks the stored item paused when PlayUtils.Companion.isPlay returns true for
            // the event and that item.
            if (PlayUtils.Companion.isPlay(mediaPlayStatusEvent, this.plyaMediaBean)) {
                plyaMediaBean.setPause(true);
                mBroadCastAdapter.setPlayMedbean(plyaMediaBean);
            }
        }
    }

}
