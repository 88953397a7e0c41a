/*
 * Shows a non-cancelable, full-width clock-in reward popup with an image, a day description and a
 * reward title, which the user closes through its close icon. Callers get an instance from
 * createBuilder, attach the reward with setData, then show it; onCreate runs on the first show,
 * inflates the binding and fills it from the reward. A static field caches one instance per
 * Context until dismissal clears it.
 */
package com.brironex.app.note.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.databinding.DialogActClockInBinding;
import com.brironex.app.note.bean.ActivityTaskRewardVo;

public class ActClockInDialog extends BaseDialog {

    private Context mContext;
    private static ActClockInDialog mDialog;
    private DialogActClockInBinding binding;
    private ActivityTaskRewardVo clockInVo;

    public static ActClockInDialog createBuilder(Context context) {
        // Reuses the cached dialog only when its Context has the same hashCode as the given one;
        // otherwise a new dialog replaces the cache. context must not be null.
        if (mDialog == null || mDialog.mContext == null || context.hashCode() != mDialog.mContext.hashCode()) {
            mDialog = new ActClockInDialog(context);
        }
        return mDialog;
    }

    public ActClockInDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogActClockInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setFullScreenWidth();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(dialog -> {
            // Clearing the cache here makes the next createBuilder call build a fresh dialog after
            // this one closes.
            mDialog = null;
        });

        setView();
    }


    public void setView() {
        // With no reward nothing is bound, including the close listener, so setData must come
        // before the first show.
        if (clockInVo == null) return;

        IImageLoader.getInstance().loadImage(getContext(), clockInVo.rewardImage, binding.imgLogo, 0);
        binding.tvTitle.setText(clockInVo.taskDayDesc);
        binding.tvDesc.setText(clockInVo.rewardTitle);
        binding.imgClose.setOnClickListener(v -> {
            dismiss();
        });
    }


    /**
     * Returns this so the call chains into show(); data set after onCreate has run is not
     * displayed unless setView runs again.
     */
    public ActClockInDialog setData(ActivityTaskRewardVo clockInVo) {
        this.clockInVo = clockInVo;
        return this;
    }
}
