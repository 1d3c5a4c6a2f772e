/*
 * Shows the user's linked bank card and lets them remove it or return it to the caller. getDataNet
 * fetches the card with the stored token and fills in the bank name and holder name. It also shows
 * the card number masked so only the last four digits can be read. The unbind text opens
 * BankVerifyActivity, and this screen closes too when that activity posts its "BankUnBindCallback"
 * event. Tapping the card row sets result code 101 with the fetched card data and finishes.
 */
package com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.setting.DelBankinfoGetBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.setting.realname.RealNameActivity;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class SetBankCardActivity extends BaseActivity {

    ImageView back;
    TextView title;
    TextView option;
    ImageView bankImage;
    TextView unBindbankText;
    TextView bankNameText;
    TextView userNameText;
    TextView bankCardText;
    TextView lookInfoText;
    RelativeLayout mRelativeLayout;

    /**
     * Card data from the last successful fetch; it is null until then and is what the row click
     * returns.
     */
    private DelBankinfoGetBean.DataBean mData;
    @Override
    protected int bindLayout() {
        return R.layout.activity_set_bank_card;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        title.setText("银行卡账户");

    }

    @Override
    protected void getDataNet() {
        // The token is read from SPUtils when the request is sent.
        delBankinfoget();
    }

    /*获取个人银行卡的信息*/
    private void delBankinfoget() {

        Map<String, String> stringMap = new HashMap<>();

        String token = SPUtils.getInstance().getString("token");
        stringMap.put("token",token);
        getNetData(mBBMApiStores.delBankinfoget(stringMap), new ApiCallback<DelBankinfoGetBean>(mActivity) {
            @Override
            public void onSuccess(DelBankinfoGetBean model) {
                int status_code = model.getStatus_code();
                // Any status from 200 to 399 counts as success; other statuses only show the
                // server's message.
                if (status_code>=200&&status_code<400){
                    mData = model.getData();
                    bankNameText.setText(mData.getAccount_bank());
                    userNameText.setText(mData.getAccount_user());
                    String  account_name= mData.getAccount_name();
                    // 卡号只显示后四位，其余用*遮挡，每四位一组
                    StringBuffer buffer=new StringBuffer();
                    // Every character but the last four becomes "*", with a space after each
                    // complete group of four stars and one space before the last four digits. For
                    // example, 16 digits give "**** **** **** 3456", and 19 digits give "**** ****
                    // **** *** 6789". A number of three characters or fewer is shown unmasked.
                    for (int i = 0; i < account_name.length(); i++) {
                        char c1 = account_name.charAt(i);
                        if (i < account_name.length() - 4) {
                            buffer.append("*");
                            // The check i < length - 5 leaves out a group space right before the
                            // last four digits, because the else branch already adds that space.
                            if ((i+1)%4==0 && i < account_name.length() - 5){
                                buffer.append(" ");
                            }
                        } else {
                            if (i==account_name.length()-4) {
                                buffer.append(" ");
                            }
                            buffer.append(c1);
                        }
                    }
                    bankCardText.setText(buffer.toString());
                }else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:"+e.getDisplayMessage());

            }
        });
    }

    /**
     * Receives the event BankVerifyActivity posts after a successful unbind, so this card screen
     * closes as well.
     */
    @Subscriber(tag = "BankUnBindCallback")
    public void getBankUnBindCallback(EventPublicBean eventPublicBean){
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.un_bindbank_text:
                startActivity(new Intent(mActivity, BankVerifyActivity.class));
                break;
            case R.id.look_info_text:
                /*查看认证信息*/
                startActivity(new Intent(mActivity, RealNameActivity.class));
                break;
            case R.id.relativeLayout:
                Intent intent = new Intent();
                // DataBean goes into the Intent as an extra; if the fetch has not succeeded yet,
                // the extra is null.
                intent.putExtra("bank",mData);
                // Result code 101 tells the caller that a card was chosen.
                setResult(101,intent);
                finish();
                break;
        }
    }
}
