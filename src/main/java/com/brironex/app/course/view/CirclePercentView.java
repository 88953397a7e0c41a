/*
 * The constructors set up two round-stroke paints of equal width. setPercentage clamps and stores
 * the value, then requests a redraw. onDraw lays the full grey ring inside the padded bounds and
 * the orange arc over it.
 */
package com.brironex.app.course.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：灰色底环上按百分比（0~100）从顶部顺时针画出已播放部分。
 */
public class CirclePercentView extends View {
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mPercentage;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 2 dp in pixels, and both paints share it so the arc lies exactly over the
        // base ring.
        float strokeWidth = 2 * getResources().getDisplayMetrics().density;
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(strokeWidth);
        mBgPaint.setColor(Color.parseColor("#E5E5E5"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(strokeWidth);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#FF6C00"));
    }

    /**
     * @param percentage 0~100，超出范围按边界处理
     */
    public void setPercentage(int percentage) {
        mPercentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rect is inset by half the stroke because strokes are centred on the path; without
        // the inset, the outer half of the ring would be clipped at the view's edge.
        float half = mBgPaint.getStrokeWidth() / 2;
        mRect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(mRect, 0, 360, false, mBgPaint);
        // The arc starts at -90 degrees, the top, and sweeps 360*p/100 degrees clockwise; 25 gives
        // 90 degrees. In a non-square view the rect draws an oval.
        canvas.drawArc(mRect, -90, 360f * mPercentage / 100, false, mProgressPaint);
    }
}
