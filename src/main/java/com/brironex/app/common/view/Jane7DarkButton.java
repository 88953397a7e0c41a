/*
 * A button that uses a dark-mode text color and background, taken from its XML attributes or set
 * later in code. They apply only if CommonUtils.isDarkMode() reported dark mode when the button
 * was built. The flag is read once per instance. In light mode the attributes are not read and the
 * setters only store their values.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;

public class Jane7DarkButton extends AppCompatButton {
    private Context mContext;
    private int mFontDarkColor;
    private int mFontDarkBg;
    private boolean mIsDarkMode = false;

    /**
     * This constructor has no attributes, so nothing dark is applied until setDarkColor or
     * setDarkBg is called.
     */
    public Jane7DarkButton(Context context) {
        super(context);
        this.mContext = context;
        mIsDarkMode = CommonUtils.isDarkMode();
    }

    public Jane7DarkButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initAttrs(attrs);
    }

    public Jane7DarkButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initAttrs(attrs);
    }

    /**
     * Returns before obtaining the TypedArray in light mode or without attributes. Otherwise index
     * 1, the color with color_ee as default, is applied before index 0, the background resource
     * id, and the array is recycled.
     */
    private void initAttrs(@Nullable AttributeSet attrs) {
        mIsDarkMode = CommonUtils.isDarkMode();
        if (attrs == null || !mIsDarkMode) {
            return;
        }
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.Jane7DarkButton);

        //索引1：黑暗模式字体颜色
        if (typedArray.hasValue(1)) {
            mFontDarkColor = typedArray.getColor(1, getResources().getColor(R.color.color_ee));
            setFontColor();
        }

        //索引0：黑暗模式背景
        if (typedArray.hasValue(0)) {
            mFontDarkBg = typedArray.getResourceId(0, 0);
            setFontBg();
        }
        typedArray.recycle();
    }

    private void setFontColor() {
        if (!mIsDarkMode) {
            return;
        }
        this.setTextColor(mFontDarkColor);
    }

    private void setFontBg() {
        if (!mIsDarkMode) {
            return;
        }
        this.setBackgroundResource(mFontDarkBg);
    }

    //代码设置黑暗模式字体颜色
    public void setDarkColor(int colorId) {
        // The value goes straight to setTextColor, so it is used as a color value, not looked up
        // as a resource.
        this.mFontDarkColor = colorId;
        setFontColor();
    }

    //代码动态设置黑暗模式背景
    public void setDarkBg(int bgId) {
        this.mFontDarkBg = bgId;
        setFontBg();
    }



}
