/*
 * Binds each section of a three-level list: a title, a filter button shown on the first section
 * only, and a nested vertical list built by ClbThreeGoodsAdapter. Taps inside the nested list
 * become EventBus posts that carry the tapped entry's data, so subscribers on those tags act on
 * them. The filter tap goes to the host as a child click.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.KscgLmThreeListBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ClbGoodsAdapter extends BaseQuickAdapter<KscgLmThreeListBean.DataBean, BaseViewHolder> {
    public ClbGoodsAdapter(int layoutResId, List<KscgLmThreeListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final KscgLmThreeListBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getLbmc());
        TextView shaixuan = helper.getView(R.id.tv_shaixuan);
        helper.addOnClickListener(R.id.tv_shaixuan);
        // Only position 0 shows the filter button, so it appears once, at the top of the list.
        shaixuan.setVisibility(helper.getPosition() == 0 ? View.VISIBLE : View.GONE);
        RecyclerView rlv_clb_three_content = helper.getView(R.id.rlv_clb_three_content);
        ClbThreeGoodsAdapter adapter = new ClbThreeGoodsAdapter(R.layout.item_three_clb, item.getClbKscgList());
        rlv_clb_three_content.setLayoutManager(new LinearLayoutManager(mContext));
        rlv_clb_three_content.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the nested adapter, which was given item.getClbKscgList(),
                // so it indexes the same list that is read here.
                switch (view.getId()) {
                    case R.id.ll_huodong:
                        // A tap on ll_huodong posts the entry's getClbid value as data on the
                        // "clbGetHd" tag.
                        PublicBean publicbean = new PublicBean();
                        publicbean.setData(item.getClbKscgList().get(position).getClbid());
                        EventBus.getDefault().post(publicbean, "clbGetHd");
                        break;
                    case R.id.tv_add_shop_cart:
                        // A tap on tv_add_shop_cart posts getClbid as data, getClbmc as src and
                        // getShid as shid on the "clbGetGG" tag.
                        PublicBean publicbean1 = new PublicBean();
                        publicbean1.setData(item.getClbKscgList().get(position).getClbid());
                        publicbean1.setSrc(item.getClbKscgList().get(position).getClbmc());
                        publicbean1.setShid(item.getClbKscgList().get(position).getShid());
                        EventBus.getDefault().post(publicbean1, "clbGetGG");
                        break;
                }
            }
        });


    }
}
