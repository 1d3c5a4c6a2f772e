/*
 * Wraps an RxJava Observer around a one-shot request. A progress dialog appears as soon as the
 * subscriber is constructed. The first onNext, onError or onComplete closes that dialog and
 * disposes the subscription captured in onSubscribe. Success then goes to the subclass's onSuccess
 * and errors to onFail, and errors also raise a toast whose text depends on network state and
 * exception type.
 */
package com.norvilor.amallb2b_android.netpublic.subscriber;

import android.content.Context;

import com.norvilor.amallb2b_android.netpublic.exception.ServerException;
import com.norvilor.amallb2b_android.utils.NetworkHelper;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.maning.mndialoglibrary.MProgressDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Description: 带有进度条的Subscriber
 */
public abstract class SubscriberObserverProgress<T> implements Observer<T> {

    /**
     * Defaults to true, so the one-argument constructor always tries to show the dialog; false
     * makes both showDialog and disDialog do nothing.
     */
    private boolean isShowDialog = true;
    private MProgressDialog mProgressDialog;
    private Context mContext;
    private Disposable disposable;

    public SubscriberObserverProgress(Context context) {
        this.mContext = context;
        showDialog();
    }

    public SubscriberObserverProgress(Context context,boolean is_show_dialog) {
        this.mContext = context;
        this.isShowDialog = is_show_dialog;
        showDialog();
    }

    public void showDialog() {
        // The null check means a second call keeps the existing dialog instead of building another
        // one.
        if (isShowDialog && mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(mContext).build();
            mProgressDialog.show();
        }
    }

    public void disDialog() {
        // The reference is kept after dismiss, so a later showDialog call will not build or show a
        // new dialog.
        if (isShowDialog&&mProgressDialog != null){
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Connectivity is checked first, so with no network the fixed offline message is shown
        // even when e is a ServerException.
        if (!NetworkHelper.isNetworkAvailable(mContext)) {
            ToastUtil.showToast("当前无网络连接，请先设置网络!");
        } else if (e instanceof ServerException) {
            ToastUtil.showToast(((ServerException) e).getMessage());
        } else {
            ToastUtil.showToast(e.getMessage());
        }
        disDialog();
        // Uses the Disposable stored by onSubscribe, which RxJava delivers before any terminal
        // event.
        disposable.dispose();
        onFail(e);
    }

    @Override
    public void onComplete() {
        disDialog();
        disposable.dispose();
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        disDialog();
        // Disposing right after the first value means this subscriber handles a single response.
        // onSuccess runs only after the dialog is closed.
        disposable.dispose();
        onSuccess(t);
    }

    /**
     * 请求成功
     * @param object 响应体
     */
    public abstract void onSuccess(T object);

    /**
     * 请求失败，强制回调这个方法，进行一些错误处理
     */
    public abstract void onFail(Throwable e);

}
