package com.norvilor.amallb2b_android.net;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Static access to the mall API for code outside an activity.
 */
public class NetUtil {

    public static BBMApiStores mBBMApiStores = AppClient.getWorkerRetrofit().create(BBMApiStores.class);

    /**
     * Runs the call off the main thread and delivers its answer on it.
     */
    public static Subscription getNetData(Observable observable, Subscriber subscriber) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
