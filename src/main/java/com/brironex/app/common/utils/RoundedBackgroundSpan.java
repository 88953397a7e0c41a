package com.brironex.app.common.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景标签：把一段文字画成带圆角底色的小标签（文字缩小到 80%）。
 */
public class RoundedBackgroundSpan extends ReplacementSpan {

    private static final float TEXT_SCALE = 0.8f;

    private final int mTextColor;
    private final int mBackgroundColor;

    public RoundedBackgroundSpan(int textColor, int backgroundColor) {
        mTextColor = textColor;
        mBackgroundColor = backgroundColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float textSize = paint.getTextSize();
        paint.setTextSize(textSize * TEXT_SCALE);
        float width = paint.measureText(text, start, end);
        paint.setTextSize(textSize);
        return Math.round(width + getPadding(paint) * 2);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        float textSize = paint.getTextSize();
        float padding = getPadding(paint);

        paint.setTextSize(textSize * TEXT_SCALE);
        float width = paint.measureText(text, start, end) + padding * 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float centerY = (top + bottom) / 2f;
        RectF rect = new RectF(x, centerY - textHeight / 2f - padding / 2f, x + width, centerY + textHeight / 2f + padding / 2f);

        paint.setColor(mBackgroundColor);
        float radius = rect.height() / 4f;
        canvas.drawRoundRect(rect, radius, radius, paint);

        paint.setColor(mTextColor);
        float baseline = centerY - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, start, end, x + padding, baseline, paint);

        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    private float getPadding(Paint paint) {
        return paint.getTextSize() * 0.25f;
    }
}
