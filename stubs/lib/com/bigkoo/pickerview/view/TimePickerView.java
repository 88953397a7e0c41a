/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): a date picker shown with the
 * framework's DatePickerDialog inside the given range, followed by a TimePickerDialog when hours
 * or minutes are picked too. The confirmed date goes to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final boolean[] mType;
    private final Calendar mStartDate;
    private final Calendar mEndDate;
    private final Calendar mDate;
    private final String mTitle;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar startDate, Calendar endDate, Calendar date, String title) {
        mContext = context;
        mListener = listener;
        mType = type;
        mStartDate = startDate;
        mEndDate = endDate;
        mDate = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        mTitle = title;
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            mDate.set(year, month, dayOfMonth);
            // Only the hour and minute flags are read here: the date dialog always picks year,
            // month and day, and seconds are never picked, whereas the library's picker shows just
            // the columns the type turns on.
            boolean pickTime = mType != null && mType.length > 4 && (mType[3] || mType[4]);
            if (pickTime) {
                new TimePickerDialog(mContext, (timeView, hourOfDay, minute) -> {
                    mDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    mDate.set(Calendar.MINUTE, minute);
                    select();
                }, mDate.get(Calendar.HOUR_OF_DAY), mDate.get(Calendar.MINUTE), true).show();
            } else {
                select();
            }
        }, mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        if (mStartDate != null) {
            dialog.getDatePicker().setMinDate(mStartDate.getTimeInMillis());
        }
        if (mEndDate != null) {
            dialog.getDatePicker().setMaxDate(mEndDate.getTimeInMillis());
        }
        if (mTitle != null) {
            dialog.setTitle(mTitle);
        }
        dialog.show();
    }

    private void select() {
        if (mListener != null) {
            mListener.onTimeSelect(mDate.getTime(), null);
        }
    }
}
