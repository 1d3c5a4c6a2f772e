/*
 * Binds one goods review per row: user name, goods name, review text, formatted time and a
 * four-column grid of review pictures. The pictures come from splitting getCommentImages on commas
 * into an EvaluationImageAdapter built for that row. Tapping a picture opens PhotoActivity with
 * that URL under "imgUrl".
 */
package com.norvilor.amallb2b_android.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.GoodsEvaluationListBean;
import com.norvilor.amallb2b_android.ui.activity.common.PhotoActivity;
import com.norvilor.amallb2b_android.utils.TimeFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EvaluationRecyclerViewAdapter extends BaseQuickAdapter<GoodsEvaluationListBean.DataBean.ListBean, BaseViewHolder> {
    public EvaluationRecyclerViewAdapter(int layoutResId, @Nullable List<GoodsEvaluationListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEvaluationListBean.DataBean.ListBean item) {
        // An empty getCommentItem is replaced by the placeholder text "此用户没有填写评价". getCommentItem
        // must be non-null because equals is called on it.
        helper
                .setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_goods, item.getGoodsName())
                .setText(R.id.tv_evaluation, item.getCommentItem().equals("") ? "此用户没有填写评价" : item.getCommentItem())
                .setText(R.id.tv_time, TimeFormatUtils.getHavaTTime(item.getCreateTime()));
        RecyclerView rlv_evaluation_img = helper.getView(R.id.rlv_evaluation_img);
        rlv_evaluation_img.setLayoutManager(new GridLayoutManager(mContext, 4));
        if (item.getCommentImages() != null && !item.getCommentImages().equals("")) {
            // For example, "a.jpg,b.jpg" gives two cells. "a.jpg,b.jpg," also gives two, since
            // String.split drops trailing empty strings.
            String[] imgUrl = item.getCommentImages().split(",");
            List<String> imgList = new ArrayList<>();
            for (int i = 0; i < imgUrl.length; i++) {
                imgList.add(imgUrl[i]);
            }
            EvaluationImageAdapter evaluationImageAdapter = new EvaluationImageAdapter(R.layout.item_evaluation_img, imgList);
            rlv_evaluation_img.setAdapter(evaluationImageAdapter);
            evaluationImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    Intent intent = new Intent(mContext, PhotoActivity.class);
                    // imgList is captured for this row, so position i maps to this review's i-th
                    // picture.
                    intent.putExtra("imgUrl", imgList.get(i));
                    mContext.startActivity(intent);
                }
            });
        } else {
            // Clearing the adapter keeps a reused row from showing an earlier review's pictures.
            rlv_evaluation_img.setAdapter(null);
        }
    }
}
