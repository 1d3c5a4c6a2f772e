/*
 * Callback contract for handing RxJava Disposables to an owner and signalling disposal.
 */
package com.norvilor.amallb2b_android.interface_;

import io.reactivex.disposables.Disposable;

public interface DisposableOwner {
    void addDisposable(Disposable disposable);
    void disposed();
}
