package com.norvilor.amallb2b_android.view;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.AppClient;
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
 * Shows itself at once and asks to confirm cancelling (mode 0) or deleting (mode 1) an order of
 * the older order screens. On success it posts "OrderStatusCallback" with label 0 (cancelled: the
 * screens reload) or 1 (deleted: the detail page closes).
 */
public class OrderDialog extends AlertDialog {

    /**
     * The older server's order calls, in the envelope of its neighbours (groupCancelOrder,
     * delGroupOrder): token plus the AES "key" of {order_id}. No caller names them.
     */
    interface OrderApi {
        @FormUrlEncoded
        @POST("cancelOrder")
        Observable<PublicBean> cancelOrder(@FieldMap HashMap<String, String> map);

        @FormUrlEncoded
        @POST("delOrder")
        Observable<PublicBean> delOrder(@FieldMap HashMap<String, String> map);
    }

    public OrderDialog(final BaseActivity activity, final String orderId, final int mode) {
        super(activity);
        setMessage(mode == 0 ? "确定取消该订单吗？" : "确定删除该订单吗？");
        setButton(BUTTON_NEGATIVE, "取消", (d, w) -> dismiss());
        setButton(BUTTON_POSITIVE, "确定", (d, w) -> {
            HashMap<String, String> keyMap = new HashMap<>();
            keyMap.put("order_id", orderId);
            HashMap<String, String> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("key", AesEncryptionUtil.encrypt(JSONObject.toJSONString(keyMap)));
            OrderApi api = AppClient.getWorkerRetrofit().create(OrderApi.class);
            activity.getNetData(mode == 0 ? api.cancelOrder(map) : api.delOrder(map), new ApiCallback<PublicBean>(activity) {
                @Override
                public void onSuccess(PublicBean model) {
                    if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                        EventPublicBean bean = new EventPublicBean();
                        bean.setLabel(mode == 0 ? 0 : 1);
                        EventBus.getDefault().post(bean, "OrderStatusCallback");
                    } else {
                        ToastUtil.showToast(model.getMessage());
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    ToastUtil.showToast(e.getDisplayMessage());
                }
            });
        });
        show();
    }
}
