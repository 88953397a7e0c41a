/*
 * Shows a non-cancelable, full-width popup announcing a number of granted days, closed through its
 * close icon. setData formats the day count before show, onCreate inflates the layout and setView
 * writes the text. A static per-Context cache, compared by Context hashCode, is cleared on
 * dismissal.
 */
package com.brironex.app.note.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.databinding.DialogActGiveVipBinding;

public class ActGiveVipDialog extends BaseDialog {

    private Context mContext;

    private static ActGiveVipDialog mDialog;
    private DialogActGiveVipBinding binding;
    private String dayStr;

    public static ActGiveVipDialog createBuilder(Context context) {
        // A Context with a different hashCode replaces the cached dialog and drops any days
        // already set on it.
        if (mDialog == null || mDialog.mContext == null || context.hashCode() != mDialog.mContext.hashCode()) {
            mDialog = new ActGiveVipDialog(context);
        }
        return mDialog;
    }

    public ActGiveVipDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogActGiveVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setFullScreenWidth();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(dialog -> {
            mDialog = null;
        });

        setView();
    }


    public void setView() {
        // dayStr stays null when setData was never called, hence it is passed through
        // StringUtils.ofEmpty before display.
        binding.tvName.setText(StringUtils.ofEmpty(dayStr));
        binding.imgClose.setOnClickListener(v -> {
            dismiss();
        });
    }


    public ActGiveVipDialog setData(int days) {
        // For example days = 7 yields "*7天"; %s on an int prints its decimal form.
        this.dayStr = String.format("*%s天", days);
        return this;
    }
}
