/*
 * Shows a centered, wrap-sized welfare clock-in popup whose only wired control is its logo image.
 * Tapping the logo forwards the click to an optional listener and then dismisses. Touching outside
 * does not close it, but cancelable keeps the Dialog default, so back still does. A static field
 * caches one instance per Context and is cleared by every dismissal, however it happens.
 */
package com.brironex.app.note.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brironex.app.R;

public class ActivityNewWelfareClockInDialog extends Dialog {

    private Context mContext;
    private static ActivityNewWelfareClockInDialog mDialog;
    private View.OnClickListener onClickListener;

    /**
     * Like the other dialogs, the Context is compared, so an undismissed instance is
     * returned only for the same Context.
     */
    public static ActivityNewWelfareClockInDialog createBuilder(Context context) {
        // Compares Context by reference rather than hashCode, so a different Context object gets a
        // new dialog.
        if (mDialog == null || mDialog.mContext != context) {
            mDialog = new ActivityNewWelfareClockInDialog(context);
        }
        return mDialog;
    }

    public ActivityNewWelfareClockInDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_new_welfare_clock_in);
        setDialogStyle();
        setView();
    }

    /**
     * 将dialog设置居中显示
     */
    private void setDialogStyle() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        // Cancelable is not turned off here, so only outside touches are blocked.
        setCanceledOnTouchOutside(false);
        setOnDismissListener(dialog -> {
            // Tap, back or a programmatic dismiss all clear the cache, so the next createBuilder
            // builds afresh.
            mDialog = null;
        });
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void setView() {
        findViewById(R.id.img_logo).setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            // Dismiss runs after the listener, so the listener sees the dialog still showing.
            dismiss();
        });
    }

    /**
     * The listener is read at click time, so it may be set before or after show; returns this for
     * chaining.
     */
    public ActivityNewWelfareClockInDialog setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
