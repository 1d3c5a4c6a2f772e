/*
 * Hosts the shopping cart as two child pages in a pager linked to tabs, one page for
 * FragmentShopingCartGeneral and one for FragmentShopingCartSystem, and toggles an edit mode
 * shared by both. doBusiness builds the pages and the adapter. onViewClicked flips isEdit,
 * relabels tvEditor and pushes the flag to both pages. The view fields come from the binder, and
 * the two child fragment fields are set only in doBusiness, so a tap on tvEditor must come after
 * that call.
 */
package com.norvilor.amallb2b_android.ui.fragment.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.ui.activity.main.activity.MainActivity;
import com.norvilor.amallb2b_android.ui.fragment.FragmentShopingCartGeneral;
import com.norvilor.amallb2b_android.ui.fragment.FragmentShopingCartSystem;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class HomeFragmentShoppingCart extends BaseFramgent {

    TextView tvEditor;
    TabLayout tabLayout;
    RelativeLayout layoutLine;
    NoScrollViewPager viewPager;

    /**
     * Only onViewClicked changes this; on each toggle, both child pages receive its new value.
     */
    private boolean isEdit = false;
    private FragmentShopingCartGeneral mFragmentShopingCartGeneral;
    private FragmentShopingCartSystem mFragmentShopingCartSystem;
    /**
     * Cleared at the start of doBusiness so a repeated call does not append duplicate pages.
     */
    List<Fragment> mFragments = new ArrayList<>();


    /**
     * Stores layoutId in the fragment's arguments under the key fragmentshoppingcart.
     */
    public static HomeFragmentShoppingCart newInstance(int layoutId) {
        HomeFragmentShoppingCart fragment_agent_account = new HomeFragmentShoppingCart();
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentshoppingcart", layoutId);
        fragment_agent_account.setArguments(bundle);
        return fragment_agent_account;
    }


    @Override
    public void getReloadData() {

    }

    private MainActivity mActivity;

    @Override
    public void initData(Bundle bundle) {


    }

    @Override
    public void doBusiness(Context mContext) {

        mFragments.clear();
        mFragmentShopingCartGeneral = FragmentShopingCartGeneral.newInstance(R.layout.fragmentshopingcartpro, mActivity);
        mFragmentShopingCartSystem = FragmentShopingCartSystem.newInstance(R.layout.fragmentshopingcartmat, mActivity);

        mFragments.add(mFragmentShopingCartGeneral);
        mFragments.add(mFragmentShopingCartSystem);


        // Titles pair with mFragments by position: index 0 labels the general page and index 1 the
        // system page.
        String[] titles = {"普通商品", "系统材料包"};


        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        MyFragmentPagerAdapter myFragmentAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments, titles);
        viewPager.setAdapter(myFragmentAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setNoScroll(false);//是否禁止滑动
        // With only two pages, a limit of 2 keeps both pages retained when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        // Called after setAdapter so the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int bindLayout() {
        return R.layout.pager_shoppingcart;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Example: starting with isEdit false, one tap sets the label to 完成 and isEdit to
            // true, and both pages get setEditVisible(true); a second tap reverses both.
            case R.id.tv_editor:
                //编辑
                if (isEdit) {
                    tvEditor.setText("编辑");
                    isEdit = false;
                } else if (!isEdit) {
                    tvEditor.setText("完成");
                    isEdit = true;
                }

                viewPager.getCurrentItem();
                // Both pages get the same flag whichever tab is showing, so they stay in the same
                // mode.
                mFragmentShopingCartGeneral.setEditVisible(isEdit);
                mFragmentShopingCartSystem.setEditVisible(isEdit);
                break;
        }


    }
}
