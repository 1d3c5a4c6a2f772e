package com.norvilor.amallb2b_android.warmcircle.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.warmcircle.adapter.cargo.KnowGoAdapter;
import com.norvilor.amallb2b_android.warmcircle.bean.home.KnowGoodsBean;

import java.util.List;

/**
 * A user's goods posts on the home page. On one's own page (not isOther) a row can be deleted
 * (trans_image); the like control goes to the listener with the row's is_zan.
 */
public class HomeGoodsAdapter extends BaseQuickAdapter<KnowGoodsBean.DataBeanX.HotgoodBean.DataBean, BaseViewHolder> {

    private RightClickListener rightClickListener;
    private boolean isOther;

    public HomeGoodsAdapter(int layoutResId, List<KnowGoodsBean.DataBeanX.HotgoodBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setRightClickListener(RightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public void updateFrom(boolean isOther) {
        this.isOther = isOther;
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowGoodsBean.DataBeanX.HotgoodBean.DataBean item) {
        KnowGoAdapter.bindRow(helper, item);
        helper.setVisible(R.id.trans_image, !isOther);
        helper.getView(R.id.trans_image).setOnClickListener(v -> rightClickListener.transClick(item.getId()));
        helper.getView(R.id.zan_text).setOnClickListener(v -> rightClickListener.setZan(item.getId(), item.getIs_zan(), v));
    }

    public interface RightClickListener {
        /** delete the goods post */
        void transClick(String goodsId);

        void setZan(String goodsId, int isZan, View view);
    }
}
