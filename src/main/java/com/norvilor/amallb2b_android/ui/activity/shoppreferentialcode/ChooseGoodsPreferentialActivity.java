/*
 * Loads the shop's goods page by page from the storeindex call into mDatas, appending each page,
 * and gives mMySelectData to the adapter together with mDatas. getDataNet requests the first page.
 * Pull-to-refresh clears the rows and restarts at page 1, and load-more asks for the next page
 * until the server's last page is reached. mPage and mLast_page are both overwritten from each
 * response, so paging follows the server's numbers.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.Event;
import com.norvilor.amallb2b_android.bean.PublicGoodsBean;
import com.norvilor.amallb2b_android.bean.PublicGoodsListBean;
import com.norvilor.amallb2b_android.bean.shop.StoreindexBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.RxBus;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged list of the shop's goods. Submit posts the selected items as
 * Event.ChooseGoodsPreferential and closes the screen.
 */
public class ChooseGoodsPreferentialActivity extends BaseActivity {

    ImageView mBack;

    RecyclerView mRecyclerView;

    SmartRefreshLayout mSmartRefreshLayout;

    RTextView mSubmit;

    /**
     * Starts at 1, while mLast_page starts at 0, so load-more does nothing until the first
     * response has set the last page.
     */
    private int mPage = 1;
    private List<PublicGoodsBean> mDatas;
    private ChooseGoodsPreferentialAdapter mPreferentialCodeAdapter;
    private String mShop_id;
    private int mLast_page;
    private List<PublicGoodsBean> mMySelectData;

    @Override
    protected int bindLayout() {
        return R.layout.activity_choose_goods_preferential;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle bundle, View contentView) {
        // Both lists are created before the adapter is built with them; after that the activity
        // changes them in place and never reassigns them.
        mMySelectData = new ArrayList<>();
        mDatas = new ArrayList<>();
        mPreferentialCodeAdapter = new ChooseGoodsPreferentialAdapter(mDatas,true,mMySelectData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mPreferentialCodeAdapter);

        // Inflated with a null parent and attachToRoot false, so the empty view stands alone until
        // it is handed to the adapter.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_preferentialcode, null	, false);
        mPreferentialCodeAdapter.setEmptyView(emptyView);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after a response reporting page 2 of 3, load-more raises mPage to 3 and
                // fetches; on the next pull 3 < 3 fails and no request goes out. finishLoadMore
                // runs in both cases, right after the request is issued rather than when the reply
                // arrives.
                if (mPage < mLast_page){
                    mPage++;
                    getstoreindex();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared before the request so page 1 is not appended after old pages.
                // mMySelectData is left as it is, so earlier picks survive a refresh.
                mDatas.clear();
                mPreferentialCodeAdapter.notifyDataSetChanged();
                mPage = 1;
                getstoreindex();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void getDataNet() {
        getstoreindex();
    }

    private void getstoreindex() {
        // Shop and city are read from saved preferences on each call, and the city id is sent
        // under the key domain_id.
        String city_id = SPUtils.getInstance().getString("city_id");
        String shop_id = SPUtils.getInstance().getString("shop_id");
        Map<String,Object> map = new HashMap<>();
        map.put("shop_id",shop_id);
        map.put("domain_id",city_id);
        map.put("type","1");
        String text = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(text);
        LogUtils.e("encrypt:" + encrypt);
        HashMap<String, String> params = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        // The token is added only when non-empty. key and page are always sent, and the page goes
        // as plain text outside the encrypted JSON.
        if (!token.isEmpty())
            params.put("token", token);
        params.put("key", encrypt);
        params.put("page", "" + mPage);
        getNetData(mBBMApiStores.storeindex(params), new ApiCallback<StoreindexBean>(mActivity) {
            @Override
            public void onSuccess(StoreindexBean model) {
                int status_code = model.getStatus_code();
                // Any status from 200 to 399 counts as success here, a wider range than the
                // 200–204 used on the add screen.
                if (status_code>=200 && status_code <400){
                    PublicGoodsListBean showcase = model.getData().getShowcase();
                    // The server's current page replaces mPage, so a reply for a page other than
                    // the one requested moves the paging position to match.
                    mPage = showcase.getCurrent_page();
                    mLast_page = showcase.getLast_page();
                    List<PublicGoodsBean> data = model.getData().getShowcase().getData();
                    if (data != null){
                        mDatas.addAll(data);
                        mPreferentialCodeAdapter.notifyDataSetChanged();
                    }
                }else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException apiException) {
                LogUtils.e("ApiException:" + apiException.getDisplayMessage());
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // mMySelectData is posted as it is and the screen then closes;
                // AddPreferentialCodeActivity copies the list's contents in its onEvent.
                RxBus.getDefault().post(new Event(Event.ChooseGoodsPreferential,mMySelectData));
                finish();
                break;
        }
    }
}
