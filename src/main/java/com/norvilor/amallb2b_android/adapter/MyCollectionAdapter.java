/*
 * Binds favourite goods rows: image, name, price and three badge icons, with a click wired on the
 * goods block. Rows whose name is null are blanked rather than bound.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MyCollectionListBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCollectionAdapter extends BaseQuickAdapter<MyCollectionListBean.DataBean.RowsBean, BaseViewHolder> {

    public MyCollectionAdapter(int layoutResId, @Nullable List<MyCollectionListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyCollectionListBean.DataBean.RowsBean item) {
        // Registered before the early return, so blanked rows still report taps to the child-click
        // listener.
        helper.addOnClickListener(R.id.ll_goods);
        ImageView iv = helper.getView(R.id.iv_goods);
        // Rows without a name are cleared and skip the binding below.
        if (item.getSpmc() == null) {
            GlideUtils.loadingImages(mContext, null, iv);
            // Text and every badge are reset here as well, since a recycled row would otherwise
            // keep the last item's values.
            helper.setText(R.id.tv_goods_title, "").setText(R.id.tv_goods_price, "");
            helper.getView(R.id.tv_rmb).setVisibility(View.GONE);
            helper.getView(R.id.tv_goods_tag).setVisibility(View.GONE);
            helper.getView(R.id.iv_hui).setVisibility(View.GONE);
            helper.getView(R.id.iv_cu).setVisibility(View.GONE);
            helper.getView(R.id.iv_fan).setVisibility(View.GONE);
            return;
        }
        // Loads the first entry of the comma-separated image list.
        GlideUtils.loadingImages(mContext, item.getSctp().split(",")[0], iv);
        helper
                .setText(R.id.tv_goods_title, item.getSpmc())
                .setText(R.id.tv_goods_price, item.getJg());
        TextView tvJg = helper.getView(R.id.tv_goods_price);
        // A numeric price gets 17 sp text and a visible currency view. Any other value, such as a
        // text label, drops to 14 sp with the currency hidden.
        tvJg.setTextSize(NumberUtils.isNumeric(item.getJg()) ? 17 : 14);
        helper.getView(R.id.tv_rmb).setVisibility(NumberUtils.isNumeric(item.getJg()) ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_goods_tag).setVisibility(item.getJgbq() == null ? View.GONE : View.VISIBLE);
        // Each badge is hidden only when its flag is exactly "0"; any other value shows it.
        helper.getView(R.id.iv_hui).setVisibility(item.getSfyhsp().equals("0") ? View.GONE : View.VISIBLE);
        helper.getView(R.id.iv_cu).setVisibility(item.getSfcxsp().equals("0") ? View.GONE : View.VISIBLE);
        helper.getView(R.id.iv_fan).setVisibility(item.getSfflsp().equals("0") ? View.GONE : View.VISIBLE);

        // The tag text is written only when present; when it is null the tag view was hidden
        // above, so any old text stays unseen.
        if (item.getJgbq() != null) {
            helper.setText(R.id.tv_goods_tag, item.getJgbq());
        }
    }
}
