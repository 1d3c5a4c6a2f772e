/*
 * Shows each material row with its name, its price per unit, its image, a check box and minus/plus
 * buttons. Each tap first writes into the row's bean and then calls the fragment's SumPrice. The
 * total is therefore worked out from the beans, not from the views.
 */
package com.norvilor.amallb2b_android.adapter.material;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.materials.MaterialsBean;
import com.norvilor.amallb2b_android.ui.activity.material.FragmentMaterial;

import java.util.ArrayList;

/** One material row: tick it and set how many to buy; each change recomputes the tab's total. */
public class MaterialRecycleAdapter extends BaseQuickAdapter<MaterialsBean.DataBeanX.DataBean, BaseViewHolder> {
    private final FragmentMaterial mFragment;

    public MaterialRecycleAdapter(int layoutResId, ArrayList<MaterialsBean.DataBeanX.DataBean> data, FragmentMaterial fragment) {
        super(layoutResId, data);
        mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialsBean.DataBeanX.DataBean item) {
        helper.setText(R.id.name, item.getGoods_name());
        // A price of 12.0 with unit m shows ¥12.0/m, and with a null unit it shows just ¥12.0.
        helper.setText(R.id.price, "¥" + item.getPrice() + (item.getUnit() == null ? "" : "/" + item.getUnit()));
        // Joining the count to "" makes it a string, so setText does not treat the int as a
        // resource id.
        helper.setText(R.id.num, "" + item.getBuynum());
        Glide.with(mContext).load(item.getOriginal_img()).into((ImageView) helper.getView(R.id.image));
        CheckBox check = helper.getView(R.id.check);
        // The check state is set from isselect on every bind, so a reused row does not keep
        // another item's tick.
        check.setChecked(item.getIsselect());
        // A click listener, unlike a checked-change listener, is not fired by the setChecked
        // above. So binding a row neither writes back nor recounts.
        check.setOnClickListener(v -> {
            item.setIsselect(check.isChecked());
            mFragment.SumPrice();
        });
        helper.getView(R.id.sub).setOnClickListener(v -> {
            // The count never goes below 1. At 1 a minus tap does nothing and SumPrice is not
            // called.
            if (item.getBuynum() > 1) {
                item.setBuynum(item.getBuynum() - 1);
                // Only the count text is updated in place, without a full rebind.
                helper.setText(R.id.num, "" + item.getBuynum());
                mFragment.SumPrice();
            }
        });
        helper.getView(R.id.add).setOnClickListener(v -> {
            // The plus button has no upper limit.
            item.setBuynum(item.getBuynum() + 1);
            helper.setText(R.id.num, "" + item.getBuynum());
            mFragment.SumPrice();
        });
    }
}
