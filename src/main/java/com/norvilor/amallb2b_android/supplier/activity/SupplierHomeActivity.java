/*
 * Supplier home screen: a two-page pager with the order fragment first and the personal fragment
 * second, switched by two radio buttons, plus a title bar and a message badge. ButterKnife
 * attaches the views in onCreate, and initView fills the pager. onViewClicked is reached through
 * the bound click listeners. For the radio buttons it moves the pager and updates the title
 * through setPageAndTitle, and for the badge it opens SupplierMessageActivity.
 */
package com.norvilor.amallb2b_android.supplier.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.PublicPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.supplier.activity.message.SupplierMessageActivity;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SupplierHomeActivity extends BaseActivity {

    NoScrollViewPager supplierHomeviewpage;
    RadioButton mSupplierRadioOrder;
    RadioButton mSupplierRadioMy;
    RadioGroup mRadioGroup;
    TextView mTitle;
    BGABadgeTextView mMessageBGABadge;
    /**
     * Page titles passed to the adapter, in the same order as bbmList: index 0 is the order
     * fragment and index 1 the personal fragment.
     */
    private String[] orderTitles = new String[]{"订单中心", "我的"};
    private int[] orderHint = new int[]{0, 1, 2, 3, 4};
    private List<BaseFragment> bbmList = new ArrayList<>();
    private int mCurrent = 0;

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View mContentView) {
        SupplierHomeOrderFragment orderListFragment1 = new SupplierHomeOrderFragment();
        SupplierHomeMyFragment orderListFragment5 = new SupplierHomeMyFragment();
        bbmList.add(orderListFragment1);
        bbmList.add(orderListFragment5);
        //数据适配器
        PublicPagerAdapter adapter = new PublicPagerAdapter(getSupportFragmentManager(), bbmList, orderTitles);
        supplierHomeviewpage.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither fragment is destroyed while the other is
        // shown.
        supplierHomeviewpage.setOffscreenPageLimit(2);
        setPageAndTitle(0);
        supplierHomeviewpage.setNoScroll(true);

    }

    /**
     * Only pages 0 and 1 change the title; any other value leaves the current text as it is.
     */
    private void setPageAndTitle(int page) {
        if (page == 0) {
            mTitle.setText("订单中心");
        } else if (page == 1) {
            mTitle.setText("我的");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the layout is already in the window when views are
        // looked up by id and the click listeners are attached.
        ButterKnife.bind(this);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_home;
    }

    /**
     * 这里呢主要是控件的点击事件
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.supplier_radio_order:
                //订单中心
                supplierHomeviewpage.setCurrentItem(0, false);
                setPageAndTitle(0);
                break;
            case R.id.supplier_radio_my:
                //我的
                supplierHomeviewpage.setCurrentItem(1, false);
                setPageAndTitle(1);
                break;
            case R.id.message_bGABadge://消息
                startActivity(new Intent(mActivity, SupplierMessageActivity.class));
                break;
            default:
                break;
        }
    }


}
