package com.norvilor.amallb2b_android.utils;

import android.view.View;

/**
 * Click listener that drops repeated clicks: a click less than a second after the last one
 * passed on is ignored, so a double tap submits once.
 */
public class OnLimitClickHelper implements View.OnClickListener {

    private static final long LIMIT_TIME = 1000;
    private final OnLimitClickListener listener;
    private long lastClickTime;

    public OnLimitClickHelper(OnLimitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= LIMIT_TIME) {
            lastClickTime = now;
            listener.onClick(v);
        }
    }
}
