/*
 * Screen for adding a new delivery address or editing an existing one, with a three-level
 * province, city and region picker shown in a dialog. Picker state lives in string fields where an
 * empty string means that level is not chosen yet. getAddressData reads those fields to pick the
 * parent id whose children the list should show, and getDomainDistrictList fetches them into the
 * shared list. Tapping a row or a level tab updates the fields, reloads the list and refreshes the
 * tabs through checkSelectStatus. Save validates the form, then posts either an add or an update
 * request.
 */
package com.norvilor.amallb2b_android.ui.activity.address;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.CityListAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.ThreeLevelBean;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.utils.EditTextUtils;
import com.norvilor.amallb2b_android.utils.MyEditText;
import com.norvilor.amallb2b_android.view.MyMaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddNewAddressActivity extends BaseActivity {

    private RecyclerView rlvCityGoods;
    private CityListAdapter cityListAdapter;
    /**
     * Backs cityListAdapter; it is cleared and refilled in place on each load so the adapter keeps
     * seeing the same list object.
     */
    private List<ThreeLevelBean.DataBean> list = new ArrayList<>();
    private MyMaterialDialog cityDialog;

    MyEditText userNameEdit;
    EditText userPhoneEdit;
    TextView addressText;
    EditText detailsAddressEdit;
    Switch switchBtn;
    /**
     * isModify chooses update over add when saving; isMoRen follows the switch and is sent as "1"
     * or "0".
     */
    private boolean isModify, isMoRen = false;
    private String id;
    private int currentPosition = 0;
    /**
     * provinceId, newCityId and regionId decide which picker level is active; domain_id is sent as
     * "cityId" while newCityId is sent as "newCityId".
     */
    private String province = "", provinceId = "", cityName = "", newCityId = "", domain_id = "", regionName = "", regionId = "";
    private TextView tvName, tvProvinceName, tvCityName, tvRegionName;

    @Override
    protected int bindLayout() {
        return R.layout.activity_add_new_address;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("添加新地址");
        // Caps input at 10 characters for the name, 11 for the phone and 50 for the street
        // details.
        Constant.setEditTextLengthLimit(userNameEdit, 10);
        Constant.setEditTextLengthLimit(userPhoneEdit, 11);
        Constant.setEditTextLengthLimit(detailsAddressEdit, 50);
        setTitleSub("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs all three text fields filled, all three ids chosen and the address
                // text no longer showing the "请选择" placeholder.
                if (TextUtils.isEmpty(userNameEdit.getText().toString().trim()) || TextUtils.isEmpty(userPhoneEdit.getText().toString().trim()) || TextUtils.isEmpty(detailsAddressEdit.getText().toString().trim()) ||
                        TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(newCityId) || TextUtils.isEmpty(regionId) || addressText.getText().toString().trim().equals("请选择")) {
                    showToast("请完善地址信息");
                    return;
                } else if (userPhoneEdit.getText().toString().trim().length() != 11) {
                    showToast("手机号码格式不正确!");
                    return;
                }

                if (isModify) {
                    updateUserDeliveryAddress(province, regionName, regionId, newCityId, cityName);
                } else {
                    addUserDeliveryAddress(province, regionName, regionId, newCityId, cityName);
                }
            }
        });

        // In edit mode, the fields are prefilled from intent extras and "id" identifies the record
        // for the update request.
        isModify = getIntent().getBooleanExtra("isModify", false);
        if (isModify) {
            setTitle("编辑地址");
            userNameEdit.setText(getIntent().getStringExtra("name"));
            id = getIntent().getStringExtra("id");
            userPhoneEdit.setText(getIntent().getStringExtra("tel"));
            detailsAddressEdit.setText(getIntent().getStringExtra("addressDetails"));
            // An isDefault extra of "1" marks the address as the default, both on the switch and
            // in isMoRen.
            switchBtn.setChecked(getIntent().getStringExtra("isDefault").equals("1"));
            isMoRen = getIntent().getStringExtra("isDefault").equals("1");
            province = getIntent().getStringExtra("province");
            provinceId = getIntent().getStringExtra("provinceId");
            cityName = getIntent().getStringExtra("cityName");
            // A missing or empty "newCityId" extra becomes "", so the check below can treat the
            // stored address as province-only.
            newCityId = TextUtils.isEmpty(getIntent().getStringExtra("newCityId")) ? "" : getIntent().getStringExtra("newCityId");
            domain_id = getIntent().getStringExtra("cityId");
            regionName = getIntent().getStringExtra("regionName");
            regionId = getIntent().getStringExtra("regionId");

            // With no city id, only the province is kept and the lower levels are cleared. Because
            // provinceId is set and newCityId is "", getAddressData then loads that province's
            // cities.
            if (TextUtils.isEmpty(newCityId)) {
                addressText.setText(province);
                newCityId = "";
                domain_id = "";
                regionId = "";
                cityName = "";
                regionName = "";
            } else {
                addressText.setText(province + cityName + regionName);
            }

            addressText.setTextColor(Color.parseColor("#121416"));
        }

        switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isMoRen = isChecked;
            }
        });

        // Loads the list for whatever level the prefilled or empty state points to before the
        // dialog is first shown.
        getAddressData();

        View cityDialogView = LayoutInflater.from(mActivity).inflate(R.layout.city_list_dialog_view, null);
        rlvCityGoods = (RecyclerView) cityDialogView.findViewById(R.id.rlv_city_goods);
        ImageView iv_close = (ImageView) cityDialogView.findViewById(R.id.iv_close);
        tvProvinceName = (TextView) cityDialogView.findViewById(R.id.tv_province_name);
        tvCityName = (TextView) cityDialogView.findViewById(R.id.tv_city_name);
        tvRegionName = (TextView) cityDialogView.findViewById(R.id.tv_region_name);

        // The province tab restarts the picker: clearing every level makes getAddressData load the
        // top-level list with parent id "".
        tvProvinceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                province = "";
                provinceId = "";
                cityName = "";
                newCityId = "";
                domain_id = "";
                regionName = "";
                regionId = "";
                checkSelectStatus();
                getAddressData();
            }
        });

        // The city tab keeps the province but clears city and region, so the list reloads the
        // cities under provinceId.
        tvCityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityName = "";

                newCityId = "";
                domain_id = "";
                regionName = "";
                regionId = "";
                checkSelectStatus();
                getAddressData();
            }
        });

        // The region tab clears only the region, so the list reloads the regions under newCityId.
        tvRegionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regionName = "";

                regionId = "";
                checkSelectStatus();
                getAddressData();
            }
        });

        rlvCityGoods.setLayoutManager(new LinearLayoutManager(this));
        cityListAdapter = new CityListAdapter(R.layout.item_city_list, list);
        rlvCityGoods.setAdapter(cityListAdapter);

        cityDialog = new MyMaterialDialog(mActivity).setView(cityDialogView);
        // Closing the dialog before a region is chosen discards the partial choice and shows the
        // grey placeholder again. Closing after a full selection keeps it.
        cityDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (regionId.equals("")) {
                    addressText.setText("请选择");

                    province = "";
                    provinceId = "";
                    cityName = "";
                    newCityId = "";
                    domain_id = "";
                    regionName = "";
                    regionId = "";

                    addressTextColor();

                    checkSelectStatus();
                }
            }
        });
        cityDialog.setCanceledOnTouchOutside(true);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityDialog.dismiss();
            }
        });
        // Sets the tab labels, colours and visibility for the state left by the edit-mode prefill
        // or by the defaults.
        checkSelectStatus();

        /**
         * Item点击事件
         */
        cityListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_city_name) {
                    /**
                     * 如果省id为空，点击的是省；否则市id为空，点击的是市；否则点击的是区域
                     * */
                    currentPosition = position;
                    // Example: with provinceId "" a tap stores that row as the province. The next
                    // tap, with newCityId "", stores a city and its domain_id. A third tap stores
                    // the region.
                    if (provinceId.equals("")) {
                        province = list.get(position).getName();
                        provinceId = list.get(position).getId();
                    } else if (newCityId.equals("")) {
                        cityName = list.get(position).getName();
                        newCityId = list.get(position).getId();
                        domain_id = list.get(position).getDomain_id();
                    } else {
                        regionName = list.get(position).getName();
                        regionId = list.get(position).getId();
                    }
                    // getAddressData runs after the ids are updated, so the reload uses the level
                    // just chosen as its parent.
                    getAddressData();
                    checkSelectStatus();
                    // The dialog closes only once a region is picked; onDismiss then sees a
                    // non-empty regionId and keeps the selection.
                    if (!regionId.equals("")) {
                        cityDialog.dismiss();
                    }

                    // Concatenates the chosen names, so after province "A" and city "B" with no
                    // region the field reads "AB".
                    addressText.setText(province + cityName + regionName);

                    addressTextColor();
                }
            }
        });
    }

    /**
     * Greys the address field while it shows the placeholder and uses the dark text colour
     * otherwise.
     */
    private void addressTextColor() {

        if (addressText.getText().toString().trim().equals("请选择")) {
            addressText.setTextColor(Color.parseColor("#c5c7ca"));

        } else {
            addressText.setTextColor(Color.parseColor("#121416"));

        }
    }

    /**
     * Refreshes the three level tabs in the dialog from the current selection fields. The null
     * guard on provinceId covers a missing "provinceId" extra in edit mode.
     */
    private void checkSelectStatus() {
        /**
         * 选中 --》  蓝   未选中 --》  红
         * */
        tvProvinceName.setTextColor(provinceId != null && provinceId.equals("")? Color.parseColor("#ee3b3b") : Color.parseColor("#3b7eee"));
        tvCityName.setTextColor(newCityId.equals("") ? Color.parseColor("#ee3b3b") : Color.parseColor("#3b7eee"));
        tvRegionName.setTextColor(regionId.equals("") ? Color.parseColor("#ee3b3b") : Color.parseColor("#3b7eee"));

        tvProvinceName.setText(province.equals("") ? "请选择省" : province);
        tvCityName.setText(cityName.equals("") ? "请选择市" : cityName);
        tvRegionName.setText(regionName.equals("") ? "请选择区域" : regionName);

        // The city tab appears once a province name is set, and the region tab once a city id is
        // set.
        tvCityName.setVisibility(province.equals("") ? View.GONE : View.VISIBLE);
        tvRegionName.setVisibility(newCityId.equals("") ? View.GONE : View.VISIBLE);
    }

    /**
     * Chooses the parent id for the next list: "" gives provinces, provinceId gives that
     * province's cities, and newCityId gives that city's regions. After a region is chosen
     * newCityId is still set, so the region list stays loaded.
     */
    private void getAddressData() {
        // A null provinceId means the extra was absent in edit mode; the city id is then used as
        // the parent.
        if (provinceId == null) {
            getDomainDistrictList(newCityId);
        } else if (provinceId.equals("")) {
            getDomainDistrictList("");
            Log.e("666", "1");
        } else if (!provinceId.equals("") && (newCityId != null && newCityId.equals(""))) {
            getDomainDistrictList(provinceId);
            Log.e("666", "2");
        } else if (newCityId != null && !newCityId.equals("")) {
            Log.e("666", "3");
            getDomainDistrictList(newCityId);
        }
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataReload() {

    }

    /**
     * ButterKnife.bind fills the view fields and wires the address text click through the
     * ViewBinder.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定
        ButterKnife.bind(this);
    }

    /**
     * Fetches the children of pid for the picker list. On success it swaps them into the shared
     * list and scrolls back to the top.
     */
    private void getDomainDistrictList(String pid) {
        getNetData(mBBMApiStores.getDomainDistrictList(pid), new ApiCallback<ThreeLevelBean>(AddNewAddressActivity.this, false, false) {
            @Override
            public void onSuccess(ThreeLevelBean threeLevelBean) {
                // A false flag leaves the current list unchanged and shows the server's message.
                if (threeLevelBean.isFlag()) {
                    list.clear();
                    list.addAll(threeLevelBean.getData());
                    cityListAdapter.notifyDataSetChanged();
                    rlvCityGoods.smoothScrollToPosition(0);
                } else {
                    showToast(threeLevelBean.getMessage());
                }
            }

            // Transport failures are ignored here, so the list keeps its previous rows.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    private void addUserDeliveryAddress(String province, String regionName, String regionId, String newCityId, String cityName) {
        // Reads the name, phone, detail and default flag from the views at send time. provinceId
        // and domain_id come from the fields, and the rest come from the parameters. The screen
        // closes only when the response flag is true.
        getNetData(mBBMApiStores.addUserDeliveryAddress(RequestBuilder.create()
                .putRequestParams("addressDefault", isMoRen ? "1" : "0")
                .putRequestParams("addressItem", detailsAddressEdit.getText().toString().trim())
                .putRequestParams("mobile", userPhoneEdit.getText().toString().trim())
                .putRequestParams("username", userNameEdit.getText().toString().trim())
                .putRequestParams("provinceName", province)
                .putRequestParams("provinceId", provinceId)
                .putRequestParams("regionName", regionName)
                .putRequestParams("regionId", regionId)
                .putRequestParams("cityId", domain_id)
                .putRequestParams("newCityId", newCityId)
                .putRequestParams("cityName", cityName)
                .build()), new ApiCallback<BaseBean>(AddNewAddressActivity.this, true, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    showToast("添加成功");
                    finish();
                } else {
                    showToast(baseBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Null when ApiCallback has already shown its own "服务器异常" toast.
                if (e != null) {
                    showToast(e.getDisplayMessage());
                }
            }
        });
    }

    private void updateUserDeliveryAddress(String province, String regionName, String regionId, String newCityId, String cityName) {
        // Sends the same fields as addUserDeliveryAddress plus the "id" taken from the intent in
        // edit mode.
        getNetData(mBBMApiStores.updateUserDeliveryAddress(RequestBuilder.create()
                .putRequestParams("addressDefault", isMoRen ? "1" : "0")
                .putRequestParams("addressItem", detailsAddressEdit.getText().toString().trim())
                .putRequestParams("mobile", userPhoneEdit.getText().toString().trim())
                .putRequestParams("username", userNameEdit.getText().toString().trim())
                .putRequestParams("provinceName", province)
                .putRequestParams("provinceId", provinceId)
                .putRequestParams("regionName", regionName)
                .putRequestParams("regionId", regionId)
                .putRequestParams("cityId", domain_id)
                .putRequestParams("newCityId", newCityId)
                .putRequestParams("cityName", cityName)
                .putRequestParams("id", id)
                .build()), new ApiCallback<BaseBean>(AddNewAddressActivity.this, true, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    showToast("修改成功");
                    finish();
                } else {
                    showToast(baseBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Null when ApiCallback has already shown its own "服务器异常" toast.
                if (e != null) {
                    showToast(e.getDisplayMessage());
                }
            }
        });
    }

    /**
     * Hides the keyboard, opens the picker dialog and reloads the list for the current level, so
     * the dialog resumes where the selection stands.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address_text:
                EditTextUtils.dismissKeyBoard(this);
                cityDialog.show();
                getAddressData();
                break;
        }
    }
}
