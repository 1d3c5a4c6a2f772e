/*
 * Binds the innermost category level, the children of a child category, into rows that show only
 * the class name. The library supplies the holder and calls convert for each entry.
 */
package com.norvilor.amallb2b_android.adapter.classify;

import androidx.annotation.Nullable;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.cateclass.CateClass;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClassRecycleItemAdapter extends BaseQuickAdapter<CateClass.DataBean.ChildBeanX.ChildBean, BaseViewHolder> {
    public ClassRecycleItemAdapter(int layoutResId, @Nullable List<CateClass.DataBean.ChildBeanX.ChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateClass.DataBean.ChildBeanX.ChildBean item) {
        // The row layout must contain classify_item_name, since the view is looked up by that id.
        TextView classify_item_name = helper.getView(R.id.classify_item_name);
        classify_item_name.setText(item.getClassname());
    }
}
