/*
 * Shows message rows whose avatar and right-hand image depend on type, with title, description and
 * creation time as text. Tapping a row opens ShangQuanMessageDetailActivity with the whole item as
 * an extra.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.activity.ShangQuanMessageDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.bean.MessageBBmBean;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageBBMAdapter extends BaseQuickAdapter<MessageBBmBean.DataBean, BaseViewHolder> {
    public MessageBBMAdapter(List<MessageBBmBean.DataBean> data) {
        super(R.layout.item_messagebbm, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBBmBean.DataBean item) {
        CircleImageView circleImageView = helper.getView(R.id.avatar);
        ImageView image = helper.getView(R.id.rignt_image);
        // Type 1 shows the shop-notice icon and hides the right image; type 2 shows the sales icon
        // and loads the item image into it. Any other type changes neither view, so a recycled row
        // keeps what its last item set.
        int type = item.getType();
        if (type == 1) {//店铺通知
            circleImageView.setImageResource(R.mipmap.message_shop_notice);
            image.setVisibility(View.GONE);
        } else if (type == 2) {//购买交易
            circleImageView.setImageResource(R.mipmap.message_sales);
            image.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImage()).into(image);
        }

        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.center_text, item.getDesc());
        helper.setText(R.id.time, item.getCreate_time());
        helper.getView(R.id.linearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShangQuanMessageDetailActivity.class);
                // Passing the bean as an extra requires MessageBBmBean.DataBean to be Serializable
                // or Parcelable.
                intent.putExtra(ShangQuanMessageDetailActivity.item, item);
                mContext.startActivity(intent);
            }
        });
    }
}
