/*
 * Binds quick-procurement goods into rows with name, price, first image, promotion badges and an
 * optional checkbox. The screen controls two pieces of shared state. setVisibility turns the
 * edit-mode checkboxes on or off and redraws, while setChecks hands over the map of checked
 * positions that each bind reads.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.KscgLmspListBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.NumberUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;

/**
 * Describe:快速采购商品列表
 */
public class RapidProcurementGoodsAdapter extends BaseQuickAdapter<KscgLmspListBean.DataBean, BaseViewHolder> {
    /**
     * When false the checkbox is GONE. It starts false, so checkboxes stay hidden until
     * setVisibility(true) is called.
     */
    private boolean isEdite;
    /**
     * The screen's checks by position, handed over on each list load; a bind shows them.
     */
    private Map<Integer, Boolean> checks;

    public RapidProcurementGoodsAdapter(int layoutResId, List<KscgLmspListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KscgLmspListBean.DataBean item) {
        CheckBox cb_check = (CheckBox) helper.getView(R.id.cb_check);
        // Checkbox taps are reported through the adapter's child-click listener rather than
        // through a checked-change listener.
        helper.addOnClickListener(R.id.cb_check);
        cb_check.setVisibility(isEdite ? View.VISIBLE : View.GONE);
        // Each bind shows the check the screen tracks for this position, so a rebind (scrolling,
        // setVisibility) keeps the shown checks and the selection the same.
        cb_check.setChecked(checks != null && Boolean.TRUE.equals(checks.get(helper.getLayoutPosition() - getHeaderLayoutCount())));
        helper.setText(R.id.tv_goods_title, item.getSpmc())
                .setText(R.id.tv_one_type_money, item.getJg());
        // The currency symbol appears only when the price text is numeric, so non-numeric price
        // text stands alone.
        helper.getView(R.id.tv_rmb).setVisibility(NumberUtils.isNumeric(item.getJg()) ? View.VISIBLE : View.GONE);
        ImageView iv_goods = (ImageView) helper.getView(R.id.iv_goods);
        // Only the first of the comma-separated image URLs is loaded.
        GlideUtils.loadingImages(mContext, item.getSctp().split(",")[0], iv_goods);
        // Each badge is hidden only for the flag '0', and any other value shows it.
        helper.getView(R.id.iv_hui).setVisibility(item.getSfyhsp().equals("0") ? View.GONE : View.VISIBLE);
        helper.getView(R.id.iv_cu).setVisibility(item.getSfcxsp().equals("0") ? View.GONE : View.VISIBLE);
        helper.getView(R.id.iv_fan).setVisibility(item.getSfflsp().equals("0") ? View.GONE : View.VISIBLE);
    }

    public void setVisibility(boolean isEdite) {
        this.isEdite = isEdite;
        notifyDataSetChanged();
    }

    /**
     * Stores the reference without redrawing. Rows already bound show the new checks only after
     * the next notify call.
     */
    public void setChecks(Map<Integer, Boolean> checks) {
        this.checks = checks;
    }
}
