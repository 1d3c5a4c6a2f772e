/*
 * Sets up each screen in onCreate: the API service from the worker Retrofit client, an entry in
 * the activity stack, registration with EventBus and, if asked for, an RxBus subscription on the
 * main thread. After that come the subclass hooks. Calls made through getNetData collect in a
 * CompositeSubscription. onDestroy unsubscribes it along with the RxBus subscription, then
 * unregisters from EventBus and removes the stack entry.
 */
package com.norvilor.amallb2b_android.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.norvilor.amallb2b_android.bean.Event;
import com.norvilor.amallb2b_android.net.AppClient;
import com.norvilor.amallb2b_android.net.BBMApiStores;
import com.norvilor.amallb2b_android.net.NetUtil;
import com.norvilor.amallb2b_android.utils.AppManager;
import com.norvilor.amallb2b_android.utils.RxBus;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's screens: wraps the page layout in the title frame of ToolbarActivity, binds
 * its views, registers it for events, and runs initData, initView, doBusiness and getDataNet in
 * that order. getNetData runs a mall-API call off the main thread and delivers on it.
 */
public abstract class BaseActivity extends ToolbarActivity {

    public BBMApiStores mBBMApiStores;
    protected BaseActivity mActivity;
    protected Context mContext;
    /**
     * Holds every subscription from getNetData. It is unsubscribed once, in onDestroy.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private Subscription mRxBusSubscription;
    private MProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        // The service is created before any hook runs, so every hook can make calls.
        mBBMApiStores = AppClient.getWorkerRetrofit().create(BBMApiStores.class);
        AppManager.getInstance().addActivity(this);
        // Every screen registers with EventBus, while RxBus is subscribed only when useEventBus
        // returns true.
        EventBus.getDefault().register(this);
        if (useEventBus()) {
            // Events reach onEvent on the main thread, whatever thread posted them.
            mRxBusSubscription = RxBus.getDefault().toObservable(Event.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onEvent);
        }
        // initData runs before setContentView, so it gets the intent extras, which may be null,
        // but no views yet.
        initData(getIntent().getExtras());
        setContentView(bindLayout());
        // Binding has to follow setContentView so the views exist. initView then receives
        // mContainer, the frame of ToolbarActivity.
        ButterKnife.bind(this);
        initView(savedInstanceState, mContainer);
        doBusiness(this);
        getDataNet();
    }

    protected abstract int bindLayout();

    protected abstract void initData(Bundle bundle);

    protected abstract void initView(Bundle savedInstanceState, View contentView);

    protected abstract void doBusiness(Context mContext);

    protected abstract void getDataNet();

    /**
     * Loads the page again (the error page's retry button).
     */
    protected void getDataReload() {
    }

    @Override
    public void getData() {
        // The retry sends the reload to getDataReload, which does nothing unless a subclass
        // overrides it.
        getDataReload();
    }

    /**
     * A subclass returns true here to receive RxBus Event posts in onEvent.
     */
    protected boolean useEventBus() {
        return false;
    }

    protected void onEvent(Event event) {
    }

    public void getNetData(Observable observable, Subscriber subscriber) {
        // NetUtil returns the subscription, which is kept so that leaving the screen unsubscribes
        // the request.
        mCompositeSubscription.add(NetUtil.getNetData(observable, subscriber));
    }

    public void showtoast(String msg) {
        ToastUtils.show(msg);
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showActivityDialog() {
        // The dialog is built once, at the first show, and then reused.
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(this).build();
        }
        mProgressDialog.show();
    }

    public void disActivityDialog() {
        // Does nothing if the dialog was never shown.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending calls and the RxBus subscription end before this activity leaves EventBus and
        // the activity stack.
        mCompositeSubscription.unsubscribe();
        if (mRxBusSubscription != null) {
            mRxBusSubscription.unsubscribe();
        }
        EventBus.getDefault().unregister(this);
        AppManager.getInstance().removeActivity(this);
    }
}
