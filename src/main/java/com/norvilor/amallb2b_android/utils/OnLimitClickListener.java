package com.norvilor.amallb2b_android.utils;

import android.view.View;

/**
 * A click that OnLimitClickHelper lets through.
 */
public interface OnLimitClickListener {
    void onClick(View v);
}
