/*
 * Seek bar that, in night mode as reported by CommonUtils.isDarkMode() at construction, replaces
 * its progress drawable with one loaded from a resource id given in XML or through the public
 * setter. The new drawable copies the current progress drawable's bounds so its size holds until
 * the next layout. Every apply step returns early in day mode, so this class then never changes
 * the view.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;

public class Jane7DarkSeekBar extends AppCompatSeekBar {

    private Context mContext;//上下文
    private boolean mIsDarkMode = false;//是否是夜间模式

    private int mSeekDarkBg;//夜间模式下进度条图

    public Jane7DarkSeekBar(Context context) {
        super(context);
        mContext = context;
        // No attributes here; only setDarkBg(int) in night mode changes the drawable.
        mIsDarkMode = CommonUtils.isDarkMode();
    }

    public Jane7DarkSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initAttrs(attrs);
    }

    public Jane7DarkSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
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
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.Jane7DarkSeekBar);
            if (typedArray.hasValue(0)){
                mSeekDarkBg = typedArray.getResourceId(0,-1);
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
        // Loads the id through Resources and copies the bounds of the existing progress drawable,
        // so one must already be set; the id must name a real drawable.
        Drawable drawable = getResources().getDrawable(mSeekDarkBg);
        drawable.setBounds(this.getProgressDrawable().getBounds());
        // This replaces the progress (track) drawable; the thumb is left as it was.
        this.setProgressDrawable(drawable);
    }

    /**
     * 设置进度条图
     * @param bg
     */
    public void setDarkBg(int bg){
        this.mSeekDarkBg = bg;
        this.setDarkBg();
    }
}
