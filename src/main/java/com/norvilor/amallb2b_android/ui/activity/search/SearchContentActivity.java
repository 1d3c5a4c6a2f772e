/*
 * Shows a two-column, paged grid of goods that match a search text, category, shop and optional
 * attribute and brand filters, and lets the user re-sort, refresh, page and open a product. Every
 * load goes through getgoodsList, which serialises the criteria to JSON, encrypts them and posts
 * them with the page number. The reply is appended to the shared datas list that backs the
 * adapter. Reloads first clear datas and set pages to 1. A generation counter drops replies from
 * superseded first-page requests. The right-hand filter drawer is built from the first successful
 * reply and feeds new brand and attribute id lists back into later loads.
 */
package com.norvilor.amallb2b_android.ui.activity.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.PublicGoodsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicGoodsBean;
import com.norvilor.amallb2b_android.bean.search.GoodsFiltrateBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.pop.SearchContentSelectPopup;
import com.norvilor.amallb2b_android.ui.activity.centremodel.MessageCentreActivity;
import com.norvilor.amallb2b_android.ui.activity.prodetail.ProDetailActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.ItemDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchContentActivity extends BaseActivity {
    ImageView mBack;
    TextView mSearchText;
    ImageView mMessage;
    RadioButton mRadioButtonOne;
    RadioButton mRadioButtonTwo;
    RadioButton mRadioButtonThree;
    RadioButton mRadioButtonFour;
    RadioGroup mRadioGroup;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    TextView mSearchFiltrate;
    private List<PublicGoodsBean> datas;
    private PublicGoodsAdapter mSearchContentAdapter;
    private String mSearchtext="";
    /**
     * One-based page of the latest request; set to 1 on every reload and rolled back by onFailure
     * when a load-more fails.
     */
    private int pages = 1;
    private String cate_id ="";
    /**
     * Sort code sent as "order": the first three radio buttons set 0, 1 and 2, and the fourth
     * alternates between 3 and 4.
     */
    private String order="0";
    /**
     * When true, the next tap on the fourth button selects order 3; when false, it selects order
     * 4.
     */
    private boolean isup=true;
    private String mShop_id="";
    /**
     * Last page number reported by the most recent successful reply; load-more sends a request
     * only while pages is at most this value.
     */
    private int mTotal=0;
    /**
     * Raised by each page-1 request; replies carrying an older value are ignored.
     */
    private int mRequestGen=0;
    private SearchContentSelectPopup mDrawerPopupView;
    private BasePopupView mBasePopupView;
    private List<GoodsFiltrateBean.DataBeanX.AttrBean> mAttr;
    private List<GoodsFiltrateBean.DataBeanX.BrandsBean> mBrands;
    private List<String> mAttr_idlist;
    private List<String> mBrand_idlist;
    private List<String> mCate_idlist;
    /**
     * Stays true until the first successful reply, which is the only one that builds the filter
     * drawer.
     */
    private boolean isFirst=true;
    @Override
    protected int bindLayout() {
        return R.layout.activity_search_content;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mAttr_idlist=new ArrayList<>();
        mBrand_idlist=new ArrayList<>();
        mCate_idlist=new ArrayList<>();
        Intent intent = getIntent();
         // getStringExtra yields null when an extra is absent, replacing the "" defaults;
         // getgoodsList checks cate_id and the search text for null before use.
         mSearchtext = intent.getStringExtra("search");
        cate_id= intent.getStringExtra("cate_id");
        mShop_id=intent.getStringExtra("shop_id");
        if(intent.getSerializableExtra("brand_id_list")!=null){
            mBrand_idlist = (List<String>) intent.getSerializableExtra("brand_id_list");
        }
        if(intent.getSerializableExtra("cate_id_list")!=null){
            mCate_idlist = (List<String>) intent.getSerializableExtra("cate_id_list");
        }

        if(mSearchtext!=null&&!mSearchtext.isEmpty()) {
            mSearchText.setText(mSearchtext);
        }
        // check only marks the default sort; it does not fire the click listener, so no request is
        // sent here.
        mRadioGroup.check(R.id.radioButtonOne);
        datas = new ArrayList<>();
         mSearchContentAdapter = new PublicGoodsAdapter(datas);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(10));
        mRecyclerView.setAdapter(mSearchContentAdapter);
        //设置Adapter样式
        View emptyView = getLayoutInflater().inflate(R.layout.public_empty_layout, null, false);
        mSearchContentAdapter.setEmptyView(emptyView);
        mSearchContentAdapter.openLoadAnimation(3);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first means the reply replaces the list instead of appending to it.
                datas.clear();
                pages = 1;
                getgoodsList(cate_id,mSearchtext,order,pages);
                refreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                    // pages advances before the check, so with pages 2 and mTotal 3 it becomes 3
                    // and page 3 is requested; if that request fails, onFailure sets it back to 2.
                    pages++;
                if(pages<=mTotal) {
                    getgoodsList(cate_id, mSearchtext, order, pages);
                }
                refreshLayout.finishLoadMore();

            }
        });
        mSearchContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PublicGoodsBean item = (PublicGoodsBean) adapter.getItem(position);
                String goods_id = item.getGoods_id();
                Intent intent = new Intent(mActivity,ProDetailActivity.class);
                intent.putExtra(ProDetailActivity.GoodsId,""+goods_id);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void getDataNet() {
        getgoodsList(cate_id,mSearchtext,order,pages);
    }



    private void getgoodsList(String cate_id, String  searchText, String order,int page) {
        // Callers clear datas before a reload, so this shows the emptied list while the request is
        // in flight.
        mSearchContentAdapter.notifyDataSetChanged();
        // Only page-1 requests start a new generation, so load-more pages are still accepted
        // unless a new reload began in the meantime; for example, sort 0 runs as generation 1, a
        // tap on sort 1 makes it 2, and the late reply for generation 1 is dropped.
        if (page == 1) {
            mRequestGen++;
        }
        final int requestGen = mRequestGen;
        String token = com.norvilor.amallb2b_android.utils.SPUtils.getInstance().getString("token");
        String city_id = com.norvilor.amallb2b_android.utils.SPUtils.getInstance().getString("city_id");
        Map<String, Object> map = new HashMap<>();
        if(cate_id!=null&&!cate_id.isEmpty()) {
            map.put("cate_id", cate_id);
        }
        // A non-empty category id list overwrites the single cate_id put just above, so the list
        // wins when both exist.
        if(mCate_idlist!=null&&mCate_idlist.size()>0){
            map.put("cate_id", mCate_idlist);
        }
        if(searchText!=null&&!searchText.isEmpty()) {
            map.put("search", searchText);
        }
        map.put("domain_id", city_id);
        map.put("order", order);
        map.put("shop_id",mShop_id);
        // Attribute and brand ids are always sent, as empty lists when no filter is chosen.
        map.put("attr_id", mAttr_idlist);
        map.put("brand_id", mBrand_idlist);
        String string = JSONObject.toJSONString(map);
        // The whole criteria map travels as one encrypted "key" value; the token and page number
        // go next to it as plain parameters.
        String encrypt = AesEncryptionUtil.encrypt(string);
        LogUtils.e("encrypt:" + encrypt);
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("key", encrypt);
        params.put("page",""+page);

        getNetData(mBBMApiStores.GoodsFiltrate(params), new ApiCallback<GoodsFiltrateBean>(mActivity) {

            @Override
            public void onSuccess(GoodsFiltrateBean model) {
                // Stale-generation replies return before touching datas, so they cannot add rows
                // to a list a newer reload has cleared.
                if (requestGen != mRequestGen) {
                    return;
                }
                int status_code = model.getStatus_code();

                // Only a status code from 200 to 399 in the body counts as success; any other code
                // shows the server message and leaves the list unchanged.
                if (status_code >= 200 && status_code < 400) {
                    // The drawer's brand and attribute choices come only from this first
                    // successful reply; later replies do not rebuild it.
                    if(isFirst) {
                        mAttr = model.getData().getAttr();
                        mBrands = model.getData().getBrands();

                        mDrawerPopupView = new SearchContentSelectPopup(mContext, mAttr, mBrands);
                        mBasePopupView = new XPopup.Builder(mContext)
                                .popupPosition(PopupPosition.Right)//右边
                                .hasStatusBarShadow(true) //启用状态栏阴影
                                .asCustom(mDrawerPopupView);
                        mDrawerPopupView.setOnSendListListener(new SearchContentSelectPopup.onSendListListener() {
                            @Override
                            public void sendList(List<String> brandsBeans, List<String> attrbeans) {
                                mAttr_idlist = attrbeans;
                                mBrand_idlist = brandsBeans;
                                // Empty selections are stored but do not trigger a reload; any
                                // selected id reloads from page 1 with the new lists.
                                if (mAttr_idlist.size() > 0 || mBrand_idlist.size() > 0) {
                                    pages = 1;
                                    datas.clear();
                                    getgoodsList(cate_id,mSearchtext,order,pages);
                                }
                            }
                        });
                        mDrawerPopupView.setResetListListener(new SearchContentSelectPopup.onResetListListener() {
                            @Override
                            public void reset() {
                                // Reloads from page 1 with whatever id lists are held at this
                                // point.
                                pages=1;
                                datas.clear();
                                getgoodsList(cate_id, mSearchtext, order, pages);
                            }
                        });
                    }
                    isFirst=false;
                    GoodsFiltrateBean.DataBeanX.GoodsBean goods = model.getData().getGoods();
                    // Updated on every success, so load-more limits follow the latest sort or
                    // filter.
                    mTotal = goods.getLast_page();
                    List<PublicGoodsBean> data = goods.getData();
                            datas.addAll(data);
                    mSearchContentAdapter.notifyDataSetChanged();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (requestGen != mRequestGen) {
                    return;
                }
                // Only the request for the current page rolls pages back, so the next load-more
                // asks for the failed page again; page 1 is never decremented.
                if (page > 1 && page == pages) {
                    pages--;
                }
                if (e != null) {
                    showtoast(e.getDisplayMessage());
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Records an analytics event each time the screen comes to the foreground.
        MobclickAgent.onEvent(mContext,"home_top_cates");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            // Tapping the search text closes this screen, just as the back button does.
            case R.id.searchtext:
                finish();
                break;
            case R.id.message:
                startActivity(new Intent(mContext, MessageCentreActivity.class));
                break;
            case R.id.search_filtrate:
                // the filter popup exists only after the first successful load
                if (mBasePopupView != null) {
                    mBasePopupView.show();
                }
                break;
            case R.id.radioButtonOne:
                datas.clear();
                pages = 1;
                order="0";
                // The order code is passed as a literal and also stored, so later refresh and
                // load-more requests keep this sort.
                getgoodsList(cate_id,mSearchtext,"0",1);
                break;
            case R.id.radioButtonTwo:
                datas.clear();
                pages = 1;
                order="1";
                getgoodsList(cate_id,mSearchtext,"1",1);
                break;
            case R.id.radioButtonThree:
                datas.clear();
                pages = 1;
                order="2";
                getgoodsList(cate_id,mSearchtext,"2",1);
                break;
            case R.id.radioButtonFour:
                datas.clear();
                pages = 1;
                // The first tap sends order 3 and clears isup; the next tap sends 4 and sets it
                // again, and the button label changes each time.
                if(isup==true){
                    mRadioButtonFour.setText("价格升序");
                    order="3";
                    isup=false;
                }else if(isup==false){
                    mRadioButtonFour.setText("价格降序");
                    order="4";
                    isup=true;
                }
                getgoodsList(cate_id,mSearchtext,order,pages);
                break;

        }
    }
}
