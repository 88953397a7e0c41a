/*
 * A centred study-plan popup, sized to its content, that closes on an outside tap or on a tap on
 * its logo image. createBuilder keeps one cached instance per context. Dismissing clears that
 * cache, so the next call creates a new dialog.
 */
package com.brironex.app.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;

/**
 * @desc ： 制定学习计划力
 */
public class StudyPlanDialog extends BaseDialog {
    private static StudyPlanDialog mDialog;
    private Context mContext;

    public static StudyPlanDialog createBuilder(Context mContext) {
        if (mDialog == null || mDialog.mContext == null || mContext.hashCode() != mDialog.mContext.hashCode())
            mDialog = new StudyPlanDialog(mContext);
        return mDialog;
    }

    public StudyPlanDialog(Context mContext) {
        super(mContext, R.style.DialogTheme);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_study_plan);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // WRAP_CONTENT lets the layout decide the size, instead of the full width used by the
        // other dialogs here.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        setOnDismissListener(dialog -> mDialog = null);
        // A tap on the logo image is the only in-layout way to close the popup.
        findViewById(com.brironex.prod.app.R.id.img_logo).setOnClickListener(view -> dismiss());
    }
}
