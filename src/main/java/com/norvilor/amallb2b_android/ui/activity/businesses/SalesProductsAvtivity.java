/*
 * Lets the user pick sales categories for a shop and returns their ids to the caller. initData
 * reads the shop status and any already chosen ids from the intent, initView sets up the list and
 * its click toggle, and getDataNet fetches all categories plus the open ones. SalesProductsidlist
 * is the shared state: row clicks add or remove ids, the adapter marks a row checked whenever its
 * id is in that list, and the determine button sends the list back as the activity result.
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
import java.util.Map;

public class SalesProductsAvtivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    RecyclerView mRecyclerView;

    TextView mDetermine;
    /**
     * Backing list of the adapter; it is filled in place, so the adapter keeps the same reference.
     */
    private List<GetShopCateBean.DataBean.AllCateBean> mDatas;
    private SalesProductsRecycleAdapter mSalesProductsRecycleAdapter;
    private String mToken;
    private String mShopstatus;
    /**
     * Selected category ids; it starts empty, may be replaced by the caller's list, and is what
     * determine returns.
     */
    private ArrayList<Integer> SalesProductsidlist = new ArrayList<>();
    /**
     * Passed to setResult as the result code, not used as a request code.
     */
    private int sales_products_requestCode = 2;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mShopstatus = intent.getStringExtra("shopstatus");
        ArrayList<Integer> shopcatelist = intent.getIntegerArrayListExtra("shopcatelist");
        // Without the extra, the empty default list stays, which later lets the server's open
        // categories become the initial selection.
        if (shopcatelist != null) {
            SalesProductsidlist = shopcatelist;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_sales_products_avtivity;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("销售产品");
        mToken = SPUtils.getInstance().getString("token");
        mDatas = new ArrayList<>();
        // The adapter receives mDatas itself, so later addAll calls on mDatas appear after
        // notifyDataSetChanged.
        mSalesProductsRecycleAdapter = new SalesProductsRecycleAdapter(R.layout.sales_products_item, mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mSalesProductsRecycleAdapter);


        mSalesProductsRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetShopCateBean.DataBean.AllCateBean allCateBean = mDatas.get(position);
                boolean check = allCateBean.isCheck();
                // Flips the row's flag and keeps the id list in step: tapping an unchecked row
                // with id 7 adds 7, and tapping it again removes 7.
                if (!check) {
                    allCateBean.setCheck(true);
                    SalesProductsidlist.add(allCateBean.getId());
                } else if (check) {
                    allCateBean.setCheck(false);
                    // Integer.valueOf makes this remove the element equal to the id; remove(int)
                    // would treat the id as an index.
                    SalesProductsidlist.remove(Integer.valueOf(allCateBean.getId()));
                }


                // A full refresh rebinds every row, so the checkbox and text colour follow the new
                // flag.
                mSalesProductsRecycleAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void getDataNet() {
        getShopCate();
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * 店铺销售产品
     */

    private void getShopCate() {
        // The token is read again here, so the request uses the value currently stored.
        mToken = SPUtils.getInstance().getString("token");

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("type", "1");
        dataMap.put("shop_status", mShopstatus);
        // The body is the JSON of type and shop_status; it is encrypted and sent as key next to
        // the plain token.
        String json = JSONObject.toJSONString(dataMap);
        String encrypt = AesEncryptionUtil.encrypt(json);
        LogUtils.e("encrypt:" + encrypt);
        Map<String, String> param = new HashMap<>();
        param.put("token", mToken);
        param.put("key", encrypt);

        getNetData(mBBMApiStores.getShopCate(param), new ApiCallback<GetShopCateBean>(mActivity) {
            @Override
            public void onSuccess(GetShopCateBean model) {
                GetShopCateBean.DataBean data = model.getData();
                List<GetShopCateBean.DataBean.AllCateBean> all_cate = data.getAll_cate();
                // A null or empty all_cate leaves the list unchanged.
                if (null != all_cate && all_cate.size() > 0) {
                    mDatas.addAll(all_cate);
                    mSalesProductsRecycleAdapter.notifyDataSetChanged();
                }

                List<GetShopCateBean.DataBean.IsOpenBean> is_open = data.getIs_open();

                // Only when the caller passed no ids do the open categories become the starting
                // selection; a non-empty list from the intent takes precedence.
                if (SalesProductsidlist.size() == 0) {
                    for (GetShopCateBean.DataBean.IsOpenBean isOpenBean : is_open) {
                        int id = isOpenBean.getId();
                        SalesProductsidlist.add(id);
                    }
                }

            }


            @Override
            public void onFailure(ApiException e) {
                // Failures are only logged, and the list stays as it was.
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.determine:

                // An empty selection shows a toast and keeps the screen open instead of returning
                // a result.
                if (SalesProductsidlist.size() > 0) {
                    Intent intent = new Intent();
                    intent.putIntegerArrayListExtra("sales_products", SalesProductsidlist);
                    setResult(sales_products_requestCode, intent);

                    finish();
                } else {
                    ToastUtil.showToast("请选择销售品牌!");
                }


                break;
        }
    }

    public class SalesProductsRecycleAdapter extends BaseQuickAdapter<GetShopCateBean.DataBean.AllCateBean, BaseViewHolder> {

        public SalesProductsRecycleAdapter(int layoutResId, @Nullable List<GetShopCateBean.DataBean.AllCateBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, GetShopCateBean.DataBean.AllCateBean data) {

            TextView classname = baseViewHolder.getView(R.id.classname);

            CheckBox checkBox = baseViewHolder.getView(R.id.checkBox);

            // The id list drives the checked state, so a row whose id is selected, such as one
            // passed in through the intent, is forced to checked. The flag is never cleared here;
            // unchecking happens only in the click handler, which also removes the id.
            if (SalesProductsidlist.contains(data.getId())) {
                data.setCheck(true);
            }

            boolean check = data.isCheck();
            classname.setText(data.getClassname());
            // Checked rows get the color2BA6EC text and a ticked box, and unchecked rows get
            // color666670. Both branches set both states, so recycled rows do not keep stale
            // values.
            if (check) {
                checkBox.setChecked(true);
                classname.setTextColor(mContext.getResources().getColor(R.color.color2BA6EC));
            } else if (!check) {
                checkBox.setChecked(false);
                classname.setTextColor(mContext.getResources().getColor(R.color.color666670));
            }

        }
    }
}
