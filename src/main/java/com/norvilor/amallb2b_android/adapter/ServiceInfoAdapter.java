/*
 * Binds service-promise entries to a caller-chosen row layout, writing each title and content into
 * two text views.
 */
package com.norvilor.amallb2b_android.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.prodetail.ServiceInfoExplanBean;
import java.util.List;

/**
 * Service promises of an older goods detail: title and text.
 */
public class ServiceInfoAdapter extends BaseQuickAdapter<ServiceInfoExplanBean, BaseViewHolder> {
    public ServiceInfoAdapter(int layoutResId, List<ServiceInfoExplanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceInfoExplanBean item) {
        // Both values go in unchanged, and the chosen layout must contain both the title and
        // content ids.
        helper.setText(R.id.title, item.getTitle()).setText(R.id.content, item.getContent());
    }
}
