/*
 * Shows the coupon center as tabs, one per coupon category fetched from the server, with each page
 * a CouponRedemptionCenterFragment given that category's id. initView reads the isFrom extra, sets
 * the title and starts the request. On a successful response the callback builds the titles and
 * the fragments in step and hands both to the pager. Callers that pass isFrom equal to home also
 * get a title-bar link to MyCouponsActivity.
 */
package com.norvilor.amallb2b_android.ui.activity.coupons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.CouponsCategoryList;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.fragment.coupons.CouponRedemptionCenterFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 领券中心
 */
public class CouponRedemptionCenterActivity extends BaseActivity {


    TabLayout tabLayout;
    ViewPager viewPager;
    List<CouponsCategoryList.DataBean.RowsBean> titleList = new ArrayList<>();
    String[] titleArray;
    private List<Fragment> mFragments = new ArrayList<>();
    private String isFrom;

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        isFrom = getIntent().getStringExtra("isFrom");
        setTitle("领券中心");
        // Checked for null first, since a caller that omits the extra would make equals throw.
        if (isFrom != null) {
            if (isFrom.equals("home")) {
                setTitleSub("我的", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(CouponRedemptionCenterActivity.this, MyCouponsActivity.class));
                    }
                });
            }
        }

        getShyhqLbList();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_coupon_redemption_center
                ;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    private void getShyhqLbList() {
        getNetData(mBBMApiStores.getShyhqLbList("1", "999"), new ApiCallback<CouponsCategoryList>(this, false, false) {
            @Override
            public void onSuccess(CouponsCategoryList model) {
                if (model.isFlag()) {
                    // Both lists are cleared so that a repeated response replaces the existing
                    // pages rather than appending to them.
                    mFragments.clear();
                    titleList.clear();
                    // Prepends an entry with an empty id and the name 全部, so a server list of
                    // three categories gives four tabs: 全部 first, then the three names, and index
                    // i in titleList, titleArray and mFragments always refers to the same
                    // category.
                    CouponsCategoryList.DataBean.RowsBean rowsBean = new CouponsCategoryList.DataBean.RowsBean();
                    rowsBean.setLbid("");
                    rowsBean.setLbmc("全部");
                    titleList.add(rowsBean);
                    titleList.addAll(model.getData().getRows());

                    titleArray = new String[titleList.size()];
                    for (int i = 0; i < titleList.size(); i++) {
                        titleArray[i] = titleList.get(i).getLbmc();
                        mFragments.add(new CouponRedemptionCenterFragment(titleList.get(i).getLbid()));
                    }

                    viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titleArray));
                    viewPager.setCurrentItem(0);

                    // Keeps up to five pages on each side of the current one alive, so nearby
                    // category pages are not rebuilt on every swipe.
                    viewPager.setOffscreenPageLimit(5);
                    // Linked after the adapter is set, so the tabs are filled from the adapter's
                    // titles at once.
                    tabLayout.setupWithViewPager(viewPager);
                } else {
                    // A response whose flag is false leaves the pager unchanged and only shows the
                    // server message.
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

}
