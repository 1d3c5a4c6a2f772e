/*
 * RxJava error handler shaped for onErrorResumeNext: any throwable is turned by
 * ApiException.handleException, with null as its first argument, into a new error Observable.
 */
package com.norvilor.amallb2b_android.netpublic.exception;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;

public class FuncObservableException<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) throws IOException  {
        return Observable.error(ApiException.handleException(null, throwable));
    }
}
