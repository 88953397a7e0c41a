/*
 * Constraint layout that puts in a night-mode background from its XML attributes when
 * CommonUtils.isDarkMode() is true at construction. The flag is read in the constructors, and the
 * private apply method returns early without it, so in day mode the public setter only records the
 * id and leaves the background unchanged.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;

public class Jane7DarkConstraintLayout extends ConstraintLayout {

    private Context mContext;//上下文
    private boolean mIsDarkMode = false;//是否是夜间模式

    private int mConsDarkBg;//夜间模式下背景

    public Jane7DarkConstraintLayout(Context context) {
        super(context);
        mContext = context;
        // No attribute parsing here; the layout keeps its own background until setDarkBg(int) is
        // called in night mode.
        mIsDarkMode = CommonUtils.isDarkMode();
    }

    public Jane7DarkConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initAttrs(attrs);
    }

    public Jane7DarkConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // With null attrs or in day mode the styled array is never obtained, so the normal XML
        // background stays.
        if (attrs != null && mIsDarkMode){
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.Jane7DarkConstraintLayout);
            if (typedArray.hasValue(0)){
                // -1 is returned only when index 0 is present but is not a resource reference.
                mConsDarkBg = typedArray.getResourceId(0,-1);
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
        this.setBackgroundResource(mConsDarkBg);
    }

    /**
     * 设置背景图
     * @param bg
     */
    public void setDarkBg(int bg){
        this.mConsDarkBg = bg;
        this.setDarkBg();
    }
}
