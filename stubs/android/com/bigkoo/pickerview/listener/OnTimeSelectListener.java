/*
 * Part of the small Android-PickerView replacement (see builder/TimePickerBuilder.java).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
