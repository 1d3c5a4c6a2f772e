/*
 * Renders editable quantity rows for GoodsPriceListBean items and keeps each item's currentNum in
 * step with the row's text field and its plus and minus buttons. Each accepted change writes
 * currentNum and posts a PublicBean under the "calculate_price" EventBus tag. Stock is the string
 * repertory: when it is null, no upper limit is checked and the stock label is hidden. Rows are
 * non-recyclable and get one view type per position, so each bound view stays with its own item
 * and listeners.
 */
package com.norvilor.amallb2b_android.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GoodsPriceListBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.utils.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

public class AddedGoodsAdapter extends BaseQuickAdapter<GoodsPriceListBean, BaseViewHolder> {

    public AddedGoodsAdapter(int layoutResId, List<GoodsPriceListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsPriceListBean item) {
        /*
         * 避免视图复用
         * */
        helper.setIsRecyclable(false);
        final EditText etGoodsNum = helper.getView(R.id.et_goods_num);
        etGoodsNum.setText("" + item.getCurrentNum());
        // Captured once per bind; the watcher compares typed values with this copy, while the plus
        // button re-reads item.getRepertory().
        final String repertory = item.getRepertory();
        // The watcher is attached after the setText above, so filling in the current value does
        // not pass through it.
        etGoodsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("777", "库存et" + repertory);
                // A typed value above stock is replaced by the stock string, e.g. stock "5" and
                // input "8" gives "5". That setText re-enters this watcher, which then stores 5
                // and posts.
                if (repertory != null && !etGoodsNum.getText().toString().trim().equals("") && Integer.parseInt(etGoodsNum.getText().toString().trim()) > Integer.parseInt(repertory)) {
                    ToastUtils.show("库存不足");
                    etGoodsNum.setText(item.getRepertory());
                    etGoodsNum.setSelection(etGoodsNum.getText().toString().length());
                } else {
                    String str = etGoodsNum.getText().toString().trim();
                    // Clearing the field leaves currentNum at its previous value and posts
                    // nothing.
                    if (!str.equals("")) {
                        // Leading zeros are stripped one per pass: "007" is rewritten to "07",
                        // which re-enters the watcher and becomes "7". Each pass stores 7 and
                        // posts calculate_price.
                        if (str.length() > 1) {
                            if (str.substring(0, 1).equals("0")) {
                                String a = str.substring(1, str.length());//去掉开头的0
                                item.setCurrentNum(Integer.parseInt(a));
                                etGoodsNum.setText(a);//截取后的值重新赋给输入框
                                etGoodsNum.setSelection(a.length());
                                EventBus.getDefault().post(new PublicBean(), "calculate_price");
                            } else {
                                item.setCurrentNum(Integer.parseInt(str));
                                EventBus.getDefault().post(new PublicBean(), "calculate_price");
                            }
                        } else {
                            item.setCurrentNum(Integer.parseInt(str));
                            EventBus.getDefault().post(new PublicBean(), "calculate_price");

                        }
                    }
                }
            }
        });

        try {
            // replace drops line breaks from the name; if it throws, as with a null name, the raw
            // name is set instead.
            helper.setText(R.id.tv_spec_name, item.getName().replace("\n", ""));//有换行符，去掉
        } catch (Exception e) {
            helper.setText(R.id.tv_spec_name, item.getName());
        }
        helper.setText(R.id.tv_price, item.getPrice());
        helper.getView(R.id.tv_rmb).setVisibility(NumberUtils.isNumeric(item.getPrice()) ? View.VISIBLE : View.GONE);//价格
        helper.getView(R.id.tv_kucun).setVisibility(item.getRepertory() == null ? View.GONE : View.VISIBLE);//库存
        helper.getView(R.id.tv_note).setVisibility(View.GONE);
        // The label joins repertory directly with the unit xsdw inside the parentheses.
        helper.setText(R.id.tv_kucun, item.getRepertory() != null ? "(库存: " + item.getRepertory() + item.getXsdw() + ")" : "");

        helper.addOnClickListener(R.id.rl_sub_num_goods)
                .addOnClickListener(R.id.rl_add_goods);

        RelativeLayout rlAddGoods = helper.getView(R.id.rl_add_goods);//加号
        RelativeLayout rlSubGoods = helper.getView(R.id.rl_sub_num_goods);//减号

        rlAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("777", "库存" + repertory);
                String str = etGoodsNum.getText().toString().trim();
                if (!str.equals("")) {
                    // Plus reads the field rather than currentNum, so a freshly typed value is the
                    // base for the increment.
                    int I = Integer.parseInt(str) + 1;
                    if (item.getRepertory() != null && I > Integer.parseInt(item.getRepertory())) {
                        ToastUtils.show("库存不足");
                        return;
                    }
                    item.setCurrentNum(I);
                    // notifyDataSetChanged rebinds every row, and convert writes the new
                    // currentNum back into the field.
                    notifyDataSetChanged();
                } else {
                    // An empty field starts at 1 with no stock check.
                    item.setCurrentNum(1);
                    notifyDataSetChanged();
                }
                // Reached after both branches, but not after the early return for insufficient
                // stock.
                EventBus.getDefault().post(new PublicBean(), "calculate_price");
            }
        });
        rlSubGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = etGoodsNum.getText().toString().trim();
                // Minus checks no stock and has no floor other than "0": "3" becomes 2, while "0"
                // or empty sets 0.
                if (!str.equals("0") && !str.equals("")) {
                    int I = Integer.parseInt(str) - 1;
                    item.setCurrentNum(I);
                    notifyDataSetChanged();
                } else {
                    item.setCurrentNum(0);
                    notifyDataSetChanged();
                }
                EventBus.getDefault().post(new PublicBean(), "calculate_price");
            }
        });
    }

    /*
     * 避免数据复用
     * */
    @Override
    public int getItemViewType(int position) {
        // Giving every position its own view type stops a view bound for one position from being
        // handed to another.
        return position;
    }
}
