/*
 * Shows a full-screen cash-reward notice. setMoney stores the amount, show writes it into the
 * title, and a static field caches one instance per Context until dismissal.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;

/**
 * 邀请奖励 - 领奖的弹框
 */
public class PracticeNavInviteRewardReceiverDialog extends BaseDialog{

    private Context context;
    private static PracticeNavInviteRewardReceiverDialog mDialog;

    private TextView mTvTitle;
    private String mMoney;

    public static PracticeNavInviteRewardReceiverDialog createBuilder(Context context) {
        // Reuses the cached dialog only while its Context has the same hashCode as the one passed;
        // otherwise a new dialog replaces it.
        if (mDialog == null ||  mDialog.context == null || context.hashCode() != mDialog.context.hashCode()) {
            mDialog = new PracticeNavInviteRewardReceiverDialog(context);
        }
        return mDialog;
    }

    public PracticeNavInviteRewardReceiverDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    public PracticeNavInviteRewardReceiverDialog setMoney(String money){
        mMoney = money;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_practice_nav_invite_reward_receiver, null));
        setFullScreen();
        setCanceledOnTouchOutside(true);
        setOnDismissListener(dialog -> mDialog = null);
        setView();
    }

    private void setView() {
        mTvTitle = (TextView)findViewById(com.brironex.prod.app.R.id.tv_title);

        findViewById(R.id.bg_view).setOnClickListener(v -> dismiss());
        // The empty listener takes taps on the content card, so they do not reach the background
        // that dismisses.
        findViewById(R.id.cons_content).setOnClickListener(v -> {});
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show because the first show runs onCreate, which looks up mTvTitle; a
        // money value of "5" gives "哇噻，获得5元现金红包！", and null prints "null".
        mTvTitle.setText(String.format("哇噻，获得%s元现金红包！", mMoney));
    }

}
