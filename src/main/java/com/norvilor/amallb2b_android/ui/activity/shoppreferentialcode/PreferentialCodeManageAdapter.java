/*
 * Binds each issued code to a row of item_preferentialcodemanage. The top left shows the code with
 * its claimed status, and the bottom left shows its creation time. A copy button passes the code
 * to CommenUtil.copyText.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.view.View;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.bean.TicketCodeGetBean;
import com.norvilor.amallb2b_android.utils.CommenUtil;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class PreferentialCodeManageAdapter extends BaseQuickAdapter<TicketCodeGetBean.DataBeanX.DataBean, BaseViewHolder> {
    public PreferentialCodeManageAdapter(List<TicketCodeGetBean.DataBeanX.DataBean> data) {
        super(R.layout.item_preferentialcodemanage, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TicketCodeGetBean.DataBeanX.DataBean item) {
        SuperTextView superTextView = holder.getView(R.id.superTextView);
        int type = item.getType();
        //优惠券状态 0未领取 1已领取
        if (type == 0) {
            // A type other than 0 or 1 sets no top-left text, so a reused row keeps whatever text
            // it showed before.
            superTextView.setLeftTopString(item.getCode()+" 未领取");
        } else if (type == 1) {
            superTextView.setLeftTopString(item.getCode()+" 已领取");
        }
        // The numeric timestamp is turned into a string and formatted by TimeUtil.
        String create_time = TimeUtil.TimeStamp2Date(item.getCreate_time() + "");
        superTextView.setLeftBottomString("创建时间:    "+create_time);
        RTextView copy = holder.getView(R.id.copy);
        // A new listener is set on every bind and replaces the previous one on a reused row, so
        // the button copies the code of the item now shown.
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommenUtil.copyText(mContext,item.getCode());
            }
        });
    }

}
