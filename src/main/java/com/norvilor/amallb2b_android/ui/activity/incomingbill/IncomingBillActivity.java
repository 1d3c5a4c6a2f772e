/*
 * Hosts two cart fragments in a pager with tabs and a shared edit button in the header. The
 * fragment list order has to match both the tab titles and the page indexes that onViewClicked
 * checks. The edit state lives here, and each toggle pushes it to the page that is showing at that
 * moment.
 */
package com.norvilor.amallb2b_android.ui.activity.incomingbill;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class IncomingBillActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    TabLayout mTabLayout;
    NoScrollViewPager mViewPager;
    /**
     * Index 0 is the goods cart and index 1 the material-pack cart; onViewClicked depends on this
     * order.
     */
    List<Fragment> mFragments = new ArrayList<>();
    private FragmentShopingCartProBill mFragmentShopingCartProBill;
    private FragmentShopingCartMatBill mFragmentShopingCartMatBill;
    private boolean isEdit = false;

    @Override
    protected int bindLayout() {
        return R.layout.activity_incoming_bill;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mTitle.setText("进货单");
        mOption.setText("编辑");
        mFragments.clear();
        // Both fragments get this activity so they do not need getActivity() to reach it.
        mFragmentShopingCartProBill = new FragmentShopingCartProBill(this);
        mFragmentShopingCartMatBill = new FragmentShopingCartMatBill(this);
        mFragments.add(mFragmentShopingCartProBill);
        mFragments.add(mFragmentShopingCartMatBill);
        String[] titles = new String[]{"普通商品", "系统材料包"};
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // Swiping is turned off, so only the tabs change pages.
        mViewPager.setNoScroll(true);
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild a fragment and
        // lose its list.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Back closes the screen. Option flips isEdit and its label between "编辑" and "完成", then passes
     * the new state only to the fragment at the current page.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.option:
                if (isEdit) {
                    mOption.setText("编辑");
                    isEdit = false;
                } else if (!isEdit) {
                    mOption.setText("完成");
                    isEdit = true;
                }
                int currentItem = mViewPager.getCurrentItem();
                if (currentItem == 0) {
                    mFragmentShopingCartProBill.setEditVisible(isEdit);
                } else if (currentItem == 1) {
                    mFragmentShopingCartMatBill.setEditVisible(isEdit);
                }
                break;
        }
    }
}
