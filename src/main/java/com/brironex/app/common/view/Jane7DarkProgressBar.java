/*
 * Progress bar that, in night mode as reported by CommonUtils.isDarkMode() at construction,
 * replaces its progress drawable with one loaded from a resource id given in XML or through the
 * public setter. The new drawable takes the bounds of the current progress drawable, so it draws
 * at the same size before the next layout. Like the other views here, every apply step returns
 * early in day mode.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;

public class Jane7DarkProgressBar extends ProgressBar {

    private Context mContext;//上下文
    private boolean mIsDarkMode = false;//是否是夜间模式

    private int mProDarkBg;//夜间模式下进度条图

    public Jane7DarkProgressBar(Context context) {
        super(context);
        mContext = context;
        // No attributes here; the drawable changes only when setDarkBg(int) is called in night
        // mode.
        mIsDarkMode = CommonUtils.isDarkMode();
    }

    public Jane7DarkProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        this.initAttrs(attrs);
    }

    public Jane7DarkProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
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
        if (attrs != null && mIsDarkMode){
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs,R.styleable.Jane7DarkProgressBar);
            if (typedArray.hasValue(0)){
                mProDarkBg = typedArray.getResourceId(0,-1);
                this.setDarkBg();
            }
            typedArray.recycle();
        }
    }

    /**
     * 夜间模式设置进度条图
     */
    private void setDarkBg(){
        if (!mIsDarkMode){
            return;
        }

        // The id is loaded through Resources and the bounds are copied from getProgressDrawable(),
        // so a progress drawable must already be set; the id must name a real drawable.
        Drawable drawable = getResources().getDrawable(mProDarkBg);
        drawable.setBounds(this.getProgressDrawable().getBounds());
        // This replaces the progress drawable, not the view background, despite the field name.
        this.setProgressDrawable(drawable);
    }

    /**
     * 设置进度条图
     * @param bg
     */
    public void setDarkBg(int bg){
        this.mProDarkBg = bg;
        this.setDarkBg();
    }
}
