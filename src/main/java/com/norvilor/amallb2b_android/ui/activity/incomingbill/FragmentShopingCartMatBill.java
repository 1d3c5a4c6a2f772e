/*
 * Shows the logged-in user's material cart as groups of items, keeps a ¥ total of the checked
 * items, and lets the user delete checked items or send them to order confirmation. datas holds
 * the groups: initView creates it along with the adapter, getcartList refills it from the cart
 * endpoint, and setSumPrice totals it from each item's check flag. Pull-to-refresh, the
 * "shoppingcartmaterialrefresh" event and a successful delete each clear the list and reload it.
 * Each request puts its parameters into JSON, AES-encrypts that into "key" and sends it with the
 * stored token.
 */
package com.norvilor.amallb2b_android.ui.activity.incomingbill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.firmorder.CreateOrderGetBean;
import com.norvilor.amallb2b_android.bean.homebean.DataBean;
import com.norvilor.amallb2b_android.bean.shoppingcart.CartMatListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.firmorder.FirmOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.material.MaterialActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class FragmentShopingCartMatBill extends BaseFragment {
    /**
     * Set in onCreate from the int argument "fragmentclassify". It is 0 when the fragment has no
     * arguments.
     */
    int LayoutRes;

    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    CheckBox mAllCheck;
    TextView mSumprice;
    TextView mGopay;
    LinearLayout mGopayLayout;
    TextView mAddCelecter;
    TextView mDelete;
    LinearLayout mEditLayout;

    private ShopMatRecycleAdapterBill mShopMatRecycleAdapterBill;
    private String mToken;
    /**
     * Sent as "type" with every cart-list request and never changed in this class.
     */
    private String mType = "1";
    private String mCityid;
    /**
     * The outer list holds the groups and each inner list holds their items. It stays null until
     * initView runs, so any callback that touches it needs initView to have run first.
     */
    private List<List<DataBean>> datas;
    /**
     * Comes either from the one-argument constructor or from onCreate when the host is an
     * IncomingBillActivity. It is passed on to the adapter.
     */
    private IncomingBillActivity sActivity;


    public FragmentShopingCartMatBill() {
    }

    public FragmentShopingCartMatBill(IncomingBillActivity sActivity) {
        this.sActivity = sActivity;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragmentshopingcart_old;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getcartList();
    }


    /**
     * The token and city id are read again on every call, so a login or city change takes effect
     * on the next reload. An empty token shows a toast and sends no request. Otherwise the body is
     * {"domain_id": city id, "type": "1"}.
     */
    private void getcartList() {
        mToken = SPUtils.getInstance().getString("token");
        mCityid = SPUtils.getInstance().getString("city_id");
        if (mToken.isEmpty()){
            showtoast("您尚未登录");
        }else {
            Map<String, String> map = new HashMap<>();
            map.put("domain_id", mCityid);
            map.put("type", mType);
            String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
            LogUtils.e("encrypt:" + encrypt);
            Map<String, String> map1 = new HashMap<>();
            map1.put("token", mToken);
            map1.put("key", encrypt);
            getNetData(mBBMApiStores.cartMatList(map1), new ApiCallback<CartMatListBean>(mActivity) {
                @Override
                public void onSuccess(CartMatListBean model) {
                    int status_code = model.getStatus_code();
                    // Codes from 200 to 399 count as success, so 302 refills the list while 400
                    // shows the server's message. If data is null, the list keeps what it had.
                    if (status_code >= 200 && status_code < 400) {
                        List<List<DataBean>> data = model.getData();
                        if (data != null) {
                            // Results replace the contents of datas, so overlapping responses
                            // do not show the items twice.
                            datas.clear();
                            datas.addAll(data);
                            mShopMatRecycleAdapterBill.notifyDataSetChanged();
                            // The total is recomputed after the refill because the new items bring
                            // their own check flags and quantities.
                            setSumPrice();
                        }
                    } else {
                        showtoast(model.getMessage());
                        LogUtils.e("model.getMessage::" + model.getMessage());
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    // A failure is only logged, so after a refresh the list stays empty and the
                    // total stays at ¥0.00.
                    LogUtils.e("ApiException:" + e.getDisplayMessage());
                }
            });
        }
    }


    @Override
    public void initView(Bundle savedInstanceState, final View contentView) {
        // The box is cleared before its listener is attached further down. That means this call
        // does not run the listener, which would otherwise loop over datas while it is still null.
        mAllCheck.setChecked(false);
        datas = new ArrayList<>();
        datas.clear();
            mShopMatRecycleAdapterBill = new ShopMatRecycleAdapterBill(R.layout.shopmatrecycleadapter_item, datas, sActivity,FragmentShopingCartMatBill.this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            mRecyclerView.setAdapter(mShopMatRecycleAdapterBill);
            // Inflated with no parent and handed to the adapter as its empty view. Tapping its
            // text opens MaterialActivity so the user can add materials.
            View view = getLayoutInflater().inflate(R.layout.shopingcartmat_empty, null, false);
            TextView textView = view.findViewById(R.id.shopingpro_empty_text);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mActivity, MaterialActivity.class);
                    startActivity(intent);
                }
            });
            mShopMatRecycleAdapterBill.setEmptyView(view);
            mShopMatRecycleAdapterBill.openLoadAnimation(3);
            // Checking or unchecking this box sets both the shop flag and the material flag on
            // every item in every group. The list is then redrawn and the total recomputed, so
            // checking all gives the sum over the whole cart.
            mAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    for (List<DataBean> data : datas) {
                        for (DataBean dataBean : data) {
                            dataBean.setShopcheck(isChecked);
                            dataBean.setMatcheck(isChecked);
                        }
                    }
                    mShopMatRecycleAdapterBill.notifyDataSetChanged();
                    setSumPrice();
                }
            });
            // The list is emptied and the total recomputed, so it reads ¥0.00 until the reload
            // answers. The spinner stops at once, not when the reload answers.
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // setChecked(false) runs the all-check listener only if the box was checked.
                    // In that case every item is unchecked just before the list is cleared.
                    mAllCheck.setChecked(false);
                    datas.clear();
                    mShopMatRecycleAdapterBill.notifyDataSetChanged();
                    setSumPrice();
                    getcartList();
                    refreshLayout.finishRefresh();
                }
            });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is recreated through the no-argument constructor, the activity is
        // recovered from the host here. It stays null if the host is some other activity type.
        if (sActivity == null && getActivity() instanceof IncomingBillActivity) {
            sActivity = (IncomingBillActivity) getActivity();
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            LayoutRes = arguments.getInt("fragmentclassify");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The bound fields are filled only after super.onCreateView returns, so they are still
        // null in anything that super call runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, so setSumPrice, setEditVisible and the update
        // handler must not run until the view is created and bound again.
        ButterKnife.unbind(this);
    }

    /**
     * Pay, add and delete all route here, and the branch is chosen by the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete:
                deletePro();
                break;
            case R.id.gopay:
                // Collects, as strings, the cart ids of items whose material flag is checked,
                // across all groups. For example, checked items with cart ids 15 and 27 give
                // ["15","27"].
                List<String> cartids = new ArrayList<>();
                for (List<DataBean> data : datas) {
                    for (DataBean datum : data) {
                        if (datum.isMatcheck()) {
                            cartids.add(datum.getCart_id() + "");
                        }
                    }
                }
                if (cartids.size() == 0) {
                    showtoast("请先选择结算商品");
                } else {
                    String cityid = SPUtils.getInstance().getString("city_id");
                    String token = SPUtils.getInstance().getString("token");
                    // The map takes Object values because cart_id is a list, which becomes a JSON
                    // array. goods_id, num and spec_id are sent as fixed "0" for a checkout from
                    // the cart.
                    Map<String, Object> map = new HashMap<>();
                    map.put("goods_id", "0");
                    map.put("domain_id", cityid);
                    map.put("cart_id", cartids);
                    map.put("num", "0");
                    map.put("spec_id", "0");
                    String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
                    LogUtils.e("encrypt:" + encrypt);
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("token", token);
                    map1.put("key", encrypt);
                    getNetData(mBBMApiStores.createOrderget(map1), new ApiCallback<CreateOrderGetBean>(mActivity) {
                        @Override
                        public void onSuccess(CreateOrderGetBean model) {
                            int status_code = model.getStatus_code();
                            if (status_code >= 200 && status_code < 400) {
                                CreateOrderGetBean.DataBean data = model.getData();
                                Intent intent = new Intent(mActivity, FirmOrderActivity.class);
                                // The order data returned by the server is passed whole to
                                // FirmOrderActivity under the extra "firmorderdata".
                                intent.putExtra("firmorderdata", data);
                                startActivity(intent);
                            } else {
                                showtoast(model.getMessage());
                                LogUtils.e("model.getMessage::" + model.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            LogUtils.e("ApiException:" + e.getDisplayMessage());
                        }
                    });
                }
                break;
        }
    }

    /**
     * Items are chosen by the same rule as checkout: only items whose material flag is checked.
     * With none checked it shows a toast and sends no request.
     */
    private void deletePro() {
        List<String> cartids = new ArrayList<>();
        for (List<DataBean> data : datas) {
            for (DataBean datum : data) {
                if (datum.isMatcheck()) {
                    cartids.add(datum.getCart_id() + "");
                }
            }
        }
        if (cartids.size() == 0) {
            showtoast("请先选择要删除的商品！");
        } else {
            Map<String, Object> map1 = new HashMap<>();
            map1.put("cart_id", cartids);
            String encrypt2 = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map1));
            LogUtils.e("encrypt:" + encrypt2);
            Map<String, String> map2 = new HashMap<>();
            String token = SPUtils.getInstance().getString("token");
            map2.put("token", token);
            map2.put("key", encrypt2);
            getNetData(mBBMApiStores.delCart(map2), new ApiCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean model) {
                    int status_code = model.getStatus_code();
                    if (status_code >= 200 && status_code < 400) {
                        // autoRefresh starts the refresh listener, which clears the list and
                        // reloads it. The deleted items are therefore removed by reloading from
                        // the server, not by editing the list locally.
                        mRefreshLayout.autoRefresh();
                    } else {
                        showtoast(model.getMessage());
                        LogUtils.e("model.getMessage::" + model.getMessage());
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    LogUtils.e("ApiException:" + e.getDisplayMessage());
                }
            });
        }

    }


    /**
     * Adds num × price for each item whose material flag is checked, parsing the price string as a
     * float. For example, 2 × "12.5" + 1 × "3" = 28.0, shown as "¥28.00". An empty list shows
     * "¥0.00". DecimalFormat rounds to two places using its default half-even rule.
     */
    public void setSumPrice() {
        float sumprice = 0;
        for (List<DataBean> data : datas) {
            for (DataBean dataBean : data) {
                if (dataBean.isMatcheck()) {
                    int num = dataBean.getNum();
                    float price = Float.valueOf(dataBean.getPrice());
                    sumprice += num * price;
                }
            }

        }

        DecimalFormat df = new DecimalFormat("0.00");
        mSumprice.setText("¥" + df.format(sumprice));
    }

    // 编辑可见
    public void setEditVisible(boolean isVisible) {
        // Exactly one of the two bottom bars is visible: true shows the edit bar with delete, and
        // false shows the pay bar with the total.
        if (isVisible) {
            mEditLayout.setVisibility(View.VISIBLE);
            mGopayLayout.setVisibility(View.GONE);
        } else {
            mEditLayout.setVisibility(View.GONE);
            mGopayLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs when an event with this tag is posted to a bus this fragment is registered with, and
     * the event's contents are ignored. It follows the same steps as pull-to-refresh except that
     * no spinner is stopped.
     */
    @Subscriber(tag = "shoppingcartmaterialrefresh")
    private void update(EventPublicBean bean) {
        mAllCheck.setChecked(false);
        datas.clear();
        mShopMatRecycleAdapterBill.notifyDataSetChanged();
        setSumPrice();
        getcartList();

    }
}
