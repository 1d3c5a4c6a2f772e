/*
 * Lists goods for the stored city_id in pages, filtered by a sale state chosen through setStatus.
 * The user selects rows with per-row checkboxes or a select-all box and sends the selected goods
 * to setGoods to switch their state. List queries and state changes both serialize their
 * parameters to JSON and encrypt them into a "key" field next to the plain token. A successful
 * change posts a "GoodsManagerCallback" event; this class's handler for it reloads from page 1, as
 * does its handler for "CityManagerFinish". setStatus must run before initView and getDatas, since
 * label and is_sale decide the button text, the adapter label and the type sent.
 */
package com.norvilor.amallb2b_android.ui.fragment.gmanager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.GoodsStatusAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.my.GoodsManagerBean;
import com.norvilor.amallb2b_android.bean.my.ShDisplayBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GoodsStatusFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener{
    RecyclerView managerRecycle;
    CheckBox allCheck;
    TextView mangdText;


    private GoodsStatusAdapter adapter;
    private int currentPage = 1;
    private int totalPage;
    /**
     * Set only by setStatus. Label 0 shows the button text "下架"; any other value shows "上架".
     */
    private int label;
    /**
     * Sent as the list filter type. setGoods sends the opposite value, so the action moves goods
     * out of the current list.
     */
    private int is_sale;
    private String token;
    private String city_id;
    /**
     * Maps an adapter position to that row's goods_domain_id. Because keys are positions, it is
     * cleared whenever page 1 reloads and the positions restart.
     */
    private Map<Integer,String> gdMap = new HashMap<>();

    @Override
    public int bindLayout() {
        return R.layout.goods_manager_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        token = SPUtils.getInstance().getString("token");
        city_id = SPUtils.getInstance().getString("city_id");
        // 核心布局
        managerRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new GoodsStatusAdapter(R.layout.goods_manager_child_layout, null);
        adapter.getLabel(label);
        managerRecycle.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this,managerRecycle);

        if(label == 0){
            mangdText.setText("下架");
        }else{
            mangdText.setText("上架");
        }

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row's checkbox is found by comparing the clicked view with the
                // goods_check view at that position. Any other child click sends that single row
                // to setGoods at once.
                if (GoodsStatusFragment.this.adapter.getViewByPosition(managerRecycle, position, R.id.goods_check) == view){
                    if (((CheckBox)view).isChecked()) {
                        gdMap.put(position,GoodsStatusFragment.this.adapter.getData().get(position).getGoods_domain_id());
                    } else {
                        if (gdMap.get(position) != null) {
                            gdMap.remove(position);
                        }
                    }

                    // The select-all box mirrors whether every loaded row is selected. For
                    // example, with 10 rows loaded, 10 selections check it and 9 uncheck it. The
                    // action button is enabled only while at least one row is selected.
                    if(gdMap.size() > 0){
                        if(gdMap.size() == GoodsStatusFragment.this.adapter.getData().size()){
                            allCheck.setChecked(true);
                        }else{
                            allCheck.setChecked(false);
                        }
                        mangdText.setEnabled(true);
                        mangdText.setBackgroundResource(R.color.colorf23030);
                    }else{
                        mangdText.setEnabled(false);
                        allCheck.setChecked(false);
                        mangdText.setBackgroundResource(R.color.color9999a3);
                    }
                }else{
                    setGoods(GoodsStatusFragment.this.adapter.getData().get(position).getGoods_domain_id());
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {

        getDatas();

    }

    /**
     * For example, id 0 gives label 0 and is_sale 1; any other id gives is_sale 0.
     */
    public void setStatus(int id){
        label = id;
        if(id == 0){
            is_sale = 1;
        }else{
            is_sale = 0;
        }
    }

    public void getDatas(){
        // domain_id and type travel only inside the encrypted key; token and page are sent in
        // plain form.
        Map<String, Object> datamap = new HashMap<>();
        datamap.put("domain_id", city_id);
        datamap.put("type", is_sale);
        String plaintText = JSONObject.toJSONString(datamap);
        String key = AesEncryptionUtil.encrypt(plaintText);

        Map<String, String> map = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", key);
        map.put("page", String.valueOf(currentPage));
        getNetData(mBBMApiStores.getGoodsManager(map), new ApiCallback<GoodsManagerBean>(mActivity) {
            @Override
            public void onSuccess(GoodsManagerBean goodsManagerBean) {
                if(goodsManagerBean.getStatus_code() >= 200 && goodsManagerBean.getStatus_code()<400){
                    if(goodsManagerBean.getData().getData().size() > 0){
                        if(currentPage == 1){
                            // Old selections are dropped because page 1 reuses positions from 0.
                            gdMap.clear();
                            adapter.setNewData(goodsManagerBean.getData().getData());
                        }else{
                            adapter.addData(goodsManagerBean.getData().getData());
                        }
                        // Unlike ToAgentFragment, loadMoreComplete is also called after page 1.
                        adapter.loadMoreComplete();
                        currentPage = goodsManagerBean.getData().getCurrent_page();
                        totalPage = goodsManagerBean.getData().getLast_page();
                    }else if(currentPage == 1){
                        // A response with no rows on the first page replaces the whole list with the
                        // empty view.
                        gdMap.clear();
                        View view = getLayoutInflater().inflate(R.layout.public_empty_layout, null, false);
                        adapter.setNewData(null);
                        adapter.setEmptyView(view);
                        adapter.loadMoreComplete();
                    }else{
                        adapter.loadMoreEnd(true);
                    }

                    // When select-all is on, rows from a newly loaded page are selected too, and
                    // gdMap is rebuilt over all loaded positions. For example, 10 rows plus a
                    // second page of 5 gives 15 entries, keys 0 to 14.
                    if(allCheck.isChecked()){
                        if(adapter.getData().size()>0){
                            gdMap.clear();
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                adapter.getData().get(i).setSelect(true);
                                gdMap.put(i,adapter.getData().get(i).getGoods_domain_id());
                            }
                            mangdText.setBackgroundResource(R.color.colorf23030);
                            mangdText.setEnabled(true);
                            adapter.notifyDataSetChanged();
                        }else{
                            mangdText.setBackgroundResource(R.color.color9999a3);
                            mangdText.setEnabled(false);
                        }
                    }else{
                        // With select-all off, the action button is disabled after every load.
                        mangdText.setBackgroundResource(R.color.color9999a3);
                        mangdText.setEnabled(false);
                    }
                }else{
                    // The page is stepped back only above 1, so the next load-more requests the
                    // failed page again.
                    if(currentPage > 1){
                        currentPage--;
                    }
                    adapter.loadMoreFail();
                    showtoast(goodsManagerBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if(currentPage > 1){
                    currentPage--;
                }
                adapter.loadMoreFail();
            }
        });
    }

    /**
     * goods_id is either one id or a comma-joined list from onViewClicked. type is the inverse of
     * is_sale: is_sale 1 sends 0, and anything else sends 1.
     */
    public void setGoods(String goods_id){
        Map<String, Object> datamap = new HashMap<>();
        datamap.put("goods_domain_id", goods_id);
        if(is_sale == 1){
            datamap.put("type", 0);
        }else{
            datamap.put("type", 1);
        }
        String plaintText = JSONObject.toJSONString(datamap);
        String key = AesEncryptionUtil.encrypt(plaintText);

        Map<String, String> map = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", key);
        getNetData(mBBMApiStores.setGoodsManager(map), new ApiCallback<ShDisplayBean>(mActivity) {
            @Override
            public void onSuccess(ShDisplayBean shDisplayBean) {
                if(shDisplayBean.getStatus_code() >= 200 && shDisplayBean.getStatus_code()<400){
                    // The posted event reaches setGoodsManagerCallback, which reloads the list
                    // from page 1.
                    EventBus.getDefault().post(new EventPublicBean(), "GoodsManagerCallback");
                }else{
                    showtoast(shDisplayBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // currentPage is incremented before the check. With totalPage 2, a scroll from page 2
        // gives 3 > 2, so loading ends without a request.
        currentPage++;
        if(currentPage > totalPage){
            if(adapter!=null){
                adapter.loadMoreEnd(true);
            }
        }else{
            getDatas();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // gdMap is rebuilt from scratch here, so earlier per-row choices are replaced by the
            // select-all state.
            case R.id.all_check:
                gdMap.clear();
                allCheck.setChecked(((CheckBox) view).isChecked());
                if(adapter.getData().size() > 0){
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        // Each row's select flag is set and the adapter is redrawn, so the row
                        // checkboxes match the select-all box.
                        adapter.getData().get(i).setSelect(((CheckBox) view).isChecked());
                    }
                    adapter.notifyDataSetChanged();

                    if(allCheck.isChecked()){
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            gdMap.put(i, adapter.getData().get(i).getGoods_domain_id());
                        }
                        mangdText.setBackgroundResource(R.color.colorf23030);
                        mangdText.setEnabled(true);
                    }else{
                        mangdText.setBackgroundResource(R.color.color9999a3);
                        mangdText.setEnabled(false);
                    }
                }else{
                    mangdText.setBackgroundResource(R.color.color9999a3);
                    mangdText.setEnabled(false);
                }
                break;
            case R.id.mangd_text:
                // Joins the selected ids with commas in the map's value order. For example, values
                // "a" and "c" become "a,c", which is sent as one request.
                if(gdMap.size()>0){
                    StringBuffer gdsb = new StringBuffer();
                    Collection<String> coll = gdMap.values();
                    List<String> gdidAll=new ArrayList<String>();
                    for(String str:coll){
                        gdidAll.add(str);
                    }
                    for (int i = 0; i < gdidAll.size(); i++) {
                        if(i == gdidAll.size()-1){
                            gdsb.append(gdidAll.get(i));
                        }else{
                            gdsb.append(gdidAll.get(i)+",");
                        }

                    }
                    setGoods(gdsb.toString());
                }
                break;
        }
    }

    // 接收刷新页面请求
    @Subscriber(tag = "GoodsManagerCallback")
    public void setGoodsManagerCallback(EventPublicBean eventPublicBean) {
        // A reload always restarts at page 1, so page 1 replaces the list and clears gdMap.
        currentPage = 1;
        getDatas();
    }

    // 接收城市修改
    @Subscriber(tag = "CityManagerFinish")
    private void CityManagerFinish(EventPublicBean eventPublicBean) {
        // city_id is otherwise read only in initView, so it is read again before reloading.
        city_id = SPUtils.getInstance().getString("city_id");
        currentPage = 1;
        getDatas();
    }
}
