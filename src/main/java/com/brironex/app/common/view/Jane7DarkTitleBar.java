/*
 * Applies night-style background, colors, icons and divider color to a TitleBar, taken from XML
 * attributes or from code. Whether dark mode applies is read from CommonUtils once, at
 * construction. Every private setDark* helper checks that flag, so nothing changes in light mode,
 * while the public setters still store their value. XML values are read in initAttrs only by the
 * two- and three-argument constructors. Each styleable index that is set is stored in its field
 * and passed straight to the matching TitleBar setter.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;

/**
 * 夜间模式TitleBar
 */
public class Jane7DarkTitleBar extends TitleBar {
    private Context mContext;
    /**
     * Fixed at construction, so a later change of the app's mode does not reach a bar that already
     * exists.
     */
    private boolean mIsDarkMode = false;
    private int mBarDarkBg; //标题栏背景色
    private int mBarTitleColor; //标题颜色
    private int mBarLeftIcon; //左边图标
    private int mBarRightIcon; //右边图标
    private int mBarLineColor; //分割线颜色
    private int mBarLeftColor; //左边文字颜色
    private int mBarRightColor; //右边文字颜色


    /**
     * Bars created in code only read the mode flag and apply no attributes, so their dark values
     * must come from the public setters.
     */
    public Jane7DarkTitleBar(Context context) {
        super(context);
        mContext = context;
        mIsDarkMode = CommonUtils.isDarkMode();
    }

    public Jane7DarkTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initAttrs(attrs);
    }

    public Jane7DarkTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttrs(attrs);
    }


    private void initAttrs(AttributeSet attrs) {
        mIsDarkMode = CommonUtils.isDarkMode();
        // Returning before obtainStyledAttributes means no TypedArray exists on this path and none
        // needs recycling.
        if (attrs == null || !mIsDarkMode)
            return;
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.Jane7DarkTitleBar);
        // Each index is applied only when the XML sets it, otherwise the TitleBar keeps its own
        // value. Index 0 is a resource id for setBackgroundResource, 6 is the title color, 2 and 5
        // are left and right icon resource ids, 1 and 4 are left and right text colors, and 3 is
        // the divider color.
        if (typedArray.hasValue(0)) {
            mBarDarkBg = typedArray.getResourceId(0, -1);
            setDarkBg();
        }
        if (typedArray.hasValue(6)) {
            mBarTitleColor = typedArray.getColor(6, getResources().getColor(R.color.color_ee));
            setDarkTitleColor();
        }
        if (typedArray.hasValue(2)) {
            mBarLeftIcon = typedArray.getResourceId(2, -1);
            setDarkLeftIcon();
        }
        if (typedArray.hasValue(1)) {
            mBarLeftColor = typedArray.getColor(1, -1);
            setDarkLeftColor();
        }
        if (typedArray.hasValue(5)) {
            mBarRightIcon = typedArray.getResourceId(5, -1);
            setDarkRightIcon();
        }
        if (typedArray.hasValue(4)) {
            mBarRightColor = typedArray.getColor(4, -1);
            setDarkRightColor();
        }
        if (typedArray.hasValue(3)) {
            mBarLineColor = typedArray.getColor(3, getResources().getColor(R.color.ee_10));
            setDarkLineColor();
        }
        // Must follow all reads, because values cannot be read from a recycled array.
        typedArray.recycle();
    }

    /**
     * 设置标题栏背景
     */
    private void setDarkBg() {
        if (!mIsDarkMode) return; //如果不是夜间模式，直接返回
        setBackgroundResource(mBarDarkBg);
    }


    /**
     * 设置标题颜色
     */
    private void setDarkTitleColor() {
        if (!mIsDarkMode) return; //如果不是夜间模式，直接返回
        setTitleColor(mBarTitleColor);
    }

    /**
     * 分割线颜色
     */
    private void setDarkLineColor() {
        if (!mIsDarkMode) return; //如果不是夜间模式，直接返回
        setLineColor(mBarLineColor);
    }

    /**
     * 左边文字颜色
     */
    private void setDarkLeftColor() {
        if (!mIsDarkMode) return; //如果不是夜间模式，直接返回
        setLeftColor(mBarLeftColor);
    }

    /**
     * 左边图标
     */
    private void setDarkLeftIcon() {
        if (!mIsDarkMode) return; //如果不是夜间模式，直接返回
        setLeftIcon(mBarLeftIcon);
    }

    /**
     * 右边文字颜色
     */
    private void setDarkRightColor() {
        if (!mIsDarkMode) return; //如果不是夜间模式，直接返回
        setRightColor(mBarRightColor);
    }

    /**
     * 右边图标
     */
    private void setDarkRightIcon() {
        if (!mIsDarkMode) return; //如果不是夜间模式，直接返回
        setRightIcon(mBarRightIcon);
    }


    //对外暴露接口
    public void setDarkBg(int barDarkBg) {
        mBarDarkBg = barDarkBg;
        setDarkBg();
    }

    public void setDarkTitleColor(int barTitleColor) {
        mBarTitleColor = barTitleColor;
        setDarkTitleColor();
    }

    public void setDarkLeftIcon(int leftIcon) {
        mBarLeftIcon = leftIcon;
        setDarkLeftIcon();
    }


}
