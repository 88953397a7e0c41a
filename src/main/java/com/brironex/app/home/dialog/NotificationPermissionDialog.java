/*
 * A full-screen prompt to turn on notifications. show() does nothing when
 * NotificationUtils.requestWxNotifyPermission returns true, unless setNeedPermission(false) was
 * called. The open button notifies the listener, then calls
 * NotificationUtils.requestOpenWxNotifyPermission, then dismisses. The close button notifies the
 * listener and dismisses. Setters return this so they can be chained after createBuilder.
 */
package com.brironex.app.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.course.util.NotificationUtils;

public class NotificationPermissionDialog extends BaseDialog {
    private static NotificationPermissionDialog mNoticeDialog;

    private Context mContext;
    private OnClickPermissionListener mListener;
    private ImageView mCancelBtn;
    private TextView mOpenBtn;
    /**
     * When true (the default), show() is suppressed whenever requestWxNotifyPermission returns
     * true. When false, show() ignores that result.
     */
    private boolean mNeedPermission = true;

    public NotificationPermissionDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
    }

    public static NotificationPermissionDialog createBuilder(Context context) {
        // The instance is cached per context hashCode. No dismiss listener clears it, so the
        // listener and mNeedPermission set on an earlier use carry over to later createBuilder
        // calls with the same context.
        if (mNoticeDialog == null || mNoticeDialog.mContext == null || context.hashCode() != mNoticeDialog.mContext.hashCode()) {
            mNoticeDialog = new NotificationPermissionDialog(context);
        }

        return mNoticeDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notification_permission);
        setFullScreen();
        // Outside taps do not close the prompt, so it is left through its buttons.
        setCanceledOnTouchOutside(false);

        setView();
    }

    private void setView() {
        mCancelBtn = findViewById(com.brironex.prod.app.R.id.img_close);
        mOpenBtn = findViewById(R.id.img_open);

        // The listener runs before dismiss, while the dialog is still showing. A null listener
        // just skips the callback.
        mCancelBtn.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onCancelClick();
            }
            dismiss();
        });

        mOpenBtn.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onOpenClick();
            }
            initOpenNotification();
            dismiss();
        });
    }

    public NotificationPermissionDialog setNeedPermission(boolean needPermission) {
        mNeedPermission = needPermission;

        return this;
    }

    @Override
    public void show() {
        // requestWxNotifyPermission is the left operand, so it is called on every show, even when
        // mNeedPermission is false.
        if (NotificationUtils.requestWxNotifyPermission(mContext) && mNeedPermission) {
            return;
        }

        super.show();
    }

    private void initOpenNotification() {
        NotificationUtils.requestOpenWxNotifyPermission(mContext);
    }

    public NotificationPermissionDialog setListener(OnClickPermissionListener listener) {
        mListener = listener;

        return this;
    }

    public  interface OnClickPermissionListener{
        void onCancelClick();
        void onOpenClick();
    }
}
