/*
 * Full-screen dialog with no data input. Each createBuilder call makes a new instance and stores
 * it in a static field until the dialog is dismissed. Tapping the background view or the button
 * dismisses it, as does a touch outside.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;

/**
 * VIPs上限弹窗
 *
 */
public class VipUpperLimitDialog extends BaseDialog {

    /** 上下文 */
    private Context context;
    private static VipUpperLimitDialog mDialog;

    /**
     * 创建Dialog对象
     *
     */
    public static VipUpperLimitDialog createBuilder(Context mContext) {
        mDialog = new VipUpperLimitDialog(mContext);
        return mDialog;
    }

    private VipUpperLimitDialog(Context mContext) {
        super(mContext, R.style.DialogTheme);
        context = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_vip_upper_limit, null);
        setFullScreen();
        setContentView(view);

        setCanceledOnTouchOutside(true);
        // Clearing the static reference on dismiss lets a later dialog be created without holding
        // this one.
        setOnDismissListener(dialog -> mDialog = null);

        View bg_other = view.findViewById(R.id.bg_other);
        bg_other.setOnClickListener(v -> {
            dismiss();
        });
        // The empty listener makes the content view clickable, so taps on it are handled there
        // instead of passing to a view beneath it.
        view.findViewById(R.id.cons_content).setOnClickListener(v -> {

        });
        view.findViewById(R.id.iv_btn).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
    }
}
