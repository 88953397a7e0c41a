/*
 * Builds the profile screen from several section layouts whose fields ButterKnife fills. Data
 * arrives by three routes: LiveData from UserFragmentViewModel and NoticeViewModel, EventBus
 * subscriptions, and the cached user from UserUtils in loadData. All user data ends in
 * onContentUser, which stores the user, writes it back to UserUtils, posts USER_DATA_UPDATE and
 * sets section visibility from the user's integer flags. onResume and pull-to-refresh fire the
 * same four requests. The guide overlay needs a stored user as well as MainActivity.isShowProduct,
 * so it cannot show before a user has been loaded.
 */
package com.brironex.app.home.fragment;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseFragment;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.respevent.InviteDetailRespEvent;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.view.user.UserHeaderLayout;
import com.brironex.app.home.view.user.UserItemAccountLayout;
import com.brironex.app.home.view.user.UserItemAssetsLayout;
import com.brironex.app.home.view.user.UserItemFuncLayout;
import com.brironex.app.home.view.user.UserItemInsureLayout;
import com.brironex.app.home.view.user.UserItemOtherLayout;
import com.brironex.app.home.viewmodel.UserFragmentViewModel;
import com.brironex.app.note.bean.NoticeVo;
import com.brironex.app.note.viewmodel.NoticeViewModel;
import com.brironex.app.user.bean.FamilySecurityVo;
import com.brironex.app.user.bean.IntegralSignVo;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.event.MainTabRefreshEvent;
import com.brironex.app.user.event.UserEvent;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的 fragment
 */

@BindEventBus
public class UserFragment extends BaseFragment {

    /**
     * These fields are package-private so the generated UserFragment_ViewBinding in this package
     * can assign them directly.
     */
    @BindView(com.brironex.prod.app.R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.sv_user)
    TopScrollView mScrollView;
    @BindView(R.id.layout_header)
    UserHeaderLayout mLayoutHeader;
    @BindView(R.id.layout_func)
    UserItemFuncLayout mLayoutFunc;
    @BindView(R.id.layout_assets)
    UserItemAssetsLayout mLayoutAssets;
    @BindView(R.id.layout_insure)
    UserItemInsureLayout mLayoutInsure;
    @BindView(R.id.layout_account)
    UserItemAccountLayout mLayoutAccount;
    @BindView(R.id.layout_other)
    UserItemOtherLayout mLayoutOther;
    @BindView(R.id.rl_guide)
    RelativeLayout mRlGuide;

    /**
     * Last non-null user passed to onContentUser; it stays null until then, which keeps the guide
     * hidden.
     */
    private UserInfoBean user;

    private UserFragmentViewModel userFragmentViewModel;
    private NoticeViewModel noticeViewModel;

    @Override
    public void receiveEvent(MessageEvent event) {
        switch (event.what) {
            // Requests only while logged in, whereas onResume and pull-to-refresh request
            // regardless of login state.
            case EventCode.USER_DATA_REFRESH://刷新用户数据
                if (UserUtils.isLogin()) {
                    userFragmentViewModel.getUserNoLogin();
                    Log.i("RetrofitClientImpl","UserFr messageEvent：");
                }
                break;
            case EventCode.NOTE_NOTICE_REFRESH://刷新消息中心数量
                noticeViewModel.getNoticeCount(null);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void setPresenter() {
        noticeViewModel = new ViewModelProvider(this).get(NoticeViewModel.class);
        noticeViewModel.getNoticeCountResult().observe(this,(vo)->onNoticeCountSuccess(vo));
        noticeViewModel.getIntegralSignResult().observe(this,(vo)->onIntegralSignSuccess(vo));

        userFragmentViewModel = new ViewModelProvider(this).get(UserFragmentViewModel.class);
        // onContentUser handles both network replies and the cached user from loadData and
        // UserEvent.
        userFragmentViewModel.getUserResult().observe(this,this::onContentUser);
        userFragmentViewModel.getUserFamilySecurity().observe(this,(vo)->onFamilySecurityStatusSuccess(vo));

        userFragmentViewModel.getFinanceVersionCode();
    }

    @Override
    protected void setView() {
        mScrollView.setBaseActivity(getActivity());
    }

    @Override
    protected void onInitilizeView(View mRootView) {
        // Pull-down only; it sends the same four requests as onResume.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            userFragmentViewModel.getUserNoLogin();
            userFragmentViewModel.getFamilySecurity();
            noticeViewModel.getNoticeCount(null);
            noticeViewModel.getIntegralSign();
        });
    }

    @Override
    protected void loadData() {
        // Shows the cached user at once so the sections are filled before the network reply.
        if (UserUtils.isLogin()) {
            onContentUser(UserUtils.getUser());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires MainActivity as the host; the flag is read on every resume, so the
        // order entry, insure and assets sections follow its current value.
        boolean isShowProduct = ((MainActivity)requireActivity()).isShowProduct;
        if(isShowProduct){
            setGuideShow();
        }
        int visible = isShowProduct ? View.VISIBLE : View.GONE;
        mLayoutAccount.setOrderVisibility(visible);
        mLayoutInsure.setVisibility(visible);
        mLayoutAssets.setVisibility(visible);

        userFragmentViewModel.getUserNoLogin();
        userFragmentViewModel.getFamilySecurity();
        noticeViewModel.getNoticeCount(null);
        noticeViewModel.getIntegralSign();
    }

    private void setGuideShow() {
        // The guide needs a loaded user whose isHideQieMan is not 1 and a guide flag that is not
        // yet set; the flag is saved on first show, so later resumes skip it.
        if (null != user && user.isHideQieMan != 1) {
            if (!GlobalUtils.getMyInvestGuide()) {
                mRlGuide.setVisibility(View.VISIBLE);
                mRlGuide.setOnClickListener(v -> {
                    mRlGuide.setVisibility(View.GONE);
                });
                GlobalUtils.setMyInvestGuide(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserInfo(UserEvent event) {
        // Re-reads the user from UserUtils instead of the event, delivered on the main thread.
        onContentUser(UserUtils.getUser());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainTabRefreshEvent(MainTabRefreshEvent event) {
        userFragmentViewModel.getUserNoLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInviteDetailResp(InviteDetailRespEvent event) {
        // Only a 200 code updates the invite status; other codes leave it as it was.
        if (event.code == 200) {
            mLayoutOther.setInviteStatus(event.getInviteDetail());
        }
    }

    public void onContentUser(UserInfoBean user) {
        // Stopping the refresh first means a null user still ends the spinner.
        mRefreshLayout.finishRefresh();
        if(user==null){
            return;
        }
        // 保存用户全局信息
        this.user = user;
        // Writes the user back to UserUtils before posting USER_DATA_UPDATE, so listeners of that
        // event see the new user.
        UserUtils.setUser(user);
        Log.i("RetrofitClientImpl","UserFr setUser：");

        EventBusUtil.postEvent(EventCode.USER_DATA_UPDATE);

        // 我的头部信息数据
        mLayoutHeader.setData(user);
        // 我的资产
        mLayoutAssets.setPoolVisibility(user.isOpenPoolsPlan==1?View.VISIBLE:View.GONE);
        mLayoutAssets.setInvestVisibility(user.isHideQieMan==1?View.GONE: View.VISIBLE);
        // 我的服务
        mLayoutAccount.setGiftVisibility(user.isPurchaseGiftCard==1?View.VISIBLE:View.GONE);
        mLayoutAccount.setCouponCount(user.couponCount);
        // 我的其他
        mLayoutOther.setScholarshipVisibility(user.scholarship>0? View.VISIBLE : View.GONE);
        mLayoutFunc.setVipPlusVisibility(user.isVip==1 && user.isVipPlus==1 ? View.VISIBLE : View.GONE);
    }

    //消息中心数量
    private void onNoticeCountSuccess(NoticeVo vo){
        mLayoutHeader.setMessageCount(vo);
    }

    //获取每日签到信息
    private void onIntegralSignSuccess(IntegralSignVo vo){
        mLayoutHeader.setPointsSignStatus(vo);
    }

    private void onFamilySecurityStatusSuccess(FamilySecurityVo data){
        mLayoutInsure.setFamilySecurity(data);
    }
}
