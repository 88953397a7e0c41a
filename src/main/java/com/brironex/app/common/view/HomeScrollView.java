/*
 * Adds no behaviour of its own: a NestedScrollView with the three standard constructors, so it can
 * be inflated from layouts and keeps the nested-scrolling handling of its parent class.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling body of a detail page; nested scrolling lets lists and pagers inside it scroll
 * together with it.
 */
public class HomeScrollView extends NestedScrollView {

    public HomeScrollView(Context context) {
        super(context);
    }

    public HomeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
