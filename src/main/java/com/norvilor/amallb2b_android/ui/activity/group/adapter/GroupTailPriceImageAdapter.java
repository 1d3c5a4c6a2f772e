/*
 * Supplies image rows to an AdapterView from a list of strings, one row per string. Each string is
 * passed to GlideUtils.loadingGoodsImages to load into the row's image view. getItem returns the
 * string at the position, and the item id is the position.
 */
package com.norvilor.amallb2b_android.ui.activity.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.utils.GlideUtils;

import java.util.List;

public class GroupTailPriceImageAdapter extends BaseAdapter {
    private Context mContext;
    private List<String>Datas;

    public GroupTailPriceImageAdapter(Context context, List<String>Datas) {
        mContext = context;
        this.Datas = Datas;

    }

    @Override
    public int getCount() {
        return Datas.size();
    }

    @Override
    public String getItem(int position) {
        return Datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            // Inflating with the parent and attachToRoot false gives the row the parent's layout
            // params without adding it; any convertView passed in is replaced by a fresh row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.senddynamic_loading_images, parent, false);

            ImageView mImagesItem = convertView.findViewById(R.id.images);
        GlideUtils.loadingGoodsImages(mContext, Datas.get(position),mImagesItem);

        return convertView;
    }
}
