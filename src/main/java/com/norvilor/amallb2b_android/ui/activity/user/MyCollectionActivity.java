/*
 * Shows a two-page collection screen: a pager with an item-collection page and a shop-collection
 * page, two header labels, and a highlight view that slides between them. Tapping a label and
 * swiping the pager both lead to toLeftOrRight, which animates the highlight and recolours the
 * labels. The isTransform flag records which side the highlight is on, so repeated calls for the
 * same side do nothing. View fields are filled by the generated binder, which also routes label
 * and back-icon clicks to onViewClicked.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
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
import com.norvilor.amallb2b_android.ui.fragment.collection.MyCollectionFragment;
import com.norvilor.amallb2b_android.ui.fragment.collection.MyShopCollectionFragment;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity {

    ImageView ivBack;
    View viewChangeBg;
    TextView tvMyCollection;
    TextView tvShopCollection;
    NoScrollViewPager viewPager;
    private AnimationSet animationSet;
    private TranslateAnimation backTranslateAnimation;
    private TranslateAnimation goTranslateAnimation;

    /**
     * True means the highlight is on the left, under the first label. It starts true to match page
     * 0, which is shown first.
     */
    private boolean isTransform = true;
    private List<Fragment> mFragments = new ArrayList<>();


    @Override
    public void initView(Bundle bundle, View view) {
        ImmUtils.setStatusBar(this, false, true);
        // List order is the page index: 0 is item collections and 1 is shop collections.
        // onViewClicked and onPageSelected both depend on this order.
        mFragments.add(new MyCollectionFragment());
        mFragments.add(new MyShopCollectionFragment());
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments));
        viewPager.setCurrentItem(0);//初始
        viewPager.setNoScroll(false);//是否禁止选择
        // With only two pages, a limit of 1 keeps the page that is not shown alive, so switching
        // tabs does not rebuild it.
        viewPager.setOffscreenPageLimit(1);//预加载缓存
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                if (arg0 == 0) {
                    toLeftOrRight(1);
                } else {
                    toLeftOrRight(2);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The back icon closes the screen. Each label first moves the highlight and then
     * smooth-scrolls the pager to its page.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
                finish();
                break;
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
     * Type 1 means left, and any other value means right. Trace: the flag starts true; (2) runs
     * toRight and sets it false; another (2) does nothing; (1) runs toLeft and sets it true again.
     */
    public void toLeftOrRight(int type) {
        if (type == 1) {
            if (!isTransform) {
                toLeft();
                isTransform = !isTransform;
            }
        } else {
            if (isTransform) {
                toRight();
                isTransform = !isTransform;
            }
        }
    }


    private void toLeft() {
        // A new set is built on every switch; the fields only hold the most recent animation.
        animationSet = new AnimationSet(true);
        // Offsets are fractions of the highlight's own width: from 1.0 (one width to the right)
        // back to 0, its layout position.
        backTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);

        backTranslateAnimation.setDuration(200);
        // Without fillAfter, the highlight would jump back to its layout position when the 200 ms
        // animation ends. The animation moves only where the view is drawn, not its layout bounds.
        animationSet.setFillAfter(true);
        animationSet.addAnimation(backTranslateAnimation);
        viewChangeBg.startAnimation(animationSet);

        // The selected label is blue and fully opaque; the other is white at half alpha.
        tvMyCollection.setTextColor(Color.parseColor("#3b7eee"));
        tvShopCollection.setTextColor(Color.parseColor("#ffffff"));
        tvShopCollection.setAlpha(0.5f);
        tvMyCollection.setAlpha(1.0f);
    }

    private void toRight() {
        animationSet = new AnimationSet(true);
        // Slides the highlight from its layout position to one of its own widths to the right.
        goTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);

        goTranslateAnimation.setDuration(200);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(goTranslateAnimation);
        viewChangeBg.startAnimation(animationSet);

        tvMyCollection.setTextColor(Color.parseColor("#ffffff"));
        tvShopCollection.setTextColor(Color.parseColor("#3b7eee"));
        tvShopCollection.setAlpha(1.0f);
        tvMyCollection.setAlpha(0.5f);
    }

    @Override
    protected int bindLayout() {
        // Layout that supplies the ids used by the binder.
        return R.layout.activity_my_collection;
    }

    /**
     * These base-class hooks are left empty; all setup is done in initView.
     */
    @Override
    protected void doBusiness(Context mContext) {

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
}
