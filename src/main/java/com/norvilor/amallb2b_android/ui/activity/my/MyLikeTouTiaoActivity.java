/*
 * Presents the user's liked headline items in three tabs, each a TouTiaoMyLikeFragment given a
 * different filter argument, with back and a search shortcut in the header. initView builds the
 * fragments, hands them with the titles to a pager adapter and links the tabs to the pager.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.PublicPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoZhuArticleSearchActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyLikeTouTiaoActivity extends BaseActivity {
    ImageView mBack;
    TextView mSearch;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    TextView mTitle;
    private String mUuid;

    /**
     * Fragments and titleList are matched by index, so their order must stay aligned.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private PublicPagerAdapter adapter;
    private String[] titleList = new String[]{"全部", "文章", "视频"};

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_like_tou_tiao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("我的头条");
        mUuid = SPUtils.getInstance().getString("uuid");

        // The arguments "", "0" and "1" go with the titles at positions 0, 1 and 2.
        fragmentList.add(TouTiaoMyLikeFragment.newInstance(""));
        fragmentList.add(TouTiaoMyLikeFragment.newInstance("0"));
        fragmentList.add(TouTiaoMyLikeFragment.newInstance("1"));
        adapter = new PublicPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mViewPager.setAdapter(adapter);
        // A limit of 3 covers the two pages beside any current one, so all three fragments stay
        // alive while switching tabs.
        mViewPager.setOffscreenPageLimit(3);
        // The tabs take their text from the pager adapter's titles, so the adapter must be set on
        // the pager first.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context context) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.search://搜索
                // Search opens TouTiaoZhuArticleSearchActivity with no extras.
                startActivity(new Intent(mContext, TouTiaoZhuArticleSearchActivity.class));
                break;
        }
    }
}
