/*
 * Binds each shop group of the order-confirmation page. Each row shows a nested list of that
 * shop's goods, the totals, the discount and coupon state, the chosen delivery label, the install
 * address and a buyer note. The owner gets taps on the delivery, coupon and address areas through
 * the child-click listener. The note is written back into the item bean as the user types, so the
 * page can read it from the data list. An EditText tag keeps the last watcher and shop id, so a
 * rebind or a refreshed list neither leaks edits into other items nor loses text typed so far.
 */
package com.norvilor.amallb2b_android.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GoodsSureOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 订单确认页  商品适配器
 */
public class SureOrderGoodsAdapter extends BaseQuickAdapter<GoodsSureOrderBean.DataBean.GoodsDataBean, BaseViewHolder> {

    public SureOrderGoodsAdapter(int layoutResId, List<GoodsSureOrderBean.DataBean.GoodsDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSureOrderBean.DataBean.GoodsDataBean item) {
        //套餐商品
        RecyclerView rlv_item_goods = helper.getView(R.id.rlv_item_goods);
        RelativeLayout rl_coupons = helper.getView(R.id.rl_coupons);


        helper.addOnClickListener(R.id.rl_coupons);

        //可使用优惠券数量说明
        rl_coupons.setVisibility(item.getCouponList() != null && item.getCouponList().size() > 0 ? View.VISIBLE : View.GONE);
        rlv_item_goods.setLayoutManager(new LinearLayoutManager(mContext));
        // A new inner adapter over this shop's goods is created on each bind.
        SureOrderItemGoodsAdapter sureOrderItemGoodsAdapter = new SureOrderItemGoodsAdapter(R.layout.item_item_sure_order_goods, item.getMarketing());
        rlv_item_goods.setAdapter(sureOrderItemGoodsAdapter);
        helper.addOnClickListener(R.id.rl_distribution_type, R.id.rl_coupons, R.id.rl_installation_address);
        TextView tv_wuliu_type = helper.getView(R.id.tv_wuliu_type);
        helper.setText(R.id.tv_shop_name, item.getShopName())
                .setText(R.id.tv_shop_cuxiao, "- ¥" + item.getDiscounts())
                .setText(R.id.tv_shop_money, "¥" + item.getShopPrice())
                .setText(R.id.tv_shop_goods_num, "共" + item.getShopGoodsNum() + "件");
        RelativeLayout rl_shop_cuxiao = helper.getView(R.id.rl_shop_cuxiao);
        TextView tv_installation_address = helper.getView(R.id.tv_installation_address);

        if (TextUtils.isEmpty(item.getInstallationAddress())) {
            tv_installation_address.setText("请选择");
        } else {
            tv_installation_address.setText(item.getInstallationAddress());
        }

        // This is an exact string compare: a discount of "0" hides the row, but "0.00" would still
        // show it.
        rl_shop_cuxiao.setVisibility(item.getDiscounts().equals("0") ? View.GONE : View.VISIBLE);
        // Starts from the placeholder, then takes the label of the hit entry; if several are hit,
        // the last one wins.
        tv_wuliu_type.setText("请选择");
        if (item.getTransportList() != null) {
            for (int i = 0; i < item.getTransportList().size(); i++) {
                if (item.getTransportList().get(i).isHit()) {
                    tv_wuliu_type.setText(item.getTransportList().get(i).getLabel());
                }
            }

        }


        helper.getView(R.id.rl_distribution_type).setVisibility(item.isHasPeiSongType() == true ? View.GONE : View.VISIBLE);
        // Example: discount money "0" with 2 usable coupons shows "2张可用", with 0 coupons it shows
        // "暂无可用", and a discount money of "15" shows "-¥15".
        helper.setText(R.id.tv_shop_youhui, item.getDiscountMoney().equals("0") ? item.getCanUseCouponNum() == 0 ? "暂无可用" : item.getCanUseCouponNum() + "张可用" : "-¥" + item.getDiscountMoney());

        TextView tv_shop_youhui = helper.getView(R.id.tv_shop_youhui);
        // The color is chosen from the text just set: gray for none available, white for a coupon
        // count (drawn on the red background set below), and red for a discount amount.
        tv_shop_youhui.setTextColor(Color.parseColor(
                tv_shop_youhui.getText().toString().trim().equals("暂无可用") ?
                        "#9999a3" : tv_shop_youhui.getText().toString().trim().contains("张") == true ?
                        "#ffffff" : "#ee3b3b"));

        tv_shop_youhui.setBackground(tv_shop_youhui.getText().toString().trim().contains("张") == true ? mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_ee3b3b) : null);
        helper.getView(R.id.rl_installation_address).setVisibility(item.isSftxbbxx() == false ? View.GONE : View.VISIBLE);
        EditText et_note = helper.getView(R.id.et_note);
        // The tag holds the watcher of the field's last bind and the shop it was bound to.
        Object[] oldNote = (Object[]) et_note.getTag(R.id.et_note);
        if (oldNote != null) {
            // Without this removal, the setText below would fire the old watcher and write this
            // text into the item it was bound to before.
            et_note.removeTextChangedListener((TextWatcher) oldNote[0]);
        }
        // A new verify answer brings new items without the note, so the same shop keeps the note
        // typed so far; another shop's item starts with an empty note.
        if (TextUtils.isEmpty(item.getUserMessage())) {
            item.setUserMessage(oldNote != null && TextUtils.equals(item.getShopId(), (String) oldNote[1]) ? et_note.getText().toString().trim() : "");
        }

        // Shows this item's own note at bind time. The watcher below keeps it updated
        // as the user types.
        et_note.setText(item.getUserMessage());

        //给对象设置Text输入监听
        TextWatcher noteWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //状态值改变前，可以写逻辑。
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //状态值改变了，可以写逻辑。

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入后，最终显示在editText上的效果。所以写逻辑最好写在这里面
                item.setUserMessage(et_note.getText().toString().trim());
            }
        };
        et_note.addTextChangedListener(noteWatcher);
        // This is stored after the listener is added, so the next bind of this EditText removes
        // exactly this watcher and compares against this shop id.
        et_note.setTag(R.id.et_note, new Object[]{noteWatcher, item.getShopId()});

    }

    private String wuliu = "请选择";

    /**
     * This stores the label and calls notifyDataSetChanged, which rebinds every row. Each row's
     * delivery text is taken from its own transport list.
     */
    public void setSelectWl(int position, String label) {
        this.wuliu = label;
        notifyDataSetChanged();
    }
}
