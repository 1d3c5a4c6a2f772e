/*
 * Shows each brand choice as a text row whose selected state follows ischecked. The adapter sets
 * no click handling, so the highlight moves only when the screen changes ischecked and refreshes
 * the list.
 */
package com.norvilor.amallb2b_android.adapter.material;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.materials.MaterialsBean;

import java.util.List;

/** Brand choices of the material option screen; the chosen one is shown selected. */
public class BrandRecycleAdapter extends BaseQuickAdapter<MaterialsBean.DataBeanX.BrandBean, BaseViewHolder> {
    public BrandRecycleAdapter(int layoutResId, List<MaterialsBean.DataBeanX.BrandBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialsBean.DataBeanX.BrandBean item) {
        helper.setText(R.id.text, item.getClassname());
        // setSelected runs on every bind, so a reused row loses the highlight when its new item is
        // not checked.
        helper.getView(R.id.text).setSelected(item.isIschecked());
    }
}
