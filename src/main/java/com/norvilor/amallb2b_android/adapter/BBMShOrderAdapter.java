/*
 * Shows one merchant order per row. The order's status code is mapped to a label, the goods counts
 * are summed, and a nested BBMOrderGoodsAdapter lists the goods lines. Every tap leaves through an
 * Intent. A goods line opens the order details with "order_id". The ship button opens the
 * logistics page with a label, "order_id" and "logistics_type". The activity given through
 * setActivity is stored, but convert uses only mContext.
 */
package com.norvilor.amallb2b_android.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.order.BBMOrderBean;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.BBMOrderDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.ShLogisticsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Merchant order card (identify other than "0"): buyer, status, goods and total. An order waiting
 * for shipment (status "2") gets the ship button of the order details page: "去备货" for self-pickup
 * (logistics_type "1"), else "立即发货", opening ShLogisticsActivity with the same label mapping.
 */
public class BBMShOrderAdapter extends BaseQuickAdapter<BBMOrderBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Indexed by the numeric order status. Index 0 is a blank label, used for any status outside
     * "1" to "6".
     */
    private static final String[] STATUS = {"", "待付款", "待发货", "待收货", "待评价", "交易完成", "交易关闭"};
    private BaseActivity mActivity;

    public BBMShOrderAdapter(int layoutResId, List<BBMOrderBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    public void setActivity(BaseActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BBMOrderBean.DataBeanX.DataBean item) {
        String status = item.getOrder_status();
        // A status that is null or not a single digit from 1 to 6 falls back to 0, so STATUS is
        // never read out of range. For example, "2" gives index 2 (待发货), while "7" or "" gives 0
        // (blank).
        int statusIndex = status == null || !status.matches("[1-6]") ? 0 : Integer.parseInt(status);
        helper.setText(R.id.huiyuan_order_status, STATUS[statusIndex]);
        helper.setText(R.id.huiyuan_from_text, item.getCompany());
        helper.setText(R.id.order_price_text, "合计：¥" + item.getEnd_price());
        // Total item count. Each goods line's num is parsed and added, so nums "2" and "3" show
        // "共5件商品". A null goods list stops the loop at once and leaves 0.
        int num = 0;
        for (int i = 0; item.getGoods() != null && i < item.getGoods().size(); i++) {
            num += Integer.valueOf(item.getGoods().get(i).getNum());
        }
        helper.setText(R.id.order_gnum_text, "共" + num + "件商品");

        RecyclerView goodsRecyView = helper.getView(R.id.bill_goods_recycle);
        // A new nested adapter and layout manager are built on every bind, because a recycled row
        // may still hold another order's goods.
        BBMOrderGoodsAdapter goodsAdapter = new BBMOrderGoodsAdapter(R.layout.bill_goodsinfo_layout, item.getGoods());
        goodsRecyView.setLayoutManager(new LinearLayoutManager(mContext));
        goodsRecyView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, BBMOrderDetailsActivity.class);
                intent.putExtra("order_id", item.getOrder_id());
                mContext.startActivity(intent);
            }
        });

        Button ship = helper.getView(R.id.order_ship_btn);
        // Only status "2" (waiting for shipment) shows the button. Every other status uses GONE,
        // so the button takes no space.
        ship.setVisibility(statusIndex == 2 ? View.VISIBLE : View.GONE);
        ship.setText("1".equals(item.getLogistics_type()) ? "去备货" : "立即发货");
        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShLogisticsActivity.class);
                Bundle bundle = new Bundle();
                // Label sent on: logistics_type "1" gives 2, "3" gives 1, and anything else, null
                // included, gives 0.
                bundle.putInt("label", "1".equals(item.getLogistics_type()) ? 2 : "3".equals(item.getLogistics_type()) ? 1 : 0);
                bundle.putString("order_id", item.getOrder_id());
                bundle.putString("logistics_type", item.getLogistics_type());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
