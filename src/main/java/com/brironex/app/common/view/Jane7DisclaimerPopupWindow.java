/*
 * A popup that shows the night disclaimer layout below an anchor view, with one weakly cached
 * instance reused across calls from the same context.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import com.brironex.app.R;

/**
 * @Description 免责声明PopupWindow
 */
public class Jane7DisclaimerPopupWindow extends FixedPopupWindow {
    private static WeakReference<Jane7DisclaimerPopupWindow> instance;
    private Context mContext;

    /**
     * Reuses the cached popup when it is still reachable and its context hash matches the one
     * given; otherwise it builds a new popup and caches that. The WeakReference lets the popup be
     * collected once nothing else holds it.
     */
    public static Jane7DisclaimerPopupWindow createBuilder(Context mContext) {
        Jane7DisclaimerPopupWindow cached = instance == null ? null : instance.get();
        if (cached == null || cached.mContext == null ||
                mContext.hashCode() != cached.mContext.hashCode()) {
            cached = new Jane7DisclaimerPopupWindow(mContext);
            instance = new WeakReference<>(cached);
        }
        return cached;
    }

    public Jane7DisclaimerPopupWindow(Context context) {
        //这要设置为Wrap_content,不然是全屏展示
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContext = context;
        View view = View.inflate(mContext, R.layout.layout_disclaimer_night, null);
        setContentView(view);
        setOutsideTouchable(true);
        setTouchable(true);
    }

    //在view下方弹出
    public void showBottom(View view) {
        // showAsDropDown places the popup's top-left corner at the anchor's bottom-left corner.
        showAsDropDown(view);
    }

}
