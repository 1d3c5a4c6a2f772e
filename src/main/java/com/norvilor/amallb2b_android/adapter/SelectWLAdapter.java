/*
 * Shows each string of the list as the text of one row; it binds nothing else and registers no
 * click targets.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectWLAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectWLAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_wuliu_name);
        textView.setText(item);
    }
}
