/*
 * Outer adapter for a sectioned list. Each item is a list of domain entries, shown as a header
 * plus a nested vertical list built by SameTownItemRecycleAdapter.
 */
package com.norvilor.amallb2b_android.ui.activity.group.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.group.GroupDomainsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SameTownRecycleAdapter extends BaseQuickAdapter<List<GroupDomainsBean.DataBean>, BaseViewHolder> {


    public SameTownRecycleAdapter(int layoutResId, List<List<GroupDomainsBean.DataBean>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<GroupDomainsBean.DataBean> item) {

        // The header is read from the first entry, so every group list must be non-empty or get(0)
        // throws.
        helper.setText(R.id.sametownitem_index, item . get ( 0 ) . getIndex () );
        RecyclerView recyclerView = helper.getView(R.id.sametownitemrecycler);
        // A new inner adapter and layout manager are set on every bind, so a recycled row always
        // displays the group it is currently bound to.
        SameTownItemRecycleAdapter recycleAdapter = new SameTownItemRecycleAdapter(R.layout.sametownitem_item, item);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(recycleAdapter);


    }


}
