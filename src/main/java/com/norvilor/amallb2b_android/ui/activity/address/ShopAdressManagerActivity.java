/*
 * Lists the shop's shipping addresses and lets the user act on them according to the chooseaddress
 * extra. initView connects the RecyclerView to datas through AddressAdapter. getshipindex fetches
 * the list from the server with the stored token and appends it to datas, so every reload clears
 * datas first. Tapping a row hands the address back to an order screen or a help-buy caller.
 * Tapping the row's check control sends the changed flag, encrypted, to shipeditShipping and
 * reloads the list on success; an event tagged addressmanager also triggers a reload.
 */
package com.norvilor.amallb2b_android.ui.activity.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.address.AddressAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventBusShipAddressBean;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.address.DataBean;
import com.norvilor.amallb2b_android.bean.address.IndexBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.view.ItemDivider;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/*
***商家地址管理
*/
public class ShopAdressManagerActivity extends BaseActivity {


    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    RecyclerView mRecyclerView;
    LinearLayout mNewAddress;
    /**
     * Mode taken from the chooseaddress extra. "FirmOrder" and "helpbuy" make a row tap return
     * that address; null or any other value makes a row tap do nothing.
     */
    private String mChooseaddress = "";
    private AddressAdapter mAddressAdapter;
    /**
     * Backing list given to the adapter. After initView it is only cleared and appended to in
     * place, and each change is followed by a refetch or by notifyDataSetChanged.
     */
    List<DataBean> datas;

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_adress_manager;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // getStringExtra gives null when the extra is absent, and the null checks in the row
            // click handler allow for that.
            mChooseaddress = getIntent().getStringExtra("chooseaddress");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mTitle.setText("地址管理");
        datas = new ArrayList<>();
        mAddressAdapter = new AddressAdapter(datas, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(10));
        mRecyclerView.setAdapter(mAddressAdapter);
        //空视图设置
        View mEmptyView = getLayoutInflater().inflate(R.layout.public_empty_layout, null, false);
        // While datas is empty the adapter shows this view instead of rows, for example before the
        // first fetch returns or when the server sends no addresses.
        mAddressAdapter.setEmptyView(mEmptyView);
        mAddressAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);

        mAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                DataBean data = (DataBean) adapter.getItem(position);

                // FirmOrder mode copies the address fields into an event, posts it on the default
                // EventBus under the FirmOrder tag and closes. helpbuy mode returns the whole
                // DataBean as the helpbuy extra with result code 101.
                if (mChooseaddress != null && mChooseaddress.equals("FirmOrder")) {
                    EventBusShipAddressBean eventBusShipAddressBean = new EventBusShipAddressBean();
                    eventBusShipAddressBean.setAddr(data.getAddr());
                    eventBusShipAddressBean.setArea(data.getArea());
                    eventBusShipAddressBean.setId(data.getId());
                    eventBusShipAddressBean.setName(data.getName());
                    eventBusShipAddressBean.setTel(data.getTel());

                    EventBus.getDefault().post(eventBusShipAddressBean, "FirmOrder");
                    finish();
                } else if (mChooseaddress != null && mChooseaddress.equals("helpbuy")) {
                    Intent intent = new Intent();
                    intent.putExtra("helpbuy", data);
                    setResult(101, intent);
                    finish();
                }

            }
        });

        mAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                DataBean item = (DataBean) adapter.getItem(position);

                // is_check is read before the switch. For the check control it is mapped to the
                // value that is sent: 1 becomes 0, 2 becomes 1, and anything else becomes an empty
                // string.
                String is_check = item.getIs_check();
                switch (view.getId()) {

                    case R.id.addressmanager_check:
                        // The edit request resends the row's own id, name, mobile, region ids and
                        // address, so the whole record travels with the new flag.
                        Map<String, String> map = new HashMap<>();
                        map.put("id",item.getId()+"");
                        map.put("name",item.getName());
                        map.put("mobile",item.getMobile());
                        map.put("provinceid",item.getProvinceid());
                        map.put("cityid",item.getCityid());
                        map.put("areaid",item.getAreaid());
                        map.put("addr",item.getAddr());
                        if(is_check.equals("1")){
                            is_check="0";
                        }else if(is_check.equals("2")){
                            is_check="1";
                        }else{
                            is_check="";
                        }
                        map.put("is_check",is_check+"");
                        // The map is serialized to JSON and passed through
                        // AesEncryptionUtil.encrypt. The server receives the result as key, next
                        // to the plain token.
                        String jsonStr = JSONObject.toJSONString(map);
                        String encrypt = AesEncryptionUtil.encrypt(jsonStr);
                        LogUtils.e("encrypt:" + encrypt);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("token", SPUtils.getInstance().getString("token"));
                        params.put("key", encrypt);

                        mActivity.getNetData(mActivity.mBBMApiStores.shipeditShipping(params), new ApiCallback<PublicBean>(mActivity) {
                            @Override
                            public void onSuccess(PublicBean pageBean) {

                                int status_code = pageBean.getStatus_code();
                                // Any status from 200 to 399 counts as success. For example, 200
                                // shows the server message, clears datas and refetches; 404 does
                                // nothing.
                                if (status_code>=200&&status_code<400){
                                    ToastUtil.showToast(pageBean.getMessage());
                                    datas.clear();
                                    getshipindex();

                                }
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                LogUtils.e("ApiException:" + e.getDisplayMessage());
                            }
                        });
                        break;

                }
            }
        });


    }

    @Override
    protected void getDataNet() {

        getshipindex();

    }

    /**
     * Fetches the address list with the stored token and appends it to datas. With an empty token
     * it only shows a not-logged-in toast and sends no request. Because it appends, callers that
     * reload must clear datas first.
     */
    private void getshipindex() {
        HashMap<String, String> params = new HashMap<>();

        String token = SPUtils.getInstance().getString("token");
        if (token.isEmpty()) {
            showtoast("您尚未登录！");
        } else {
            params.put("token", token);
            getNetData(mBBMApiStores.shipindex(params), new ApiCallback<IndexBean>(mActivity) {
                @Override
                public void onSuccess(IndexBean pageBean) {

                    int status_code = pageBean.getStatus_code();
                    // Rows are added only when data is non-null and the status is 200 to 399.
                    // Otherwise the server's message is shown and datas stays as it was.
                    if (pageBean.getData() != null && status_code >= 200 && status_code < 400) {

                        List<DataBean> data = pageBean.getData();
                        datas.addAll(data);

                        mAddressAdapter.notifyDataSetChanged();
                    } else {
                        showtoast(pageBean.getMessage());
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    LogUtils.e("ApiException:" + e.getDisplayMessage());
                }
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and wires the back, option and new-address clicks to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.newAddress:
                // This screen does not wait for a result from the add screen. The list refreshes
                // only through getshipindex callers, such as the addressmanager subscriber below.
                startActivity(new Intent(mActivity, ShopAdressAddActivity.class));
                break;
        }
    }

    /**
     * Overloads finish by parameter type and does not close the screen. An event tagged
     * addressmanager clears datas and refetches the list.
     */
    @Subscriber(tag = "addressmanager")
    private void finish(EventPublicBean eventPublicBean) {

        datas.clear();
        getshipindex();
    }

}
