/*
 * Shows the coupons of one shop for one product and lets a logged-in user claim them. The goods
 * and shop ids come from the launching intent and are sent AES-encrypted to load the coupon list
 * into mTicketsdata. Each tapped row sends its own encrypted claim request, and on success that
 * row is marked as taken. Pressing the finish view posts the whole list, claim flags included, on
 * EventBus and closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.prodetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.ShopTicketsRecycleAdapter;
import com.norvilor.amallb2b_android.base.BaseTransparentActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventShopTicketsBean;
import com.norvilor.amallb2b_android.bean.GoodsTicketBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.ItemDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

//店铺优惠券
public class ShopTicketsActivity extends BaseTransparentActivity implements BaseQuickAdapter.OnItemClickListener {
    //商品Id
    public static String GoodsId = "goodsid";
    //商店Id
    public static String ShopId = "shopid";
    /**
     * Both views are assigned by the generated view binder, not in this class, so they stay null
     * until binding has run.
     */
    RecyclerView mRecyclerView;
    TextView mFinish;
    private ShopTicketsRecycleAdapter mShopTicketsAdapter;
    /**
     * Backing list for the adapter: getDataNet fills it, claims update it in place, and
     * onViewClicked hands it out whole.
     */
    private List<GoodsTicketBean.DataBean> mTicketsdata;
    private String mGoodsId, mShopId;

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_tickets;
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getDataNet reads both ids, so initData must run before it.
        mGoodsId = getIntent().getStringExtra(GoodsId);
        mShopId = getIntent().getStringExtra(ShopId);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTicketsdata = new ArrayList<>();
        mShopTicketsAdapter = new ShopTicketsRecycleAdapter(R.layout.prodetail_shoptickets, mTicketsdata);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(10));
        mRecyclerView.setAdapter(mShopTicketsAdapter);
        mShopTicketsAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void getDataNet() {
        // The request body is a JSON object holding goods_id and shop_id. It is encrypted and sent
        // together with the stored token.
        HashMap<String, Object> map = new HashMap<>();
        map.put("goods_id", mGoodsId);
        map.put("shop_id", mShopId);
        String jsonData = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt((jsonData));
        LogUtils.e("encrypt:" + encrypt);
        String token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.getGoodsTicket(token, encrypt), new ApiCallback<GoodsTicketBean>(mActivity) {
            @Override
            public void onSuccess(GoodsTicketBean model) {
                int status_code = model.getStatus_code();
                // Only codes 200 through 204 count as success here. Any other code shows the
                // server message and leaves the list unchanged.
                if (status_code >= 200 && status_code <= 204) {
                    List<GoodsTicketBean.DataBean> data = model.getData();
                    // Results are appended to whatever the list already holds, and then every row
                    // is redrawn.
                    mTicketsdata.addAll(data);
                    mShopTicketsAdapter.notifyDataSetChanged();
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                showtoast(e.getDisplayMessage());
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String token = SPUtils.getInstance().getString("token");
        // An empty stored token is treated as logged out. The user is sent to LoginActivity and no
        // claim request is made.
        if (token.isEmpty()) {
            showtoast("您尚未登录！");
            startActivity(new Intent(mActivity, LoginActivity.class));
        } else {
            // The tapped row's coupon id and shop id, plus the city id saved in preferences as
            // domain_id, form the claim request. The ids are turned into strings because this map
            // holds only strings.
            GoodsTicketBean.DataBean item = (GoodsTicketBean.DataBean) adapter.getItem(position);
            int t_id = item.getT_id();
            int shop_id = item.getShop_id();
            String city_id = SPUtils.getInstance().getString("city_id");
            HashMap<String, String> mapGoodsTicket = new HashMap<>();
            mapGoodsTicket.put("t_id", t_id+"");
            mapGoodsTicket.put("shop_id", shop_id+"");
            mapGoodsTicket.put("domain_id", city_id);
            //进行AES加密
            String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(mapGoodsTicket));
            LogUtils.e("encrypt:" + encrypt);

            // Unlike the list request, the claim passes the token and the encrypted key together
            // in one map.
            HashMap<String, String> getTicketsap = new HashMap<>();
            getTicketsap.put("token", token);
            getTicketsap.put("key", encrypt);
            getNetData(mBBMApiStores.getTicket(getTicketsap), new ApiCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean model) {
                    int status_code = model.getStatus_code();
                    // This check accepts any code from 200 to 399, a wider range than the list
                    // request uses.
                    if (status_code >= 200 && status_code < 400) {
                        // Marks the coupon as claimed by its index in mTicketsdata, which relies
                        // on the adapter position matching that list's order. The redraw then lets
                        // the row show its new state.
                        mTicketsdata.get(position).setIs_get(1);
                        mShopTicketsAdapter.notifyDataSetChanged();
                    } else {
                        showtoast(model.getMessage());
                        LogUtils.e("model.getMessage::" + model.getMessage());
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    showtoast(e.getDisplayMessage());
                    LogUtils.e("ApiException:" + e.getDisplayMessage());
                }
            });
        }
    }

    /**
     * Posts the current coupon list, with any claims made on this screen, to subscribers of the
     * ShopTicketsFinish tag, then closes the screen.
     */
    public void onViewClicked() {
        EventShopTicketsBean eventShopTicketsBean = new EventShopTicketsBean();
        eventShopTicketsBean.setData(mTicketsdata);
        EventBus.getDefault().post(eventShopTicketsBean, "ShopTicketsFinish");
        finish();
    }

}
