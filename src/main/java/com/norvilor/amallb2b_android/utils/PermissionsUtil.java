/*
 * Checks each permission first and reports true at once when all are held. Otherwise it registers
 * a one-off launcher on the activity's result registry, launches the system request and reports
 * the combined answer from the callback.
 */
package com.norvilor.amallb2b_android.utils;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * Asks for a set of runtime permissions and reports once: true when all were granted.
 */
public class PermissionsUtil {

    public static void requestPermissionList(ComponentActivity activity, final Consumer<Boolean> result, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            // An empty permission list leaves this true, so it reports granted without asking.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            accept(result, true);
            return;
        }
        // This one-element holder lets the callback unregister the launcher, which is created
        // after the callback.
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // System.nanoTime gives each call its own registry key, so separate requests do not share
        // a callback.
        ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(
                "PermissionsUtil" + System.nanoTime(), new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> grants) {
                        launcher[0].unregister();
                        // An empty answer map counts as denied, and any false entry denies the
                        // whole request.
                        accept(result, !grants.isEmpty() && !grants.containsValue(false));
                    }
                });
        launcher[0] = request;
        request.launch(permissions);
    }

    private static void accept(Consumer<Boolean> result, boolean granted) {
        // Consumer.accept declares Exception, so a checked failure is rethrown unchecked.
        try {
            result.accept(granted);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
