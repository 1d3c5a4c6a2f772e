/*
 * Shows the result screen after a payment and routes the user onward. initData reads order_id,
 * type, pic and gift_link from the launching intent. initView and onViewClicked then use them to
 * show or hide the group-info link, open a popup with the picture and gift link, and choose which
 * order list or detail screen to start. Both read fields that initData fills, so initData has to
 * have run first; type must be "grouporder" or "order".
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.pop.PayOrderFinishPopup;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.BBMOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.ACoinDrawActivity;
import com.lxj.xpopup.XPopup;

import org.simple.eventbus.EventBus;

public class GroupPaymentFinishActivity extends BaseActivity {
    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    TextView mCatOrder;
    TextView mCatGroupInfo;
    TextView mAddAbi;
    /**
     * Order id from the intent, passed on to GroupProDetailInfoActivity when the group-info link
     * is tapped.
     */
    private String mOrder_id;
    /**
     * Either "grouporder" or "order"; a missing "type" extra leaves this null, and the equals
     * calls in initView and onViewClicked then throw NullPointerException.
     */
    private String mType;
    private String type;
    private String mPic;
    private String mGift_link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //购买类型grouporder/order团购/订单
        mOrder_id = getIntent().getStringExtra("order_id");
        mType = getIntent().getStringExtra("type");
        mPic = getIntent().getStringExtra("pic");
        mGift_link = getIntent().getStringExtra("gift_link");
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_group_payment_finish;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mTitle.setText("支付结果");
        // Only the two known types change visibility; any other value leaves the layout's default.
        if (mType.equals("grouporder")) {
            mCatGroupInfo.setVisibility(View.VISIBLE);
        } else if (mType.equals("order")) {
            mCatGroupInfo.setVisibility(View.GONE);
        }
        // The popup is built from the picture and gift link passed in the intent and opens as soon
        // as the view is set up.
        new XPopup.Builder(mContext)
                .asCustom(new PayOrderFinishPopup(mContext, mPic, mGift_link))
                .show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_abi:
                mActivity.startActivity(new Intent(mContext, ACoinDrawActivity.class));
                break;
            case R.id.back:
                // The "groupPayFinish" tag lets subscribers on that tag react before this screen
                // closes; the posted bean carries no data.
                EventBus.getDefault().post(new EventPublicBean(), "groupPayFinish");
                finish();
                break;
            case R.id.cat_order:
                // Both known types open the order list on label 0 and differ only in is_group, "1"
                // for group orders and "" otherwise; any other type opens nothing.
                if (mType.equals("grouporder")) {
                    Intent intent = new Intent(mContext, BBMOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("label", 0);
                    bundle.putString("is_group", "1");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (mType.equals("order")) {
                    Intent intent = new Intent(mContext, BBMOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("label", 0);
                    bundle.putString("is_group", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
            case R.id.cat_group_info:
                // Uses the order id taken from the intent in initData.
                Intent intent = new Intent(mActivity, GroupProDetailInfoActivity.class);
                intent.putExtra("order_id", mOrder_id);
                mActivity.startActivity(intent);
                break;
        }
    }


}
