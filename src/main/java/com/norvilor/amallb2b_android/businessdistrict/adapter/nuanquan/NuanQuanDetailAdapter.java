/*
 * Shows a circle's posts in three layouts chosen by the bean's item type: 1 has no image, 2 has
 * one image and 3 has three images. Every type shares the avatar, nickname, relative time, title
 * and comment count. convert fills those shared fields first, then loads cover images by fixed
 * index according to the type.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanItemPublicBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class NuanQuanDetailAdapter extends BaseMultiItemQuickAdapter<NuanQuanItemPublicBean, BaseViewHolder> {

    public NuanQuanDetailAdapter(List data) {
        // The raw List is passed unchanged to BaseMultiItemQuickAdapter, which calls getItemType
        // on each element to choose its layout.
        super(data);
        // Each type number must match what NuanQuanItemPublicBean.getItemType returns, or no
        // layout is registered for that item.
        addItemType(1, R.layout.item_nuanquandetail_image0);
        addItemType(2, R.layout.item_nuanquandetail_image1);
        addItemType(3, R.layout.item_nuanquandetail_image3);
    }

    @Override
    protected void convert(BaseViewHolder helper, NuanQuanItemPublicBean item) {
        GlideUtils.loadingGoodsImages(mContext, item.getAvatar(), (CircleImageView) helper.getView(R.id.circleImageView));
        // getTimeAgo turns created_at into relative text, and the comment count is concatenated
        // onto "" so setText receives a String.
        helper.setText(R.id.name, item.getNickname())
                .setText(R.id.time, TimeUtil.getTimeAgo(item.getCreated_at()))
                .setText(R.id.content, item.getPost_title())
                .setText(R.id.comment, "" + item.getComment());
        List<String> post_cover = item.getPost_cover();
        // The type decides how many cover indexes are read. Type 2 reads index 0 and type 3 reads
        // indexes 0 to 2, so post_cover must hold at least that many entries or List.get throws.
        // Type 3 with five covers still shows only the first three.
        switch (item.getItemType()) {
            case 1:

                break;
            case 2:
                GlideUtils.loadingGoodsImages(mContext, post_cover.get(0), (RImageView) helper.getView(R.id.image_one));
                break;
            case 3:
                GlideUtils.loadingGoodsImages(mContext, post_cover.get(0), (RImageView) helper.getView(R.id.image_one));
                GlideUtils.loadingGoodsImages(mContext, post_cover.get(1), (RImageView) helper.getView(R.id.image_two));
                GlideUtils.loadingGoodsImages(mContext, post_cover.get(2), (RImageView) helper.getView(R.id.image_three));
                break;
        }
    }
}
