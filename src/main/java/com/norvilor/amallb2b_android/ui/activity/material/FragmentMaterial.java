/*
 * Shows one material category as a paged, checkable product list and lets the user add the checked
 * products to the cart. The hosting activity creates each page through newInstance and setdata,
 * which fix the category id and tab index. The first load runs from doBusiness; pull-to-refresh,
 * load-more and the "MaterialSelectFinish" event then reload through getmaterials. Every request
 * sends the city id, category and optional brand as an AES-encrypted JSON "key", plus an optional
 * token and the page number. datas is the one list shared with the adapter, SumPrice and the cart
 * request. mLoadGeneration is raised on each clear so that late responses cannot refill the list.
 */
package com.norvilor.amallb2b_android.ui.activity.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.material.MaterialRecycleAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.EventBusBean.MaterialSelectBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.materials.MaterialsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.ItemDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FragmentMaterial extends BaseFragment {
    private MaterialActivity mActivity;
    /**
     * The same list object is handed to the adapter, so it is changed in place with clear and
     * addAll, never replaced, and each change is followed by notifyDataSetChanged.
     */
    List<MaterialsBean.DataBeanX.DataBean> datas;
    TextView mSelecteOption;
    RecyclerView mRecyclerView;
    public CheckBox mAllCheck;
    TextView mSumprice;
    TextView mAddshopcart;
    SmartRefreshLayout mRefreshLayout;
    /**
     * Read from the arguments in onCreate; nothing else in the class uses it.
     */
    int LayoutRes;

    private MaterialsBean.DataBeanX mData;
    private int mId;
    /**
     * Next page to request. It starts at 1, rises by one after each successful load, and is reset
     * to 1 whenever the list is cleared.
     */
    private int mPage = 1;
    /**
     * An empty string means no brand filter; getmaterials leaves brand_id out in that case. The
     * selection event sets it to the chosen brand id as text.
     */
    private String mbrandid = "";
    /**
     * This page's tab position. It is sent to the selection screen and matched against the index
     * in the returned event, so only the page that opened the selection reloads.
     */
    private int mIndext;
    /**
     * Kept from the first load only and passed to the selection screen; later pages are stored in
     * mData instead.
     */
    private MaterialsBean.DataBeanX firstmData;
    private MaterialRecycleAdapter mMaterialRecycleAdapter;
    /**
     * Goes up each time the list is cleared, so responses to requests made before that are dropped.
     */
    private int mLoadGeneration;

    /**
     * Stores the layout id under "material"; onCreate reads it back into LayoutRes.
     */
    public static FragmentMaterial newInstance(int layoutRes) {

        FragmentMaterial fragment = new FragmentMaterial();
        Bundle bundle = new Bundle();
        bundle.putInt("material", layoutRes);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Called by the activity right after newInstance and before the fragment is shown, so mId and
     * mIndext are set before doBusiness sends the first request.
     */
    public void setdata(MaterialsBean.DataBeanX.CateBean data, int indext) {
        mId = data.getId();
        LogUtils.e("i 进入 "+indext);
        mIndext = indext;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mActivity = (MaterialActivity) getActivity();
        datas = new ArrayList<>();
        // The adapter is given this fragment as well as the list, so item views can call back into
        // it.
        mMaterialRecycleAdapter =
                new MaterialRecycleAdapter(R.layout.material_pro_item, (ArrayList<MaterialsBean.DataBeanX.DataBean>) datas, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(10));
        mRecyclerView.setAdapter(mMaterialRecycleAdapter);
        View emptview = getLayoutInflater().inflate(R.layout.public_empty_layout,null,false);
        // The empty view appears while datas is empty, for example between a clear and the next
        // response.
        mMaterialRecycleAdapter.setEmptyView(emptview);
        mMaterialRecycleAdapter.openLoadAnimation(3);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Unchecks select-all, empties the list and raises the generation so in-flight
                // responses are dropped, then requests page 1 again. The total is recalculated on
                // the now empty list, which shows ¥0.00.
                mAllCheck.setChecked(false);
                datas.clear();
                mLoadGeneration++;
                mMaterialRecycleAdapter.notifyDataSetChanged();
                mPage = 1;
                getmaterials(mId, mPage,mbrandid);
                refreshLayout.finishRefresh();
                SumPrice();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page held in mPage, which the last successful response already
                // advanced; a failed request leaves mPage unchanged, so the next load-more asks
                // for the same page.
                getmaterials(mId, mPage,mbrandid);
                refreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    public void doBusiness(Context mContext) {
        getmaterialsfirst();
    }

    /**
     * Unlike getmaterials, this always sends brand_id (empty at first) and does not check the
     * generation, and it also stores the response in firstmData.
     */
    private void getmaterialsfirst() {
        String cityid = SPUtils.getInstance().getString("city_id");
        Map<String, String> map = new HashMap<>();
        map.put("domain_id", cityid);
        map.put("cid", "" + mId);
        map.put("brand_id", "" + mbrandid);
        String JsonStr = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(JsonStr);
        LogUtils.e("encrypt:" + encrypt);
        HashMap<String, String> params = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        if(!token.isEmpty()){
            params.put("token", token);
        }
        params.put("key", encrypt);
        params.put("page", "" + mPage);
        getNetData(mBBMApiStores.getmaterials(params), new ApiCallback<MaterialsBean>(mActivity) {
            @Override
            public void onSuccess(MaterialsBean model) {
                int i = model.getStatus_code();
                // Any status from 200 to 399 counts as success; any other status shows the server
                // message as a toast and leaves the list and page unchanged.
                if (i >= 200 && i < 400) {
                    firstmData = model.getData();
                    List<MaterialsBean.DataBeanX.DataBean> data = firstmData.getData();
                    datas.addAll(data);
                    mMaterialRecycleAdapter.notifyDataSetChanged();
                    mPage += 1;
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }


    /**
     * The parameters shadow the fields of the same names, so the page sent is the value passed in,
     * and the field has to be advanced through FragmentMaterial.this.
     */
    private void getmaterials(int mId, int mPage, String mbrandid) {
        String cityid = SPUtils.getInstance().getString("city_id");
        Map<String, String> map = new HashMap<>();
        map.put("domain_id", cityid);
        map.put("cid", "" + mId);
        if (!mbrandid.isEmpty()){
            map.put("brand_id",mbrandid);
        }
        // Captured before the request is sent. If the list is cleared while the request is in
        // flight, mLoadGeneration will differ when onSuccess runs and the response is ignored.
        final int generation = mLoadGeneration;
        String JsonStr = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(JsonStr);
        LogUtils.e("encrypt:" + encrypt);
        HashMap<String, String> params = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        if(!token.isEmpty()){
            params.put("token", token);
        }
        params.put("key", encrypt);
        params.put("page", "" + mPage);
        getNetData(mBBMApiStores.getmaterials(params), new ApiCallback<MaterialsBean>(mActivity) {
            @Override
            public void onSuccess(MaterialsBean model) {
                int i = model.getStatus_code();
                // For example, a page-3 response arriving after a refresh would otherwise be
                // appended after the fresh page 1.
                if (generation != mLoadGeneration) {
                    return;
                }
                if (i >= 200 && i < 400) {
                    mData = model.getData();
                    List<MaterialsBean.DataBeanX.DataBean> data = mData.getData();
                    datas.addAll(data);
                    mMaterialRecycleAdapter.notifyDataSetChanged();
                    FragmentMaterial.this.mPage += 1;
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.material_page;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }



    /**
     * Adds price times buynum over the checked items only. For example, 12.5 × 3 plus 4 × 2 gives
     * 45.5, shown as ¥45.50. The result is held in a float, so large totals can round.
     */
    public void SumPrice(){
        float sumprice = 0f;
        for (MaterialsBean.DataBeanX.DataBean data: datas){
            if (data.getIsselect()){
                int buynum = data.getBuynum();
                sumprice += data.getPrice()*buynum;
            }
        }
        // The "0.00" pattern always shows two decimals, so 0 becomes 0.00 and 7.456 becomes 7.46.
        DecimalFormat df = new DecimalFormat("0.00");
        mSumprice.setText("¥"+df.format(sumprice));

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            LayoutRes = bundle.getInt("material");
        }

    }

    /**
     * Shared click handler for the three views wired in the view binder.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selecte_option:
                // Opens the selection screen with this page's first-load data and tab index; the
                // reply comes back through setMaterial.
                Intent it = new Intent(mActivity,MaterialSelectActivity.class);
                it.putExtra("data",firstmData);
                it.putExtra("indext",mIndext);
                startActivity(it);
                break;
            case R.id.all_check:
                // Copies the checkbox state onto every loaded item, then redraws the list and
                // recalculates the total.
                boolean ischeck = mAllCheck.isChecked();
                for (MaterialsBean.DataBeanX.DataBean data: datas){
                    data.setIsselect(ischeck);
                }
                mMaterialRecycleAdapter.notifyDataSetChanged();
                SumPrice();
                break;
            case R.id.addshopcart:
               // 加入购物车
                String token = SPUtils.getInstance().getString("token");
                // With no stored token, this opens the login screen and returns without sending
                // anything.
                if (token.isEmpty()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                // 判断是否选择商品
                int isadd = 0;
                // Counts the checked items; with none checked, only a toast is shown.
                for (MaterialsBean.DataBeanX.DataBean data: datas){
                    if (data.getIsselect()){
                        isadd+=1;
                    }
                }
                if (isadd==0){
                    showtoast("请先选择商品！");
                }else {
                    String cityid = SPUtils.getInstance().getString("city_id");
                    // Four parallel lists in which position k describes the k-th checked item: its
                    // goods id, the current city id, its quantity as text, and spec id "0".
                    ArrayList<String> goods_id = new ArrayList<>();
                    ArrayList<String> domain_id = new ArrayList<>();
                    ArrayList<String> num = new ArrayList<>();
                    ArrayList<String> spec_id = new ArrayList<>();
                    for (MaterialsBean.DataBeanX.DataBean data: datas){
                        if (data.getIsselect()){
                            goods_id.add(data.getGoods_id());
                            domain_id.add(cityid);
                            int buynum = data.getBuynum();
                            num.add(""+buynum);
                            spec_id.add("0");
                        }
                    }


                    Map<String, Object> map = new HashMap<>();
                    map.put("goods_id", goods_id);
                    map.put("domain_id", domain_id);
                    map.put("num", num);
                    map.put("spec_id", spec_id);
                    String JsonStr = JSONObject.toJSONString(map);
                    String encrypt = AesEncryptionUtil.encrypt(JsonStr);
                    LogUtils.e("encrypt:"+encrypt);
                    HashMap<String, String> params = new HashMap<>();
                    // The token is never empty here because of the check above.
                    params.put("token", token);
                    params.put("key", encrypt);
                    getNetData(mBBMApiStores.addCart(params), new ApiCallback<PublicBean>(mActivity) {
                        @Override
                        public void onSuccess(PublicBean model) {
                            int i = model.getStatus_code();
                            // On success, two tagged events are posted: "materialnumadd" raises
                            // the activity's badge by one per successful request, whatever the
                            // number of items, and "shoppingcartmaterialrefresh" goes to any
                            // subscriber with that tag.
                            if (i >= 200 && i < 400) {
                                // 通知activity 加1
                                EventBus.getDefault().post(new EventPublicBean(), "materialnumadd");
                                // 通知采购单刷新
                                EventBus.getDefault().post(new EventPublicBean(), "shoppingcartmaterialrefresh");
                            } else {
                                showtoast(model.getMessage());
                                LogUtils.e("model.getMessage::" + model.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            LogUtils.e("ApiException:" + e.getDisplayMessage());
                        }
                    });

                }
                break;
        }
    }

    /**
     * Receives the result of the selection screen. Every open page may receive it, so the index
     * check limits the reload to the page that asked.
     */
    @Subscriber(tag = "MaterialSelectFinish")
    private void setMaterial(MaterialSelectBean bean){
        int indext = bean.getIndext();
        LogUtils.e("indext--返回  "+indext);
        LogUtils.e("mIndext--现在的值  "+mIndext);
        if (indext == mIndext){
            int cateid = bean.getCateid();
            int brandid = bean.getBrandid();
            String cateClassname = bean.getCateClassname();
            String brandclassname = bean.getBrandclassname();
            LogUtils.e("cateid--现在的值  "+cateid);
            LogUtils.e("brandid--现在的值  "+brandid);
            LogUtils.e("cateClassname--现在的值  "+cateClassname);
            LogUtils.e("brandclassname--现在的值  "+brandclassname);
            // The label shows the category and brand names joined by a space.
            mSelecteOption.setText(cateClassname+" "+brandclassname);
            // Both the category and the brand change, so the page may now show a different
            // category from the tab it was created for.
            mId = cateid;
            // The int brand id becomes text, so it is no longer empty and getmaterials will send
            // it as brand_id.
            mbrandid = brandid+"";
            mAllCheck.setChecked(false);
            // Same reset order as pull-to-refresh: clear, raise the generation, redraw, restart at
            // page 1, request, then recalculate the total.
            datas.clear();
            mLoadGeneration++;
            mMaterialRecycleAdapter.notifyDataSetChanged();
            mPage = 1;
            getmaterials(mId, mPage,mbrandid);
            SumPrice();
        }

    }
}
