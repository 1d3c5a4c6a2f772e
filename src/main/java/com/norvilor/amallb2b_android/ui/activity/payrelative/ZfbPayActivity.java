/*
 * Shows the outcome of a recharge, taking the success or failure title and message from a flag in
 * the start bundle. No network call is made; getDataNet and doBusiness are empty. Leaving through
 * the toolbar's back control posts an event tagged PayCzListener before the screen closes, so
 * subscribers to that tag learn it has been left.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.view.BBMToolBar;

import org.simple.eventbus.EventBus;

public class ZfbPayActivity extends BaseActivity {


    BBMToolBar payToolbar;
    ImageView statusImages;
    TextView success;
    TextView lookBillText;
    LinearLayout yueLinear;
    Button withDrawBtn;
    LinearLayout abLinear;
    private boolean isSuccess;

    @Override
    protected void initData(Bundle bundle) {
        // getBoolean returns false when the key is absent, so a missing flag shows the failure
        // text.
        isSuccess = bundle.getBoolean("isSuccess");

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The toolbar title and the message view get the same text for the chosen outcome.
        if (isSuccess) {
            payToolbar.setTitle("充值成功");
            success.setText("充值成功");
        } else {
            payToolbar.setTitle("充值失败");
            success.setText("充值失败");
        }

        payToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries no data; only subscribers registered under the PayCzListener
                // tag receive it, and it is posted before finish is called.
                EventBus.getDefault().post(new EventPublicBean(), "PayCzListener");
                ZfbPayActivity.this.finish();
            }
        });

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_zfb_pay;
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
        // Binding fills the seven view fields from this activity's content view.
        ButterKnife.bind(this);
    }
}
