/*
 * Lists a shop's goods page by page so the user can set buy quantities, then hands the list to
 * ShopRapidBuyActivity. getstoreGoodsNet posts an encrypted query made from the intent's shop id,
 * the stored city id and the search keyword. It appends each returned page to mDataslist, which
 * the adapter shares. Pull-to-refresh, the keyboard search key and the ShopRapidBuyClean event all
 * set page to 1 and clear the list before fetching, while load-more advances the page up to
 * mLast_page. Both buy buttons first check that at least one item has a positive quantity.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.shop.ShopRapidProcurementAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.homebean.DataBean;
import com.norvilor.amallb2b_android.bean.shop.StoreGoodsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.incomingbill.IncomingBillActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * desc:快速采购
 */
public class ShopRapidProcurementActivity extends BaseActivity {

    ImageView mBack;
    ImageView mShopShoppingCart;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    EditText mSearchEditText;
    private String mShopid;
    /**
     * The page to request, starting at 1. After a failed request for a later page, onFailure steps
     * it back so the next pull asks for the same page again.
     */
    private int page = 1;
    private List<DataBean> mDataslist;
    private ShopRapidProcurementAdapter mShopRapidProcurementAdapter;
    /**
     * The last page number from the latest response. It stays 0 until a response arrives, so
     * load-more requests nothing before the first page has loaded.
     */
    private int mLast_page;
    /**
     * Recomputed on every buy-button click, it holds whether any item has buy_num above 0.
     */
    private boolean isGoRapidBuy = false;
    private String mKeyword = "";

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_rapid_procurement;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mShopid = intent.getStringExtra("shopid");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The adapter keeps this same list instance, so each fetch adds to it or clears it in
        // place and then notifies. Assigning a new list would leave the adapter showing the old
        // one.
        mDataslist = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mShopRapidProcurementAdapter = new ShopRapidProcurementAdapter(mDataslist);
        mRecyclerView.setAdapter(mShopRapidProcurementAdapter);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With last_page 3, pulls made at pages 1 and 2 fetch pages 2 and 3. At page 3
                // nothing is requested and the footer just closes.
                if (page < mLast_page) {
                    page++;
                    getstoreGoodsNet();
                }
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Clearing before the fetch means the reloaded page 1 is appended to an empty list
                // instead of being duplicated.
                mDataslist.clear();
                getstoreGoodsNet();
                refreshlayout.finishRefresh();
            }
        });

        //点击键盘搜索键的监听
        mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Hides the soft keyboard before the results load.
                    InputMethodManager imm = (InputMethodManager) mSearchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // A new search restarts at page 1. The keyword is read from the field for page 1
                    // and kept for the later pages of the same search.
                    page = 1;
                    mDataslist.clear();
                    getstoreGoodsNet();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
       // The first load: page starts at 1, so the keyword comes from the search field, which may
       // be empty.
       getstoreGoodsNet();
    }

    private void getstoreGoodsNet() {
        String domain_id = SPUtils.getInstance().getString("city_id");
        Map<String, Object> map = new HashMap<>();
        map.put("shop_id", mShopid);
        map.put("domain_id", domain_id);
        if (page == 1) {
            mKeyword = mSearchEditText.getText().toString().trim();
        }
        map.put("keyword",mKeyword);
        LogUtils.e("gu", page);
        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        LogUtils.e("encrypt:" + encrypt);
        Map<String, String> postDataMap = new HashMap<>();
        postDataMap.put("token", SPUtils.getInstance().getString("token"));
        postDataMap.put("key", encrypt);
        // The page number is sent as a plain field beside the key, not inside the encrypted JSON.
        postDataMap.put("page", page + "");
        getNetData(mBBMApiStores.getstoreGoods(postDataMap), new ApiCallback<StoreGoodsBean>(mActivity) {
            @Override
            public void onSuccess(final StoreGoodsBean model) {
                int status_code = model.getStatus_code();
                // Only 200 to 204 count as success here, a narrower range than the 200 to 399 used
                // in ShopRapidBuyActivity.
                if (status_code >= 200 && status_code <= 204) {
                    StoreGoodsBean.DataBeanX data = model.getData();
                    mLast_page = data.getLast_page();
                    List<DataBean> mList = data.getData();
                    // Appends and never replaces, so any path that starts a new list has to clear
                    // mDataslist first.
                    mDataslist.addAll(mList);
                    mShopRapidProcurementAdapter.notifyDataSetChanged();

                }else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
                // Undoes the increment made by load-more, and leaves page 1 alone.
                if (page > 1) {
                    page--;
                }
            }
        });


    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shop_shopping_cart:
               startActivity(new Intent(mContext,IncomingBillActivity.class));
                break;
            case R.id.shop_add_bill:
                isGoRapidBuy=false;
                // Stops at the first item with a positive quantity. An all-zero or empty list
                // shows a toast and opens nothing.
                for (DataBean data:mDataslist){
                    if (data.getBuy_num()>0){
                        isGoRapidBuy=true;
                        break;
                    }
                }
                 if (!isGoRapidBuy){
                     showtoast("尚未选择商品!");
                     return ;
                 }
                Intent intent = new Intent(mContext,ShopRapidBuyActivity.class);
                // The whole list is passed, zero quantities included, and ShopRapidBuyActivity
                // does the filtering. The cast works because initView made mDataslist an
                // ArrayList, which is Serializable.
                intent.putExtra("dataslist",(Serializable) mDataslist);
                // Type "1" makes the next screen's submit post the items to getaddAllCart and
                // close. shop_go_buy below sends "2", which leads on to the order screen.
                intent.putExtra("buy_type","1");
                startActivity(intent);
                break;
            case R.id.shop_go_buy:
                isGoRapidBuy=false;
                for (DataBean data:mDataslist){
                    if (data.getBuy_num()>0){
                        isGoRapidBuy=true;
                        break;
                    }
                }
                if (!isGoRapidBuy){
                    showtoast("尚未选择商品!");
                    return ;
                }
                Intent i = new Intent(mContext,ShopRapidBuyActivity.class);
                i.putExtra("dataslist",(Serializable) mDataslist);
                i.putExtra("buy_type","2");
                startActivity(i);
                break;
        }
    }

    /**
     * Receives the tag posted by ShopRapidBuyActivity's clean button. Reloading from page 1
     * replaces every item, so the quantities set on this screen are replaced by the server's data.
     */
    @Subscriber(tag = "ShopRapidBuyClean")
    private void ShopRapidBuyClean(EventPublicBean eventPublicBean) {
        page=1;
        mDataslist.clear();
        getstoreGoodsNet();
    }
}
