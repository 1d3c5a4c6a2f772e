/*
 * Converts dp to pixels with the display density through TypedValue, dropping the fraction: 10.7
 * px becomes 10.
 */
package com.norvilor.amallb2b_android.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp to pixels.
 */
public class DimenUtil {

    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
