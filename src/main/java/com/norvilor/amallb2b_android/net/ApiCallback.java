/*
 * Turns an RxJava 1 Subscriber into a request callback bound to a BaseActivity. onStart checks
 * connectivity and shows a progress dialog, onNext hands each item to onSuccess, and onCompleted
 * or onError dismiss the dialog. onError sorts failures three ways: a login redirect for 401/403,
 * a toast plus onFailure(null) for 500/503 or a failed connection, or an ApiException passed to
 * onFailure. That ApiException carries the HTTP status, the server error code, PARSE_ERROR or
 * UNKNOWN. When isShowReloadLayout is set, the activity's page state becomes NORMAL on data and
 * ERROR on most failures.
 */
package com.norvilor.amallb2b_android.net;

import android.content.Intent;
import android.graphics.Color;
import android.net.ParseException;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.base.ToolbarActivity;
import com.norvilor.amallb2b_android.ui.activity.coupons.CouponRedemptionCenterActivity;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.jujili.JJLProDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.main.activity.MainActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.ActivityIsTop;
import com.norvilor.amallb2b_android.utils.CommenUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.google.gson.JsonParseException;
import com.hjq.toast.ToastUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.config.MDialogConfig;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class ApiCallback<M> extends Subscriber<M> {
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;    //内部服务器错误
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * onStart skips the dialog when this is null, but onNext and onError call it directly. It must
     * therefore be non-null whenever isShowReloadLayout is true or a 401/403 can arrive.
     */
    private BaseActivity context;
    /**
     * Prefix for display messages: setDisplayMessage appends "(code:N)" to it, so a parse error
     * gives msg followed by "(code:1001)".
     */
    private String msg = "";
    /**
     * Defaults to true, so each request shows and later dismisses the progress dialog.
     */
    private boolean isShowDialog = true;
    /**
     * Defaults to false; when true, onNext sets PageState.NORMAL and most failure branches set
     * PageState.ERROR.
     */
    private boolean isShowReloadLayout = false;
    MProgressDialog mProgressDialog;
    /**
     * Built on the first showDialog call and reused for later requests on the same callback.
     */
    private MDialogConfig mDialogConfig;


    public ApiCallback(BaseActivity context) {
        this.context = context;
    }

    public ApiCallback(BaseActivity context, boolean isShowDialog) {
        this.context = context;
        this.isShowDialog = isShowDialog;
    }

    public ApiCallback(BaseActivity context, boolean isShowDialog, boolean isShowReloadLayout) {
        this.context = context;
        this.isShowDialog = isShowDialog;
        this.isShowReloadLayout = isShowReloadLayout;
    }


    /**
     * RxJava calls onStart before the request is subscribed. With no connection it toasts, calls
     * onCompleted (which only dismisses) and returns before showDialog, so no dialog appears.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (!CommenUtil.isConnected()) {
            ToastUtils.show("当前网络不可用，请检查网络情况");
            onCompleted();
            return;
        }

        if (context != null) {
            showDialog();
        }
    }


    /**
     * onSuccess runs before the page state is reset, so the subclass sees the data first.
     */
    @Override
    public void onNext(M m) {
        onSuccess(m);

        if (isShowReloadLayout) {
            context.changePageState(ToolbarActivity.PageState.NORMAL);
        }
    }

    /**
     * Only dismisses the dialog. onError dismisses separately because RxJava never calls
     * onCompleted after an error.
     */
    @Override
    public void onCompleted() {
        disDialog();
    }





   @Override
    public void onError(Throwable e) {
        // Dismissing first means the dialog is gone on every branch below, including the early
        // returns.
        disDialog();

       // The checks below use the status of an HttpException in the cause chain; only the
       // connection check is a substring match on the message.
       String message = e.getMessage() == null ? "" : e.getMessage();
       int httpCode = httpCode(e);
       // The login path comes first, so a 401 or 403 goes to login and never reaches onFailure.
       if (httpCode == UNAUTHORIZED || httpCode == FORBIDDEN) {
           // Overwrites the stored token before sending the user to login.
           SPUtils.getInstance().put("token","");
           // The current activity is finished unless one of these five screens is on top. For
           // example, with an unlisted screen on top, context is finished and login opens with
           // isBackHome true.
           if(!ActivityIsTop.isActivityTop(MainActivity.class,context) &&
                   !ActivityIsTop.isActivityTop(GoodsDetailsActivity.class,context) &&
                   !ActivityIsTop.isActivityTop(ShopDetailsActivity.class,context) &&
                   !ActivityIsTop.isActivityTop(JJLProDetailsActivity.class,context) &&
                   !ActivityIsTop.isActivityTop(CouponRedemptionCenterActivity.class,context)){
               context.finish();
           }
           // Over one of the four detail screens, login opens with isBackHome false; over
           // MainActivity or any other screen it opens with true.
           if(ActivityIsTop.isActivityTop(GoodsDetailsActivity.class,context) ||
                   ActivityIsTop.isActivityTop(ShopDetailsActivity.class,context) ||
                   ActivityIsTop.isActivityTop(JJLProDetailsActivity.class,context) ||
                   ActivityIsTop.isActivityTop(CouponRedemptionCenterActivity.class,context)){
               Intent intent = new Intent(context,LoginActivity.class);
               intent.putExtra("isBackHome" ,false);
               context.startActivity(intent);
           }else{
               Intent intent = new Intent(context,LoginActivity.class);
               intent.putExtra("isBackHome" ,true);
               context.startActivity(intent);
           }
            return;
        }
       if (httpCode == INTERNAL_SERVER_ERROR || httpCode == SERVICE_UNAVAILABLE || message.contains("Failed to connect")) {
            ToastUtils.show("服务器异常");

           if (isShowReloadLayout) {
               context.changePageState(ToolbarActivity.PageState.ERROR);
           }
           // No ApiException is built on this path, so onFailure implementations must accept null.
           onFailure(null);
           return;

        }



       // Walks to the exception just above the root cause: for a chain A → B → C, e ends as B. If
       // the incoming exception has no cause, e stays unchanged, and the tests below check that
       // exception rather than the root.
       Throwable throwable = e;
       //取根源异常的上一层异常
       while (throwable.getCause() != null) {
           e = throwable;
           throwable = throwable.getCause();
       }

        ApiException ex;
       //错误分类，主要是ResultException
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            ex = new ApiException(e, httpException.code());
            // The HTTP status becomes the code. 401/403 reach onFailure with no display message;
            // every other status gets one, plus the optional ERROR page state.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                    onFailure(ex);
                    break;
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case NOT_FOUND:
                case BAD_GATEWAY:
                default:
                    ex.setDisplayMessage(msg);
                    if (isShowReloadLayout) {
                        context.changePageState(ToolbarActivity.PageState.ERROR);
                    }

                    onFailure(ex);
                    break;
            }
        } else if (e instanceof ResultException) {    //服务器返回的错误
            ResultException resultException = (ResultException) e;
            // Takes the server's error code and sets no display message, so getDisplayMessage
            // falls back to the ResultException's own message.
            ex = new ApiException(resultException, resultException.getErrCode());

           if (isShowReloadLayout) {
               context.changePageState(ToolbarActivity.PageState.ERROR);
           }

           onFailure(ex);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Gson, org.json and android.net parse failures share PARSE_ERROR (1001) and leave the
            // page state unchanged.
            ex = new ApiException(e, ApiException.PARSE_ERROR);
            ex.setDisplayMessage(msg);
            onFailure(ex);
        } else {
            // Everything else is reported as UNKNOWN (1000).
            ex = new ApiException(e, ApiException.UNKNOWN);
            ex.setDisplayMessage(msg);
            onFailure(ex);
        }


    }


    public abstract void onSuccess(M m);

    /**
     * Receives null for server or connection failures and an ApiException otherwise; never called
     * for the 401/403 redirect.
     */
    public abstract void onFailure(ApiException e);

    /**
     * Returns the status of the first HttpException found walking from e through its causes, or
     * -1, which matches none of the status constants.
     */
    private static int httpCode(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof HttpException) {
                return ((HttpException) t).code();
            }
        }
        return -1;
    }


    /**
     * Shows a progress dialog with empty text over context, using the lazily built config; does
     * nothing when isShowDialog is false.
     */
    public void showDialog() {
        if (isShowDialog) {
            /***** 构建个人配置的Dialog *****/
            if (mDialogConfig == null) {
                mDialogConfig = new MDialogConfig.Builder()
                        //大小相关
                        .setMinWidthAndHeight(50, 50)
                        .setProgressSize(50)
                        //是否支持全屏
                        .isWindowFullscreen(false)
                        .isCanceledOnTouchOutside(false)
                        .isCancelable(true)
                        //颜色
                        .setBackgroundWindowColor(Color.parseColor("#00ffffff"))
                        .setBackgroundViewColor(Color.parseColor("#e6e5e5e5"))
                        .setCornerRadius(10)
                        .setStrokeColor(R.color.color80000000)
                        .setStrokeWidth(0)
                        .setProgressColor(Color.parseColor("#999999"))
                        .setProgressWidth(3)
                        .setProgressRimColor(Color.GRAY)
                        .setProgressRimWidth(4)
                        .setTextColor(R.color.colorffffff)
                        .setProgressColor(Color.WHITE)
                        .setTextSize(15)
                        //内边距
                        .setPadding(15, 15, 15, 15)
                        .build();
            }



            MProgressDialog.showProgress(context, "", mDialogConfig);

        }

    }

    /**
     * Guarded by the same flag as showDialog, so callbacks created with isShowDialog false never
     * call dismissProgress.
     */
    public void disDialog() {
        if (isShowDialog) {
            MProgressDialog.dismissProgress();
        }

    }


}
