package com.norvilor.amallb2b_android.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Second-by-second countdown.
 */
public class RxCount {

    /** Emits time, time-1, ... 0 one second apart on the main thread, then completes. */
    public static Observable<Integer> countdown(final int time) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time + 1)
                .map(tick -> time - tick.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
