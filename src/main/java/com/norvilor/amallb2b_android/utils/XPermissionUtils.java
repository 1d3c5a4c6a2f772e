package com.norvilor.amallb2b_android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Runtime permissions. requestPermissions reports at once when everything is already granted;
 * otherwise it asks the system, and the screen's onRequestPermissionsResult must pass the answer
 * to {@link #onRequestPermissionsResult}, which calls the listener kept under that request code
 * (once; a second forward of the same answer does nothing).
 */
public class XPermissionUtils {

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    private static final SparseArray<OnPermissionListener> listeners = new SparseArray<>();

    /** context should be an Activity; from a plain Context nothing can be asked, only checked. */
    public static void requestPermissions(Context context, int requestCode, String[] permissions, OnPermissionListener listener) {
        if (allGranted(context, permissions)) {
            listener.onPermissionGranted();
        } else if (context instanceof Activity) {
            listeners.put(requestCode, listener);
            ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
        } else {
            listener.onPermissionDenied();
        }
    }

    public static void requestPermissions(Fragment fragment, int requestCode, String[] permissions, OnPermissionListener listener) {
        if (allGranted(fragment.requireContext(), permissions)) {
            listener.onPermissionGranted();
        } else {
            listeners.put(requestCode, listener);
            fragment.requestPermissions(permissions, requestCode);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        OnPermissionListener listener = listeners.get(requestCode);
        if (listener == null) {
            return;
        }
        listeners.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
