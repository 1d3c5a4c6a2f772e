/*
 * Binds one category cell: the getLbmc() name, broken after its fourth character, and the
 * getLbtb() icon, with taps on ll_class_click sent to the adapter's child click listener.
 */
package com.norvilor.amallb2b_android.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.KscgLmListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeGridRecyclerViewAdapter extends BaseQuickAdapter<KscgLmListBean.DataBean, BaseViewHolder> {
    public HomeGridRecyclerViewAdapter(int layoutResId, @Nullable List<KscgLmListBean.DataBean> data) {
        super(layoutResId, data);

    }
    @Override
    protected void convert(BaseViewHolder helper, KscgLmListBean.DataBean item) {
        // Marks the holder as not recyclable, so RecyclerView will not reuse it for another row.
        helper.setIsRecyclable(false);
        if (item.getLbmc().length()>4){
            // A six-character name becomes its first four characters, a line break and the last
            // two; names of four characters or fewer are set as they are.
            helper.setText(R.id.text, item.getLbmc().substring(0,4)+"\n"+ item.getLbmc().substring(4,item.getLbmc().length()));
        }else {
            helper.setText(R.id.text, item.getLbmc());
        }
        ImageView roundedImageView = helper.getView(R.id.image);
        Glide.with(mContext).load(item.getLbtb()).into(roundedImageView);
        helper.addOnClickListener(R.id.ll_class_click);
    }
}
