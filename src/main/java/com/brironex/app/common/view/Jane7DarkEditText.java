/*
 * Edit text that, in night mode as reported by CommonUtils.isDarkMode() at construction, applies a
 * dark text color, hint color and background from its XML attributes. Each value has a field, a
 * guarded private apply method and a public setter that stores and then applies it, so setters
 * called in day mode only record values without changing the view. Both XML constructors call
 * initAttrs after super, so the base styling is already in place and the dark values override it.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;

public class Jane7DarkEditText extends AppCompatEditText {

    private Context mContext;//上下文
    private boolean mIsDarkMode = false;//是否是夜间模式

    private int mEtDarkColor;//夜间模式下字体颜色
    private int mEtDarkHintColor;//夜间模式下提示字体颜色
    private int mEtDarkBg;//夜间模式下背景

    public Jane7DarkEditText(Context context) {
        super(context);
        mContext = context;
        // Code-built instances skip attribute parsing; dark styling then comes only from the
        // public setters.
        mIsDarkMode = CommonUtils.isDarkMode();
    }

    public Jane7DarkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        this.initAttrs(attrs);
    }

    public Jane7DarkEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        this.initAttrs(attrs);
    }

    /**
     * 解析自定义属性
     * @param attrs
     */
    private void initAttrs(AttributeSet attrs){
        mIsDarkMode = CommonUtils.isDarkMode();
        // Null attrs or day mode skips every read, which leaves the normal XML colors and
        // background in place.
        if (attrs != null && mIsDarkMode){
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.Jane7DarkEditText);
            if (typedArray.hasValue(1)){
                mEtDarkColor = typedArray.getColor(1,getResources().getColor(R.color.color_ee));
                this.setFontColor();
            }

            if (typedArray.hasValue(2)){
                // The hint color falls back to R.color.ee_50, which is separate from the
                // R.color.color_ee fallback used for the text color.
                mEtDarkHintColor = typedArray.getColor(2,getResources().getColor(R.color.ee_50));
                this.setFontHintColor();
            }

            if (typedArray.hasValue(0)){
                // The background id comes from index 0 and is applied after the two colors.
                mEtDarkBg = typedArray.getResourceId(0,-1);
                this.setDarkBg();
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
        this.setTextColor(mEtDarkColor);
    }

    /**
     * 夜间模式设置提示字体颜色
     */
    private void setFontHintColor(){
        if (!mIsDarkMode){
            return;
        }
        this.setHintTextColor(mEtDarkHintColor);
    }

    /**
     * 夜间模式设置背景图
     */
    private void setDarkBg(){
        if (!mIsDarkMode){
            return;
        }
        this.setBackgroundResource(mEtDarkBg);
    }

    /**
     * 设置字体色
     * @param color
     */
    public void setDarkColor(int color){
        this.mEtDarkColor = color;
        this.setFontColor();
    }

    /**
     * 设置提示字体色
     * @param color
     */
    public void setDarkHintColor(int color){
        this.mEtDarkHintColor = color;
        this.setFontHintColor();
    }

    /**
     * 设置背景
     * @param bg
     */
    public void setDarkBg(int bg){
        this.mEtDarkBg = bg;
        this.setDarkBg();
    }
}
