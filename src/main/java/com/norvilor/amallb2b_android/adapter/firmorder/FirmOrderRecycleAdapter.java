/*
 * Keeps the order beans themselves up to date as the user picks options, so the activity reads its
 * values straight from them. The constructor moves each order's offered delivery methods into
 * mOffered and empties the bean's list, preselects the first ticket and computes the totals. On
 * every bind, convert redraws the row and wires the two choice dialogs and four text watchers to
 * that row's bean. A ticket choice runs sum and then the activity's setSumprice, in that order.
 */
package com.norvilor.amallb2b_android.adapter.firmorder;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.firmorder.CreateOrderGetBean.DataBean.OrderListBean;
import com.norvilor.amallb2b_android.ui.activity.firmorder.FirmOrderActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * One order per shop on the checkout screen: its goods, the delivery method (one of the methods the
 * server lists in the order's logistics, which then holds only the chosen one), the shop ticket,
 * a message and, where is_baodeng is 1, the registration fields. Totals go back through setSumprice.
 */
public class FirmOrderRecycleAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    private final FirmOrderActivity mActivity;
    /**
     * Holds the delivery methods offered to each order, keyed by object identity so that two
     * equal-looking orders keep separate lists. Entries are made only in the constructor.
     */
    private final Map<OrderListBean, List<String>> mOffered = new IdentityHashMap<>();

    public FirmOrderRecycleAdapter(int layoutResId, List<OrderListBean> data, FirmOrderActivity activity) {
        super(layoutResId, data);
        mActivity = activity;
        for (OrderListBean order : data) {
            // The server's list is saved before the bean's list is cleared, so from here on an
            // empty logistics on the bean means no choice yet. A null list becomes an empty offer.
            mOffered.put(order, order.getLogistics() == null ? new ArrayList<>() : order.getLogistics());
            order.setLogistics(new ArrayList<>());
            // When the order has tickets, the first is preselected. Otherwise the bean's ticket
            // stays as it was received.
            if (order.getTickets() != null && !order.getTickets().isEmpty()) order.setTicket(order.getTickets().get(0).getT_id());
            // Totals exist before the first bind, so setSumprice can read them at once.
            sum(order);
        }
    }

    /** Goods total less the chosen ticket, kinds and pieces, as setSumprice reads them. */
    private void sum(OrderListBean order) {
        float price = 0;
        int pieces = 0;
        for (OrderListBean.GoodsBean g : order.getGoods()) {
            // For goods 2 × 10.0 and 3 × 5.0 the price comes to 35.0 with 5 pieces and 2 kinds. A
            // chosen ticket worth 8 then makes it 27.0.
            price += g.getNum() * g.getPrice();
            pieces += g.getNum();
        }
        if (order.getTickets() != null)
            for (OrderListBean.TicketsBean t : order.getTickets()) if (t.getT_id() == order.getTicket()) price -= t.getPrice();
        order.setItem_price_num(price);
        order.setItem_type_num(order.getGoods().size());
        order.setItem_pro_num(pieces);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        StringBuilder goods = new StringBuilder();
        for (OrderListBean.GoodsBean g : item.getGoods()) {
            // Builds one line per item: the name, the spec if it has one, the count and the unit
            // price. The trim below drops the last newline.
            goods.append(g.getGoods_name()).append(g.getSpec_name() == null ? "" : " " + g.getSpec_name())
                    .append(" ×").append(g.getNum()).append(" ¥").append(g.getPrice()).append('\n');
        }
        helper.setText(R.id.goods, goods.toString().trim());
        // The first element of the bean's logistics is the chosen method. An empty list shows the
        // choose prompt instead.
        helper.setText(R.id.logistics, "配送方式: " + (item.getLogistics().isEmpty() ? "请选择" : item.getLogistics().get(0)));
        // Listeners are set again on every bind because rows are reused, and each lambda captures
        // the item of this bind.
        helper.getView(R.id.logistics).setOnClickListener(v -> {
            // The choices come from mOffered at tap time, because the bean's own list now holds
            // only the choice.
            String[] offered = mOffered.get(item).toArray(new String[0]);
            new AlertDialog.Builder(mActivity).setItems(offered, (d, which) -> {
                // Replaces the bean's list with a mutable one-element list. Delivery has no part
                // in the totals, so only the rows are redrawn.
                item.setLogistics(new ArrayList<>(Collections.singletonList(offered[which])));
                notifyDataSetChanged();
            }).show();
        });
        // The label shows the amount of the matching ticket, or 不使用 when no ticket matches.
        String ticket = "不使用";
        if (item.getTickets() != null)
            for (OrderListBean.TicketsBean t : item.getTickets()) if (t.getT_id() == item.getTicket()) ticket = "-¥" + t.getPrice();
        helper.setText(R.id.ticket, "优惠券: " + ticket);
        helper.getView(R.id.ticket).setOnClickListener(v -> {
            List<OrderListBean.TicketsBean> tickets = item.getTickets() == null ? new ArrayList<>() : item.getTickets();
            // The entries are the tickets in order plus one final no-ticket entry. With two
            // tickets, which 0 and 1 pick a ticket and which 2 sets ticket to 0.
            String[] names = new String[tickets.size() + 1];
            for (int i = 0; i < tickets.size(); i++) names[i] = "-¥" + tickets.get(i).getPrice();
            names[tickets.size()] = "不使用";
            new AlertDialog.Builder(mActivity).setItems(names, (d, which) -> {
                item.setTicket(which < tickets.size() ? tickets.get(which).getT_id() : 0);
                // This order's totals must be recomputed before the activity adds up all orders.
                // The rows are redrawn after that to show the new label.
                sum(item);
                mActivity.setSumprice();
                notifyDataSetChanged();
            }).show();
        });
        // Any is_baodeng value other than 1 hides the registration fields.
        helper.getView(R.id.baodeng_Layout).setVisibility(item.getIs_baodeng() == 1 ? View.VISIBLE : View.GONE);
        // Each watcher writes straight into this row's bean, so typed text outlives row reuse and
        // needs no separate collection step.
        watch(helper.getView(R.id.message), item.getMessage(), s -> item.setMessage(s));
        watch(helper.getView(R.id.baodeng_name), item.getBaodeng_name(), s -> item.setBaodeng_name(s));
        watch(helper.getView(R.id.baodeng_tel), item.getBaodeng_tel(), s -> item.setBaodeng_tel(s));
        watch(helper.getView(R.id.baodeng_address), item.getBaodeng_address(), s -> item.setBaodeng_address(s));
    }

    /**
     * A setter callback, so that one watch method can serve all four text fields.
     */
    private interface Sink { void put(String text); }

    /** Shows the stored text and writes every edit back (trimmed). */
    private void watch(EditText edit, String value, Sink sink) {
        // The previous watcher is kept in the view's tag. Removing it first keeps a reused
        // EditText from writing into the bean it showed before, and keeps setText below from
        // firing it.
        Object old = edit.getTag();
        if (old instanceof TextWatcher) edit.removeTextChangedListener((TextWatcher) old);
        edit.setText(value == null ? "" : value);
        // Because no watcher is attached during setText, the shown value is written back here.
        // This also stores "" in place of a null and trims the stored text.
        sink.put(edit.getText().toString().trim());
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) { sink.put(s.toString().trim()); }
        };
        edit.addTextChangedListener(watcher);
        // The tag keeps this watcher so that the next bind of this view can remove it.
        edit.setTag(watcher);
    }
}
