/*
 * Feeds a BaseAdapter-backed list with one row per group member, showing the member's head picture
 * through GlideUtils and the username. The constructor stores the given list without copying it,
 * so the list's size at each getCount call decides the row count.
 */
package com.norvilor.amallb2b_android.ui.activity.group.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.group.GroupDetailInfoBean;
import com.norvilor.amallb2b_android.utils.GlideUtils;

import java.util.List;

public class GroupMembersRecycleAdapter extends BaseAdapter {
    List<GroupDetailInfoBean.DataBean.MembersBean> members;
    private Context mContext;

    public GroupMembersRecycleAdapter(Context mContext, List<GroupDetailInfoBean.DataBean.MembersBean>members) {
        this.mContext = mContext;
        this.members=members;

    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem yields the position as an Integer, not the MembersBean; the member data is
        // reached through members.get(position).
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new group_members_item row with no parent and leaves convertView
        // unused. Every row is therefore built from scratch and filled from the member at that
        // position.
        View view = View.inflate(mContext, R.layout.group_members_item, null);
        ImageView group_image = view.findViewById(R.id.group_image);
        TextView group_name = view.findViewById(R.id.group_name);
        GroupDetailInfoBean.DataBean.MembersBean membersBean = members.get(position);
        GlideUtils.loadingGoodsImages(mContext, membersBean.getHead_pic(), group_image);
        group_name.setText(  membersBean.getUsername());
        return view;
    }

}
