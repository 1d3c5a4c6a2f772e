package com.norvilor.amallb2b_android.net;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Static access to the mall API for code outside an activity.
 */
public class NetUtil {

    public static BBMApiStores mBBMApiStores = AppClient.getWorkerRetrofit().create(BBMApiStores.class);

    public static void getNetData(Observable observable, Subscriber subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
