/*
 * Replaces a full-height request with an explicit height, measured from the anchor before each
 * drop-down, so the window fills only the space below the anchor. The height passed to the
 * constructor is kept because setHeight overwrites the window's own value on each show.
 */
package com.brironex.app.common.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow whose drop-down is laid out the same on every Android version: a window as high
 * as the screen (MATCH_PARENT, or any other negative height that is not WRAP_CONTENT) ends at the
 * bottom of the screen instead of covering the anchor.
 */
public class FixedPopupWindow extends PopupWindow {

    /**
     * The height as passed to the constructor; setHeight never changes this field, so every show
     * recomputes from it.
     */
    private final int mRequestedHeight;

    public FixedPopupWindow(int width, int height) {
        super(width, height);
        mRequestedHeight = height;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (mRequestedHeight < 0 && mRequestedHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
            // Space from the anchor's visible bottom to the screen bottom, less the vertical
            // offset; e.g. screen 2000, anchor bottom 300 and yoff 20 give 1680. Never negative.
            setHeight(Math.max(0, screenHeight - visibleFrame.bottom - yoff));
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
