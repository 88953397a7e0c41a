/*
 * Shows a bottom dialog that asks the user to get VIP, with wording chosen from the stored user's
 * state: visitor, never VIP, expired, or active with days left. onCreate registers this dialog for
 * events, fills the title and price from UserUtils, and posts two requests for novice-welfare and
 * invite details. Each @Subscribe handler stores its successful reply, and syncData fills the
 * welfare and invite rows only once both replies have arrived. syncData also sets inviteClickTag,
 * which decides whether tapping the invite row opens the invite page or shares the page. The share
 * branches use the fields from setShareParam, which stay null unless it is called. dismiss
 * unregisters the dialog from events.
 */
package com.brironex.app.user.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.InviteDetailReqEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.respevent.InviteDetailRespEvent;
import com.brironex.app.common.utils.EventUtli;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.activity.InviteVipActivity;
import com.brironex.app.course.bean.InvitationDetail;
import com.brironex.app.course.bean.NovicePoliteBean;
import com.brironex.app.course.event.NovicePoliteReqEvent;
import com.brironex.app.course.event.NovicePoliteRespEvent;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.home.util.ShareUitls;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.event.InvitationShareReceiveReqEvent;
import com.brironex.app.user.util.UserUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 会员提示弹窗
 */
public class UserVipHintDialog extends BaseDialog {
    private static UserVipHintDialog mDialog;

    /**
     * The constructor always overwrites this value. It is used as the page label in GIOUtil events
     * and to decide in syncData whether share-for-VIP applies.
     */
    private String mPageName = "首页";

    private TextView mTvTitle;
    private TextView mTvWelfareDays,mTvInviteDays,mTvInviteHint,mTvAmt,mTvAmtOld;
    private LinearLayout mLlWelfare,mLlInvite,mLlBuy;
    private NovicePoliteBean novicePoliteBean;
    private InvitationDetail detailInviteVo;
    /**
     * A value of 0 opens InviteVipActivity. A value of 1 shares the page. A value of 2 first posts
     * a receive request with the user code and then shares.
     */
    private int inviteClickTag = 0;//邀请按钮点击类型
    private String title;
    private String desc;
    private String url;
    private String icon;

    private UserVipHintDialog(Context context, String pageName) {
        super(context, R.style.DialogTheme);
        mPageName = pageName;
    }


    /**
     * Every call builds a new dialog and replaces the static reference, so setmOutSideCancel
     * returns the most recent one.
     */
    public static UserVipHintDialog createBuilder(Context context, String pageName) {
        mDialog = new UserVipHintDialog(context, pageName);
        return mDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_vip_hint);
        // This registration is paired with the unregister call in the overridden dismiss.
        EventUtli.Companion.register(this);
        setDialogStyle();
        initView();
        setViewModule();
    }

    private void setDialogStyle() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Clearing both flags lets the window take focus and interact with the input method.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void initView() {
        mTvTitle = findViewById(com.brironex.prod.app.R.id.tv_title);
        mTvWelfareDays = findViewById(R.id.tv_welfare_days);
        mTvInviteDays = findViewById(R.id.tv_invite_days);
        mTvInviteHint = findViewById(R.id.tv_invite_hint);
        mLlWelfare = findViewById(R.id.ll_welfare);
        mLlInvite = findViewById(com.brironex.prod.app.R.id.ll_invite);
        mLlBuy = findViewById(R.id.ll_buy);
        mTvAmtOld = findViewById(R.id.tv_amt_old);
        mTvAmt = findViewById(R.id.tv_amt);
        // The hint starts hidden, and only syncData shows it, when the share mode needs a click.
        mTvInviteHint.setVisibility(View.GONE);

        UserInfoBean bean = UserUtils.getUser();
        // A null userId is treated as a visitor, who is offered the new-user welfare row.
        if(null == bean.userId){
            //游客
            mLlWelfare.setVisibility(View.VISIBLE);
            mLlInvite.setVisibility(View.GONE);
            mTvTitle.setText("需要开通VIP 才能收看此内容哦");
        } else {
            // The checks run in order. isVip 0 with a blank end time means never subscribed, and
            // isVip 0 with an end time means expired. Any other isVip value is treated as active
            // and shows vipRemainingDays.
            if(bean.isVip == 0 && StringUtils.isBlank(bean.vipEndTime)){
                //注册用户未开通过会员
                mLlWelfare.setVisibility(View.VISIBLE);
                mLlInvite.setVisibility(View.GONE);
                mTvTitle.setText("需要开通VIP 才能收看此内容哦");
            } else if(bean.isVip == 0 && StringUtils.isNotBlank(bean.vipEndTime)){
                //开通过会员到期
                mLlWelfare.setVisibility(View.GONE);
                mLlInvite.setVisibility(View.VISIBLE);
                mTvTitle.setText("你的VIP 已经到期啦");
            } else {
                mLlWelfare.setVisibility(View.GONE);
                mLlInvite.setVisibility(View.VISIBLE);
                mTvTitle.setText("你的VIP天数 只剩"+bean.vipRemainingDays+"天啦");
            }
        }

        // The price integer is divided by 100 for display in 元. For example, 1990 becomes 19.9.
        BigDecimal amt = new BigDecimal(bean.vipSalesPrice).divide(new BigDecimal(100));
        mTvAmtOld.setText("原价 "+amt+"元/"+bean.vipUnit);
        mTvAmt.setText("购买VIP "+amt+"元/"+bean.vipUnit);
        if(bean.vipCouponAmount>0){
            // The coupon is subtracted and the result clamped at zero. For example, 1990 - 500 =
            // 1490 shows 14.9, and a coupon of 3000 gives 0.
            int discount = Math.max(bean.vipSalesPrice - bean.vipCouponAmount, 0);
            BigDecimal discountBD = new BigDecimal(discount).divide(new BigDecimal(100));
            mTvAmt.setText("购买VIP "+discountBD+"元/"+bean.vipUnit);
            mTvAmtOld.setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags, so anti-aliasing is set again alongside the
            // strike-through on the original price.
            mTvAmtOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            mTvAmtOld.setVisibility(View.GONE);
        }

        //点击新用户福利
        mLlWelfare.setOnClickListener((View v) ->{
            EventBusUtil.postEvent(EventCode.JUMP_NEW_NOVICE_POLITE);
            dismiss();
        });
        //点击邀请
        mLlInvite.setOnClickListener((View v) ->{
            switch (inviteClickTag){
                case 0:
                    GIOUtil.clickJoin("VIP提示弹窗", mPageName, "邀请有礼");
                    InviteVipActivity.Companion.launch(mContext);
                    break;
                case 1:
                    // The share happens in the callback once getBitmap supplies the icon bitmap,
                    // using the title, desc and url passed to setShareParam.
                    ShareUitls.Companion.getBitmap(icon, (Bitmap logo)->{
                        ShareUitls.Companion.shareWeb(mContext,url,title,desc,logo,0);
                    }, mContext);
                    break;
                case 2:
                    EventBus.getDefault().post(new InvitationShareReceiveReqEvent(UserUtils.getUserCode()));
                    ShareUitls.Companion.getBitmap(icon, (Bitmap logo)->{
                        ShareUitls.Companion.shareWeb(mContext,url,title,desc,logo,0);
                    }, mContext);
                    break;
            }
            // The dialog closes after every branch, including the share branches, whose callbacks
            // still use mContext.
            dismiss();
        });
        //点击购买
        mLlBuy.setOnClickListener((View v) ->{
            GIOUtil.clickJoin("VIP提示弹窗", mPageName, "购买VIP");
            GotoUtil.gotoJANE7WebActivity(mContext, Jane7Url.vip);
            dismiss();
        });
    }

    private void setViewModule() {
        EventBus.getDefault().post(new NovicePoliteReqEvent());//新用户礼遇
        EventBus.getDefault().post(new InviteDetailReqEvent());//邀请信息
    }

    public UserVipHintDialog setmOutSideCancel(boolean cancel) {
        return mDialog;
    }

    @Override
    public void onBackPressed() {
        // Back goes through the overridden dismiss, so the event unregistration also runs here.
        dismiss();
    }

    @Subscribe
    public void onEvent(NovicePoliteRespEvent event) {
        // Replies without code 200 are ignored, and the field stays null, so syncData never fills
        // the rows.
        if (event.code == 200) {
            novicePoliteBean = event.getBean();
            syncData();
        }
    }

    @Subscribe
    public void onEvent(InviteDetailRespEvent event) {
        if (event.code == 200) {
            detailInviteVo = event.getInviteDetail();
            syncData();
        }
    }

    private void syncData() {
        // Both replies are required, in either order. Whichever arrives second triggers the fill.
        if(novicePoliteBean==null || detailInviteVo==null){
            return;
        }
        //新用户礼遇
        mTvWelfareDays.setText(String.format("新用户免费领取 %s天VIP", novicePoliteBean.getBeginnerVipDay()));
        //邀请奖励
        JSONObject extraJson = JSONObject.parseObject(detailInviteVo.getExtraInfo());
        // fastjson's getIntValue yields 0 for a missing key, which lands in the invite-reward
        // branch below.
        int receiveType = extraJson.getIntValue("receiveType");
        List<String> sharePage = Arrays.asList("图文详情页", "课节详情页");//可分享得VIP的页面
        // For example, receiveType 2 on "图文详情页" offers one VIP day for sharing. The same
        // receiveType on "首页" falls back to the invite reward.
        if (2 == receiveType && sharePage.contains(mPageName)) {
            mTvInviteDays.setText("分享本文 得1天VIP");
            //分享框的 分享链接跟参数 根据needClick 是否需要点击分享
            int needClick = extraJson.getIntValue("needClick");
            // When needClick is 0, the tap posts the receive request before sharing. Otherwise it
            // only shares and shows the hint.
            if (0 == needClick) {
                inviteClickTag = 2;
            } else {
                inviteClickTag = 1;
                mTvInviteHint.setVisibility(View.VISIBLE);
            }
            //今日已是VIP时隐藏邀请入口
            if (1 == novicePoliteBean.isTodayVip) {
                mLlInvite.setVisibility(View.GONE);
            }
        } else {
            mTvInviteDays.setText(String.format("邀请朋友 得%s天VIP", detailInviteVo.getInviterReward()));
            // Resetting to 0 keeps the invite row opening InviteVipActivity even if an earlier
            // reply chose a share mode.
            inviteClickTag = 0;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering after super.dismiss() stops late replies from reaching the closed dialog's
        // views.
        EventUtli.Companion.unRegister(this);
    }

    public UserVipHintDialog setShareParam(String title,String desc,String url,String icon){
        // Each empty value is stored as a uniform empty string before being passed to the share
        // calls.
        this.title = StringUtils.isEmpty(title)?"":title;
        this.desc = StringUtils.isEmpty(desc)?"":desc;
        this.url = StringUtils.isEmpty(url)?"":url;
        this.icon = StringUtils.isEmpty(icon)?"":icon;
        return this;
    }
}
