/*
 * Fills each row of the purchase-request list from one DataBean: the title goes top left, and the
 * start and end timestamps, each formatted by TimeUtil.TimeStamp3Date and joined by "-", go bottom
 * left. The status number chooses the right-top label and its colour. Clicks on the row's
 * superTextView are registered with the adapter, so the owning screen receives them through its
 * child-click listener.
 */
package com.norvilor.amallb2b_android.ui.activity.helpbuy;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 采购管理申请列表adapter
 */

public class HelpBuyListAdapter extends BaseQuickAdapter<BuyPlanListBean.DataBeanX.DataBean, BaseViewHolder> {


    public HelpBuyListAdapter(List<BuyPlanListBean.DataBeanX.DataBean> data) {
        // Every row uses the item_helpbuylist layout, and the base adapter keeps the given list as
        // its data.
        super(R.layout.item_helpbuylist, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BuyPlanListBean.DataBeanX.DataBean dataBean) {

        SuperTextView superTextView = helper.getView(R.id.superTextView);
        superTextView
                .setLeftTopString(dataBean.getTitle())
                .setLeftBottomString("采购日期: " + TimeUtil.TimeStamp3Date(dataBean.getStime()) + "-" + TimeUtil.TimeStamp3Date(dataBean.getEtime()));

        int status = dataBean.getStatus();
        // Cleared on every bind because rows are recycled, so a reused row never keeps text in
        // this slot.
        superTextView.setRightBottomString("");
        // Statuses 1, 2 and 3 map to success, failure and pending review, each with its own
        // colour. Any other value clears the right-top text.
        if (status==1){
            superTextView.setRightTopString("采购成功");
            superTextView.setRightTopTextColor(mContext.getResources().getColor(R.color.colorf23030));
        }else  if (status==2){
            superTextView.setRightTopString("采购失败");
            superTextView.setRightTopTextColor(mContext.getResources().getColor(R.color.color999999));
        }else  if (status==3){
            superTextView.setRightTopString("待审核");
            superTextView.setRightTopTextColor(mContext.getResources().getColor(R.color.color2BA6EC));
        }else {
            superTextView.setRightTopString("");
        }


        // Registers the whole row view as a child click target, so its taps go to the child-click
        // listener rather than the item-click listener.
        helper.addOnClickListener(R.id.superTextView);
    }


}
