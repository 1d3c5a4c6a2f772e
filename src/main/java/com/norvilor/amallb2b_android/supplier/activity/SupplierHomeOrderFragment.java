/*
 * Order center page: a sliding tab strip over a pager of five SupplierOrderFragment instances, one
 * per order title. initView builds the fragments, gives each one the hint at the same index and
 * hands them to PublicPagerAdapter. It then links tabs and pager in both directions: setViewPager
 * makes the tabs follow the pager, and the tab listener moves the pager.
 */
package com.norvilor.amallb2b_android.supplier.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.PublicPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.supplier.activity.order.SupplierOrderFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class SupplierHomeOrderFragment extends BaseFragment {


    SlidingTabLayout tabSliding;
    ViewPager bbmViewpage;
    private String[] orderTitles = new String[]{"全部", "待付款", "待发货", "待收货", "交易完成"};
    /**
     * Indexed in step with orderTitles, and the loop runs over orderTitles, so both arrays must
     * keep the same length.
     */
    private String[] orderHint = new String[]{"", "1", "2", "4", "5"};
    private List<BaseFragment> bbmList = new ArrayList<>();
    private int mCurrent = 0;

    @Override
    public int bindLayout() {
        return R.layout.fragment_supplier_home_order;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        //订单列表
        for (int i = 0; i < orderTitles.length; i++) {
            SupplierOrderFragment orderListFragment = new SupplierOrderFragment();
            orderListFragment.setdata(orderHint[i]);
            bbmList.add(orderListFragment);
        }
        //数据适配器
        PublicPagerAdapter adapter = new PublicPagerAdapter(getChildFragmentManager(), bbmList, orderTitles);
        bbmViewpage.setAdapter(adapter);
        // A limit of 5 keeps all five order lists alive when switching tabs.
        bbmViewpage.setOffscreenPageLimit(5);
        tabSliding.setViewPager(bbmViewpage);
        tabSliding.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps straight to the tab's page without the scroll animation.
                bbmViewpage.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {
    }
}
