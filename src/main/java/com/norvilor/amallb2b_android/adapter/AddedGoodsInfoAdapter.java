/*
 * Renders one quantity row per product specification, with tiered wholesale pricing. Each row
 * shows the spec name gg and the stock kc. An optional note lists three tier minimums (dyjtqgl,
 * dejtqgl, dsjtqgl) with their prices, using the unit xsdw, and a price is chosen from goodsNum.
 * Typing, plus and minus change the item's goodsNum and post a PublicBean under
 * "goods_info_calculate_price". setXsdw rebinds all rows so the unit reaches each note. Rows are
 * non-recyclable and get one view type per position.
 */
package com.norvilor.amallb2b_android.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GoodsSpecificationsJgBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

public class AddedGoodsInfoAdapter extends BaseQuickAdapter<GoodsSpecificationsJgBean.DataBean, BaseViewHolder> {

    /**
     * Unit text appended after each tier minimum in the note; empty until setXsdw is called.
     */
    private String xsdw = "";

    public AddedGoodsInfoAdapter(int layoutResId, List<GoodsSpecificationsJgBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * notifyDataSetChanged makes every bound row rebuild its note with the new unit.
     */
    public void setXsdw(String xsdw) {
        this.xsdw = xsdw;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsSpecificationsJgBean.DataBean item) {
        /*
         * 避免视图复用
         * */
        helper.setIsRecyclable(false);
        // A null or empty gg hides the name view, though its text is still set below.
        helper.getView(R.id.tv_spec_name).setVisibility(item.getGg() == null || item.getGg().equals("") ? View.GONE : View.VISIBLE);
        // replace throws on a null gg, and the catch then sets the null value unchanged.
        try {
            helper.setText(R.id.tv_spec_name, item.getGg().replace("\n", ""));//有换行符，去掉
        } catch (Exception e) {
            helper.setText(R.id.tv_spec_name, item.getGg());
        }

        helper.setText(R.id.et_goods_num, "" + item.getGoodsNum())
                .setText(R.id.tv_kucun, "　(库存: " + item.getKc() + ")");//库存
        // The note needs both the first and second tier minimums. Once shown, it also concatenates
        // the third tier values, and string concatenation prints a null among them as "null".
        helper.getView(R.id.tv_note).setVisibility(item.getDyjtqgl() == null || item.getDejtqgl() == null ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_note, item.getDyjtqgl() == null || item.getDejtqgl() == null ? null : item.getDyjtqgl() + xsdw + "起批¥" + item.getDyjtpfj() + "　" + item.getDejtqgl() + xsdw + "起批¥" + item.getDejtpfj() + "　"
                + item.getDsjtqgl() + xsdw + "起批¥" + item.getDsjtpfj());

        EditText et_goods_num = helper.getView(R.id.et_goods_num);
        et_goods_num.setText("" + item.getGoodsNum());

        helper.addOnClickListener(R.id.rl_sub_num_goods)
                .addOnClickListener(R.id.rl_add_goods);

        final RelativeLayout rlAddGoods = helper.getView(R.id.rl_add_goods);//加号
        final RelativeLayout rlSubGoods = helper.getView(R.id.rl_sub_num_goods);//减号

        // If the first tier minimum is above stock, no allowed amount exists. Plus, minus and the
        // field are therefore all disabled and dimmed. A null first tier means no minimum;
        // otherwise both values must parse as integers.
        if (item.getDyjtqgl() != null && Integer.parseInt(item.getDyjtqgl()) > Integer.parseInt(item.getKc())) {//一阶起批量大于库存时，禁用数量操作
            rlAddGoods.setEnabled(false);
            rlSubGoods.setEnabled(false);
            rlAddGoods.setAlpha((float) 0.5);
            rlSubGoods.setAlpha((float) 0.5);
            et_goods_num.setAlpha((float) 0.5);
            et_goods_num.setEnabled(false);
        } else {
            rlAddGoods.setEnabled(true);
            rlSubGoods.setEnabled(true);
            et_goods_num.setEnabled(true);
            rlAddGoods.setAlpha((float) 1);
            rlSubGoods.setAlpha((float) 1);
            et_goods_num.setAlpha((float) 1);
        }

        // Attached after the field is filled, so the initial value does not pass through this
        // watcher. Typing does not enforce the first tier minimum; only plus does.
        et_goods_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!et_goods_num.getText().toString().trim().equals("")) {
                    // Input above kc is replaced by kc and the method returns. The setText
                    // re-enters the watcher with kc, which passes both checks and is then stored
                    // and posted.
                    if (Integer.parseInt(et_goods_num.getText().toString().trim()) > Integer.parseInt(item.getKc())) {
                        ToastUtils.show("库存不足");
                        et_goods_num.setText(item.getKc());
                        et_goods_num.setSelection(et_goods_num.getText().toString().length());
                        return;
                    }
                    if (Integer.parseInt(et_goods_num.getText().toString().trim()) > Integer.parseInt(item.getKc())) {
                        ToastUtils.show("库存不足");
                        et_goods_num.setText("0");
                        et_goods_num.setSelection(et_goods_num.getText().toString().length());
                        return;
                    }
                }

                // An emptied field keeps the previous goodsNum, posts nothing and leaves the price
                // as it was.
                String str = et_goods_num.getText().toString().trim();
                if (!str.equals("")) {
                    if (str.length() > 1) {
                        // Leading zeros are stripped one per pass, and each rewrite re-enters this
                        // watcher, e.g. "05" becomes "5" and goodsNum becomes 5.
                        if (str.substring(0, 1).equals("0")) {
                            String a = str.substring(1, str.length());//去掉开头的0
                            item.setGoodsNum(Integer.parseInt(a));
                            et_goods_num.setText(a);//截取后的值重新赋给输入框
                            et_goods_num.setSelection(a.length());
                            EventBus.getDefault().post(new PublicBean(), "goods_info_calculate_price");
                        } else {
                            item.setGoodsNum(Integer.parseInt(str));
                            EventBus.getDefault().post(new PublicBean(), "goods_info_calculate_price");
                        }
                    } else {
                        item.setGoodsNum(Integer.parseInt(str));
                        EventBus.getDefault().post(new PublicBean(), "goods_info_calculate_price");
                    }

                    // The price follows the new goodsNum, using the same rule as at bind time
                    // below.
                    if (item.getSfpfj() == null) {
                        helper.setText(R.id.tv_price, item.getJg());
                    } else {
                        // Price rule: a null sfpfj shows jg, and jglx "1" shows the first tier
                        // price at any amount. Otherwise the tier whose minimum has been reached
                        // applies. E.g. dejtqgl 50 and dsjtqgl 100: 30 gives dyjtpfj, 50 to 99
                        // gives dejtpfj, and 120 gives dsjtpfj. This branch requires dejtqgl and
                        // dsjtqgl to parse as integers.
                        if (item.getJglx().equals("1")) {
                            helper.setText(R.id.tv_price, item.getDyjtpfj());
                        } else {
                            //按数量所在阶梯显示对应批发价
                            if (item.getGoodsNum() < Integer.parseInt(item.getDejtqgl())) {
                                helper.setText(R.id.tv_price, item.getDyjtpfj());
                            } else if (Integer.parseInt(item.getDejtqgl()) <= item.getGoodsNum() && item.getGoodsNum() < Integer.parseInt(item.getDsjtqgl())) {
                                helper.setText(R.id.tv_price, item.getDejtpfj());
                            } else if (Integer.parseInt(item.getDsjtqgl()) <= item.getGoodsNum()) {
                                helper.setText(R.id.tv_price, item.getDsjtpfj());
                            }
                        }
                    }
                }

            }
        });

        // Sets the initial price from the goodsNum held in the item, before any edit.
        if (item.getSfpfj() == null) {
            helper.setText(R.id.tv_price, item.getJg());
        } else {
            if (item.getJglx().equals("1")) {
                helper.setText(R.id.tv_price, item.getDyjtpfj());
            } else {
                //按数量所在阶梯显示对应批发价
                if (item.getGoodsNum() < Integer.parseInt(item.getDejtqgl())) {
                    helper.setText(R.id.tv_price, item.getDyjtpfj());
                } else if (Integer.parseInt(item.getDejtqgl()) <= item.getGoodsNum() && item.getGoodsNum() < Integer.parseInt(item.getDsjtqgl())) {
                    helper.setText(R.id.tv_price, item.getDejtpfj());
                } else if (Integer.parseInt(item.getDsjtqgl()) <= item.getGoodsNum()) {
                    helper.setText(R.id.tv_price, item.getDsjtpfj());
                }
            }
        }

        rlAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = et_goods_num.getText().toString().trim();
                if (!str.equals("")) {
                    // Matches the disabled state set above: when the first tier minimum exceeds
                    // stock, plus refuses.
                    if (item.getDyjtqgl() != null && Integer.parseInt(item.getDyjtqgl()) > Integer.parseInt(item.getKc())) {//一阶起批量比库存大，库存不足
                        ToastUtils.show("库存不足");
                        return;
                    }
                    int I = Integer.parseInt(str) + 1;
                    // The increment is checked against kc before any bump to the first tier. Since
                    // that minimum is also at most kc here, the stored amount never exceeds kc.
                    if (I > Integer.parseInt(item.getKc())) {
                        ToastUtils.show("库存不足");
                        return;
                    }

                    if (item.getDyjtqgl() != null && I < Integer.parseInt(item.getDyjtqgl())) {//不足一阶起批量时，按一阶起批量买
                        item.setGoodsNum(Integer.parseInt(item.getDyjtqgl()));
                    } else {
                        item.setGoodsNum(I);
                    }
                    // Rebinding every row refreshes this field and its price from the new
                    // goodsNum.
                    notifyDataSetChanged();
                } else {
                    // An empty field goes straight to the first tier minimum (1 without one), after
                    // the same stock check.
                    if (item.getDyjtqgl() != null && Integer.parseInt(item.getDyjtqgl()) > Integer.parseInt(item.getKc())) {//一阶起批量比库存大，库存不足
                        ToastUtils.show("库存不足");
                        return;
                    }
                    item.setGoodsNum(item.getDyjtqgl() == null ? 1 : Integer.parseInt(item.getDyjtqgl()));
                    notifyDataSetChanged();
                }
                EventBus.getDefault().post(new PublicBean(), "goods_info_calculate_price");
            }
        });
        rlSubGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = et_goods_num.getText().toString().trim();
                // Minus ignores the first tier minimum, e.g. 10 with a minimum of 10 becomes 9. A
                // field of "0" or an empty one sets 0.
                if (!str.equals("0") && !str.equals("")) {
                    int I = Integer.parseInt(str) - 1;
                    item.setGoodsNum(I);
                    notifyDataSetChanged();
                } else {
                    item.setGoodsNum(0);
                    notifyDataSetChanged();
                }
                // Posted after both branches, so even a 0 that stays 0 triggers a recalculation.
                EventBus.getDefault().post(new PublicBean(), "goods_info_calculate_price");
            }
        });
    }

    /*
     * 避免数据复用
     * */
    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position keeps each view bound to its own item, together with
        // its watcher and listeners.
        return position;
    }
}
