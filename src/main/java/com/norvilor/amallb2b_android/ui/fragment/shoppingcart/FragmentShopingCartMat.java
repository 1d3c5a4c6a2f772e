/*
 * Loads cart entries from the cartMatList call as a list of groups of DataBean items, lets the
 * user check items and shows the total of the checked ones. It can also delete or check out the
 * checked items. Each server call turns a map into JSON, AES-encrypts it and sends it as key along
 * with the stored token; replies with a status from 200 to 399 count as success. The shared datas
 * list backs the adapter, so every reload clears it, notifies the adapter and fetches again.
 * Reloads come from pull-to-refresh, from a successful delete through autoRefresh, and from the
 * shoppingcartmaterialrefresh event.
 */
package com.norvilor.amallb2b_android.ui.fragment.shoppingcart;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.shopcart.ShopMatRecycleAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.firmorder.CreateOrderGetBean;
import com.norvilor.amallb2b_android.bean.homebean.DataBean;
import com.norvilor.amallb2b_android.bean.shoppingcart.CartMatListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.MainActivity;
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

/**
 * @instructions 购物车物料界面
 */

public class FragmentShopingCartMat extends BaseFragment {
    /**
     * Filled by the view binder in onCreateView and set to null again in onDestroyView.
     */
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    CheckBox mAllCheck;
    TextView mSumprice;
    TextView mGopay;
    LinearLayout mGopayLayout;
    TextView mAddCelecter;
    TextView mDelete;
    LinearLayout mEditLayout;

    /**
     * Each instance keeps the activity passed to newInstance, or the hosting activity once its
     * view is created.
     */
    private MainActivity sActivity;
    /**
     * The outer list holds groups and each inner list holds the DataBean items of one group. The
     * adapter is built on this same list object, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<List<DataBean>> datas;
    private ShopMatRecycleAdapter mShopMatRecycleAdapter;
    private String mToken;
    private String mCityid;
    int LayoutRes;
    /**
     * Sent as type in each cart-list request; it is assigned only here, so it stays "1".
     */
    private String mType = "1";

    /**
     * Puts the layout value into the arguments under fragmentclassify, where onCreate reads it
     * back, and keeps the given activity on the instance outside the arguments; initView may later
     * replace it with the hosting activity.
     */
    public static FragmentShopingCartMat newInstance(int LayourRes,MainActivity activity) {
        FragmentShopingCartMat fragment = new FragmentShopingCartMat();
        Bundle args = new Bundle();
        args.putInt("fragmentclassify", LayourRes);
        fragment.setArguments(args);
        fragment.sActivity = activity;
        return fragment;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The reply appends to datas and notifies the adapter, both created in initView, so both
        // must exist before this callback runs.
        getcartList();
    }

    private void getcartList(){
        mToken = SPUtils.getInstance().getString("token");
        mCityid = SPUtils.getInstance().getString("city_id");
        // With an empty stored token no request is sent and only a not-logged-in toast appears;
        // the list stays as it was.
        if (mToken.isEmpty()){
            showtoast("您尚未登录");
        }else {
            // The request body is {domain_id, type} as JSON, AES-encrypted and sent as key, with
            // the token sent unencrypted beside it.
            Map<String, Object> map = new HashMap<>();
            map.put("domain_id", mCityid);
            map.put("type", mType);
            String jsonString = JSONObject.toJSONString(map);
            String encrypt = AesEncryptionUtil.encrypt(jsonString);
            LogUtils.e("encrypt:" + encrypt);
            HashMap<String, String> datas = new HashMap<>();
            datas.put("token", mToken);
            datas.put("key", encrypt);
            getNetData(mBBMApiStores.cartMatList(datas), new ApiCallback<CartMatListBean>(mActivity) {
                @Override
                public void onSuccess(CartMatListBean data) {
                    int status_code = data.getStatus_code();
                    // Status codes 200 to 399 count as success; for example, 200 appends the
                    // groups, while 401 only shows the server message.
                    if (status_code >= 200 && status_code < 400) {
                        if (data.getData() != null) {
                            // The local map named datas hides the field here, so the field is
                            // reached through the outer instance. Groups are appended, so callers
                            // clear the list first or entries would repeat.
                            FragmentShopingCartMat.this.datas.addAll(data.getData());
                            mShopMatRecycleAdapter.notifyDataSetChanged();
                            setSumPrice();
                        }
                    } else {
                        showtoast(data.getMessage());
                        LogUtils.e("model.getMessage::" + data.getMessage());
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    // Failures reported as ApiException are only logged; no toast is shown.
                    LogUtils.e("ApiException:" + e.getDisplayMessage());
                }
            });
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // The box starts unchecked before its listener is attached, so this call changes no item.
        mAllCheck.setChecked(false);
        datas = new ArrayList<>();
        datas.clear();
        // Prefers the hosting activity over the one passed to newInstance when the host is a
        // MainActivity; otherwise the passed one is kept.
        if (getActivity() instanceof MainActivity) {
            sActivity = (MainActivity) getActivity();
        }
        mShopMatRecycleAdapter = new ShopMatRecycleAdapter(R.layout.shopmatrecycleadapter_item, datas, sActivity,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mShopMatRecycleAdapter);
        // Set as the adapter's empty view; tapping its text opens MaterialActivity.
        View inflate = getLayoutInflater().inflate(R.layout.shopingcartmat_empty, null, false);
        TextView textView = (TextView) inflate.findViewById(R.id.shopingpro_empty_text);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MaterialActivity.class);
                startActivity(intent);
            }
        });
        mShopMatRecycleAdapter.setEmptyView(inflate);
        mShopMatRecycleAdapter.openLoadAnimation(3);
        // Toggling the box sets both the shop check and the item check of every bean to the new
        // state, then redraws and recomputes the total. It fires only when the checked state
        // actually changes.
        mAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (List<DataBean> data : datas) {
                    for (DataBean bean : data) {
                        bean.setShopcheck(isChecked);
                        bean.setMatcheck(isChecked);
                    }
                }
                mShopMatRecycleAdapter.notifyDataSetChanged();
                setSumPrice();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Unchecking the all box, if it was checked, clears every item check. Then the
                // total is recomputed, the list is emptied and the cart is fetched again.
                mAllCheck.setChecked(false);
                setSumPrice();
                datas.clear();
                mShopMatRecycleAdapter.notifyDataSetChanged();
                getcartList();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.fragmentshopingcart_old;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the int stored by newInstance; with no arguments LayoutRes stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            LayoutRes = bundle.getInt("fragmentclassify");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the nine view fields and attaches the click listeners after the base class has
        // created the view; onDestroyView undoes this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void onViewClicked(View view) {
        // Only delete and gopay have cases; a click on addCelecter, which the binder also routes
        // here, matches no case and does nothing.
        switch (view.getId()) {
            case R.id.delete:
                deletePro();
                break;
            case R.id.gopay:
                // Checkout collects, as strings, the cart_id of every item whose item check is
                // set; the shop check is not consulted.
                List<String> cart_id = new ArrayList<>();
                for (List<DataBean> data : datas) {
                    for (DataBean bean : data) {
                        if (bean.isMatcheck()){
                            cart_id.add(bean.getCart_id()+"");
                        }
                    }
                }
                if (cart_id.size() == 0){
                    showtoast("请先选择结算商品");
                }else {
                    String s = SPUtils.getInstance().getString("city_id");
                    String mStrToken = SPUtils.getInstance().getString("token");
                    Map<String, Object> map = new HashMap<>();
                    // The cart_id list becomes a JSON array inside the encrypted body, while
                    // goods_id, num and spec_id are sent as "0".
                    map.put("goods_id", "0");//商品id
                    map.put("domain_id", s);//域名id
                    map.put("cart_id", cart_id);//购物车ID集合
                    map.put("num", "0");//商品数量
                    map.put("spec_id", "0");//商品规格
                    String jsonString = JSONObject.toJSONString(map);
                    String encrypt = AesEncryptionUtil.encrypt(jsonString);
                    LogUtils.e("encrypt:" + encrypt);
                    HashMap<String, String> datas = new HashMap<>();
                    datas.put("token", mStrToken);
                    datas.put("key", encrypt);
                    getNetData(mBBMApiStores.createOrderget(datas), new ApiCallback<CreateOrderGetBean>(mActivity) {
                        @Override
                        public void onSuccess(CreateOrderGetBean data) {
                            int status_code = data.getStatus_code();
                            if (status_code >= 200 && status_code < 400) {
                                CreateOrderGetBean.DataBean data1 = data.getData();
                                Intent intent = new Intent(mActivity, FirmOrderActivity.class);
                                intent.putExtra("firmorderdata",data1);
                                startActivity(intent);
                            } else {
                                showtoast(data.getMessage());
                                LogUtils.e("model.getMessage::" + data.getMessage());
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

    private void deletePro(){
        // Collects the same selection as checkout, the cart_id of each item-checked bean, and
        // sends only {cart_id} to delCart.
        List<String> cart_id = new ArrayList<>();
        for (List<DataBean> data : datas) {
            for (DataBean bean : data) {
                if (bean.isMatcheck()){
                    cart_id.add(bean.getCart_id()+"");
                }
            }
        }
        if(cart_id.size() == 0){
            showtoast("请先选择要删除的商品！");
        }else {
            Map<String, Object> map = new HashMap<>();
            map.put("cart_id", cart_id);
            String jsonString = JSONObject.toJSONString(map);
            String encrypt = AesEncryptionUtil.encrypt(jsonString);
            LogUtils.e("encrypt:" + encrypt);
            HashMap<String, String> datas = new HashMap<>();
            datas.put("token", SPUtils.getInstance().getString("token"));
            datas.put("key", encrypt);
            getNetData(mBBMApiStores.delCart(datas), new ApiCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean data) {
                    int status_code = data.getStatus_code();
                    if (status_code >= 200 && status_code < 400) {
                        // autoRefresh triggers the refresh listener, which clears the list,
                        // fetches it again and resets the total, so deleted items disappear only
                        // after that reload.
                        mRefreshLayout.autoRefresh();
                    } else {
                        showtoast(data.getMessage());
                        LogUtils.e("model.getMessage::" + data.getMessage());
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    LogUtils.e("ApiException:" + e.getDisplayMessage());
                }
            });
        }
    }

    /*购物车数量变化后要更新购物清单的金额*/
    public void setSumPrice() {
        // Sums price times num over item-checked beans only, with price parsed from a string. For
        // example, "12.5"×2 plus "3"×1 gives 28, shown as ¥28.00, and an empty or fully unchecked
        // list gives ¥0.00.
        float price = 00.00f;
        for (List<DataBean> data : datas) {
            for (DataBean bean : data) {
                if (bean.isMatcheck()) {
                    int num = bean.getNum();
                    price += (Float.valueOf(bean.getPrice()) * num);
                }
            }
        }
        // The 0.00 pattern always prints two decimals, e.g. 28 becomes 28.00 and 3.456 becomes
        // 3.46.
        DecimalFormat df = new DecimalFormat("0.00");
        mSumprice.setText("¥" + df.format(price));
    }

    /**
     * true shows the edit bar and hides the pay bar, and false does the reverse, so exactly one of
     * the two is visible after each call.
     */
    public void setEditVisible(boolean isChecked) {
        if (isChecked) {//编辑状态
            mEditLayout.setVisibility(View.VISIBLE);
            mGopayLayout.setVisibility(View.GONE);
        } else {
            mEditLayout.setVisibility(View.GONE);
            mGopayLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles events posted with the tag shoppingcartmaterialrefresh and does the same reset and
     * fetch as pull-to-refresh, without the refresh header.
     */
    @Subscriber(tag = "shoppingcartmaterialrefresh")
    private void update(EventPublicBean bean) {
        mAllCheck.setChecked(false);
        setSumPrice();
        datas.clear();
        mShopMatRecycleAdapter.notifyDataSetChanged();
        getcartList();
    }
}
