/*
 * Shows a list of provinces, each with a nested list of domain names, loaded once with the stored
 * token. initView creates the empty backing list and the outer adapter. The request callback
 * appends the response to that same list and refreshes the adapter, so initView must have run
 * before the callback arrives. For each bound province row, the outer adapter creates a new inner
 * adapter over that province's domain names.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.business.GetShopOpenDomainBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OpenedDomainActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    RecyclerView mRecyclerView;

    /**
     * This list is the outer adapter's data. Responses are appended to it, not swapped in, so the
     * adapter always sees the same list object.
     */
    List<GetShopOpenDomainBean.DataBean> datas;

    private OpenedDomainRecycleAdapter mOpenedDomainRecycleAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_opened_domain;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("开通的分站");
        datas = new ArrayList<>();
        mOpenedDomainRecycleAdapter = new OpenedDomainRecycleAdapter(R.layout.opened_domain_item, datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The empty layout shows whenever datas has no items: before the response arrives, after a
        // failure, or when the response has no entries.
        View emptyView = View.inflate(mContext, R.layout.public_empty_layout, null);
        mOpenedDomainRecycleAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mOpenedDomainRecycleAdapter);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        getShopOpenDomain();
    }

    private void getShopOpenDomain() {
        HashMap<String, String> map = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        getNetData(mBBMApiStores.getShopOpenDomain(map), new ApiCallback<GetShopOpenDomainBean>(mActivity) {
            @Override
            public void onSuccess(GetShopOpenDomainBean model) {
                List<GetShopOpenDomainBean.DataBean> data = model.getData();
                // Appends to the existing rows; nothing clears datas beforehand.
                datas.addAll(data);
                // A full refresh is needed because the list was changed in place, bypassing the
                // adapter.
                mOpenedDomainRecycleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the error is only logged and the list stays as it was.
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and the back/title click handlers through
        // OpenedDomainActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // Only R.id.back has a case; clicks from any other view, including the title, fall through
        // with no action.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    public class OpenedDomainRecycleAdapter extends BaseQuickAdapter<GetShopOpenDomainBean.DataBean, BaseViewHolder> {

        public OpenedDomainRecycleAdapter(int layoutResId, List<GetShopOpenDomainBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetShopOpenDomainBean.DataBean item) {
            helper.setText(R.id.province_name, item.getProvince_name());
            List<String> domainNameList = item.getDomain_name();
            RecyclerView domain_name_recyclerView = helper.getView(R.id.domain_name_recyclerView);
            // A new inner adapter and layout manager are created on every bind, so a recycled row
            // never keeps the domain names of the province it showed before.
            OpenedDomainContentRecycleAdapter openedDomainContentRecycleAdapter = new OpenedDomainContentRecycleAdapter(R.layout.opened_domain_item_content, domainNameList);
            domain_name_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            domain_name_recyclerView.setAdapter(openedDomainContentRecycleAdapter);
        }
    }

    private class OpenedDomainContentRecycleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public OpenedDomainContentRecycleAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Each domain name string fills one row of the nested list.
            helper.setText(R.id.domain_name, item);
        }
    }
}
