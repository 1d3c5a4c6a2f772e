/*
 * Collects shipping details for one supplier order and posts them to the shipments endpoint.
 * initView reads the logistics type and order id from the launching intent, sets the title and
 * reveals the single input group for that type. onViewClicked, fed by the bound back and submit
 * views, checks that the visible fields are filled, builds the form map and sends it with the
 * stored supplier token. On success the server's message is toasted and the screen closes.
 */
package com.norvilor.amallb2b_android.supplier.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiFactory;
import com.norvilor.amallb2b_android.netpublic.apisupplier.ApiRetrofit;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class SupplierShipmentActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;

    EditText mWlName;
    EditText mWlNum;
    LinearLayout mWlLl;

    EditText mDjName;
    EditText mDjPhone;
    LinearLayout mDjLl;

    EditText mZtName;
    EditText mZtPhone;
    EditText mZtAddress;
    LinearLayout mZtLl;

    Button mSubmit;

    //物流方式 0-自提,1和3-代办物流,2-代叫车辆
    public static String logistics_type = "logistics_type";
    /**
     * Holds the value of the logistics_type extra; initView and the submit branch call equals on
     * it directly, so the launching intent has to carry it.
     */
    private String mLogistics_type;
    /**
     * Intent extra key for the order id, which is read into mOrder_id and sent with every submit.
     */
    public static String order_id = "order_id";
    private String mOrder_id;
    private String mSupplier_token;

    @Override
    protected int bindLayout() {
        return R.layout.activity_supplier_shipment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View currentView) {
        mLogistics_type = getIntent().getStringExtra(logistics_type);
        mOrder_id = getIntent().getStringExtra(order_id);

        LogUtils.e("mLogistics_type:"+mLogistics_type);
        LogUtils.e("mOrder_id:"+mOrder_id);

        // Types 1 and 3 share the logistics group; any other value leaves the title and all three
        // groups as the layout defines them.
        if (mLogistics_type.equals("0")) {
            mTitle.setText("自提信息");
            mZtLl.setVisibility(View.VISIBLE);
        } else if (mLogistics_type.equals("1")||mLogistics_type.equals("3")) {
            mTitle.setText("代办物流信息");
            mWlLl.setVisibility(View.VISIBLE);
        } else if (mLogistics_type.equals("2")) {
            mTitle.setText("代叫车辆信息");
            mDjLl.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only after super.onCreate returns, so the bound fields stay null
        // until this line has run.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:

                Map<String, String> map = new HashMap<>();

                // Each branch reads only the group shown for its type and returns with a toast if
                // any field is empty, so nothing is sent half filled. A type outside 0 to 3 adds
                // no shipping fields but still submits order_id and type.
                if (mLogistics_type.equals("0")) {
                    String s = mZtName.getText().toString();
                    String s1 = mZtPhone.getText().toString();
                    String s2 = mZtAddress.getText().toString();
                    if (s.isEmpty() || s1.isEmpty() || s2.isEmpty()) {
                        showtoast("请将信息填写完整!");
                        return;
                    } else {
                        // Every type writes its fields under shipping[...] keys, and each value
                        // gets one trailing space, as order_id and type do below.
                        map.put("shipping[address]", s2+" ");
                        map.put("shipping[phone]", s1+" ");
                        map.put("shipping[name]", s+" ");
                    }
                    mTitle.setText("自提信息");
                } else if (mLogistics_type.equals("1")||mLogistics_type.equals("3")) {
                    String s = mWlName.getText().toString();
                    String s1 = mWlNum.getText().toString();
                    if (s.isEmpty() || s1.isEmpty()) {
                        showtoast("请将信息填写完整!");
                        return;
                    } else {
                        map.put("shipping[logistics]", s+" ");
                        map.put("shipping[logistics_code]", s1+" ");
                    }
                    mTitle.setText("代办物流信息");
                } else if (mLogistics_type.equals("2")) {
                    mTitle.setText("代叫车辆信息");
                    String s = mDjName.getText().toString();
                    String s1 = mDjPhone.getText().toString();
                    if (s.isEmpty() || s1.isEmpty()) {
                        showtoast("请将信息填写完整!");
                        return;
                    } else {
                        map.put("shipping[driver_name]", s+" ");
                        map.put("shipping[driver_phone]", s1+" ");
                    }
                }

                map.put("order_id",mOrder_id+" ");
                map.put("type",mLogistics_type+" ");

                // The token is read at submit time, not in initView, so whatever value is stored
                // when the user taps is the one sent.
                mSupplier_token = SPUtils.getInstance().getString(Constant.supplier_token);

                // The Authorization value is "Bearer " plus the stored token, built the same way
                // as in the order list request.
                ApiRetrofit.setObservableSubscribePublic(ApiFactory.getApiUtil().getSupplierOrderShipments("Bearer " + mSupplier_token,map)
                        , new SubscriberObserverProgress<BaseModel>(mContext) {
                            @Override
                            public void onSuccess(BaseModel baseModel) {
                                // Only success closes the screen; the failure callback does
                                // nothing, so the entered data stays on screen.
                                showtoast(baseModel.getMessage());
                                finish();
                            }

                            @Override
                            public void onFail(Throwable throwable) {

                            }
                        });

                break;
        }
    }
}
