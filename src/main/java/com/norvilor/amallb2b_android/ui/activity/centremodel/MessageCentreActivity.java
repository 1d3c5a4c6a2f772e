/*
 * Shows three message fragments in a ViewPager. PublicPagerAdapter serves them from bbmList and
 * their titles from titles in matching order, and tabs or swipes switch between them. The activity
 * implements the message-count callback. Through transnum it receives two count strings and shows
 * or hides a dot on the first and third tabs. onAttachFragment stores any attached fragment that
 * also implements that callback in a field.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.PublicPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.ui.fragment.message.MessageFragment;
import com.norvilor.amallb2b_android.ui.fragment.message.SaleFragment;
import com.norvilor.amallb2b_android.ui.fragment.message.SystemFragment;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MessageCentreActivity extends BaseActivity
                   implements MessageFragment.TransMesageNumCallbak {
    BBMToolBar messageToolbar;
    SlidingTabLayout tabSliding;
    ViewPager messageViewpage;
    private MessageFragment.TransMesageNumCallbak transMesageNumCallbak;
    /**
     * Entry i labels the fragment at bbmList index i, so both must keep the same length and order.
     */
    private String[] titles = {"公告", "平台通知", "促销"};
    private List<BaseFragment> bbmList = new ArrayList<BaseFragment>();
    @Override
    protected void initData(Bundle extras) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {

        bbmList.add(new MessageFragment());
        bbmList.add(new SystemFragment());
        bbmList.add(new SaleFragment());
        PublicPagerAdapter adapter=new PublicPagerAdapter(getSupportFragmentManager(),bbmList,titles);
        messageViewpage.setAdapter(adapter);
        messageViewpage.setCurrentItem(0);
        messageViewpage.setOffscreenPageLimit(3);
        tabSliding.setViewPager(messageViewpage);
        tabSliding.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages without the scroll animation.
                messageViewpage.setCurrentItem(position,false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        messageToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_message_centre;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }
    @Override
    public void onAttachFragment(Fragment fragment) {  //尝试将附加的fragment作为消息数回调保存
        try {
            // A fragment that does not implement the interface throws ClassCastException here, and
            // the empty catch ignores it, leaving the field unchanged. When several matching
            // fragments attach, the last one is kept.
            transMesageNumCallbak = (MessageFragment.TransMesageNumCallbak) fragment;
        } catch (Exception e) {
        }
        super.onAttachFragment(fragment);
    }

    @Override
    public void transnum(String msgNum, String saleNum) {
        LogUtils.e("msgstatus","msgstatus:"+msgNum);
        LogUtils.e("salestatus","salestatus:"+saleNum);
        // A count of exactly "0" shows a dot on tab 0, the MessageFragment page, with margin
        // values 60 and 0. Any other string, such as "3", hides that tab's marker.
        if (msgNum.equals("0")){
            tabSliding.showDot(0);
            tabSliding.setMsgMargin(0, 60, 0);
        }else {
            tabSliding.hideMsg(0);
        }
        // The same rule applies to tab 2, the SaleFragment page.
        if (saleNum.equals("0")){
            tabSliding.showDot(2);
            tabSliding.setMsgMargin(2, 60, 0);
        }else {
            tabSliding.hideMsg(2);
        }
    }
}
