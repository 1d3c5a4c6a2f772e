/*
 * Registers one layout per instance, chosen once from the initial list size: three or more items
 * register type 1 with item_more_order, and fewer register type 2 with item_less_order. convert
 * binds nothing, and data must be non-null.
 */
package com.norvilor.amallb2b_android.adapter;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.MyOrderBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyOrderItemAdapter extends BaseMultiItemQuickAdapter<MyOrderBean,BaseViewHolder> {
    public MyOrderItemAdapter(List<MyOrderBean> data) {
        super(data);
        if (data.size()>=3){
            addItemType(1,R.layout.item_more_order);
        }else {
            addItemType(2,R.layout.item_less_order);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean item) {
    }

}
