/*
 * Shows a paged list of goods for one category. The list comes from the collection endpoint when
 * type is "1" and from the all-goods endpoint otherwise, and the user can add a row to the
 * category or open its details. Both fetch methods share currentPage and the list instance the
 * adapter renders. Refresh, resume and a successful add reset the page to 1 and replace the rows,
 * while load-more raises the page and appends. Each fetch callback ends both the refresh and
 * load-more indicators, and sets an empty-state text when the list is empty.
 */
package com.norvilor.amallb2b_android.ui.fragment.rapid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.AddRapidGoodsAdapter;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.MyCollectionListBean;
import com.norvilor.amallb2b_android.net.ApiCallbackForFragment;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

public class AddRapidGoodsFragment extends BaseFramgent {

    /**
     * Assigned by the view binder during bind and set back to null by its unbind, so they are only
     * usable while the view exists.
     */
    RecyclerView rlvMyCollection;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page number sent as "page"; with a size of 16, page 3 asks the server for the
     * third batch of 16 rows.
     */
    private int currentPage = 1;
    private AddRapidGoodsAdapter addRapidGoodsAdapter;
    /**
     * The same instance is handed to the adapter, so every change is made in place and followed by
     * notifyDataSetChanged rather than replacing the list.
     */
    private ArrayList<MyCollectionListBean.DataBean.RowsBean> list;
    /**
     * "1" selects getGoodsCollectList and the collection empty text; any other non-null value
     * selects getAllGoodsList.
     */
    private String type;
    private String categoryId;

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_collection;
    }

    /**
     * Used by the system when it recreates the fragment.
     */
    public AddRapidGoodsFragment() {
    }

    /**
     * Both arguments must be non-null. Every listener and callback calls type.equals, and
     * categoryId is sent as "lmid" in every request. Both are kept in the arguments, from which
     * initData reads them back, also in a fragment the system recreates.
     */
    public AddRapidGoodsFragment(String type, String categoryId) {
        this.type = type;
        this.categoryId = categoryId;
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("categoryId", categoryId);
        setArguments(args);
    }

    @Override
    public void getReloadData() {

    }

    @Override
    public void initView(Bundle bundle, final View view) {

        rlvMyCollection.setLayoutManager(new LinearLayoutManager(getContext()));
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

        // Created before the adapter so that the adapter is built on this very instance.
        list = new ArrayList<>();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more raises the page and appends; for example, page 1 holding 16 rows
                // becomes page 2, and a full second page brings the list to 32 rows.
                if (type.equals("1")) {
                    currentPage++;
                    getGoodsCollectList(false);
                } else {
                    currentPage++;
                    getAllGoodsList(false);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and the true flag makes the callback clear the list
                // before adding the new rows.
                if (type.equals("1")) {
                    currentPage = 1;
                    getGoodsCollectList(true);
                } else {
                    currentPage = 1;
                    getAllGoodsList(true);
                }
            }
        });


        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        addRapidGoodsAdapter = new AddRapidGoodsAdapter(R.layout.item_add_rapid_goods, list);
        rlvMyCollection.setAdapter(addRapidGoodsAdapter);


        addRapidGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_add:
                        // The size check keeps get(position) from running on an empty list; only
                        // rows whose sftj is "0" send the add request, and any other value does
                        // nothing.
                        if (list.size() > 0) {
                            if (list.get(position).getSftj().equals("0")) {
                                addKscgLmsp(list.get(position).getGoods_id());
                            }
                        }
                        break;
                }
            }
        });

        addRapidGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens GoodsDetailsActivity for the tapped row, passing its goods id as the
                // "goodsId" extra; returning resumes this fragment, which reloads page 1.
                if (list.size() > 0) {
                    Intent intent = new Intent(getContext(), GoodsDetailsActivity.class);
                    intent.putExtra("goodsId", list.get(position).getGoods_id());
                    startActivity(intent);
                }
            }
        });


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getArguments().getString("type");
        categoryId = getArguments().getString("categoryId");
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Page 1 is reloaded on every resume, so data is current when returning from
     * GoodsDetailsActivity. This is the only initial load, since initData only reads the
     * arguments and doBusiness does nothing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (type.equals("1")) {
            currentPage = 1;
            getGoodsCollectList(true);
        } else {
            currentPage = 1;
            getAllGoodsList(true);
        }
    }

    /**
     * Sends domain_id from the saved CITYCODE preference, the page, a size of 16 and lmid. When
     * isNeedClear is true the response rows replace the list; when it is false they are appended.
     */
    private void getAllGoodsList(final boolean isNeedClear) {
        HashMap<String, String> map = new HashMap<>();
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        map.put("page", "" + currentPage);
        map.put("size", "16");
        map.put("lmid", categoryId);
        getNetData(mBBMApiStores.getAllGoodsList(map), new ApiCallbackForFragment<MyCollectionListBean>(this, true, false) {
            @Override
            public void onSuccess(MyCollectionListBean response) {
                // When the flag is false only the message is shown; the list stays as it was, but
                // the empty check and the indicator calls below still run.
                if (response.isFlag()) {
                    if (isNeedClear) {
                        list.clear();
                    }
                    if (response.getData().getRows().size() > 0) {
                        list.addAll(response.getData().getRows());
                    }
                    addRapidGoodsAdapter.notifyDataSetChanged();
                } else {
                    showToast(response.getMessage());
                }

                // Checked after either branch, so a refresh that returns no rows, or a false flag
                // on an empty list, sets the empty text.
                if (list.size() == 0) {
                    addRapidGoodsAdapter.setEmptyView(AdapterUtils.getView(getContext(), type.equals("1") ? "暂时还没有收藏商品哦~" : "暂时还没有商品哦~"));

                }
                // Both are called because this callback serves refresh and load-more alike and
                // does not know which of them started the request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

            }

            @Override
            public void onFailure(ApiException e) {
                // The empty view is set here even if rows are already loaded. The adapter shows it
                // only while its data is empty. A failed load-more steps the page back, so the
                // next load-more asks for the same page again.
                if (currentPage > 1) {
                    currentPage--;
                }
                addRapidGoodsAdapter.setEmptyView(AdapterUtils.getView(getContext(), type.equals("1") ? "暂时还没有收藏商品哦~" : "暂时还没有商品哦~"));
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void addKscgLmsp(String goodsId) {
        // Posts the current categoryId with the tapped goods id; a failure is ignored, leaving the
        // list and page as they were.
        getNetData(mBBMApiStores.addKscgLmsp(categoryId, goodsId), new ApiCallbackForFragment<BaseBean>(this, true, false) {
            @Override
            public void onSuccess(BaseBean response) {
                if (response.isFlag()) {
                    showToast("添加成功");
                    // On success the rows are cleared and the adapter is told at once, then page 1
                    // is fetched again with the clearing flag, so the whole list is rebuilt from
                    // the server.
                    if (type.equals("1")) {
                        list.clear();
                        addRapidGoodsAdapter.notifyDataSetChanged();
                        currentPage = 1;
                        getGoodsCollectList(true);
                    } else {
                        list.clear();
                        addRapidGoodsAdapter.notifyDataSetChanged();
                        currentPage = 1;
                        getAllGoodsList(true);
                    }
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * Same flow as getAllGoodsList, except that no domain_id is sent; page, size 16 and lmid make
     * up the request.
     */
    private void getGoodsCollectList(final boolean isNeedClear) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + currentPage);
        map.put("size", "16");
        map.put("lmid", categoryId);
        getNetData(mBBMApiStores.getGoodsCollectList(map), new ApiCallbackForFragment<MyCollectionListBean>(this, true, false) {
            @Override
            public void onSuccess(MyCollectionListBean response) {
                if (response.isFlag()) {
                    if (isNeedClear) {
                        list.clear();
                    }
                    if (response.getData().getRows().size() > 0) {
                        list.addAll(response.getData().getRows());
                    }
                    addRapidGoodsAdapter.notifyDataSetChanged();
                } else {
                    showToast(response.getMessage());
                }

                // As in getAllGoodsList, the empty text depends on type, though this method is
                // only called when type is "1".
                if (list.size() == 0) {
                    addRapidGoodsAdapter.setEmptyView(AdapterUtils.getView(getContext(), type.equals("1") ? "暂时还没有收藏商品哦~" : "暂时还没有商品哦~"));

                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

            }

            @Override
            public void onFailure(ApiException e) {
                // Undoes the raise made by load-more; a failed page-1 request leaves the page at
                // 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                addRapidGoodsAdapter.setEmptyView(AdapterUtils.getView(getContext(), type.equals("1") ? "暂时还没有收藏商品哦~" : "暂时还没有商品哦~"));
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

}
