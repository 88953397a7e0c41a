/*
 * Shows the reward a learner earned for a course item and phase. The screen reads both ids from
 * the launch intent, asks HomeWorkRewardViewModel for the reward info, and rebuilds
 * mLlRewardModule from the result. The modules are a physical-prize card with a delivery address,
 * a file list, and up to three filtered add-on reward lists. The user's address can arrive from
 * the bus event, from the address-list result, or from the server payload, and it flows into the
 * shared mAddressView and addressVo fields. Submitting an address triggers a reload. Scrolling the
 * app bar fades the title bar in.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.course.adapter.HomeWorkRewardAddAdapter;
import com.brironex.app.course.adapter.HomeWorkRewardConfigAdapter;
import com.brironex.app.course.adapter.HomeWorkRewardPdfAdapter;
import com.brironex.app.course.bean.ConfigProductRewardVo;
import com.brironex.app.course.bean.FileVo;
import com.brironex.app.course.bean.HomeWorkStudyRewardVo;
import com.brironex.app.course.bean.TrainStudyRewardVo;
import com.brironex.app.course.viewmodel.HomeWorkRewardViewModel;
import com.brironex.app.user.activity.AddressListActivity;
import com.brironex.app.user.activity.CouponInfoActivity;
import com.brironex.app.user.bean.AddressVo;
import com.brironex.prod.app.R;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class HomeWorkRewardActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(com.brironex.app.R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(com.brironex.app.R.id.reward_details_tab_al)
    AppBarLayout mRewardActTabAl;
    @BindView(R.id.cons_head)
    ConstraintLayout mConsHeader;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout mRefreshLayout;
    @BindView(com.brironex.app.R.id.ll_reward_module)
    LinearLayout mLlRewardModule;
    @BindView(com.brironex.app.R.id.iv_show_reward)
    ImageView mIvShowReward;

    private HomeWorkRewardViewModel homeWorkRewardViewModel;
    private Long courseItemId;
    private Long phaseId;
    private HomeWorkStudyRewardVo rewardVo;
    private String courseItemCode;

    private View mAddressView;
    private AddressVo addressVo;

    /**
     * Handles only the USER_ADDRESS_CONFIG event: it takes the chosen AddressVo from the bundle
     * key "event_user_address_info" and shows it on the prize card.
     */
    @Override
    public void receiveEvent(MessageEvent event) {
        if(event.what == EventCode.USER_ADDRESS_CONFIG){
            // The event is ignored unless ScreenManager's getTwoActivity() returns this class's
            // name.
            if(!ScreenManager.getScreenManager().getTwoActivity().equals(HomeWorkRewardActivity.class.getName())){
                return;
            }
            Bundle datas = event.getDatas();
            addressVo = (AddressVo) datas.getSerializable("event_user_address_info");
            setConfigRewardAddress(addressVo);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity Context, such as
     * an application context.
     */
    public static void launch(Context context, Long courseItemId, Long phaseId ){
        Intent intent = new Intent(context,HomeWorkRewardActivity.class);
        intent.putExtra("courseItemId",courseItemId);
        intent.putExtra("phaseId",phaseId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void setView() {
    }

    @Override
    protected void setPresenter() {
        // getLongExtra returns a primitive that is boxed into the Long field, so neither id is
        // ever null. A missing courseItemId becomes -1 and a missing phaseId becomes 0.
        courseItemId = getIntent().getLongExtra("courseItemId",-1L);
        phaseId = getIntent().getLongExtra("phaseId",0L);
        // loadData calls this view model, so it must exist first. The three observers are tied to
        // this screen's lifecycle and route the reward info, the address-submit result and the
        // address list to their handlers.
        homeWorkRewardViewModel = new HomeWorkRewardViewModel();
        homeWorkRewardViewModel.getHomeWorkRewardInfoResult().observe(this, this::onRewardInfo);
        homeWorkRewardViewModel.getHomeWorkRewardAddressResult().observe(this, this::onRewardSetAddress);
        homeWorkRewardViewModel.getAddressListResult().observe(this, this::onAddressSuccess);
    }

    @Override
    protected void onInitilizeView() {
        mTitleBar.setOnTitleBarListener(this);
        mLlBack.setOnClickListener(v -> finish());
        mIvShowReward.setOnClickListener(v -> {
            GIOUtil.clickJoin("工具栏","实操营页面","实操营晒奖励");
            HomeWorkRewardShareActivity.launch(mContext, rewardVo, courseItemCode);
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        // Fade the title bar in as the header collapses
        mRewardActTabAl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (mConsHeader == null || mTitleBar == null || !isResume)
                    return;
                // The offset is scaled by how far the header can collapse, then made positive and
                // capped at 1. Example: with a 600px header and a 150px title bar, an offset of
                // -225 gives -225/450 = -0.5, so alpha is 0.5. An offset of -600 gives about 1.33,
                // which is capped at 1.
                float scale = verticalOffset / ((float) mConsHeader.getHeight() - (float) mTitleBar.getHeight());
                if (scale < 0) {
                    scale = scale * -1;
                }
                if (scale > 1) {
                    scale = 1;
                }
                mTitleBar.setAlpha(scale);
                Log.i("alpha", "透明度：" + scale);
            }
        });
    }

    @Override
    protected void loadData() {
        homeWorkRewardViewModel.requestHomeWorkRewardInfo(courseItemId, phaseId);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.act_home_work_reward;
    }

    /**
     * Updates the address part of the prize card that setConfigReward built. It does nothing when
     * no card exists yet, for example when the reward has no physical products. It also stores the
     * address in the field that the submit button reads.
     */
    private void setConfigRewardAddress(AddressVo addressVo){
        if(mAddressView == null)
            return;
        this.addressVo = addressVo;

        LinearLayout llAddressFalse = mAddressView.findViewById(com.brironex.app.R.id.ll_address_false);
        LinearLayout llAddressTrue = mAddressView.findViewById(com.brironex.app.R.id.ll_address_true);
        LinearLayout lladdressEditBut = mAddressView.findViewById(com.brironex.app.R.id.ll_address_edit);
        LinearLayout llAddressConf = mAddressView.findViewById(com.brironex.app.R.id.ll_address_confirm);
        TextView addressArea = mAddressView.findViewById(com.brironex.app.R.id.tv_address_area);
        TextView addressUser = mAddressView.findViewById(com.brironex.app.R.id.tv_address_user);
        TextView tvSubmitAddress = mAddressView.findViewById(com.brironex.app.R.id.tv_submit_address);

        // Always shows the "no saved address" block here. A non-null address adds the confirm row
        // with its title and full text, while a null one shows the edit button instead. The submit
        // button gets one of two different backgrounds depending on the case.
        llAddressTrue.setVisibility(View.GONE);
        llAddressFalse.setVisibility(View.VISIBLE);
        lladdressEditBut.setVisibility(addressVo == null ? View.VISIBLE:View.GONE);
        llAddressConf.setVisibility(addressVo != null ? View.VISIBLE:View.GONE);

        //设置默认地址数据
        if (addressVo == null) {
            llAddressConf.setVisibility(View.GONE);
            lladdressEditBut.setVisibility(View.VISIBLE);
            tvSubmitAddress.setBackgroundResource(com.brironex.app.R.drawable.shape_solid_f97e24_50_corner_3dp);
        }else {
            llAddressConf.setVisibility(View.VISIBLE);
            lladdressEditBut.setVisibility(View.GONE);
            addressUser.setText(addressVo.getTitle());
            addressArea.setText(addressVo.getAllResultInfo());
            tvSubmitAddress.setBackgroundResource(com.brironex.app.R.drawable.shape_solid_f97e24_corner_3dp);
        }
    }

    /**
     * Builds the physical-prize card and keeps it in mAddressView for later address updates. Here
     * addressVo is the address the server already holds for this reward, not the user's pick. The
     * method returns before inflating anything when the product list is empty.
     */
    private void setConfigReward(List<ConfigProductRewardVo> list, AddressVo addressVo, HomeWorkStudyRewardVo rewardVo){
        if(StringUtils.isEmpty(list))
            return;

        // isExpress holds the shipping state; 1 shows the shipped label and the courier rows.
        int status = rewardVo.isExpress;

        mAddressView = LayoutInflater.from(mContext).inflate(com.brironex.app.R.layout.layout_homework_reward_commodity, null);
        TextView tvModeTitle = mAddressView.findViewById(com.brironex.app.R.id.tv_mode_title);
        RecyclerView recyclerView = mAddressView.findViewById(R.id.recycler_view);
        RelativeLayout rlAddress = mAddressView.findViewById(com.brironex.app.R.id.rl_address);
        LinearLayout llAddressFalse = mAddressView.findViewById(com.brironex.app.R.id.ll_address_false);
        LinearLayout llAddressTrue = mAddressView.findViewById(com.brironex.app.R.id.ll_address_true);
        LinearLayout lladdressEditBut = mAddressView.findViewById(com.brironex.app.R.id.ll_address_edit);
        LinearLayout llAddressConf = mAddressView.findViewById(com.brironex.app.R.id.ll_address_confirm);
        TextView addressExpressStatus = mAddressView.findViewById(com.brironex.app.R.id.tv_address_express);
        LinearLayout llOddCompany = mAddressView.findViewById(com.brironex.app.R.id.ll_odd_company);
        TextView tvOddCompany = mAddressView.findViewById(com.brironex.app.R.id.tv_odd_company);
        LinearLayout llOddnumbers = mAddressView.findViewById(com.brironex.app.R.id.ll_odd_numbers);
        TextView tvOddNumbers = mAddressView.findViewById(com.brironex.app.R.id.tv_odd_numbers);
        TextView tvUserName = mAddressView.findViewById(com.brironex.app.R.id.tv_address_user_name);
        TextView tvUserMobile = mAddressView.findViewById(com.brironex.app.R.id.tv_address_user_mobile);
        TextView tvUserArea = mAddressView.findViewById(com.brironex.app.R.id.tv_address_user_area);
        TextView tvUserAreaDetails = mAddressView.findViewById(com.brironex.app.R.id.tv_address_user_area_detail);
        TextView tvSubmitAddress = mAddressView.findViewById(com.brironex.app.R.id.tv_submit_address);

        tvModeTitle.setText("实物奖品");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        HomeWorkRewardConfigAdapter configAdapter = new HomeWorkRewardConfigAdapter(list, com.brironex.app.R.layout.item_homework_reward_config);
        recyclerView.setAdapter(configAdapter);
        // Both the edit row and the confirm row open the address list in mode 1. The chosen
        // address comes back through receiveEvent.
        lladdressEditBut.setOnClickListener(v -> {
            AddressListActivity.launch(mContext,1);
        });
        llAddressConf.setOnClickListener(v -> {
            AddressListActivity.launch(mContext,1);
        });
        tvSubmitAddress.setOnClickListener(v -> {
            // The lambda compares two values: this.addressVo, the user's current pick, and the
            // captured parameter addressVo, the server's saved address. A submit request is sent
            // only when a pick exists and the server had none. Every other case shows the
            // invalid-address hint.
            if(this.addressVo != null && addressVo == null) {
                homeWorkRewardViewModel.requestHomeWorkRewardSendAddress(courseItemId, phaseId, this.addressVo.id);
                return;
            }
            ToastUtil.getInstance().showHintDialog("无效地址",false);
        });
        mLlRewardModule.addView(mAddressView);
        // An inflated view with a null parent has no LayoutParams. addView gives it default
        // LinearLayout params, so this cast only works after the view is added. The 20dp top
        // margin spaces it from the module above.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAddressView.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dip2px(mContext,20f);
        mAddressView.setLayoutParams(layoutParams);

        // The whole address section is shown only when otherConfig is 1.
        rlAddress.setVisibility(rewardVo.otherConfig == 1 ? View.VISIBLE:View.GONE);
        // With no saved address, the user's address list is requested. onAddressSuccess then fills
        // mAddressView, which was already assigned above. With a saved address, the saved
        // recipient details are shown read-only.
        if (addressVo == null) {
            homeWorkRewardViewModel.requestUserAddressList();
            llAddressTrue.setVisibility(View.GONE);
            llAddressFalse.setVisibility(View.VISIBLE);
            lladdressEditBut.setVisibility(View.VISIBLE);
            llAddressConf.setVisibility(View.GONE);
            tvSubmitAddress.setBackgroundResource(com.brironex.app.R.drawable.shape_solid_f97e24_50_corner_3dp);
        }else {
            llAddressFalse.setVisibility(View.GONE);
            llAddressTrue.setVisibility(View.VISIBLE);
            if(status == 1){
                addressExpressStatus.setText("已发货");
                // Each courier row is shown only when its text is not blank, so a shipped reward
                // can show neither row, one row, or both.
                llOddCompany.setVisibility(StringUtils.isBlank(rewardVo.expressCompanyName) ? View.GONE:View.VISIBLE);
                llOddnumbers.setVisibility(StringUtils.isBlank(rewardVo.expressNo) ? View.GONE:View.VISIBLE);
                tvOddCompany.setText(rewardVo.expressCompanyName);
                tvOddNumbers.setText(rewardVo.expressNo);
            }else {
                addressExpressStatus.setText("未发货");
                llOddCompany.setVisibility(View.GONE);
                llOddnumbers.setVisibility(View.GONE);
            }
            tvUserName.setText(addressVo.name);
            tvUserMobile.setText(addressVo.mobile);
            tvUserArea.setText(addressVo.getResultInfo());
            tvUserAreaDetails.setText(addressVo.detail);
        }
    }

    /**
     * Adds a file module when the list is not empty. Tapping an item opens the file's path in
     * TbsDetailActivity, or shows a hint when the path is blank.
     */
    private void setPdfReward(List<FileVo> list){
        if(StringUtils.isEmpty(list))
            return;

        View view = LayoutInflater.from(mContext).inflate(com.brironex.app.R.layout.layout_homework_reward, null);
        TextView tvModeTitle = view.findViewById(com.brironex.app.R.id.tv_mode_title);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        tvModeTitle.setText("理财资料包");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        HomeWorkRewardPdfAdapter rewardPdfAdapter = new HomeWorkRewardPdfAdapter(list, com.brironex.app.R.layout.item_homework_reward_pdf);
        rewardPdfAdapter.setOnItemClickListener(((adapter1, view1, position) -> {
            String fileName = list.get(position).fileName;
            String filePath = list.get(position).filePath;
            if(StringUtils.isBlank(filePath)){
                ToastUtil.getInstance().showHintDialog("获取文件url出错了",false);
                return;
            }
            TbsDetailActivity.Companion.launch(mContext, fileName, filePath);
        }));
        recyclerView.setAdapter(rewardPdfAdapter);
        mLlRewardModule.addView(view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dip2px(mContext,20f);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Adds one module for a single add-on reward type. It does nothing when the input is empty or
     * when no entries match the type.
     */
    private void setAddReward(List<TrainStudyRewardVo> list, int addRewardType){
        if(StringUtils.isEmpty(list))
            return;
        List<TrainStudyRewardVo> rewardList = getAddRewardList(list, addRewardType);
        if(StringUtils.isEmpty(rewardList))
            return;

        View view = LayoutInflater.from(mContext).inflate(com.brironex.app.R.layout.layout_homework_reward, null);
        ImageView ivReward = view.findViewById(com.brironex.app.R.id.iv_mode_icon);
        ivReward.setBackgroundResource(com.brironex.app.R.mipmap.ic_reward_config);
        TextView tvModeTitle = view.findViewById(com.brironex.app.R.id.tv_mode_title);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayout failLayout = view.findViewById(com.brironex.app.R.id.ll_receive_fail);
        failLayout.setVisibility(View.GONE);
        // The failure banner appears if any entry has receivedFlag 3.
        for(TrainStudyRewardVo vo : rewardList){
            if(vo.receivedFlag == 3){
                failLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
        // Only the three known type codes set a title. Any other code keeps the layout's default
        // title text.
        switch (addRewardType){
            case 1061001:
                tvModeTitle.setText("图文");
                break;
            case 1061002:
                tvModeTitle.setText("体验劵");
                break;
            case 1061003:
                tvModeTitle.setText("优惠劵");
                break;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        HomeWorkRewardAddAdapter homeWorkRewardAddAdapter = new HomeWorkRewardAddAdapter(rewardList, com.brironex.app.R.layout.item_homework_reward_add);
        homeWorkRewardAddAdapter.addChildClickViewIds(R.id.ll_product,com.brironex.app.R.id.ll_experience,com.brironex.app.R.id.ll_coupon_bg);
        // Any tap on an entry with receivedFlag 3 only shows the contact-support hint.
        homeWorkRewardAddAdapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            TrainStudyRewardVo trainStudyRewardVo = homeWorkRewardAddAdapter.getData().get(position);
            if(trainStudyRewardVo.receivedFlag == 3){
                ToastUtil.getInstance().showHintDialog("奖励发送失败，请联系客服～",false);
                return;
            }
            int id = view1.getId();
            // The product area opens one of three screens, chosen by the product type string. An
            // unlisted type, a null product or a tap on the experience area does nothing. A coupon
            // opens only when it has a non-blank code.
            if (id != com.brironex.app.R.id.ll_coupon_bg) {
                if (id == R.id.ll_product) {
                    if(trainStudyRewardVo.product == null)
                        return;
                    if(trainStudyRewardVo.product.type.equals("1012006")){
                        CourseItemActivity.launch(mContext, trainStudyRewardVo.product.code);
                    }else if(trainStudyRewardVo.product.type.equals("1012007")){
                        LectureInfoActivity.launch(mContext, trainStudyRewardVo.product.code);
                    }else if(trainStudyRewardVo.product.type.equals("1012008")){
                        ArticleInfoActivity.launch(mContext, trainStudyRewardVo.product.code);
                    }
                }
            } else if (trainStudyRewardVo.coupon != null && !StringUtils.isBlank(trainStudyRewardVo.coupon.couponCode)) {
                CouponInfoActivity.launch(mContext, trainStudyRewardVo.coupon.couponCode);
            }
        });
        recyclerView.setAdapter(homeWorkRewardAddAdapter);
        mLlRewardModule.addView(view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dip2px(mContext,20f);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Returns a new list of the entries whose rewardType equals the given code, in input order.
     * The list is empty when none match.
     */
    private List<TrainStudyRewardVo> getAddRewardList(List<TrainStudyRewardVo> list, int addRewardType){
        List<TrainStudyRewardVo> rewardList = new ArrayList<>();
        for(TrainStudyRewardVo vo : list){
            if(vo.rewardType != addRewardType)
                continue;
            rewardList.add(vo);
        }
        return rewardList;
    }

    /**
     * Loading and refresh are stopped before the null check, so a failed request still clears the
     * spinners. The previous modules are removed before rebuilding so refreshes don't stack cards.
     * Modules are added in this order: physical prize, files, then add-on types 1061001, 1061002
     * and 1061003.
     */
    private void onRewardInfo(HomeWorkStudyRewardVo vo){
        dismssLoading();
        mRefreshLayout.finishRefresh();
        if(vo == null)
            return;
        rewardVo = vo;
        courseItemCode = vo.itemCode;
        mLlRewardModule.removeAllViews();
        mTvTitle.setText(vo.rewardTitle);
        mIvShowReward.setVisibility(View.VISIBLE);
        setConfigReward(vo.expressProductList, vo.addressVo, vo);
        setPdfReward(vo.fileList);
        setAddReward(vo.rewardList, 1061001);
        setAddReward(vo.rewardList, 1061002);
        setAddReward(vo.rewardList, 1061003);
    }

    /**
     * Any non-null submit result shows loading and refetches the reward. onRewardInfo then hides
     * the loading again.
     */
    private void onRewardSetAddress(Object o){
        if(o == null)
            return;
        showLoading();
        loadData();
    }

    //实物奖励-地址信息
    public void onAddressSuccess(List<AddressVo> list) {
        if (list == null)
            return;
        // setConfigRewardAddress runs for each entry whose isDefault is 1. If several qualify, the
        // last one stays on screen; if none do, nothing changes.
        for (AddressVo rec : list) {
            if(rec.isDefault == 1){
                setConfigRewardAddress(rec);
            }
        }
    }
}
