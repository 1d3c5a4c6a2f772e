/*
 * Form screen for creating a shop coupon: the user picks a coupon type, optionally a set of goods,
 * then enters a price and a condition, picks a start and an end date, and submits. The type popup
 * switches between shop-wide (type 0: goods row disabled, list hidden) and goods-specific (type 1:
 * goods row enabled, list shown). Goods picked on ChooseGoodsPreferentialActivity are copied into
 * mDatas and mGoods_id_list when the event arrives. Submit checks that four values are non-empty,
 * serializes them with fastjson, AES-encrypts the JSON and sends it with the stored token; a reply
 * with status 200–204 posts Event.AddPreferentialCode and closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.Event;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.PublicGoodsBean;
import com.norvilor.amallb2b_android.myinterface.PublicInterface;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.KeybordUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.RxBus;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddPreferentialCodeActivity extends BaseActivity {

    ImageView mBack;

    SuperTextView mPreferentialType;

    SuperTextView mUsedgoods;

    RecyclerView mRecyclerView;

    EditText mTPrice;

    EditText mCondition;

    SuperTextView mStartTime;

    SuperTextView mEndTime;

    RTextView mSubmit;

    /**
     * Built once in initView around mPreferentialTypePopup and shown again on every tap of the
     * type row.
     */
    private BasePopupView mBasePopupView;
    private PreferentialTypePopup mPreferentialTypePopup;

    /**
     * 0店铺优惠券，1商品优惠券，
     */
    public String preferentialType = "0";
    private ChooseGoodsPreferentialAdapter mPreferentialCodeAdapter;
    /**
     * This list is handed to the adapter at construction, so onEvent refills it in place and
     * notifies the adapter instead of assigning a new list.
     */
    private List<PublicGoodsBean> mDatas  = new ArrayList<>();
    /**
     * Empty until a date is picked; the submit check treats an empty string as not yet chosen.
     */
    private String mStartTimeStamp = "";
    private String mEndTimeStamp = "";
    /**
     * The date popups are created on the first tap of their row and reused afterwards, so each
     * listener is registered only once.
     */
    private BillThreePopupView mEnd_time;
    private BillThreePopupView mStart_time;
    /**
     * Rebuilt from mDatas on every Event.ChooseGoodsPreferential. It is sent only when
     * preferentialType is "1".
     */
    private List<String> mGoods_id_list = new ArrayList<>();

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_add_preferential_code;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle bundle, View contentView) {
        // The popup object is kept in its own field so its listener can be set below,
        // independently of the builder result stored in mBasePopupView.
        mPreferentialTypePopup = new PreferentialTypePopup(mContext);
        mBasePopupView = new XPopup.Builder(mContext)
                .asCustom(mPreferentialTypePopup);
        // These two lines match the shop-wide state of the default type "0" before any choice is
        // made in the popup.
        mUsedgoods.setEnabled(false);
        mRecyclerView.setVisibility(View.GONE);
        //选择优惠劵类型
        mPreferentialTypePopup.setPublicInterfaceListener(new PublicInterface() {
            @Override
            public void sendString(String string) {
                // Any string other than "0" or "1" is stored but leaves the rows unchanged.
                preferentialType = string;
                if (preferentialType.equals("0")){
                    //店铺优惠券，商品隐藏勾选
                    mPreferentialType.setRightString("店铺优惠券");
                    mUsedgoods.setRightString("店内所有商品");
                    mUsedgoods.setRightTextColor(getResources().getColor(R.color.color9999a3));
                    mUsedgoods.setEnabled(false);
                    mRecyclerView.setVisibility(View.GONE);
                }else if (preferentialType.equals("1")){
                    //商品优惠券，选择商品进入勾选优惠券
                    mPreferentialType.setRightString("商品优惠券");
                    mUsedgoods.setRightString("添加");
                    mUsedgoods.setRightTextColor(getResources().getColor(R.color.colorf23030));
                    mUsedgoods.setEnabled(true);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        // This screen passes false and no selection list, whereas the choosing screen passes true
        // plus mMySelectData.
        mPreferentialCodeAdapter = new ChooseGoodsPreferentialAdapter(mDatas,false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mPreferentialCodeAdapter);

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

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
            case R.id.preferential_type:
                // The soft keyboard from mTPrice or mCondition is closed first, before the popup
                // opens.
                KeybordUtils.closeKeybord(view,mContext);
                mBasePopupView.show();
                break;
            case R.id.usedgoods:
                // The chosen goods come back as Event.ChooseGoodsPreferential, handled in onEvent,
                // not as an activity result.
                startActivity(new Intent(mContext,ChooseGoodsPreferentialActivity.class));
                break;

            case R.id.start_time:
                KeybordUtils.closeKeybord(view,mContext);
                // On the first tap the popup is built, anchored to the tapped row with atView, and
                // given its listener; later taps skip this block and only toggle.
                if (mStart_time == null){
                    mStart_time = new BillThreePopupView(mContext);
                    new XPopup.Builder(mContext).
                            atView(view)
                            .asCustom(mStart_time);
                            mStart_time.setSendBillThreeListener(new BillThreePopupView.onSendBillThreeListener() {
                                @Override
                                public void sendBillThree(String time) {
                                    mStartTime.setCenterString(time);
                                    // The row shows the picked text, while the converted value
                                    // goes to mStartTimeStamp, which is what submit sends.
                                    mStartTimeStamp = TimeUtil.getTimeStamp(time);
                                    mStart_time.dismiss();
                                }
                            });
                }
                // toggle shows the calendar when it is hidden and hides it when it is shown, so a
                // second tap on the row closes it without picking a day.
                mStart_time.toggle();

                break;
            case R.id.end_time:
                KeybordUtils.closeKeybord(view,mContext);
                // Same lazy setup as start_time, but the result is written to mEndTime and
                // mEndTimeStamp.
                if (mEnd_time == null){
                    mEnd_time = new BillThreePopupView(mContext);
                    new XPopup.Builder(mContext)
                            .atView(view)
                            .asCustom(mEnd_time);
                            mEnd_time.setSendBillThreeListener(new BillThreePopupView.onSendBillThreeListener() {
                                @Override
                                public void sendBillThree(String time) {
                                    mEndTime.setCenterString(time);
                                    mEndTimeStamp = TimeUtil.getTimeStamp(time);
                                    mEnd_time.dismiss();
                                }
                            });
                }
                mEnd_time.toggle();

                break;
            case R.id.submit:
                String tPrice = mTPrice.getText().toString();
                String condition = mCondition.getText().toString();
                // All four values must be non-empty. A price made only of spaces passes, because
                // isEmpty does not trim. Goods are not checked, so type 1 with no goods chosen
                // still submits an empty goods_id list.
                if (!tPrice.isEmpty() && !condition.isEmpty() &&!mStartTimeStamp.isEmpty() && !mEndTimeStamp.isEmpty()){
                    Map<String,Object> map = new HashMap<>();
                    map.put("t_price",tPrice);
                    map.put("condition",condition);
                    map.put("type",preferentialType);
                    // is_rec and is_top are always sent as "0" from this screen.
                    map.put("is_rec","0");
                    map.put("is_top","0");
                    map.put("start_time",mStartTimeStamp);
                    map.put("end_time",mEndTimeStamp);
                    // mGoods_id_list can still hold ids from an earlier pick after the type is
                    // switched back to 0, but it is only attached under type 1.
                    if (preferentialType.equals("1")){
                        map.put("goods_id",mGoods_id_list);
                    }
                    // fastjson writes the goods_id List as a JSON array inside the same object,
                    // and the whole text is then encrypted and sent as one argument beside the
                    // token.
                    String text = JSONObject.toJSONString(map);
                    String encrypt = AesEncryptionUtil.encrypt(text);
                    LogUtils.e( "encrypt:" + encrypt);
                    // The token is read at tap time, not when the screen opens.
                    String token = SPUtils.getInstance().getString("token");
                    getNetData(mBBMApiStores.getTicketPull(token, encrypt), new ApiCallback<PublicBean>(mActivity) {
                        @Override
                        public void onSuccess(PublicBean model) {
                            int status_code = model.getStatus_code();
                            // Only 200–204 counts as success: Event.AddPreferentialCode is posted and
                            // the screen closes. The server message is toasted in every case.
                            if (status_code>=200 && status_code <=204){
                                RxBus.getDefault().post(new Event(Event.AddPreferentialCode));
                                finish();
                            }
                            showtoast(model.getMessage());

                        }

                        @Override
                        public void onFailure(ApiException apiException) {
                            LogUtils.e("ApiException:" + apiException.getDisplayMessage());
                        }
                    });
                }else {
                    ToastUtil.showToast("请将信息填写完整!");
                }
                break;
        }
    }
    @Override
    protected void onEvent(Event event) {
        // Event.ChooseGoodsPreferential is posted by ChooseGoodsPreferentialActivity's submit and
        // carries its selected goods list.
        switch (event.getCode()){
            case Event.ChooseGoodsPreferential:
                /*
                * 点击确定后：从选择商品页面传递数据
                */
                mDatas.clear();
                mGoods_id_list.clear();
                // Unchecked cast: the event data must be a List<PublicGoodsBean>, which is what
                // the choosing screen posts.
                List<PublicGoodsBean> publicGoodsBeans = (List<PublicGoodsBean>) event.getData();
                // addAll copies the element references into mDatas, so later changes to the posted
                // list itself do not change this screen's list.
                mDatas.addAll(publicGoodsBeans);
                mPreferentialCodeAdapter.notifyDataSetChanged();
                // Ids are collected from mDatas after the refill, so mGoods_id_list follows the
                // order of the rows shown; for example, two goods posted give a two-entry id list.
                for (PublicGoodsBean publicGoodsBean : mDatas) {
                    mGoods_id_list.add(publicGoodsBean.getGoods_id());
                }

                break;
        }
    }
}
