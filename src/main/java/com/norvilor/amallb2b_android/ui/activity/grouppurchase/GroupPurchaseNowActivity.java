/*
 * Form screen for creating a group purchase. initView reads the stored identify value and shows
 * either the member field group ("0") or the shop field group ("1"). Choosing goods starts
 * ChooseGroupPurchaseActivity for a result. onActivityResult stores the picked item's image, id,
 * name, price and spec list, and the spec popup may then replace the price with a spec's price. On
 * submit, the inputs are checked, gathered into a map, turned into JSON, encrypted and sent with
 * the saved token; a status from 200 to 204 closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.grouppurchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.FormationgroupBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.BBMH5Activity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupPurchaseNowActivity extends BaseActivity {
    ImageView mBack;
    ImageView mHelp;
    RelativeLayout mChooseGoodsLayout;
    TextView mTipText;
    TextView mSpecText;
    RelativeLayout mChooseSpecLayout;
    EditText mNum;
    RelativeLayout mLayoutLine;
    EditText mPrice;
    EditText mPhone;
    EditText mInfo;
    TextView mSubmit;
    ImageView mImage;
    TextView mName;
    TextView mItemPrice;
    TextView mPriceType;
    LinearLayout mGoodsLayout;
    EditText mSellnum;
    EditText mSellprice;
    EditText mBuynum;
    LinearLayout mMemberLayout;
    LinearLayout mShopLayout;

    /**
     * Read once in initView. It decides both which field group is visible and which extra keys
     * submit sends. Values other than "0" and "1" leave both groups as the layout defines them and
     * add no extra keys.
     */
    private String indentify;
    /**
     * Starts empty, so submit is refused until onActivityResult fills it from a chosen item.
     */
    private String mPic = "";
    private int mGoods_id;
    private String mGoods_name;
    /**
     * Sent as "price". It is set from the goods in onActivityResult and overwritten when a spec is
     * picked: goods at 10 with a chosen spec at 12 sends 12.
     */
    private String mShop_price;
    private String mGoodsSpec = "";
    /**
     * The same list object is handed to GroupSpecPopup, so the position the popup reports indexes
     * straight into it. It is cleared before each new goods choice.
     */
    private List<FormationgroupBean.DataBeanX.DataBean.SpecBean> mSpec = new ArrayList<>();
    private boolean mIsSpec = false;//是否有商品规格


    @Override
    protected int bindLayout() {
        return R.layout.activity_group_purchase_now;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View fragmentRootView) {
        indentify = SPUtils.getInstance().getString("identify");
        if (indentify.equals("0")){
            mMemberLayout.setVisibility(View.VISIBLE);
            mShopLayout.setVisibility(View.GONE);
        }else if (indentify.equals("1")){
            mMemberLayout.setVisibility(View.GONE);
            mShopLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click handlers through the generated ViewBinder, which wires
        // onViewClicked to the five clickable views.
        ButterKnife.bind(this);
    }


    /**
     * One click handler for back, help, choose goods, choose spec and submit, told apart by view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.help:
                // Opens the help page in BBMH5Activity, passing the page address, its titles and
                // isshare=false as extras.
                Intent intent = new Intent(mActivity, BBMH5Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.tradehub.example/home/helpcenter/formationGroup");
                bundle.putString("name", "组建团购说明");
                bundle.putString("Seo1", "组建团购说明");
                bundle.putString("Seo2", "组建团购说明");
                bundle.putBoolean("isshare", false);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.choose_goods_Layout:
                // Drops the previous item's specs and shown spec name before picking new goods, so
                // an old spec name is not shown against newly chosen goods.
                mSpec.clear();
                mSpecText.setText(null);
                // onActivityResult matches request code 100 together with result code 101.
                startActivityForResult(new Intent(mContext, ChooseGroupPurchaseActivity.class), 100);
                break;
            case R.id.choose_spec_Layout:
                // With no goods chosen, or goods without specs, the list is empty and the tap does
                // nothing.
                if (mSpec.size() > 0) {
                    final GroupSpecPopup groupSpecPopupPopup = new GroupSpecPopup(mContext, mSpec);
                    new XPopup.Builder(mContext)
                            .asCustom(groupSpecPopupPopup)
                            .show();
                    // The listener is attached after show(). This works because the popup reads
                    // the listener only when an item is tapped.
                    groupSpecPopupPopup.setSendPositionListener(new GroupSpecPopup.onSendPositionListener() {
                        @Override
                        public void sendposition(int position) {
                            FormationgroupBean.DataBeanX.DataBean.SpecBean specs = mSpec.get(position);
                            mSpecText.setText(specs.getSpec_name());
                            mItemPrice.setText("¥" + specs.getShop_price());
                            // The spec's price replaces the goods price for submission as well as
                            // for display.
                            mShop_price=specs.getShop_price();
                            groupSpecPopupPopup.dismiss();
                        }
                    });
                }
                break;
            case R.id.submit:
                // Checks run in order and stop at the first failure with a toast: goods chosen,
                // phone filled and, only for goods with specs, a spec picked.
                if (mPic == null || mPic.isEmpty()) {
                    ToastUtil.showToast("请先选择商品");
                    return;
                }
                if (mPhone.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请填写电话");
                    return;
                }
                if (mIsSpec) {
                    if (mSpecText.getText().toString().isEmpty()) {
                        ToastUtil.showToast("请选择商品规格");
                        return;
                    }
                }


                Map<String, String> param_map = new HashMap<>();
                param_map.put("pic", mPic);
                param_map.put("goods_id", mGoods_id + "");
                param_map.put("goods_name", mGoods_name);
                param_map.put("price", mShop_price);
                // For goods without specs this field holds no text ("无" is only its hint), so an
                // empty string is sent.
                param_map.put("goods_spec", mSpecText.getText().toString());
                param_map.put("phone", mPhone.getText().toString());
                param_map.put("desc", mInfo.getText().toString());
                // Only the visible group's inputs are added. Member users send need_num and
                // expect_price; shop users send sell_num, min_mun and sell_price.
                if(indentify.equals("0")){
                    param_map.put("need_num", mNum.getText().toString());
                    param_map.put("expect_price", mPrice.getText().toString());
                }else if (indentify.equals("1")){
                    param_map.put("sell_num", mSellnum.getText().toString());
                    param_map.put("min_mun", mBuynum.getText().toString());
                    param_map.put("sell_price", mSellprice.getText().toString());
                }

                // The map is turned into JSON and the JSON is encrypted as a whole. Only that
                // result and the token are passed to getcreateGroup.
                String paramJson = JSONObject.toJSONString(param_map);
                final String encrypt = AesEncryptionUtil.encrypt(paramJson);
                LogUtils.e("encrypt:" + encrypt);
                final String token = SPUtils.getInstance().getString("token");
                getNetData(mBBMApiStores.getcreateGroup(token,encrypt), new ApiCallback<PublicBean>(mActivity) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        int code = model.getStatus_code();
                        // Any status from 200 to 204 counts as success and closes the form. For
                        // example, 201 closes it, while 400 shows the server's message and keeps
                        // the user's input.
                        if (code >= 200 && code <= 204) {
                            finish();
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


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a chooser result with code 101 is applied. Any other result leaves the spec state
        // that choose goods cleared.
        if (requestCode == 100 && resultCode == 101) {
            // The picked item arrives as a Serializable extra under "dataitem".
            FormationgroupBean.DataBeanX.DataBean dataItem = (FormationgroupBean.DataBeanX.DataBean) data.getSerializableExtra("dataitem");
            mTipText.setVisibility(View.GONE);
            mGoodsLayout.setVisibility(View.VISIBLE);
            // Setting mPic here is what lets submit pass its first check.
            mPic = dataItem.getThumb_img();
            mGoods_id=dataItem.getGoods_id();
            mGoods_name=dataItem.getGoods_name();
            mShop_price=dataItem.getShop_price();

            GlideUtils.loadingGoodsImages(mContext, dataItem.getThumb_img(), mImage);
            mName.setText(dataItem.getGoods_name());
            mItemPrice.setText("¥" + dataItem.getShop_price());
            mPriceType.setText(dataItem.getPrice_type());
            // goods without specs may come back with a null list
            mSpec = dataItem.getSpec() != null ? dataItem.getSpec() : new ArrayList<FormationgroupBean.DataBeanX.DataBean.SpecBean>();
            // An absent list and an empty list both mean there is no spec to pick: the field shows
            // the hint "无" and submit skips the spec check. Otherwise the user must choose a spec.
            if (dataItem.getSpec() == null || dataItem.getSpec().size() == 0) {
                mSpecText.setHint("无");
                mIsSpec = false;
            } else {
                mSpecText.setHint("选择商品规格");
                mIsSpec = true;
            }
        }
    }
}
