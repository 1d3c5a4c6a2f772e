/*
 * Shows online-classroom columns as swipeable tabs. initView requests the column list and puts an
 * "all" entry with an empty id in front of it. It then builds one OnlineClassroomFragment per
 * entry, and each fragment receives its column id under the "args" key. Fragments and titles feed
 * a pager adapter, the TabLayout is tied to the ViewPager, and initTabView then puts a custom text
 * view in every tab and restyles tabs as the selection changes. ButterKnife.bind fills the view
 * fields in onCreate, and the tab and pager code runs only from the network callback.
 */
package com.norvilor.amallb2b_android.ui.activity.online;

import android.content.Context;
import android.graphics.Color;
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
import com.norvilor.amallb2b_android.bean.ZxktLmglListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.fragment.online.OnlineClassroomFragment;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OnlineClassroomActivity extends BaseActivity {


    ImageView ivBack;
    TextView tvTitle;
    ViewPager viewpager;
    TabLayout tabLayout;

    /**
     * One fragment per tab, in the same order as mTitleList; index 0 is the "all" entry.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Tab titles; index i matches fragment i and entry i of the rows list built in the callback.
     */
    private List<String> mTitleList=new ArrayList<>();
    private int currentPisition=1;
    /**
     * Points at the ViewHolder built most recently; every use replaces it, so it keeps no per-tab
     * state between calls.
     */
    private ViewHolder holder;

    @Override
    protected int bindLayout() {
        return R.layout.activity_online_classroom;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, false, true);
        getZxktLmglList();
    }

    /**
     * 创建 tab 的布局
     */
    private void initTabView() {
        holder =null;
        // Reads an existing tab at every title index, so this must run after the pager adapter is
        // set. Each tab gets the tab_item layout and its title. Tab 0 starts in the selected style
        // (16sp, yellow), and the rest keep the layout's own look.
        for (int i = 0; i < mTitleList.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_item);
            holder = new ViewHolder(tab.getCustomView());
            holder.mTabItem.setText(mTitleList.get(i));
             if (i == 0) {
                 holder.mTabItem.setSelected(true);
                 holder.mTabItem.setTextSize(16);
                 holder.mTabItem.setTextColor(Color.parseColor("#FEF01C"));
             }
        }

        // A selected tab switches to 16sp yellow text and moves the pager to its position. The tab
        // being left returns to 14sp white text.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItem.setSelected(true);
                holder.mTabItem.setSelected(true);
                holder.mTabItem.setTextSize(16);
                holder.mTabItem.setTextColor(Color.parseColor("#FEF01C"));
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItem.setSelected(false);
                holder.mTabItem.setSelected(false);
                holder.mTabItem.setTextSize(14);
                holder.mTabItem.setTextColor(Color.parseColor("#FFFFFF"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }

    /**
     * tab 的布局用 ViewHolder 控件化管理
     */
    class ViewHolder {
        TextView mTabItem;

        /**
         * Wraps the tab_item TextView inside a tab's custom view; the view must come from a tab
         * already given R.layout.tab_item, otherwise findViewById returns null and mTabItem stays
         * null.
         */
        ViewHolder(View view) {
            mTabItem = view.findViewById(R.id.tab_item);
        }
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * The binder wires only the back arrow to this handler; it closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取栏目管理列表
     */

    private void getZxktLmglList(){
        // Requests one page of up to 999 columns; no later page is fetched, so the tabs show only
        // what this page returns.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("size", "999");
        // Failures are not handled in onFailure, so after a network error the screen stays without
        // tabs or pages.
        getNetData(mBBMApiStores.getZxktLmglList(params), new ApiCallback<ZxktLmglListBean>(this, false, false) {
            @Override
            public void onSuccess(ZxktLmglListBean bean) {
                if (bean.isFlag()) {
                    mTitleList.clear();
                    List<ZxktLmglListBean.DataBean.RowsBean> rows=new ArrayList<>();
                    // A first row titled "全部" with an empty column id goes before the server rows.
                    // With 3 server columns there are 4 tabs, and fragment 0 receives "" as its
                    // args.
                    ZxktLmglListBean.DataBean.RowsBean all=new ZxktLmglListBean.DataBean.RowsBean();
                    all.setLbmc("全部");
                    all.setLbid("");
                    rows.add(all);
                    rows.addAll(bean.getData().getRows());
                    for (int i=0;i<rows.size();i++){
                        mTitleList.add(rows.get(i).getLbmc());
                    }
                    // mTitles is the array copy of mTitleList that the adapter uses for page
                    // titles.
                    String[] mTitles = new String[mTitleList.size()];
                    for (int i = 0; i < mTitleList.size(); i++) {
                        OnlineClassroomFragment fragment = new OnlineClassroomFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("args", rows.get(i).getLbid());
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                        mTitles[i]=mTitleList.get(i);
                    }
                    MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),
                            fragments, mTitles);

                    // setupWithViewPager registers for adapter changes, so setting the adapter
                    // afterwards fills the TabLayout from mTitles, and initTabView can then find a
                    // tab at every index. An offscreen limit of 3 keeps up to three pages on each
                    // side alive instead of recreating them.
                    viewpager.setCurrentItem(0);
                    viewpager.setOffscreenPageLimit(3);
                    tabLayout.setupWithViewPager(viewpager);
                    viewpager.setAdapter(myFragmentPagerAdapter);

                    initTabView();
                }else {
                    // When the server flag is false, the server message is shown and no tabs are
                    // built.
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }

        });

    }


}
