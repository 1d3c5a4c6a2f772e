/*
 * Shows vouchers through a VouchersAdapter on a vertical RecyclerView using the item_coupons row
 * layout. initView hands the adapter a newly created list, and the other lifecycle methods are
 * empty.
 */
package com.norvilor.amallb2b_android.ui.fragment.coupons;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.VouchersAdapter;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.MyCouponsListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class VouchersFragment extends BaseFramgent {
    RecyclerView rlvCoupons;
    SmartRefreshLayout smartRefreshLayout;

    @Override
    public void initView(Bundle savedInstanceState,View view) {
        // couponsList starts empty and is referenced only by the adapter. Nothing in this class
        // adds to it, so the RecyclerView shows no rows.
        ArrayList<MyCouponsListBean.DataBean> couponsList = new ArrayList<>();
        rlvCoupons.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvCoupons.setAdapter(new VouchersAdapter(R.layout.item_coupons, couponsList));
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_vouchers;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void getReloadData() {

    }
}
