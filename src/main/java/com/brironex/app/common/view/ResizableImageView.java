/*
 * Overrides only measuring: the width comes from the parent's spec and the height from the
 * drawable's aspect ratio. When either is unknown, it falls back to normal image view measuring.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Fills its width and takes the height that keeps the picture's proportions, e.g. a 400x200
 * picture in a 300px wide view is 150px high.
 */
public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A missing drawable, a zero width or a drawable with no intrinsic size, such as a plain
        // colour, uses the standard measure.
        if (drawable != null && width > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Rounded up so the picture is never cut off by a pixel. The height spec is ignored
            // here, so the view may be taller than its parent allows.
            int height = (int) Math.ceil((float) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
