/*
 * Renders one editable row per sign-up rule and writes every keystroke back into that rule's
 * input_data, so the data list itself holds the form's answers. A watcher is attached on each bind
 * and kept in the view's tag, so the next bind of the same recycled view can detach it.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.nuantongzhan;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuantongzhan.NuanTongZhanShowDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NuanTongZhanEnrollAdapter extends BaseQuickAdapter<NuanTongZhanShowDetail.RuleBean, BaseViewHolder> {
    public NuanTongZhanEnrollAdapter(List<NuanTongZhanShowDetail.RuleBean> data) {
        super(R.layout.item_nuantongzhanenroll, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NuanTongZhanShowDetail.RuleBean item) {
        helper.setText(R.id.input_name, item.getInput_name());
        EditText inputData = (EditText) helper.getView(R.id.input_data);
        inputData.setHint("请输入" + item.getInput_name());
        inputData.setHintTextColor(mContext.getResources().getColor(R.color.color999999));
        // Only a field named exactly "联系电话" gets the phone keyboard; all other names get plain
        // text input.
        if (item.getInput_name().equals("联系电话")) {
            inputData.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            inputData.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // The watcher from the previous bind must be detached first. Otherwise the setText below
        // would fire it and copy this item's text into the rule the view showed before.
        Object oldWatcher = inputData.getTag();
        if (oldWatcher instanceof TextWatcher) {
            inputData.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The stored answer is restored before the new watcher is added, so filling the field does
        // not write back into the rule.
        inputData.setText(item.getInput_data());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String data = s.toString();
                item.setInput_data(data);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        inputData.addTextChangedListener(watcher);
        // Kept in the tag so the next convert on this view can find and remove it.
        inputData.setTag(watcher);
    }
}
