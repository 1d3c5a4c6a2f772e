/*
 * Binds each group-buy listing entry from GroupListBean into a BaseQuickAdapter row. Glide loads
 * the thumbnail into the image view. Three text views show the goods name, the sold count and the
 * earnest price.
 */
package com.norvilor.amallb2b_android.ui.activity.group.adapter;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.group.GroupListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GroupListRecycleAdapter extends BaseQuickAdapter<GroupListBean.DataBeanX.DataBean, BaseViewHolder> {

    public GroupListRecycleAdapter(int layoutResId, List<GroupListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListBean.DataBeanX.DataBean item) {
        ImageView image=  helper.getView(R.id.image);
        Glide.with(mContext).load(item.getThumb_img()).into(image);
        helper.setText(R.id.goods_name,item.getGoods_name());
        helper.setText(R.id.sell_count,"已团:"+item.getSell_count());
        // The price gets a "¥" prefix and a "起" suffix, so an earnest price of 9.9 reads "¥9.9起".
        helper.setText(R.id.earnest_price,"¥"+item.getEarnest_price()+"起");
    }

}
