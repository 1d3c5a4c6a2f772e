/*
 * Base observer for one network request. It shows a progress dialog from construction until the
 * first value, error or completion, then hides the dialog, disposes the subscription and passes
 * the outcome to onSuccess or onFail. On an error it first shows a toast: a fixed no-network text
 * when the device is offline, otherwise the error's message. Subclasses supply only the two
 * callbacks.
 */
package com.norvilor.amallb2b_android.supplier.net.subscriber;

import android.content.Context;

import com.norvilor.amallb2b_android.supplier.net.exception.ServerException;
import com.norvilor.amallb2b_android.utils.NetworkHelper;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.maning.mndialoglibrary.MProgressDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 封装了ProgressDialog并添加是否显示dialog开关
 */
public abstract class SubscriberObserverProgress<T> implements Observer<T> {
    private Context mContext;
    private MProgressDialog mProgressDialog;
    private boolean isShowDialog = true;

    private Disposable disposable;

    public SubscriberObserverProgress(Context mContext) {
        this.mContext = mContext;
        showDialog();
    }

    public void showDialog() {
        // The null check means the dialog is built and shown at most once per observer. disDialog
        // never clears the field, so calling showDialog after a dismiss shows nothing.
        if (isShowDialog && mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(mContext).build();
            mProgressDialog.show();
        }
    }

    public void disDialog() {
        if (isShowDialog) {
            if (mProgressDialog != null)
                mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!NetworkHelper.isNetworkAvailable(mContext)) {
            ToastUtil.showToast("当前无网络连接，请先设置网络!");
        } else if (e instanceof ServerException) {
            ToastUtil.showToast(((ServerException) e).getMessage());
        } else {
            ToastUtil.showToast(e.getMessage());
        }
        disDialog();
        // This relies on onSubscribe having run first, because it uses the disposable stored
        // there.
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
        this.disposable = d;
    }

    @Override
    public void onNext(T data) {
        disDialog();
        // Disposing right after the first value ends the subscription, so at most one value
        // reaches onSuccess.
        disposable.dispose();
        onSuccess(data);
    }

    public abstract void onSuccess(T data);

    public abstract void onFail(Throwable e);
}
