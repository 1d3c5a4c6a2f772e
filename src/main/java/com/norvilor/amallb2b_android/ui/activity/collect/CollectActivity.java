/*
 * Shows a two-tab collection screen: after the view is bound, initView sets the heading, builds a
 * goods fragment and a shops fragment into a pager adapter, and links the tab strip to the pager
 * so each tab switches pages. Clicks reach onViewClicked through the generated binder, and only
 * the back button has an action.
 */
package com.norvilor.amallb2b_android.ui.activity.collect;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.ui.fragment.collect.CollectGoodsFragment;
import com.norvilor.amallb2b_android.ui.fragment.collect.CollectShopsFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity {

    /**
     * Left package-private so the generated binder can assign them directly.
     */
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    TabLayout mTabLayout;
    ViewPager mViewPager;

    private List<Fragment> mFragments;
    /**
     * Tab labels in page order: index 0 labels the goods fragment, index 1 the shops fragment, so
     * both lists must stay aligned.
     */
    private String titles[] = new String[]{"宝贝收藏", "店铺收藏"};


    @Override
    protected int bindLayout() {
        return R.layout.activity_collect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle bundle, View view) {
        mTitle.setText("我的收藏");
        initFragment();
        // Runs after the adapter is set in initFragment, so the tabs are created from the
        // adapter's pages and titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void initFragment(){
        mFragments = new ArrayList<>();
        mFragments.clear();
        CollectGoodsFragment collectGoodsFragment = new CollectGoodsFragment();
        CollectShopsFragment collectShopsFragment = new CollectShopsFragment();
        mFragments.add(collectGoodsFragment);
        mFragments.add(collectShopsFragment);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),mFragments,titles);
        mViewPager.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void doBusiness(Context context) {

    }

    @Override
    protected void getDataNet() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
