/*
 * Draws the image clipped to the largest circle centred in the padded area, then optionally
 * strokes a ring on top of it. onDraw rebuilds the circular path on every frame from the current
 * size and padding, so no size callback is needed. setBorderColor only stores the colour and
 * requests a redraw.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image shown inside the largest circle that fits the view, e.g. avatars, with an optional ring
 * around it (setBorderColor; transparent, the default, draws none).
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Ring thickness in dp, multiplied by the display density at draw time; e.g. 2dp at density 3
     * gives a 6px stroke.
     */
    private static final float BORDER_WIDTH_DP = 2f;

    /**
     * Reused on every frame so onDraw allocates nothing; it is reset before each use.
     */
    private final Path mClipPath = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBorderColor = Color.TRANSPARENT;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no room inside the padding there is no circle to clip to, so the image is drawn
        // unclipped.
        if (width <= 0 || height <= 0) {
            super.onDraw(canvas);
            return;
        }
        float radius = Math.min(width, height) / 2f;
        mClipPath.reset();
        mClipPath.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, Path.Direction.CW);
        // Restoring to this count drops the clip, so the ring drawn below is not cut away and
        // later drawing is unaffected.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        // Only a colour with non-zero alpha draws a ring, so the transparent default skips it.
        if (Color.alpha(mBorderColor) != 0) {
            float borderWidth = BORDER_WIDTH_DP * getResources().getDisplayMetrics().density;
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setStrokeWidth(borderWidth);
            mBorderPaint.setColor(mBorderColor);
            // The radius is pulled in by half the stroke so the ring's outer edge sits on the clip
            // circle; e.g. radius 50 with a 6px stroke draws at 47 and covers 44 to 50.
            canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius - borderWidth / 2f, mBorderPaint);
        }
    }

    /**
     * The colour of the ring around the image (a colour value).
     */
    public void setBorderColor(int borderColor) {
        // Setting the same colour again skips the redraw.
        if (mBorderColor != borderColor) {
            mBorderColor = borderColor;
            invalidate();
        }
    }
}
