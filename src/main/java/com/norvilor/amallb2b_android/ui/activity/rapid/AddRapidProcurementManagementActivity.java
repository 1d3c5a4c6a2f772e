/*
 * Lets the user pick between two lists on the rapid procurement add screen: a pager holds two
 * AddRapidGoodsFragment pages, built with types "1" and "2" and the category id taken from the
 * Intent. A two-tab header sits above it, and its highlight background slides under whichever tab
 * is active. Tab clicks and page swipes both go through toLeftOrRight, which uses isTransform to
 * remember which side the highlight is on, so the slide animation only runs when the side really
 * changes. The back button finishes the activity.
 */
package com.norvilor.amallb2b_android.ui.activity.rapid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.ui.fragment.rapid.AddRapidGoodsFragment;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购快速发单添加 商品 服务界面
 */

public class AddRapidProcurementManagementActivity extends BaseActivity {


    ImageView ivBack;
    View viewChangeBg;
    TextView tvMyCollection;
    TextView tvShopCollection;
    NoScrollViewPager viewPager;
    /**
     * True while the highlight sits under the left tab, which is the starting state matching page
     * 0; toLeftOrRight flips it after each slide.
     */
    private boolean isTransform = true;

    /**
     * Rebuilt on every slide by toLeft and toRight; the fields only keep the most recent instance.
     */
    private TranslateAnimation backTranslateAnimation;
    private TranslateAnimation goTranslateAnimation;
    private AnimationSet animationSet;
    /**
     * List order is the pager order: index 0 is the left tab and index 1 the right, which
     * onViewClicked and onPageSelected both rely on.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String categoryId;

    @Override
    protected int bindLayout() {
        return R.layout.activity_add_rapid_procurement_management;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, false, true);
        Intent intent = getIntent();
        // The local shadows the field, but both hold the same value, so the two fragments get the
        // same category id.
        String categoryId = intent.getStringExtra("categoryId");
        this.categoryId = categoryId;
        mFragments.add(new AddRapidGoodsFragment("1",categoryId));
        mFragments.add(new AddRapidGoodsFragment("2",this.categoryId));
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments));
        viewPager.setCurrentItem(0);
        viewPager.setNoScroll(false);//可以左右滑动
        // With only two pages, a limit of 1 keeps both fragments alive while either one is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 means the left tab and any other position the right; swipes therefore
                // move the highlight the same way tab clicks do.
                if (position == 0) {
                    toLeftOrRight(1);
                } else {
                    toLeftOrRight(2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binder looks views up in this activity's window, so binding has to follow
        // super.onCreate.
        ButterKnife.bind(this);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
                finish();
                break;
            // The highlight moves first; the page change then fires onPageSelected, which calls
            // toLeftOrRight again, and the isTransform guard makes that second call a no-op.
            case R.id.tv_my_collection:
                toLeftOrRight(1);
                viewPager.setCurrentItem(0, true);
                break;
            case R.id.tv_shop_collection:
                toLeftOrRight(2);
                viewPager.setCurrentItem(1, true);
                break;
        }
    }

    /**
     * Index 1 asks for the left side; any other value asks for the right. Example: starting with
     * isTransform true, tapping the right tab calls toRight and sets isTransform to false. The
     * onPageSelected(1) that follows calls toLeftOrRight(2), finds it false and returns, so the
     * slide plays once.
     */
    public void toLeftOrRight(int index) {
        if (index == 1) {//左边
            if (isTransform) {
                return;
            } else {
                toLeft();
                this.isTransform = !isTransform;
            }
        } else {//右边
            if (isTransform) {
                toRight();
                this.isTransform = !isTransform;
            } else {
                return;
            }
        }
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    private void toLeft() {

        animationSet = new AnimationSet(true);
        // Moves the background from one of its own widths to the right back to its laid-out
        // position over 200 ms. fillAfter keeps the last frame, since the view's layout position
        // never changes.
        backTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        backTranslateAnimation.setDuration(200);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(backTranslateAnimation);
        viewChangeBg.startAnimation(animationSet);
        // The active tab gets the #3b7eee text colour at full opacity; the inactive one turns
        // white at half opacity.
        tvMyCollection.setTextColor(Color.parseColor("#3b7eee"));
        tvShopCollection.setTextColor(Color.parseColor("#ffffff"));
        tvShopCollection.setAlpha(0.5f);
        tvMyCollection.setAlpha(1f);
    }

    private void toRight() {

        animationSet = new AnimationSet(true);
        // Mirror of toLeft: slides the background one of its own widths to the right and holds it
        // there, while its layout position stays on the left.
        goTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        goTranslateAnimation.setDuration(200);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(goTranslateAnimation);
        viewChangeBg.startAnimation(animationSet);
        tvMyCollection.setTextColor(Color.parseColor("#ffffff"));
        tvShopCollection.setTextColor(Color.parseColor("#3b7eee"));
        tvShopCollection.setAlpha(1f);
        tvMyCollection.setAlpha(0.5f);
    }


}
