/*
 * Shows the delivery details of an order's packages. initView reads the order number and a flag
 * from the intent, starts one of two requests and wires two lists: a horizontal strip of packages
 * and, below it, the goods of the selected package. Either response fills the shared package list
 * and displays package 0, and tapping a package swaps the goods list and the header fields. The
 * header shows either carrier name and tracking number or driver name and phone; the phone case
 * can show a call button that dials the stored driverPhone.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.content.Context;
import android.os.Bundle;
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

/**物流明细*/
public class LogisticsSubsidiaryActivity extends BaseActivity {

    // Views are bound by LogisticsSubsidiaryActivity$$ViewBinder
    RecyclerView rlvPackage;
    TextView tvName;
    TextView tvTel;
    TextView tvAddress;
    RecyclerView rlvGoods;
    TextView tvWlSjName;
    ImageView ivCall;
    TextView tvWlSjTel;

    /**
     * Order number from the intent extra "id", sent as the orderSn parameter by both requests.
     */
    private String id;
    /**
     * Read from the intent and used to choose between groupFhOrderFindItem and orderItemFind.
     */
    private boolean isJJl; //是否是集结令包裹
    /**
     * Packages from the response. The adapter is built on this same list object, so the list is
     * only changed in place and then notified, never reassigned.
     */
    private List<GoodsOrderDetailsBean.DataBean.OrderDeliverItemList> list = new ArrayList<>();
    /**
     * Goods of the selected package, also handed to its adapter by reference, and cleared and
     * refilled on each tap.
     */
    private List<GoodsOrderDetailsBean.DataBean.OrderDeliverItemList.DelivetGoodsItemList> delivetGoodsItemList = new ArrayList<>();
    private PackageAdapter packageAdapter;
    private PackageGoodsAdapter packageGoodsAdapter;
    /**
     * Phone number of the selected package's driver. It is set only on the driver branch and read
     * by the call button's handler.
     */
    private String driverPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_logistics_subsidiary;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("物流明细");
        // The extras are read before the request starts, because both requests send id.
        id = getIntent().getStringExtra("id");
        isJJl = getIntent().getBooleanExtra("isJJl", false);
        if(isJJl){ //是,表示是集结令包裹
            orderGroupItemFind();
        }else{
            orderItemFind();
        }

        //包裹列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Packages scroll sideways, while the goods list keeps the default vertical orientation.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvPackage.setLayoutManager(linearLayoutManager);
        packageAdapter = new PackageAdapter(R.layout.item_package, list);
        rlvPackage.setAdapter(packageAdapter);
        //包裹下边包裹商品列表
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        rlvGoods.setLayoutManager(linearLayoutManager1);
        packageGoodsAdapter = new PackageGoodsAdapter(R.layout.item_package_goods, delivetGoodsItemList);
        rlvGoods.setAdapter(packageGoodsAdapter);
        //包裹点击事件
        packageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped card as current. For example, tapping the second card passes
                // position 1, and the goods of list.get(1) then replace the goods on screen.
                packageAdapter.setCurrentPosition(position);
                delivetGoodsItemList.clear();
                delivetGoodsItemList.addAll(list.get(position).getDelivetGoodsItemList());
                packageGoodsAdapter.notifyDataSetChanged();
                // tvName shows the package's creation time, formatted by TimeFormatUtils, rather
                // than a name.
                tvName.setText(TimeFormatUtils.getHavaTTime(list.get(position).getCreateTime()));
              // An empty logistics name means driver delivery, so the labels and their values
              // switch from carrier and tracking number to driver name and phone.
              if(!list.get(position).getLogisticsName().equals("")){ //物流方式不为空
                  tvWlSjName.setText("物流方式: ");
                  tvWlSjTel.setText("物流单号: ");
                  tvTel.setText(list.get(position).getLogisticsName());
                  tvAddress.setText(list.get(position).getLogisticsSn());
                  // There is no number to dial when a carrier is used, so the call button is
                  // hidden.
                  ivCall.setVisibility(View.GONE);
              }else{
                  tvWlSjName.setText("司机姓名: ");
                  tvWlSjTel.setText("司机电话: ");
                  tvTel.setText(list.get(position).getDriverName());
                  tvAddress.setText(list.get(position).getDriverPhone());
                  // Stored so that the call button's handler dials the driver of the package
                  // tapped last.
                  driverPhone = list.get(position).getDriverPhone();
                  if(!list.get(position).getDriverPhone().equals("")){ //司机电话不为空
                      ivCall.setVisibility(View.VISIBLE);
                  }else{
                      ivCall.setVisibility(View.GONE);
                  }
              }
            }
        });

        //点击打电话
        ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only 11-character numbers are dialled; a 13-character value, for example, shows
                // the toast and returns.
                if (driverPhone.length() != 11) {
                    showToast("手机号格式不正确!");
                    return;
                }else{
                    CallUtils.call(LogisticsSubsidiaryActivity.this,driverPhone);
                }
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**非集结令-物流明细*/
    private void orderItemFind() {
        // The request carries a single key, orderSn.
        HashMap<String ,String> map = new HashMap<>();
        map.put("orderSn",id);
        getNetData(mBBMApiStores.orderItemFind(map), new ApiCallback<GoodsOrderDetailsBean>(this,true,false) {
            @Override
            public void onSuccess(GoodsOrderDetailsBean model) {
           // Only a response whose flag is true is handled; otherwise the screen keeps its empty
           // lists and header.
           if(model.isFlag()){
               // Appends to the shared list rather than replacing it, so package 0 is the first
               // package of this response only while the list starts empty.
               list.addAll(model.getData().getOrderDeliverItemList());
               // With no packages, the goods list and header stay blank.
               if(list.isEmpty()){ return; }
               // The first package's goods and header are filled the same way a tap on position 0
               // would fill them, though the adapter's current position is not set here.
               delivetGoodsItemList.addAll(list.get(0).getDelivetGoodsItemList());
               packageAdapter.notifyDataSetChanged();
               packageGoodsAdapter.notifyDataSetChanged();
               tvName.setText(TimeFormatUtils.getHavaTTime(list.get(0).getCreateTime()));
               if(!list.get(0).getLogisticsName().equals("")){ //物流方式不为空
                   tvWlSjName.setText("物流方式: ");
                   tvWlSjTel.setText("物流单号: ");
                   tvTel.setText(list.get(0).getLogisticsName());
                   tvAddress.setText(list.get(0).getLogisticsSn());
                   ivCall.setVisibility(View.GONE);
               }else{
                   tvWlSjName.setText("司机姓名: ");
                   tvWlSjTel.setText("司机电话: ");
                   tvTel.setText(list.get(0).getDriverName());
                   tvAddress.setText(list.get(0).getDriverPhone());
                   // Saved for the call button, as in the tap handler.
                   driverPhone = list.get(0).getDriverPhone();
                   if(!list.get(0).getDriverPhone().equals("")){ //司机电话不为空
                       ivCall.setVisibility(View.VISIBLE);
                   }
               }
           }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**集结令-物流明细*/
    private void orderGroupItemFind() {
        // Same request shape as orderItemFind, sent to groupFhOrderFindItem. The success handling
        // below follows orderItemFind's steps one for one.
        HashMap<String ,String> map =new HashMap<>();
        map.put("orderSn",id);
        getNetData(mBBMApiStores.groupFhOrderFindItem(map), new ApiCallback<GoodsOrderDetailsBean>(this,true,false) {
            @Override
            public void onSuccess(GoodsOrderDetailsBean model) {
                if(model.isFlag()){
                    list.addAll(model.getData().getOrderDeliverItemList());
                    // An empty response leaves the lists and header blank.
                    if(list.isEmpty()){ return; }
                    delivetGoodsItemList.addAll(list.get(0).getDelivetGoodsItemList());
                    packageAdapter.notifyDataSetChanged();
                    packageGoodsAdapter.notifyDataSetChanged();
                    tvName.setText(TimeFormatUtils.getHavaTTime(list.get(0).getCreateTime()));
                    if(!list.get(0).getLogisticsName().equals("")){ //物流方式不为空
                        tvWlSjName.setText("物流方式: ");
                        tvWlSjTel.setText("物流单号: ");
                        tvTel.setText(list.get(0).getLogisticsName());
                        tvAddress.setText(list.get(0).getLogisticsSn());
                        ivCall.setVisibility(View.GONE);
                    }else{
                        tvWlSjName.setText("司机姓名: ");
                        tvWlSjTel.setText("司机电话: ");
                        tvTel.setText(list.get(0).getDriverName());
                        tvAddress.setText(list.get(0).getDriverPhone());
                        // Saved for the call button, as in the tap handler.
                        driverPhone = list.get(0).getDriverPhone();
                        if(!list.get(0).getDriverPhone().equals("")){ //司机电话不为空
                            ivCall.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
}
