/*
 * Screen for recharging A币 by paying from the account balance, Alipay or WeChat. On load, payinfo
 * supplies the preset amounts and the bonus ratio, which become a single-select grid of tiles, and
 * getValidYue supplies the available balance shown as the field's hint. The user either taps a
 * tile, which stores its amount in AbiPayMoney, or types an amount, which the watcher sanitises
 * and which resets AbiPayMoney to 0; both paths update the paid and received preview. setPayType,
 * called back from PayPopupWindows, sets label and pay_type. The draw button then opens a password
 * popup for a balance payment, or requests an encrypted signed order and hands it to the Alipay or
 * WeChat helper.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.ACoinDrawRecycleAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.AcoinDrawBean;
import com.norvilor.amallb2b_android.bean.AcoinDrawItemBean;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.property.PayBean;
import com.norvilor.amallb2b_android.bean.property.PayWxBean;
import com.norvilor.amallb2b_android.bean.property.ValidYueBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.KeybordUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.utils.WxPayUtils;
import com.norvilor.amallb2b_android.utils.ZfbPayUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.ItemDivider;
import com.norvilor.amallb2b_android.view.PasswordPopupWindows;
import com.norvilor.amallb2b_android.view.PayPopupWindows;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class ACoinDrawActivity extends BaseActivity implements PayPopupWindows.PayTypeCallbackListener {
    BBMToolBar acoinToolbar;
    EditText drawAcoinEdit;
    TextView drawTypeText;
    Button rightDrawBtn;
    RecyclerView mABiChooseRecyclerView;
    LinearLayout mAcoindrawNoaction;
    LinearLayout mAcoindrawAction;
    TextView mAcoindrawNoactionText;
    TextView mPaymoney;
    TextView mGetmoney;
    TextView mAcoindrawActionInfo;
    /**
     * Popup index of the chosen method: 0 is Alipay, 1 is WeChat, and any other value, including
     * this default, means balance.
     */
    private int label = 2;//默认账户余额
    /**
     * Value sent to the server as pay_type: 1 for Alipay, 2 for WeChat; it stays 0 until
     * setPayType picks one of them.
     */
    private int pay_type;//微信支付还是支付宝支付
    private String token;
    private ACoinDrawRecycleAdapter mACoinDrawRecycleAdapter;
    private List<AcoinDrawItemBean> mAcoinDrawList;
    /**
     * Bonus as a fraction of the paid amount, taken from payinfo; for example, 0.05 turns 100 into
     * 105.00.
     */
    private float mRatio;//赠送比例
    /**
     * Amount of the selected tile; 0 means no tile is selected and the typed amount is used
     * instead.
     */
    float AbiPayMoney = 0;//a币支付金额
    /**
     * Minimum gap between two WeChat sign requests, measured against mLastClickTime.
     */
    public static final long TIME_INTERVAL = 3000L;// 微信支付重复点击间隔时长
    private long mLastClickTime = 0;//上次发起微信支付的时间
    /**
     * Maximum number of decimal places the watcher keeps in typed amounts.
     */
    private int digits = 2;//设置小数位数控制。
    private String accountMoney;

    @Override
    protected int bindLayout() {
        return R.layout.activity_acoin_draw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through ACoinDrawActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(mActivity, "acoindraw");
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        // The token is read again before every request, so this value is only the initial copy.
        token = SPUtils.getInstance().getString("token");
        drawAcoinEdit.addTextChangedListener(new EditTextWatcher());
        acoinToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter is given this same list, so appending to it and calling notifyDataSetChanged
        // refreshes the grid.
        mAcoinDrawList = new ArrayList<>();
        mAcoinDrawList.clear();

        mACoinDrawRecycleAdapter = new ACoinDrawRecycleAdapter(R.layout.acoindraw_item, mAcoinDrawList);
        mABiChooseRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mABiChooseRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(10));
        mABiChooseRecyclerView.setAdapter(mACoinDrawRecycleAdapter);
        // A tile click makes the selection single: it clears every tile's flag, marks the clicked
        // one and redraws.
        mACoinDrawRecycleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e("position:" + position);
                AcoinDrawItemBean data = (AcoinDrawItemBean) adapter.getItem(position);
                for (AcoinDrawItemBean itemMonry : mACoinDrawRecycleAdapter.getData()) {
                    itemMonry.setChoose(false);
                }

                data.setChoose(true);
                mACoinDrawRecycleAdapter.notifyDataSetChanged();
                String status = data.getStatus();
                // Status "0" means the promotion is off, so only the plain price is shown; "1"
                // shows the paid amount next to the amount received with the bonus.
                if (status.equals("0")) {
                    mAcoindrawNoaction.setVisibility(View.VISIBLE);
                    mAcoindrawNoactionText.setText("¥" + new DecimalFormat("##0").format(data.getMoney()) + "元");
                } else if (status.equals("1")) {
                    mAcoindrawNoaction.setVisibility(View.GONE);
                    mPaymoney.setText("¥" + new DecimalFormat("##0").format(data.getMoney()) + "元");
                    // Received amount is money × (1 + ratio); for example, 100 with a ratio of
                    // 0.05 gives 105.00.
                    float finalMoney = data.getMoney() + data.getMoney() * data.getRatio();
                    mGetmoney.setText("¥" + new DecimalFormat("##0.00").format(finalMoney) + "元");
                }
                AbiPayMoney = data.getMoney();
                rightDrawBtn.setAlpha(1.0f);
                rightDrawBtn.setEnabled(true);
                // Clearing the field triggers the watcher with empty text, which skips its reset
                // branch, so the AbiPayMoney set just above survives.
                drawAcoinEdit.setText(null);

            }
        });
    }

    @Override
    protected void getDataNet() {
        getAcoinDraw();
    }

    private void getAcoinDraw() {
        token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.payinfo(token), new ApiCallback<AcoinDrawBean>(this) {
            @Override
            public void onSuccess(AcoinDrawBean acoinDrawBean) {
                int status_code = acoinDrawBean.getStatus_code();
                // Any status code from 200 to 399 counts as success; other codes show the server's
                // message.
                if (status_code >= 200 && status_code < 400) {
                    AcoinDrawBean.DataBean data = acoinDrawBean.getData();
                    String status = data.getStatus();
                    mRatio = data.getRatio();
                    // The "0.00%" pattern multiplies by 100, so a ratio of 0.05 prints as "5.00%".
                    DecimalFormat df = new DecimalFormat("0.00%");
                    String ratioMoney = df.format(mRatio);//转换后的赠送比例
                    mAcoindrawActionInfo.setText("充值任意金额送" + ratioMoney);
                    if (status.equals("0")) {//关闭状态
                        mAcoindrawNoaction.setVisibility(View.VISIBLE);
                        mAcoindrawAction.setVisibility(View.GONE);
                    } else if (status.equals("1")) {//开启状态
                        mAcoindrawNoaction.setVisibility(View.GONE);
                        mAcoindrawAction.setVisibility(View.VISIBLE);

                    }
                    // Each preset amount becomes a tile that carries the ratio and status, so a
                    // tile click can build its own preview. Tiles are appended without clearing
                    // the list first.
                    List<Integer> chongzhi_money = data.getChongzhi_money();//充值金额
                    for (int i = 0; i < chongzhi_money.size(); i++) {
                        AcoinDrawItemBean acoinDrawItemBean = new AcoinDrawItemBean();
                        acoinDrawItemBean.setMoney(chongzhi_money.get(i));
                        acoinDrawItemBean.setRatio(mRatio);
                        acoinDrawItemBean.setStatus(status);
                        mAcoinDrawList.add(acoinDrawItemBean);
                    }

                    mACoinDrawRecycleAdapter.notifyDataSetChanged();
                } else {
                    showtoast(acoinDrawBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {
        // Loads the balance that is used as the input hint in balance mode.
        getYue();

    }

    public void getYue() {
        token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.getValidYue(token), new ApiCallback<ValidYueBean>(this) {
            @Override
            public void onSuccess(ValidYueBean validYueBean) {
                int status_code = validYueBean.getStatus_code();
                if (status_code >= 200 && status_code < 400) {
                    accountMoney = validYueBean.getData();
                    // The hint is set only while balance is the chosen method; setPayType sets it
                    // again when the user switches back to balance.
                    if (label == 2) {
                        drawAcoinEdit.setHint("可用余额" + accountMoney + "元");
                    }
                } else {
                    showtoast(validYueBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    /**
     * Disables the draw button for the duration of the request. A network failure re-enables it,
     * and otherwise the button is passed to the payment helper.
     */
    public void getSignDatas(float paymoney) {
        rightDrawBtn.setEnabled(false);
        token = SPUtils.getInstance().getString("token");
        Map<String, Object> moneyMaps;
        moneyMaps = new HashMap<>();
        moneyMaps.put("money", paymoney);
        moneyMaps.put("type", "1");
        moneyMaps.put("pay_type", String.valueOf(pay_type));//支付方式
        // The money, type and pay_type map is serialised to JSON, encrypted, and sent as "key"
        // alongside the token.
        String jsonStr = JSONObject.toJSONString(moneyMaps);
        String key = AesEncryptionUtil.encrypt(jsonStr);
        Map<String, String> maps = new HashMap<>();
        maps.put("key", key);
        maps.put("token", token);

        // pay_type 1 takes the Alipay route; any other value takes the WeChat route.
        if (pay_type == 1) {//支付宝支付
            getNetData(mBBMApiStores.getPaySign(maps), new ApiCallback<PayBean>(this) {
                @Override
                public void onSuccess(PayBean payBean) {
                    if (payBean.getStatus_code() >= 200 && payBean.getStatus_code() < 400) {
                        String data = payBean.getData();//支付宝签名已经生成的签名（即data值）
                        new ZfbPayUtils(ACoinDrawActivity.this, rightDrawBtn).paySign(data);
                    } else {
                        showtoast(payBean.getMessage());
                    }
                }

                @Override
                public void onFailure(ApiException ex) {
                    rightDrawBtn.setEnabled(true);
                    showtoast("支付请求失败，请重试");
                }
            });
        } else {//微信支付
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // WeChat throttle: with the last request sent at 1000 ms, a click at 2500 ms (gap 1500
            // ≤ 3000) sends nothing, while one at 4100 ms is sent.
            if (currentTime - mLastClickTime > TIME_INTERVAL) {
                getNetData(mBBMApiStores.getPayWXSign(maps), new ApiCallback<PayWxBean>(this) {
                    @Override
                    public void onSuccess(PayWxBean payWxBean) {
                        if (payWxBean.getStatus_code() >= 200 && payWxBean.getStatus_code() < 400) {
                            new WxPayUtils(ACoinDrawActivity.this, rightDrawBtn).sendRequest(payWxBean);
                        } else {
                            showtoast(payWxBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        rightDrawBtn.setEnabled(true);
                        showtoast("支付请求失败，请重试");
                    }
                });
                // The timestamp is recorded when the request is sent, not when it completes.
                mLastClickTime = currentTime;
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.draw_type_text:
                KeybordUtils.closeKeybord(drawAcoinEdit, mActivity);
                // The current label is passed to the popup; the chosen method comes back through
                // setPayType.
                PayPopupWindows payPopupWindows = new PayPopupWindows(ACoinDrawActivity.this, label);
                payPopupWindows.setPayTypeCallbackListener(this);
                payPopupWindows.setTYpeBalance();
                payPopupWindows.showPopWindow(view);
                break;
            case R.id.right_draw_btn:
                // Refuses to continue when no tile is selected and the field is blank.
                if (AbiPayMoney == 0 && (drawAcoinEdit.getText().toString().trim().isEmpty())) {
                    ToastUtil.showToast("请选择或填写A币充值金额！");
                } else {
                // Balance payment uses the typed amount, or the chosen tile's amount when the
                // field is empty.
                if (label == 2) {//余额支付
                    String drawAcoinMoney = drawAcoinEdit.getText().toString();
                    // A tile amount of 100 becomes the string "100" for the password popup.
                    if (drawAcoinMoney.isEmpty() && AbiPayMoney != 0) {
                        drawAcoinMoney = new DecimalFormat("##0").format(AbiPayMoney);
                    }
                    if (!drawAcoinMoney.isEmpty()){
                        KeybordUtils.closeKeybord(drawAcoinEdit, mActivity);
                        PasswordPopupWindows passwordPopupWindows=new PasswordPopupWindows(this, drawAcoinMoney);
                        passwordPopupWindows.showPopWindow(view);
                    }
                } else {
                    // When AbiPayMoney is 0, the amount comes from the text, which the watcher has
                    // already limited to two decimals.
                    if (AbiPayMoney == 0){//说明编辑了A币金额
                        AbiPayMoney=Float.valueOf(drawAcoinEdit.getText().toString());
                    }
                    getSignDatas(AbiPayMoney);
                }
                    LogUtils.e("AbiPayMoney::"+AbiPayMoney);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setPayType(int type) {
        // Maps the popup index to pay_type: 0 gives 1 (Alipay), 1 gives 2 (WeChat); any other
        // index keeps the previous pay_type and shows the balance.
        label = type;
        if (type == 0) {
            pay_type = 1;
            drawTypeText.setText("支付宝");
            drawAcoinEdit.setHint("请输入充值的A币金额");
        } else if (type == 1) {
            pay_type = 2;
            drawTypeText.setText("微信");
            drawAcoinEdit.setHint("请输入充值的A币金额");
        } else {
            drawTypeText.setText("账户余额");
            drawAcoinEdit.setHint("可用余额" + accountMoney + "元");
        }
    }


    /**
     * Closes the screen when an event tagged "PayCzListener" is posted on the event bus.
     */
    @Subscriber(tag = "PayCzListener")
    private void PayCzListener(EventPublicBean bean) {
        finish();
    }

    class EditTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String count = s.toString().trim();

            // A lone "." is wiped, which keeps it from reaching Float.valueOf below.
            if (count.equals(".")) {
                drawAcoinEdit.setText("");
                return;
            }
            // A leading zero must be followed by "."; "05" is wiped, while "0.5" is kept.
            if (count.startsWith("0") && count.length() > 1) {
                String secondNumber = count.substring(1, 2);
                if (!secondNumber.equals(".")) {
                    drawAcoinEdit.setText("");
                    return;
                }
            }
            if (count.contains(".")) {
                // Extra decimals are cut: for "1.234", 5−1−1 = 3 > 2, so the text becomes "1.23".
                // setText runs this watcher again, which then passes, and the cursor moves to the
                // end.
                if (count.length() - 1 - count.indexOf(".") > digits) {
                    CharSequence charSequence = count.subSequence(0, count.indexOf(".") + digits + 1);
                    count = charSequence.toString();
                    drawAcoinEdit.setText(count);
                    drawAcoinEdit.setSelection(count.length());
                }
            }

            // A typed amount deselects every tile and zeroes AbiPayMoney, so onViewClicked uses
            // the text. With "10" and a ratio of 0.05, the received amount shows 10.50.
            if (!count.isEmpty()) {
                for (AcoinDrawItemBean acoinDrawItemBean:mAcoinDrawList){
                    acoinDrawItemBean.setChoose(false);
                }
                // 手动输入金额时取消之前选中的充值金额
                AbiPayMoney = 0;
                mACoinDrawRecycleAdapter.notifyDataSetChanged();
                float allmoney=Float.valueOf(count);
                mPaymoney.setText("¥"+count+"元");
                float finalMoney=allmoney+allmoney*mRatio;
                mGetmoney.setText("¥"+new DecimalFormat("##0.00").format(finalMoney) + "元");
                mAcoindrawNoactionText.setText("¥" + new DecimalFormat("##0.00").format(allmoney));
            }
        }
    }
}
