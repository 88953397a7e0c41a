/*
 * Shows a full-screen training-camp invite dialog. initData reads the data passed to setInviteData
 * once, in onCreate, and uses it to pick the title, subtitle, button label and a row of invitee
 * slots. onClick reads the same status fields again and either opens sharing or posts a reward
 * event for one tier. Callers build it with createBuilder, set the data and then show it, because
 * onCreate runs on the first show and the layout is not refreshed afterwards.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.adapter.OneYuanPracticeCampInviteListAdapter;
import com.brironex.app.course.bean.OneYuanPracticeCampInviteListVo;
import com.brironex.app.home.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 训练营邀请详情弹窗
 */

public class PracticeNavInviteDetailDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Replaced by every createBuilder call and set to null by the dismiss listener.
     */
    private static PracticeNavInviteDetailDialog mInviteDetailDialog;
    private Context context;

    LinearLayout mLlInvite;
    TextView mTvInviteTitle;
    TextView mTvInviteSubTitle;
    RecyclerView mRvInviteList;
    Button mBtnInvite;

    private OneYuanPracticeCampInviteListAdapter adapterInviteList;
    private OneYuanPracticeCampInviteListVo mInviteListVo;

    public static PracticeNavInviteDetailDialog createBuilder(Context context) {
        mInviteDetailDialog = new PracticeNavInviteDetailDialog(context);
        return mInviteDetailDialog;
    }

    private PracticeNavInviteDetailDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_practice_nav_invite_detail, null));
        setFullScreen();
        setCanceledOnTouchOutside(true);
        // Dropping the static reference on dismiss lets the closed dialog and its Context be
        // released.
        setOnDismissListener(dialog -> mInviteDetailDialog = null);
        initView();
        initData();
    }

    private void initView() {
        mLlInvite = (LinearLayout)findViewById(com.brironex.prod.app.R.id.ll_invite);
        mTvInviteTitle = (TextView)findViewById(R.id.tv_invite_title);
        mTvInviteSubTitle = (TextView)findViewById(R.id.tv_invite_subtitle);
        mRvInviteList = (RecyclerView)findViewById(R.id.rv_invite_list);
        mBtnInvite = (Button)findViewById(R.id.btn_invite);

        findViewById(R.id.bg_view).setOnClickListener(v -> dismiss());
        mBtnInvite.setOnClickListener(this);
    }

    /**
     * A null entry in listUser reaches the adapter as an empty slot, so the list length sets how
     * many slots appear.
     */
    private void initData() {
        mRvInviteList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));//布局
        adapterInviteList = new OneYuanPracticeCampInviteListAdapter();
        mRvInviteList.setAdapter(adapterInviteList);
        mLlInvite.setVisibility(View.VISIBLE);

        List<OneYuanPracticeCampInviteListVo.InvitedUserInfo> listUser = new ArrayList<>();

        // A null vo, or firstReceiveStatus 1, takes the else branch: a first-tier invite with one
        // empty slot.
        if (mInviteListVo != null && mInviteListVo.firstReceiveStatus != 1) {
            // Status 2 means the first-tier reward can be claimed; the slot shows entry 0, or
            // stays empty when the list is empty.
            if (mInviteListVo.firstReceiveStatus == 2) {
                mTvInviteTitle.setText("邀请好友免学费");
                mTvInviteSubTitle.setText(Html.fromHtml("邀请  <font color='#FF6C00'>1名</font>  好友，立减学费"));
                mBtnInvite.setText("领取奖励");

                listUser.add(StringUtils.isEmpty(mInviteListVo.invitationInfoList) ? null : mInviteListVo.invitationInfoList.get(0));

            } else if (mInviteListVo.secondReceiveStatus == 1) {
                // size counts every invitee, the first-tier one included, and 3 - size gives how
                // many remain: size 1 gives "邀请 2名", size 2 gives "再邀请 1名".
                int size = StringUtils.isEmpty(mInviteListVo.invitationInfoList) ? 0 : mInviteListVo.invitationInfoList.size();
                mTvInviteTitle.setText("再邀2名好友得VIP");
                String des = (size > 1 ? "再" : "") + "邀请 <font color='#FF6C00'>" + (3 - size) + "名</font>  好友，<br/>可得 <font color='#FF6C00'>" + mInviteListVo.invitationDay + "天</font>  VIP";
                mTvInviteSubTitle.setText(Html.fromHtml(des));
                mBtnInvite.setText("立即邀请");

                // Entry 1 fills the first slot if present; the second slot is always left empty at
                // this step.
                listUser.add(StringUtils.isEmpty(mInviteListVo.invitationInfoList) || mInviteListVo.invitationInfoList.size() < 2 ? null : mInviteListVo.invitationInfoList.get(1));
                listUser.add(null);

            } else if (mInviteListVo.secondReceiveStatus == 2) {
                // Status 2 means both second-tier invitees are in; entries 1 and 2 fill the slots,
                // and each slot stays empty when the list is too short.
                mTvInviteTitle.setText("再邀2名好友得VIP");
                String des = "已邀请 <font color='#FF6C00'>2名</font>  好友，<br/>可得 <font color='#FF6C00'>" + mInviteListVo.invitationDay + "天</font>  VIP";
                mTvInviteSubTitle.setText(Html.fromHtml(des));
                mBtnInvite.setText("领取奖励");

                listUser.add(StringUtils.isEmpty(mInviteListVo.invitationInfoList) || mInviteListVo.invitationInfoList.size() < 2 ? null : mInviteListVo.invitationInfoList.get(1));
                listUser.add(StringUtils.isEmpty(mInviteListVo.invitationInfoList) || mInviteListVo.invitationInfoList.size() < 3 ? null : mInviteListVo.invitationInfoList.get(2));

            } else if (mInviteListVo.secondReceiveStatus == 3){
                // Status 3 means every reward has been claimed; the slots keep showing entries 1
                // and 2.
                mTvInviteTitle.setText("奖励已全部领取");
                mTvInviteSubTitle.setText(Html.fromHtml("和朋友们一起快乐学习吧"));
                mBtnInvite.setText("邀请更多朋友");

                listUser.add(StringUtils.isEmpty(mInviteListVo.invitationInfoList) || mInviteListVo.invitationInfoList.size() < 2 ? null : mInviteListVo.invitationInfoList.get(1));
                listUser.add(StringUtils.isEmpty(mInviteListVo.invitationInfoList) || mInviteListVo.invitationInfoList.size() < 3 ? null : mInviteListVo.invitationInfoList.get(2));
            } else {
                // Any other status hides the invite block, and the adapter receives an empty list.
                mLlInvite.setVisibility(View.GONE);
            }

        } else {
            mTvInviteTitle.setText("邀请好友免学费");
            mTvInviteSubTitle.setText(Html.fromHtml("邀请  <font color='#FF6C00'>1名</font>  好友，立减学费"));
            mBtnInvite.setText("立即邀请");

            listUser.add(null);

        }

        adapterInviteList.setNewData(listUser);
    }

    /**
     * Has effect only before the first show, since mInviteListVo is read in onCreate; returns this
     * for chaining.
     */
    public PracticeNavInviteDetailDialog setInviteData(OneYuanPracticeCampInviteListVo inviteListVo) {
        mInviteListVo = inviteListVo;
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_invite:
                // 立即分享 或 领取奖励
                if (mInviteListVo != null){
                    // Checked first, so firstReceiveStatus 1 with secondReceiveStatus 2 opens
                    // sharing instead of claiming.
                    if (mInviteListVo.firstReceiveStatus == 1 || (mInviteListVo.firstReceiveStatus == 3 && mInviteListVo.secondReceiveStatus == 1) || mInviteListVo.secondReceiveStatus == 3) {
                        //立即分享
                        showShareDialog();
                    } else if (mInviteListVo.firstReceiveStatus == 2) {
                        // 领取第一档奖励
                        Bundle bundle = new Bundle();
                        // The tier travels as the string "1" under this key; the dialog stays
                        // open, and handling is left to subscribers of
                        // COURSE_PRACTICE_NAV_INVITE_REWARD.
                        bundle.putString("event_practice_nav_invite_reward_level", "1");
                        EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_NAV_INVITE_REWARD, bundle);
                    } else if(mInviteListVo.secondReceiveStatus == 2){
                        // 领取第二档奖励
                        Bundle bundle = new Bundle();
                        // Reached, for example, with firstReceiveStatus 3 and secondReceiveStatus
                        // 2, where no share case matches.
                        bundle.putString("event_practice_nav_invite_reward_level", "2");
                        EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_NAV_INVITE_REWARD, bundle);
                    }
                }
                break;

        }
    }

    private void showShareDialog(){

        // Repeats the share condition from onClick; if it fails, the user sees a retry hint and
        // the dialog closes.
        boolean isCanShare = mInviteListVo != null &&
                (mInviteListVo.firstReceiveStatus == 1 || (mInviteListVo.firstReceiveStatus == 3 && mInviteListVo.secondReceiveStatus == 1)
                        || mInviteListVo.secondReceiveStatus == 3);
        if (!isCanShare) {
            ToastUtil.getInstance().showHintDialog("数据正在加载，请重试～", false);
            this.dismiss();
            return;
        }


        String link = mInviteListVo.shareLink;
        String title = mInviteListVo.shareTitle;
        String desp = mInviteListVo.shareDesc;
        String image = mInviteListVo.shareImage;

        // The share dialog opens over this one, built from the four share fields as given.
        ShareDialog.createBuilder(mContext).setShareParam(title, desp, link, image).setIsCanceledOnTouchOutside(true).show();
    }

}
