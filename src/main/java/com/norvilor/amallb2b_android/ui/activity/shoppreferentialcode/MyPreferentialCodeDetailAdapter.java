/*
 * Draws coupon goods rows in item_choosegoodspreferential: a thumbnail, the name, a "¥"-prefixed
 * price and the price type. An optional checkbox records checked items in a private list, which
 * keeps its contents while rows are recycled. The detail screen builds this adapter with the
 * checkbox hidden.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.property.CpouponInfoBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RCheckBox;

import java.util.ArrayList;
import java.util.List;

public class MyPreferentialCodeDetailAdapter extends BaseQuickAdapter<CpouponInfoBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Field initializers run before the constructor body, so the argument here always overrides
     * the default of true below.
     */
    public MyPreferentialCodeDetailAdapter(List<CpouponInfoBean.DataBeanX.DataBean> data,boolean isshowcheckbox) {
        super(R.layout.item_choosegoodspreferential, data);
        this.isshowcheckbox=isshowcheckbox;
    }

    private boolean isshowcheckbox = true;

    /**
     * Items checked so far. contains and remove match items through their equals method.
     */
    private List<CpouponInfoBean.DataBeanX.DataBean> mMySelectData=new ArrayList<>();
    @Override
    protected void convert(BaseViewHolder helper, final CpouponInfoBean.DataBeanX.DataBean item) {
        RCheckBox rCheckBox = helper.getView(R.id.rCheckBox);
        if (isshowcheckbox){
            rCheckBox.setVisibility(View.VISIBLE);
        }else {
            rCheckBox.setVisibility(View.GONE);
        }
        ImageView imageView=helper.getView(R.id.thumb_img);
        GlideUtils.loadingGoodsImages(mContext, item.getThumb_img(), imageView);
        helper.setText(R.id.goods_name, item.getGoods_name());
        helper.setText(R.id.price, "¥" + item.getPrice());
        helper.setText(R.id.price_type, item.getPrice_type());
        // The old listener is detached first. Otherwise setChecked on a recycled row would fire it
        // and add or remove the previously bound item.
        rCheckBox.setOnCheckedChangeListener(null);
        // A row's checked state is restored from the selection list rather than from whatever the
        // recycled view showed before.
        rCheckBox.setChecked(mMySelectData.contains(item));
        rCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    mMySelectData.add(item);
                }else{
                    mMySelectData.remove(item);
                }
            }
        });
    }
}
