/*
 * Lets the user pick a group-buy price tier and a quantity for the product passed in the intent,
 * then creates a group order and opens the order-confirmation screen. initData reads the product
 * bean, and initView uses it to fill the image, the deposit and a tag list of tiers. Picking a
 * tier sets price_id, the minimum (mNumber) and the remaining count (mRemainNum, mMaxnumber), and
 * fills the balance and purchase-range texts. The quantity is changed with the plus and minus
 * buttons or a numeric keyboard that keeps it within those bounds. submit encrypts the order
 * fields and sends them with the token, but only when price_id is not 0.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseTransparentActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.group.GroupCreateGroup;
import com.norvilor.amallb2b_android.bean.group.GroupDetailBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.KeyboardUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.Subscriber;

public class GroupChooseSpecActivity extends BaseTransparentActivity {
    ImageView mGoodsIamge;
    TextView mEarnestPrice;
    TagFlowLayout mPriceflowLayout;
    TextView mNeedpay;
    TextView mGroupCount;
    TextView mCanbuyCount;
    TextView mMinCount;
    TextView mSub;
    EditText mNum;
    TextView mAdd;
    TextView mSubmit;
    View mView;
    /**
     * Read from the "prodetailData" extra in initData; initView dereferences it, so the extra must
     * be present.
     */
    GroupDetailBean mProDetailData;
    /**
     * 数字软键盘
     */
    private KeyboardUtil mKeyboardUtil;
    /**
     * Read again from SPUtils in submit just before each request.
     */
    private String token;
    /**
     * Stays 0 while no tier is selected or the selected tier is full; submit refuses to send while
     * it is 0.
     */
    private int price_id = 0;//下单id
    /**
     * Minimum purchase count of the selected tier; it is the lower bound for the minus button and
     * the keyboard, and stays 0 until a tier is picked.
     */
    private int mNumber;
    /**
     * Same list the tag adapter shows, so a selected position indexes straight into it.
     */
    private List<GroupDetailBean.DataBean.PricesBean> mPrices;
    /**
     * The selected tier's remaining quantity. It is the upper bound for keyboard input.
     */
    private int mMaxnumber;
    /**
     * group_count minus sell_count of the selected tier, for example 50 - 38 = 12; the plus button
     * never goes above it.
     */
    private int mRemainNum = 0;

    @Override
    protected int bindLayout() {
        return R.layout.activity_group_choose_spec;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mProDetailData = (GroupDetailBean) getIntent().getSerializableExtra("prodetailData");
    }

    @Override
    public void initView(Bundle savedInstanceState, View localView) {
        // The keyboard starts hidden and is attached to mNum only when the field is clicked or
        // focused (see doBusiness).
        mKeyboardUtil = new KeyboardUtil(mActivity, false, R.id.groupChooseSpeckeyboard);
        mKeyboardUtil.hideKeyboard();
        final GroupDetailBean.DataBean data = mProDetailData.getData();
        // Only the first goods image is shown, so the image list must hold at least one entry.
        String image_url = data.getGoods_images().get(0).getImage_url();
        GlideUtils.loadingGoodsImages(mContext, image_url, mGoodsIamge);
        mEarnestPrice.setText("定金:¥ " + data.getEarnest_price());
         mPrices = data.getPrices();

        final TagAdapter Adapter = new TagAdapter<GroupDetailBean.DataBean.PricesBean>(mPrices) {
            @Override
            public View getView(FlowLayout parent, int position, GroupDetailBean.DataBean.PricesBean s) {
                TextView tv = (TextView) getLayoutInflater().inflate(
                        R.layout.groupchoosespecflow, mPriceflowLayout, false);

                // A tier whose sell_count has reached group_count is shown as full and cannot be
                // tapped; for example, 20 sold of 20 shows the price followed by "已满".
                if(s.getSell_count()>=s.getGroup_count()){
                    tv.setEnabled(false);
                    tv.setClickable(false);
                    tv.setText(s.getGroup_price()+" 已满");
                }else {
                    tv.setEnabled(true);
                    tv.setClickable(true);
                    tv.setText(s.getGroup_price() + "");
                }
                return tv;
            }
        };
        mPriceflowLayout.setAdapter(Adapter);
        mPriceflowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Only the first selected position is used; an empty set means the selection was
                // cleared.
                List<Integer> lists = new ArrayList<Integer>(selectPosSet);
                if (lists.size() > 0) {
                    GroupDetailBean.DataBean.PricesBean pricesBean = mPrices.get(lists.get(0));
                    // Picking a full tier only resets price_id, and the balance and count texts
                    // keep the values of the previous tier.
                    if(pricesBean.getSell_count()>=pricesBean.getGroup_count()){
                        price_id = 0;
                        LogUtils.e("price_id::222:" + price_id);
                    }else {
                        mRemainNum = pricesBean.getGroup_count() - pricesBean.getSell_count();
                        // The balance is the group price minus the deposit, formatted to two
                        // decimals; for example, 120.5 - 20 gives "100.50".
                        double v = pricesBean.getGroup_price() - data.getEarnest_price();
                        DecimalFormat df = new DecimalFormat("0.00");
                        String priceStr = df.format(v);
                        mNeedpay.setText("尾款: ¥" + priceStr);
                        mGroupCount.setText("剩余: "+mRemainNum+data.getUnit());
                        // With a minimum of 5, a remainder of 12 (more than 10) shows "5~7 any
                        // amount or 12", a remainder of 10 shows "5 or 10", and a remainder of 8
                        // shows only 8.
                        if(mRemainNum>pricesBean.getMin_count()*2) {
                            mCanbuyCount.setText("可购 "+pricesBean.getMin_count()+"~"+(mRemainNum-pricesBean.getMin_count())
                                    +"任意数量或"+mRemainNum);
                        }else if(mRemainNum==pricesBean.getMin_count()*2){
                            mCanbuyCount.setText("可购 "+pricesBean.getMin_count()+"或者"+mRemainNum);
                        }else if(mRemainNum<pricesBean.getMin_count()*2){
                            mCanbuyCount.setText("只可购 "+mRemainNum);
                        }else mCanbuyCount.setText("");
                        mMinCount.setText("("+pricesBean.getMin_count()+data.getUnit()+"起购)");
                        // The quantity field restarts at the tier's minimum each time a tier is
                        // picked.
                        mNumber = pricesBean.getMin_count();
                        // The keyboard bound and the plus button both use mRemainNum.
                        mMaxnumber = mRemainNum;
                        mNum.setText(pricesBean.getMin_count() + "");

                        price_id = pricesBean.getId();
                        LogUtils.e("price_id::111:" + price_id);
                    }
                } else {
                    price_id = 0;
                    LogUtils.e("price_id::333:" + price_id);
                }
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {
        // The keyboard is attached both on click and on focus gain, so a tap on an already focused
        // field still brings it up.
        mNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKeyboardUtil.attachTo(mNum);
            }
        });
        mNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    mKeyboardUtil.attachTo(mNum);
            }
        });
        mKeyboardUtil.setOnOkClick(new KeyboardUtil.OnOkClick() {
            @Override
            public void onOkClick() {
                // An empty or non-numeric entry makes Integer.valueOf throw, and the catch puts
                // back mNumber without a toast. A number outside mNumber..mMaxnumber, or 0, shows
                // a toast and is also reset; with a minimum of 5 and a maximum of 12, an entry of
                // 15 becomes 5.
                String s = mNum.getText().toString().trim();
                try {
                    int res = Integer.valueOf(s);
                    if (s.isEmpty() || res == 0||res>mMaxnumber||res<mNumber) {
                        ToastUtil.showToast("您输入的数字范围有误");
                        mNum.setText("" + mNumber);
                    }else {
                        mNum.setText("" + res);
                    }
                    mNum.clearFocus();
                } catch (NumberFormatException e) {
                    mNum.setText("" + mNumber);
                    mNum.clearFocus();
                }
            }
        });
        // Same checks as OK, but an entry within range is left as typed instead of being
        // rewritten.
        mKeyboardUtil.setOnCancelClick(new KeyboardUtil.onCancelClick() {
            @Override
            public void onCancellClick() {
                String s = mNum.getText().toString().trim();
                try {
                    int res = Integer.valueOf(s);
                    if (s.isEmpty() || res == 0||res>mMaxnumber||res<mNumber) {
                        ToastUtil.showToast("您输入的数字范围有误");
                        mNum.setText("" + mNumber);
                    }
                    mNum.clearFocus();
                } catch (NumberFormatException e) {
                    mNum.setText("" + mNumber);
                    mNum.clearFocus();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click handlers through the view binder.
        ButterKnife.bind(this);
    }

    @Override
    protected void getDataNet() {

    }

    /**
     * The token is read on every click, and an empty token sends the user to login instead of
     * submitting.
     */
    public void onViewClicked(View view) {
        String token = SPUtils.getInstance().getString("token");
        switch (view.getId()) {
            case R.id.sub:
                setsub();
                break;
            case R.id.add:
                setadd();
                break;
            case R.id.submit:
                if (token.isEmpty()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else
                    submit();
                break;
            case R.id.view:
                finish();
                break;
        }
    }

    /**
     * Adds one up to mRemainNum; at the limit it keeps the current value and shows a toast. With
     * 12 remaining and 12 in the field, the field stays at 12.
     */
    private void setadd() {
        String s = mNum.getText().toString().trim();
        int res = Integer.parseInt(s);
        int i = res + 1;
        if (i > mRemainNum) {
            showtoast("不能超过剩余数量");
            mNum.setText("" + (i - 1));
        } else {
            mNum.setText("" + i);
        }
    }

    /**
     * Subtracts one unless the value already equals the tier's minimum, so the minus button never
     * goes below it.
     */
    private void setsub() {
        int number = Integer.parseInt(mNum.getText().toString());
        if (number == mNumber) {
            showtoast("已是最低起购数量");
        } else {
            number = number - 1;
            mNum.setText("" + number);
        }
    }

    /**
     * Serializes domain_id, price_id and num to JSON with fastjson, AES-encrypts the result into
     * "key" and sends it with the token.
     */
    private void submit() {
        String city_id = SPUtils.getInstance().getString("city_id");
        final int finalPrice_id;
        final int num = Integer.parseInt(mNum.getText().toString().trim());
        HashMap<String, Object> map = new HashMap<>();
        map.put("domain_id", city_id);
        map.put("price_id", price_id + "");
        map.put("num", num + "");
        token = SPUtils.getInstance().getString("token");
        // Copied into a final local so the async callback can pass on the price_id that was sent.
        finalPrice_id = price_id;
        if (price_id != 0) {
            String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
            LogUtils.e("encrypt:" + encrypt);
            HashMap<String, String> map1 = new HashMap<>();
            map1.put("token", token);
            map1.put("key", encrypt);
            LogUtils.e("finalPrice_id:" + finalPrice_id);
            LogUtils.e("num:" + num);
            getNetData(mBBMApiStores.groupCreateGroup(map1), new ApiCallback<GroupCreateGroup>(mActivity) {
                @Override
                public void onSuccess(GroupCreateGroup model) {
                    int status_code = model.getStatus_code();
                    // Any status from 200 to 399 counts as success and opens the confirmation
                    // screen with the returned data and price_id; any other status shows the
                    // server's message.
                    if (status_code >= 200 && status_code < 400) {
                        GroupCreateGroup.DataBean data = model.getData();
                        Intent intent = new Intent(mContext, GroupFirmOrderActivity.class);
                        intent.putExtra("orderdata", data);
                        intent.putExtra("price_id", finalPrice_id + "");
                        startActivity(intent);
                    } else {
                        showtoast(model.getMessage());
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    // A failed request is only logged, and the user stays on this screen.
                    LogUtils.e("ApiException:" + e.getDisplayMessage());
                }
            });
        } else showtoast("请选择团购档");
    }

    /**
     * Closes this screen when a "groupPayFinish" event is posted on the event bus.
     */
    @Subscriber(tag = "groupPayFinish")
    private void groupPayFinish(EventPublicBean event) {
        finish();
    }
}
