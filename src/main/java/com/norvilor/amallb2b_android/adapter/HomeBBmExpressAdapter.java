/*
 * Feeds the home notice ticker. BulletinAdapter keeps the context and the list, and the ticker
 * asks getView for each position, which fills one row from that notice.
 */
package com.norvilor.amallb2b_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.HomeMessageListBean;

import java.util.List;

import me.bakumon.library.adapter.BulletinAdapter;

/**
 * Rows of the home notice ticker (BulletinView): the notice type name and its title.
 */
public class HomeBBmExpressAdapter extends BulletinAdapter<HomeMessageListBean.DataBean> {

    @SuppressWarnings("unchecked")
    public HomeBBmExpressAdapter(Context context, List<? extends HomeMessageListBean.DataBean> data) {
        // The wildcard list is cast to the element type that the superclass constructor takes,
        // which is why the unchecked warning is suppressed.
        super(context, (List<HomeMessageListBean.DataBean>) data);
    }

    @Override
    public View getView(int position) {
        // A new row is inflated on every call, with no parent and no reuse, so each call returns
        // an independent view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_bbm_express, null);
        HomeMessageListBean.DataBean item = mData.get(position);
        ((TextView) view.findViewById(R.id.tv_type)).setText(item.getLxmc());
        ((TextView) view.findViewById(R.id.tv_content)).setText(item.getBt());
        return view;
    }
}
