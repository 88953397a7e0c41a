/*
 * Disables touch on the ViewPager: both the intercept and the touch callbacks return false, so
 * swipes go to other views. Every single-argument page change jumps straight to the page without a
 * smooth scroll.
 */
package com.brironex.app.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores swipes; its pages change only through tabs or code, without the
 * sliding animation.
 */
public class CommonNoTouchViewPager extends ViewPager {

    public CommonNoTouchViewPager(Context context) {
        super(context);
    }

    public CommonNoTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false leaves the gesture to the pages and to the parents instead of the pager.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Forces smoothScroll to false; the two-argument setCurrentItem still animates if asked to.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
