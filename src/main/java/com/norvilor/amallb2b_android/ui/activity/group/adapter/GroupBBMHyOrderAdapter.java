/*
 * Binds group-buy order rows: each row shows the company, goods image, name, group price, quantity
 * and total, plus a status label and the action buttons that fit that status. A click either opens
 * another screen, passing the order id (or the shop id, the status or the whole item) in the
 * Intent, or sends a cancel, receive or delete request. All three requests work the same way. The
 * order id is put in JSON, encrypted and sent with the stored token, and on a status code from 200
 * to 399 the item is removed from the list. setActivity must be called before any row is tapped,
 * because every screen launch and every request goes through the stored activity.
 */
package com.norvilor.amallb2b_android.ui.activity.group.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.group.GroupOrderListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.AppClient;
import com.norvilor.amallb2b_android.net.BBMApiStores;
import com.norvilor.amallb2b_android.ui.activity.InVoiceActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupConfirmPaymentActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupProDetailInfoActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupProOrderDetailActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupSendCommitActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupShopServiceActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupTailPriceActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class GroupBBMHyOrderAdapter extends BaseQuickAdapter<GroupOrderListBean.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Launches every screen and runs every request for this adapter. It stays null until
     * setActivity is called.
     */
    private BaseActivity mActivity;

    /**
     * layoutResId must inflate a layout that holds every view id read in convert, because convert
     * changes the visibility and listeners of each one.
     */
    public GroupBBMHyOrderAdapter(int layoutResId, List<GroupOrderListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final GroupOrderListBean.DataBeanX.DataBean item) {
        // The service is built again on every bind. The cancel, receive and delete methods read
        // this field, so they rely on at least one row having been bound first.
        mBBMApiStores = AppClient.getWorkerRetrofit().create(BBMApiStores.class);
        TextView orderStatus = helper.getView(R.id.huiyuan_order_status);
        TextView fromText = helper.getView(R.id.huiyuan_from_text);
        ImageView goodsImages = helper.getView(R.id.goods_images);
        LinearLayout itemLayout = helper.getView(R.id.group_bbm_hy_order_Layout);
        TextView delete = helper.getView(R.id.order_delete);
        TextView shopService = helper.getView(R.id.order_shop_service);
        TextView applyInvoice = helper.getView(R.id.order_application_invoice);
        TextView cancle = helper.getView(R.id.order_cancle);
        TextView goPay = helper.getView(R.id.order_go_pay);
        TextView tailGoPay = helper.getView(R.id.order_tail_go_pay);
        TextView confirmReceipt = helper.getView(R.id.order_confirmation_receipt);
        TextView groupDetail = helper.getView(R.id.order_group_detail);
        TextView commitEvaluate = helper.getView(R.id.order_commit_evaluate);

        fromText.setText(item.getCompany());
        final int orderStatusTxt = item.getOrder_status();
        // Every button is hidden before the switch because row views are recycled. Without this, a
        // reused view would keep the buttons of the row it showed before.
        delete.setVisibility(View.GONE);
        shopService.setVisibility(View.GONE);
        applyInvoice.setVisibility(View.GONE);
        cancle.setVisibility(View.GONE);
        goPay.setVisibility(View.GONE);
        tailGoPay.setVisibility(View.GONE);
        confirmReceipt.setVisibility(View.GONE);
        groupDetail.setVisibility(View.GONE);
        commitEvaluate.setVisibility(View.GONE);
        // Status 1 shows cancel and pay; 2 and 9 show group detail; 3 shows tail pay; 4 shows shop
        // service and invoice; 5 shows invoice and confirm receipt; 6 shows invoice and evaluate;
        // 7 shows invoice only; 8 shows delete. Any other value leaves every button hidden, and
        // the label keeps whatever text the recycled view last held, because there is no default
        // branch.
        switch (orderStatusTxt) {

            case 1:
                orderStatus.setText("待付款");
                cancle.setVisibility(View.VISIBLE);
                goPay.setVisibility(View.VISIBLE);
                break;
            case 2:
                orderStatus.setText("正在拼团");
                groupDetail.setVisibility(View.VISIBLE);
                break;
            case 3:
                orderStatus.setText("拼团成功");
                tailGoPay.setVisibility(View.VISIBLE);
                break;
            case 4:
                orderStatus.setText("待发货");

                shopService.setVisibility(View.VISIBLE);
                applyInvoice.setVisibility(View.VISIBLE);
                break;
            case 5:
                orderStatus.setText("待收货");

                applyInvoice.setVisibility(View.VISIBLE);
                confirmReceipt.setVisibility(View.VISIBLE);
                break;
            case 6:
                orderStatus.setText("待评价");

                applyInvoice.setVisibility(View.VISIBLE);
                commitEvaluate.setVisibility(View.VISIBLE);
                break;
            case 7:
                orderStatus.setText("交易完成");

                applyInvoice.setVisibility(View.VISIBLE);
                break;
            case 8:
                orderStatus.setText("交易关闭");

                delete.setVisibility(View.VISIBLE);
                break;
            case 9:
                orderStatus.setText("拼团失败");
                groupDetail.setVisibility(View.VISIBLE);
                break;
        }
        // Prices are shown as the item returns them, with a ¥ prefix. For example, a total price
        // of 99.5 shows as ¥99.5 and a sell count of 3 shows as x3.
        GlideUtils.loadingGoodsImages(mContext, item.getOriginal_img(), goodsImages);
        helper.setText(R.id.goods_name_text, item.getName());
        helper.setText(R.id.goods_pay_text, "¥" + item.getGroup_price());
        helper.setText(R.id.goods_num_text, "x" + item.getSell_count());
        helper.setText(R.id.order_price_text, "¥" + item.getTotal_price());

        // Tapping anywhere on the row opens the order detail screen, keyed by order_id.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GroupProOrderDetailActivity.class);
                intent.putExtra("order_id", item.getOrder_id());
                mActivity.startActivity(intent);
            }
        });
        // Listeners are set again on every bind, so a recycled view always acts on the id of the
        // item it currently shows.
        final String orderId = item.getOrder_id();
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupCancelOrder(orderId, item);
            }
        });
        // The payment screen receives the id under the key ordernum, not order_id.
        goPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, GroupConfirmPaymentActivity.class);
                intent.putExtra("ordernum", orderId);
                mActivity.startActivity(intent);
            }
        });
        groupDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, GroupProDetailInfoActivity.class);
                intent.putExtra("order_id", orderId);
                mActivity.startActivity(intent);
            }
        });
        // The tail payment screen gets the status as an int extra and the id under orderid, a
        // third key spelling for the same value.
        tailGoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, GroupTailPriceActivity.class);
                intent.putExtra("order_status", orderStatusTxt);
                intent.putExtra("orderid", orderId);
                mActivity.startActivity(intent);
            }
        });
        shopService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, GroupShopServiceActivity.class);
                // The concatenation makes the shopid extra a String, whatever type getShopid
                // returns.
                intent.putExtra("shopid", "" + item.getShopid());
                mActivity.startActivity(intent);
            }
        });
        // Extras go through a Bundle here; putExtras copies them into the Intent, which gives the
        // same result as putExtra calls.
        applyInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, InVoiceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderId);
                bundle.putBoolean("isApplay", true);
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
            }
        });
        confirmReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupReceiveGoods(orderId, item);
            }
        });
        commitEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, GroupSendCommitActivity.class);
                // The whole item is passed as an extra, so its type must be Serializable or
                // Parcelable for this putExtra call to compile.
                intent.putExtra("item", item);
                mActivity.startActivity(intent);
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delGroupOrder(orderId, item);
            }
        });

    }

    /**
     * Deletes the order on the server and, on success, removes it from the list. Only the order id
     * is sent, as JSON such as {"order_id":"123"}, encrypted into key next to the stored token.
     */
    private void delGroupOrder(String orderId, GroupOrderListBean.DataBeanX.DataBean item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        String paramsStr = JSONObject.toJSONString(params);
        String encrypt = AesEncryptionUtil.encrypt(paramsStr);
        HashMap<String, String> map = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", encrypt);
        LogUtils.e("encrypt:" + encrypt);
        LogUtils.e("order_id:::" + orderId);
        // The callback is built with mActivity, and getNetData runs through mActivity, so both
        // need setActivity to have been called.
        getNetData(mBBMApiStores.delGroupOrder(map), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                int status_code = model.getStatus_code();
                // Any code from 200 to 399 counts as success. For example, 200 removes the row,
                // while 404 leaves it and only logs the message. notifyDataSetChanged rebinds
                // every row after the removal, which also shifts the rows below it.
                if (status_code >= 200 && status_code < 400) {
                    getData().remove(item);
                    notifyDataSetChanged();
                } else {
                    LogUtils.e("model.getMessage::" +model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    /**
     * Confirms receipt of the order. It uses the same request shape and success rule as
     * delGroupOrder and removes the row from this list on success.
     */
    private void groupReceiveGoods(String orderId, GroupOrderListBean.DataBeanX.DataBean item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        String paramsStr = JSONObject.toJSONString(params);
        String encrypt = AesEncryptionUtil.encrypt(paramsStr);
        HashMap<String, String> map = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", encrypt);
        LogUtils.e("encrypt:" + encrypt);
        LogUtils.e("order_id:::" + orderId);
        getNetData(mBBMApiStores.groupReceiveGoods(map), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                int status_code = model.getStatus_code();
                if (status_code >= 200 && status_code < 400) {
                    getData().remove(item);
                    notifyDataSetChanged();
                } else {
                    LogUtils.e("model.getMessage::" +model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    /**
     * Cancels the order. It uses the same request shape and success rule as delGroupOrder and
     * removes the row from this list on success.
     */
    private void groupCancelOrder(String orderId, GroupOrderListBean.DataBeanX.DataBean item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        String paramsStr = JSONObject.toJSONString(params);
        String encrypt = AesEncryptionUtil.encrypt(paramsStr);
        HashMap<String, String> map = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", encrypt);
        LogUtils.e("encrypt:" + encrypt);
        LogUtils.e("order_id:::" + orderId);
        getNetData(mBBMApiStores.groupCancelOrder(map), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                int status_code = model.getStatus_code();
                if (status_code >= 200 && status_code < 400) {
                    getData().remove(item);
                    notifyDataSetChanged();
                } else {
                    LogUtils.e("model.getMessage::" +model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    /**
     * Builds the cancel, receive and delete requests. It is assigned in convert, not in the
     * constructor, and stays null until the first bind.
     */
    public BBMApiStores mBBMApiStores;


    /**
     * Call this before the list can be tapped; every listener and request in this adapter uses the
     * stored activity.
     */
    public void setActivity(BaseActivity mActivity) {
        this.mActivity = mActivity;
    }


    /**
     * Runs the request through the activity, so results arrive on the main thread, which the
     * callbacks need because they change adapter data, and are dropped once the activity is
     * destroyed.
     */
    public void getNetData(Observable observable, Subscriber subscriber) {
        // Observable and Subscriber are raw types here, so the compiler does not check that each
        // callback's PublicBean type matches its request.
        mActivity.getNetData(observable, subscriber);
    }
}
