/*
 * Draws three dots whose size and opacity follow a repeating phase from 0 to 1. start creates an
 * infinite linear animator that writes mPhase and redraws on every frame. stop cancels and drops
 * the animator and resets the phase; onDraw draws every dot at full size when there is no
 * animator. Detaching from the window calls stop, so the animator doesn't keep running.
 */
package com.brironex.app.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The loading mark of the pull-to-refresh header: three dots that pulse in turn while start() is in
 * effect, and stand still after stop().
 */
public class LoadingMoreView extends View {

    private static final int DOTS = 3;
    /**
     * Milliseconds for one full cycle through all three dots.
     */
    private static final long DURATION = 900;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Non-null only between start and stop; onDraw uses this to choose between animated and still
     * dots.
     */
    private ValueAnimator mAnimator;
    private float mPhase = 0f;

    public LoadingMoreView(Context context) {
        super(context);
        init();
    }

    public LoadingMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setColor(Color.parseColor("#FF6C00"));
    }

    public void start() {
        // A second start while the animator is running keeps the current one instead of stacking
        // another.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mPhase = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mPhase = 0f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 48dp plus padding and the width is twice 48dp; resolveSize lets an
        // exact or at-most size from the parent win.
        int defaultHeight = Math.round(48 * getResources().getDisplayMetrics().density);
        int height = resolveSize(defaultHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize(defaultHeight * 2, widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dot radius is 4dp and the centres are four radii apart, with the middle dot at the
        // view's centre.
        float radius = getResources().getDisplayMetrics().density * 4f;
        float gap = radius * 4f;
        float cx = getWidth() / 2f - gap;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < DOTS; i++) {
            // each dot is brightest a third of a cycle after the one before it
            float distance = Math.abs(((mPhase * DOTS - i) % DOTS + DOTS) % DOTS - 0.5f);
            // Scale falls from 1 to 0.5 as distance grows, because distance is capped at 1.5; e.g.
            // at phase 0.5 the three dots get 0.67, 1 and 0.5. Alpha follows the same scale.
            float scale = mAnimator == null ? 1f : 1f - Math.min(distance, 1.5f) / 3f;
            mPaint.setAlpha(Math.round(255 * scale));
            canvas.drawCircle(cx + gap * i, cy, radius * scale, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the animator so no frame callbacks keep arriving for a detached view.
        stop();
        super.onDetachedFromWindow();
    }
}
