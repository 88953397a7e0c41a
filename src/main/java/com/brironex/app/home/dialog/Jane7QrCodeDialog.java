/*
 * A full-width dialog with a close button, obtained through createBuilder. createBuilder shares
 * one static instance per context until it is dismissed.
 */
package com.brironex.app.home.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.databinding.DialogQrcodeJane7Binding;

public class Jane7QrCodeDialog extends BaseDialog {
    private static Jane7QrCodeDialog mDialog;
    private Context mContext;
    private DialogQrcodeJane7Binding binding;

    public static Jane7QrCodeDialog createBuilder(Context context) {
        // The cached dialog is reused when it was built for a context with the same hashCode. If
        // there is no cached dialog, or the context differs, a new one is created.
        if (mDialog == null || mDialog.mContext == null || context.hashCode() != mDialog.mContext.hashCode()) {
            mDialog = new Jane7QrCodeDialog(context);
        }

        return mDialog;
    }

    public Jane7QrCodeDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is only created here, so it stays null until the dialog is first created by
        // show.
        binding = DialogQrcodeJane7Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFullScreenWidth();
        setCanceledOnTouchOutside(true);

        // Clearing the static reference on dismiss makes the next createBuilder call build a fresh
        // dialog rather than return the dismissed one.
        setOnDismissListener((dialog) -> {
            mDialog = null;
        });
        setView();
    }

    private void setView() {
        binding.imgClose.setOnClickListener(view -> dismiss());
    }
}
