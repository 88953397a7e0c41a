/*
 * Draws a rounded track that fills the padded area and a rounded thumb that moves from the top to
 * the bottom as progress goes from 0 to max. trackTouch maps the finger's y to a progress value.
 * Both touch and setProgress go through updateProgress, which clamps, skips unchanged values,
 * redraws and notifies with the fromUser flag. thumbHeight is shared by drawing and touch
 * handling, so the thumb stays under the finger.
 */
package com.brironex.app.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical scroll bar for long texts: progress 0 (top) to max (1000 by default, bottom). Dragging
 * the thumb reports onProgressChanged with fromUser true. isInScrollingTouch is true while a finger
 * is on the bar; isInScrollingContainer is a flag the page sets while it moves the bar itself.
 */
public class VerticalSeekBarView extends View {

    /**
     * Progress steps across the track; no setter exists, so max stays at this value.
     */
    private static final int DEFAULT_MAX = 1000;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private int mMax = DEFAULT_MAX;
    /**
     * Always within 0..mMax, kept so by updateProgress.
     */
    private int mProgress = 0;
    private boolean mInScrollingTouch = false;
    /**
     * Only stored for the page's own use; drawing and touch handling never read it.
     */
    private boolean mInScrollingContainer = false;
    private OnSeekBarChangeListener mListener;

    public VerticalSeekBarView(Context context) {
        super(context);
        init();
    }

    public VerticalSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTrackPaint.setColor(Color.parseColor("#1A000000"));
        mThumbPaint.setColor(Color.parseColor("#FF6C00"));
    }

    public int getMax() {
        return mMax;
    }

    /**
     * Clamped to 0..max; listeners hear of a change with fromUser false.
     */
    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    public boolean isInScrollingTouch() {
        return mInScrollingTouch;
    }

    public boolean isInScrollingContainer() {
        return mInScrollingContainer;
    }

    public void setInScrollingContainer(boolean inScrollingContainer) {
        mInScrollingContainer = inScrollingContainer;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    private void updateProgress(int progress, boolean fromUser) {
        // Clamps to the range; e.g. with the default max, -5 becomes 0 and 1200 becomes 1000.
        int value = Math.max(0, Math.min(mMax, progress));
        // An unchanged value neither redraws nor calls the listener, so repeated moves at the same
        // spot stay silent.
        if (value == mProgress) {
            return;
        }
        mProgress = value;
        invalidate();
        if (mListener != null) {
            mListener.onProgressChanged(this, mProgress, fromUser);
        }
    }

    private float thumbHeight() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The thumb is twice the view width, or a tenth of the track if that is larger, but never
        // taller than the track; e.g. width 10 and track 600 give 60, while width 40 gives 80.
        return Math.min(height, Math.max(getWidth() * 2f, height / 10f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // Nothing is drawn when the padding leaves no room.
        if (right <= left || bottom <= top) {
            return;
        }
        // A corner radius of half the width rounds the ends fully.
        float radius = (right - left) / 2f;
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        float thumb = thumbHeight();
        // The thumb travels over the track length minus its own height; e.g. track 600, thumb 60
        // and progress 500 of 1000 put its top 270 below the track's top.
        float thumbTop = top + (bottom - top - thumb) * mProgress / (float) mMax;
        mRect.set(left, thumbTop, right, thumbTop + thumb);
        canvas.drawRoundRect(mRect, radius, radius, mThumbPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar doesn't consume touches, so they fall through to the views below.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInScrollingTouch = true;
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                // A tap alone jumps the thumb to the finger, without any dragging.
                trackTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The lift position also counts, so the last movement isn't lost; the touch flag
                // is cleared only after that final update.
                trackTouch(event);
                mInScrollingTouch = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void trackTouch(MotionEvent event) {
        float thumb = thumbHeight();
        float range = getHeight() - getPaddingTop() - getPaddingBottom() - thumb;
        // A thumb as tall as the track leaves no range to map, so touches don't change the
        // progress.
        if (range <= 0) {
            return;
        }
        // Centres the thumb on the finger by taking y as the thumb's top; e.g. padding 0, thumb
        // 60, range 540 and finger at 300 give y 270 and progress round(270 / 540 * 1000) = 500.
        float y = event.getY() - getPaddingTop() - thumb / 2f;
        // Positions beyond either end give values outside 0..max, which updateProgress clamps.
        updateProgress(Math.round(y / range * mMax), true);
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(VerticalSeekBarView verticalSeekBarView, int progress, boolean fromUser);

        void onStartTrackingTouch(VerticalSeekBarView verticalSeekBarView);

        void onStopTrackingTouch(VerticalSeekBarView verticalSeekBarView);
    }
}
