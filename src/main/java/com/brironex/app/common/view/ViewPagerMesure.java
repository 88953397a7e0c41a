/*
 * Sizes the pager to the height of one page. Pages register their root view by position in
 * mChildrenViews. onMeasure measures only the view stored for getCurrentItem(), with an unbounded
 * height, and fixes the pager's height to that result plus padding. The height is read only during
 * measure, so a page whose content changes must call reMeasure to get a new layout pass. mCanTouch
 * gates both the intercept path and the touch path.
 */
package com.brironex.app.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager inside a scroll view that takes the height of the current page's content. Pages
 * register their root view with setViewChildForPosition; reMeasure(position) re-fits the height
 * when that page is the current one. Swiping can be turned off with setCanTouch(false).
 */
public class ViewPagerMesure extends ViewPager {

    /**
     * Root views keyed by adapter position. If the current position has no entry, the pager keeps
     * the height spec its parent gives it.
     */
    private final Map<Integer, View> mChildrenViews = new HashMap<>();

    private boolean mCanTouch = true;

    public ViewPagerMesure(Context context) {
        super(context);
    }

    public ViewPagerMesure(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewChildForPosition(View view, int position) {
        // Passing null unregisters the position, so a view that is gone is no longer measured.
        if (view == null) {
            mChildrenViews.remove(position);
        } else {
            mChildrenViews.put(position, view);
        }
    }

    public void reMeasure(int position) {
        // Other pages are not on screen, so their height changes need no layout until they become
        // current.
        if (position == getCurrentItem()) {
            requestLayout();
        }
    }

    public void setCanTouch(boolean canTouch) {
        mCanTouch = canTouch;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = mChildrenViews.get(getCurrentItem());
        if (child != null) {
            int childWidthSpec = widthMeasureSpec;
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // A zero width, as under an UNSPECIFIED parent, passes the parent's spec on unchanged.
            // Otherwise the child gets the exact inner width: 1080 wide with 24 padding on each
            // side gives 1032.
            if (width > 0) {
                childWidthSpec = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            }
            // An UNSPECIFIED height lets the page report its full content height instead of being
            // clipped to the pager.
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            // A page that measures 0 tall keeps the parent's height spec, so the pager does not
            // collapse.
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false from both methods makes the pager ignore swipes. Page changes made in
        // code are not affected.
        return mCanTouch && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mCanTouch && super.onTouchEvent(ev);
    }
}
