/*
 * Shows why an account cannot be closed and offers a link to customer service. initView sets the
 * title and splits the comma-separated "why" extra across two text views, hiding the second one
 * when there is only one reason. onViewClicked either closes the page or opens ShopServiceActivity
 * with empty contact fields and the isFrom flag set.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.ShopServiceActivity;

/**
 * 账户不能注销的原因页面
 */
public class AccountNoCancelWhyActivity extends BaseActivity {

    ImageView back;
    TextView title;
    TextView option;
    //联系客服
    TextView tvContactService;
    TextView tvWhy1;
    TextView tvWhy2;

    @Override
    protected int bindLayout() {
        return R.layout.activity_account_no_cancel_why_old;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        title.setText("账户注销");

        // The "why" extra must be present, because split is called on it without a null check.
        String why = getIntent().getStringExtra("why");
        // Only the first two pieces are shown. "A,B,C" puts "A" in tvWhy1 and "B" in tvWhy2 and
        // drops "C". Both "A" and "A," give one piece, since split removes trailing empty strings.
        String[] split = why.split(",");
        if (split.length == 1) {
            tvWhy1.setText(split[0]);
            // With one reason the second view is hidden, so no empty line is left in the layout.
            tvWhy2.setVisibility(View.GONE);
        } else {
            tvWhy1.setText(split[0]);
            tvWhy2.setText(split[1]);
            tvWhy2.setVisibility(View.VISIBLE);
        }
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
            case R.id.tv_contact_service:
                // Every contact field is sent as an empty string, and only isFrom is set to true.
                Intent intent1 = new Intent(AccountNoCancelWhyActivity.this, ShopServiceActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("qq", "");
                bundle1.putString("weixin", "");
                bundle1.putString("tel", "");
                bundle1.putString("phone", "");
                bundle1.putBoolean("isFrom", true);
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
        }
    }
}
