/*
 * Part of the small Android-PickerView replacement (see com.bigkoo.pickerview.builder.TimePickerBuilder).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
