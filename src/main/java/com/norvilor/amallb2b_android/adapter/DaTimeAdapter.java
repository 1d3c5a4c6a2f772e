/*
 * Keeps one selected position. Each bind compares the row's position with it to pick the selected
 * or unselected icon. The option name and its fee rate are written separated by two spaces.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.property.WithDrawBean;

import java.util.List;

/** Withdrawal arrival-time rows (fee rate per option); the chosen row shows the selected mark. */
public class DaTimeAdapter extends BaseQuickAdapter<WithDrawBean.DataBean.FeeRatesBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as chosen before any call.
     */
    private int selected;

    public DaTimeAdapter(int layoutResId, @Nullable List<WithDrawBean.DataBean.FeeRatesBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the position and does not refresh. The icons change only when the adapter is
     * redrawn afterwards.
     */
    public void setImageStatus(int position) {
        selected = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithDrawBean.DataBean.FeeRatesBean item) {
        helper.setText(R.id.dz_time_text, item.getName() + "  " + item.getFee_rates());
        ImageView image = helper.getView(R.id.dz_time_image);
        image.setImageResource(helper.getAdapterPosition() == selected ? R.mipmap.selected : R.mipmap.unselected);
    }
}
