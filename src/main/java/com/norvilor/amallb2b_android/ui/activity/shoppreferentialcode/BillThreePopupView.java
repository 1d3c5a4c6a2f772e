/*
 * Drop-down calendar popup that reports the day the user taps as a year-month-day string through
 * one listener field; AddPreferentialCodeActivity keeps one instance for the start date and one
 * for the end date.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.content.Context;
import android.widget.CalendarView;

import com.norvilor.amallb2b_android.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class BillThreePopupView extends PartShadowPopupView {

    public interface onSendBillThreeListener{
        void sendBillThree( String time);
    }
    public onSendBillThreeListener BillThreeListener;
    public void setSendBillThreeListener(onSendBillThreeListener BillThreeListener){
        this.BillThreeListener = BillThreeListener;
    }
    public BillThreePopupView(Context context) {
        super(context);

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        CalendarView calendarView = findViewById(R.id.calendarView);
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // CalendarView months count from 0, hence month+1. No zero padding is added, so
                // month index 0 with day 7 gives "-1-7" after the year. The listener must be set
                // before a day is tapped.
                BillThreeListener.sendBillThree(year+"-"+(month+1)+"-"+dayOfMonth);
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bill_three_popup;
    }


}
