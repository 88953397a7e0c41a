/*
 * Linear layout that, when CommonUtils.isDarkMode() is true at construction, replaces its
 * background with a night-mode resource taken from its XML attributes. The flag is read in the
 * constructors, and the private apply method returns early without it, so in day mode the public
 * setter only stores the id and leaves the view unchanged.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;

public class Jane7DarkLinearLayout extends LinearLayout {

    private Context mContext;//上下文
    private boolean mIsDarkMode = false;//是否是夜间模式

    private int mFontDarkBg;//夜间模式下背景
    public Jane7DarkLinearLayout(Context context) {
        super(context);
        mContext = context;
        // No attribute parsing; a code-built layout is styled only through setDarkBg(int).
        mIsDarkMode = CommonUtils.isDarkMode();
    }

    public Jane7DarkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initAttrs(attrs);
    }

    public Jane7DarkLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttrs(attrs);
    }

    /**
     * 解析自定义属性
     * @param attrs
     */
    private void initAttrs(AttributeSet attrs){
        mIsDarkMode = CommonUtils.isDarkMode();
        // Null attrs or day mode skip the styled-array read entirely.
        if (attrs != null && mIsDarkMode){
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.Jane7DarkLinearLayout);
            if (typedArray.hasValue(0)){
                // -1 is returned only if index 0 is present but is not a resource reference.
                mFontDarkBg = typedArray.getResourceId(0,-1);
                this.setDarkBg();
            }
            typedArray.recycle();
        }
    }

    /**
     *  夜间模式设置背景图
     */
    private void setDarkBg(){
        if (!mIsDarkMode){
            return;
        }
        this.setBackgroundResource(mFontDarkBg);
    }

    /**
     * 设置背景图
     * @param bg
     */
    public void setDarkBg(int bg){
        this.mFontDarkBg = bg;
        this.setDarkBg();
    }
}
