/*
 * Order confirmation screen. The order summary arrives as a serializable intent extra, and
 * initView fills the address, goods, price and baodeng parts from it. The user picks a shipping
 * method from a dialog and can change the address on another screen. The chosen address comes back
 * through an event-bus subscriber tagged FirmOrder, which updates mShipAddressId. Tapping pay
 * checks the address, shipping method, baodeng inputs and payment settings in that order; gotopay
 * then sends the encrypted order fields and opens the payment screen with the returned order
 * number.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventBusShipAddressBean;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.group.GroupCreateGroup;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.BBMH5Activity;
import com.norvilor.amallb2b_android.ui.activity.address.ShopAdressManagerActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.SetPayPassActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class GroupFirmOrderActivity extends BaseActivity {


    ImageView mBack;
    TextView mTitle;
    TextView mAddressUserinfo;
    TextView mAddressInfo;
    TextView mShopName;
    ImageView mGoodsImage;
    TextView mGoodsName;
    TextView mGoodsPay;
    TextView mGoodsNum;
    TextView mShipping;
    LinearLayout mAddressLayout;
    LinearLayout mBaodengLayout;
    EditText mBaodengName;
    EditText mBaodengTel;
    EditText mBaodengAddress;
    TextView mGroupPro;
    TextView mSubPrice;
    TextView mTailPrice;
    TextView mGroupExplanation;
    TextView mGopay;
    TextView mSumprice;
    TextView mSumtype;
    EditText mMessage;
    /**
     * Set once from the orderdata extra in initData. The launcher must supply it, because initView
     * and gotopay read it directly.
     */
    private GroupCreateGroup.DataBean mOrderdata;
    private List<GroupCreateGroup.DataBean.ShippingBean> mShippingList;
    private String mToken;
    private String mPrice_id;
    /**
     * Id of the delivery address, set from the default address in initView or from a FirmOrder
     * event. 0 means none is chosen, and then the pay button sends the user to the address list.
     */
    private int mShipAddressId = 0;
    /**
     * Empty until a shipping method is picked in the dialog; the pay check rejects an empty value.
     */
    private String mShip_id = "";
    /**
     * Copied from the order data; 1 makes the three baodeng inputs mandatory before paying.
     */
    private int mIs_baodeng = 0;
    private String mCity_id;


    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mOrderdata = (GroupCreateGroup.DataBean) intent.getSerializableExtra("orderdata");
        mPrice_id = intent.getStringExtra("price_id");
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Token and city are read from shared preferences; the city id is sent later as domain_id.
        mToken = SPUtils.getInstance().getString("token");
        mCity_id = SPUtils.getInstance().getString("city_id");
        mTitle.setText("确认订单");

        GroupCreateGroup.DataBean.ShipaddressBean shipaddress = mOrderdata.getShipaddress();
        // When the order has no default address, the labels keep their layout text and
        // mShipAddressId stays 0.
        if (shipaddress != null) {
            mShipAddressId = shipaddress.getId();
            mAddressUserinfo.setText("收货人: " + shipaddress.getName() + "   " + shipaddress.getTel());
            mAddressInfo.setText(shipaddress.getArea() + shipaddress.getAddr());
        }
        mShopName.setText(mOrderdata.getCompany());
        GlideUtils.loadingGoodsImages(mContext, mOrderdata.getOriginal_img(), mGoodsImage);
        mGoodsName.setText(mOrderdata.getGoods_name());
        mGoodsPay.setText("¥" + mOrderdata.getGroup_price());
        mGoodsNum.setText("x" + mOrderdata.getNum());

        mShippingList = mOrderdata.getShipping();
        int is_baodeng = mOrderdata.getIs_baodeng();
        mIs_baodeng = is_baodeng;
        // Values other than 0 or 1 leave the layout's own visibility in place.
        if (is_baodeng == 0) {
            mBaodengLayout.setVisibility(View.GONE);
        } else if (is_baodeng == 1) {
            mBaodengLayout.setVisibility(View.VISIBLE);
        }
        mGroupPro.setText("共1种" + mOrderdata.getNum() + "件商品");
        mSubPrice.setText("¥" + mOrderdata.getSub_price());
        mTailPrice.setText("¥" + mOrderdata.getTail_price());
        // The summary total shows the sub price, not sub plus tail; the tail price appears only on
        // its own line.
        mSumprice.setText("¥" + mOrderdata.getSub_price());
        mSumtype.setText("共1种" + mOrderdata.getNum() + "件");

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_group_firm_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.address_Layout:
                Intent addressintent = new Intent(mActivity, ShopAdressManagerActivity.class);
                addressintent.putExtra("chooseaddress", "FirmOrder");
                startActivity(addressintent);
                break;
            case R.id.shipping://配送方式
                // Names are added in list order, so the dialog's index maps straight back to
                // mShippingList. Picking the second entry gives which = 1 and the ship_id of
                // mShippingList.get(1).
                List<String> shippingNameList = new ArrayList<>();
                for (GroupCreateGroup.DataBean.ShippingBean shippingBean : mShippingList) {//配送方式
                    shippingNameList.add(shippingBean.getShip_name());
                }
                new MaterialDialog.Builder(mContext)
                        .title("选择配送方式")
                        .items(shippingNameList)
                        .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                if (which != -1) {
                                    mShipping.setText(text);
                                    GroupCreateGroup.DataBean.ShippingBean shippingBean =
                                            mShippingList.get(which);
                                    mShip_id = shippingBean.getShip_id();
                                    LogUtils.e("mShip_id:::" + mShip_id);
                                }
                                return true;
                            }
                        })
                        .positiveText("确定")
                        .show();

                break;
            case R.id.groupExplanation://支付尾款显示的说明
                // The tail-payment explanation URL comes from the order data and opens in
                // BBMH5Activity with sharing turned off.
                Intent info = new Intent(mActivity, BBMH5Activity.class);
                info.putExtra("name", "支付尾款");
                info.putExtra("url", mOrderdata.getTailMoneyExplain());
                info.putExtra("Seo1", "支付尾款");
                info.putExtra("Seo2", "支付尾款");
                info.putExtra("isshare", false);
                startActivity(info);
                break;
            case R.id.gopay:
                // Checks run in order and stop at the first failure: address, then shipping
                // method, then the baodeng inputs when required, then the payment settings.
                if (mShipAddressId == 0) {
                    showtoast("请选择收货地址");
                    Intent intent = new Intent(mActivity, ShopAdressManagerActivity.class);
                    intent.putExtra("chooseaddress", "FirmOrder");
                    startActivity(intent);
                    return;
                }
                if (mShip_id.isEmpty()) {
                    showtoast("请选择配送方式");
                    return;
                }
                if (mIs_baodeng == 1) {
                    String name = mBaodengName.getText().toString().trim();
                    String tel = mBaodengTel.getText().toString().trim();
                    String address = mBaodengAddress.getText().toString().trim();
                    if (name.isEmpty() || tel.isEmpty() || address.isEmpty()) {
                        showtoast("请填写报登信息");
                        return;
                    }
                }

                String payinfo_status = SPUtils.getInstance().getString("payinfo_status");
                // Any non-empty payinfo_status other than "0" lets the order proceed. Otherwise
                // the user is sent to SetPayPassActivity and no order is created.
                if (!payinfo_status.isEmpty() && payinfo_status != null && !payinfo_status.equals("0")) {
                    gotopay();
                } else {
                    showtoast("请设置支付密码和支付手机");
                    startActivity(new Intent(mActivity, SetPayPassActivity.class));
                }
                break;
        }
    }

    private void gotopay() {
        // The token is read again so the request uses the value stored at pay time, not the one
        // read in initView.
        mToken = SPUtils.getInstance().getString("token");
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("domain_id", mCity_id);
        hashMap.put("price_id", mPrice_id);
        hashMap.put("num", mOrderdata.getNum() + "");
        // ship_id carries the address id and logistics carries the shipping-method id. In the
        // JSON, num is a string while ship_id stays an integer.
        hashMap.put("ship_id", mShipAddressId);
        hashMap.put("logistics", mShip_id);
        hashMap.put("message", mMessage.getText().toString().trim());
        // The three baodeng inputs are joined with |, so name A, tel 123 and address B give
        // A|123|B. This field is sent even when mIs_baodeng is 0.
        hashMap.put("baodeng", mBaodengName.getText().toString().trim() + "|" + mBaodengTel.getText().toString().trim() + "|" + mBaodengAddress.getText().toString().trim());

        // The whole field map is serialized with fastjson and encrypted into the single key
        // parameter, and token is sent beside it unencrypted.
        String jsonstr = JSONObject.toJSONString(hashMap);
        String key = AesEncryptionUtil.encrypt(jsonstr);
        LogUtils.e("gu", key);
        Map<String, String> map = new HashMap<>();
        map.put("token", mToken);
        map.put("key", key);

        getNetData(mBBMApiStores.groupCreateGroupPost(map), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean publicBean) {
                // The response data holds the new order number, which is passed to
                // GroupConfirmPaymentActivity as ordernum. This screen stays open until
                // groupPayFinish arrives.
                String ordernumber = publicBean.getData();
                LogUtils.e("订单号::" + ordernumber);
                Intent intent1 = new Intent(mActivity, GroupConfirmPaymentActivity.class);
                intent1.putExtra("ordernum", ordernumber);
                startActivity(intent1);
            }

            @Override
            public void onFailure(ApiException e) {
                // Failures are only logged in this callback.
                LogUtils.e(e.getDisplayMessage());
            }
        });
    }

    /**
     * An overload of finish that does not close the screen. It receives the address chosen on the
     * address screen, under the same FirmOrder tag passed there as an extra, and replaces the
     * address id and labels.
     */
    @Subscriber(tag = "FirmOrder")
    private void finish(EventBusShipAddressBean bean) {
        mShipAddressId = bean.getId();
        String addr = bean.getAddr();
        String area = bean.getArea();
        String name = bean.getName();
        String tel = bean.getTel();
        mAddressUserinfo.setText("收货人: " + name + " " + tel);
        mAddressInfo.setText(area + addr);

    }

    /**
     * Closes this screen when a groupPayFinish event is posted, so it does not stay behind the
     * payment screens.
     */
    @Subscriber(tag = "groupPayFinish")
    private void groupPayFinish(EventPublicBean bean) {
        finish();
    }

}
