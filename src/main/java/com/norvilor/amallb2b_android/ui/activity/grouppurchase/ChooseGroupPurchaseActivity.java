/*
 * Screen that switches between two order-type tabs, each showing a ChooseGroupPurchaseFragment in
 * main_frame_layout. initView reads the stored "identify" value once and uses it to show either
 * the member layout or the shop text. It then selects the group tab by default. Tab clicks arrive
 * through onViewClicked(View), which restyles the two tab texts and shows the matching fragment.
 * Fragments are created lazily and kept in fields, so each is added once and afterwards only
 * hidden or shown, keeping its state across switches.
 */
package com.norvilor.amallb2b_android.ui.activity.grouppurchase;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.utils.SPUtils;

public class ChooseGroupPurchaseActivity extends BaseActivity {


    /**
     * Cached tab fragments stay null until their tab is first selected.
     */
    private BaseFragment ChooseGroupPurchaseFragment1;
    private BaseFragment ChooseGroupPurchaseFragment2;
    /**
     * The identity code is read from SPUtils in initView; initFragment2 depends on it being set
     * first.
     */
    private String indentify;

    ImageView mImagesBack;
    TextView mBbmPublicOrder;
    TextView mGroupOrder;
    LinearLayout mMemberLayout;
    TextView mShopText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Fills the view fields and click handlers through the ViewBinder, which initView needs
        // before it touches the views.
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_choose_group_purchase;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        indentify= SPUtils.getInstance().getString("identify");
        // Only "0" and "1" change visibility; any other value leaves both views at their layout
        // defaults.
        if (indentify.equals("0")){
            mMemberLayout.setVisibility( View.VISIBLE);
            mShopText.setVisibility(  View.GONE);
        }else  if (indentify.equals("1")){
            mMemberLayout.setVisibility( View.GONE);
            mShopText.setVisibility(  View.VISIBLE);
        }
        setGroupInit();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private void setGroupInit() {
        // Highlights the group tab: the public tab gets grey text on the stroked left shape, the
        // group tab white text on the solid right shape. setPublicInit applies the mirror image.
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


    private void initFragment1() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Adding only on first creation keeps the fragment from being added to the container a
        // second time on later switches.
        if (ChooseGroupPurchaseFragment1 == null) {
            ChooseGroupPurchaseFragment1 = new ChooseGroupPurchaseFragment("3");
            transaction.add(R.id.main_frame_layout, ChooseGroupPurchaseFragment1);
        }
        // Hiding both fragments before showing one leaves only the chosen tab's fragment visible.
        // On the first pass the new fragment is hidden and shown in the same transaction, so it
        // ends visible.
        hideFragment(transaction);
        transaction.show(ChooseGroupPurchaseFragment1);
        transaction.commit();
    }


    private void initFragment2() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (ChooseGroupPurchaseFragment2 == null) {
            // The fragment argument depends on identity: "0" gives "2" and "1" gives "1". It is
            // fixed when the fragment is first created.
            if (indentify.equals("0")) {
                ChooseGroupPurchaseFragment2 = new ChooseGroupPurchaseFragment("2");
            }else  if (indentify.equals("1")){
                ChooseGroupPurchaseFragment2 = new ChooseGroupPurchaseFragment("1");
            }
            transaction.add(R.id.main_frame_layout, ChooseGroupPurchaseFragment2);

        }
        hideFragment(transaction);
        transaction.show(ChooseGroupPurchaseFragment2);
        transaction.commit();
    }

    //所有的Fragment都应该隐藏---hide()
    private void hideFragment(FragmentTransaction transaction) {
        if (ChooseGroupPurchaseFragment1 != null) {
            transaction.hide(ChooseGroupPurchaseFragment1);
        }

        if (ChooseGroupPurchaseFragment2 != null) {
            transaction.hide(ChooseGroupPurchaseFragment2);
        }
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * Wired to the back image; closes the activity.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Receives clicks from both tab views. Selecting the already active tab repeats the styling
     * and shows the same cached fragment.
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
