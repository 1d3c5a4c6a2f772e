/*
 * Lists the items of an order, one row each, with name, spec, count, unit price and subtotal.
 * Tapping the price opens a popup for a new value. The entered value is written into the item as
 * its final price and subtotal. It is also stored in editedPrices so a rebound row keeps showing
 * it. Every edit sums the subtotals of all rows again and writes the result into the total
 * TextView supplied by the activity.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.view.View;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.pop.ModifyPricePopup;
import com.norvilor.amallb2b_android.supplier.bean.SupplierOrderDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.ruffian.library.widget.RTextView;

import java.text.DecimalFormat;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改价格适配器
 */
public class SupplierModifyPriceAdapter extends BaseQuickAdapter<SupplierOrderDetailBean.DetailsBean, BaseViewHolder> {


    public SupplierModifyPriceAdapter(List<SupplierOrderDetailBean.DetailsBean> data,TextView moneytv) {
        super(R.layout.adapter_suppliermodifyprice, data);
        this.moneytv=moneytv;
    }
    /**
     * The activity's total TextView, rewritten after each price edit.
     */
    TextView moneytv;

    /**
     * Keyed by object identity, so two items that compare equal still keep separate edited prices.
     * Without this map a recycled row would fall back to the original price.
     */
    private final Map<SupplierOrderDetailBean.DetailsBean, Float> editedPrices = new IdentityHashMap<>();

    @Override
    protected void convert(BaseViewHolder helper, SupplierOrderDetailBean.DetailsBean item) {

        // The adapter's own list, which is the list the activity passed in, so the total covers
        // every item.
        List<SupplierOrderDetailBean.DetailsBean> datas = getData();
        //商品名称
        TextView goods_name = helper.getView(R.id.goods_name);
        //规格名称
        TextView spec_name = helper.getView(R.id.spec_name);

        //数量
        TextView count = helper.getView(R.id.count);

        //价格，点击可修改
        RTextView origin_price = helper.getView(R.id.origin_price);

        //小计
        TextView subtotal = helper.getView(R.id.subtotal);

        goods_name.setText(item.getGoods_name());
        spec_name.setText("规格：" + item.getSpec_name());
        count.setText("数量：" + item.getCount());
        DecimalFormat dec = new DecimalFormat("0.00");
        // An edited price, when present, takes the place of the original price in the display.
        Float editedPrice = editedPrices.get(item);
        origin_price.setText("" + dec.format(editedPrice != null ? editedPrice : item.getOrigin_price()));
        subtotal.setText("合计：¥" + dec.format(item.getSubtotal()));


        origin_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A new popup is built on each tap, with its listener bound to this row's item and
                // views.
                ModifyPricePopup mModifyPricePopup = new ModifyPricePopup(mContext);
                mModifyPricePopup.setModifyPriceListener(new ModifyPricePopup.onModifyPriceListener() {
                    @Override
                    public void modifyPrice(String money) {
                        // Float.valueOf throws NumberFormatException when the entered text is not
                        // a number. For example, entering "12.5" with count 3 gives a subtotal of
                        // 37.5, shown as "合计：¥37.50".
                        Float aFloat = Float.valueOf(money);
                        item.setFinal_price(aFloat);
                        editedPrices.put(item, aFloat);
                        item.setSubtotal(aFloat * item.getCount());
                        origin_price.setText("" + dec.format(aFloat));
                        subtotal.setText("合计：¥" + dec.format(aFloat * item.getCount()));

                        mModifyPricePopup.dismiss();

                        // The total is summed again over all items rather than adjusted by the
                        // difference, so it always matches the stored subtotals.
                        float originMoney = 0;

                            for (SupplierOrderDetailBean.DetailsBean detailsBean : datas) {
                                float subtotal = detailsBean.getSubtotal();
                                originMoney += subtotal;
                            }
                            moneytv.setText("" + dec.format(originMoney));

                    }
                });
                new XPopup.Builder(mContext)
                        .asCustom(mModifyPricePopup)
                        .show();
            }
        });

    }
}
