/*
 * Supplies the home page's category grid. Each cell shows a category image loaded through Glide
 * and the category name, and a click opens a screen chosen by the category's type. The list passed
 * to the constructor is used as is, so getCount and getItem both read that same list. Type 1 is
 * routed through a stored login token, and type 0 opens a search filtered by the category id.
 */
package com.norvilor.amallb2b_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.homebean.TopCatesBean;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.ui.activity.material.MaterialActivity;
import com.norvilor.amallb2b_android.ui.activity.search.SearchContentActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class HomeGridViewAdapter extends BaseAdapter {

    private ArrayList<TopCatesBean> mData = new ArrayList<>();
    private Context mContext;

    public HomeGridViewAdapter(Context context, ArrayList<TopCatesBean> topCatesDatas) {
        mContext = context;
        mData = topCatesDatas;
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public TopCatesBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(mContext, R.layout.home_gridview_item, null);
        ImageView itemimage = (ImageView) view.findViewById(R.id.gridviewitem_image);
        TextView itemtext = (TextView) view.findViewById(R.id.gridviewitem_text);

        // The click listener captures item, so each cell opens the category it was bound to.
        TopCatesBean item = this.getItem(position);
        Glide.with(mContext).load(item.getPic()).into(itemimage);
        itemtext.setText(item.getClassname());


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int cate_type = item.getCate_type();
                // Type 1 needs a signed-in user: the value stored under "token" decides between
                // the login screen and the material screen.
                if (cate_type == 1) {
                    String token = SPUtils.getInstance().getString("token");
                    if (token.isEmpty()) {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        mContext.startActivity(new Intent(mContext, MaterialActivity.class));
                    }
                } else if (cate_type == 0) {
                    Intent intent = new Intent(mContext, SearchContentActivity.class);
                    // The id is sent as a string extra, so id 12 becomes "12". Any cate_type other
                    // than 0 or 1 makes the click do nothing.
                    intent.putExtra("cate_id", "" + item.getId());
                    mContext.startActivity(intent);
                }
            }
        });


        return view;
    }


}
