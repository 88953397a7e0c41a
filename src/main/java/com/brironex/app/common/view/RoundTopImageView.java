/*
 * An AppCompatImageView that clips its image to a rectangle with the top two corners rounded and
 * the bottom corners square. In dark mode it can swap in a night tint, background and image
 * source, taken from XML or applied by calling the public setters. Whether dark mode applies is
 * read once, at construction, and each setter checks that flag and does nothing otherwise.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;

/**
 * 仅是顶部圆角
 */
public class RoundTopImageView extends AppCompatImageView {

    /**
     * Stays 0, which gives square corners, unless styleable index 3 is set.
     */
    float default_radius;
    int mTint;
    float width, height;
    int mIvDarkBg;  //背景
    int mIvDarkSrc;  //资源

    private boolean mIsDarkMode = false;

    public RoundTopImageView(Context context) {
        this(context, null);
        init(context, null, 0);
    }

    public RoundTopImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // The three-argument constructor has already run init, so init runs a second time here
        // with the same attributes.
        init(context, attrs, 0);
    }

    public RoundTopImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mIsDarkMode = CommonUtils.isDarkMode();
        //低版本关闭硬件加速
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundTopImageView, defStyleAttr, 0);
        // Index 3 is the radius, 2 the tint color, 0 the background resource and 1 the image
        // resource; each is applied only if present.
        if (typedArray.hasValue(3)) {
            default_radius = typedArray.getDimensionPixelSize(3, 2);
        }

        if (typedArray.hasValue(2)) {
            mTint = typedArray.getColor(2, -1);
            setTint();
        }
        if (typedArray.hasValue(0)) {
            mIvDarkBg = typedArray.getResourceId(0, -1);
            setDarkBg();
        }
        if (typedArray.hasValue(1)) {
            mIvDarkSrc = typedArray.getResourceId(1, -1);
            setDarkSrc();
        }
        typedArray.recycle();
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
        //修剪画布为顶部圆角矩形
        if (width >= 12 && height > 12) {
            Path path = new Path();
            // Example with width 100, height 60 and radius 10: the path runs from (10,0) to
            // (90,0), curves through (100,0) to (100,10), goes straight down to (100,60), across
            // to (0,60), up to (0,10), then curves through (0,0) back to the start.
            path.moveTo(default_radius, 0);
            path.lineTo(width - default_radius, 0);
            path.quadTo(width, 0, width, default_radius);
            path.lineTo(width, height);
            path.lineTo(0, height);
            path.lineTo(0, default_radius);
            path.quadTo(0, 0, default_radius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    /**
     * 夜间色调
     */
    public void setTint() {
        if (!mIsDarkMode) return;
        if (Build.VERSION.SDK_INT >= 21) {
            setImageTintList(ColorStateList.valueOf(mTint));
            setImageTintMode(PorterDuff.Mode.DARKEN);
        } else {
            // Before API 21, the current drawable is wrapped so DrawableCompat can tint it, and is
            // then set back on the view.
            Drawable wrapDrawable = DrawableCompat.wrap(getDrawable());
            DrawableCompat.setTint(wrapDrawable, mTint);
            setImageDrawable(wrapDrawable);
        }
    }

    /**
     * 夜间背景
     */
    public void setDarkBg() {
        if (!mIsDarkMode) return;
        // If setDarkBg is called publicly and the XML never set index 0, mIvDarkBg is 0, and
        // setBackgroundResource(0) removes the background.
        setBackgroundResource(mIvDarkBg);
    }

    /**
     * 夜间资源
     */
    public void setDarkSrc() {
        if (!mIsDarkMode) return;
        setImageResource(mIvDarkSrc);
    }
}
