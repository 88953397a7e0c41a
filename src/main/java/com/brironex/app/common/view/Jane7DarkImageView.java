/*
 * Image view that, when CommonUtils.isDarkMode() is true at construction, replaces its background,
 * image and tint with night-mode values from its XML attributes. The background and image are
 * resource ids, applied through guarded private methods that the public setters also use. The tint
 * is applied after the image, so it acts on the newly set drawable. In day mode nothing changes,
 * because each apply method checks the flag read in the constructors.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;

public class Jane7DarkImageView extends AppCompatImageView {

    private Context mContext;//上下文
    private boolean mIsDarkMode = false;//是否是夜间模式

    private int mIvDarkBg;//夜间模式下背景
    private int mIvDarkSrc;//夜间模式下图标
    /**
     * A packed color value read with getColor, not a resource id like the two fields above.
     */
    private int mIvDarkTint;//夜间模式下内容图颜色


    public Jane7DarkImageView(Context context) {
        super(context);
        mContext = context;
        // No attributes here, so the stored tint stays 0 and only the background and src setters
        // can style this instance.
        mIsDarkMode = CommonUtils.isDarkMode();
    }

    public Jane7DarkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        this.initAttrs(attrs);
    }

    public Jane7DarkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs,R.styleable.Jane7DarkImageView);
            if (typedArray.hasValue(0)){
                mIvDarkBg = typedArray.getResourceId(0,-1);
                this.setDarkBg();
            }

            if (typedArray.hasValue(1)){
                mIvDarkSrc = typedArray.getResourceId(1,-1);
                this.setDarkSrc();
            }

            if (typedArray.hasValue(2)){
                // The tint is read and applied last, so when both are given it tints the src set
                // just above.
                mIvDarkTint = typedArray.getColor(2,-1);
                this.setTint();
            }
            typedArray.recycle();
        }
    }

    /**
     * 夜间模式设置背景
     */
    private void setDarkBg(){
        if (!mIsDarkMode){
            return;
        }

        this.setBackgroundResource(mIvDarkBg);
    }

    /**
     * 夜间模式设置图标
     */
    private void setDarkSrc(){
        if (!mIsDarkMode){
            return;
        }

        this.setImageResource(mIvDarkSrc);
    }

    /**
     * 夜间模式设置tint
     */
    public void setTint(){
        if (!mIsDarkMode){
            return;
        }

        if (Build.VERSION.SDK_INT >= 21){
            // On API 21 and above the stored color becomes a single-color tint list combined with
            // the image in PorterDuff DARKEN mode.
            this.setImageTintList(ColorStateList.valueOf(mIvDarkTint));
            this.setImageTintMode(PorterDuff.Mode.DARKEN);
        }else {
            // Below API 21 the current drawable is wrapped with DrawableCompat and tinted with
            // Color.TRANSPARENT, not with mIvDarkTint, then set back as the image; getDrawable()
            // must return a drawable here.
            Drawable wrappedDrawable = DrawableCompat.wrap(this.getDrawable());
            DrawableCompat.setTint(wrappedDrawable,Color.TRANSPARENT);
            this.setImageDrawable(wrappedDrawable);
        }
    }

    /**
     * 设置背景图
     * @param bg
     */
    public void setDarkBg(int bg){
        this.mIvDarkBg = bg;
        this.setDarkBg();
    }

    /**
     * 设置src图
     * @param src
     */
    public void setDarkSrc(int src){
        this.mIvDarkSrc = src;
        this.setDarkSrc();
    }
}
