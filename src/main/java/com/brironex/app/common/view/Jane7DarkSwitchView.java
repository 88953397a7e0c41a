/*
 * Switch that, when CommonUtils.isDarkMode() is true at construction, sets a night-mode track
 * drawable from its XML attributes. The field and setters are named for a background, but the
 * value goes to setTrackResource, so only the track changes and the thumb and view background are
 * untouched. The private apply method returns early in day mode, so the public setter then only
 * stores the id.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Switch;

import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;

public class Jane7DarkSwitchView extends Switch {

    private Context mContext;//上下文
    private boolean mIsDarkMode = false;//是否是夜间模式

    private int mViewDarkBg;//夜间模式下轨道背景
    public Jane7DarkSwitchView(Context context) {
        super(context);
        mContext = context;
        // No attribute parsing; a code-built switch changes its track only through
        // setDarkViewBg(int).
        mIsDarkMode = CommonUtils.isDarkMode();
    }

    public Jane7DarkSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initAttrs(attrs);
    }

    public Jane7DarkSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
       super(context, attrs,defStyleAttr);
       mContext = context;
       initAttrs(attrs);
    }

    /**
     * 解析自定义属性
     * @param attrs
     */
    private void initAttrs(AttributeSet attrs){
        mIsDarkMode = CommonUtils.isDarkMode();
        // Null attrs or day mode skip the styled-array read, leaving the XML track in place.
        if (attrs != null && mIsDarkMode){
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.Jane7DarkSwitchView);
            if (typedArray.hasValue(0)){
                mViewDarkBg = typedArray.getResourceId(0,-1);
                this.setDarkViewBg();
            }
            typedArray.recycle();
        }
    }

    /**
     * 夜间模式设置轨道背景
     */
    private void setDarkViewBg(){
        if (!mIsDarkMode){
            return;
        }

        // The track is replaced, not the view background.
        this.setTrackResource(mViewDarkBg);
    }

    /**
     * 设置轨道背景
     * @param viewDarkBg
     */
    public void setDarkViewBg(int viewDarkBg){
        this.mViewDarkBg = viewDarkBg;
        this.setDarkViewBg();
    }
}
