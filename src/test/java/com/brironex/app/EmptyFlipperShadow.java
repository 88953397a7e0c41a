/*
 * Robolectric uses this shadow for every ViewAnimator. showNext and showPrevious run the stock
 * shadow's step only when the real animator holds at least one child, and otherwise do nothing.
 */
package com.brironex.app;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewAnimator;

/**
 * Robolectric's ViewAnimator shadow divides by the child count when it shows the next or previous
 * child; the framework's ViewAnimator wraps round and shows nothing. MarqueeLayoutView starts its
 * flipper before it has texts (and keeps it so when a notice is closed), so a screen that waits
 * past the flip interval threw under the host only. Named in robolectric.properties.
 */
@Implements(ViewAnimator.class)
public class EmptyFlipperShadow extends ShadowViewAnimator {
    /**
     * Robolectric injects the framework view behind this shadow, so its live child count can be
     * read.
     */
    @RealObject
    private ViewAnimator realAnimator;

    @Implementation
    @Override
    protected void showNext() {
        // With zero children the call returns without flipping; a flipper that gains texts later
        // flips as usual.
        if (realAnimator.getChildCount() > 0) {
            super.showNext();
        }
    }

    @Implementation
    @Override
    protected void showPrevious() {
        if (realAnimator.getChildCount() > 0) {
            super.showPrevious();
        }
    }
}
