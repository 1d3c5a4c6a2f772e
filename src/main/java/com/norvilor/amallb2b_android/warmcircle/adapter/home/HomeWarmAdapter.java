package com.norvilor.amallb2b_android.warmcircle.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.warmcircle.adapter.wm.WcDynamicDapter;
import com.norvilor.amallb2b_android.warmcircle.bean.home.HomeDynamicBean;

import java.util.List;

/**
 * A user's dynamics on the home page, in the feed's row. On one's own page (not isOther) a row can
 * be deleted (trans_image); the like control goes to the listener with the current like state.
 */
public class HomeWarmAdapter extends BaseQuickAdapter<HomeDynamicBean.DataBeanX.CoshowBean.DataBean, BaseViewHolder> {

    private RightClickListener rightClickListener;
    private boolean isOther;

    public HomeWarmAdapter(int layoutResId, List<HomeDynamicBean.DataBeanX.CoshowBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setRightClickListener(RightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public void updateFrom(boolean isOther) {
        this.isOther = isOther;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDynamicBean.DataBeanX.CoshowBean.DataBean item) {
        WcDynamicDapter.bindRow(helper, item);
        helper.setVisible(R.id.attention_text, false).setVisible(R.id.trans_image, !isOther);
        helper.getView(R.id.trans_image).setOnClickListener(v -> rightClickListener.transClick(item.getId()));
        helper.getView(R.id.zan_text).setOnClickListener(v -> rightClickListener.setZan(item.getId(), item.getIs_zan() == 1, v));
    }

    public interface RightClickListener {
        /** delete the dynamic */
        void transClick(String id);

        void setZan(String pId, boolean liked, android.view.View view);
    }
}
