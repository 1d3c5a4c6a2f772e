/*
 * Shows the user's coupons in one list, with three filter labels choosing between the total, shop
 * and goods groups. initView reads the stored token and identify values and builds one of two
 * adapters: the Hy adapter when identify is 0, the shop adapter otherwise. getDataNet calls the
 * matching endpoint. On success, setHyDatas or setShopDatas caches the response and fills the list
 * with valid coupons followed by invalid ones. onViewClicked changes the filter, redraws from the
 * cached response without a new request, and restyles the labels; tapping an entry opens a shop or
 * coupon detail page.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.CouponHyAdapter;
import com.norvilor.amallb2b_android.adapter.CouponShopAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.property.CouponHyBean;
import com.norvilor.amallb2b_android.bean.property.CouponsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.centremodel.BBMCouponCentreActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {
    BBMToolBar couponToolbar;
    TextView allTypeText;
    TextView shopTypeText;
    TextView goodsTypeText;
    RecyclerView couponRecycle;
    /**
     * Filter selection: 0 shows the total group, 1 the shop group, and any other value the goods
     * group.
     */
    private int type = 0;
    private String token;
    /**
     * Set only after a response has been cached and shown, so hyModel or model is non-null
     * whenever onViewClicked replays it. A later failure resets it, and filter clicks then stop
     * redrawing from the old response.
     */
    private boolean isRequest;
    /**
     * Only one of the two adapters is created, chosen by indentify. The click-listener setup below
     * checks for null to find the active one.
     */
    private CouponHyAdapter hyAdapter;
    private CouponShopAdapter shopAdapter;
    private List<CouponHyBean.ValidBean> mHyBeanList;
    private List<CouponsBean.ValidBean> mChildBeansList;
    private CouponsBean model;
    private CouponHyBean hyModel;
    /**
     * Parsed from the stored identify string: 0 selects the Hy endpoint, bean and adapter, and any
     * other value selects the shop ones.
     */
    private int indentify;
    /**
     * Number of valid coupons at the head of the current list. With 3 valid and 2 invalid entries
     * the list holds 5 items, and positions 0 to 2 are the valid ones.
     */
    private int valideSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        token = SPUtils.getInstance().getString("token");
        String identify = SPUtils.getInstance().getString("identify");
        // Integer.parseInt throws if the stored value is not a decimal integer, so this entry must
        // hold a number.
        indentify = Integer.parseInt(identify);
        mHyBeanList = new ArrayList<>();
        mChildBeansList = new ArrayList<>();
        if (indentify == 0) {
            hyAdapter = new CouponHyAdapter(R.layout.coupon_child_layout, mHyBeanList);
            hyAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            couponRecycle.setLayoutManager(new LinearLayoutManager(this));
            couponRecycle.setAdapter(hyAdapter);
        } else {
            shopAdapter = new CouponShopAdapter(R.layout.coupon_child_layout, mChildBeansList);
            shopAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            couponRecycle.setLayoutManager(new LinearLayoutManager(this));
            couponRecycle.setAdapter(shopAdapter);
        }

        couponToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        couponToolbar.setImageRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, BBMCouponCentreActivity.class));
            }
        });

        // Clicks read from the adapter's current data, so a position refers to the filtered list
        // actually on screen.
        if (hyAdapter != null) {
            hyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Type "0" entries open the shop page with their shop_id. Any other type opens
                    // CouponInfoActivity with the coupon's t_id under the "Tid" key.
                    if (hyAdapter.getData().get(position).getType().equals("0")) {
                        Intent intent = new Intent(CouponActivity.this, ShopActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("shop_id", hyAdapter.getData().get(position).getShop_id());
                        intent.putExtras(bundle);
                        // Only status "0" entries navigate; any other status shows a toast
                        // instead.
                        if (hyAdapter.getData().get(position).getStatus().equals("0")) {
                            startActivity(intent);
                        } else {
                            showtoast("已失效");
                        }
                    } else {
                        Intent intent = new Intent(CouponActivity.this, CouponInfoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("Tid", hyAdapter.getData().get(position).getT_id());
                        intent.putExtras(bundle);
                        if (hyAdapter.getData().get(position).getStatus().equals("0")) {
                            startActivity(intent);
                        } else {
                            showtoast("已失效");
                        }
                    }
                }
            });
        }

        // Mirrors the Hy handler with the shop bean's fields; the same type and status rules
        // decide where a tap leads.
        if (shopAdapter != null) {
            shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (shopAdapter.getData().get(position).getType().equals("0")) {
                        Intent intent = new Intent(CouponActivity.this, ShopActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("shop_id", shopAdapter.getData().get(position).getShop_id());
                        intent.putExtras(bundle);
                        if (shopAdapter.getData().get(position).getStatus().equals("0")) {
                            startActivity(intent);
                        } else {
                            showtoast("已失效");
                        }
                    } else {
                        Intent intent = new Intent(CouponActivity.this, CouponInfoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("Tid", shopAdapter.getData().get(position).getT_id());
                        intent.putExtras(bundle);
                        if (shopAdapter.getData().get(position).getStatus().equals("0")) {
                            startActivity(intent);
                        } else {
                            showtoast("已失效");
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * 获取网络数据
     */
    @Override
    protected void getDataNet() {
        // Choosing by indentify keeps the response type matched to the adapter built in initView.
        if (indentify == 0) {
            getHyDatas();
        } else {
            getShopDatas();
        }
    }


    public void getHyDatas() {
        // Re-reads the token on every request rather than reusing the value from initView.
        token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.getHyCoupons(token), new ApiCallback<CouponHyBean>(this) {
            @Override
            public void onSuccess(CouponHyBean hyBean) {
                int code = hyBean.getStatus_code();
                // Any status code from 200 to 399 counts as success. For example, 200 fills the
                // list and sets isRequest, while 404 shows the empty view and the server's
                // message.
                if (code >= 200 && code < 400) {
                    setHyDatas(hyBean);
                    isRequest = true;
                } else {
                    setHyEmptyView();
                    showtoast(hyBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // The cached hyModel is kept, but with isRequest false filter clicks no longer
                // redraw from it.
                isRequest = false;
            }
        });
    }

    public void getShopDatas() {
        token = SPUtils.getInstance().getString("token");
        // Same status-code rule as getHyDatas, applied to the shop endpoint and CouponsBean.
        getNetData(mBBMApiStores.getShopCoupons(token), new ApiCallback<CouponsBean>(this) {
            @Override
            public void onSuccess(CouponsBean shopBean) {
                int code = shopBean.getStatus_code();
                if (code >= 200 && code < 400) {
                    setShopDatas(shopBean);
                    isRequest = true;
                } else {
                    setShopEmptyView();
                    showtoast(shopBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                isRequest = false;
            }
        });


    }

    /**
     * Stores the response for later filter switches, then rebuilds mHyBeanList from the group
     * chosen by type: valid coupons first, invalid ones after, recording the valid count. If
     * getData() is null the list stays empty and the empty view is shown.
     */
    public void setHyDatas(CouponHyBean hyBean) {
        hyModel = hyBean;
        List<CouponHyBean.ValidBean> valid = null;
        List<CouponHyBean.ValidBean> invalid = null;
        // Clearing first makes a filter switch replace the list instead of appending to it.
        mHyBeanList.clear();
        if (type==0){
            if (hyBean.getData()!=null){
                valid = hyBean.getData().getTotal().getValid();
                invalid=hyBean.getData().getTotal().getInvalid();
                mHyBeanList.addAll(valid);
                mHyBeanList.addAll(invalid);
                valideSize = valid.size();
            }
        }else if (type==1){
            if (hyBean.getData()!=null){
                valid = hyBean.getData().getShop().getValid();
                invalid=hyBean.getData().getShop().getInvalid();
                mHyBeanList.addAll(valid);
                mHyBeanList.addAll(invalid);
                valideSize=valid.size();
            }
        }else{
            if (hyBean.getData()!=null){
                valid = hyBean.getData().getGoods().getValid();
                invalid=hyBean.getData().getGoods().getInvalid();
                mHyBeanList.addAll(valid);
                mHyBeanList.addAll(invalid);
                valideSize=valid.size();
            }
        }
        // When both groups are empty, for example 0 valid and 0 invalid, the empty layout is shown
        // and valideSize is not passed to the adapter.
        if (mHyBeanList != null && mHyBeanList.size() > 0) {
            hyAdapter.setNewData(mHyBeanList);
            hyAdapter.setValideCouponSize(valideSize);
        } else {
            setHyEmptyView();
        }
    }

    /**
     * Shop counterpart of setHyDatas. Here valideSize is read before the lists are added, which
     * gives the same count.
     */
    public void setShopDatas(CouponsBean shopBean) {
        model = shopBean;
        List<CouponsBean.ValidBean> valid = null;
        List<CouponsBean.ValidBean> invalid = null;
        mChildBeansList.clear();
        if (type==0){
            if (shopBean.getData()!=null){
                valid = shopBean.getData().getTotal().getValid();
                invalid=shopBean.getData().getTotal().getInvalid();
                valideSize = valid.size();
                mChildBeansList.addAll(valid);
                mChildBeansList.addAll(invalid);
            }
        }else if (type==1){
            if (shopBean.getData()!=null){
                valid = shopBean.getData().getShop().getValid();
                invalid=shopBean.getData().getShop().getInvalid();
                valideSize = valid.size();
                mChildBeansList.addAll(valid);
                mChildBeansList.addAll(invalid);
            }
        }else{
            if (shopBean.getData()!=null){
                valid = shopBean.getData().getGoods().getValid();
                invalid=shopBean.getData().getGoods().getInvalid();
                valideSize = valid.size();
                mChildBeansList.addAll(valid);
                mChildBeansList.addAll(invalid);
            }
        }
        if (mChildBeansList != null && mChildBeansList.size() > 0) {
            shopAdapter.setNewData(mChildBeansList);
            shopAdapter.setValideCouponSize(valideSize);
        } else {
            setShopEmptyView();
        }
    }

    /**
     * Clears the adapter's data and installs a freshly inflated empty layout. The recycler's
     * parent is passed only so the layout parameters resolve; attachToRoot false leaves placement
     * to the adapter.
     */
    public void setHyEmptyView() {
        hyAdapter.setNewData(null);
        View inflate = getLayoutInflater().inflate(R.layout.empty_coupon_layout, (ViewGroup) couponRecycle.getParent(), false);
        hyAdapter.setEmptyView(inflate);
    }

    public void setShopEmptyView() {
        shopAdapter.setNewData(null);
        View inflate = getLayoutInflater().inflate(R.layout.empty_coupon_layout, (ViewGroup) couponRecycle.getParent(), false);
        shopAdapter.setEmptyView(inflate);
    }


    /**
     * Shared handler for the three filter labels, wired by the generated binder. Before the first
     * successful response, only the filter value and styling change, and the next response renders
     * the chosen group.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_type_text:
                type =0;
                // Replays the cached response through the same set method, so switching filters
                // needs no network request.
                if (isRequest) {
                    if (indentify == 0) {
                        setHyDatas(hyModel);
                    } else {
                        setShopDatas(model);
                    }
                }
                break;
            case R.id.shop_type_text:
                type =1;
                if (isRequest) {
                    if (indentify == 0) {
                        setHyDatas(hyModel);
                    } else {
                        setShopDatas(model);
                    }
                }
                break;
            case R.id.goods_type_text:
                type =2;
                if (isRequest) {
                    if (indentify == 0) {
                        setHyDatas(hyModel);
                    } else {
                        setShopDatas(model);
                    }
                }
                break;
        }

        // Every label is first reset to the unselected background and text colour. Then only the
        // label matching type is highlighted, so one label looks selected after any click.
        allTypeText.setBackgroundResource(R.drawable.shape_corner_3_solid_eeeeee);
        shopTypeText.setBackgroundResource(R.drawable.shape_corner_3_solid_eeeeee);
        goodsTypeText.setBackgroundResource(R.drawable.shape_corner_3_solid_eeeeee);

        allTypeText.setTextColor(Color.parseColor("#666670"));
        shopTypeText.setTextColor(Color.parseColor("#666670"));
        goodsTypeText.setTextColor(Color.parseColor("#666670"));

        // The else branch highlights the goods label for any type other than 0 or 1.
        if (type ==0) {
            allTypeText.setBackgroundResource(R.drawable.shape_corner_3_solid_ff7601);
            allTypeText.setTextColor(Color.parseColor("#FFFFFF"));
        } else if(type ==1) {
            shopTypeText.setBackgroundResource(R.drawable.shape_corner_3_solid_ff7601);
            shopTypeText.setTextColor(Color.parseColor("#FFFFFF"));
        }else{
            goodsTypeText.setBackgroundResource(R.drawable.shape_corner_3_solid_ff7601);
            goodsTypeText.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }
}
