/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): builds an OptionsPickerView. The
 * picker is a dialog of framework NumberPickers, so the wheel's looks (text size, visible item
 * count, line spacing) are accepted and left to the framework.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private int mTitleSize;
    private int mSelectOption;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * The title's text size in sp.
     */
    public OptionsPickerBuilder setTitleSize(int titleSize) {
        mTitleSize = titleSize;
        return this;
    }

    /**
     * Ignored here, as are the visible item count and line spacing below, whereas the library's
     * builder applies all three to its wheels.
     */
    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        return this;
    }

    /**
     * The index first chosen in the first column.
     */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        mSelectOption = option1;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        OptionsPickerView<T> view = new OptionsPickerView<>(mContext, mListener, mTitleSize);
        view.setSelectOptions(mSelectOption);
        return view;
    }
}
