/*
 * Part of the Umeng share stand-in (see com.umeng.socialize.ShareAction): the SDK's log helper, writing to the
 * Android log.
 */
package com.umeng.socialize.utils;

public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
