/*
 * Shows one supplier order: it reads the order id from the launching intent, fetches the order
 * detail with the stored supplier token whenever the refresh layout refreshes, and fills every
 * view from the response. setDetailData chooses labels, icons and visible rows from the logistics
 * type (0–3) and the order status (0–5), lists the goods and sums their subtotals. Clicks go
 * through onViewClicked to the price, invoice, shipment and logistics screens. Those screens
 * receive mGoodsdata, mInvoice, mOrder_id and mLogistics_type as the last successful load left
 * them, so before the first response they get empty or zero values.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiFactory;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiRetrofit;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.LogisticsBean;
import com.norvilor.amallb2b_android.supplier.bean.SupplierOrderDetailBean;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SupplierOrderDetailActivity extends BaseActivity {

    /**
     * Public key for the intent extra that carries the order id. Callers launching this screen
     * must use it as the extra name.
     */
    public static String id = "id";
    /**
     * The view fields below are package-visible so the generated binder can assign them. They are
     * null until binding has run.
     */
    ImageView mBack;
    TextView mTitle;
    SuperTextView mStateTv;
    SuperTextView mAddress;
    TextView mOrderNum;
    TextView mOrderLogistics;
    TextView mOrderTime;
    TextView mOrderMeddage;
    RTextView mModifyPrice;
    TextView mOrderSendTime;
    RTextView mCheckInvoice;
    RTextView mShipment;

    RecyclerView mRecyclerView;
    SuperTextView mLogisticsStv;
    SuperTextView mCompanyStv;
    SuperTextView mSumprice;
    SmartRefreshLayout mSmartRefreshLayout;

    //订单id
    private String mOrderid;
    /**
     * Read again from preferences on every request, so a token stored after this screen opened is
     * still used on the next refresh.
     */
    private String mSupplier_token;
    /**
     * The adapter keeps a reference to mGoodsdata. setDetailData changes that same list in place
     * rather than replacing it, which keeps the adapter in sync.
     */
    private SupplierOrderDetailGoodsdataAdapter mSupplierOrderDetailGoodsdataAdapter;
    private List<SupplierOrderDetailBean.DetailsBean> mGoodsdata;
    private String mState;
    /**
     * Numeric order id taken from the first goods line of the response, separate from the string
     * mOrderid used for the request. It is 0 until a load succeeds.
     */
    private int mOrder_id;
    /**
     * Delivery mode from the response, per the branches below: 0 self pickup, 1 logistics handled
     * for the buyer, 2 vehicle called for the buyer, 3 logistics with insured value.
     */
    private int mLogistics_type;

    /**
     * Set only when the response says an invoice is needed. Otherwise it keeps whatever an earlier
     * load stored.
     */
    private SupplierOrderDetailBean.InvoiceBean mInvoice;

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_order_detail;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing, and that null is sent unchanged
        // as the order id in the request.
        mOrderid = intent.getStringExtra(id);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("订单详情");
        mGoodsdata = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built over the empty list here and is filled later by setDetailData.
        mSupplierOrderDetailGoodsdataAdapter = new SupplierOrderDetailGoodsdataAdapter(mGoodsdata);
        mRecyclerView.setAdapter(mSupplierOrderDetailGoodsdataAdapter);
        mSupplierOrderDetailGoodsdataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods id is an int and goes into the goods detail screen's extra as a
                // string, for example 42 becomes "42".
                SupplierOrderDetailBean.DetailsBean item = (SupplierOrderDetailBean.DetailsBean) adapter.getItem(position);
                int goods_id = item.getGoods_id();
                //点击物品跳转商品详情
                Intent intent = new Intent(mContext, SupplierGoodsDetailActivity.class);
                intent.putExtra(SupplierGoodsDetailActivity.id, goods_id + "");
                startActivity(intent);
            }
        });
        // Starts the first load. The refresh it begins is handled by the listener registered
        // below, which calls getSupplierOrderDetailNet.
        mSmartRefreshLayout.autoRefresh();
        // 是否在列表滚动到底部时触发加载事件
        mSmartRefreshLayout.setEnableLoadMore(false);
        // Every pull-to-refresh reloads and redraws the whole order. There is no paging, which is
        // why load-more is turned off.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getSupplierOrderDetailNet(refreshLayout);
            }
        });
    }

    @Override
    protected void getDataNet() {
    }

    private void getSupplierOrderDetailNet(RefreshLayout refreshLayout) {
        mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);
        // The token goes into the request with a "Bearer " prefix. The refresh layout is passed
        // along so that both outcomes can end its refreshing state.
        ApiRetrofit.setObservableSubscribe(ApiFactory.getApiUtil().getSupplierOrderDetail("Bearer " + mSupplier_token, mOrderid), new SubscriberObserverProgress<SupplierOrderDetailBean>(mContext) {
            @Override
            public void onSuccess(SupplierOrderDetailBean supplierOrderDetailBean) {
                setDetailData(supplierOrderDetailBean);
                // Runs only after the views are filled, so the refresh indicator stays up until
                // the new data is on screen.
                refreshLayout.finishRefresh();

            }

            @Override
            public void onFail(Throwable e) {
                // Ends the refresh on failure too; otherwise the layout would keep showing its
                // refreshing state. The views keep their previous contents.
                refreshLayout.finishRefresh();
            }
        });
    }

    private void setDetailData(SupplierOrderDetailBean supplierOrderDetailBean) {
        // Expects the response to hold at least one goods line, because the order id is read from
        // the first one.
        mOrder_id = supplierOrderDetailBean.getDetails().get(0).getOrder_id();

        mLogistics_type = supplierOrderDetailBean.getLogistics_type();
        LogUtils.e("mLogistics_type" + mLogistics_type);
        //0已取消1待付款2待发货3部分发货4待收货5交易完成
        int status = supplierOrderDetailBean.getStatus();
        // Type 0 only changes the delivery label. Types 1–3 also show the address row, with
        // consignee and phone on top and the address below. Any other value leaves the label and
        // address row as they were.
        if (mLogistics_type == 0) {
            //自提
            mOrderLogistics.setText("配送方式：自提");
        } else if (mLogistics_type == 1) {
            //代办物流
            mOrderLogistics.setText("配送方式：代办物流");
            mAddress.setVisibility(View.VISIBLE);
            mAddress.setLeftTopString(supplierOrderDetailBean.getConsignee() + "  " + supplierOrderDetailBean.getPhone());
            mAddress.setLeftBottomString(supplierOrderDetailBean.getAddress());
        } else if (mLogistics_type == 2) {
            //代叫车
            mOrderLogistics.setText("配送方式：代叫车辆");
            mAddress.setVisibility(View.VISIBLE);
            mAddress.setLeftTopString(supplierOrderDetailBean.getConsignee() + "  " + supplierOrderDetailBean.getPhone());
            mAddress.setLeftBottomString(supplierOrderDetailBean.getAddress());

        } else if (mLogistics_type == 3) {
            //代办物流并保价
            mOrderLogistics.setText("配送方式：代办物流并保价");
            mAddress.setVisibility(View.VISIBLE);

            mAddress.setLeftTopString(supplierOrderDetailBean.getConsignee() + "  " + supplierOrderDetailBean.getPhone());
            mAddress.setLeftBottomString(supplierOrderDetailBean.getAddress());

        }
        // Both action buttons are hidden first, so a reload after the status changes does not
        // leave an earlier button showing. Only status 1 shows the price button, and only statuses
        // 2 and 3 show the shipment button.
        mModifyPrice.setVisibility(View.GONE);
        mShipment.setVisibility(View.GONE);
        // Statuses 1, 2, 5 and 0 use the state row's single left text. Statuses 3 and 4 use its
        // two-line top and bottom text instead.
        if (status == 1) {
            //待付款
            mStateTv.setLeftString("待付款");
            mStateTv.setLeftTextColor(getResources().getColor(R.color.colorf23030));
            //修改订单价格按钮
            mModifyPrice.setVisibility(View.VISIBLE);

        } else if (status == 2) {
            //待发货
            mStateTv.setLeftString("待发货");
            mStateTv.setLeftTextColor(getResources().getColor(R.color.color4B88C6));
            //待发货，发货按钮
            mShipment.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            //部分发货，显示物流信息
            mLogisticsStv.setVisibility(View.VISIBLE);
            mShipment.setVisibility(View.VISIBLE);
            mStateTv.setLeftTopString("待发货");
            mStateTv.setLeftBottomTextColor(getResources().getColor(R.color.color4B88C6));
            mStateTv.setLeftTopTextColor(getResources().getColor(R.color.color4B88C6));
            // Statuses 3, 4 and 5 read the logistics of the first shipping record without checking
            // the list, so the response must carry at least one shipping for these statuses.
            LogisticsBean logistics = supplierOrderDetailBean.getShippings().get(0).getLogistics();
            if (mLogistics_type == 0) {
                //自提
                mStateTv.setLeftBottomString("商家已部分备货完毕");

                // For every status the logistics row follows the same pattern: a pickup icon and
                // pickup address for type 0, a logistics icon with carrier name and tracking code
                // for types 1 and 3, and a vehicle icon with driver name and phone for type 2.
                mLogisticsStv.setLeftIcon(R.mipmap.supplier_tip_zt);
                mLogisticsStv.setLeftString(logistics.getAddress());

            } else if (mLogistics_type == 1) {
                //代办物流
                mStateTv.setLeftBottomString("商家已部分发货，请注意查收");

                mLogisticsStv.setLeftIcon(R.mipmap.supplier_tip_wl);
                mLogisticsStv.setLeftString(logistics.getLogistics() + "  " + logistics.getLogistics_code());
            } else if (mLogistics_type == 2) {
                //代叫车
                mStateTv.setLeftBottomString("商家已部分发货，请注意查收");
                mLogisticsStv.setLeftIcon(R.mipmap.supplier_tip_jc);
                mLogisticsStv.setLeftString(logistics.getDriver_name() + "  " + logistics.getDriver_phone());
            } else if (mLogistics_type == 3) {
                //代办物流并保价
                mLogisticsStv.setLeftIcon(R.mipmap.supplier_tip_wl);
                mStateTv.setLeftBottomString("商家已部分发货，请注意查收");
                mLogisticsStv.setLeftString(logistics.getLogistics() + "  " + logistics.getLogistics_code());
            }


        } else if (status == 4) {
            //待收货
            mLogisticsStv.setVisibility(View.VISIBLE);
            mStateTv.setLeftTopString("待收货");
            mStateTv.setLeftBottomTextColor(getResources().getColor(R.color.color4B88C6));
            mStateTv.setLeftTopTextColor(getResources().getColor(R.color.color4B88C6));
            // Same first-shipping lookup as for partial shipment. Only the bottom text changes, to
            // describe a complete shipment instead of a partial one.
            LogisticsBean logistics = supplierOrderDetailBean.getShippings().get(0).getLogistics();
            if (mLogistics_type == 0) {
                //自提
                mStateTv.setLeftBottomString("商家已全部备货完毕");
                mLogisticsStv.setLeftIcon(R.mipmap.supplier_tip_zt);
                mLogisticsStv.setLeftString(logistics.getAddress());

            } else if (mLogistics_type == 1) {
                //代办物流
                mStateTv.setLeftBottomString("商家已全部发货，请注意查收");
                mLogisticsStv.setLeftIcon(R.mipmap.supplier_tip_wl);
                mLogisticsStv.setLeftString(logistics.getLogistics() + "  " + logistics.getLogistics_code());

            } else if (mLogistics_type == 2) {
                //代叫车
                mStateTv.setLeftBottomString("商家已全部发货，请注意查收");
                mLogisticsStv.setLeftIcon(R.mipmap.supplier_tip_jc);
                mLogisticsStv.setLeftString(logistics.getDriver_name() + "  " + logistics.getDriver_phone());

            } else if (mLogistics_type == 3) {
                //代办物流并保价
                mLogisticsStv.setLeftIcon(R.mipmap.supplier_tip_wl);
                mStateTv.setLeftBottomString("商家已全部发货，请注意查收");
                mLogisticsStv.setLeftString(logistics.getLogistics() + "  " + logistics.getLogistics_code());

            }


        } else if (status == 5) {
            //交易完成
            mStateTv.setLeftString("交易完成");
            mStateTv.setLeftTextColor(getResources().getColor(R.color.color4B88C6));
            //显示物流信息
            mLogisticsStv.setVisibility(View.VISIBLE);
            // A completed order shows the logistics row without any bottom text, using the same
            // per-type icon and text as above.
            LogisticsBean logistics = supplierOrderDetailBean.getShippings().get(0).getLogistics();
            if (mLogistics_type == 0) {
                //自提
                mLogisticsStv.setLeftIcon(R.mipmap.supplier_tip_zt);
                mLogisticsStv.setLeftString(logistics.getAddress());

            } else if (mLogistics_type == 1) {
                //代办物流
                mLogisticsStv.setLeftIcon(R.mipmap.supplier_tip_wl);
                mLogisticsStv.setLeftString(logistics.getLogistics() + "  " + logistics.getLogistics_code());

            } else if (mLogistics_type == 2) {
                //代叫车
                mLogisticsStv.setLeftIcon(R.mipmap.supplier_tip_jc);
                mLogisticsStv.setLeftString(logistics.getDriver_name() + "  " + logistics.getDriver_phone());
            } else if (mLogistics_type == 3) {

                //代办物流并保价
                mLogisticsStv.setLeftIcon(R.mipmap.supplier_tip_wl);
                mLogisticsStv.setLeftString(logistics.getLogistics() + "  " + logistics.getLogistics_code());

            }


        } else if (status == 0) {
            //已取消
            mStateTv.setLeftString("已取消");
            mStateTv.setLeftTextColor(getResources().getColor(R.color.color666666));
            mLogisticsStv.setVisibility(View.VISIBLE);
            // A cancelled order may never have shipped, so the shipping list is checked here. The
            // logistics row is hidden when the list is empty.
            if (supplierOrderDetailBean.getShippings().size() > 0) {
                LogisticsBean logistics = supplierOrderDetailBean.getShippings().get(0).getLogistics();
                if (mLogistics_type == 0) {
                    //自提
                    mLogisticsStv.setLeftIcon(R.mipmap.supplier_tip_zt);
                    mLogisticsStv.setLeftString(logistics.getAddress());

                } else if (mLogistics_type == 1) {
                    //代办物流
                    mLogisticsStv.setLeftIcon(R.mipmap.supplier_tip_wl);
                    mLogisticsStv.setLeftString(logistics.getLogistics() + "  " + logistics.getLogistics_code());

                } else if (mLogistics_type == 2) {
                    //代叫车
                    mLogisticsStv.setLeftIcon(R.mipmap.supplier_tip_jc);
                    mLogisticsStv.setLeftString(logistics.getDriver_name() + "  " + logistics.getDriver_phone());
                } else if (mLogistics_type == 3) {
                    //代办物流并保价
                    mLogisticsStv.setLeftIcon(R.mipmap.supplier_tip_wl);
                    mLogisticsStv.setLeftString(logistics.getLogistics() + "  " + logistics.getLogistics_code());
                }

            } else {
                mLogisticsStv.setVisibility(View.GONE);
            }
        }

        // The company row shows the order's remark field.
        mCompanyStv.setLeftString(supplierOrderDetailBean.getRemark());
        List<SupplierOrderDetailBean.DetailsBean> details = supplierOrderDetailBean.getDetails();
        // Clearing and refilling the adapter's own list, then notifying it, replaces the shown
        // goods with the response's lines.
        mGoodsdata.clear();
        mGoodsdata.addAll(details);
        mSupplierOrderDetailGoodsdataAdapter.notifyDataSetChanged();

        //计算合计
        float all = 0;
        // The total is summed on the device from the subtotals of the goods lines in this
        // response, as a float. For example, lines of 12.5 and 3 give 15.5.
        for (SupplierOrderDetailBean.DetailsBean detailsBean : details) {
            float subtotal = detailsBean.getSubtotal();
            all += subtotal;
        }
        // Always shows two decimals and puts a zero before the point for values below 1. So 15.5
        // shows as "¥15.50" and 0.5 as "¥0.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String format = decimalFormat.format(all);
        mSumprice.setRightString("¥" + format);

        // Order number and creation time are shown as sent by the server, with no formatting.
        mOrderNum.setText("订单编号：" + supplierOrderDetailBean.getNumber());
        mOrderTime.setText("下单时间：" + supplierOrderDetailBean.getCreated_at());
        //发货时间
        if (supplierOrderDetailBean.getLogistics_at() != null && !supplierOrderDetailBean.getLogistics_at().isEmpty()) {

            mOrderSendTime.setText("发货时间：" + supplierOrderDetailBean.getLogistics_at());
            mOrderSendTime.setVisibility(View.VISIBLE);

        } else {
            mOrderSendTime.setVisibility(View.GONE);
        }
        //会员留言
        if (supplierOrderDetailBean.getMessage() != null && !supplierOrderDetailBean.getMessage().isEmpty()) {
            mOrderMeddage.setText("会员留言：" + supplierOrderDetailBean.getMessage());
            mOrderMeddage.setVisibility(View.VISIBLE);
        } else {
            mOrderMeddage.setVisibility(View.GONE);
        }

        //是否需要检查发票 0不需要1需要
        if (supplierOrderDetailBean.getIs_invoice() == 1) {
            mCheckInvoice.setVisibility(View.VISIBLE);
            mInvoice = supplierOrderDetailBean.getInvoice();

        } else {
            mCheckInvoice.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        // The ids match the five views the binder wires to this method. Any other id falls through
        // and nothing happens.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.modify_price:
                //修改价格

                Intent modifyPrice = new Intent(mContext, SupplierModifyPriceActivity.class);
                // The cast holds because initView creates mGoodsdata as an ArrayList. The goods
                // lines inside it must also be serializable for the extra to be written.
                modifyPrice.putExtra(SupplierModifyPriceActivity.item, (Serializable) mGoodsdata);
                startActivity(modifyPrice);

                break;
            case R.id.check_invoice:


                Intent intentCheck = new Intent(mContext, SupplierCheckInvoiceActivity.class);
                // The button is visible only after a load that stored mInvoice, so this normally
                // passes the current order's invoice.
                intentCheck.putExtra(SupplierCheckInvoiceActivity.invoice, mInvoice);
                startActivity(intentCheck);
                break;
            case R.id.shipment:
                Intent intent = new Intent(mContext, SupplierShipmentActivity.class);
                // The shipment screen receives the delivery type and the numeric order id as
                // strings, for example 1 becomes "1". Before any load both are "0".
                intent.putExtra(SupplierShipmentActivity.logistics_type, mLogistics_type + "");
                intent.putExtra(SupplierShipmentActivity.order_id, mOrder_id + "");
                startActivity(intent);
                break;
            case R.id.logistics_stv:
                //查看物流
                Intent intent1 = new Intent(mContext, SupplierLogisticsActivity.class);
                // The logistics screen receives the same two values as the shipment screen, also
                // as strings.
                intent1.putExtra(SupplierLogisticsActivity.order_id, mOrder_id + "");
                intent1.putExtra(SupplierLogisticsActivity.logistics_type, mLogistics_type + "");
                startActivity(intent1);

                break;
        }
    }
}
