/*
 * Plain stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves and which
 * needs JPush's push service. The device never registers: getRegistrationID gives "" (as the SDK
 * does before registration), and init, debug mode and alias calls do nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
