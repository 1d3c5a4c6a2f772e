/*
 * Shows each top category on the home page as a grid cell with its picture and class name. The
 * picture is loaded directly with Glide rather than through the GlideUtils helper the other
 * adapters use.
 */
package com.norvilor.amallb2b_android.ui.activity.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.HomeBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页顶部分类adapter
 */
public class HomeTopCatesAdapter extends BaseQuickAdapter<HomeBean.DataBeanX.TopCatesBean, BaseViewHolder> {

    public HomeTopCatesAdapter(List<HomeBean.DataBeanX.TopCatesBean> data) {
        super(R.layout.home_gridview_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBeanX.TopCatesBean item) {
        ImageView home_gridviewitem_image = helper.getView(R.id.gridviewitem_image);
        TextView home_gridviewitem_text = helper.getView(R.id.gridviewitem_text);

        // The Glide request is tied to the adapter's context and therefore follows that context's
        // lifecycle. The name text is set right away, without waiting for the image to finish
        // loading.
        Glide.with(mContext).load(item.getPic()).into(home_gridviewitem_image);
        home_gridviewitem_text.setText(item.getClassname());

    }
}
