/*
 * Serves as the base for fragments that wrap their layout in a FrameLayout with a full-size error
 * text on top, letting a subclass switch between content and error through changePageState. Its
 * lifecycle matches the other base fragment: the API store and EventBus registration happen in
 * onCreate, binding and the initData, initView and doBusiness hooks run in onCreateView, and
 * onDestroy cancels the collected network calls. Tapping the error text calls getReloadData, and
 * showDialog and disDialog share one progress dialog that is built on first use.
 */
package com.norvilor.amallb2b_android.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.net.AppClient;
import com.norvilor.amallb2b_android.net.BBMApiStores;
import com.norvilor.amallb2b_android.net.NetUtil;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;
import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the main screen's tab pages: inflates bindLayout() with an error page over it, binds the
 * views, registers for events, then runs initData, initView and doBusiness. The error page's retry
 * calls getReloadData().
 */
public abstract class BaseFramgent extends Fragment {

    public BBMApiStores mBBMApiStores;
    protected BaseActivity mActivity;
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Root view of bindLayout(); it is assigned together with mErrorView in onCreateView.
     */
    private View mContentView;
    private TextView mErrorView;
    private MProgressDialog mProgressDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host is not a BaseActivity.
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBBMApiStores = AppClient.getWorkerRetrofit().create(BBMApiStores.class);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // root is passed so the layout's layout_* attributes are read as FrameLayout params, and
        // the next line then adds the view by hand.
        mContentView = inflater.inflate(bindLayout(), root, false);
        root.addView(mContentView);
        mErrorView = new TextView(inflater.getContext());
        mErrorView.setText(R.string.page_state_error);
        mErrorView.setGravity(android.view.Gravity.CENTER);
        mErrorView.setVisibility(View.GONE);
        mErrorView.setOnClickListener(v -> getReloadData());
        // Added after the content, so the error text draws on top and, when visible, fills the
        // whole page.
        root.addView(mErrorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Binds against the wrapper, which contains the content view, so ids inside bindLayout()
        // still resolve.
        ButterKnife.bind(this, root);
        initData(getArguments());
        initView(savedInstanceState, root);
        doBusiness(mActivity);
        return root;
    }

    public abstract int bindLayout();

    public abstract void initData(Bundle bundle);

    public abstract void initView(Bundle savedInstanceState, View view);

    public abstract void doBusiness(Context mContext);

    public abstract void getReloadData();

    /**
     * Before onCreateView both views are null and the call does nothing; only ERROR shows the
     * error text, so NORMAL and EMPTY both leave the content visible and the error hidden.
     */
    public void changePageState(PageState state) {
        if (mErrorView == null) {
            return;
        }
        boolean error = state == PageState.ERROR;
        mErrorView.setVisibility(error ? View.VISIBLE : View.GONE);
        mContentView.setVisibility(error ? View.GONE : View.VISIBLE);
    }

    public void getNetData(Observable observable, Subscriber subscriber) {
        mCompositeSubscription.add(NetUtil.getNetData(observable, subscriber));
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showDialog() {
        // Built once from the host activity on first use and reused by later calls.
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(getActivity()).build();
        }
        mProgressDialog.show();
    }

    public void disDialog() {
        // Does nothing if showDialog was never called.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeSubscription.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    /**
     * States accepted by changePageState; EMPTY has no view of its own and displays the same as
     * NORMAL.
     */
    public enum PageState {
        NORMAL,
        EMPTY,
        ERROR
    }
}
