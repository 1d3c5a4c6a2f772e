/*
 * Shows the pickup details of one order. The screen has a horizontal list of packages and the
 * goods of the selected package with its time. It also shows the pickup contact's name, phone and
 * address, plus a call button. initView reads the order number and the group flag, starts one of
 * two requests, then builds both adapters over the list and delivetGoodsItemList fields. A
 * successful response appends the packages and preselects the first one's goods and time. It also
 * fills the contact fields and refreshes both adapters. Tapping a package replaces the goods list
 * with that package's goods and shows its time.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.PackageAdapter;
import com.norvilor.amallb2b_android.adapter.PackageGoodsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.GoodsOrderDetailsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.CallUtils;
import com.norvilor.amallb2b_android.utils.TimeFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 地址： com.norvilor.amallb2b_android.ui.activity.order
 * 描述： 自提明细
 */
public class MyselfGetGoodsDetailsActivity extends BaseActivity {

    RecyclerView rlvPackage;
    TextView tvGetGoodsTime;
    RecyclerView rlvGoods;
    TextView tv_name;
    TextView tv_tel;
    TextView tv_address;
    ImageView iv_call;

    private PackageGoodsAdapter packageGoodsAdapter;
    private PackageAdapter packageAdapter;
    /**
     * Order number read from the "id" extra and sent as "orderSn".
     */
    private String id;
    /**
     * Chooses the request: the group endpoint when true, the ordinary one when false or absent.
     */
    private boolean isJJl;

    /**
     * Packages from the response, shown in rlvPackage.
     */
    private List<GoodsOrderDetailsBean.DataBean.OrderDeliverItemList> list = new ArrayList<>();
    /**
     * Goods of the currently selected package. It holds package 0's goods after loading and is
     * replaced on each package tap.
     */
    private List<GoodsOrderDetailsBean.DataBean.OrderDeliverItemList.DelivetGoodsItemList> delivetGoodsItemList = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.activity_myself_get_goods_details;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("自提明细");
        id = getIntent().getStringExtra("id");
        isJJl = getIntent().getBooleanExtra("isJJl", false);
        if (isJJl) {
            // The request starts before the adapters below are created, and its callback refreshes
            // packageAdapter and packageGoodsAdapter. So the callback relies on arriving after
            // initView has finished.
            orderGroupItemFind();
        } else {
            orderItemFind();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The packages scroll sideways, while the goods list below keeps the default vertical
        // layout.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvPackage.setLayoutManager(layoutManager);
        packageAdapter = new PackageAdapter(R.layout.item_package, list);
        rlvPackage.setAdapter(packageAdapter);

        rlvGoods.setLayoutManager(new LinearLayoutManager(this));
        packageGoodsAdapter = new PackageGoodsAdapter(R.layout.item_package_goods, delivetGoodsItemList);
        rlvGoods.setAdapter(packageGoodsAdapter);

        packageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped index to the adapter as its current position.
                packageAdapter.setCurrentPosition(position);
                // Clearing before addAll keeps only the tapped package's goods. For example,
                // tapping the second package (position 1) shows list.get(1)'s goods and its
                // createTime.
                delivetGoodsItemList.clear();
                delivetGoodsItemList.addAll(list.get(position).getDelivetGoodsItemList());
                packageGoodsAdapter.notifyDataSetChanged();
                tvGetGoodsTime.setText(TimeFormatUtils.getHavaTTime(list.get(position).getCreateTime()));
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }


    //自提
    private void orderItemFind() {
        // The request carries only the order number.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", id);
        getNetData(mBBMApiStores.orderItemFind(map), new ApiCallback<GoodsOrderDetailsBean>(MyselfGetGoodsDetailsActivity.this,
                true, false) {
            @Override
            public void onSuccess(GoodsOrderDetailsBean model) {
                // When the flag is false, nothing is filled in and the views keep their layout
                // defaults.
                if (model.isFlag()) {
                    list.addAll(model.getData().getOrderDeliverItemList());
                    // With no packages, the goods list stays empty and the pickup time is left
                    // unset.
                    if (list.size() > 0) {
                        delivetGoodsItemList.addAll(list.get(0).getDelivetGoodsItemList());
                        tvGetGoodsTime.setText(TimeFormatUtils.getHavaTTime(list.get(0).getCreateTime()));
                    }
                    // Each contact field shows "商家未设置" when the value is null or empty.
                    tv_name.setText(model.getData().getAfhalenUsername() != null && !TextUtils.isEmpty(model.getData().getAfhalenUsername()) ? model.getData().getAfhalenUsername() : "商家未设置");
                    tv_tel.setText(model.getData().getAfhalenPhone() != null && !TextUtils.isEmpty(model.getData().getAfhalenPhone()) ? model.getData().getAfhalenPhone() : "商家未设置");
                    tv_address.setText(model.getData().getAfhalenAddress() != null && !TextUtils.isEmpty(model.getData().getAfhalenAddress()) ? model.getData().getAfhalenAddress() : "商家未设置");
                    // The call icon is hidden when there is no phone number, so it is only
                    // clickable with a number present.
                    iv_call.setVisibility(model.getData().getAfhalenPhone() == null || TextUtils.isEmpty(model.getData().getAfhalenPhone()) ? View.GONE : View.VISIBLE);
                    iv_call.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The number is checked again at click time before CallUtils.call is
                            // given it.
                            if (model.getData().getAfhalenPhone() != null && !TextUtils.isEmpty(model.getData().getAfhalenPhone())) {
                                CallUtils.call(MyselfGetGoodsDetailsActivity.this, model.getData().getAfhalenPhone());
                            }
                        }
                    });
                    // The lists were changed in place, so both adapters are told to redraw.
                    packageAdapter.notifyDataSetChanged();
                    packageGoodsAdapter.notifyDataSetChanged();
                }
            }

            // Failures are ignored, and the screen stays empty.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    //拼团自提
    private void orderGroupItemFind() {
        // Same handling as orderItemFind, but the order number goes to the group endpoint
        // groupFhOrderFindItem.
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSn", id);
        getNetData(mBBMApiStores.groupFhOrderFindItem(map), new ApiCallback<GoodsOrderDetailsBean>(MyselfGetGoodsDetailsActivity.this,
                true, false) {
            @Override
            public void onSuccess(GoodsOrderDetailsBean model) {
                // When the flag is false, nothing is filled in.
                if (model.isFlag()) {
                    list.addAll(model.getData().getOrderDeliverItemList());
                    if (list.size() > 0) {
                        delivetGoodsItemList.addAll(list.get(0).getDelivetGoodsItemList());
                        tvGetGoodsTime.setText(TimeFormatUtils.getHavaTTime(list.get(0).getCreateTime()));
                    }
                    tv_name.setText(model.getData().getAfhalenUsername() != null && !TextUtils.isEmpty(model.getData().getAfhalenUsername()) ? model.getData().getAfhalenUsername() : "商家未设置");
                    tv_tel.setText(model.getData().getAfhalenPhone() != null && !TextUtils.isEmpty(model.getData().getAfhalenPhone()) ? model.getData().getAfhalenPhone() : "商家未设置");
                    tv_address.setText(model.getData().getAfhalenAddress() != null && !TextUtils.isEmpty(model.getData().getAfhalenAddress()) ? model.getData().getAfhalenAddress() : "商家未设置");
                    // The call icon is hidden when there is no phone number.
                    iv_call.setVisibility(model.getData().getAfhalenPhone() == null || TextUtils.isEmpty(model.getData().getAfhalenPhone())?View.GONE:View.VISIBLE);
                    iv_call.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (model.getData().getAfhalenPhone() != null && !TextUtils.isEmpty(model.getData().getAfhalenPhone())) {
                                CallUtils.call(MyselfGetGoodsDetailsActivity.this, model.getData().getAfhalenPhone());
                            }
                        }
                    });
                    // Both adapters redraw after the in-place list changes.
                    packageAdapter.notifyDataSetChanged();
                    packageGoodsAdapter.notifyDataSetChanged();
                }
            }

            // Failures are ignored here too.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
}
