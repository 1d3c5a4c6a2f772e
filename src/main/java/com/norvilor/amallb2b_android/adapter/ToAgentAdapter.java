package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.my.AgentDataBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Shops on the member's agent pages. getLabel picks the page: 0 lists the shops the member
 * represents (its button enters the shop), 1 lists shops open for application (its button
 * applies). Taps on the button reach the item-child click listener.
 */
public class ToAgentAdapter extends BaseQuickAdapter<AgentDataBean, BaseViewHolder> {

    private int label;

    public ToAgentAdapter(int layoutResId, List<AgentDataBean> data) {
        super(layoutResId, data);
    }

    public void getLabel(int label) {
        this.label = label;
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentDataBean item) {
        ImageView iconImg = helper.getView(R.id.shop_images);
        GlideUtils.loadingHeadImages(mContext, item.getHead_pic(), iconImg);
        helper.setText(R.id.shop_name_text, item.getUsername())
                .setText(R.id.shop_phone_text, item.getMobile())
                .setText(R.id.shop_address_text, item.getDomain_name())
                .setText(R.id.agent_btn, mContext.getString(label == 0 ? R.string.enter_shop : R.string.apply_agent));
        helper.addOnClickListener(R.id.agent_btn);
    }
}
