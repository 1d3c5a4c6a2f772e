/*
 * Fills each row of a collected-goods list from a RowsBean: the first image, the title, the price,
 * three badge icons and an add button. The add button reports clicks through the adapter's
 * child-click mechanism only when sftj is null or "0". A price that is not numeric hides both the
 * currency sign and the add button.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MyCollectionListBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddRapidGoodsAdapter extends BaseQuickAdapter<MyCollectionListBean.DataBean.RowsBean, BaseViewHolder> {
    public AddRapidGoodsAdapter(int layoutResId, List<MyCollectionListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionListBean.DataBean.RowsBean item) {
        // Only the part before the first comma is loaded, e.g. "a.jpg,b.jpg" shows a.jpg.
        GlideUtils.loadingImages(mContext, item.getSctp().split(",")[0], (ImageView) helper.getView(R.id.iv_goods));
        TextView tvAdd = helper.getView(R.id.tv_add);//加入按钮

        if (item.getSftj() == null) {
            helper.addOnClickListener(R.id.tv_add);
            tvAdd.setAlpha(1);
        } else {
            // A value of "1" dims the button to half opacity and, with the check below, registers
            // no click. Any other value keeps full opacity, but only "0" registers the click.
            tvAdd.setAlpha(item.getSftj().equals("1") ? 0.5f : 1f);//sftj是否添加过此商品 0否 1是
            if (item.getSftj().equals("0")) {
                helper.addOnClickListener(R.id.tv_add);
            }
        }
        helper.getView(R.id.tv_rmb).setVisibility(NumberUtils.isNumeric(item.getJg()) ? View.VISIBLE : View.GONE);//价格
        helper.setText(R.id.tv_goods_title, item.getSpmc())
                .setText(R.id.tv_goods_money, item.getJg());
        tvAdd.setVisibility(NumberUtils.isNumeric(item.getJg()) ? View.VISIBLE : View.GONE);//加号

        // Each badge is visible unless its flag is exactly "0", so any other value, including an
        // unexpected one, shows it.
        helper.getView(R.id.iv_hui).setVisibility(item.getSfyhsp().equals("0") ? View.GONE : View.VISIBLE);//是否优惠 0是不优惠 1是优惠
        helper.getView(R.id.iv_cu).setVisibility(item.getSfcxsp().equals("0") ? View.GONE : View.VISIBLE);//是否促销 0是不促销 1是促销
        helper.getView(R.id.iv_fan).setVisibility(item.getSfflsp().equals("0") ? View.GONE : View.VISIBLE);//是否返利 0是不返利 1是返利
    }
}
