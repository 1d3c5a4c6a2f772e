/*
 * Lets the user rate and comment on one order. getDatas, run from doBusiness, loads the order
 * detail to list its goods through CommitAdapter and to show a banner when the order is flagged
 * "1". The three rating bars snap to whole stars as they change. Submit checks that each rating is
 * at least one star, then putCommit sends the order id, text and ratings encrypted and posts an
 * order status event. For flagged orders it also reveals a panel with the returned amount, and
 * both of that panel's icons finish the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.orderinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.CommitAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.order.OrderCommBean;
import com.norvilor.amallb2b_android.bean.order.OrderDetailsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.payrelative.ACoinActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.OverListView;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

/**
 * The field list mirrors SendCommitActivity$$ViewBinder, which assigns these fields, so names and
 * types must stay in step with it.
 */
public class SendCommitActivity extends BaseActivity {

    BBMToolBar            orderToolbar;
    EditText              commitEdit;
    RatingBar             describeRatingBar;
    RatingBar             serverRatingBar;
    RatingBar             loginticsRatingBar;
    LinearLayout          editLinear;
    Button                commitBtn;
    OverListView          goodsList;
    LinearLayout          mFanabLayout;
    ImageView             mServiceInfoClose;
    ImageView             mServiceInfoIamge;
    TextView              mServiceInfoAb;
    RelativeLayout        mServiceInfoLayout;

    /**
     * Recreated on each successful detail load and attached to goodsList, replacing any earlier
     * adapter.
     */
    private CommitAdapter adapter;
    private String        order_id;
    /**
     * Read from SPUtils in initView and again before each request.
     */
    private String        token;

    @Override
    protected int bindLayout() {
        return R.layout.activity_send_commit;
    }

    @Override
    protected void initData(Bundle bundle) {
        order_id = bundle.getString("order_id");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        orderToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each listener reads the current rating and writes back its rounded value. Dragging to
        // 3.5 becomes 4 and 2.4 becomes 2, because Math.round rounds halves up. The write-back may
        // fire the listener again, but that call sees a whole number and sets the same value, so
        // it settles.
        describeRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

                float xingxingshumu = describeRatingBar.getRating();
                describeRatingBar.setRating(Math.round(xingxingshumu));
                // Math.round 四舍五入
            }
        });

        // Same whole-star snapping for the service rating.
        serverRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

                float xingxingshumu = serverRatingBar.getRating();
                serverRatingBar.setRating(Math.round(xingxingshumu));
                // Math.round 四舍五入
            }
        });

        // Same whole-star snapping for the logistics rating.
        loginticsRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

                float xingxingshumu = loginticsRatingBar.getRating();
                loginticsRatingBar.setRating(Math.round(xingxingshumu));
                // Math.round 四舍五入
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {
        // Loads the order's goods as soon as the screen starts.
        getDatas();
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view field used by the listeners and network callbacks stays null until this bind
        // has run.
        ButterKnife.bind(this);
    }

    /**
     * Uses the same request shape as the invoice screen: {"order_id":...} encrypted into "key"
     * plus the plain token, sent to getOrderDetail.
     */
    public void getDatas() {
        token = SPUtils.getInstance().getString("token");
        HashMap<String, String> details = new HashMap<>();
        details.put("order_id", order_id);
        String tokenString = AesEncryptionUtil.encrypt(JSONObject.toJSONString(details));
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("key", tokenString);
        getNetData(mBBMApiStores.getOrderDetail(params), new ApiCallback<OrderDetailsBean>(mActivity) {
            @Override
            public void onSuccess(OrderDetailsBean orderDetailsBean) {
                int statusCode = orderDetailsBean.getStatus_code();
                // Codes 200 to 399 count as success; any other code shows the server's message and
                // leaves the list empty.
                if (statusCode >= 200 && statusCode < 400) {
                    adapter = new CommitAdapter(mActivity, orderDetailsBean.getData().getGoods());
                    goodsList.setAdapter(adapter);
                    String isReturnCash = orderDetailsBean.getData().getIs_return_cash();
                    // A null or empty flag leaves the banner at its layout visibility. Only "1"
                    // shows it, and any other value hides it.
                    if (isReturnCash != null && !isReturnCash.isEmpty()) {
                        //判断当前订单是否是Ａ币订单
                        if (isReturnCash.equals("1")) {
                            mFanabLayout.setVisibility(View.VISIBLE);
                        } else {
                            mFanabLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    showtoast(orderDetailsBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Failures are only logged; the user sees no message from this method.
                LogUtils.e(e.getDisplayMessage());
            }
        });
    }

    /**
     * Runs only after onViewClicked has checked the ratings. The ratings are Float values, which
     * is why the map is typed Object rather than String.
     */
    public void putCommit() {
        token = SPUtils.getInstance().getString("token");
        HashMap<String, Object> commitmap = new HashMap<>();
        commitmap.put("order_id", order_id);
        // The comment text is sent exactly as typed and may be empty; only the ratings are
        // validated.
        commitmap.put("content", commitEdit.getText().toString());
        commitmap.put("star1", describeRatingBar.getRating());
        commitmap.put("star2", serverRatingBar.getRating());
        commitmap.put("star3", loginticsRatingBar.getRating());
        String tokenString = AesEncryptionUtil.encrypt(JSONObject.toJSONString(commitmap));
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("key", tokenString);
        getNetData(mBBMApiStores.setCommitOrder(params), new ApiCallback<OrderCommBean>(mActivity) {
            @Override
            public void onSuccess(OrderCommBean orderCommBean) {
                int statusCode = orderCommBean.getStatus_code();
                if (statusCode >= 200 && statusCode < 400) {
                    // Shows the server's message, then posts an EventPublicBean with label 2 under
                    // the "OrderStatusCallback" tag so subscribers on that tag receive it.
                    showtoast(orderCommBean.getMessage());
                    EventPublicBean eventPublicBean = new EventPublicBean();
                    eventPublicBean.setLabel(2);
                    EventBus.getDefault().post(eventPublicBean, "OrderStatusCallback");
                    OrderCommBean.DataBean data = orderCommBean.getData();
                    //查看当前订单是不是 A币订单
                    if ("1".equals(data.getIs_return_cash())) {
                        // Putting the constant first in equals tolerates a null flag. When the
                        // flag is "1", the panel shows the return price followed by A币, so a
                        // return price of 15 reads 15A币.
                        mServiceInfoLayout.setVisibility(View.VISIBLE);
                        mServiceInfoAb.setText(data.getReturn_price() + "A币");
                    }
                } else {
                    showtoast(orderCommBean.getMessage());
                }
            }

            // A failed submit does nothing here. The panel stays hidden and the screen stays open,
            // so the submit button can be tapped again.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Single handler for the four views wired in the binder, chosen by view id; an id not listed
     * falls through with no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_linear:
                // Focusing the field and toggling the soft keyboard lets a tap anywhere on the
                // edit row start typing. toggleSoftInput hides the keyboard instead if it is
                // already showing.
                commitEdit.requestFocus();
                commitEdit.requestFocusFromTouch();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                break;
            case R.id.commit_btn:
                // The checks run in order and stop at the first bar below one star. For example,
                // description 3, service 0 and logistics 0 shows only the service prompt and sends
                // nothing. Because of the snapping, a bar below 1 holds 0.
                if (describeRatingBar.getRating() < 1) {
                    showtoast("请填写描述评分");
                    break;
                }
                if (serverRatingBar.getRating() < 1) {
                    showtoast("请填写服务评分");
                    break;
                }
                if (loginticsRatingBar.getRating() < 1) {
                    showtoast("请填写物流评分");
                    break;
                }
                // At this point all three ratings are at least one star.
                putCommit();
                break;
            // Close just ends the screen, since the comment was already submitted.
            case R.id.service_info_close:
                mServiceInfoLayout.setVisibility(View.GONE);
                finish();
                break;
            // The image opens the A币 page and closes this screen, so back does not return to the
            // submitted comment form.
            case R.id.service_info_iamge:
                startActivity(new Intent(mActivity, ACoinActivity.class));
                finish();
                break;
        }
    }
}
