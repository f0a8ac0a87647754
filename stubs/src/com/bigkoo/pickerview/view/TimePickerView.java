// Stand-in for Android-PickerView's TimePickerView: year, month and day NumberPicker columns in a Dialog.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener selectListener;
    private final OnTimeSelectChangeListener changeListener;
    private final NumberPicker year, month, day;

    public TimePickerView(Context context, OnTimeSelectListener selectListener,
                          OnTimeSelectChangeListener changeListener, View.OnClickListener cancelListener) {
        // The colours are fixed here; the library's TimePickerBuilder lets callers set them with
        // setBgColor and setOutSideColor.
        super(context, null, Color.WHITE, Color.TRANSPARENT, cancelListener);
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        Calendar today = Calendar.getInstance();
        year = addWheel(1900, 2100, this::onWheel);
        month = addWheel(1, 12, this::onWheel);
        day = addWheel(1, 31, this::onWheel);
        year.setValue(today.get(Calendar.YEAR));
        month.setValue(today.get(Calendar.MONTH) + 1);
        day.setValue(today.get(Calendar.DAY_OF_MONTH));
        readDate();
    }

    private void onWheel(NumberPicker picker, int oldVal, int newVal) {
        Date date = readDate();
        if (changeListener != null) {
            changeListener.onTimeSelectChanged(date);
        }
    }

    /** Fits the day wheel to the chosen month, then reads the date at midnight. */
    private Date readDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, day.getValue());
        return calendar.getTime();
    }

    @Override
    protected void onSubmit(View clickView) {
        selectListener.onTimeSelect(readDate(), clickView);
    }
}
