/*
 * Shows one filter attribute per row: its name, plus its values as tags in a flow layout.
 * Selection state is not kept in the row. It lives in the popup's attrselect collection, which
 * every row reads and writes. On each bind, tags whose text is already in that collection are
 * preselected, and tapping a tag toggles its text there, so choices outlive row recycling.
 */
package com.norvilor.amallb2b_android.ui.activity.search;

import android.view.View;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.search.GoodsFiltrateBean;
import com.norvilor.amallb2b_android.pop.SearchContentSelectPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AttrRecycleAdapter extends BaseQuickAdapter<GoodsFiltrateBean.DataBeanX.AttrBean, BaseViewHolder> {
    private TagAdapter<String> mAttrAdapter;
    /**
     * Owner of the attrselect collection shared by all rows of this adapter.
     */
    SearchContentSelectPopup mSearchContentSelectPopup;
    public AttrRecycleAdapter(List<GoodsFiltrateBean.DataBeanX.AttrBean> attrs, SearchContentSelectPopup searchContentPopup) {
        super(R.layout.search_attrs_item, attrs);
        this.mSearchContentSelectPopup=searchContentPopup;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsFiltrateBean.DataBeanX.AttrBean item) {
        helper.setText(R.id.attr_name,item.getAttr_name());
        // Values arrive as one string separated by CRLF, e.g. "Red\r\nBlue" becomes the tags "Red"
        // and "Blue"; Arrays.asList gives a fixed-size list.
        final List<String> attrlist = Arrays.asList(item.getAttr_values().split("\\r\\n"));
        TagFlowLayout mTagFlowLayout=helper.getView(R.id.attr_flowlayout);
        mAttrAdapter=new TagAdapter<String>(attrlist) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                TextView tv = (TextView) View.inflate(mContext, R.layout.groupchoosespecflow, null);
                tv.setText(t);
                return tv;
            }
        };
        mTagFlowLayout.setAdapter(mAttrAdapter);
        // Positions are rebuilt from text on every bind: index i is selected when attrlist.get(i)
        // is in attrselect, so equal value texts in different attributes share one selection
        // state.
        Set<Integer> selected = new HashSet<>();
        for (int i = 0; i < attrlist.size(); i++) {
            if (mSearchContentSelectPopup.attrselect.contains(attrlist.get(i))) {
                selected.add(i);
            }
        }
        mAttrAdapter.setSelectedList(selected);
        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggle by text: present means deselect and remove, absent means add.
                String s = attrlist.get(position);
                if (mSearchContentSelectPopup.attrselect.contains(s)) {
                    mSearchContentSelectPopup.attrselect.remove(s);
                } else {
                    mSearchContentSelectPopup.attrselect.add(s);
                }
                return false;
            }
        });
    }
}
