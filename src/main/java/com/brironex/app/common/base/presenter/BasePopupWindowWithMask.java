package com.brironex.app.common.base.presenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup that dims the rest of the window with a translucent mask while it shows. Subclasses
 * give the content view and size; a tap outside or Back closes it together with the mask.
 */
public abstract class BasePopupWindowWithMask extends PopupWindow {

    protected Context context;

    private final WindowManager windowManager;

    private View maskView;

    public BasePopupWindowWithMask(Context context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        setContentView(initContentView());
        setWidth(initWidth());
        setHeight(initHeight());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    protected abstract View initContentView();

    protected abstract int initHeight();

    protected abstract int initWidth();

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        addMask(anchor.getWindowToken());
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        addMask(parent.getWindowToken());
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        removeMask();
        super.dismiss();
    }

    private void addMask(IBinder token) {
        if (maskView != null || token == null || windowManager == null) {
            return;
        }
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.format = PixelFormat.TRANSLUCENT;
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        lp.token = token;
        lp.gravity = Gravity.TOP | Gravity.START;
        maskView = new View(context);
        maskView.setBackgroundColor(0x7f000000);
        maskView.setFitsSystemWindows(false);
        maskView.setOnClickListener(v -> dismiss());
        try {
            windowManager.addView(maskView, lp);
        } catch (RuntimeException e) {
            maskView = null;
        }
    }

    private void removeMask() {
        if (maskView != null && windowManager != null) {
            try {
                windowManager.removeViewImmediate(maskView);
            } catch (RuntimeException ignored) {
                // the window was already gone
            }
            maskView = null;
        }
    }
}
