/*
 * Builds its content in code: a title and a PasswordView in a white vertical layout. It is shown
 * full width at the bottom of the anchor's root view with the soft keyboard raised. Typing the
 * sixth digit triggers passwordComplete, which either hands the password to the callback or calls
 * pay. pay packs the request fields into a JSON map and encrypts it into the key field next to the
 * stored token. It then sends the request through the activity's getNetData. The response decides
 * whether to dismiss, which event to post and whether to open the finish screen. The constructor
 * overloads only set which fields pay sends.
 */
package com.norvilor.amallb2b_android.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.AppClient;
import com.norvilor.amallb2b_android.ui.activity.confirmpayment.PaymentFinishActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;

import org.simple.eventbus.EventBus;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Bottom popup of the older screens that asks for the six-digit pay password. With a
 * MyPasswordCallback set (points shop) the password goes to it. Otherwise the popup pays with the
 * balance: an order (order id and its payOrderget type, "0" unless given) or, when built with an
 * amount only, an A-coin top-up. A paid order posts "PayFinish" (and opens PaymentFinishActivity
 * when asked to); a top-up posts "PayCzListener". A refused payment shows the server's message and
 * clears the input.
 */
public class PasswordPopupWindows extends PopupWindow {

    /**
     * The older server's balance payment, in the envelope of payOrderget: token plus the AES "key"
     * of the request fields. No caller names it.
     */
    interface PayApi {
        @FormUrlEncoded
        @POST("payOrderpost")
        Observable<PublicBean> payOrderpost(@FieldMap HashMap<String, String> map);
    }

    public interface MyPasswordCallback {
        void myPassword(String passwordStr);
    }

    /**
     * Used for the network call, the input method service and starting the finish screen.
     */
    private final BaseActivity activity;
    private final PasswordView passwordView;
    /**
     * Chooses the mode: non-null pays that order, null means a top-up of money.
     */
    private String orderId;
    private String money;
    /**
     * Sent as the order's type unless a constructor overrides it; top-ups send "1" instead and
     * ignore this field.
     */
    private String type = "0";
    /**
     * Only read for order payments; when true, a successful payment also opens
     * PaymentFinishActivity.
     */
    private boolean showFinish;
    /**
     * While set, pay is never called and the popup sends nothing itself.
     */
    private MyPasswordCallback myPasswordCallback;

    public PasswordPopupWindows(BaseActivity activity) {
        super(activity);
        this.activity = activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // 16 dp in pixels; the password row is three times this tall, e.g. 96 px at density 2.0.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText("请输入支付密码");
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        passwordView = new PasswordView(activity, null);
        root.addView(passwordView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pad * 3));
        passwordView.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String changeText) {
            }

            @Override
            public void passwordComplete() {
                // The callback is read at completion time, so setting it any time before the sixth
                // digit is enough.
                if (myPasswordCallback != null) {
                    myPasswordCallback.myPassword(passwordView.getPassword());
                } else {
                    pay(passwordView.getPassword());
                }
            }

            @Override
            public void keyEnterPress(String password, boolean isComplete) {
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the password field inside the popup can take the keyboard's input.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Resizes the window when the keyboard appears so the password boxes stay above it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public PasswordPopupWindows(BaseActivity activity, String money) {
        this(activity);
        this.money = money;
    }

    public PasswordPopupWindows(BaseActivity activity, String orderId, boolean showFinish) {
        this(activity);
        this.orderId = orderId;
        this.showFinish = showFinish;
    }

    public PasswordPopupWindows(BaseActivity activity, String orderId, String type) {
        this(activity);
        this.orderId = orderId;
        this.type = type;
    }

    public PasswordPopupWindows(BaseActivity activity, String orderId, boolean showFinish, String type) {
        this(activity, orderId, showFinish);
        this.type = type;
    }

    public void setMyPasswordCallback(MyPasswordCallback myPasswordCallback) {
        this.myPasswordCallback = myPasswordCallback;
    }

    /**
     * The anchor must be attached, since its root view is where the popup is placed.
     */
    public void showPopWindow(View anchor) {
        showAtLocation(anchor.getRootView(), Gravity.BOTTOM, 0, 0);
        // Focus is requested before showSoftInput because the keyboard opens for the focused
        // field; SHOW_IMPLICIT is a request the system may decline.
        passwordView.requestFocus();
        ((InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                .showSoftInput(passwordView, InputMethodManager.SHOW_IMPLICIT);
    }

    private void pay(String password) {
        HashMap<String, String> keyMap = new HashMap<>();
        // An order payment sends order_id and type; otherwise money goes with type "1". E.g. new
        // PasswordPopupWindows(a, "50") sends {money:"50", type:"1", pay_pwd}.
        if (orderId != null) {
            keyMap.put("order_id", orderId);
            keyMap.put("type", type);
        } else {
            keyMap.put("money", money);
            keyMap.put("type", "1");
        }
        // The password travels only inside the encrypted key; the form itself carries just token
        // and key.
        keyMap.put("pay_pwd", password);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("key", AesEncryptionUtil.encrypt(JSONObject.toJSONString(keyMap)));
        PayApi api = AppClient.getWorkerRetrofit().create(PayApi.class);
        activity.getNetData(api.payOrderpost(map), new ApiCallback<PublicBean>(activity) {
            @Override
            public void onSuccess(PublicBean model) {
                // Statuses from 200 to 399 count as success. Anything else, e.g. 422, shows the
                // message and empties the boxes so six digits can be typed again.
                if (model.getStatus_code() < 200 || model.getStatus_code() >= 400) {
                    ToastUtil.showToast(model.getMessage());
                    passwordView.setText("");
                    return;
                }
                // Dismissed only on success, so a refused password can be retried in the same
                // popup.
                dismiss();
                // A null orderId means a top-up, which gets its own event and never opens the
                // finish screen.
                if (orderId == null) {
                    EventBus.getDefault().post(new EventPublicBean(), "PayCzListener");
                    return;
                }
                EventBus.getDefault().post(new EventPublicBean(), "PayFinish");
                if (showFinish) {
                    Intent intent = new Intent(activity, PaymentFinishActivity.class);
                    // data is passed in its string form, or as an empty string when the response
                    // has none.
                    intent.putExtra("data", model.getData() == null ? "" : String.valueOf(model.getData()));
                    intent.putExtra("order_id", orderId);
                    activity.startActivity(intent);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Failures also clear the input, so the next six digits trigger a new attempt.
                ToastUtil.showToast(e.getDisplayMessage());
                passwordView.setText("");
            }
        });
    }
}
