/*
 * Shows submitted sign-up answers as label–value rows. Each map entry's key becomes the field
 * label and its value the entered text, in the order of the list passed in.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.nuantongzhan;

import com.norvilor.amallb2b_android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;

public class NuanTongZhanMySignUpDetailAdapter extends BaseQuickAdapter<Map.Entry<String, String>, BaseViewHolder> {
    public NuanTongZhanMySignUpDetailAdapter(List<Map.Entry<String, String>> data) {
        super(R.layout.item_nuantongzhanmysignupdetail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map.Entry<String, String> item) {
        helper.setText(R.id.input_name, item.getKey());
        helper.setText(R.id.input_data, item.getValue());
    }
}
