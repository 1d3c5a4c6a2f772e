/*
 * Binds group-buy order rows for a second list. It reuses the layout ids and the cancel, receive
 * and delete request code of GroupBBMHyOrderAdapter but handles status differently. Only statuses
 * 4 to 7 get a label, and only status 4 shows a button, which opens the logistics screen. Tapping
 * a row opens a separate order detail screen. Requests run through this adapter's own getNetData,
 * which subscribes on the io scheduler, delivers results on the main thread and collects every
 * subscription in one CompositeSubscription.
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
import com.norvilor.amallb2b_android.ui.activity.group.GroupSHProOrderDetailActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupShLogisticsActivity;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GroupBBMShOrderAdapter extends BaseQuickAdapter<GroupOrderListBean.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Launches the detail and invoice screens and is passed to each ApiCallback; it stays null
     * until setActivity is called.
     */
    private BaseActivity mActivity;

    /**
     * The layout must contain every view id read in convert, including order_ready_goods.
     */
    public GroupBBMShOrderAdapter(int layoutResId, List<GroupOrderListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final GroupOrderListBean.DataBeanX.DataBean item) {
        // The service is rebuilt on each bind; the request methods read this field, so a row must
        // have been bound before any of them runs.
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
        TextView readyGoods = helper.getView(R.id.order_ready_goods);

        fromText.setText(item.getCompany());
        final int orderStatusTxt = item.getOrder_status();
        // All buttons, readyGoods included, start hidden so a recycled view never keeps buttons
        // from another row.
        delete.setVisibility(View.GONE);
        shopService.setVisibility(View.GONE);
        applyInvoice.setVisibility(View.GONE);
        cancle.setVisibility(View.GONE);
        goPay.setVisibility(View.GONE);
        tailGoPay.setVisibility(View.GONE);
        confirmReceipt.setVisibility(View.GONE);
        groupDetail.setVisibility(View.GONE);
        commitEvaluate.setVisibility(View.GONE);
        readyGoods.setVisibility(View.GONE);
        // A status outside 4 to 7 gets an empty label and shows no button here.
        switch (orderStatusTxt) {
            case 4:
                orderStatus.setText("待发货");
                readyGoods.setVisibility(View.VISIBLE);
                break;
            case 5:
                orderStatus.setText("待收货");
                break;
            case 6:
                orderStatus.setText("待评价");
                break;
            case 7:
                orderStatus.setText("交易完成");
                break;
            default:
                orderStatus.setText("");
                break;
        }
        // Prices are formatted as in the other adapter. For example, a group price of 12 shows as
        // ¥12 and a sell count of 5 shows as x5.
        GlideUtils.loadingGoodsImages(mContext, item.getOriginal_img(), goodsImages);
        helper.setText(R.id.goods_name_text, item.getName());
        helper.setText(R.id.goods_pay_text, "¥" + item.getGroup_price());
        helper.setText(R.id.goods_num_text, "x" + item.getSell_count());
        helper.setText(R.id.order_price_text, "¥" + item.getTotal_price());

        // Opens GroupSHProOrderDetailActivity, not the detail screen used by the other adapter,
        // keyed by order_id.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GroupSHProOrderDetailActivity.class);
                intent.putExtra("order_id", item.getOrder_id());
                mActivity.startActivity(intent);
            }
        });
        // Read once per bind, so listeners attached to a recycled view use the current item's id.
        final String orderId = item.getOrder_id();
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupCancelOrder(orderId, item);
            }
        });

        // The invoice screen gets the order id and isApplay as true, both in one Bundle.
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

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delGroupOrder(orderId, item);
            }
        });

        // Only status 4 makes this button visible.
        readyGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, GroupShLogisticsActivity.class);
                Bundle bundle = new Bundle();
                // Maps the logistics type to a label: type 1 gives label 2, type 3 gives label 1,
                // and any other type gives 0. For example, type 2 sends label 0. The raw type is
                // also sent as a string under logistics_type.
                if (item.getLogistics_type()==1){
                    bundle.putInt("label", 2);
                }else if (item.getLogistics_type()==3){
                    bundle.putInt("label", 1);
                }else{
                    bundle.putInt("label", 0);
                }
                bundle.putString("order_id", item.getOrder_id());
                bundle.putString("logistics_type",""+item.getLogistics_type());
                intent.putExtras(bundle);
                // This listener starts the screen through mContext, the adapter's own context,
                // rather than mActivity.
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Deletes the order: the order id goes into JSON such as {"order_id":"123"}, is encrypted into
     * key and is sent with the stored token.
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
        getNetData(mBBMApiStores.delGroupOrder(map), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                int status_code = model.getStatus_code();
                // A code from 200 to 399 removes the row and rebinds the list; for example, 201
                // removes it, while 500 only logs the message.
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
     * Confirms receipt. It uses the same request shape as delGroupOrder and removes the row on a
     * 200 to 399 code.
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
     * Cancels the order. It uses the same request shape as delGroupOrder and removes the row on a
     * 200 to 399 code.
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
     * Collects every subscription started by getNetData. It is created on the first request and
     * stays null until then.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * Builds the cancel, receive and delete requests and is assigned on each bind in convert.
     */
    public BBMApiStores mBBMApiStores;


    /**
     * Call this before rows are tapped; the detail and invoice screens and each ApiCallback use
     * the stored activity.
     */
    public void setActivity(BaseActivity mActivity) {
        this.mActivity = mActivity;
    }


    /**
     * Runs the request here instead of through the activity. subscribeOn(io) keeps the network
     * work off the main thread, and observeOn(mainThread) brings results back there, which
     * onSuccess needs because it changes adapter data.
     */
    public void getNetData(Observable observable, Subscriber subscriber) {
        // Lazy creation means the first request allocates the container, and every later request
        // adds to that same one.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}
