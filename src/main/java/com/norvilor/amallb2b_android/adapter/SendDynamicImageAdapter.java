/*
 * Backs a grid of picked media. The list is read on every call, so changing it and notifying
 * redraws the grid. Positions below its size show pictures, and the position equal to its size is
 * the add cell.
 */
package com.norvilor.amallb2b_android.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.GlideUtils;

import java.util.List;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

/**
 * 发布图片九宫格：先是已选图片，图片不足 9 张时最后一格为添加格（位置等于图片数）
 */
public class SendDynamicImageAdapter extends BaseAdapter {

    private static final int MAX = 9;
    private final Activity mActivity;
    private final List<MediaBean> mList;

    public SendDynamicImageAdapter(Activity activity, List<MediaBean> list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public int getCount() {
        // With 3 pictures the count is 4, with the add cell at position 3. At 9 or more pictures
        // no add cell is added, so 9 pictures give exactly 9 cells.
        return mList.size() < MAX ? mList.size() + 1 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no backing media, so null is returned for it.
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are reused, so both branches below must set the add overlay and the image every
        // time.
        if (convertView == null) {
            convertView = View.inflate(mActivity, R.layout.item_send_dynamic_image, null);
        }
        ImageView image = convertView.findViewById(R.id.image);
        View add = convertView.findViewById(R.id.add);
        if (position < mList.size()) {
            add.setVisibility(View.GONE);
            // Picture cells load the media's big thumbnail path.
            GlideUtils.loadingImages(mActivity, mList.get(position).getThumbnailBigPath(), image);
        } else {
            add.setVisibility(View.VISIBLE);
            // Clearing the drawable stops a reused view from showing an earlier picture behind the
            // add cell.
            image.setImageDrawable(null);
        }
        return convertView;
    }
}
