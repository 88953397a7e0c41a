/*
 * A Jane7DarkImageView that clips its image to a rectangle with all four corners rounded by
 * quadratic curves. In dark mode it tints the image with a color from XML or from setTint(int).
 * The corner radius comes from the int constructor or from styleable index 0. The width and height
 * cached in onLayout drive the clip path built in onDraw.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.graphics.drawable.DrawableCompat;

import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;

/**
 * @Description: 四角圆角ImageView
 */
public class RoundImageView extends Jane7DarkImageView {


    int default_radius = 0;
    float width, height;
    int mTint;
    private boolean mIsDarkMode = false;

    public RoundImageView(Context context) {
        this(context, null);
        init(context, null, 0);
    }

    public RoundImageView(Context context, int radius) {
        this(context, null);
        // Constructor chaining has already run init with the radius still 0. After the explicit
        // radius is stored, init runs again and its zero check keeps that radius, unless the
        // radius is 0, in which case the styled value or 2 px is read again.
        this.default_radius = radius;
        init(context, null, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs, 0);
    }


    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mIsDarkMode = CommonUtils.isDarkMode();
        //低版本关闭硬件加速
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        if (default_radius == 0) {
            default_radius = typedArray.getDimensionPixelSize(0, 2);
        }
        if (typedArray.hasValue(1)) {
            mTint = typedArray.getColor(1, -1);
            setTint();
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //获得宽高
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //修剪画布为圆角矩形
        if (width >= 12 && height > 12) {
            Path path = new Path();
            // Example with width 100, height 50 and radius 8: the path runs from (8,0) to (92,0),
            // curves through the corner (100,0) to (100,8), runs down to (100,42), and so on
            // around all four corners.
            path.moveTo(default_radius, 0);
            path.lineTo(width - default_radius, 0);
            path.quadTo(width, 0, width, default_radius);
            path.lineTo(width, height - default_radius);
            path.quadTo(width, height, width - default_radius, height);
            path.lineTo(default_radius, height);
            path.quadTo(0, height, 0, height - default_radius);
            path.lineTo(0, default_radius);
            path.quadTo(0, 0, default_radius, 0);
            // Clipping happens before super.onDraw, so only the image is trimmed; View.draw paints
            // the background before onDraw, so the background stays square.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }


    @Override
    public void setTint() {
        if (!mIsDarkMode) return;
        if (Build.VERSION.SDK_INT >= 21) {
            setImageTintList(ColorStateList.valueOf(mTint));
            // DARKEN keeps the darker of image and tint in each channel: a 0x80 gray tint turns
            // white pixels to 0x80 and leaves black pixels black.
            setImageTintMode(PorterDuff.Mode.DARKEN);
        } else {
            Drawable wrapDrawable = DrawableCompat.wrap(getDrawable());
            DrawableCompat.setTint(wrapDrawable, mTint);
            setImageDrawable(wrapDrawable);
        }
    }

    /**
     * 设置夜间色调
     */
    public void setTint(int tint) {
        this.mTint = tint;
        setTint();
    }
}
