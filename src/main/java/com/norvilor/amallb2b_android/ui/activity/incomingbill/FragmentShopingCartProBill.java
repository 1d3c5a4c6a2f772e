/*
 * Shows the purchase-list cart as a list, keeps the total of the selected entries, and acts on
 * that selection: create an order, add the goods to favourites, or delete the cart rows. The
 * nested `datas` list is the same instance the adapter displays, so every step changes it in place
 * and then notifies the adapter. initView must run before initData, a refresh or any click,
 * because it creates both `datas` and the adapter. Deleting, the event-bus messages and
 * pull-to-refresh all reload through the refresh listener, which clears the list and requests the
 * cart again.
 */
package com.norvilor.amallb2b_android.ui.activity.incomingbill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.norvilor.amallb2b_android.bean.shoppingcart.CartListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.firmorder.FirmOrderActivity;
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

import org.simple.eventbus.Subscriber;

/**
 * Can be built with its host activity or with no arguments; in the second case initView takes the
 * host from getActivity().
 */
public class FragmentShopingCartProBill extends BaseFragment {

    @Override
    public int bindLayout() {
        return R.layout.fragmentshopingcart_old;
    }

    /**
     * Read from the "fragmentclassify" argument in onCreate; stays 0 when the fragment has no
     * arguments.
     */
    int LayoutRes;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    CheckBox mAllCheck;
    TextView mGopay;
    TextView mSumprice;
    LinearLayout mEditLayout;
    LinearLayout mGopayLayout;
    TextView mAddCelecter;
    TextView mDelete;
    private ShopRecycleAdapterBill mShopRecycleAdapterBill;
    /**
     * Three levels of nesting with DataBean entries at the innermost level; every selection loop
     * walks all three levels.
     */
    private List<List<List<DataBean>>> datas;
    private String mToken;
    private String mCityid;
    /**
     * Sent as the "type" field of the cart-list request and not changed anywhere in this class.
     */
    private String mType = "0";
    private IncomingBillActivity sActivity;

    /**
     * Keeps the host activity so initView can hand it to the adapter.
     */
    public FragmentShopingCartProBill(IncomingBillActivity activity) {
        this.sActivity = activity;
    }

    public FragmentShopingCartProBill() {
    }

    @Override
    public void doBusiness(Context mContext) {

    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // The success callback refills `datas` and notifies the adapter, so both must already
        // exist from initView.
        getcartList();
    }

    /**
     * Reads the token and city id from shared preferences on each call, so a login or city change
     * made elsewhere takes effect at the next refresh. With an empty token it only shows a
     * not-logged-in toast and sends no request.
     */
    private void getcartList() {
        mToken = SPUtils.getInstance().getString("token");
        mCityid = SPUtils.getInstance().getString("city_id");

        if (mToken.isEmpty()){
            showtoast("您尚未登录");
        }else {
            HashMap<String, String> map = new HashMap<>();
            map.put("domain_id", mCityid);
            map.put("type", mType);
            // The server takes the parameters as AES-encrypted JSON in "key", with the token sent
            // beside it in plain form.
            String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
            LogUtils.e("encrypt:" + encrypt);
            HashMap<String, String> param = new HashMap<>();
            param.put("token", mToken);
            param.put("key", encrypt);
            getNetData(mBBMApiStores.cartList(param), new ApiCallback<CartListBean>(mActivity) {
                @Override
                public void onSuccess(CartListBean model) {
                    int code = model.getStatus_code();
                    // Any status from 200 to 399 counts as success; a 404, for example, goes to
                    // the else branch and shows the server message.
                    if (code >= 200 && code < 400) {
                        // A successful response with null data leaves the list as it was.
                        if (model.getData() != null) {
                            // This replaces the contents of `datas`, so overlapping responses
                            // do not show the cart twice.
                            datas.clear();
                            datas.addAll(model.getData());
                            mShopRecycleAdapterBill.notifyDataSetChanged();
                            // The new rows carry their own selection flags, so the total is
                            // recalculated from them.
                            setSumPrice();
                        }
                    } else {
                        showtoast(model.getMessage());
                        LogUtils.e("model.getMessage::" + model.getMessage());
                    }
                }

                @Override
                public void onFailure(ApiException ex) {
                    // A failed request is only logged, and the list keeps whatever it showed
                    // before.
                    LogUtils.e("ApiException:" + ex.getDisplayMessage());
                }
            });
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // The host is null when the no-argument constructor was used; the cast requires the
        // fragment to sit in IncomingBillActivity.
        if (sActivity == null) {
            sActivity = (IncomingBillActivity) getActivity();
        }
        mAllCheck.setChecked(false);
        datas = new ArrayList<>();
        datas.clear();
        // The adapter receives the same list, the host, this fragment and the select-all box.
        mShopRecycleAdapterBill = new ShopRecycleAdapterBill(datas, sActivity, this, mAllCheck);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mShopRecycleAdapterBill);

        // The adapter shows this view while the list is empty; tapping its text closes the host
        // activity.
        View inflate = getLayoutInflater().inflate(R.layout.shopingcartpro_empty, null, false);
        TextView shopingpro_empty_text = inflate.findViewById(R.id.shopingpro_empty_text);
        mShopRecycleAdapterBill.setEmptyView(inflate);
        mShopRecycleAdapterBill.openLoadAnimation(3);

        shopingpro_empty_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // Clears the list and the total at once so the old rows vanish while the new request is in
        // flight. finishRefresh runs right away, so the spinner stops before the response arrives.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mAllCheck.setChecked(false);
                datas.clear();
                mShopRecycleAdapterBill.notifyDataSetChanged();
                setSumPrice();
                getcartList();
                refreshlayout.finishRefresh();
            }
        });
        // The whole cart comes back in one response, so there is nothing to page in.
        mRefreshLayout.setEnableLoadMore(false);

        mAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs, the tap has already toggled the box, so isChecked
                // gives the new state, and that state is applied to every entry.
                boolean checked = mAllCheck.isChecked();
                for (List<List<DataBean>> data : datas) {
                    for (List<DataBean> datum : data) {
                        for (DataBean dataBean : datum) {
                            dataBean.setShopcheck(checked);
                            dataBean.setProcheck(checked);
                            dataBean.setSpeccheck(checked);
                        }
                    }
                }
                mShopRecycleAdapterBill.notifyDataSetChanged();
                setSumPrice();
            }
        });
    }

    /**
     * Adds price times quantity for each entry whose spec flag is set. For example, a selected
     * entry priced "12.5" with quantity 3 and another priced "4" with quantity 2 give 37.5 + 8 =
     * 45.5, shown as "¥45.50". The price is a string parsed with Float.valueOf, so a non-numeric
     * price throws NumberFormatException.
     */
    public void setSumPrice() {
        float sumprice = 0;
        for (List<List<DataBean>> data : datas) {
            for (List<DataBean> datum : data) {
                for (DataBean dataBean : datum) {
                    if (dataBean.isSpeccheck()) {
                        int num = dataBean.getNum();
                        sumprice += Float.valueOf(dataBean.getPrice()) * num;
                    }
                }
            }
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        mSumprice.setText("¥" + decimalFormat.format(sumprice));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            LayoutRes = args.getInt("fragmentclassify");
        }
    }

    /**
     * The binder needs the view inflated by the base class; the bound fields are usable only from
     * here until onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, so callbacks that arrive after this point must not
        // touch them.
        ButterKnife.unbind(this);
    }


    /**
     * Called by the view binder for the pay, add-to-favourites and delete views, and told apart by
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addCelecter:
                addCollecter();
                break;
            case R.id.delete:
                deletePro();
                break;
            case R.id.gopay:
                // Collects the cart ids of the selected entries as strings, in list order.
                List<String> goods_cart_ids = new ArrayList<>();
                for (List<List<DataBean>> data : datas) {
                    for (List<DataBean> datum : data) {
                        for (DataBean dataBean : datum) {
                            if (dataBean.isSpeccheck()) {
                                goods_cart_ids.add(dataBean.getCart_id() + "");
                            }
                        }
                    }
                }
                if (goods_cart_ids.size() == 0) {
                    showtoast("请先选择结算商品");
                } else {
                    // These locals shadow the fields and are read fresh from preferences.
                    String mCityid = SPUtils.getInstance().getString("city_id");
                    String mToken = SPUtils.getInstance().getString("token");
                    // The order request sends the cart_id list together with "0" for goods_id, num
                    // and spec_id.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("goods_id", "0");
                    map.put("domain_id", mCityid);
                    map.put("cart_id", goods_cart_ids);
                    map.put("num", "0");
                    map.put("spec_id", "0");
                    String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
                    LogUtils.e("encrypt:" + encrypt);
                    HashMap<String, String> param = new HashMap<>();
                    param.put("token", mToken);
                    param.put("key", encrypt);
                    getNetData(mBBMApiStores.createOrderget(param), new ApiCallback<CreateOrderGetBean>(mActivity) {
                        @Override
                        public void onSuccess(CreateOrderGetBean model) {
                            int code = model.getStatus_code();
                            // On success the order data goes to the confirmation screen in the
                            // "firmorderdata" extra.
                            if (code >= 200 && code < 400) {
                                CreateOrderGetBean.DataBean models = model.getData();
                                Intent intent = new Intent(mActivity, FirmOrderActivity.class);
                                intent.putExtra("firmorderdata", models);
                                startActivity(intent);
                            } else {
                                showtoast(model.getMessage());
                                LogUtils.e("model.getMessage::" + model.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(ApiException ex) {
                            LogUtils.e("ApiException:" + ex.getDisplayMessage());
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    private void addCollecter() {
        // Each selected entry adds its goods id, so the list repeats an id when several selected
        // entries share the same goods.
        List<String> goods_ids = new ArrayList<>();
        for (List<List<DataBean>> data : datas) {
            for (List<DataBean> datum : data) {
                for (DataBean dataBean : datum) {
                    if (dataBean.isSpeccheck()) {
                        goods_ids.add(dataBean.getGoods_id() + "");
                    }
                }
            }
        }
        if (goods_ids.size() == 0) {
            showtoast("请先选择要加入收藏的商品！");
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("goods_id", goods_ids);
            String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
            LogUtils.e("encrypt:" + encrypt);
            HashMap<String, String> param = new HashMap<>();
            String mToken = SPUtils.getInstance().getString("token");
            param.put("token", mToken);
            param.put("key", encrypt);
            getNetData(mBBMApiStores.addcollectGoods(param), new ApiCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean model) {
                    // Shows the server message whatever the status code is.
                    showtoast(model.getMessage());
                }

                @Override
                public void onFailure(ApiException ex) {
                    LogUtils.e("ApiException:" + ex.getDisplayMessage());
                }
            });
        }
    }

    private void deletePro() {
        // Gathers the cart ids of the selected entries, the same way the pay branch does.
        List<String> cart_id = new ArrayList<>();
        for (List<List<DataBean>> data : datas) {
            for (List<DataBean> datum : data) {
                for (DataBean dataBean : datum) {
                    if (dataBean.isSpeccheck()) {
                        cart_id.add(dataBean.getCart_id() + "");
                    }
                }
            }
        }
        if (cart_id.size() == 0) {
            showtoast("请先选择要删除的商品！");
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("cart_id", cart_id);
            String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
            LogUtils.e("encrypt:" + encrypt);
            HashMap<String, String> param = new HashMap<>();
            String mToken = SPUtils.getInstance().getString("token");
            param.put("token", mToken);
            param.put("key", encrypt);
            getNetData(mBBMApiStores.delCart(param), new ApiCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean model) {
                    int code = model.getStatus_code();
                    // Only 200 to 204 counts as success here, narrower than the 200 to 399 range
                    // used elsewhere. On success autoRefresh runs the refresh listener, which
                    // reloads the cart.
                    if (code >= 200 && code <= 204) {
                        showtoast(model.getMessage());
                        mRefreshLayout.autoRefresh();
                    } else {
                        showtoast(model.getMessage());
                        LogUtils.e("model.getMessage::" + model.getMessage());
                    }
                }
                @Override
                public void onFailure(ApiException ex) {
                    // Unlike the other requests, a failed delete is also shown to the user.
                    showtoast(ex.getDisplayMessage());
                    LogUtils.e("ApiException:" + ex.getDisplayMessage());
                }
            });
        }
    }

    /**
     * Swaps the bottom bar between edit mode (favourites and delete) and normal mode (total and
     * pay); the host activity calls it when its edit button is toggled.
     */
    public void setEditVisible(boolean isEdit) {
        if (isEdit) {
            mEditLayout.setVisibility(View.VISIBLE);
            mGopayLayout.setVisibility(View.GONE);
        } else {
            mEditLayout.setVisibility(View.GONE);
            mGopayLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each of these event-bus handlers triggers autoRefresh, which runs the refresh listener set
     * in initView and reloads the cart.
     */
    @Subscriber(tag = "LoginFinish")
    private void LoginFinish(EventPublicBean eventPublicBean) {
        mRefreshLayout.autoRefresh();
    }

    @Subscriber(tag = "shoppingcartrefresh")
    private void finish(EventPublicBean eventPublicBean) {
        mRefreshLayout.autoRefresh();
    }

    @Subscriber(tag = "exitFinish")
    private void exitFinish(EventPublicBean eventPublicBean) {
        mRefreshLayout.autoRefresh();
    }
}
