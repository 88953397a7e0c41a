/*
 * Gates both touch paths of the ViewPager on one flag. With the flag off, the pager neither
 * intercepts nor handles swipes, so touches go to its pages, while setCurrentItem still works and
 * animates.
 */
package com.brironex.app.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that can't be swiped until setScroll(true); pages can always be changed in code.
 */
public class NoScrollViewPager extends ViewPager {

    private boolean mScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        mScroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so with scrolling off the ViewPager's drag logic never sees the
        // event and no drag starts.
        return mScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScroll && super.onTouchEvent(ev);
    }
}
