package com.norvilor.amallb2b_android.cart;

import com.norvilor.amallb2b_android.testsupport.Ui;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvilor.amallb2b_android.utils.SPUtils;

/** Small helpers for the cart and order tests: a logged-in user, opening a screen, reading its texts. */
final class Screens {

    private Screens() {
    }

    static void login() {
        Ui.login("5", "330100");
        SPUtils.getInstance().put("latitude", "30.27");
        SPUtils.getInstance().put("longitude", "120.19");
    }

    /**
     * Answers reach the screen through the main looper, after the screen is built, as on a device
     * (screens that ask before they make their adapters need it); call after the TestServer rule started.
     */
    static void answersThroughTheLooper() {
        rx.android.plugins.RxAndroidPlugins.getInstance().reset();
        rx.android.plugins.RxAndroidPlugins.getInstance().registerSchedulersHook(new rx.android.plugins.RxAndroidSchedulersHook() {
            @Override
            public rx.Scheduler getMainThreadScheduler() {
                return rx.android.schedulers.AndroidSchedulers.from(android.os.Looper.getMainLooper());
            }
        });
        rx.android.schedulers.AndroidSchedulers.reset();
    }

    /** every shown text of the view tree, one per line */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
