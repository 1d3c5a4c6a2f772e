/*
 * Hosts two order-list fragments in one frame and switches between them with two tab labels.
 * initData reads is_group from the launch bundle, and initView uses it to choose the starting tab.
 * Each tab click restyles both labels and shows the matching fragment while hiding the other.
 * Fragments are created only when first needed and get the activity's intent extras as arguments.
 * They are added under fixed tags, so restoreFragments can pick up existing instances from the
 * fragment manager instead of adding duplicates.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.ui.activity.group.GroupBBMOrderFragment;

import org.simple.eventbus.Subscriber;

public class BBMOrderActivity extends BaseActivity {

    ImageView mImagesBack;
    TextView mBbmPublicOrder;
    TextView mGroupOrder;


    @Override
    protected int bindLayout() {
        return R.layout.activity_bbmorder;
    }

    private String mIs_group = "";

    @Override
    protected void initData(Bundle bundle) {
        // Null when the bundle has no is_group entry; initView treats null and empty the same way.
        mIs_group = bundle.getString("is_group");
    }

    private BaseFragment publicOrderFragment;
    private BaseFragment groupOrderFragment;

    @Override
    protected void getDataNet() {

    }


    @Override
    public void initView(Bundle savedInstanceState, View v) {
        //判断是在团购单还是商品订单，打开指定页面
        if (mIs_group == null || mIs_group.isEmpty()) {
            setPublicInit();
        } else {
            // Only "1" selects the group tab; any other non-empty value styles neither label and
            // shows no fragment.
            if (mIs_group.equals("1")) {
                setGroupInit();
            }
        }
    }

    private void setGroupInit() {
        // Swaps the text color and background drawable of both labels so only the group label
        // looks selected; setPublicInit applies the mirror image of these four calls.
        mBbmPublicOrder.setTextColor(getResources().getColor(R.color.colorB6B9BF));
        mBbmPublicOrder.setBackground(getResources().getDrawable(R.drawable.shape_corner_left_6_solid_f7f7f7_stroke_1_616366));
        mGroupOrder.setTextColor(getResources().getColor(R.color.colorffffff));
        mGroupOrder.setBackground(getResources().getDrawable(R.drawable.shape_corner_right_6_solid_616366));
        initFragment2();
    }

    private void setPublicInit() {
        mBbmPublicOrder.setTextColor(getResources().getColor(R.color.colorffffff));
        mBbmPublicOrder.setBackground(getResources().getDrawable(R.drawable.shape_corner_left_6_solid_616366));
        mGroupOrder.setTextColor(getResources().getColor(R.color.colorB6B9BF));
        mGroupOrder.setBackground(getResources().getDrawable(R.drawable.shape_corner_right_6_solid_f7f7f7_stroke_1_616366));
        initFragment1();
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    //公卖
    private void initFragment1() {
        // Looks fragments up by tag first, so after the activity is recreated the fields point to
        // the instances the fragment manager still holds and the null check below does not add a
        // second copy.
        restoreFragments();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if(publicOrderFragment == null ){
            publicOrderFragment = new BBMOrderFragment();
            // Passes the launch extras on unchanged, so the fragment sees the same keys the
            // activity was started with.
            publicOrderFragment.setArguments(getIntent().getExtras());
            fragmentTransaction.add(R.id.main_frame_layout,  publicOrderFragment, "bbm_public_order");
        }
        // Hides both fragments, including one just added in this transaction, and then shows the
        // chosen one, so only the selected list stays visible.
        hideFragment(fragmentTransaction);
        fragmentTransaction.show( publicOrderFragment);
        fragmentTransaction.commit();
    }

    //团购单
    private void initFragment2() {
        restoreFragments();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if(groupOrderFragment == null ){
            groupOrderFragment = new GroupBBMOrderFragment();
            groupOrderFragment.setArguments(getIntent().getExtras());
            fragmentTransaction.add(R.id.main_frame_layout,  groupOrderFragment, "bbm_group_order");
        }
        hideFragment(fragmentTransaction);
        fragmentTransaction.show( groupOrderFragment);
        fragmentTransaction.commit();
    }

    /**
     * Fills only fields that are still null, so references already held take priority;
     * findFragmentByTag returns null when nothing was added under that tag, and the field then
     * stays null.
     */
    private void restoreFragments() {
        if (publicOrderFragment == null) {
            publicOrderFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("bbm_public_order");
        }
        if (groupOrderFragment == null) {
            groupOrderFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("bbm_group_order");
        }
    }

    /**
     * 隐藏所有Fragment
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (publicOrderFragment != null) {
            fragmentTransaction.hide( publicOrderFragment);
        }
        if (groupOrderFragment != null) {
            fragmentTransaction.hide( groupOrderFragment);
        }
    }


    /**
     * Handler for the back image; the overload taking a View handles the two tab labels.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Runs when an event with the tag exitFinish is delivered through the simple eventbus, letting
     * other code close this screen.
     */
    @Subscriber(tag = "exitFinish")
    private void exitFinish(EventPublicBean eventPublicBean) {
        finish();
    }

    /**
     * Clicking the tab that is already selected restyles it again and re-shows the same fragment
     * without creating a new one.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bbm_public_order:
                setPublicInit();
                break;
            case R.id.group_order:
                setGroupInit();
                break;
        }
    }
}
