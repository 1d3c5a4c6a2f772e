/*
 * Shows the results for one query as four tabbed pages. initData reads the query from the
 * launching intent. initView puts it in the header, builds one fragment per tab with the query and
 * its own category string, then ties TabLayout, ViewPager and PublicPagerAdapter together. Tapping
 * back or the query text closes the screen.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.PublicPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.businessdistrict.fragment.NuanTongSearchPublicFragment;
import com.norvilor.amallb2b_android.businessdistrict.fragment.NuanTongSearchUserPublicFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NuanTongTouTiaoSearchResultActivity extends BaseActivity {

    ImageView mBack;
    TextView mSearchtext;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    /**
     * Overwritten in initData by the intent extra; getStringExtra gives null when the extra is
     * missing, so the "" default does not survive then.
     */
    private String mSearch = "";
    private List<BaseFragment> fragmentList;
    private PublicPagerAdapter adapter;
    /**
     * Passed with fragmentList to PublicPagerAdapter and matched to it by index, so a new tab must
     * be added to both at the same position.
     */
    private String[] cataList = new String[]{"全部", "文章", "视频", "用户"};
    /**
     * Public extra key that NuanTongTouTiaoSearchActivity puts the query under.
     */
    public static String search = "search";

    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_tong_tou_tiao_search_result;
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void initData(Bundle state) {
        mSearch = getIntent().getStringExtra(search);
    }

    @Override
    public void initView(Bundle state, View view) {
        mSearchtext.setText(mSearch);
        fragmentList = new ArrayList<>();
        fragmentList.add(NuanTongSearchPublicFragment.newInstance(mSearch,"-1"));
        fragmentList.add(NuanTongSearchPublicFragment.newInstance(mSearch,"0"));
        fragmentList.add(NuanTongSearchPublicFragment.newInstance(mSearch,"1"));
        // The last tab uses the user fragment instead of the public one. The category strings are
        // passed through unchanged.
        fragmentList.add(NuanTongSearchUserPublicFragment.newInstance(mSearch,"2"));

        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        adapter = new PublicPagerAdapter(getSupportFragmentManager(), fragmentList, cataList);
        mViewPager.setAdapter(adapter);
        // With four pages each page has at most three others, so a limit of 4 keeps every tab's
        // fragment alive while switching.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Because offscreen tabs stay alive, leaving a tab is the point where playing video is
            // stopped.
            @Override
            public void onPageSelected(int position) {
                JZVideoPlayer.releaseAllVideos();//释放视频
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void getDataNet() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            // Both ids fall through to finish, so tapping the query returns to the screen that
            // started this one.
            case R.id.search:
                finish();
                break;
        }
    }
}
