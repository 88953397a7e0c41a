/*
 * Draws the 26 letters A to Z in equal slots across the padded height and turns touches into a
 * letter index. A press or drag updates mChoose, notifies the listener, shows the letter in the
 * optional overlay and redraws. Lifting or cancelling clears the choice and hides the overlay.
 * onDraw reads mChoose to color the chosen letter, so touch handling and drawing share that one
 * field.
 */
package com.brironex.app.produce.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的 A~Z 索引条：按住或滑动时回调所在字母，并在浮层 TextView 中放大显示。
 */
public class SideLetterBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the letter under the finger, or -1 when no touch is active; -1 matches no loop
     * index in onDraw, so nothing is highlighted.
     */
    private int mChoose = -1;
    private TextView mOverlay;
    private OnLetterChangedListener mListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 11 scaled pixels, converted through scaledDensity so the size follows the user's font
        // scale.
        mPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOverlay(TextView overlay) {
        mOverlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Each letter gets an equal slot; for example, 520 px of content height gives 20 px per
        // letter.
        float singleHeight = height / (float) LETTERS.length;
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#FF6C00") : Color.parseColor("#666666"));
            // Centers the glyph in its slot: ascent is negative, so subtracting half of descent +
            // ascent moves the baseline down until the text's middle sits at the slot center.
            float y = getPaddingTop() + singleHeight * i + singleHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Avoids dividing by zero before layout has given the view a height.
        if (height <= 0) {
            return false;
        }
        // Maps touch y to a slot; for example, height 520 and y 105 below the top padding gives
        // 105 / 520 * 26 = 5.25, truncated to 5, letter F.
        int index = (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        // Clamps drags above or below the bar to A or Z so the array index stays in range.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Fires only when the slot changes, so dragging within one letter does not repeat
                // the callback.
                if (index != mChoose) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onLetterChanged(LETTERS[index]);
                    }
                    if (mOverlay != null) {
                        mOverlay.setText(LETTERS[index]);
                        mOverlay.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                if (mOverlay != null) {
                    mOverlay.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                // Returning true for every action keeps the rest of the gesture coming to this
                // view.
                return true;
        }
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
