package com.norvilor.amallb2b_android;

import android.app.Application;
import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * The application: keeps the global context that context-free helpers (SPUtils, CommenUtil) read,
 * and starts the local toast and database helpers. The third-party SDKs start in SDKInit, only
 * after the user accepts the privacy terms.
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ToastUtils.init(this);
        FlowManager.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
