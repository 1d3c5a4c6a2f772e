/*
 * Shows a two-pane category picker. The left list holds first-level categories fetched from the
 * server. The right list shows the second-level categories of the selected one, each with a
 * three-column grid of its entries. initView wires both lists and starts the first-level request,
 * whose success handler loads the first category's second level until the user taps a left item,
 * and a tap loads that item's second level instead. The second-level result replaces the data
 * field that ClassificationGoodsAdapter reads at bind time, and tapping a grid entry opens
 * GoodsListActivity.
 */
package com.norvilor.amallb2b_android.ui.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.ClassificationGoodsItemAdapter;
import com.norvilor.amallb2b_android.adapter.RapidProcurementLeftAdapter;
import com.norvilor.amallb2b_android.adapter.SystemListAdapter;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.HomeClassListBean;
import com.norvilor.amallb2b_android.bean.KscgLmListBean;
import com.norvilor.amallb2b_android.net.ApiCallbackForFragment;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页选择分类
 */

public class HomeFragmentClassify extends BaseFramgent {

    RecyclerView rlvClassification;
    RecyclerView rlvClassificationGoods;

    private ClassificationGoodsAdapter classificationGoodsAdapter;

    private int currPosition;
    private RapidProcurementLeftAdapter rapidProcurementLeftAdapter;
    /**
     * Created once in initView and refilled in place, so the left adapter keeps working on the
     * same list object.
     */
    private List<KscgLmListBean.DataBean> leftlists;//左边分类容器
    /**
     * Stays true until the first left tap; while true, every successful first-level load also
     * loads the first category's second level.
     */
    private boolean firstIn = true;

    /**
     * The field itself is reassigned to the response list, so the adapter must read it through the
     * field and never cache it.
     */
    private List<HomeClassListBean.DataBean> data = new ArrayList<>();

    /**
     * Stores the position under the key "fragmentclassify" in the arguments.
     */
    public static HomeFragmentClassify newInstance(int position) {
        HomeFragmentClassify fragment = new HomeFragmentClassify();
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentclassify", position);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void getReloadData() {
        // Reloads the left list; the right list is reloaded too only if no left item has been
        // tapped yet.
        getHomeClassOneList();//获取第一级分类
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        SystemListAdapter systemListAdapter = new SystemListAdapter(getActivity(), currPosition);
        rlvClassification.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvClassification.setAdapter(systemListAdapter);
        leftlists = new ArrayList<>();//左边
        rapidProcurementLeftAdapter = new RapidProcurementLeftAdapter(R.layout.system_list, leftlists);
        rapidProcurementLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rapidProcurementLeftAdapter.setCurrentPage(position);//选中点击
                // Clearing firstIn stops later first-level reloads from switching the right pane
                // back to the first category.
                getHomeClassTwoList(leftlists.get(position).getLbid());
                firstIn = false;
            }
        });
        // This second layout manager and adapter pair replaces the first, so the left list ends up
        // driven by rapidProcurementLeftAdapter over leftlists.
        rlvClassification.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvClassification.setAdapter(rapidProcurementLeftAdapter);

        classificationGoodsAdapter = new ClassificationGoodsAdapter();
        rlvClassificationGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvClassificationGoods.setAdapter(classificationGoodsAdapter);
        getHomeClassOneList();//获取第一级分类
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public int bindLayout() {
        return R.layout.pager_classify;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    //左边分类
    private void getHomeClassOneList() {
        getNetData(mBBMApiStores.getHomeClassOneList(), new ApiCallbackForFragment<KscgLmListBean>(this, false, true) {
            @Override
            public void onSuccess(KscgLmListBean httpResult) {
                if (httpResult.isFlag()) {
                    // A null or empty result keeps the previous left list instead of clearing it.
                    if (httpResult.getData() != null && httpResult.getData().size() != 0) {
                        leftlists.clear();
                        leftlists.addAll(httpResult.getData());
                    }
                    // For example, if the first load returns categories A and B, the second level
                    // of A's lbid is requested; after the user taps B, a reload refreshes the left
                    // list but leaves B's content on the right.
                    if (firstIn && !leftlists.isEmpty()) {
                        getHomeClassTwoList(leftlists.get(0).getLbid());
                    }
                    rapidProcurementLeftAdapter.notifyDataSetChanged();
                } else {
                    showToast(httpResult.getMessage());
                }
            }

            // Failures change nothing here, so both lists keep their previous contents.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 获取第二级分类
     */
    private void getHomeClassTwoList(String lbid) {
        getNetData(mBBMApiStores.getHomeClassTwoList(lbid), new ApiCallbackForFragment<HomeClassListBean>(this, true, false) {
            @Override
            public void onSuccess(HomeClassListBean httpResult) {
                if (httpResult.isFlag()) {
                    // Clearing first means a null or empty result leaves the right pane blank; a
                    // non-empty result makes data refer to the response's own list.
                    data.clear();
                    if (httpResult.getData() != null && httpResult.getData().size() != 0) {
                        data = httpResult.getData();
                    }
                    // The adapter reads the data field on every call, so it sees the replacement
                    // list.
                    classificationGoodsAdapter.notifyDataSetChanged();
                } else {
                    showToast(httpResult.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * One row per second-level category, each with a title and a nested grid of its entries.
     */
    public class ClassificationGoodsAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ClassificationGoodsAdapter.ClassificationViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_goods_content, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder myholder, int position) {
            ClassificationGoodsAdapter.ClassificationViewHolder holder = (ClassificationGoodsAdapter.ClassificationViewHolder) myholder;
            // A fresh three-column grid and item adapter are built on every bind, so a recycled
            // row always shows the current category's entries.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
            holder.rlvClassificationGoods.setLayoutManager(gridLayoutManager);
            holder.tvTitle.setText(data.get(position).getLbmc());
            ClassificationGoodsItemAdapter classificationGoodsItemAdapter = new ClassificationGoodsItemAdapter(R.layout.item_classification_goods_content, data.get(position).getZjflList());
            holder.rlvClassificationGoods.setAdapter(classificationGoodsItemAdapter);
            classificationGoodsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // The position captured at bind time and the tapped grid index pick the entry,
                    // and its lbid and lbmc are sent as "spsjfl" and "titleName".
                    Intent intent = new Intent(getContext(), GoodsListActivity.class);
                    intent.putExtra("spsjfl", data.get(position).getZjflList().get(i).getLbid());
                    intent.putExtra("titleName", data.get(position).getZjflList().get(i).getLbmc());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        /**
         * Caches the nested grid and the title views, looked up once for each inflated row.
         */
        private class ClassificationViewHolder extends RecyclerView.ViewHolder {
            private RecyclerView rlvClassificationGoods;
            private TextView tvTitle;

            public ClassificationViewHolder(View itemView) {
                super(itemView);
                rlvClassificationGoods = itemView.findViewById(R.id.rlv_classification_goods);
                tvTitle = itemView.findViewById(R.id.tv_title);
            }
        }
    }
}
