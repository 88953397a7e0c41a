/*
 * A plain View whose background switches to a night resource when the app was in dark mode at
 * construction. The resource comes from styleable index 0 in XML, or is given later through
 * setDarkViewBg.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;

/**
 * 夜间模式View
 */
public class Jane7DarkView extends View {
    private Context mContext;
    private boolean mIsDarkMode = false;
    private int mViewDarkBg; //view背景

    public Jane7DarkView(Context context) {
        super(context);
        this.mContext = context;
        mIsDarkMode = CommonUtils.isDarkMode();
    }

    public Jane7DarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initAttrs(attrs);
    }

    public Jane7DarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        mIsDarkMode = CommonUtils.isDarkMode();
        // Without attributes, or outside dark mode, the view keeps its normal background and no
        // TypedArray is obtained.
        if (attrs == null || !mIsDarkMode)
            return;
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.Jane7DarkView);
        if (typedArray.hasValue(0)) {
            mViewDarkBg = typedArray.getResourceId(0, -1);
            setDarkViewBg();
        }

        typedArray.recycle();
    }

    /**
     * 设置view背景
     */
    private void setDarkViewBg() {
        if (!mIsDarkMode) return; //如果不是夜间模式，直接返回
        setBackgroundResource(mViewDarkBg);
    }


    /**
     * 设置view背景
     */
    public void setDarkViewBg(int viewBg) {
        mViewDarkBg = viewBg;
        setDarkViewBg();
    }
}
