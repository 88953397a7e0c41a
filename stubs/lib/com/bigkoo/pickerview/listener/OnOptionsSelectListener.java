/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): called with the chosen index of each
 * column when the options picker is confirmed. v is the confirm button.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
