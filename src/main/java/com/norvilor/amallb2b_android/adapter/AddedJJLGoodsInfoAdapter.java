/*
 * Binds one row per goods specification with a quantity box and keeps each row's bean count in
 * step with what is typed or tapped. Typing, the add button and the subtract button each write the
 * new number into the item through setGoodsNum, then post an empty PublicBean on the
 * "goods_info_calculate_jjl_price" EventBus tag so subscribers can recompute from the updated
 * list. The two buttons change only the bean and call notifyDataSetChanged, so the box shows the
 * new count on the next bind.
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
import com.norvilor.amallb2b_android.constant.Constant;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.simple.eventbus.EventBus;

public class AddedJJLGoodsInfoAdapter extends BaseQuickAdapter<GoodsSpecificationsJgBean.DataBean, BaseViewHolder> {
    public AddedJJLGoodsInfoAdapter(int layoutResId, List<GoodsSpecificationsJgBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpecificationsJgBean.DataBean item) {
        final EditText et_count = helper.getView(R.id.et_goods_num);
        // Limits the box to five characters, the same ceiling of 99999 that the add button keeps.
        Constant.setEditTextLengthLimit(et_count,5);
        String gg = item.getGg();
        // A null or empty spec name shows four dashes instead of a blank label.
        if (gg == null || gg.equals("")) {
            gg = "----";
        }
        helper.setText(R.id.tv_spec_name, gg);
        helper.setIsRecyclable(false);
        helper.setText(R.id.et_goods_num, "" + item.getGoodsNum());
        EditText etGoodsNum = helper.getView(R.id.et_goods_num);
        etGoodsNum.setText(""+item.getGoodsNum());

        // A View holds a single click listener, so the listeners set directly on these two views
        // further down take the place of any set here.
        helper.addOnClickListener(R.id.rl_sub_num_goods).addOnClickListener(R.id.rl_add_goods);
        RelativeLayout relativeLayoutAddGoods = helper.getView(R.id.rl_add_goods);
        RelativeLayout relativeLayoutSubNumGoods = helper.getView(R.id.rl_sub_num_goods);
        etGoodsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = etGoodsNum.getText().toString().trim();
                // Empty text leaves the bean count unchanged and posts nothing.
                if (!trim.equals("")) {
                    // A leading zero is stripped, e.g. "07" stores 7 and writes "7" back; that
                    // setText fires this watcher again, so the count is stored and posted once
                    // more. The cursor is then moved to the end of the shorter text.
                    if (trim.length() > 1) {
                        if (trim.substring(0, 1).equals("0")) {
                            String substring = trim.substring(1, trim.length());
                            item.setGoodsNum(Integer.parseInt(substring));
                            etGoodsNum.setText(substring);
                            etGoodsNum.setSelection(substring.length());
                            EventBus.getDefault().post(new PublicBean(),"goods_info_calculate_jjl_price");
                        } else {
                            item.setGoodsNum(Integer.parseInt(trim));
                            EventBus.getDefault().post(new PublicBean(),"goods_info_calculate_jjl_price");
                        }
                    } else {
                        item.setGoodsNum(Integer.parseInt(trim));
                        EventBus.getDefault().post(new PublicBean(),"goods_info_calculate_jjl_price");
                    }

                }

            }
        });
        relativeLayoutAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = etGoodsNum.getText().toString().trim();
                if (!trim.equals("")) {
                    // 数量上限为99999,低于起购量时直接补到起购量
                    if ((Integer.parseInt(trim) + 1) <= 99999) {
                        // With "2" in the box and "10" from getDyjtqgl the count becomes 10, while
                        // "10" in the box becomes 11.
                        if (Integer.parseInt(trim)<(Integer.parseInt(item.getDyjtqgl()))){
                            item.setGoodsNum((Integer.parseInt(item.getDyjtqgl())));
                        }else {
                            item.setGoodsNum(Integer.parseInt(trim) + 1);
                        }
                        notifyDataSetChanged();
                    }
                }
                // Posted even when the box is empty or the ceiling blocks the increment.
                EventBus.getDefault().post(new PublicBean(),"goods_info_calculate_jjl_price");
            }
        });

        relativeLayoutSubNumGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = etGoodsNum.getText().toString().trim();
                // An empty box or "0" sets the count to 0 instead of subtracting; any other number
                // drops by one, e.g. "5" becomes 4.
                if (num.equals("0") || num.equals("")) {
                    item.setGoodsNum(0);
                } else {
                    item.setGoodsNum(Integer.parseInt(num) - 1);
                }

                notifyDataSetChanged();
                EventBus.getDefault().post(new PublicBean(),"goods_info_calculate_jjl_price");
            }
        });
    }
}
