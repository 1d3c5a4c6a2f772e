package com.norvilor.amallb2b_android.testsupport;

import android.os.Looper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Makes the app's Retrofit calls finish inside the test's own call: RxJava 2 io and the main-thread
 * scheduler become trampoline, RxJava 1 io and the main-thread scheduler become immediate. The
 * computation schedulers (timers, countdowns) stay as they are.
 */
public final class SyncSchedulers {

    private SyncSchedulers() {
    }

    public static void install() {
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        io.reactivex.android.plugins.RxAndroidPlugins.setMainThreadSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        rx.plugins.RxJavaHooks.setOnIOScheduler(s -> rx.schedulers.Schedulers.immediate());
        rx.android.plugins.RxAndroidPlugins.getInstance().reset();
        rx.android.plugins.RxAndroidPlugins.getInstance().registerSchedulersHook(new rx.android.plugins.RxAndroidSchedulersHook() {
            @Override
            public rx.Scheduler getMainThreadScheduler() {
                return rx.schedulers.Schedulers.immediate();
            }
        });
        rx.android.schedulers.AndroidSchedulers.reset(); // it caches the main scheduler on first use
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
