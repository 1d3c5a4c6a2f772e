/*
 * Binds each PublicGoodsBean to a goods row showing its thumbnail, name, price with unit and price
 * type, with an optional checkbox. The checkbox state is read from and written to mMySelectData,
 * so that list keeps the selection as row views are recycled. A row is checked when the list
 * contains its item, as judged by the item's equals.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.PublicGoodsBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RCheckBox;

import java.util.ArrayList;
import java.util.List;

public class ChooseGoodsPreferentialAdapter extends BaseQuickAdapter<PublicGoodsBean, BaseViewHolder> {
    /**
     * Set by the constructor; false hides the checkbox with GONE so it takes no space, but the
     * listener is still attached.
     */
    private boolean isshowcheckbox = true;
    /**
     * With the three-argument constructor this is the caller's own list, so checks and unchecks
     * made here show up in it directly.
     */
    private List<PublicGoodsBean> mMySelectData = new ArrayList<>();

    public ChooseGoodsPreferentialAdapter(@Nullable List<PublicGoodsBean> data, boolean isshowcheckbox) {
        super(R.layout.item_choosegoodspreferential, data);
        this.isshowcheckbox = isshowcheckbox;
    }

    public ChooseGoodsPreferentialAdapter(@Nullable List<PublicGoodsBean> data, boolean isshowcheckbox, List<PublicGoodsBean> mMySelectData) {
        super(R.layout.item_choosegoodspreferential, data);
        this.isshowcheckbox = isshowcheckbox;
        this.mMySelectData = mMySelectData;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicGoodsBean item) {
        RCheckBox checkBox = helper.getView(R.id.rCheckBox);
        if (isshowcheckbox) {
            checkBox.setVisibility(View.VISIBLE);
        } else checkBox.setVisibility(View.GONE);
        ImageView imageView = helper.getView(R.id.thumb_img);
        GlideUtils.loadingGoodsImages(mContext, item.getThumb_img(), imageView);
        helper.setText(R.id.goods_name, item.getGoods_name());
        // Joins the parts without separators: price 12.5 and unit kg give ¥12.5kg.
        helper.setText(R.id.price, "¥" + item.getPrice() + item.getUnit());
        helper.setText(R.id.price_type, item.getPrice_type());
        // Cleared before setChecked because a recycled row still holds the listener for its
        // previous item. Restoring the state would otherwise fire that listener and add or remove
        // the old item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(mMySelectData.contains(item));

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mMySelectData.add(item);
                } else {
                    mMySelectData.remove(item);
                }
            }
        });
    }
}
