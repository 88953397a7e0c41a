/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): called with the chosen date when the
 * time picker is confirmed. v is the confirm button, or null.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
