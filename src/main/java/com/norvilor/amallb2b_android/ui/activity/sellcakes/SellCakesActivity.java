/*
 * Hosts the hot-selling screen. getDataNet calls the same trendy endpoint with only the city, and
 * each category in the reply becomes a tab backed by its own FragmentSellCakes, which then loads
 * that category's goods. The pager keeps every tab's fragment alive and drives the TabLayout.
 * Tapping the back image closes the activity.
 */
package com.norvilor.amallb2b_android.ui.activity.sellcakes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.sellcakes.TrendyBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//爆品热销
public class SellCakesActivity extends BaseActivity {
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    TabLayout mTabLayout;
    NoScrollViewPager mViewPager;

    /**
     * One FragmentSellCakes per category, in the same order as the tab titles built beside them.
     */
    List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Records a sellcakes analytics event each time the screen comes back to the front.
        MobclickAgent.onEvent(mContext, "sellcakes");
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_sell_cakes;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mTitle.setText("爆款热销");
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        // Only the city goes into the encrypted key here: no category, brand or page.
        String city_id = SPUtils.getInstance().getString("city_id");
        HashMap<String, String> data = new HashMap<>();
        data.put("domain_id", city_id);
        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(data));
        LogUtils.e("encrypt:" + encrypt);
        HashMap<String, String> param = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        if (!token.isEmpty()) {
            param.put("token", token);
        }
        param.put("key", encrypt);
        getNetData(mBBMApiStores.getTrendy(param), new ApiCallback<TrendyBean>(mActivity) {
            @Override
            public void onSuccess(TrendyBean res) {
                int code = res.getStatus_code();
                // Statuses 200 to 399 count as success; others show the server message and no tabs
                // are built.
                if (code >= 200 && code < 400) {
                    TrendyBean.DataBeanX munupage = res.getData();
                    if (munupage != null) {
                        List<TrendyBean.DataBeanX.CatesBean> tab = munupage.getCates();
                        List<String> titles = new ArrayList<>();
                        // Each category gets its title and its fragment at the same index. setdata
                        // stores the category id in the fragment's arguments before the fragment
                        // is added.
                        for (int i = 0; i < tab.size(); i++) {
                            titles.add(tab.get(i).getClassname());
                            FragmentSellCakes fragmentSellCakes = FragmentSellCakes.newInstance(R.layout.sellcakes_page);
                            fragmentSellCakes.setdata(tab.get(i));
                            mFragments.add(fragmentSellCakes);
                        }
                        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titles.toArray(new String[0]));
                        mViewPager.setAdapter(myFragmentPagerAdapter);
                        mViewPager.setCurrentItem(0);
                        mViewPager.setNoScroll(true);
                        // The limit equals the tab count, so with 5 categories all 5 fragments are
                        // created up front and kept. Each sends its own first request, and
                        // switching tabs does not rebuild a page.
                        mViewPager.setOffscreenPageLimit(tab.size());
                        // Builds one tab per pager page from the adapter's page titles and keeps
                        // the selected tab and page in step.
                        mTabLayout.setupWithViewPager(mViewPager);
                    }
                } else {
                    showtoast(res.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                LogUtils.e("ApiException:" + ex.getDisplayMessage());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields, which stay null until this runs.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // Only the back image is handled; it closes the screen.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
