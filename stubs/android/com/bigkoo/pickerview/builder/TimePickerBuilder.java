/*
 * Small working replacement for Android-PickerView's time picker (com.bigkoo.pickerview), which no
 * registry serves: the builder for TimePickerView, a plain date picker dialog.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date;
    private Calendar start;
    private Calendar end;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which of year, month, day, hour, minute, second to offer; the dialog offers the date. */
    public TimePickerBuilder setType(boolean[] type) { return this; }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) { return this; }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        start = startDate;
        end = endDate;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) { return this; }

    public TimePickerView build() {
        return new TimePickerView(context, listener, date, start, end);
    }
}
