/*
 * Lists people with a round avatar and a name, and marks the one row whose layout position equals
 * the stored index. The index starts at 0, so the first row is marked until setPosition changes
 * it.
 */
package com.norvilor.amallb2b_android.adapter;

import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.SuitByUserIdAndPayBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SelectPersonAdapter extends BaseQuickAdapter<SuitByUserIdAndPayBean.DataBean, BaseViewHolder> {

    private int position = 0;

    public SelectPersonAdapter(int layoutResId, List<SuitByUserIdAndPayBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuitByUserIdAndPayBean.DataBean item) {
        CircleImageView ivPerson = helper.getView(R.id.iv_person);
        Glide.with(mContext).load(item.getHeadUrl()).into(ivPerson);
        // INVISIBLE rather than GONE keeps the mark's space, so names stay aligned whether or not
        // their row is selected.
        helper.getView(R.id.iv_select).setVisibility(position == helper.getLayoutPosition() ? View.VISIBLE : View.INVISIBLE);
        helper.setText(R.id.tv_person_name, item.getSuitName());
    }

    /**
     * A full redraw is needed so the previously marked row hides its mark.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
