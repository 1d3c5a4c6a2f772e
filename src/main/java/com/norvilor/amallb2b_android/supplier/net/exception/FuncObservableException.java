/*
 * Serves as an error-recovery function: it replaces any error with an error stream that carries
 * the ApiException built by handleException, which does not read the null context passed here.
 */
package com.norvilor.amallb2b_android.supplier.net.exception;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.IOException;

/**
 * 将异常转换为ApiException后以错误的Observable返回
 */
public class FuncObservableException<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) throws IOException {
        return Observable.error(ApiException.handleException(null, throwable));
    }
}
