/*
 * Feeds the circle home feed with posts from every circle, in three layouts picked by item type: 1
 * has no image, 2 has one image and 3 has three images. Each row shows the avatar, nickname,
 * relative time, title, comment count and the name of the circle the post came from. convert fills
 * those shared fields, then loads covers by fixed index for the type. Tapping the circle name
 * opens NuanQuanDetailActivity for that circle, so the feed links to each post's home circle.
 */
package com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanItemPublicBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class NuanQuanHomeAdapter extends BaseMultiItemQuickAdapter<NuanQuanItemPublicBean, BaseViewHolder> {

    public NuanQuanHomeAdapter(List data) {
        // The raw list goes to BaseMultiItemQuickAdapter, which asks each bean for getItemType to
        // choose among the three layouts registered below.
        super(data);
        addItemType(1, R.layout.item_nuanquanhome_image0);
        addItemType(2, R.layout.item_nuanquanhome_image1);
        addItemType(3, R.layout.item_nuanquanhome_image3);
    }

    @Override
    protected void convert(BaseViewHolder helper, NuanQuanItemPublicBean item) {
        // The avatar goes into the CircleImageView through the project's GlideUtils helper, the
        // same call used for the cover images.
        GlideUtils.loadingGoodsImages(mContext, item.getAvatar(), (CircleImageView) helper.getView(R.id.circleImageView));
        helper.setText(R.id.name, item.getNickname())
                .setText(R.id.time, TimeUtil.getTimeAgo(item.getCreated_at()))
                .setText(R.id.content, item.getPost_title())
                .setText(R.id.circle_name, item.getCircle_name())
                .setText(R.id.comment, "" + item.getComment());
        List<String> post_cover = item.getPost_cover();
        // post_cover must hold at least one entry for type 2 and at least three for type 3, since
        // indexes are read directly; any extra covers are ignored.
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

        // The listener is reset on each bind, so a recycled row always opens the circle of the
        // post it currently shows.
        TextView circle_name = helper.getView(R.id.circle_name);
        circle_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NuanQuanDetailActivity.class);
                // circle_id is the post's circle, not the post id, and it is sent as a String.
                intent.putExtra(NuanQuanDetailActivity.circle_id, "" + item.getCircle_id());
                mContext.startActivity(intent);
            }
        });
    }
}
