/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): an options picker of one to three
 * linked columns, shown as a dialog of framework NumberPickers. The second column lists the
 * children of the item chosen in the first, the third those of the second. An item's text is its
 * getPickerViewText() when it is an IPickerViewData, else its toString().
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final int mTitleSize;
    private CharSequence mTitle;
    private List<T> mOptions1 = Collections.emptyList();
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private int mSelect1;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int titleSize) {
        mContext = context;
        mListener = listener;
        mTitleSize = titleSize;
    }

    public void setTitleText(String title) {
        mTitle = title;
    }

    /**
     * The index first chosen in the first column when the picker shows.
     */
    public void setSelectOptions(int option1) {
        mSelect1 = option1;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1 != null ? options1 : Collections.emptyList();
        mOptions2 = options2;
        mOptions3 = options3;
    }

    public void show() {
        LinearLayout columns = new LinearLayout(mContext);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        columns.setGravity(Gravity.CENTER);
        NumberPicker picker1 = addColumn(columns);
        NumberPicker picker2 = mOptions2 != null ? addColumn(columns) : null;
        NumberPicker picker3 = mOptions3 != null ? addColumn(columns) : null;

        fill(picker1, mOptions1, mSelect1);
        refreshLinked(picker1, picker2, picker3);
        picker1.setOnValueChangedListener((p, oldVal, newVal) -> refreshLinked(picker1, picker2, picker3));
        if (picker2 != null) {
            picker2.setOnValueChangedListener((p, oldVal, newVal) -> refreshLinked(picker1, picker2, picker3));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setView(columns)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> {
                    mSelect1 = picker1.getValue();
                    if (mListener != null) {
                        mListener.onOptionsSelect(picker1.getValue(),
                                picker2 != null ? picker2.getValue() : 0,
                                picker3 != null ? picker3.getValue() : 0,
                                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
                    }
                });
        if (mTitle != null) {
            TextView title = new TextView(mContext);
            title.setText(mTitle);
            title.setGravity(Gravity.CENTER);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    mContext.getResources().getDisplayMetrics());
            title.setPadding(padding, padding, padding, 0);
            if (mTitleSize > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleSize);
            }
            builder.setCustomTitle(title);
        }
        builder.show();
    }

    private NumberPicker addColumn(LinearLayout columns) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        columns.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /**
     * The second and third columns follow the items chosen before them.
     */
    private void refreshLinked(NumberPicker picker1, NumberPicker picker2, NumberPicker picker3) {
        int index1 = picker1.getValue();
        if (picker2 != null) {
            fill(picker2, itemAt(mOptions2, index1), picker2.getValue());
        }
        if (picker3 != null) {
            List<List<T>> third = itemAt(mOptions3, index1);
            fill(picker3, itemAt(third, picker2 != null ? picker2.getValue() : 0), picker3.getValue());
        }
    }

    private static <E> E itemAt(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void fill(NumberPicker picker, List<T> items, int selected) {
        int count = items != null ? items.size() : 0;
        String[] texts = new String[Math.max(1, count)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        picker.setWrapSelectorWheel(false);
    }
}
