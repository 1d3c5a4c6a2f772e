/*
 * Brand selection screen: a vertical list of letter-grouped brands, a header of featured brand
 * groups, and a letter side bar for jumping through the list. initView builds both adapters on
 * empty lists. The getDataNet callback later fills those same lists from one brand response and
 * refreshes the adapters. It then builds the side bar from the distinct upper-cased group letters.
 * initView must therefore have run before the callback arrives, and onCreate must bind the view
 * fields before either touches them.
 */
package com.norvilor.amallb2b_android.ui.activity.home.BrandSelection;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.homebean.BrandShowBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.view.SideBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页品牌精选
 */
public class HomeBrandSelectionActivity extends BaseActivity {

    /**
     * Adapter for the alphabetical list. It holds Brandlistdata, which the response fills in
     * place.
     */
    private BrandlistAdapter mBrandlistAdapter;
    /**
     * Reassigned in initView before the adapter is created. Later updates must go into that same
     * instance, because the adapter keeps a reference to it.
     */
    private List<BrandShowBean.DataBean.BrandsBean> Brandlistdata = new ArrayList<>();

    RecyclerView mBrandlistRecyclerView;
    TextView mBrandlistLetter;
    SideBar mBrandlistSide;
    ImageView mBack;
    TextView mTitle;
    /**
     * Distinct upper-cased group letters in the order the response lists them; this list feeds the
     * side bar.
     */
    private List<String> letters = new ArrayList<>();
    /**
     * Container that receives the side bar once data has arrived.
     */
    LinearLayout mViewBrandlistSide;
    private HeardRecyclerViewAdapter mHeard_recyclerViewAdapter;
    private List<BrandShowBean.DataBean.ListBean> mHeard_recycler_data;

    @Override
    protected int bindLayout() {
        return R.layout.activity_home_brand_selection;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View mRootView) {
        mTitle.setText("品牌快选");
        Brandlistdata = new ArrayList<>();
        mBrandlistAdapter = new BrandlistAdapter(Brandlistdata);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBrandlistRecyclerView.setLayoutManager(linearLayoutManager);
        mBrandlistRecyclerView.setAdapter(mBrandlistAdapter);
        // The header is inflated against the list's parent with attach set to false, so it gets
        // layout params without being added there. The adapter then shows it as position 0 of the
        // list.
        View heardview = getLayoutInflater().inflate(R.layout.header_layout_brandlist, (ViewGroup) mBrandlistRecyclerView.getParent(), false);
        mBrandlistAdapter.addHeaderView(heardview);
        mHeard_recycler_data = new ArrayList<>();
        RecyclerView heard_recyclerView = (RecyclerView) heardview.findViewById(R.id.heard_recyclerView);
        heard_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mHeard_recyclerViewAdapter = new HeardRecyclerViewAdapter(mHeard_recycler_data);
        heard_recyclerView.setAdapter(mHeard_recyclerViewAdapter);
    }

    @Override
    protected void getDataNet() {
        getNetData(mBBMApiStores.getBrandShow(), new ApiCallback<BrandShowBean>(mActivity) {

            @Override
            public void onSuccess(BrandShowBean model) {
                BrandShowBean.DataBean data = model.getData();
                List<BrandShowBean.DataBean.BrandsBean> brands = data.getBrands();
                // Appends to the list the adapter already holds; the full refresh then redraws
                // every row.
                Brandlistdata.addAll(brands);
                mBrandlistAdapter.notifyDataSetChanged();

                List<BrandShowBean.DataBean.ListBean> list = data.getList();
                mHeard_recycler_data.addAll(list);
                mHeard_recyclerViewAdapter.notifyDataSetChanged();

                //布局右边的字母view

                for (BrandShowBean.DataBean.BrandsBean brand:brands) {
                    String index = brand.getIndex().toUpperCase();
                    if (!letters.contains(index)) {
                        letters.add(index);
                    }
                }

                // The side bar is created only here, once the letters are known, and then added
                // into the bound container.
                mBrandlistSide = new SideBar(mActivity);
                mBrandlistSide.setOnLetterChangeListener(new SideBar.OnLetterChangeListener() {
                    @Override
                    public void onLetterChange(String s) {
                        mBrandlistLetter.setVisibility(View.VISIBLE);
                        mBrandlistLetter.setText(s);
                        // Looked up among the adapter's data rows, which do not include the
                        // header.
                        int index = mBrandlistAdapter.getLetterPosition(s);
                        if (index != -1) {
                            // +1 skips the header view
                            mBrandlistRecyclerView.scrollToPosition(index+1);
                        }
                    }

                    @Override
                    public void onReset() {
                        // Hides the letter overlay that onLetterChange showed.
                        mBrandlistLetter.setVisibility(View.GONE);
                    }
                });

                mBrandlistSide.setindexes(letters);
                mViewBrandlistSide.addView(mBrandlistSide);


            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the view fields through the generated binder; until this call they are
        // null.
        ButterKnife.bind(this);
    }


    /**
     * Runs from the back button's listener set up by the binder and closes the screen.
     */
    public void onViewClicked() {
        finish();
    }



}
