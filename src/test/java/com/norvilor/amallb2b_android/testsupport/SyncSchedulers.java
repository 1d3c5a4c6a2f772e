package com.norvilor.amallb2b_android.testsupport;

import android.os.Looper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Makes the app's Retrofit calls run inside the test's own call: RxJava 2 io becomes trampoline,
 * RxJava 1 io becomes immediate. The main-thread schedulers stay as on a device: answers arrive
 * through the main looper, so a test idles it (Ui.idle) where it waits for one. The computation
 * schedulers (timers, countdowns) stay as they are.
 */
public final class SyncSchedulers {

    private SyncSchedulers() {
    }

    public static void install() {
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        rx.plugins.RxJavaHooks.setOnIOScheduler(s -> rx.schedulers.Schedulers.immediate());
    }

    public static void uninstall() {
        io.reactivex.plugins.RxJavaPlugins.reset();
        io.reactivex.android.plugins.RxAndroidPlugins.reset();
        rx.plugins.RxJavaHooks.reset();
        rx.android.plugins.RxAndroidPlugins.getInstance().reset();
        rx.android.schedulers.AndroidSchedulers.reset();
    }

    /** run what the main looper has queued (Handler.post, delayed UI work that is due) */
    public static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
