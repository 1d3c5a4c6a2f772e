/*
 * Small working replacement for the qqtheme WheelPicker DatePicker (cn.qqtheme.framework.picker),
 * which no registry serves, in its year-month mode (the only one the app uses): show() opens a
 * dialog with a year and a month wheel within the set range, and its OK button reports the year
 * and the two-digit month ("2019", "03").
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

public class DatePicker {
    public static final int YEAR_MONTH = 1;
    private final Activity activity;
    private int gravity = Gravity.BOTTOM;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int startYear = 1970, startMonth = 1, endYear = 2100, endMonth = 12;
    private int selectedYear = -1, selectedMonth = 1;
    private OnDatePickListener listener;

    public interface OnDatePickListener {
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    /**
     * The mode argument is ignored, so no day wheel is ever built here, whereas the library's
     * year-month-day mode adds one.
     */
    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getScreenHeightPixels() {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
    }

    public void setSelectedItem(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        final NumberPicker year = new NumberPicker(activity);
        final NumberPicker month = new NumberPicker(activity);
        year.setMinValue(startYear);
        year.setMaxValue(endYear);
        year.setValue(Math.max(startYear, Math.min(endYear, selectedYear < 0 ? startYear : selectedYear)));
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(selectedMonth);
        monthRange(year.getValue(), month);
        year.setOnValueChangedListener((p, oldVal, newVal) -> monthRange(newVal, month));
        wheels.addView(year);
        wheels.addView(month);
        root.addView(wheels);
        // A single OK button under the wheels is the only control added; the library's confirm top
        // bar with cancel and submit buttons is not built.
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener instanceof OnYearMonthPickListener) {
                ((OnYearMonthPickListener) listener).onDatePicked(String.valueOf(year.getValue()),
                        String.format(Locale.US, "%02d", month.getValue()));
            }
        });
        root.addView(ok);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    private void monthRange(int year, NumberPicker month) {
        int value = month.getValue();
        month.setMaxValue(12);
        month.setMinValue(year == startYear ? startMonth : 1);
        month.setMaxValue(year == endYear ? endMonth : 12);
        month.setValue(Math.max(month.getMinValue(), Math.min(month.getMaxValue(), value)));
    }
}
