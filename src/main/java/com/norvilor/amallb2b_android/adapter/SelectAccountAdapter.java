/*
 * Lists saved login accounts by account name. Each row's delete icon is registered as a child
 * click target, so its clicks reach the host's child-click listener.
 */
package com.norvilor.amallb2b_android.adapter;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.database.LoginUserModle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 选择账号适配器
 */

public class SelectAccountAdapter extends BaseQuickAdapter<LoginUserModle, BaseViewHolder> {

    private List<LoginUserModle> loginUserModles=new ArrayList<>();


    public SelectAccountAdapter(int layoutResId, List<LoginUserModle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserModle item) {
        helper.setText(R.id.tv_account_name,item.getAccount());
        helper.addOnClickListener(R.id.iv_delete);
    }

    /**
     * Stores the given list and redraws every row.
     */
    public void setData(List<LoginUserModle> data) {
        this.loginUserModles = data;
        notifyDataSetChanged();
    }
}
