/*
 * Shows the details of one opening record. initView attaches empty lists to two tag flow layouts
 * (opened business scope and brands) and to a two-column grid of categories, and getExamineInfo
 * later fills those same lists from the server and notifies the adapters. The record id arrives as
 * the "id" intent extra in initData and is sent encrypted as the request key. A click on the back
 * button finishes the screen, and a click on the scope row opens OpenedDomainActivity.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.business.GetExamineInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @描述 开通明细页
 */
public class OpeningDetailsAvtivity extends BaseActivity {

    /**
     * Set by the view binder in onCreate; null until ButterKnife.bind runs and again after unbind.
     */
    ImageView mBack;//返回
    RelativeLayout mOpenDomainLayout;//已开通经营范围布局
    TagFlowLayout mOpenDomainFlowLayout;//已开通经营范围
    TagFlowLayout mBrandFlowLayout;//品牌
    RecyclerView mOpenCateRecyclerView;
    private String mId;
    List<GetExamineInfoBean.DataBean.ShopCateBean> shopCatedata;

    /**
     * Reads the record id; if the extra is absent, mId stays null and the string concatenation in
     * getExamineInfo sends the text "null" as the id.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        //开通明细表id
        mId = getIntent().getStringExtra("id");

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_opening_details_avtivity;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        /**经营范围**/
        mShopDomains = new ArrayList<>();
        // The adapter wraps mShopDomains itself, so onSuccess adds into that list and calls
        // notifyDataChanged rather than handing over a new list.
        mOpenDomaintagAdapter = new TagAdapter<String>(mShopDomains) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Inflated with the flow layout as parent but not attached, so the layout params
                // come from that parent while TagFlowLayout adds the view itself.
                TextView textView = (TextView) getLayoutInflater().inflate(R.layout.opendomain_flowlayout, mOpenDomainFlowLayout, false);
                textView.setText(o);
                return textView;
            }

        };
        mOpenDomainFlowLayout.setAdapter(mOpenDomaintagAdapter);

        /**品牌**/
        mshopBrand = new ArrayList<>();
        // Same pattern as the scope tags, using the same item layout, but over mshopBrand.
        mshopBrandtagAdapter = new TagAdapter<String>(mshopBrand) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView textView = (TextView) getLayoutInflater().inflate(R.layout.opendomain_flowlayout, mBrandFlowLayout, false);
                textView.setText(o);
                return textView;
            }

        };
        mBrandFlowLayout.setAdapter(mshopBrandtagAdapter);

        /**经营类别**/
        shopCatedata = new ArrayList<>();
        mShopCateRecycleAdapter = new OpeningDetailsRecycleAdapter(R.layout.shopcate_item,shopCatedata);
        // Two columns, so categories fill left then right in the order the server returns them.
        mOpenCateRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mOpenCateRecyclerView.setAdapter(mShopCateRecycleAdapter);

    }

    private TagAdapter<String> mOpenDomaintagAdapter;//已开通经营范围
    private List<String> mShopDomains; //已开通经营范围
    private TagAdapter<String> mshopBrandtagAdapter;//品牌
    private List<String> mshopBrand; //品牌

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        //开通明细接口
        getExamineInfo();
    }

    //开通明细接口
    private void getExamineInfo() {
        // The id is first put into a JSON object, which is passed through
        // AesEncryptionUtil.encrypt and sent as "key"; the token is sent beside it unencrypted.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("id", "" + mId);
        String jsonStr = JSONObject.toJSONString(paramMap);
        String key = AesEncryptionUtil.encrypt(jsonStr);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", SPUtils.getInstance().getString("token"));
        paramsMap.put("key", key);
        getNetData(mBBMApiStores.getExamineInfo(paramsMap), new ApiCallback<GetExamineInfoBean>(mActivity) {

            @Override
            public void onSuccess(GetExamineInfoBean model) {

                GetExamineInfoBean.DataBean data = model.getData();
                List<String> shopDomain = data.getShopDomain();//已开通经营范围
                // The lists are appended to and never cleared, so each one holds the entries of
                // every successful response; an empty or missing list leaves its tags as they
                // were.
                if (shopDomain != null && shopDomain.size() > 0) {
                    mShopDomains.addAll(shopDomain);
                    mOpenDomaintagAdapter.notifyDataChanged();
                }

                List<String> shopBrand = data.getShopBrand();
                if (shopBrand != null && shopBrand.size() > 0) {
                    mshopBrand.addAll(shopBrand);
                    mshopBrandtagAdapter.notifyDataChanged();
                }

                List<GetExamineInfoBean.DataBean.ShopCateBean> shopCate = data.getShopCate();
                if (shopCate != null && shopCate.size() > 0) {
                    shopCatedata.addAll(shopCate);
                    mShopCateRecycleAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(ApiException e) {
                // Failures are only logged, and the lists keep their previous contents.
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    /* *
     * 经营类别
     * */
    private OpeningDetailsRecycleAdapter mShopCateRecycleAdapter;

    /**
     * Renders each category as a text tag whose color and border show its status.
     */
    public class OpeningDetailsRecycleAdapter extends BaseQuickAdapter<GetExamineInfoBean.DataBean.ShopCateBean, BaseViewHolder> {

        public OpeningDetailsRecycleAdapter(int layoutResId, List<GetExamineInfoBean.DataBean.ShopCateBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetExamineInfoBean.DataBean.ShopCateBean item) {
            TextView textView = helper.getView(R.id.textView);
            textView.setText(item.getClassname());
            int status = item.getStatus();
            // Status 0 gets the grey style and status 1 the blue one; any other value leaves
            // whatever style the recycled view last had.
            if (status == 0){
                textView.setTextColor(getResources().getColor(R.color.colord9d9d9));//文字颜色
                textView.setBackgroundResource(R.drawable.shape_corner_3_stroke_1_d9d9d9);
            }else if (status == 1){
                textView.setTextColor(getResources().getColor(R.color.color2BA6EC));//文字颜色
                textView.setBackgroundResource(R.drawable.shape_corner_3_stroke_1_2ba6ec);

            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so the view fields are usable only once this call
        // returns.
        ButterKnife.bind(this);
    }

    //点击事件
    public void onViewClicked(View view) {
        // Both cases match ids wired up by the view binder; a click on any other view does
        // nothing.
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.open_domain_Layout://已开通经营范围
                startActivity(new Intent(mContext, OpenedDomainActivity.class));
                break;
        }
    }
}
