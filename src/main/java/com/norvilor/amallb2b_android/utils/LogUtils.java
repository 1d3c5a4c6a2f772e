/*
 * Writes error-level log lines under a fixed tag or a given one; several messages are joined into
 * one array text.
 */
package com.norvilor.amallb2b_android.utils;

import android.util.Log;

/**
 * Debug log under one tag.
 */
public class LogUtils {

    private static final String TAG = "amallb2b";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object... msgs) {
        Log.e(tag, msgs.length == 1 ? String.valueOf(msgs[0]) : java.util.Arrays.toString(msgs));
    }
}
