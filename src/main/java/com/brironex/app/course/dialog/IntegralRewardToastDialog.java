/*
 * Shows a full-screen reward notice with the points value from setReward. It closes on a tap of
 * the background image or outside the dialog. createBuilder always makes a new dialog and stores
 * it in a static field that dismiss clears.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;

public class IntegralRewardToastDialog extends BaseDialog {
    private Context context;

    private static IntegralRewardToastDialog mDialog;
    private TextView mTvIntegralValue;
    private int mSuccessValue = 0;

    public static IntegralRewardToastDialog createBuilder(Context context) {
        mDialog = new IntegralRewardToastDialog(context);
        return mDialog;
    }

    private IntegralRewardToastDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_integral_reward_toast, null));
        // 设置全屏
        setFullScreen();
        // 设置点击外部隐藏
        setCanceledOnTouchOutside(true);
        setOnDismissListener(dialog -> {
            mDialog = null;
        });
        setView();
    }

    private void setView() {
        mTvIntegralValue = findViewById(com.brironex.prod.app.R.id.tv_value);

        findViewById(R.id.iv_other_bg).setOnClickListener(v -> dismiss());
    }

    public IntegralRewardToastDialog setReward(int value) {
        this.mSuccessValue = value;
        return this;
    }

    private void setRewardData() {
        mTvIntegralValue.setText(String.format("简饼  +%s", mSuccessValue));
    }

    /**
     * Nothing is shown while mSuccessValue is 0 or less, and 0 is the default, so setReward must
     * first receive a positive value. super.show() runs onCreate on the first show, which finds
     * mTvIntegralValue before setRewardData writes it. Example: setReward(5) shows "简饼  +5".
     */
    @Override
    public void show() {
        if (mSuccessValue <= 0) {
            return;
        }
        super.show();
        setRewardData();
    }

}
