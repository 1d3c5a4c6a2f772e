/*
 * Shows the user's orders as two tabbed pagers, ordinary orders and group orders, with only one of
 * them visible at a time. Each pager holds five fragments, and each fragment gets its status
 * filter string under the "args" key. The "position" intent extra picks the starting tab in both
 * pagers. isTransform records which pager is showing, and toLeftOrRight changes it only on a real
 * switch. A switch slides viewChangeBg under the header labels and swaps the visibility of the two
 * layouts. The "isJJL" extra opens the screen on group orders.
 */
package com.norvilor.amallb2b_android.ui.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.ui.fragment.order.MyJjlOrderFragment;
import com.norvilor.amallb2b_android.ui.fragment.order.MyOrderFramgent;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 我的订单
 */
public class MyOrderActivity extends BaseActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    View viewChangeBg;
    TextView tvOrdinaryOrder;
    TextView tvJjlOrder;
    ImageView ivBack;
    LinearLayout llOrdinaryOrder;
    TabLayout tabLayoutJjl;
    ViewPager viewPagerJjl;
    LinearLayout llJjlOrder;
    /**
     * Tab index read from the intent and applied to both pagers. For example, 2 opens "待发货" among
     * ordinary orders and "付尾款" among group orders.
     */
    private int position;
    /**
     * True while the ordinary-order layout is showing and false while the group-order layout is
     * showing. It starts true, which matches the highlight's unshifted position.
     */
    private boolean isTransform = true;

    private String[] titleArray = {"全部", "待付款", "待发货", "待收货", "待评价"};
    private String[] titleJjlArray = {"全部", "拼团中", "付尾款", "待发货", "待收货"};
    /**
     * Parallel to titleArray, index by index. The value at index i goes as "args" to the fragment
     * behind tab i, and the first tab gets an empty string. Both arrays must keep the same length
     * and order.
     */
    private String[] titleValue = {"", "1", "2", "4", "5"};
    /**
     * Parallel to titleJjlArray in the same way.
     */
    private String[] titleJjlValue = {"", "12", "13", "2", "4"};

    List<Fragment> mFragments = new ArrayList<>();//普通订单
    List<Fragment> mFragmentsJjl = new ArrayList<>();//拼团订单

    private TranslateAnimation backTranslateAnimation;
    private TranslateAnimation goTranslateAnimation;
    private AnimationSet animationSet;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(MyOrderActivity.this, true, false);

        // Defaults to 0, the first tab. ViewPager clamps an index outside 0..4.
        position = getIntent().getIntExtra("position", 0);

        // Clearing first stops a repeated initView from appending a second set of fragments.
        mFragments.clear();
        mFragmentsJjl.clear();
        for (int i = 0; i < titleArray.length; i++) {
            MyOrderFramgent myOrderFramgent = new MyOrderFramgent();
            Bundle bd = new Bundle();
            bd.putString("args", titleValue[i]);
            myOrderFramgent.setArguments(bd);
            mFragments.add(myOrderFramgent);
        }
        MyFragmentPagerAdapter myFragmentPagerAdapter=new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titleArray);
        viewPager.setAdapter(myFragmentPagerAdapter);
        viewPager.setCurrentItem(position);
        // Keeps one page on each side of the current page alive, so the next tab is already built
        // when the user swipes.
        viewPager.setOffscreenPageLimit(1);//设置预加载页数
        // Called after setAdapter so that the tabs are built from that adapter's pages and stay in
        // sync with swiping.
        tabLayout.setupWithViewPager(viewPager);//关联

        for (int i = 0; i < titleJjlArray.length; i++) {
            MyJjlOrderFragment myOrderFramgent = new MyJjlOrderFragment();
            Bundle bd = new Bundle();
            bd.putString("args", titleJjlValue[i]);
            myOrderFramgent.setArguments(bd);
            mFragmentsJjl.add(myOrderFramgent);
        }
        MyFragmentPagerAdapter myFragmentPagerAdapterJjl=new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentsJjl, titleJjlArray);
        viewPagerJjl.setAdapter(myFragmentPagerAdapterJjl);
        viewPagerJjl.setCurrentItem(position);
        viewPagerJjl.setOffscreenPageLimit(1);//设置预加载页数
        tabLayoutJjl.setupWithViewPager(viewPagerJjl);//关联

        // isTransform is still true at this point, so toLeftOrRight(2) goes through the switch
        // branch: it slides the highlight, shows the group layout and sets isTransform to false.
        boolean isJJL = getIntent().getBooleanExtra("isJJL", false);
        if (isJJL) {
            toLeftOrRight(2);
        }
    }

    @Override
    protected void doBusiness(Context mContext) {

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
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }


    /**
     * Shared click target for the three views bound with onViewClicked. Any other id falls through
     * and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ordinary_order:
                toLeftOrRight(1);
                break;
            case R.id.tv_jjl_order:
                toLeftOrRight(2);
                break;
            case R.id.iv_back_:
                finish();
                break;
        }
    }

    /**
     * num 1 selects ordinary orders, and any other value selects group orders. The isTransform
     * guard makes a tap on the already-active label a no-op, so the highlight never replays its
     * slide from the wrong starting point.
     */
    public void toLeftOrRight(int num) {
        if (num == 1) {
            if (!isTransform) {
                toLeft();
                isTransform = !isTransform;
                //普通订单
                llOrdinaryOrder.setVisibility(View.VISIBLE);
                llJjlOrder.setVisibility(View.GONE);

            }
        } else {
            if (isTransform) {
                toRight();
                llOrdinaryOrder.setVisibility(View.GONE);
                llJjlOrder.setVisibility(View.VISIBLE);
                isTransform = !isTransform;
            }
        }
    }

    private void toLeft() {    //向右平移到向左
        animationSet = new AnimationSet(true);
        backTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        backTranslateAnimation.setDuration(200);
        // A view animation does not move the view's layout, so without fill-after the highlight
        // would jump back to its start after the 200 ms slide.
        animationSet.setFillAfter(true);
        animationSet.addAnimation(backTranslateAnimation);
        viewChangeBg.startAnimation(animationSet);
    }

    private void toRight() {    //向左平移到向右
        animationSet = new AnimationSet(true);
        // Moves the highlight from its own position to one of its own widths to the right, the
        // reverse of toLeft.
        goTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        goTranslateAnimation.setDuration(200);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(goTranslateAnimation);
        viewChangeBg.startAnimation(animationSet);

    }

}
