/*
 * Renders a list of orders, each row showing shop and money fields, a status label with a matching
 * set of action buttons, and a nested RecyclerView of the order's goods. convert picks which
 * buttons are visible from the numeric status and, for statuses 2 to 6, also from the invoice
 * flag. Taps on the action views go to BaseQuickAdapter's child click handling. A tap anywhere in
 * the nested goods list is forwarded through the constructor's listener with the outer row's
 * position. The nested list is rebuilt on every bind, as a five-column grid or a vertical list
 * depending on how many goods the order has.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.OrderFindAppListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<OrderFindAppListBean.DataBean.ListBean, BaseViewHolder>{
    /**
     * Receives the outer row position when any goods cell is tapped; it is called without a null
     * check, so it must be set whenever goods can be clicked.
     */
    private onItemClickListener onItemClickListener;
    /**
     * Overwritten on every bind that takes the grid path, so it only refers to the grid adapter of
     * the most recently bound row with three or more goods.
     */
    private HorizontalItemGoodsAdapter horizontalItemGoodsAdapter;

    public MyOrderAdapter(onItemClickListener listener, int layoutResId, @Nullable List<OrderFindAppListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.onItemClickListener=listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderFindAppListBean.DataBean.ListBean item) {
        RecyclerView rlv_goods = helper.getView(R.id.rlv_goods);
        // Registered ids are reported through the OnItemChildClickListener set on this adapter;
        // tv_cui and tv_another_order are registered even though every listed status hides them.
        helper.addOnClickListener(R.id.tv_shop_name,R.id.rlv_goods,R.id.rl_price,R.id.tv_pay_money,R.id.tv_sure_goods,R.id.tv_evaluation,R.id.tv_cancel_order,R.id.tv_cui,R.id.tv_see_invoice,R.id.tv_another_order,R.id.tv_apply_invoice,R.id.tv_delete_order);
        helper.setText(R.id.tv_shop_name, item.getShopName()).setText(R.id.tv_all_money, item.getOrderMoney()).
                setText(R.id.tv_preferential, item.getCountDiscounts()).setText(R.id.tv_need_pay, item.getTotalMoney());
        TextView tv_order_status = helper.getView(R.id.tv_order_status);
        TextView tv_delete_order = helper.getView(R.id.tv_delete_order);
        TextView tv_apply_invoice = helper.getView(R.id.tv_apply_invoice);
        TextView tv_another_order = helper.getView(R.id.tv_another_order);
        TextView tv_see_invoice = helper.getView(R.id.tv_see_invoice);
        TextView tv_cui = helper.getView(R.id.tv_cui);
        TextView tv_cancel_order = helper.getView(R.id.tv_cancel_order);
        TextView tv_evaluation = helper.getView(R.id.tv_evaluation);
        TextView tv_sure_goods = helper.getView(R.id.tv_sure_goods);
        TextView tv_pay_money = helper.getView(R.id.tv_pay_money);
        // Each case sets the label and all nine action buttons explicitly, because holders are
        // recycled and a button shown for an earlier order would otherwise stay visible. A status
        // with no case here leaves the label and buttons as the holder's previous bind set them.
        switch (item.getStatus()) {
            case 1:
                tv_order_status.setText("待付款");
                tv_delete_order.setVisibility(View.GONE);
                tv_apply_invoice.setVisibility(View.GONE);
                tv_another_order.setVisibility(View.GONE);
                tv_see_invoice.setVisibility(View.GONE);
                tv_cui.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.VISIBLE);
                tv_evaluation.setVisibility(View.GONE);
                tv_sure_goods.setVisibility(View.GONE);
                tv_pay_money.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_order_status.setText("待发货");
                tv_delete_order.setVisibility(View.GONE);
                // Invoice flag "2" shows apply-invoice and hides see-invoice, and any other value
                // does the reverse, so exactly one of the two is visible in statuses 2 through 6.
                tv_apply_invoice.setVisibility(item.getIfInv().equals("2")?View.VISIBLE:View.GONE);
                tv_see_invoice.setVisibility(item.getIfInv().equals("2")?View.GONE:View.VISIBLE);
                tv_cui.setVisibility(View.GONE);
                tv_another_order.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.GONE);
                tv_evaluation.setVisibility(View.GONE);
                tv_sure_goods.setVisibility(View.GONE);
                tv_pay_money.setVisibility(View.GONE);
                break;
            case 3:
                tv_order_status.setText("部分发货");
                tv_delete_order.setVisibility(View.GONE);
                tv_apply_invoice.setVisibility(item.getIfInv().equals("2")?View.VISIBLE:View.GONE);
                tv_see_invoice.setVisibility(item.getIfInv().equals("2")?View.GONE:View.VISIBLE);
                tv_another_order.setVisibility(View.GONE);
                tv_cui.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.GONE);
                tv_evaluation.setVisibility(View.GONE);
                tv_sure_goods.setVisibility(View.GONE);
                tv_pay_money.setVisibility(View.GONE);
                break;
            case 4:
                tv_order_status.setText("待收货");
                tv_delete_order.setVisibility(View.GONE);
                tv_apply_invoice.setVisibility(item.getIfInv().equals("2")?View.VISIBLE:View.GONE);
                tv_see_invoice.setVisibility(item.getIfInv().equals("2")?View.GONE:View.VISIBLE);
                tv_another_order.setVisibility(View.GONE);
                tv_cui.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.GONE);
                tv_evaluation.setVisibility(View.GONE);
                // Status 4 is the only case that offers confirm-receipt.
                tv_sure_goods.setVisibility(View.VISIBLE);
                tv_pay_money.setVisibility(View.GONE);
                break;
            case 5:
                tv_order_status.setText("交易成功");
                tv_delete_order.setVisibility(View.GONE);
                tv_apply_invoice.setVisibility(item.getIfInv().equals("2")?View.VISIBLE:View.GONE);
                tv_see_invoice.setVisibility(item.getIfInv().equals("2")?View.GONE:View.VISIBLE);
                tv_another_order.setVisibility(View.GONE);
                tv_cui.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.GONE);
                // Statuses 5 and 6 share the same label; only 5 shows the evaluation button.
                tv_evaluation.setVisibility(View.VISIBLE);
                tv_sure_goods.setVisibility(View.GONE);
                tv_pay_money.setVisibility(View.GONE);
                break;
            case 6:
                tv_order_status.setText("交易成功");
                tv_delete_order.setVisibility(View.GONE);
                tv_apply_invoice.setVisibility(item.getIfInv().equals("2")?View.VISIBLE:View.GONE);
                tv_see_invoice.setVisibility(item.getIfInv().equals("2")?View.GONE:View.VISIBLE);
                tv_another_order.setVisibility(View.GONE);
                tv_cui.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.GONE);
                tv_evaluation.setVisibility(View.GONE);
                tv_sure_goods.setVisibility(View.GONE);
                tv_pay_money.setVisibility(View.GONE);
                break;
            case 7:
                tv_order_status.setText("交易关闭");
                tv_apply_invoice.setVisibility(View.GONE);
                // Statuses 7 and 9 differ only in their label: both hide every button except
                // delete.
                tv_delete_order.setVisibility(View.VISIBLE);
                tv_another_order.setVisibility(View.GONE);
                tv_see_invoice.setVisibility(View.GONE);
                tv_cui.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.GONE);
                tv_evaluation.setVisibility(View.GONE);
                tv_sure_goods.setVisibility(View.GONE);
                tv_pay_money.setVisibility(View.GONE);
                break;
            case 9:
                tv_order_status.setText("交易失败");
                tv_apply_invoice.setVisibility(View.GONE);
                tv_delete_order.setVisibility(View.VISIBLE);
                tv_another_order.setVisibility(View.GONE);
                tv_see_invoice.setVisibility(View.GONE);
                tv_cui.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.GONE);
                tv_evaluation.setVisibility(View.GONE);
                tv_sure_goods.setVisibility(View.GONE);
                tv_pay_money.setVisibility(View.GONE);
                break;
        }
        // Three or more goods use a five-column grid of at most five cells. For example, 8 goods
        // show the first 5, while the full count 8 is passed as the third argument. Fewer than
        // three goods use a vertical list of all of them.
        if (item.getOrderGoodsItemList().size() >= 3) {
            // A new layout manager is set on each bind because the same recycled RecyclerView may
            // switch between grid and linear rows.
            rlv_goods.setLayoutManager(new GridLayoutManager(mContext, 5));
            if (item.getOrderGoodsItemList().size()>=5){
                // subList returns a view backed by the bean's list rather than a copy, so that
                // list must not be structurally changed while this adapter uses it.
                horizontalItemGoodsAdapter = new HorizontalItemGoodsAdapter(R.layout.item_less_order, item.getOrderGoodsItemList().subList(0,5),item.getOrderGoodsItemList().size());
            }else {
                horizontalItemGoodsAdapter = new HorizontalItemGoodsAdapter(R.layout.item_less_order, item.getOrderGoodsItemList(),item.getOrderGoodsItemList().size());
            }
            rlv_goods.setAdapter(horizontalItemGoodsAdapter);
            horizontalItemGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseOuickAdapter, View view, int position) {
                    // The inner position is ignored; helper.getLayoutPosition() is read at click
                    // time, so it gives the outer order row's current position even after the list
                    // shifts.
                    onItemClickListener.click(helper.getLayoutPosition());
                }
            });
        } else {
            rlv_goods.setLayoutManager(new LinearLayoutManager(mContext));
            // The vertical path passes item_more_order for each good, while the grid path passes
            // item_less_order.
            VerticalItemGoodsAdapter verticalItemGoodsAdapter = new VerticalItemGoodsAdapter(R.layout.item_more_order, item.getOrderGoodsItemList());
            rlv_goods.setAdapter(verticalItemGoodsAdapter);
            verticalItemGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseOuickAdapter, View view, int position) {
                    onItemClickListener.click(helper.getLayoutPosition());

                }
            });
        }
    }

    /**
     * Callback for a tap on any goods cell of an order; p is the outer adapter layout position of
     * that order's row, not the goods index.
     */
    public interface onItemClickListener {
        void click(int p);
    }
}
