/*
 * Lets the user pick sales categories from a list and returns the chosen ids to the calling
 * screen. initData reads the shop status and any preselected ids from the intent, getDataNet
 * fetches all categories with an encrypted request, and the inner adapter draws them grouped by
 * index letter, each with a checkbox. SalesBrandid is the shared selection: item clicks add or
 * remove ids, the adapter derives every checkbox from it on each bind, and the determine button
 * hands it back through setResult. When no ids were passed in, the categories the server reports
 * as already open become the starting selection.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.business.GetShopCateBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SalesBrandAvtivity extends BaseActivity {

    ImageView mBack;
    ImageView mOption;
    RecyclerView mRecyclerView;
    TextView mDetermine;
    private List<GetShopCateBean.DataBean.AllCateBean> mDatas;
    private String mToken;
    private SalesBrandRecycleAdapter mSalesBrandRecycleAdapter;
    private String mShopstatus;
    /**
     * Selected category ids, kept in the order they were added.
     */
    private ArrayList<Integer> SalesBrandid = new ArrayList<>();
    /**
     * Passed to setResult as the result code, so the caller receives 3 rather than RESULT_OK.
     */
    private int sales_brand_requestCode = 3;

    /**
     * Back closes the screen without setting a result. Determine returns the selection only when
     * it holds at least one id; otherwise it shows a toast and the screen stays open.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.determine:
                if (SalesBrandid.size() > 0) {

                    Intent intent = new Intent();
                    intent.putIntegerArrayListExtra("sales_brand", SalesBrandid);
                    setResult(sales_brand_requestCode, intent);
                    finish();
                }else {
                    ToastUtil.showToast("请选择销售产品!");
                }

                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_sales_brand_avtivity;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        mToken = SPUtils.getInstance().getString("token");
        mDatas = new ArrayList<>();
        mSalesBrandRecycleAdapter = new SalesBrandRecycleAdapter(R.layout.sales_brand_item, mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mSalesBrandRecycleAdapter);
        mSalesBrandRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here the item's is_open string only decides between removing and adding, because
                // convert rewrites it from SalesBrandid on the next bind. Example: an item with id
                // 7 and is_open "0" gets "1" and 7 is added, so after the refresh its checkbox
                // shows as checked. Values other than "1" and "0" change nothing.
                GetShopCateBean.DataBean.AllCateBean allCateBean = mDatas.get(position);
                String is_open = allCateBean.getIs_open();
                if (is_open.equals("1")) {
                    allCateBean.setIs_open("0");
                    // Boxing to Integer selects List.remove(Object), which removes the id itself;
                    // passing an int would remove the element at that index instead.
                    SalesBrandid.remove(Integer.valueOf(allCateBean.getId()));
                } else if (is_open.equals("0")) {
                    allCateBean.setIs_open("1");
                    SalesBrandid.add(Integer.valueOf(allCateBean.getId()));
                }
                mSalesBrandRecycleAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * "shopstatus" goes into the category request. "brandlist", when passed, replaces the selection
     * list created at field initialisation.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mShopstatus = intent.getStringExtra("shopstatus");
        ArrayList<Integer> brandlist = intent.getIntegerArrayListExtra("brandlist");
        if (brandlist != null) {
            SalesBrandid = brandlist;
        }
    }

    @Override
    protected void getDataNet() {
        getShopCate();
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * The type and shop status are serialised to JSON, encrypted with AesEncryptionUtil and sent
     * as "key", while the token is sent next to it unencrypted.
     */
    private void getShopCate() {
        mToken = SPUtils.getInstance().getString("token");
        HashMap<String, String> map2 = new HashMap<>();

        map2.put("type", "2");
        map2.put("shop_status", mShopstatus);
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map2));

        LogUtils.e("encrypt:" + key);

        HashMap<String, String> map1 = new HashMap<>();

        map1.put("token", mToken);
        map1.put("key", key);

        getNetData(mBBMApiStores.getShopCate(map1), new ApiCallback<GetShopCateBean>(mActivity) {
            @Override
            public void onSuccess(GetShopCateBean getShopCateBean) {
                GetShopCateBean.DataBean data = getShopCateBean.getData();
                List<GetShopCateBean.DataBean.AllCateBean> all_cate = data.getAll_cate();
                // Categories are appended in the order the server sends them. The adapter's index
                // letters only group correctly if that order keeps equal letters together.
                if(all_cate!=null&&all_cate.size()>0) {
                    mDatas.addAll(all_cate);
                    mSalesBrandRecycleAdapter.notifyDataSetChanged();
                }

                // Without a passed-in selection, start from the categories the shop already has open
                List<GetShopCateBean.DataBean.IsOpenBean> is_open = data.getIs_open();
                // Runs only while the selection is empty, so a non-empty list from the intent is
                // kept as is.
                if (SalesBrandid.size()==0) {
                    for (GetShopCateBean.DataBean.IsOpenBean isOpenBean : is_open) {
                        SalesBrandid.add(Integer.valueOf(isOpenBean.getId()));
                    }
                }

            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    /**
     * Inner (non-static) so that it can read the activity's SalesBrandid and mDatas while binding.
     */
    public class SalesBrandRecycleAdapter extends BaseQuickAdapter<GetShopCateBean.DataBean.AllCateBean, BaseViewHolder> {


        public SalesBrandRecycleAdapter(int layoutResId, @Nullable List<GetShopCateBean.DataBean.AllCateBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetShopCateBean.DataBean.AllCateBean item) {
            TextView classname = helper.getView(R.id.classname);
            CheckBox checkBox = helper.getView(R.id.checkBox);
            TextView charIndex = helper.getView(R.id.char_index);

            // The checkbox is set from SalesBrandid on every bind, so a recycled row never keeps
            // the previous item's checked state.
            if (SalesBrandid.contains(item.getId())) {
                item.setIs_open("1");
            } else {
                item.setIs_open("0");
            }

            String is_open = item.getIs_open();
            if (is_open.equals("1")) {
                checkBox.setChecked(true);
            } else if (is_open.equals("0")) {
                checkBox.setChecked(false);
            }

            int adapterPosition = helper.getAdapterPosition();

            // Show the index letter only on the first item of each letter group
            if (adapterPosition > 0) {
                // The letter is compared case-insensitively with the item just above it in mDatas.
                // Example: letters a, A, B at positions 0 to 2 show "A", hide the second letter,
                // then show "B". A position below 0 leaves the visibility as it was.
                String char_index1 = mDatas.get(adapterPosition - 1).getChar_index();
                if (item.getChar_index().toUpperCase().equals(char_index1.toUpperCase())) {
                    charIndex.setVisibility(View.GONE);
                } else {
                    charIndex.setVisibility(View.VISIBLE);
                }
            } else if (adapterPosition == 0) {
                charIndex.setVisibility(View.VISIBLE);
            }

            charIndex.setText(item.getChar_index().toUpperCase());
            classname.setText(item.getClassname());

        }
    }

}
