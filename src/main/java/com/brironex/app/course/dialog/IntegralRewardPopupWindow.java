/*
 * Shows a small popup with a title at the bottom-right of the anchor's window, optionally
 * vibrates, and closes it one second later or on tap. Callers get an instance from createBuilder
 * and then call showRightBottom with an anchor view and the text.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.view.FixedPopupWindow;

import java.lang.ref.WeakReference;

public class IntegralRewardPopupWindow extends FixedPopupWindow {

    private Context mContext;
    private static WeakReference<IntegralRewardPopupWindow> instance;
    private TextView mTvTitle;
    private Vibrator mVibrator;

    /**
     * One popup is reused per context hashCode. The static reference is weak, so it does not keep
     * a closed screen alive.
     */
    public static IntegralRewardPopupWindow createBuilder(Context context) {
        IntegralRewardPopupWindow cached = instance == null ? null : instance.get();
        if (cached == null || cached.mContext == null || context.hashCode() != cached.mContext.hashCode()) {
            cached = new IntegralRewardPopupWindow(context);
            instance = new WeakReference<>(cached);
        }
        return cached;
    }

    public IntegralRewardPopupWindow(Context context) {
        super(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mContext = context;
        View v = View.inflate(context, R.layout.dialog_integral_reward, null);
        setContentView(v);
        setAnimationStyle(R.style.popup_anim_left_to_right);
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        mTvTitle = v.findViewById(com.brironex.prod.app.R.id.tv_title);
        v.setOnClickListener(v1 -> dismiss());
    }

    public void showRightBottom(View anchorView, String title, boolean vibration) {
        mTvTitle.setText(title);

        // END|BOTTOM with y=300 places the popup in the window's bottom-right corner, 300 pixels
        // up from the bottom edge.
        showAtLocation(anchorView, Gravity.END | Gravity.BOTTOM, 0, 300);

        if (vibration) {
            //取消震动使用 mVibrator.cancel() 方法即可
            //震动指定时间pattern震动格式，-1不重复，非-1为从pattern的指定下标开始重复
            mVibrator.vibrate(new long[]{200, 200, 200, 200}, -1);
        }

        // The no-argument Handler binds to the calling thread's Looper, so this call needs a
        // Looper thread such as the main thread. Each call schedules its own dismiss, and an
        // earlier pending dismiss is not cancelled.
        new Handler().postDelayed(() -> dismiss(), 1000L);
    }
}
