/*
 * Check box that, when CommonUtils.isDarkMode() reports night mode at construction, reads a
 * night-mode text color, background and button drawable from its XML attributes and applies them
 * at once. The mode flag is read only in the constructors, and each private apply method returns
 * early when it is false, so in day mode this class never changes the view's look. The public
 * background setter stores the new id and then goes through the same guarded apply path.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;

public class Jane7DarkCheckBox extends AppCompatCheckBox {

    private Context mContext;//上下文
    /**
     * Read only during construction; nothing in this class reads the mode again afterwards.
     */
    private boolean mIsDarkMode = false;//是否是夜间模式

    private int mFontDarkColor;//夜间模式下字体颜色
    private int mViewDarkBg;//夜间模式下背景
    private int mViewDarkBtn;//夜间模式下按钮图
    /**
     * Code-only constructor: no attributes are parsed, so the dark fields stay 0 until the public
     * setter supplies a background.
     */
    public Jane7DarkCheckBox(Context context) {
        super(context);
        mContext = context;
        mIsDarkMode = CommonUtils.isDarkMode();
    }
    public Jane7DarkCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initAttrs(attrs);
    }
    public Jane7DarkCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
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
        if (attrs != null && mIsDarkMode){
            // Obtained only when there are attributes and night mode is on; in day mode the dark
            // values in the XML are never read.
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.Jane7DarkCheckBox);

            if (typedArray.hasValue(2)){
                // R.color.color_ee is used only if index 2 is present but cannot be resolved as a
                // color, because hasValue guards the read.
                mFontDarkColor = typedArray.getColor(2, getResources().getColor(R.color.color_ee));
                this.setFontColor();
            }

            if (typedArray.hasValue(0)){
                mViewDarkBg = typedArray.getResourceId(0,-1);
                this.setDarkViewBg();
            }

            if (typedArray.hasValue(1)){
                // The button drawable is applied last, after the text color and background.
                mViewDarkBtn = typedArray.getResourceId(1,-1);
                this.setDarkViewBtn();
            }
            typedArray.recycle();
        }
    }

    /**
     * 夜间模式设置字体颜色
     */
    private void setFontColor(){
        if (!mIsDarkMode){
            return;
        }
        this.setTextColor(mFontDarkColor);
    }

    /**
     * 夜间模式设置背景图
     */
    private void setDarkViewBg(){
        if (!mIsDarkMode){
            return;
        }
        this.setBackgroundResource(mViewDarkBg);
    }

    /**
     * 夜间模式设置按钮图
     */
    private void setDarkViewBtn(){
        if (!mIsDarkMode){
            return;
        }
        this.setButtonDrawable(mViewDarkBtn);
    }

    /**
     * 设置背景
     * @param viewDarkBg
     */
    public void setDarkViewBg(int viewDarkBg){
        this.mViewDarkBg = viewDarkBg;
        this.setDarkViewBg();
    }
}
