/*
 * Shows the user's delivery addresses in two lists, those available for the current goods and
 * those that are not, and lets the user pick one to hand back to the caller, set a default, delete
 * or edit one. The goods ids arrive as an intent extra and are sent with the query in
 * findUserDeliveryAddressAll, whose response refills both adapter-backed lists and switches
 * between the data view and the empty view. That query runs on every onResume and on
 * pull-to-refresh, and again after a successful default change or delete, so coming back from the
 * add or edit screen shows fresh data. Tapping a row returns a result only when the caller asked
 * for one through the isNeedFinish and requestCode extras.
 */
package com.norvilor.amallb2b_android.ui.activity.address;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.AddressAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.AddressListNewBean;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.view.MyDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择收货地址
 */
public class SelectAddressActivity extends BaseActivity {

    // bound by SelectAddressActivity$$ViewBinder
    RecyclerView rlvAddress;
    RecyclerView rlvNouseAddress;
    SmartRefreshLayout smartRefreshLayout;
    TextView tvNoUseTitle;
    NestedScrollView nestHavaData;
    LinearLayout llNoData;

    /**
     * Two adapters over two lists: only addressAdapter gets click listeners, so rows in the
     * unavailable list react to no taps here.
     */
    private AddressAdapter addressAdapter;
    private AddressAdapter addressNoUseAdapter;

    /**
     * Both lists are handed to the adapters at construction, so they are cleared and refilled in
     * place rather than replaced; a new list object would leave the adapters showing the old one.
     */
    private List<AddressListNewBean.DataBean.BaseAddressBean> list;
    private List<AddressListNewBean.DataBean.BaseAddressBean> noUselist;

    /**
     * When false, tapping a row does nothing and only its child buttons act.
     */
    private boolean isNeedFinish;
    /**
     * Read from the intent and defaulting to -1, which matches neither branch of the row click
     * handler, so no result is returned.
     */
    private int requestCode;
    private static final int ADDRESSRETURNCODE = 1;
    private static final int ADDRESINSTALLCODE = 2;    //安装预约地址选择
    private String goodsId = "";
    private String goodsList = "";

    @Override
    protected int bindLayout() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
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

    @Override
    public void initView(@Nullable Bundle savedInstanceState, @Nullable View contentView) {
        // May be null when the caller sends no "goodsIdList" extra; the query turns that into an
        // empty string.
        goodsList = getIntent().getStringExtra("goodsIdList");
        isNeedFinish = getIntent().getBooleanExtra("isNeedFinish", false);
        requestCode = getIntent().getIntExtra("requestCode", -1);

        setTitle("地址管理");
        setTitleSub("添加新地址", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add screen with no extras and without expecting a result; the onResume
                // reload shows any address added there.
                startActivity(new Intent(SelectAddressActivity.this, AddNewAddressActivity.class));
            }
        });
        list = new ArrayList<>();
        noUselist = new ArrayList<>();
        addressAdapter = new AddressAdapter(R.layout.item_address, list, 1);
        addressNoUseAdapter = new AddressAdapter(R.layout.item_80_address, noUselist, 0);
        rlvAddress.setLayoutManager(new LinearLayoutManager(this));
        rlvNouseAddress.setLayoutManager(new LinearLayoutManager(this));
        rlvAddress.setAdapter(addressAdapter);
        rlvNouseAddress.setAdapter(addressNoUseAdapter);
        // Only pull-to-refresh is enabled, because one query returns every address and there are
        // no further pages to load.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                findUserDeliveryAddressAll();
            }
        });
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns the chosen address to the caller and closes the screen. requestCode 0
                // sends result code 1 with id, name, tel and address; requestCode 2 sends result
                // code 2 with address, name and tel but no id.
                if (isNeedFinish){
                        if (requestCode == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("id", list.get(position).getId());
                            intent.putExtra("name", list.get(position).getUsername());
                            intent.putExtra("tel", list.get(position).getMobile());
                            // The address is the four parts joined with no separator, so province
                            // "A", city "B", region "C" and item "D" give "ABCD".
                            intent.putExtra("address", list.get(position).getProvinceName() + list.get(position).getCityName() + list.get(position).getRegionName() + list.get(position).getAddressItem());
                            setResult(ADDRESSRETURNCODE, intent);
                            finish();
                        }else if (requestCode == ADDRESINSTALLCODE){
                            Intent intent = new Intent();
                            intent.putExtra("address", list.get(position).getProvinceName() + list.get(position).getCityName() + list.get(position).getRegionName() + list.get(position).getAddressItem());
                            intent.putExtra("name", list.get(position).getUsername());
                            intent.putExtra("tel", list.get(position).getMobile());
                            setResult(ADDRESINSTALLCODE, intent);
                            finish();
                        }
                }
            }
        });
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_default_ad:
                        // Only an address whose addressDefault is the string "0" is sent to
                        // updateDefault; any other value makes the tap do nothing.
                        if (list.get(position).getAddressDefault().equals("0")) {
                            updateDefault(list.get(position).getId());
                        }
                        break;
                    case R.id.tv_delete:
                        // Deletion needs confirmation; only the confirm button calls
                        // deleteUserDeliveryAddress, and both buttons dismiss the dialog.
                        final MyDialog dialog = new MyDialog.Builder(SelectAddressActivity.this)
                                .setTitle("提示")
                                .setMessage("确定删除该地址吗？")
                                .setConfirmButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The id is read from list at the clicked position when
                                        // the confirm button is pressed, not when the dialog
                                        // opens.
                                        deleteUserDeliveryAddress(list.get(position).getId());
                                        dialog.dismiss();
                                    }
                                })
                                .setCancelButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create();
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                        break;
                    case R.id.tv_edit:
                        // Opens the add screen in edit mode with every field of the row and its
                        // id; the onResume reload picks up the saved changes.
                        Intent intent3 = new Intent(SelectAddressActivity.this, AddNewAddressActivity.class);
                        intent3.putExtra("name", list.get(position).getUsername());
                        intent3.putExtra("isModify", true);
                        intent3.putExtra("tel", list.get(position).getMobile());
                        intent3.putExtra("addressDetails", list.get(position).getAddressItem());
                        intent3.putExtra("isDefault", list.get(position).getAddressDefault());
                        intent3.putExtra("province", list.get(position).getProvinceName());
                        intent3.putExtra("provinceId", list.get(position).getProvinceId());
                        intent3.putExtra("cityName", list.get(position).getCityName());
                        intent3.putExtra("cityId", list.get(position).getCityId());
                        intent3.putExtra("newCityId", list.get(position).getNewCityId());
                        intent3.putExtra("regionName", list.get(position).getRegionName());
                        intent3.putExtra("regionId", list.get(position).getRegionId());
                        intent3.putExtra("id", list.get(position).getId());
                        startActivity(intent3);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, which is how changes made in the add or edit
        // screen appear without a result callback.
        findUserDeliveryAddressAll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the six view fields declared above through SelectAddressActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    /**
     * 查询用户收货地址 全部
     */
    private void findUserDeliveryAddressAll() {
        // Sends the goods ids, or an empty string when there are none, so the server can split
        // addresses into available and unavailable ones.
        getNetData(mBBMApiStores.findUserDeliveryAddressAllNew(goodsList == null? "": goodsList), new ApiCallback<AddressListNewBean>(this, true, false) {

            @Override
            public void onSuccess(AddressListNewBean model) {
                // On a false flag the old rows stay in both lists and only the server message is
                // shown.
                if (model.isFlag()) {
                    list.clear();
                    noUselist.clear();
                    // Available addresses go to the selectable list; the unavailable list also
                    // controls its title, which shows only when that list has rows.
                    if (model.getData() != null && model.getData().getAvailable().size() > 0){
                        list.addAll(model.getData().getAvailable());
                    }
                    if (model.getData() != null && model.getData().getAvailableNo().size() > 0) {
                        noUselist.addAll(model.getData().getAvailableNo());
                        tvNoUseTitle.setVisibility(View.VISIBLE);
                    } else {
                        tvNoUseTitle.setVisibility(View.GONE);
                    }
                    addressAdapter.notifyDataSetChanged();
                    addressNoUseAdapter.notifyDataSetChanged();
                }else {
                    showToast(model.getMessage());
                }
                // Runs after both the true and the false flag, so the empty view reflects what the
                // lists hold now. With 0 available and 0 unavailable rows, llNoData shows and the
                // scroll view hides; with 1 and 0, the reverse.
                if (list.size() == 0 && noUselist.size() == 0){
                    llNoData.setVisibility(View.VISIBLE);
                    nestHavaData.setVisibility(View.GONE);
                }else {
                    llNoData.setVisibility(View.GONE);
                    nestHavaData.setVisibility(View.VISIBLE);
                }
                // Ends the pull-to-refresh animation on success; onFailure does the same so the
                // spinner stops either way.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed request leaves both lists and the empty-state views as they were.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 设置默认收货地址
     */
    private void updateDefault(String deliveryId) {
        getNetData(mBBMApiStores.updateDefault(deliveryId), new ApiCallback<BaseBean>(this, false, false) {
                    @Override
                    public void onSuccess(BaseBean model) {
                        if (model.isFlag()) {
                            // Reloads so the new default shows in the list; the toast appears only
                            // when the server reports success.
                            findUserDeliveryAddressAll();
                            showToast("修改成功");
                        }else {
                            showToast(model.getMessage());
                        }
                    }

                    // A failed request leaves the list unchanged and shows no message from here.
                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }

    /**
     * 删除收货地址
     */
    private void deleteUserDeliveryAddress(String deliveryId) {
        // Removes the address on the server and, only when the flag is true, reloads the lists so
        // the row disappears.
        getNetData(mBBMApiStores.deleteUserDeliveryAddress(deliveryId), new ApiCallback<BaseBean>(this, false, false) {
                    @Override
                    public void onSuccess(BaseBean model) {
                        if (model.isFlag()) {
                            findUserDeliveryAddressAll();
                        }else {
                            showToast(model.getMessage());
                        }
                    }

                    // A failed request leaves the deleted row in the list until the next reload.
                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }
}
