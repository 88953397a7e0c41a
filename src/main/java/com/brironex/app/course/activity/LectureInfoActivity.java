/*
 * Shows one live session's details and drives a single bottom button whose label and action depend
 * on login, VIP and purchase flags and the session's liveStatus. The base activity's hooks do the
 * setup: setPresenter creates the presenter and subscribes onLiveInfo to the LiveViewModel result,
 * onReceiveArguments stores the liveCode, onInitilizeView hides the optional sections, and
 * loadData requests the live info plus, for a logged-in user, the invitation detail. onLiveInfo
 * caches the result in mLiveVo, which both setTextApply and onApplyClick read. The presenter
 * reports the invite entry separately through onInviteDetailResp.
 */
package com.brironex.app.course.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.InvitationDetail;
import com.brironex.app.course.bean.LiveVo;
import com.brironex.app.course.constract.LectureInfoContract;
import com.brironex.app.course.presenter.LectureInfoPresenter;
import com.brironex.app.course.util.NotificationUtils;
import com.brironex.app.course.viewmodel.LiveViewModel;
import com.brironex.app.databinding.ActivityLectureBinding;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.home.dialog.NotificationPermissionDialog;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.util.UserUtils;

/**
 * 直播详情：讲师、简介、直播说明，底部按钮按直播状态预约、看直播或看回放。
 */
public class LectureInfoActivity extends BaseActivity<LectureInfoPresenter> implements LectureInfoContract.View {
    private ActivityLectureBinding binding;
    private LiveViewModel mViewModel;
    /**
     * Read from the intent extra. loadData does nothing while this is blank, so the page stays
     * empty.
     */
    private String mLiveCode;
    /**
     * Null until the first live info arrives. onApplyClick ignores taps until then, and it later
     * changes this object in place after a reservation.
     */
    private LiveVo mLiveVo;

    /**
     * Opens the page for one liveCode, passed under the same "liveCode" key that
     * onReceiveArguments reads.
     */
    public static void launch(Context context, String liveCode) {
        Intent intent = new Intent(context, LectureInfoActivity.class);
        intent.putExtra("liveCode", liveCode);
        // A non-Activity context (adapters, views) needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityLectureBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void setPresenter() {
        mPresenter = new LectureInfoPresenter();
        mViewModel = new ViewModelProvider(this).get(LiveViewModel.class);
        // With the activity as owner, results are delivered only while it is started, and the
        // observer is removed on destroy. Every result, including a null one, reaches onLiveInfo.
        mViewModel.getResultInfo().observe(this, this::onLiveInfo);
    }

    @Override
    protected void setView() {
        mPresenter.init(this);
    }

    @Override
    protected void onReceiveArguments(Bundle bundleArgs) {
        mLiveCode = bundleArgs.getString("liveCode");
    }

    @Override
    protected void onInitilizeView() {
        binding.titlebar.setOnTitleBarListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh runs loadData again, and onLiveInfo ends the refresh animation.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        binding.shareInvite.setVisibility(View.GONE);
        binding.shareVipLayoutGuide.setVisibility(View.GONE);
        binding.oldWithNew.setVisibility(View.GONE);
        binding.llVipEnd.setVisibility(View.GONE);
        // The bottom bar stays hidden until live info has been shown, so the button first appears
        // with data behind it.
        binding.rlBottom.setVisibility(View.GONE);
        binding.tvApply.setOnClickListener(v -> onApplyClick());
        binding.shareInvite.setOnClickListener(v -> InviteVipActivity.Companion.launch(mContext));
    }

    @Override
    protected void loadData() {
        if (StringUtils.isBlank(mLiveCode)) {
            return;
        }
        showLoading();
        mViewModel.getLiveInfo(mLiveCode);
        // The invitation request is made only for a logged-in user, so a guest never sees the
        // invite entry, which onInitilizeView left GONE.
        if (UserUtils.isLogin()) {
            mPresenter.getInvitationDetial();
        }
    }

    private void onLiveInfo(LiveVo vo) {
        // Loading and refresh indicators are cleared before the null check, so a null result still
        // stops the spinner while the earlier mLiveVo and views stay as they were.
        dismssLoading();
        binding.refreshLayout.finishRefresh();
        if (vo == null) {
            return;
        }
        mLiveVo = vo;
        binding.titlebar.setTitle(vo.liveTitle);
        binding.tvTitle.setText(vo.liveTitle);
        IImageLoader.getInstance().loadImage(mContext, vo.coverImage, binding.imgLogo, 0);
        IImageLoader.getInstance().loadImageCircle(mContext, vo.lecturerImage, binding.imgHead, 0);
        binding.tvName.setText(vo.lecturerName);
        binding.tvAuthor.setText("主讲人：" + StringUtils.ofEmpty(vo.lecturerName));
        binding.tvLabel.setText("开播时间：" + StringUtils.ofEmpty(vo.startTime));
        binding.tvIntro.setText(vo.lecturerIntro);
        binding.tvDesc.setText(vo.introduction);
        binding.tvDesc.setVisibility(StringUtils.isBlank(vo.introduction) ? View.GONE : View.VISIBLE);
        // Only the value 1 shows the VIP tag; any other value hides it.
        binding.tvVip.setVisibility(vo.vipExclusive == 1 ? View.VISIBLE : View.GONE);
        binding.webContent.loadText(vo.description);
        binding.rlBottom.setVisibility(View.VISIBLE);
        setTextApply(vo);
    }

    /**
     * Same labels as the live lists: a price for users who must buy, else by liveStatus.
     */
    private void setTextApply(LiveVo vo) {
        // A logged-in non-VIP user who has neither free access nor a purchase sees a price instead
        // of a status label. onApplyClick uses the same condition to show the VIP prompt.
        if (UserUtils.isLogin() && UserUtils.getUser().isVip == 0 && vo.isFree == 0 && vo.isBuy == 0) {
            String price = CommonUtils.getInstance().formatAmt(vo.salesPrice, 2);
            // 去掉小数末尾多余的0
            if (price.contains(".")) {
                // Example: if formatAmt returns "9.90" the loop leaves "9.9", and "10.00" becomes
                // "10." and then "10". The contains(".") guard keeps a whole number such as "100"
                // from losing its zeros.
                while (price.endsWith("0")) {
                    price = price.substring(0, price.length() - 1);
                }
                if (price.endsWith(".")) {
                    price = price.substring(0, price.length() - 1);
                }
            }
            binding.tvApply.setText(String.format("%s 看直播", price));
            return;
        }
        // An empty status gets the reservation label. This matches onApplyClick, which treats an
        // empty status as 1056001 and takes its default branch.
        if (StringUtils.isEmpty(vo.liveStatus)) {
            binding.tvApply.setText("预约");
            return;
        }
        switch (vo.liveStatus) {
            case "1056002":
                binding.tvApply.setText("即将开始");
                break;
            case "1056003":
                binding.tvApply.setText("正在直播");
                break;
            case "1056004":
                binding.tvApply.setText("观看回放");
                break;
            default:
                // Any other status, including 1056001, counts as reservable, and the label shows
                // whether the user has already reserved.
                binding.tvApply.setText(vo.isApply == 1 ? "已预约" : "预约");
                break;
        }
    }

    private void onApplyClick() {
        if (mLiveVo == null) {
            return;
        }
        // Guests are sent to login before any VIP or status check.
        if (!UserUtils.isLogin()) {
            LoginActivity.launch(mContext);
            return;
        }
        if (UserUtils.getUser().isVip == 0 && mLiveVo.isFree == 0 && mLiveVo.isBuy == 0) {
            PromptMsgDialog.createBuilder(mContext).setVipPrompt("此内容仅限VIP观看哦~").show();
            return;
        }
        // An empty status is mapped to 1056001, so the switch never sees an empty string and falls
        // into the reservation branch.
        String status = StringUtils.isEmpty(mLiveVo.liveStatus) ? "1056001" : mLiveVo.liveStatus;
        switch (status) {
            case "1056002":
            case "1056003":
                // liveUrl is preferred and externalLink is the fallback. openUrl ignores the tap
                // when both are blank.
                openUrl(StringUtils.isNotBlank(mLiveVo.liveUrl) ? mLiveVo.liveUrl : mLiveVo.externalLink);
                break;
            case "1056004":
                // A replay with a linked course item opens that item. Otherwise onDemandUrl is
                // tried, then liveUrl.
                if (mLiveVo.courseItem != null && StringUtils.isNotBlank(mLiveVo.courseItem.itemCode)) {
                    CourseItemActivity.launch(mContext, mLiveVo.courseItem.itemCode);
                } else {
                    openUrl(StringUtils.isNotBlank(mLiveVo.onDemandUrl) ? mLiveVo.onDemandUrl : mLiveVo.liveUrl);
                }
                break;
            default:
                // When the session is already reserved, a tap does nothing, so applyCount is never
                // raised twice locally.
                if (mLiveVo.isApply == 1) {
                    return;
                }
                // 预约成功后提醒打开通知
                mViewModel.saveUserApply(mLiveVo.liveCode);
                // Local state changes right after the request is sent, without waiting for its
                // result, so the label switches at once. The next loadData replaces it with server
                // data.
                mLiveVo.isApply = 1;
                mLiveVo.applyCount++;
                setTextApply(mLiveVo);
                // The permission dialog appears only when requestWxNotifyPermission returns false.
                if (!NotificationUtils.requestWxNotifyPermission(mContext)) {
                    NotificationPermissionDialog.createBuilder(mContext).show();
                }
                break;
        }
    }

    private void openUrl(String url) {
        if (StringUtils.isBlank(url)) {
            return;
        }
        // mLiveVo is non-null here, because openUrl is reached only from onApplyClick after its
        // null check.
        WebActivity.launch(mContext, url, mLiveVo.liveTitle);
    }

    /**
     * The presenter calls this after getInvitationDetial. A failure or a null detail hides the
     * entry, so a later refresh can remove an entry that was shown before.
     */
    @Override
    public void onInviteDetailResp(InvitationDetail info, boolean success, String msg) {
        // 邀请活动进行中时显示邀请入口
        binding.shareInvite.setVisibility(success && info != null ? View.VISIBLE : View.GONE);
    }
}
