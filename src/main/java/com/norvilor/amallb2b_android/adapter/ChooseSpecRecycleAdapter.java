/*
 * Renders each spec option as a text label and styles it by its checked flag, so the selected spec
 * stands out from the rest. The host activity supplies the colours and backgrounds, and the
 * library calls convert each time it binds a row.
 */
package com.norvilor.amallb2b_android.adapter;

import androidx.annotation.Nullable;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseTransparentActivity;
import com.norvilor.amallb2b_android.bean.prodetail.SpecBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChooseSpecRecycleAdapter extends BaseQuickAdapter<SpecBean, BaseViewHolder> {
    /**
     * Host activity, used only to resolve colour and drawable resources.
     */
    private final BaseTransparentActivity mContent;

    public ChooseSpecRecycleAdapter(BaseTransparentActivity context, int layoutResId, @Nullable List<SpecBean> data) {
        super(layoutResId, data);
        mContent = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecBean item) {
        TextView spen = helper.getView(R.id.spen);
        spen.setText(item.getSpec_name());
        // Both branches set the text colour and the background, so a recycled row never keeps the
        // previous item's style.
        if (!item.isIscheck()) {
            spen.setTextColor(mContent.getResources().getColor(R.color.color22222c));
            spen.setBackground(mContent.getResources().getDrawable(R.drawable.shape_text_commend_nomal));
        } else {
            spen.setTextColor(mContent.getResources().getColor(R.color.colorffffff));
            spen.setBackground(mContent.getResources().getDrawable(R.drawable.shape_text_commend));
        }
    }
}
