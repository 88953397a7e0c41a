/*
 * Text view that, when CommonUtils.isDarkMode() is true at construction, applies night-mode text
 * color, hint color, background, a color-state text color and a start or end icon from its XML
 * attributes. The flag is read in the constructors, and each private apply method returns early
 * without it. The order of reads in initAttrs decides which value wins where two apply methods
 * touch the same property. Public setters exist only for the plain color, the hint color and the
 * background; each stores the value and reuses the guarded apply path.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;

public class Jane7DarkTextView extends AppCompatTextView {

    private Context mContext;//上下文
    private boolean mIsDarkMode = false;//是否是夜间模式

    private int mFontDarkColor;//夜间模式下字体颜色
    private int mFontDarkHintColor;//夜间模式下提示字体颜色
    /**
     * A color-state list, so it can give different text colors per state such as selected or
     * pressed, unlike the single int above.
     */
    private ColorStateList mFontDarkSelectColor;//夜间模式下选择字体颜色
    private int mFontDarkBg;//夜间模式下背景
    /**
     * Drawable resource id shown at the left; see setDrawableEnd for how the two icons interact.
     */
    private int mDrawableStart;//图标在前
    private int mDrawableEnd;//图标在后

    public Jane7DarkTextView(Context context) {
        super(context);
        mContext = context;
        // No attributes here, so the icons and the color-state list are never set on a code-built
        // view.
        mIsDarkMode = CommonUtils.isDarkMode();
    }

    public Jane7DarkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        this.initAttrs(attrs);
    }

    public Jane7DarkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.Jane7DarkTextView);

            if (typedArray.hasValue(1)){
                // Falls back to R.color.color_ee only when index 1 is present but not a color.
                mFontDarkColor = typedArray.getColor(1, getResources().getColor(R.color.color_ee));
                this.setFontColor();
            }

            if (typedArray.hasValue(5)){
                mFontDarkHintColor = typedArray.getColor(5, getResources().getColor(R.color.ee_50));
                this.setFontHintColor();
            }

            if (typedArray.hasValue(0)){
                // Uses 0 as the fallback id, where the other views in this package use -1.
                mFontDarkBg = typedArray.getResourceId(0,0);
                this.setFontBg();
            }

            // Read after the plain color, so when both index 1 and index 2 are set the color-state
            // list replaces the single text color.
            if (typedArray.hasValue(2)){
                mFontDarkSelectColor = typedArray.getColorStateList(2);
                this.setFontColorSelect();
            }

            // The start icon is applied before the end icon; see the note at index 3.
            if (typedArray.hasValue(4)){
                mDrawableStart = typedArray.getResourceId(4,0);
                this.setDrawableStart();
            }

            // Applied last: each icon call passes null for the other sides, so if both index 4 and
            // index 3 are set, the end icon call clears the start icon and only the end icon
            // stays.
            if (typedArray.hasValue(3)){
                mDrawableEnd = typedArray.getResourceId(3,0);
                this.setDrawableEnd();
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
     * 夜间模式设置提示字体颜色
     */
    private void setFontHintColor(){
        if (!mIsDarkMode){
            return;
        }
        this.setHintTextColor(mFontDarkHintColor);
    }

    /**
     * 夜间模式下设置选择字体颜色
     */
    private void setFontColorSelect(){
        if (!mIsDarkMode){
            return;
        }

        // Calls the ColorStateList overload of setTextColor, so state colors follow the view's
        // state.
        this.setTextColor(mFontDarkSelectColor);
    }

    /**
     * 夜间模式设置背景
     */
    private void setFontBg(){
        if (!mIsDarkMode){
            return;
        }
        this.setBackgroundResource(mFontDarkBg);
    }

    /**
     * 夜间模式设置图标在前
     */
    private void setDrawableStart(){
        if (!mIsDarkMode){
            return;
        }

        Drawable drawable = getContext().getResources().getDrawable(mDrawableStart);
        // Bounds are set to the drawable's minimum width and height, because setCompoundDrawables
        // draws at the bounds it is given.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        // Puts the icon on the left and clears the top, right and bottom drawables.
        setCompoundDrawables(drawable,null,null,null);
    }

    /**
     * 夜间模式设置图标在后
     */
    private void setDrawableEnd(){
        if (!mIsDarkMode){
            return;
        }

        Drawable drawable = getContext().getResources().getDrawable(mDrawableEnd);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        // Puts the icon on the right and clears the left, top and bottom drawables, including any
        // start icon set before.
        setCompoundDrawables(null,null,drawable,null);
    }

    /**
     * 设置字体颜色
     * @param color
     */
    public void setDarkColor(int color){
        this.mFontDarkColor = color;
        this.setFontColor();
    }

    /**
     * 设置提示字体颜色
     * @param color
     */
    public void setDarkHintColor(int color){
        this.mFontDarkHintColor = color;
        this.setFontHintColor();
    }

    /**
     * 设置背景
     * @param bg
     */
    public void setDarkBg(int bg){
        this.mFontDarkBg = bg;
        this.setFontBg();
    }
}
