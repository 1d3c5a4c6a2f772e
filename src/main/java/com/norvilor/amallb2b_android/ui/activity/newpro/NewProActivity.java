/*
 * Shows the new-products screen: a title and a tab bar whose pages are built from the product
 * categories the server returns. getDataNet reads the stored city id and token and AES-encrypts a
 * JSON request. On a success status it creates one FragmentNewGoods per category and wraps them in
 * a pager adapter, with the category names as tab titles. It then links the TabLayout to the
 * pager. The views are filled by ButterKnife.bind in onCreate, and the back view closes the
 * activity.
 */
package com.norvilor.amallb2b_android.ui.activity.newpro;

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
import com.norvilor.amallb2b_android.bean.newgoods.NewGoodsBean;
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

/**
 * 新品
 */
public class NewProActivity extends BaseActivity {

    /**
     * These view fields are assigned by NewProActivity$$ViewBinder and are null after unbind.
     */
    ImageView          mBack;
    TextView mTitle;
    TextView mOption;
    TabLayout mTabLayout;
    NoScrollViewPager mViewPager;

    /**
     * Pages in tab order, one per category, appended in onSuccess and handed to the adapter.
     */
    List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.activity_new_pro;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("新品速递");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so the "newpro" event counts
        // visits, not only creations.
        MobclickAgent.onEvent(mContext,"newpro");
    }

    @Override
    protected void getDataNet() {
        String city_id = SPUtils.getInstance().getString("city_id");
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("domain_id", city_id);

        // The plain body is the JSON object {"domain_id": city_id}; only its encrypted form
        // travels, as the "key" parameter.
        String params = JSONObject.toJSONString(mMap);

        String encrypt = AesEncryptionUtil.encrypt(params);
        LogUtils.e("encrypt:" + encrypt);
        HashMap<String, String> map = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        // The token is sent only when it is non-empty, so a request without a stored token carries
        // "key" alone. getString must return non-null here because isEmpty is called on its
        // result.
        if (!token.isEmpty()) map.put("token", token);
        map.put("key", encrypt);

        getNetData(mBBMApiStores.getNewGoods(map), new ApiCallback<NewGoodsBean>(mActivity) {
            @Override
            public void onSuccess(NewGoodsBean bean) {
                int code = bean.getStatus_code();
                // Any status from 200 to 399 counts as success, for example 200 or 302. Other
                // codes show the server message as a toast and create no tabs.
                if (code >= 200 && code < 400) {
                    //成功
                    NewGoodsBean.DataBeanX data = bean.getData();
                    List<NewGoodsBean.DataBeanX.CatesBean> cates = data.getCates();
                    ArrayList<String> mTitles = new ArrayList<>();
                    // Index i supplies both the title and the page at position i, which keeps tabs
                    // and pages aligned. With three categories, three pages are created, each
                    // titled by its classname.
                    for (int i = 0; i < cates.size(); i++) {
                        mTitles.add(cates.get(i).getClassname());
                        FragmentNewGoods mFragment = FragmentNewGoods.newInstance(R.layout.newgoods_page);
                        mFragment.setdata(cates.get(i));
                        mFragments.add(mFragment);
                    }
                    MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles.toArray(new String[0]));
                    mViewPager.setAdapter(mAdapter);// 给ViewPager设置适配器
                    mViewPager.setCurrentItem(0);// 设置 ViewPager 当前页
                    mViewPager.setNoScroll(true);
                    // The offscreen limit equals the category count, so every created page is kept
                    // alive instead of being destroyed when far from the current one.
                    mViewPager.setOffscreenPageLimit(cates.size());
                    mTabLayout.setupWithViewPager(mViewPager);// 将 TabLayout 和 ViewPager 关联起来。

                } else {
                    showtoast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Network or parsing failures are only logged, so the screen keeps its title and
                // shows no tabs.
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only R.id.back has an action. Clicks on the option view also arrive here, fall to the
     * default case and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
