package com.brironex.app.common.base.presenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs. A dialog that has a presenter overrides newP(); getP() creates it
 * on first use and hands it this dialog as its view. setFullScreen and setFullScreenWidth size the
 * window after setContentView.
 */
public class BaseDialog<P extends IPresenter> extends Dialog implements BaseView {

    protected Context mContext;

    private P p;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * The presenter of this dialog; null when the dialog has none.
     */
    public P newP() {
        return null;
    }

    @SuppressWarnings("unchecked")
    public P getP() {
        if (p == null) {
            p = newP();
            if (p instanceof BasePresenter) {
                ((BasePresenter) p).init(this);
            }
            if (p != null) {
                p.attachV(this);
            }
        }
        return p;
    }

    /**
     * The window fills the screen, without the default padding and background.
     */
    public void setFullScreen() {
        setWindowSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * The window spans the screen's width and keeps its content's height.
     */
    public void setFullScreenWidth() {
        setWindowSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setWindowSize(int width, int height) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.height = height;
        window.setAttributes(lp);
    }

    /**
     * The presenter is released with the dialog's window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (p != null) {
            p.detachV();
            p = null;
        }
    }
}
