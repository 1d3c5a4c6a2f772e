package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Countdown of a group buy or a payment deadline: addTime(seconds) then start() shows the tip
 * text and the remaining time as HH:MM:SS, one tick a second, down to 00:00:00.
 */
public class RushBuyCountDownTimerView extends AppCompatTextView {

    private long seconds;
    private String tipText = "";
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            show();
            if (seconds > 0) {
                seconds--;
                postDelayed(this, 1000);
            }
        }
    };

    public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTime(long seconds) {
        this.seconds += seconds;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        show();
    }

    public void setBgColo() {
        setBackgroundColor(Color.parseColor("#FFF3E0"));
    }

    public void start() {
        removeCallbacks(tick);
        tick.run();
    }

    private void show() {
        setText(tipText + String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
