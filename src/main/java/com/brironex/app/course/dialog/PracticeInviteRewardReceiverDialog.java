/*
 * Shows a centred, wrap-content reward dialog in one of two versions chosen by indexStage. A value
 * of "1" shows a tuition-refund message and poster, and any other non-blank value shows a VIP-days
 * message built from title. createBuilder keeps one static instance per context, and a dismiss
 * hook set in onCreate clears it. The values from setContent are bound to the views in onCreate,
 * and show does nothing while indexStage is blank.
 */
package com.brironex.app.course.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.utils.StringUtils;

/**
 * 弹窗 送VIP领取
 */

public class PracticeInviteRewardReceiverDialog extends Dialog {
    private static PracticeInviteRewardReceiverDialog mInviteRewardReceiverDialog;
    private TextView mTvTitle, mTvDesc;
    private ImageView mIvPoster;
    private OnDismissListener onDismissListener;
    private String title, indexStage = "0";
    private Context context;

    private PracticeInviteRewardReceiverDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    public static PracticeInviteRewardReceiverDialog createBuilder(Context context) {
        // The cached dialog is reused only when its context has the same hashCode as the one
        // passed in. Otherwise, or when nothing is cached, a new dialog is built.
        if (mInviteRewardReceiverDialog == null || mInviteRewardReceiverDialog.context == null|| context.hashCode() != mInviteRewardReceiverDialog.context.hashCode()) {
            mInviteRewardReceiverDialog = new PracticeInviteRewardReceiverDialog(context);
        }
        return mInviteRewardReceiverDialog;
    }

    /**
     * @param indexStage 1学费已返还，其他为送vip
     * @param title      如果送vip，则为天数
     */
    public PracticeInviteRewardReceiverDialog setContent(String title, String indexStage) {
        this.title = title;
        this.indexStage = indexStage;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_practice_invite_reward_receiver, null));

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setLayout(layoutParams.width, layoutParams.height);
        dialogWindow.getDecorView().setDrawingCacheEnabled(true);
        dialogWindow.getDecorView().buildDrawingCache();
        setCanceledOnTouchOutside(false);
        // A one-parameter lambda matches Dialog's own setOnDismissListener rather than this
        // class's no-argument overload, so it only resets the static cache on dismissal.
        setOnDismissListener(dialog -> mInviteRewardReceiverDialog = null);
        setView();
    }

    private void setView() {
        mTvTitle = findViewById(com.brironex.prod.app.R.id.tv_title);
        mTvDesc = findViewById(com.brironex.prod.app.R.id.tv_desc);
        mIvPoster = findViewById(R.id.iv_poster);
        // A blank stage leaves the layout's default texts in place, and show also refuses to
        // display in that case.
        if (StringUtils.isBlank(indexStage))
            return;
        // Html.fromHtml turns the font tag into coloured text. For example, title "7" gives "成功领取
        // 7天  简七VIP" with "7天" in #FF6C00.
        String desc = "成功领取 <font color='#FF6C00'>" + title + "天</font>  简七VIP";
        if (indexStage.equals("1"))
            desc = "预计 <font color='#FF6C00'>1个工作日</font>  内到账\r\n请留意微信退款通知";

        mTvTitle.setText(indexStage.equals("1") ? "学费已退还" : "恭喜你");
        mTvDesc.setText(Html.fromHtml(desc));
        mIvPoster.setBackgroundResource(indexStage.equals("1") ? R.mipmap.bg_practice_study_reward : R.mipmap.bg_practice_jane7_vip);

        // The submit button goes through the overridden dismiss, so the custom listener runs.
        findViewById(com.brironex.prod.app.R.id.tv_submit).setOnClickListener(v -> dismiss());

    }


    /**
     * The custom listener is called first. Dialog's dismiss then fires the onCreate hook that
     * clears the static instance.
     */
    @Override
    public void dismiss() {
        if (onDismissListener != null)
            onDismissListener.onDismiss();
        super.dismiss();
    }

    @Override
    public void show() {
        if (StringUtils.isNotBlank(indexStage))
            super.show();
    }


    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Returns the cached static instance rather than this.
     */
    public PracticeInviteRewardReceiverDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return mInviteRewardReceiverDialog;
    }
}
