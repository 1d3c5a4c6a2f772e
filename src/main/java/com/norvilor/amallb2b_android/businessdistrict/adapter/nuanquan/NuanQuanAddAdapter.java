/*
 * Lists circle categories, and each row shows a category name, a nested vertical list of that
 * category's circles and a header that can be tapped. On every bind, convert builds a new
 * LinearLayoutManager and a NuanQuanRecommendAdapter (second argument 1) over the category's
 * circle_list. Tapping a nested circle opens NuanQuanDetailActivity with that circle's id. Tapping
 * relativeLayout opens NuanQuanListActivity with the category id and name. Every extra is sent as
 * a String, and both activities are started from the adapter's mContext.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanListActivity;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanAllCircleListBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NuanQuanAddAdapter extends BaseQuickAdapter<NuanQuanAllCircleListBean.OrtherBean.DataBean, BaseViewHolder> {

    public NuanQuanAddAdapter(@Nullable List<NuanQuanAllCircleListBean.OrtherBean.DataBean> data) {
        super(R.layout.item_nuanquanadd, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NuanQuanAllCircleListBean.OrtherBean.DataBean item) {
        helper.setText(R.id.cate_name, item.getCate_name());
        List<NuanQuanInfoBean> data = item.getCircle_list();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A fresh layout manager and nested adapter are created on each bind, so a recycled row
        // never keeps the previous category's circles.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        NuanQuanRecommendAdapter recommendAdapter = new NuanQuanRecommendAdapter(data, 1);
        recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //进入园区
                NuanQuanInfoBean item = (NuanQuanInfoBean) adapter.getItem(position);
                // Inside this listener, item is the tapped circle from the nested adapter. It
                // shadows the outer category bean, which is a different type.
                Intent intent = new Intent(mContext, NuanQuanDetailActivity.class);
                // Prefixing "" turns the int id into a String extra; for example, id 42 is sent as
                // "42".
                intent.putExtra(NuanQuanDetailActivity.circle_id, "" + item.getId());
                mContext.startActivity(intent);
            }
        });

        helper.getView(R.id.relativeLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This item is the outer category bean captured from convert, so the id and name
                // passed on belong to the category, not to a circle.
                int id = item.getId();
                Intent intent = new Intent(mContext, NuanQuanListActivity.class);
                intent.putExtra(NuanQuanListActivity.id, "" + id);
                intent.putExtra(NuanQuanListActivity.catename, "" + item.getCate_name());
                mContext.startActivity(intent);
            }
        });

    }
}
