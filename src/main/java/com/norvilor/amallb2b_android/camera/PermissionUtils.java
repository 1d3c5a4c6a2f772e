/*
 * Requests Android runtime permissions through AndPermission and reports the result to a
 * PermissionListener. Both overloads follow the same path. On API levels above LOLLIPOP_MR1,
 * permissions that are not already held start a runtime request. That request's rationale step
 * continues at once, and its grant or denial calls onSuccess or onFailed. In every other case
 * onSuccess is called synchronously, before the method returns.
 */
package com.norvilor.amallb2b_android.camera;

import android.content.Context;
import android.os.Build;

import com.yanzhenjie.permission.AndPermission;

/**
 * 权限工具类
 */
public class PermissionUtils {
    /**
     * This overload takes the permissions as arrays and passes them all to a single check and
     * request.
     */
    public static void applicationPermissions(Context context, PermissionListener listener,
                                              String[]... strings) {
        // Runtime permission prompts only exist above LOLLIPOP_MR1, so older devices are treated
        // as already granted.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (!AndPermission.hasPermissions(context, strings)) {
                AndPermission.with(context)
                        .runtime()
                        .permission(strings)
                        .rationale((context1, data, executor) -> executor.execute())
                        .onGranted(data -> listener.onSuccess(context))
                        .onDenied(data -> listener.onFailed(context)).start();
            } else {
                listener.onSuccess(context);
            }
        } else {
            listener.onSuccess(context);
        }
    }

    /**
     * This overload takes individual permission names and otherwise works exactly like the array
     * overload above.
     */
    public static void applicationPermissions(Context context, PermissionListener listener, String... strings) {
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (!AndPermission.hasPermissions(context, strings)) {
                AndPermission.with(context)
                        .runtime()
                        .permission(strings)
                        .rationale((context1, data, executor) -> executor.execute())
                        .onGranted(data -> listener.onSuccess(context))
                        .onDenied(data -> listener.onFailed(context)).start();
            } else {
                listener.onSuccess(context);
            }
        } else {
            listener.onSuccess(context);
        }
    }

    /**
     * Callers must handle both an immediate onSuccess and a later callback that arrives after the
     * user answers.
     */
    public interface PermissionListener {
        void onSuccess(Context context);

        void onFailed(Context context);
    }

}
