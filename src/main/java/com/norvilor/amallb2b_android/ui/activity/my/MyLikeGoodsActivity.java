/*
 * Shows the user's often-bought goods as a paged list with pull-to-refresh and load-more, and lets
 * an item's add-to-cart button put one unit into the cart. getDataNet and the refresh and
 * load-more listeners all go through getUserOftenBuy. That method sends the token, the current
 * page and the stored city id (encrypted), appends the returned items to mData, and works out
 * whether a further page may exist. The adapter wraps mData itself, so every change to that list
 * is followed by notifyDataSetChanged. The back and option views are bound and routed to
 * onViewClicked by MyLikeGoodsActivity$$ViewBinder.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.my.MyLikeGoodsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.my.UserOftenBuyBean;
import com.norvilor.amallb2b_android.bean.prodetail.ProDetailBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.incomingbill.IncomingBillActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class MyLikeGoodsActivity extends BaseActivity {
    /**
     * Left package-private so the view binder can assign it directly.
     */
    ImageView mBack;
    TextView mOption;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Shared backing list: the adapter holds this same instance, so items are added or cleared
     * here and then announced with notifyDataSetChanged.
     */
    private List<ProDetailBean.DataBean> mData;
    private MyLikeGoodsAdapter mMyLikeGoodsAdapter;
    /**
     * The 1-based page requested next; refresh resets it to 1 and only load-more raises it.
     */
    private int page = 1;
    /**
     * Upper bound for load-more, set after each successful fetch; it stays 0 until the first
     * response arrives, so load-more does nothing before then.
     */
    private int mLast_page;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_like_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views into the fields above; initView dereferences mRecyclerView and
        // mSmartRefreshLayout, so they must be bound by the time it runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mData = new ArrayList<>();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mMyLikeGoodsAdapter = new MyLikeGoodsAdapter(mData);
        mRecyclerView.setAdapter(mMyLikeGoodsAdapter);

        //子布局点击事件
        mMyLikeGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to the goods bean type the adapter was built with.
                ProDetailBean.DataBean dataBean = (ProDetailBean.DataBean) adapter.getItem(position);
                if (view.getId() == R.id.addshopcart) {
                    // A publicity flag of "1" blocks ordering from this screen; any other value,
                    // including null, falls through to the agent check.
                    if (dataBean.getIs_publicity() != null && dataBean.getIs_publicity().equals("1")) {//是否可购买
                        ToastUtil.showToast("请联系卖家购买!");
                    } else {
                        //是否仅限代理购买
                        if (dataBean.getOnly_agent().equals("0")) {
                            //添加购物车
                            int goods_id = dataBean.getGoods_id();
                            // The cart body maps each field to a one-element list: the goods id as
                            // text, the stored city id as domain_id, a quantity of "1" and the
                            // item's spec id. For example, goods 57 yields goods_id ["57"] and num
                            // ["1"].
                            String city_id = SPUtils.getInstance().getString("city_id");
                            Map<String, List<String>> param = new HashMap<>();
                            List<String> goods_id_list = new ArrayList<>();
                            goods_id_list.add(goods_id + "");
                            List<String> city_id_list = new ArrayList<>();
                            city_id_list.add(city_id);
                            List<String> count_list = new ArrayList<>();
                            count_list.add("1");
                            List<String> sku_id_list = new ArrayList<>();
                            sku_id_list.add(dataBean.getSpec_id());
                            param.put("goods_id", goods_id_list);
                            param.put("domain_id", city_id_list);
                            param.put("num", count_list);
                            param.put("spec_id", sku_id_list);
                            // The map is serialised to JSON with fastjson and then AES-encrypted;
                            // the token is sent alongside it, and the encrypted JSON goes under
                            // key.
                            String jsonStr = JSONObject.toJSONString(param);
                            String encrypt = AesEncryptionUtil.encrypt(jsonStr);
                            LogUtils.e("encrypt:" + encrypt);
                            Map<String, String> params = new HashMap<>();
                            String token = SPUtils.getInstance().getString("token");
                            params.put("token", token);
                            params.put("key", encrypt);
                            getNetData(mBBMApiStores.addCart(params), new ApiCallback<PublicBean>(mActivity) {
                                @Override
                                public void onSuccess(PublicBean model) {
                                    // The server message is shown whatever the status; only a
                                    // status code from 200 to 399 counts as success and posts to
                                    // listeners on the shoppingcartrefresh tag.
                                    int code = model.getStatus_code();
                                    ToastUtil.showToast(model.getMessage());
                                    if (code >= 200 && code < 400) {
                                        //刷新购物车
                                        EventBus.getDefault().post(new EventPublicBean(), "shoppingcartrefresh");
                                    }
                                }

                                @Override
                                public void onFailure(ApiException e) {
                                    // In this callback, failures are only logged.
                                    LogUtils.e("ApiException:" + e.getDisplayMessage());
                                }
                            });
                        } else if (dataBean.getOnly_agent().equals("1")) {
                            // only_agent values other than "0" and "1" get no response at all.
                            ToastUtil.showToast("仅限代理购买!");
                        }

                    }

                }
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page only while page is below mLast_page; the
                // spinner is closed at once either way, without waiting for the response.
                if (page < mLast_page) {
                    page++;
                    getUserOftenBuy();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the list and notifies before refetching page 1, so stale rows
                // disappear even if the request fails.
                page = 1;
                mData.clear();
                mMyLikeGoodsAdapter.notifyDataSetChanged();
                getUserOftenBuy();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void getDataNet() {
        // The initial load uses the current page, which is 1 on first entry.
        getUserOftenBuy();
    }

    private void getUserOftenBuy() {
        // The token is passed as a plain argument, while the city id is wrapped in JSON and
        // encrypted.
        String token = SPUtils.getInstance().getString("token");
        String city_id = SPUtils.getInstance().getString("city_id");
        Map<String, String> param = new HashMap<>();
        param.put("domain_id", city_id);
        String jsonStr = JSONObject.toJSONString(param);
        String encrypt = AesEncryptionUtil.encrypt(jsonStr);
        getNetData(mBBMApiStores.getUserOftenBuy(token, encrypt, page), new ApiCallback<UserOftenBuyBean>(mActivity) {
            @Override
            public void onSuccess(UserOftenBuyBean model) {
                List<ProDetailBean.DataBean> data = model.getData();
                mData.addAll(data);
                // A non-empty page means another may follow, so the bound becomes page+1; an empty
                // page fixes it at the current page. For example, page 1 with 10 items gives
                // mLast_page 2 and allows load-more; page 2 returning nothing gives mLast_page 2,
                // and 2 < 2 stops further requests.
                mLast_page = data.isEmpty() ? page : page + 1;
                mMyLikeGoodsAdapter.notifyDataSetChanged();
            }

            // A failure leaves mData and mLast_page unchanged.
            @Override
            public void onFailure(ApiException e) {
            }
        });

    }

    /**
     * Click target for the back and option views as wired by the view binder; any other id is
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.option://新到帐单
                // Option opens IncomingBillActivity with no extras.
                startActivity(new Intent(mContext, IncomingBillActivity.class));
                break;
        }
    }

    @Override
    protected void doBusiness(Context context) {

    }
}
