/*
 * Binds each message entry to a list row. The update time, sender avatar, name and message text
 * are filled on every bind. A right-hand frame then shows a picture, the title text or nothing,
 * depending on which of image and title are present. Tapping the row opens the entry's extra URL
 * through UrlRoutingUtil.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.MessageMessagesBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.UrlRoutingUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShangQuanMessageAdapter extends BaseQuickAdapter<MessageMessagesBean.DataBeanX, BaseViewHolder> {

    public ShangQuanMessageAdapter(List<MessageMessagesBean.DataBeanX> data) {
        super(R.layout.item_shangquanmessage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageMessagesBean.DataBeanX item) {

        TextView center_text = helper.getView(R.id.center_text);
        TextView right_text = helper.getView(R.id.right_text);
        ImageView rignt_image = helper.getView(R.id.rignt_image);
        FrameLayout right_fl = helper.getView(R.id.right_fl);

        helper.setText(R.id.time, item.getUpdated_at());

        MessageMessagesBean.DataBeanX.DataBean data = item.getData();
        ImageView avatar = helper.getView(R.id.avatar);
        GlideUtils.loadingGoodsImages(mContext, data.getAvatar(), avatar);
        helper.setText(R.id.title, data.getName());
        center_text.setVisibility(View.VISIBLE);
        center_text.setText(data.getMessage());
        // There are three cases. A non-empty image with a non-empty title shows the picture and
        // hides the text. A non-empty image with an empty title hides the whole right frame. A
        // null or empty image shows the title as text instead of a picture.
        if (data.getImage() != null && !data.getImage().isEmpty()) {
            if (!data.getTitle().isEmpty()) {
                right_text.setVisibility(View.GONE);
                GlideUtils.loadingGoodsImages(mContext, data.getImage(), rignt_image);
                rignt_image.setVisibility(View.VISIBLE);
                right_fl.setVisibility(View.VISIBLE);
            }else {
                //右侧什么都没有
                right_fl.setVisibility(View.GONE);
            }
        }else {
            //显示
            helper.setText(R.id.right_text,data.getTitle());
            right_text.setVisibility(View.VISIBLE);
            rignt_image.setVisibility(View.GONE);
            right_fl.setVisibility(View.VISIBLE);
        }

        // This runs after the branch, so the right text view holds the title in every case, even
        // where it is hidden.
        helper.setText(R.id.right_text,data.getTitle());

        MessageMessagesBean.DataBeanX.DataBean.ExtraBean extra = data.getExtra();
        LinearLayout linearLayout = helper.getView(R.id.linearLayout);
        // Each bind replaces the row's previous listener, so a recycled row routes to the URL of
        // the item it now shows. An empty URL does nothing.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = extra.getUrl();
                if (!url.isEmpty()){
                    new UrlRoutingUtil(mContext,url);
                }
            }
        });
    }
}
