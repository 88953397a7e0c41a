/*
 * Shows reward rules in a full-screen dialog with a transparent web view. setRule stores the text,
 * show hands it to the view, and a static field caches one instance per Context until dismissal.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.view.MyWebView;

/**
 * 邀请奖励 - 规则弹框
 */
public class PracticeNavInviteRewardRuleDialog extends BaseDialog{

    private Context context;
    private static PracticeNavInviteRewardRuleDialog mDialog;

    private MyWebView mWebRule;
    private String mRule;

    public static PracticeNavInviteRewardRuleDialog createBuilder(Context context) {
        // Reuses the cached dialog only while its Context has the same hashCode as the one passed;
        // otherwise a new dialog replaces it.
        if (mDialog == null || mDialog.context == null || context.hashCode() != mDialog.context.hashCode()) {
            mDialog = new PracticeNavInviteRewardRuleDialog(context);
        }
        return mDialog;
    }

    public PracticeNavInviteRewardRuleDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    public PracticeNavInviteRewardRuleDialog setRule(String rule){
        mRule = rule;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_practice_nav_invite_reward_rule, null));
        setFullScreen();
        setCanceledOnTouchOutside(true);
        setOnDismissListener(dialog -> mDialog = null);
        setView();
    }

    private void setView() {
        mWebRule = (MyWebView)findViewById(R.id.web_rule);
        // Color 0 is fully transparent, and zeroing the background alpha keeps the dialog's own
        // backdrop visible behind the rules.
        mWebRule.setBackgroundColor(0);
        mWebRule.getBackground().setAlpha(0);

        findViewById(R.id.bg_view).setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        // Loaded after super.show because mWebRule is assigned in onCreate during the first show;
        // each later show reloads the current mRule.
        mWebRule.loadText(mRule);

    }


}
