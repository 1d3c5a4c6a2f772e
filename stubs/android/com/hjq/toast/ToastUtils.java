/*
 * Stand-in for hjq Toast (com.hjq.toast.ToastUtils), written from the app's calls: shows a short
 * android.widget.Toast on the main thread. init(Application) must run first (in the Application).
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApplication;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(int id) {
        show(app().getText(id));
    }

    public static void show(CharSequence text) {
        Application app = app();
        Runnable toast = () -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run();
        else new Handler(Looper.getMainLooper()).post(toast);
    }

    private static Application app() {
        if (sApplication == null) throw new IllegalStateException("ToastUtils.init(Application) was not called");
        return sApplication;
    }
}
