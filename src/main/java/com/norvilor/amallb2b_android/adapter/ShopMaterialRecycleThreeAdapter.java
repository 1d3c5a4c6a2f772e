/*
 * Binds one kit line of a material-cart marketing group: spec name, price, quantity field, plus
 * and minus controls, and a selection box. The quantity and control views are only registered as
 * child-click targets for the owner's listener. The selection box is handled here: its state goes
 * into the kit's hit flag, and then the same "shop_cart_two_material_select" event is posted that
 * ShopMaterialRecycleAdapter sends.
 */
package com.norvilor.amallb2b_android.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MaterialShopCartBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ShopMaterialRecycleThreeAdapter extends BaseQuickAdapter<MaterialShopCartBean.DataBean.GoodsDataBean.MarketingBean.KitsBean, BaseViewHolder> {

    public ShopMaterialRecycleThreeAdapter(ShopshopMaterialRecycleTwoAdapter
                                                                    shopshopMaterialRecycleTwoAdapter, int layoutResId, @Nullable List<MaterialShopCartBean.DataBean.GoodsDataBean.MarketingBean.KitsBean> data) {
        super(layoutResId, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, final MaterialShopCartBean.DataBean.GoodsDataBean.MarketingBean.KitsBean item) {

        // Not reused, like the parent shop row, so the quantity field and the check box listener
        // stay with this kit.
        helper.setIsRecyclable(false);

        helper.setText(R.id.tv_spec_name, item.getSpecName())

                .setText(R.id.tv_price, (item.getGoodsPrice()))

                .setText(R.id.et_goods_num, item.getNum());


        helper.addOnClickListener(R.id.rl_goods_num, R.id.rl_sub_num_goods, R.id.view_rl_goods_num, R.id.rl_add_goods);

        EditText editText = helper.getView(R.id.et_goods_num);

        editText.setText(item.getNum());

        TextView tvSpecName = helper.getView(R.id.tv_spec_name);


        RelativeLayout rlsubnumgoods = helper.getView(R.id.rl_sub_num_goods);

        RelativeLayout rlAddgoods = helper.getView(R.id.rl_add_goods);

        // Both controls are enabled again on every bind, so any disabled state set elsewhere lasts
        // only until the next bind.
        rlAddgoods.setEnabled(true);
        rlsubnumgoods.setEnabled(true);

        // A null or empty spec name hides the view instead of leaving a blank line.
        tvSpecName.setVisibility(TextUtils.isEmpty(item.getSpecName()) ? View.GONE : View.VISIBLE);


        final CheckBox proCheck = helper.getView(R.id.pro_check);
        helper.addOnClickListener(R.id.pro_check);


        proCheck.setChecked(item.isHit());

        proCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The box toggles before onClick runs, so isChecked() already gives the new state,
                // which is copied into the kit.
                item.setHit(proCheck.isChecked());
                proCheck.setChecked(proCheck.isChecked());


                // Posted after the flag is written, so a subscriber that recomputes the selection
                // sees the new value.
                EventBus.getDefault().post(new PublicBean(), "shop_cart_two_material_select");



            }
        });


    }

}
