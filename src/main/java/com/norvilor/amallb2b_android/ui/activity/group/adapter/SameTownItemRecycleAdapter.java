/*
 * Inner list adapter for grouped domain entries: each row shows one GroupDomainsBean entry's name.
 * SameTownRecycleAdapter creates one per group for its nested RecyclerView.
 */
package com.norvilor.amallb2b_android.ui.activity.group.adapter;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.group.GroupDomainsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SameTownItemRecycleAdapter extends BaseQuickAdapter<GroupDomainsBean.DataBean,BaseViewHolder> {

    public SameTownItemRecycleAdapter(int layoutResId, List<GroupDomainsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupDomainsBean.DataBean item) {

        helper.setText(R.id.name,item.getName());

    }
}
