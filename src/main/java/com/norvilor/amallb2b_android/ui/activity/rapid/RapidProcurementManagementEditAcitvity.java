/*
 * Shows the goods of one rapid procurement category and lets the user add to them or delete from
 * them. The category id and name come from the launching intent; each load through getKscgLmspList
 * replaces the list and resets a position-keyed map of check states. A toggle switches the bottom
 * button between adding, which opens another screen, and deleting, which joins the checked goods
 * ids with commas, confirms in a dialog and then reloads. The list is fetched in initView, on
 * pull-to-refresh, after a successful delete and on every resume.
 */
package com.norvilor.amallb2b_android.ui.activity.rapid;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.RapidProcurementGoodsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.KscgLmspListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.norvilor.amallb2b_android.view.MyDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 火速采购编辑界面
 */
public class RapidProcurementManagementEditAcitvity extends BaseActivity {


    ImageView ivBack;
    TextView tvEdit;
    RecyclerView rlvGoods;
    SmartRefreshLayout smartRefreshLayout;
    TextView tvDelete;
    /**
     * True is the normal mode: the edit button reads "编辑" and the bottom button reads "添加商品".
     */
    private boolean isEdite = true;
    private List<KscgLmspListBean.DataBean> list;
    private RapidProcurementGoodsAdapter rapidProcurementGoodsAdapter;
    /**
     * Keyed by list position, not goods id, so it only matches the list it was filled for.
     */
    private HashMap<Integer, Boolean> hashMap = new HashMap<>();
    /**
     * Written by the delete path and read by the confirm dialog when it is clicked.
     */
    private String goods_id = "";
    private String categoryId;
    TextView tvTitle;
    private String categoryName;
    private MyDialog myDialog;

    @Override
    protected int bindLayout() {
        return R.layout.activity_rapid_procurement_management_edit;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, false, true);
        categoryId = getIntent().getStringExtra("categoryId");
        categoryName = getIntent().getStringExtra("categoryName");
        tvTitle.setText(categoryName);
        rlvGoods.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        rapidProcurementGoodsAdapter = new RapidProcurementGoodsAdapter(R.layout.item_rapid_procurement_goods, list);
        //商品勾选事件
        rapidProcurementGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CheckBox checkBox = view.findViewById(R.id.cb_check);
                switch (view.getId()) {
                    case R.id.cb_check:
                        // The new checked state is stored under the clicked position, so the
                        // delete path sees it later.
                        hashMap.put(position, checkBox.isChecked());
                        break;
                }
            }
        });
        //跳转到商品详情界面
        rapidProcurementGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(RapidProcurementManagementEditAcitvity.this, GoodsDetailsActivity.class);
                // The position indexes the same list the adapter shows, so it names the tapped
                // goods.
                intent.putExtra("goodsId", list.get(position).getGoods_id());
                startActivity(intent);
            }
        });
        rapidProcurementGoodsAdapter.setEmptyView(AdapterUtils.getView(this, "目前还没有商品哦~"));
        rlvGoods.setAdapter(rapidProcurementGoodsAdapter);
        // Only pull-to-refresh is on; the whole category comes in one request.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getKscgLmspList();
            }
        });
        getKscgLmspList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click handlers through the generated binder.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_://退出当前界面
                finish();
                break;
            case R.id.tv_edit://编辑按钮事件
                // Each tap flips the mode; both button texts and the checkbox visibility follow
                // the new value.
                isEdite = !isEdite;
                tvEdit.setText(isEdite ? "编辑" : "完成");
                tvDelete.setText(isEdite ? "添加商品" : "删除商品");
                tvDelete.setBackgroundColor(Color.parseColor(isEdite ? "#3b7eee" : "#ee3b3b"));
                // Checkboxes show only outside the normal mode, that is, while deleting.
                rapidProcurementGoodsAdapter.setVisibility(isEdite == false);
                break;
            case R.id.tv_delete://添加商品/删除商品事件
                goods_id = "";
                // The branch goes by the bottom button's visible text, so that text must match the
                // label set in the edit toggle.
                if (tvDelete.getText().toString().trim().equals("添加商品")) {
                    Intent intent = new Intent(this, AddRapidProcurementManagementActivity.class);
                    intent.putExtra("categoryId", categoryId);
                    startActivity(intent);
                } else {
                    // Keys come in the map's own order, so the ids may not follow list order. For
                    // example, with rows 0 and 2 checked and ids "a" and "c", the result is "a,c"
                    // or "c,a".
                    Set<Integer> integers = hashMap.keySet();
                    for (Integer integer : integers) {
                        // While no id has been taken yet, a checked row starts the string with no
                        // comma, even if unchecked keys came first.
                        if (goods_id.equals("")) {
                            if (hashMap.get(integer))
                                goods_id = list.get(integer).getGoods_id();
                        } else {
                            if (hashMap.get(integer))
                                goods_id += "," + list.get(integer).getGoods_id();
                        }
                    }
                    if (goods_id.equals("")) {
                        showToast("当前没有要删除的商品!");
                        return;
                    }
                    // Made once and reused; it reads goods_id only when confirmed, so it always
                    // deletes the latest selection.
                    if (myDialog == null) {
                        myDialog = new MyDialog.Builder(this).setTitle("提示").setMessage("确定删除该商品吗？").setConfirmButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteKscgLmsp(goods_id);
                                dialog.dismiss();
                            }
                        }).setCancelButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                    }
                    if (!myDialog.isShowing()) {
                        myDialog.show();

                    }
                }
                break;
        }
    }

    /**
     * 根据id获取列表
     */
    private void getKscgLmspList() {
        // Called on start, on refresh, after deletes and on resume.
        getNetData(mBBMApiStores.getKscgLmspList(categoryId), new ApiCallback<KscgLmspListBean>(this, false, false) {
            @Override
            public void onSuccess(KscgLmspListBean data) {
                if (data.isFlag()) {
                    // A fresh map per load drops checks from the previous list, whose positions
                    // may now point at other goods. Every row starts unchecked. The adapter shows
                    // this map's checks on each bind.
                    hashMap = new HashMap<>();
                    rapidProcurementGoodsAdapter.setChecks(hashMap);
                    list.clear();
                    list.addAll(data.getData());
                    // Each row gets an explicit false, so the delete loop finds a value for every
                    // position.
                    for (int i = 0; i < list.size(); i++) {
                        hashMap.put(i, false);
                    }
                    rapidProcurementGoodsAdapter.notifyDataSetChanged();
                } else {
                    showToast(data.getMessage());
                }
                // Runs for both flag results so the refresh spinner always stops.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 根据id删除商品
     */
    private void deleteKscgLmsp(String goods_id) {

        // Sends the comma-joined id string for the current category.
        getNetData(mBBMApiStores.deleteKscgLmsp(categoryId, goods_id), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean data) {
                if (data.isFlag()) {
                    showToast("删除成功!");
                    // Reloading resets the check map, so deleted rows leave no stale checks.
                    getKscgLmspList();
                } else {
                    showToast(data.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                showToast("删除失败!");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here shows goods added on the add screen when the user returns.
        getKscgLmspList();
    }


}
