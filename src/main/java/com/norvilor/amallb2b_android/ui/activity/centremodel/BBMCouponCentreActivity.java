/*
 * Shows a paged, filterable list of claimable coupons and lets a user claim one or jump to its
 * detail or shop. initView reads the token, identity and city id from SPUtils, then wires the
 * adapter, item clicks, toolbar and pull-to-refresh/load-more. getDatas fetches the current page
 * for the current type filter and is the only path that fills mCouponCentredatas. currentPage,
 * totalPage and type are shared state: onViewClicked, onRefresh and a successful getCoupon reset
 * currentPage to 1 before calling getDatas, and a page-1 response replaces the list rather than
 * appending to it.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.my.CouponCentreAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.my.CouponCentreBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.CouponActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.CouponInfoActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BBMCouponCentreActivity extends BaseActivity {


    BBMToolBar couponToolbar;
    TextView allTypeText;
    TextView shopTypeText;
    TextView goodsTypeText;
    RecyclerView couponRecycle;
    SmartRefreshLayout mSmartRefreshLayout;
    private CouponCentreAdapter couponCentreAdapter;
    /**
     * Backing list handed to the adapter in initView. It is changed in place and each change is
     * followed by notifyDataSetChanged, so it must stay the same instance.
     */
    private List<CouponCentreBean.DataBeanX.DataBean> mCouponCentredatas;
    private String token;
    private String indentify;
    private String domain_id;
    /**
     * The 1-based page to request. totalPage holds last_page from the latest successful response
     * and caps load-more.
     */
    private int currentPage = 1;
    private int totalPage;
    /**
     * Filter sent to the server: empty means no type parameter is sent, "0" is the shop filter and
     * "1" the goods filter, as set in onViewClicked.
     */
    private String type = "";

    @Override
    protected int bindLayout() {
        return R.layout.activity_bbmcoupon_centre;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        indentify = SPUtils.getInstance().getString("identify");
        domain_id = SPUtils.getInstance().getString("city_id");
        mCouponCentredatas = new ArrayList<>();
        couponCentreAdapter = new CouponCentreAdapter(com.norvilor.amallb2b_android.R.layout.coupon_child_layout, mCouponCentredatas);
        couponRecycle.setLayoutManager(new LinearLayoutManager(BBMCouponCentreActivity.this));
        couponRecycle.setAdapter(couponCentreAdapter);
        // The empty view is inflated against the RecyclerView's parent without attaching, so its
        // layout params resolve while the adapter alone decides when to show it (when there are no
        // items).
        View emptyView = getLayoutInflater().inflate(R.layout.empty_coupon_layout, (ViewGroup) couponRecycle.getParent(), false);
        couponCentreAdapter.setEmptyView(emptyView);
        couponCentreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only identity "0" may act on coupons; any other value, including null, shows a
                // refusal toast. For a coupon whose status is "1", type "1" opens
                // CouponInfoActivity with its t_id under "Tid" and any other type opens
                // ShopActivity with its shop_id. Any other status claims the coupon through
                // getCoupon.
                if (indentify != null && indentify.equals("0")) {
                    CouponCentreBean.DataBeanX.DataBean dataBean = couponCentreAdapter.getData().get(position);
                    if (dataBean.getStatus().equals("1")) {
                        if (dataBean.getType().equals("1")) {
                            Intent intent = new Intent(mActivity, CouponInfoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("Tid", dataBean.getT_id());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mActivity, ShopActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("shop_id", dataBean.getShop_id());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } else {
                        getCoupon(couponCentreAdapter.getData().get(position));
                    }
                } else {
                    ToastUtil.showToast("商户不能领取");
                }

            }
        });
        couponToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        couponToolbar.setRightText(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is reread on each tap so that a login made since initView is seen. An
                // empty token sends the user to LoginActivity, otherwise to CouponActivity.
                token = SPUtils.getInstance().getString("token");
                if (token.isEmpty()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {//优惠券
                    startActivity(new Intent(mActivity, CouponActivity.class));
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3, two pulls fetch pages 2 and 3, and at currentPage 3
                // nothing is requested. The load-more indicator is closed right away, not when the
                // request returns.
                if (currentPage < totalPage) {
                    currentPage++;
                    getDatas();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing first leaves the list empty until page 1 arrives. getDatas also clears
                // on page 1, so the reset and the response agree.
                mCouponCentredatas.clear();
                couponCentreAdapter.notifyDataSetChanged();
                currentPage = 1;
                getDatas();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void getDataNet() {
        getDatas();
    }

    public void getCoupon(CouponCentreBean.DataBeanX.DataBean dataBean) {
        // coupon parameters are sent AES-encrypted as JSON under "key"
        HashMap<Object, Object> keyData = new HashMap<>();
        keyData.put("t_id", dataBean.getT_id());
        keyData.put("shop_id", dataBean.getShop_id());
        keyData.put("domain_id", domain_id);
        String keyCode = JSONObject.toJSONString(keyData);
        String key = AesEncryptionUtil.encrypt(keyCode);
        HashMap<String, String> map = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", key);
        // A status code from 200 to 399 reloads the list from page 1 so the claimed coupon's new
        // status shows; any other code toasts the server message. onFailure does nothing, leaving
        // the list as it was.
        getNetData(mBBMApiStores.getTicket(map), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    currentPage = 1;
                    getDatas();
                } else {
                    ToastUtil.showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    public void getDatas() {
        // Builds the request from shared state: page is always sent, type only when it is
        // non-empty, and the token is reread from SPUtils on each call.
        token = SPUtils.getInstance().getString("token");
        HashMap<String, String> map = new HashMap<>();
        map.put("page", currentPage + "");
        if (!type.isEmpty()) {
            map.put("type", type);
        }
        map.put("token", token);
        getNetData(mBBMApiStores.getCoupon(map), new ApiCallback<CouponCentreBean>(mActivity) {
            @Override
            public void onSuccess(CouponCentreBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    totalPage = model.getData().getLast_page();
                    // Page 1 replaces the list and later pages append. For example, a page-2
                    // response with last_page 4 adds its rows after page 1's rows and sets
                    // totalPage to 4.
                    if (currentPage == 1) {
                        mCouponCentredatas.clear();
                    }
                    mCouponCentredatas.addAll(model.getData().getData());
                    couponCentreAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Rolling back the page that failed lets the next load-more request that same page
                // again; page 1 stays at 1.
                if (currentPage > 1) {
                    currentPage--;
                }
            }
        });
    }

    public void onViewClicked(View view) {
        // Every filter tap restarts at page 1, so the success branch of getDatas replaces the old
        // filter's rows.
        currentPage = 1;
        switch (view.getId()) {
            case R.id.all_type_text:
                type = "";
                getDatas();
                break;
            case R.id.shop_type_text:
                type = "0";
                getDatas();
                break;
            case R.id.goods_type_text:
                type = "1";
                getDatas();
                break;
        }

        // All three buttons are reset to the grey style first, then the one matching type is
        // highlighted. An id not in the switch leaves type unchanged and re-highlights the current
        // filter without fetching.
        allTypeText.setBackgroundResource(R.drawable.shape_corner_3_solid_eeeeee);
        shopTypeText.setBackgroundResource(R.drawable.shape_corner_3_solid_eeeeee);
        goodsTypeText.setBackgroundResource(R.drawable.shape_corner_3_solid_eeeeee);

        allTypeText.setTextColor(Color.parseColor("#666670"));
        shopTypeText.setTextColor(Color.parseColor("#666670"));
        goodsTypeText.setTextColor(Color.parseColor("#666670"));
        if (type.equals("")) {
            allTypeText.setBackgroundResource(R.drawable.shape_corner_3_solid_ff7601);
            allTypeText.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (type.equals("0")) {
            shopTypeText.setBackgroundResource(R.drawable.shape_corner_3_solid_ff7601);
            shopTypeText.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (type.equals("1")) {
            goodsTypeText.setBackgroundResource(R.drawable.shape_corner_3_solid_ff7601);
            goodsTypeText.setTextColor(Color.parseColor("#FFFFFF"));
        }

    }

}
