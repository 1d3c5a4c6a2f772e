/*
 * Static helpers built on Android system services: a network check through the application
 * context, copying to the clipboard, opening the dialler, testing whether a package is installed,
 * and a click debounce that shares one timestamp across all callers.
 */
package com.norvilor.amallb2b_android.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.norvilor.amallb2b_android.App;

/**
 * Small common helpers: network state, clipboard, dialling, installed-package check, and a guard
 * against double clicks.
 */
public class CommenUtil {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as disconnected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void makecall(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a context that is not an activity start the dialler.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean checkPackInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives false rather than an exception.
            return false;
        }
    }

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The timestamp is updated on every call, fast or not: clicks at t, t+600 and t+1200 ms,
        // with no click shortly before t, give false, true, true, because each one falls within
        // 1000 ms of the one before.
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return fast;
    }
}
