/*
 * convert delegates all filling to the static bindRow, which HomeGoodsAdapter also calls for its
 * own rows. It then registers zan_text as a child click, so a like tap reaches the adapter's
 * child-click listener with the row position.
 */
package com.norvilor.amallb2b_android.warmcircle.adapter.cargo;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.warmcircle.bean.cargo.CargoBean;

import java.util.List;

/** Goods posts: poster, goods name, the poster's words and the like count; the like is a child click. */
public class KnowGoAdapter extends BaseQuickAdapter<CargoBean.DataBean, BaseViewHolder> {

    public KnowGoAdapter(int layoutResId, List<CargoBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CargoBean.DataBean item) {
        bindRow(helper, item);
        // Only this adapter makes the like a child click; bindRow attaches no clicks, so each
        // caller decides how a like tap is handled.
        helper.addOnClickListener(R.id.zan_text);
    }

    /** fills the row that the goods posts and the home page's goods share */
    public static void bindRow(BaseViewHolder helper, CargoBean.DataBean item) {
        GlideUtils.loadingHeadImages(helper.itemView.getContext(), item.getHead_pic(), helper.getView(R.id.autho_image));
        helper.setText(R.id.autho_name_text, item.getUsername())
                .setText(R.id.goods_name_text, item.getGoods_name())
                .setText(R.id.cargo_content_text, item.getContent())
                .setText(R.id.zan_text, item.getZan_num());
        // The icon follows is_zan == 1. Explicit bounds are needed because setCompoundDrawables
        // draws a drawable only within the bounds it is given.
        Drawable zan = helper.itemView.getResources().getDrawable(item.getIs_zan() == 1 ? R.mipmap.press_zam_small : R.mipmap.zan_small);
        zan.setBounds(0, 0, zan.getMinimumWidth(), zan.getMinimumHeight());
        ((TextView) helper.getView(R.id.zan_text)).setCompoundDrawables(zan, null, null, null);
    }
}
