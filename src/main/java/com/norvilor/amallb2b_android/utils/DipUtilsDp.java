/*
 * Rounds dp times density to the nearest pixel: 3 dp at density 2.5 gives 8.
 */
package com.norvilor.amallb2b_android.utils;

import android.content.Context;

/**
 * dp to pixels.
 */
public class DipUtilsDp {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
