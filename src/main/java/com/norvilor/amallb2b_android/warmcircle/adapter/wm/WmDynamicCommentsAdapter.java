/*
 * Reuses TopLineDetailsAdapter's rows and listener unchanged and replaces only openReplies,
 * passing the dynamic id up as the parent id.
 */
package com.norvilor.amallb2b_android.warmcircle.adapter.wm;

import android.content.Context;
import android.content.Intent;

import com.norvilor.amallb2b_android.warmcircle.adapter.atopline.TopLineDetailsAdapter;
import com.norvilor.amallb2b_android.warmcircle.bean.topline.CommentsBean;
import com.norvilor.amallb2b_android.warmcircle.bean.wm.DetailsCommentsBean;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.wm.WmDynamicCommentsActivity;

import java.util.List;

/** The comments under a dynamic: rows as a headline's; "查看回复" opens that comment's replies. */
public class WmDynamicCommentsAdapter extends TopLineDetailsAdapter {

    public WmDynamicCommentsAdapter(Context context, List<DetailsCommentsBean.DataBean> data, String dynamicId) {
        super(context, data, dynamicId);
    }

    @Override
    protected void openReplies(CommentsBean.DataBean item) {
        // Unlike the headline version, the replies screen gets the comment id as "cId" and the
        // dynamic id held in parentId as "dynamicId", not the whole item.
        context.startActivity(new Intent(context, WmDynamicCommentsActivity.class)
                .putExtra("cId", item.getId()).putExtra("dynamicId", parentId));
    }
}
