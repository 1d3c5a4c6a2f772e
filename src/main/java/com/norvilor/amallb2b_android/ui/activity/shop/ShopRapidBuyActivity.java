/*
 * Shows the goods the previous screen gave a buy quantity and sends them to the server, either
 * into the cart or on toward an order. initData reads the serialized goods list and a buy type
 * from the intent. initView keeps only the entries with a positive quantity and hands them to the
 * adapter. onViewClicked handles submit, clean and back. Both submit paths AES-encrypt a JSON map
 * of parallel per-item lists and post it with the stored token. Type "2" then chains a second
 * request that turns the returned cart ids into order data and opens FirmOrderActivity.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.shop.ShopRapidBuyAdapter;
import com.norvilor.amallb2b_android.base.BaseTransparentActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.firmorder.CreateOrderGetBean;
import com.norvilor.amallb2b_android.bean.homebean.DataBean;
import com.norvilor.amallb2b_android.bean.shop.StoreAlllijibuyBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.firmorder.FirmOrderActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * desc:快速采购
 */
public class ShopRapidBuyActivity extends BaseTransparentActivity {

    /**
     * These view fields are package-visible so the binder in this package can assign them, and
     * unbind sets them back to null.
     */
    TextView mClean;
    ImageView mBack;
    RecyclerView mRecyclerView;
    TextView mSubmit;
    /**
     * Submit branches on "1" or "2". Any other value makes the submit click do nothing.
     */
    private String mBuy_type;
    private ShopRapidBuyAdapter mShopRapidBuyAdapter;
    /**
     * The list as received, including items whose buy quantity is zero.
     */
    private List<DataBean> mDataslist;
    /**
     * The filtered subset that is shown and submitted. The adapter holds this same list instance.
     */
    private List<DataBean> MyDataslist;

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_rapid_buy;
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Unchecked cast: the extra is the list the caller serialized, which from the procurement
        // screen is its whole goods list.
        mDataslist = (List<DataBean>) intent.getSerializableExtra("dataslist");
        mBuy_type = intent.getStringExtra("buy_type");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Keeps only items with buy_num above 0, in their original order. For example, quantities
        // [0, 3, 0, 1] leave two rows.
        MyDataslist = new ArrayList<>();
        for (DataBean dataBean : mDataslist) {
            if (dataBean.getBuy_num() >0){
                MyDataslist.add(dataBean);
            }
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mShopRapidBuyAdapter = new ShopRapidBuyAdapter(MyDataslist);
        mRecyclerView.setAdapter(mShopRapidBuyAdapter);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clean:
                // The procurement screen subscribes to this tag and reloads from page 1, which
                // drops the quantities entered there. This screen then closes.
                EventBus.getDefault().post(new EventPublicBean(), "ShopRapidBuyClean");
                finish();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                if (mBuy_type.equals("1")) {
                    // These are four parallel lists with one entry per item at the same index, and
                    // domain_id repeats the stored city id for every item. For goods 7 (qty 3,
                    // spec 2) and goods 9 (qty 1, spec 5), the JSON is goods_id ["7","9"], num
                    // ["3","1"] and spec_id ["2","5"], plus the city id twice.
                    List<String> domain_id = new ArrayList<>();
                    List<String> goods_id = new ArrayList<>();
                    List<String> num = new ArrayList<>();
                    List<String> spec_id = new ArrayList<>();
                    for (DataBean data:MyDataslist){
                        domain_id.add(SPUtils.getInstance().getString("city_id"));
                        goods_id.add(data.getGoods_id()+"");
                        num.add(data.getBuy_num()+"");
                        spec_id.add(data.getSpec_id()+"");
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("goods_id", goods_id);
                    map.put("domain_id", domain_id);
                    map.put("num", num);
                    map.put("spec_id", spec_id);
                    // The whole map travels encrypted in the key field, and the token is sent as
                    // its own field beside it.
                    String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
                    LogUtils.e("encrypt:" + encrypt);
                    Map<String, String> postDataMap = new HashMap<>();
                    postDataMap.put("token", SPUtils.getInstance().getString("token"));
                    postDataMap.put("key", encrypt);
                    // All filtered items go in one request rather than one request per item.
                    getNetData(mBBMApiStores.getaddAllCart(postDataMap), new ApiCallback<PublicBean>(mActivity) {
                        @Override
                        public void onSuccess(final PublicBean model) {
                            int status_code = model.getStatus_code();
                            // Any status from 200 to 399 counts as success. Other codes leave
                            // the screen open without a message; onFailure shows the error.
                            if (status_code >= 200 && status_code < 400) {
                                EventBus.getDefault().post(new EventPublicBean(), "ShopRapidBuyFinish");
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            // ApiCallback passes null after its own "服务器异常" toast.
                            if (e != null) {
                                showtoast(e.getDisplayMessage());
                            }
                        }
                    });


                } else if (mBuy_type.equals("2")) {

                    // Builds the same per-item lists as type "1". Only the endpoint and what
                    // follows it differ.
                    List<String> domain_id = new ArrayList<>();
                    List<String> goods_id = new ArrayList<>();
                    List<String> num = new ArrayList<>();
                    List<String> spec_id = new ArrayList<>();
                    for (DataBean data:MyDataslist){
                        domain_id.add(SPUtils.getInstance().getString("city_id"));
                        goods_id.add(data.getGoods_id()+"");
                        num.add(data.getBuy_num()+"");
                        spec_id.add(data.getSpec_id()+"");
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("goods_id", goods_id);
                    map.put("domain_id", domain_id);
                    map.put("num", num);
                    map.put("spec_id", spec_id);
                    String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
                    LogUtils.e("encrypt:" + encrypt);
                    Map<String, String> postDataMap = new HashMap<>();
                    postDataMap.put("token", SPUtils.getInstance().getString("token"));
                    postDataMap.put("key", encrypt);
                    // First step of a two-request chain: a successful response carries the cart
                    // ids made for these items.
                    getNetData(mBBMApiStores.getAlllijibuy(postDataMap), new ApiCallback<StoreAlllijibuyBean>(mActivity) {
                        @Override
                        public void onSuccess(final StoreAlllijibuyBean model) {
                            int status_code = model.getStatus_code();
                            if (status_code >= 200 && status_code < 400) {
                                // The order request is sent only from inside this success branch,
                                // so it never goes out without cart ids.
                                List<String> cartIds = model.getData().getCartIds();
                                String domain_id = SPUtils.getInstance().getString("city_id");
                                String token = SPUtils.getInstance().getString("token");
                                // The order request names the goods by cart_id. goods_id, num and
                                // spec_id are sent as "0" and shop_type as "1", and domain_id is
                                // now a single string instead of a list.
                                Map<String, Object> map = new HashMap<>();
                                map.put("domain_id", domain_id);
                                map.put("cart_id", cartIds);
                                map.put("shop_type", "1");
                                map.put("goods_id", "0");
                                map.put("num", "0");
                                map.put("spec_id", "0");
                                String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
                                LogUtils.e("encrypt:" + encrypt);
                                Map<String, String> postDataMap = new HashMap<>();
                                postDataMap.put("token", token);
                                postDataMap.put("key", encrypt);
                                getNetData(mBBMApiStores.createOrderget(postDataMap), new ApiCallback<CreateOrderGetBean>(mActivity) {
                                    @Override
                                    public void onSuccess(final CreateOrderGetBean model) {
                                        int status_code = model.getStatus_code();
                                        if (status_code >= 200 && status_code < 400) {
                                            // The order data travels to FirmOrderActivity as an
                                            // intent extra under "firmorderdata".
                                            CreateOrderGetBean.DataBean dataBean = model.getData();
                                            Intent intent = new Intent(mActivity, FirmOrderActivity.class);
                                            intent.putExtra("firmorderdata", dataBean);
                                            startActivity(intent);
                                            // The order screen is started before this one
                                            // finishes, so the user lands on it and does not
                                            // return to the procurement list.
                                            EventBus.getDefault().post(new EventPublicBean(), "ShopRapidBuyFinish");
                                            finish();
                                        } else {
                                            showtoast(model.getMessage());
                                            LogUtils.e("model.getMessage::" + model.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onFailure(ApiException e) {
                                        // A failed order request is only logged, and this screen
                                        // stays open.
                                        LogUtils.e("gu", e.getDisplayMessage());
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            if (e != null) {
                                showtoast(e.getDisplayMessage());
                            }
                        }
                    });


                }
                break;
        }
    }
}
