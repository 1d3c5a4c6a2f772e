/*
 * Three-column province, city and area picker backed by one district endpoint. getDataNet loads
 * provinces with id 0 at level 1. Tapping a province clears the lower columns and loads its cities
 * at level 2, and tapping a city loads its areas at level 3. Tapping an area posts the six chosen
 * names and ids on EventBus under the tag addressfinish, then closes the screen. The three lists
 * are owned here and shared with their adapters, so each response refills a list in place and
 * notifies its adapter.
 */
package com.norvilor.amallb2b_android.ui.activity.address;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventBusAddressBean;
import com.norvilor.amallb2b_android.bean.address.getDistrict;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class AddressSelectActivity extends BaseActivity {
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    RecyclerView mProvience;
    RecyclerView mCity;
    RecyclerView mArea;

    /**
     * Holds the level of the most recent request, "1" to "3"; the response handler reads its own
     * parameter, not this field.
     */
    private String level;
    private String id;
    /**
     * Each list is handed to its adapter in initView and is never replaced, only cleared and
     * refilled, so the adapter keeps seeing the same object.
     */
    private List<getDistrict.DataBean> provicelist = new ArrayList<>();
    private AddressSelectAdapter addressSelectAdapter;
    private List<getDistrict.DataBean> citylist = new ArrayList<>();
    private AddressSelectAdapter mCityAdapter;
    private List<getDistrict.DataBean> arealist = new ArrayList<>();
    private AddressSelectAdapter mAreaAdapter;
    /**
     * Selected ids and names, filled as the user moves down the columns and read together when an
     * area is chosen.
     */
    private String mProvinceid;
    private String mProvincename;
    private String mCityid;
    private String mCityname;
    private String mAreaid;
    private String mAreaname;

    @Override
    protected int bindLayout() {
        return R.layout.activity_address_select;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("地址选择");

        // The response handler notifies these adapters, so it relies on initView having created
        // them first.
        addressSelectAdapter = new AddressSelectAdapter(provicelist);
        mProvience.setLayoutManager(new LinearLayoutManager(mContext));
        mProvience.setAdapter(addressSelectAdapter);
        mCityAdapter = new AddressSelectAdapter(citylist);
        mCity.setLayoutManager(new LinearLayoutManager(mContext));
        mCity.setAdapter(mCityAdapter);
        mAreaAdapter = new AddressSelectAdapter(arealist);
        mArea.setLayoutManager(new LinearLayoutManager(mContext));
        mArea.setAdapter(mAreaAdapter);
        //省点击监听
        addressSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getDistrict.DataBean provience = (getDistrict.DataBean) adapter.getItem(position);
                mProvinceid = provience.getId();
                mProvincename = provience.getName();
                // Choosing a province empties the area and city columns at once. The city column
                // is refilled by the level 2 response.
                arealist.clear();
                mAreaAdapter.notifyDataSetChanged();
                citylist.clear();
                mCityAdapter.notifyDataSetChanged();

                level = "2";
                getproviencedata(mProvinceid, level);
            }
        });
        //市点击监听
         mCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike a province tap, a city tap leaves the area column as it is until the
                // level 3 response replaces its contents.
                getDistrict.DataBean city = (getDistrict.DataBean) adapter.getItem(position);
                mCityid = city.getId();
                mCityname = city.getName();
                level = "3";
                getproviencedata(mCityid, level);
            }
        });
        //区县点击监听
         mAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // mProvincename and mCityname come from the earlier taps; the event carries
                // whatever they hold at this point.
                getDistrict.DataBean area = (getDistrict.DataBean) adapter.getItem(position);
                mAreaid = area.getId();
                mAreaname = area.getName();
                EventBusAddressBean eventBusAddressBean = new EventBusAddressBean();
                eventBusAddressBean.setProviencename(mProvincename);
                eventBusAddressBean.setProvienceid(mProvinceid);
                eventBusAddressBean.setCityname(mCityname);
                eventBusAddressBean.setCityid(mCityid);
                eventBusAddressBean.setAreaname(mAreaname);
                eventBusAddressBean.setAreaid(mAreaid);
                // Only subscribers registered for the addressfinish tag receive the bean; this
                // screen then closes.
                EventBus.getDefault().post(eventBusAddressBean, "addressfinish");
                finish();
            }
        });
    }

    @Override
    protected void getDataNet() {
        // Starts at the top level: id 0 with level 1 asks for the province list.
        id = "0";
        level = "1";
        getproviencedata(id, level);

    }

    /**
     * Sends {"id":…, "level":…} as AES-encrypted JSON inside a one-entry map under "key". For
     * example, a tap on a province whose id is 11 sends id 11 with level 2.
     */
    private void getproviencedata(String id, String level) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        paramsMap.put("level", level);
        String json = com.alibaba.fastjson.JSONObject.toJSONString(paramsMap);
        String key = AesEncryptionUtil.encrypt(json);
        LogUtils.e("encrypt:" + key);

        Map<String, String> paramsMap2 = new HashMap<>();
        paramsMap2.put("key", key);
        getNetData(mBBMApiStores.getDistrict(paramsMap2), new ApiCallback<getDistrict>(mActivity) {
            @Override
            public void onSuccess(getDistrict model) {
                int status_code = model.getStatus_code();
                if (status_code >= 200 && status_code < 400) {
                    List<getDistrict.DataBean> data = model.getData();
                    // Chooses the column by the level this request was made with, which the
                    // callback captured. A reply therefore fills the column it was asked for, even
                    // if a later tap has already changed the level field. A level outside 1 to 3
                    // changes nothing.
                    if (level.equals("1")) {
                        provicelist.clear();
                        provicelist.addAll(data);
                        addressSelectAdapter.notifyDataSetChanged();
                    } else if (level.equals("2")) {
                        citylist.clear();
                        citylist.addAll(data);
                        mCityAdapter.notifyDataSetChanged();
                    } else if (level.equals("3")) {
                        arealist.clear();
                        arealist.addAll(data);
                        mAreaAdapter.notifyDataSetChanged();
                    }
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            // A failed call is only logged; the columns keep their previous contents.
            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });

    }

    @Override
    protected void doBusiness(Context context) {

    }

    /**
     * Only back is handled here; any other id, such as that of the option view bound to this
     * method, does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Inner, non-static adapter that shows each district's name in one addressselectlist_item row;
     * all three columns use it, each with its own list.
     */
    public class AddressSelectAdapter extends BaseQuickAdapter<getDistrict.DataBean, BaseViewHolder> {
        public AddressSelectAdapter(List<getDistrict.DataBean> data) {
            super(R.layout.addressselectlist_item, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, getDistrict.DataBean item) {
            helper.setText(R.id.text,item.getName());

        }
    }
}
