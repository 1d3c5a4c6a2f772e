/*
 * Shows the user's balance, a ratio as a percentage and a count of people, fetched once with the
 * saved token, and links out to detail, rule, web and invite screens. getDataNet calls getDatas,
 * whose callback writes the three text fields on success and shows a toast otherwise. Taps reach
 * onViewClicked through the view binder and are dispatched by view id. The toolbar's right image
 * opens YjRuleActivity, and its back control finishes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.property.YongJinBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.BBMH5Activity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.BBMPartnerActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.InvaiteFriendsActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;

public class YjinActivity extends BaseActivity {


    BBMToolBar yongjinToolbar;
    TextView AbalanceText;
    TextView rechargeText;
    TextView yongjinRateText;
    TextView numPeopleText;
    RelativeLayout formFriendsRelative;
    Button inviateFriendsBtn;
    TextView leijiYjText;
    ImageView yjImage;
    private String token;
    /**
     * Read from the launching intent with a default of 0; it decides which screen the invite
     * button opens.
     */
    private int is_parter;
    /**
     * Page address loaded in the web screen when the image is tapped.
     */
    private static String yjbl = "https://www.store.example/home/apphelpdetail/52";

    @Override
    protected void initData(Bundle bundle) {
        is_parter = getIntent().getIntExtra("is_parter", 0);

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");

        // Makes the toolbar's right-side control visible; setImageRightListener below gives it its
        // action.
        yongjinToolbar.setGuiZeVisibile(true);


        yongjinToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        yongjinToolbar.setImageRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(YjinActivity.this, YjRuleActivity.class);
                startActivity(intent);
            }
        });


    }

    public void onViewClicked(View view) {
        // Ids not listed here fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.recharge_text:
                startActivity(new Intent(YjinActivity.this, YjDetailsActivity.class));
                break;
            case R.id.yj_image:
                // The bundle carries a fixed title, a false share flag and the page address for
                // BBMH5Activity to read.
                Intent intent = new Intent(mActivity, BBMH5Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("name", "佣金比例");
                bundle.putBoolean("isshare", false);
                bundle.putString("url", yjbl);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.form_friends_relative:
                startActivity(new Intent(this, YjPartnerActivity.class));
                break;
            case R.id.inviate_friends_btn:
                // 0, which is also the default when no extra was passed, leads to
                // BBMPartnerActivity; any other value leads to InvaiteFriendsActivity.
                if (is_parter==0){
                    startActivity(new Intent(this, BBMPartnerActivity.class));
                }else {
                    startActivity(new Intent(this, InvaiteFriendsActivity.class));
                }

                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_yjin;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        getDatas();
    }

    public void getDatas() {
        token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.getYj(token), new ApiCallback<YongJinBean>(this) {
            @Override
            public void onSuccess(YongJinBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    // A null fee is shown as "0.00"; any other fee is shown exactly as the server
                    // sent it.
                    if (model.getData().getBouns_fee()==null) {
                        AbalanceText.setText("0.00");
                    } else {
                        AbalanceText.setText(model.getData().getBouns_fee());
                    }
                    // The ratio arrives as a fraction string: "0.5" gives 50.0 and the text
                    // "50.0%".
                    // A null or empty ratio shows "0.0%".
                    String ratio = model.getData().getBouns_ratio();
                    // Scaling by 10000 before rounding keeps two decimals of the percentage:
                    // "0.12345" gives 1234.5, which rounds to 1235 and then becomes 12.35.
                    double yongjinRate = (ratio == null || ratio.trim().isEmpty()) ? 0
                            : Math.round(Double.parseDouble(ratio.trim()) * 10000) / 100.0;
                    yongjinRateText.setText(yongjinRate + "%");
                    // The count is shown with a fixed suffix character appended.
                    numPeopleText.setText(model.getData().getHomie_num() + "人");
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed request only shows a toast; the text fields keep whatever they held
                // before.
                showtoast(e.getDisplayMessage());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
