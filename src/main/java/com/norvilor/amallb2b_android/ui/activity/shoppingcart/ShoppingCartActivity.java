/*
 * Shows the cart as two tabbed pages, one fragment for each kind of goods, with an edit mode that
 * both fragments follow. initView builds the two fragments and hands them to a pager adapter with
 * matching titles. It opens the page given by the "currentPosition" extra and ties the TabLayout
 * to the pager. The title's right-hand action flips isEdit and pushes the new value to both
 * fragments. reflex is a static helper that runs after layout: it shrinks each tab to its text
 * width and adds equal side margins, reading each tab view's private textView field to do so.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppingcart;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.ui.fragment.FragmentShopingCartGeneral;
import com.norvilor.amallb2b_android.ui.fragment.FragmentShopingCartSystem;
import com.norvilor.amallb2b_android.utils.DimenUtil;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:  进货单管理
 */
public class ShoppingCartActivity extends BaseActivity {
    /**
     * Filled by ShoppingCartActivity$$ViewBinder through ButterKnife.bind in onCreate, and null
     * until then.
     */
    TabLayout tabLayout;
    RelativeLayout layoutLine;
    NoScrollViewPager viewPager;
    /**
     * Pages in display order: index 0 is the FragmentShopingCartGeneral page and index 1 the
     * FragmentShopingCartSystem page, matching the order of mTitles.
     */
    List<Fragment> mFragments = new ArrayList<>();
    private int currentPosition;
    private FragmentShopingCartGeneral mFragmentShopingCartGeneral;
    private FragmentShopingCartSystem mFragmentShopingCartSystem;
    /**
     * Starts false, matching the initial "编辑" label on the title action.
     */
    private boolean isEdit=false;

    @Override
    protected int bindLayout() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void initView(Bundle bundle, View view) {
        setTitle("进货单");
        setTitleSub("编辑",Color.parseColor("#44474A"), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap swaps the label and flips isEdit, so two taps return to the starting
                // state.
                if (isEdit) {
                    setTitleSub("编辑",Color.parseColor("#44474A"));
                    isEdit = false;
                }else if (!isEdit){
                    setTitleSub("完成",Color.parseColor("#44474A"));
                    isEdit = true;
                }
                // Both fragments get the same flag, so they stay in step even though only one page
                // is visible. Both fields are assigned further down in initView, before any tap
                // can reach this listener.
                mFragmentShopingCartGeneral.setEditVisible(isEdit);
                mFragmentShopingCartSystem.setEditVisible(isEdit);
            }
        });
        // Falls back to page 0 when the extra is absent.
        currentPosition = getIntent().getIntExtra("currentPosition",0);
        // Clearing first keeps the list at exactly two pages if initView runs again on the same
        // instance.
        mFragments.clear();
        mFragmentShopingCartGeneral = FragmentShopingCartGeneral.newInstance(R.layout.fragmentshopingcartpro,this);
        mFragmentShopingCartSystem = FragmentShopingCartSystem.newInstance(R.layout.fragmentshopingcartmat,this);
        mFragments.add(mFragmentShopingCartGeneral);
        mFragments.add(mFragmentShopingCartSystem);
        String[] mTitles = {"普通商品","系统材料包"};
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        viewPager.setCurrentItem(currentPosition);
        viewPager.setNoScroll(false);
        // With only two pages, a limit of 2 keeps both fragments alive whichever page is showing,
        // so setEditVisible reaches both of them.
        viewPager.setOffscreenPageLimit(2);
        // Called after setAdapter so the tabs are built from the adapter that is already in place.
        tabLayout.setupWithViewPager(viewPager);


    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * leftDip is converted to pixels once and used as both the left and the right margin of every
     * tab. For example, leftDip 10 gives each tab 10dp on each side, so neighbouring tabs sit 20dp
     * apart.
     */
    public static void reflex(final TabLayout tabLayout, final int leftDip) {
        // Posting defers the work until after the TabLayout is laid out, so the text views can
        // report real widths.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                //拿到tabLayout的mTabStrip属性
                try {
                    // Takes the first child of the TabLayout to be the strip that holds one view
                    // per tab.
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int dp10 = DimenUtil.dp2px(tabLayout.getContext(), leftDip);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的textView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        // The field is private, so access must be opened before it can be read. If
                        // a tab class has no field named textView, NoSuchFieldException is thrown
                        // and only printed: earlier tabs keep their changes, while this tab and
                        // later ones keep their old layout.
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        mTextView.setAllCaps(false);
                        // Padding is removed so that the tab width set below equals the text width
                        // alone.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A width of 0 means the text has not been laid out yet. measure(0, 0)
                        // passes UNSPECIFIED specs, so the measured width is the text's natural
                        // width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //tab宽度设为文字宽度，并设置左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Example: if the text measures 120px, the tab becomes 120px wide, with
                        // dp10 pixels of margin on each side.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
