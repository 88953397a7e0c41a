/*
 * A consent dialog with links to the service agreement and privacy policy pages. It cannot be
 * cancelled by outside taps or cancel. Accepting stores consent against
 * UrlConfig.APP_VERSION_CODE, starts the application's services and SDKs, and sends message 1 to
 * the caller's Handler. Declining sends message 2. createBuilder shares one instance per context
 * until it is dismissed.
 */
package com.brironex.app.home.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.user.util.GlobalUtils;

public class PrivacyDialog extends BaseDialog {
    private static PrivacyDialog mDialog;
    private Context mContext;
    /**
     * The caller's handler receives what 1 on accept and what 2 on decline. Both buttons use it
     * without a null check, so it must be non-null.
     */
    private Handler mHandler;

    public static PrivacyDialog createBuilder(Context context, Handler handler) {

        // The cached dialog is reused when the context has the same hashCode. Otherwise, or after
        // a dismissal has cleared it, a new dialog is built with the given handler.
        if (mDialog == null || mDialog.mContext == null || context.hashCode() != mDialog.mContext.hashCode()){
            mDialog = new PrivacyDialog(context, handler);
        }

        return mDialog;
    }

    public PrivacyDialog(@NonNull Context context, Handler handler) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
        this.mHandler = handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        setFullScreenWidth();
        setCanceledOnTouchOutside(false);
        // With both cancel routes turned off, the user must pick one of the two buttons.
        setCancelable(false);

        setOnDismissListener((dialog) -> {
            mDialog = null;
        });
        setView();
    }

    private void setView() {

        setPrivacy();

        findViewById(com.brironex.prod.app.R.id.tv_cancel).setOnClickListener(view -> {
            // Dismiss runs first, and its listener clears the cached instance. Only then is the
            // handler told about the refusal.
            dismiss();
            mHandler.sendEmptyMessage(2);
        });

        findViewById(com.brironex.prod.app.R.id.tv_submit).setOnClickListener(view -> {
            // Consent is stored before services and SDKs start, so their setup follows acceptance.
            // The handler is notified before the dialog is dismissed.
            GlobalUtils.setPrivacy(UrlConfig.APP_VERSION_CODE);
            MyApplication.getApplication().initService();
            MyApplication.getApplication().initSdk();
            mHandler.sendEmptyMessage(1);
            dismiss();
        });
    }

    /**
     * The offsets are character indices into the literal. The range 5 to 13 covers 《用户服务协议》 with
     * both brackets (8 characters), and 14 to 20 covers 《隐私政策》 (6 characters). Editing the
     * sentence means updating all four offset pairs.
     */
    private void setPrivacy() {
        TextView tvPrivacy = findViewById(R.id.tv_privacy);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("阅读完整的《用户服务协议》和《隐私政策》了解详细内容");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                //服务协议
                WebActivity.launchJane7(getContext(), Jane7Url.user_agree, "服务协议");
            }
        }, 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                //隐私政策
                WebActivity.launchJane7(getContext(), Jane7Url.user_privacy, "隐私政策");
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The colour spans use the same ranges as the clickable spans, so exactly the linked text
        // is highlighted.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6C00")), 5, 13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6C00")), 14, 20,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is needed for ClickableSpan taps to be delivered. Without it the
        // links would render but not respond.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacy.setText(ssb);
    }
}
