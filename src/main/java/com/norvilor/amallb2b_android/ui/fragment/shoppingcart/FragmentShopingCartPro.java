/*
 * Shows the signed-in user's shopping cart as a three-level list of shops, products and specs, and
 * acts on the specs marked as checked. initView creates the shared datas list and the adapter over
 * it. getcartList then fills the list from an encrypted request. Pull-to-refresh and four bus
 * events clear the list and fetch it again. The total, checkout, add-to-favourites and delete each
 * walk the same nested list and use only entries whose speccheck flag is set. Checkout asks the
 * server for an order preview of the chosen cart ids and opens FirmOrderActivity with the reply.
 */
package com.norvilor.amallb2b_android.ui.fragment.shoppingcart;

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
import com.norvilor.amallb2b_android.adapter.shopcart.ShopRecycleAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.firmorder.CreateOrderGetBean;
import com.norvilor.amallb2b_android.bean.homebean.DataBean;
import com.norvilor.amallb2b_android.bean.shoppingcart.CartListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.MainActivity;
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
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class FragmentShopingCartPro extends BaseFragment {
    /**
     * Holds the "fragmentclassify" value that newInstance stores in the arguments; onCreate reads
     * it back.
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

    private ShopRecycleAdapter mShopRecycleAdapter;

    // cart entries nested as shop -> product -> spec
    private List<List<List<DataBean>>> datas;

    private String mToken;
    /**
     * Sent as "type" in the cart request; nothing in this class assigns it another value.
     */
    private String mType = "0";
    /**
     * Each instance keeps the activity passed to newInstance, or the hosting activity once its
     * view is created; it is handed to the adapter in initView.
     */
    private MainActivity sActivity;
    private String mCityid;

    /**
     * The classify value goes into the arguments so it survives the fragment being recreated. The
     * activity is set straight on the field, so a recreated fragment gets it only from the
     * getActivity check in initView.
     */
    public static FragmentShopingCartPro newInstance(int classify, MainActivity activity) {
        FragmentShopingCartPro fragment = new FragmentShopingCartPro();
        Bundle args = new Bundle();
        args.putInt("fragmentclassify", classify);
        fragment.setArguments(args);
        fragment.sActivity = activity;
        return fragment;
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
        // The list is loaded once here; later loads come only through the refresh listener.
        getcartList();
    }

    /**
     * Sends the city id and mType as JSON, AES-encrypted into "key", next to the plain token. The
     * reply is appended to datas, so a caller that wants a fresh list must clear datas first, as
     * the refresh listener does. datas must already exist from initView before a reply arrives.
     */
    private void getcartList() {
        mToken = SPUtils.getInstance().getString("token");
        mCityid = SPUtils.getInstance().getString("city_id");

        // With an empty token, only a toast is shown; no request is sent and the list keeps what
        // it had.
        if (mToken.isEmpty()) {
            showtoast("您尚未登录");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("domain_id", mCityid);
            map.put("type", mType);
            String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
            LogUtils.e("encrypt:"+encrypt);
            HashMap<String, String> map1 = new HashMap<>();
            map1.put("token", mToken);
            map1.put("key", encrypt);

            getNetData(mBBMApiStores.cartList(map1), new ApiCallback<CartListBean>(this.mActivity) {
                @Override
                public void onSuccess(CartListBean model) {
                    int status_code = model.getStatus_code();
                    // Any status from 200 to 399 counts as success, for example 200 or 302; a 404
                    // shows the server's message instead.
                    if (status_code >= 200 && status_code < 400) {
                        if (model.getData() != null) {
                            datas.addAll(model.getData());
                            mShopRecycleAdapter.notifyDataSetChanged();
                            // Recomputes the total after the new entries are added so the price
                            // label matches the list.
                            setSumPrice();

                        }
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

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Starts with select-all unchecked, since the list is still empty.
        mAllCheck.setChecked(false);
        // datas is passed to the adapter, and this class only changes it in place with addAll and
        // clear. Each change is followed by notifyDataSetChanged.
        datas = new ArrayList<>();
        datas.clear();
        if (getActivity() instanceof MainActivity) {
            sActivity = (MainActivity) getActivity();
        }
        mShopRecycleAdapter = new ShopRecycleAdapter(datas, sActivity, this, mAllCheck);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mShopRecycleAdapter);
        // The adapter shows this view when the list is empty. Tapping its text switches
        // MainActivity to page 0, and the cast assumes the host is a MainActivity.
        View shpingcartproempty = getLayoutInflater().inflate(R.layout.shopingcartpro_empty, null, false);
        TextView shopingpro_empty_text = shpingcartproempty.findViewById(R.id.shopingpro_empty_text);
        mShopRecycleAdapter.setEmptyView(shpingcartproempty);
        mShopRecycleAdapter.openLoadAnimation(3);

        shopingpro_empty_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).setcurrentpage(0);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared and the adapter notified before the new request, so the
                // reply does not pile on top of old entries. finishRefresh runs at once, so the
                // spinner stops without waiting for the reply.
                mAllCheck.setChecked(false);
                setSumPrice();
                datas.clear();
                mShopRecycleAdapter.notifyDataSetChanged();
                getcartList();
                refreshlayout.finishRefresh();
            }
        });
        // The whole cart comes back in one request, so paging by load-more is turned off.
        mRefreshLayout.setEnableLoadMore(false);

        mAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the CheckBox has already toggled, so isChecked gives
                // the state the user just chose.
                boolean ischeck = mAllCheck.isChecked();
                Iterator<List<List<DataBean>>> listIterator = datas.iterator();
                while (listIterator.hasNext()) {
                    List<List<DataBean>> data = listIterator.next();
                    Iterator<List<DataBean>> listIterator1 = data.iterator();
                    while (listIterator1.hasNext()) {
                        for (DataBean shopcartdata : listIterator1.next()) {
                            // All three levels are set so the shop and product boxes match their
                            // specs after the adapter redraws.
                            shopcartdata.setShopcheck(ischeck);
                            shopcartdata.setProcheck(ischeck);
                            shopcartdata.setSpeccheck(ischeck);
                        }
                    }
                }
                mShopRecycleAdapter.notifyDataSetChanged();
                setSumPrice();


            }
        });


    }

    /**
     * Adds up num times the parsed price for every checked spec. For example, 3 at "12.5" plus 1
     * at "4" gives 37.5 + 4 = 41.5, shown as "¥41.50". With nothing checked it shows "¥0.00".
     */
    public void setSumPrice() {
        float Sum = 0.0f;

        for (List<List<DataBean>> data : datas) {
            for (List<DataBean> cartdatas : data) {
                for (DataBean shopCartData : cartdatas) {
                    if (shopCartData.isSpeccheck()) {
                        int num = shopCartData.getNum();
                        Float price = Float.valueOf(shopCartData.getPrice());
                        float spsun = num * price;
                        Sum += spsun;
                    }
                }
            }
        }
        // The "0.00" pattern always prints two decimals, so 5 becomes "5.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        mSumprice.setText("¥" + decimalFormat.format(Sum));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was not made by newInstance, and LayoutRes then
        // stays 0.
        Bundle args = getArguments();
        if (args != null) {
            LayoutRes = args.getInt("fragmentclassify");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the m* view fields from the inflated view; every method here that touches those
        // fields depends on this binding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the view fields back to null once the view is destroyed.
        ButterKnife.unbind(this);
    }

    /**
     * Only addCelecter, delete and gopay are wired to this method by the binder; any other id does
     * nothing.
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

                // Collects the cart id of each checked spec as a string.
                List<String> data = new ArrayList<>();
                for (List<List<DataBean>> datas1 : datas) {
                    for (List<DataBean> cartdatas : datas1) {
                        for (DataBean cartData : cartdatas) {
                            if (cartData.isSpeccheck()) {
                                data.add(cartData.getCart_id() + "");
                            }
                        }
                    }
                }
                // When nothing is selected, only a toast is shown and no request is sent.
                if (data.size() == 0) {
                    showtoast("请先选择结算商品");
                } else {
                    String city_id = SPUtils.getInstance().getString("city_id");
                    String token = SPUtils.getInstance().getString("token");
                    // goods_id, num and spec_id are sent as "0". cart_id carries the list, which
                    // fastjson writes as a JSON array of strings such as ["12","15"].
                    HashMap<String, Object> map1 = new HashMap<>();
                    map1.put("goods_id", "0");
                    map1.put("domain_id", city_id);
                    map1.put("cart_id", data);
                    map1.put("num", "0");
                    map1.put("spec_id", "0");
                    String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map1));

                    LogUtils.e("encrypt:" + encrypt);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("token", token);
                    map.put("key", encrypt);

                    getNetData(mBBMApiStores.createOrderget(map), new ApiCallback<CreateOrderGetBean>(mActivity) {
                        @Override
                        public void onSuccess(CreateOrderGetBean model) {
                            int status_code = model.getStatus_code();
                            // Only a reply from 200 to 399 opens the order screen. The data
                            // travels as an Intent extra, so CreateOrderGetBean.DataBean must be
                            // Serializable or Parcelable.
                            if (status_code >= 200 && status_code < 400) {
                                CreateOrderGetBean.DataBean dataBeans = model.getData();
                                Intent intent = new Intent(mActivity, FirmOrderActivity.class);
                                intent.putExtra("firmorderdata", dataBeans);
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
     * Gathers the goods id of each checked spec. Two checked specs of the same product add that
     * goods id twice, and both copies are sent.
     */
    private void addCollecter() {
        List<String> procollect = new ArrayList<>();
        for (List<List<DataBean>> datas1 : datas) {
            for (List<DataBean> cartdatas : datas1) {
                for (DataBean cartData : cartdatas) {
                    if (cartData.isSpeccheck()) {
                        procollect.add(cartData.getGoods_id() + "");
                    }
                }
            }
        }
        if (procollect.size() == 0) {
            showtoast("请先选择要加入收藏的商品！");
        } else {
            HashMap<String, Object> map1 = new HashMap<>();
            map1.put("goods_id", procollect);
            String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map1));

            LogUtils.e("encrypt:" + encrypt);
            HashMap<String, String> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("key", encrypt);

            getNetData(mBBMApiStores.addcollectGoods(map), new ApiCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean model) {
                    // The server's message is shown whatever the status code is.
                    showtoast(model.getMessage());
                }

                @Override
                public void onFailure(ApiException e) {
                    LogUtils.e("ApiException:" + e.getDisplayMessage());

                }
            });
        }
    }

    /**
     * Deletes by cart id, the same id checkout uses, so it removes only the checked specs and not
     * whole products.
     */
    private void deletePro() {
        List<String> delList = new ArrayList<>();
        for (List<List<DataBean>> datas1 : datas) {
            for (List<DataBean> cartdatas : datas1) {
                for (DataBean cartData : cartdatas) {
                    if (cartData.isSpeccheck()) {
                        delList.add(cartData.getCart_id() + "");
                    }
                }
            }
        }

        if (delList.size() == 0) {
            showtoast("请先选择要删除的商品！");
        } else {
            HashMap<String, Object> map1 = new HashMap<>();
            map1.put("cart_id", delList);
            String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map1));

            LogUtils.e("encrypt:" + encrypt);
            HashMap<String, String> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("key", encrypt);

            getNetData(mBBMApiStores.delCart(map), new ApiCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean model) {
                    int status_code = model.getStatus_code();
                    // Success here means 200 to 204 only, a narrower range than the fetch and
                    // checkout replies. autoRefresh runs the refresh listener, which clears the
                    // list and fetches it again.
                    if (status_code >= 200 && status_code <= 204) {
                        showtoast(model.getMessage());
                        mRefreshLayout.autoRefresh();
                    } else {
                        showtoast(model.getMessage());
                        LogUtils.e("model.getMessage::" + model.getMessage());
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    // Unlike the fetch, checkout and favourites calls, a failed delete also shows
                    // the error to the user.
                    showtoast(e.getDisplayMessage());
                    LogUtils.e("ApiException:" + e.getDisplayMessage());

                }
            });

        }
    }

    /**
     * Shows either the bar with favourites and delete or the checkout bar with the total, never
     * both at once.
     */
    public void setEditVisible(boolean isvisible) {
        if (isvisible) {
            mEditLayout.setVisibility(View.VISIBLE);
            mGopayLayout.setVisibility(View.GONE);
        } else {
            mEditLayout.setVisibility(View.GONE);
            mGopayLayout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Each of these four bus tags reloads the cart through autoRefresh, which runs the same
     * refresh listener as a pull.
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

    @Subscriber(tag = "ShopRapidBuyFinish")
    private void ShopRapidBuyFinish(EventPublicBean eventPublicBean) {
        mRefreshLayout.autoRefresh();
    }

}
