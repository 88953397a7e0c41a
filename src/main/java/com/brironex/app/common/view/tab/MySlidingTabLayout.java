/*
 * Sets the SlidingTabLayout colours and indicator shape once, in the constructor. The text colours
 * are chosen by CommonUtils.isDarkMode() at the moment the view is built.
 */
package com.brironex.app.common.view.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.brironex.app.common.utils.CommonUtils;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * The app's scrolling tab bar for a ViewPager (flyco SlidingTabLayout), in the app's light or dark
 * colours.
 */
public class MySlidingTabLayout extends SlidingTabLayout {

    public MySlidingTabLayout(Context context) {
        this(context, null);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean dark = CommonUtils.isDarkMode();
        setTextSelectColor(dark ? Color.parseColor("#EEEEEE") : Color.parseColor("#121C32"));
        // Unselected text is the selected colour at a lower alpha: 0x66 in dark mode and 0x80 in
        // light mode.
        setTextUnselectColor(dark ? Color.parseColor("#66EEEEEE") : Color.parseColor("#80121C32"));
        // The indicator colour and shape are the same in both modes.
        setIndicatorColor(Color.parseColor("#FF6C00"));
        setIndicatorWidth(16);
        setIndicatorHeight(3);
        setIndicatorCornerRadius(1.5f);
    }
}
