/*
 * Shows each review's user, spec and text, and sets the rating bar from the star value. The layout
 * id comes from the caller and needs the username, spec_name, content and star views.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.prodetail.CommentOneBean;
import java.util.List;

/**
 * Goods reviews of the older version: user, stars, spec and text.
 */
public class GoodsCommentAdapter extends BaseQuickAdapter<CommentOneBean, BaseViewHolder> {
    public GoodsCommentAdapter(int layoutResId, List<CommentOneBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentOneBean item) {
        helper.setText(R.id.username, item.getUsername()).setText(R.id.spec_name, item.getSpec_name())
                .setText(R.id.content, item.getContent());
        ((RatingBar) helper.getView(R.id.star)).setRating(item.getStar());
    }
}
