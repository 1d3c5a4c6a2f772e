/*
 * Shows the partner's commission screen. initView asks partnerFind for the current and total
 * commission and fills two text views. It then builds one MyCommissionFramgent per tab, each
 * carrying its type code under the "args" key, and shows them in a ViewPager linked to a
 * TabLayout. Selected tab titles are drawn bold and unselected ones normal. Two tap targets open
 * the withdrawal screen and the commission details screen. The view fields are filled by the
 * generated ViewBinder during onCreate.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.CommissionListBean;
import com.norvilor.amallb2b_android.bean.PartnerInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.balance.WithdrawalActivity;
import com.norvilor.amallb2b_android.ui.fragment.partner.MyCommissionFramgent;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package: com.norvilor.amallb2b_android.ui.activity.partner
 * @ClassName: MyPartnerCommissionActivity
 * @Description: 我的佣金
 */
public class MyPartnerCommissionActivity extends BaseActivity {
    TextView tvNowMoney;
    TextView tvAllMoney;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView rlvIn;
    TextView tv_withdrawal_details;
    TabLayout tabLayout;
    ViewPager viewPager;


    private int pageNum = 1;
    List<CommissionListBean.DataBean.ListBean> listIn = new ArrayList<>();

    // 每个标签对应的佣金类型值，传给对应的Fragment
    private String[] titleArray = {"订单佣金", "邀请奖励", "首单奖励"};
    /**
     * Parallel to titleArray: index i of both arrays describes the same tab, so the two must keep
     * the same length and order. For example, tab 1, "邀请奖励", passes "2".
     */
    private String[] titleValue = {"1", "2", "3"};
    /**
     * Filled in tab order by initView and handed to the pager adapter together with titleArray.
     */
    List<Fragment> mFragments = new ArrayList<>();


    @Override
    protected int bindLayout() {
        return R.layout.activity_my_partner_commission;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The title text is white and the title bar background is a fixed parsed color.
        setTitle("佣金", Color.parseColor("#FFFFFF"));
        setTitleBgColor(Color.parseColor("#ee3b3b"));
        // The request starts before the tabs are built, and its answer only touches the two money
        // text views, so the tab setup does not wait for it.
        getPartnerInfo();

        // The loop runs over titleArray.length, so titleValue must have at least as many entries
        // or titleValue[i] throws.
        for (int i = 0; i < titleArray.length; i++) {
            // 初始化Fragment对象，并将数据存放进Fragment中
            MyCommissionFramgent contentFragment = new MyCommissionFramgent();
            // The type code is stored in the fragment's arguments bundle under the "args" key
            // before the fragment is added.
            Bundle bundle = new Bundle();
            bundle.putString("args", titleValue[i]);
            contentFragment.setArguments(bundle);
            //将fragment装进列表中
            mFragments.add(contentFragment);
        }


        // Each callback rebuilds the title as a SpannableString with one style span over the whole
        // trimmed text, so only the selected tab reads bold.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab with no text is left unchanged, which avoids calling toString on null.
                if (tab != null && tab.getText() != null) {
                    String str = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(str);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    // The span runs from 0 to the string length; for "订单佣金" that is 0 to 4, which
                    // covers every character.
                    spannableString.setSpan(styleSpan, 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String str = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(str);
                    StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                    spannableString.setSpan(styleSpan, 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The adapter pairs mFragments with titleArray by index, and those titles become the tab
        // labels.
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titleArray);
        viewPager.setAdapter(myFragmentPagerAdapter);
        viewPager.setCurrentItem(0);
        // A limit of 2 keeps both neighbours of any page alive. With three pages, all three stay
        // in memory, so switching tabs does not recreate a fragment.
        viewPager.setOffscreenPageLimit(2);// 不用每次都销毁
        // Called after setAdapter, so the tabs are created from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated ViewBinder, which assigns the view fields and attaches the click
        // listeners.
        ButterKnife.bind(this);
    }

    /**
     * Chooses the action by view id; the only ids handled are the two that the ViewBinder routes
     * here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_withdrawal://提现
                Intent intent = new Intent(this, WithdrawalActivity.class);
                // The withdrawal screen receives "2" under the "type" key.
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.tv_withdrawal_details:
                //明细
                Intent intent1 = new Intent(this, MyPartnerYongJinMXActivity.class);
                startActivity(intent1);
                break;
        }
    }

    private void getPartnerInfo() {
        getNetData(mBBMApiStores.partnerFind(), new ApiCallback<PartnerInfoBean>(this, true, true) {
            @Override
            public void onSuccess(PartnerInfoBean model) {
                // The views are filled only when the flag is true; otherwise, and on failure, they
                // keep the layout's initial text.
                if (model.isFlag()) {
                    //当前总额
                    tvNowMoney.setText(model.getData().getCurrentCommission() == null ? "0.00" : model.getData().getCurrentCommission());
                    // The total is shown with a "累计：" prefix. For example, "12.50" displays as
                    // "累计：12.50", and null displays as "累计：0.00".
                    tvAllMoney.setText(model.getData().getAccumulativeCommission() == null ? "累计：0.00" : "累计：" + model.getData().getAccumulativeCommission());

                }
            }

            // Failures are ignored here, so the money views keep their previous text.
            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }
}
