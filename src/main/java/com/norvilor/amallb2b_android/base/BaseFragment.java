/*
 * Serves as the base for fragments hosted by a BaseActivity. In onCreate it builds its own API
 * store and registers with the simple EventBus, and it also listens to RxBus events when
 * useEventBus() is true. onCreateView inflates the subclass layout, binds its views, then calls
 * initData, initView and doBusiness in that order, while onDestroy cancels every call started
 * through getNetData along with both event registrations.
 */
package com.norvilor.amallb2b_android.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;
import com.norvilor.amallb2b_android.bean.Event;
import com.norvilor.amallb2b_android.net.AppClient;
import com.norvilor.amallb2b_android.net.BBMApiStores;
import com.norvilor.amallb2b_android.net.NetUtil;
import com.norvilor.amallb2b_android.utils.RxBus;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the pages shown inside a BaseActivity: inflates bindLayout(), binds its views, registers
 * for events, then runs initData (with the arguments), initView and doBusiness.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Retrofit proxy for BBMApiStores, created anew in each onCreate; it is null until onCreate
     * has run.
     */
    public BBMApiStores mBBMApiStores;
    protected BaseActivity mActivity;
    protected Context mContext;
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private Subscription mRxBusSubscription;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Throws ClassCastException when the host activity does not extend BaseActivity.
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBBMApiStores = AppClient.getWorkerRetrofit().create(BBMApiStores.class);
        // Every instance registers, whether or not it declares subscriber methods; the unregister
        // in onDestroy balances it.
        EventBus.getDefault().register(this);
        // useEventBus() is read only once, here, so a subclass must return its final answer before
        // the fragment is created; changing it later has no effect.
        if (useEventBus()) {
            mRxBusSubscription = RxBus.getDefault().toObservable(Event.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onEvent);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing container still lets the layout's layout_* attributes resolve.
        View view = inflater.inflate(bindLayout(), container, false);
        // Binding comes before the hooks, so annotated view fields can already be used in
        // initData, initView and doBusiness.
        ButterKnife.bind(this, view);
        // getArguments() returns null when no arguments bundle was set, so initData must accept
        // null.
        initData(getArguments());
        initView(savedInstanceState, view);
        // Passes the host activity, even though the parameter is named mContext.
        doBusiness(mActivity);
        return view;
    }

    public abstract int bindLayout();

    public void initData(Bundle bundle) {
    }

    public abstract void initView(Bundle savedInstanceState, View view);

    public abstract void doBusiness(Context mContext);

    protected boolean useEventBus() {
        return false;
    }

    protected void onEvent(Event event) {
    }

    /**
     * The returned Subscription joins the composite so onDestroy can cancel it; once the composite
     * is unsubscribed, anything added to it is unsubscribed at once.
     */
    public void getNetData(Observable observable, Subscriber subscriber) {
        mCompositeSubscription.add(NetUtil.getNetData(observable, subscriber));
    }

    public void showtoast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests still running through getNetData, so their callbacks do not reach a
        // destroyed fragment.
        mCompositeSubscription.unsubscribe();
        if (mRxBusSubscription != null) {
            mRxBusSubscription.unsubscribe();
        }
        EventBus.getDefault().unregister(this);
    }
}
