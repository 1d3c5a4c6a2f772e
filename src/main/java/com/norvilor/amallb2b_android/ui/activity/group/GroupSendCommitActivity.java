/*
 * Lets the user rate and comment on a group-buy order and submit the result. initData takes the
 * order row from the intent extra "item", and initView shows its image, name, price and quantity.
 * initView also installs listeners that snap each of the three rating bars to whole stars. A click
 * on commit_btn goes through onViewClicked, which checks that all three ratings are at least 1
 * before calling putCommit. putCommit encrypts a JSON body holding the order id, the text and the
 * three ratings, sends it with the stored token, and closes the screen on a 2xx or 3xx status.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.group.GroupCommentOrder;
import com.norvilor.amallb2b_android.bean.group.GroupOrderListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;

import java.util.HashMap;

public class GroupSendCommitActivity extends BaseActivity {
    BBMToolBar orderToolbar;
    EditText commitEdit;
    RatingBar describeRatingBar;
    RatingBar serverRatingBar;
    RatingBar loginticsRatingBar;
    LinearLayout editLinear;
    Button commitBtn;
    ImageView mGoodsImages;
    TextView mGoodsNameText;
    TextView mGoodsPayText;
    TextView mGoodsNumText;
    LinearLayout mGroupBbmHyOrderLayout;
    /**
     * Order row from the intent. initView reads it for display and putCommit reads it for
     * order_id, so initData must run before both.
     */
    private GroupOrderListBean.DataBeanX.DataBean mItem;
    private String token;

    @Override
    protected int bindLayout() {
        return R.layout.activity_group_send_commit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through GroupSendCommitActivity$$ViewBinder; no view field is set
        // until this returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle bundle) {
        // The cast expects the "item" extra to be this serializable order row.
        mItem = ((GroupOrderListBean.DataBeanX.DataBean) getIntent().getSerializableExtra("item"));
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle bundle, View v) {
        token = SPUtils.getInstance().getString("token");
        orderToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GlideUtils.loadingGoodsImages(mContext, mItem.getOriginal_img(), mGoodsImages);
        mGoodsNameText.setText(mItem.getName());
        // Prefixes a yuan sign to the group price, e.g. 12.5 shows as ¥12.5; the quantity below
        // gets an "x", e.g. x3.
        mGoodsPayText.setText("¥" + mItem.getGroup_price());
        mGoodsNumText.setText("x" + mItem.getSell_count());



        // Each rating bar snaps to whole stars by rounding its current rating, e.g. 3.5 becomes 4
        // and 2.4 becomes 2. A whole value rounds to itself, so the change caused by setRating
        // settles on the same value.
        describeRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                float rating1 = describeRatingBar.getRating();
                describeRatingBar.setRating(Math.round(rating1));
            }
        });
        serverRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                float rating1 = serverRatingBar.getRating();
                serverRatingBar.setRating(Math.round(rating1));
            }
        });
        loginticsRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                float rating1 = loginticsRatingBar.getRating();
                loginticsRatingBar.setRating(Math.round(rating1));
            }
        });

    }
    /**
     * Sends the comment. It reads the ratings at call time, so it must come after onViewClicked's
     * check that none is below 1.
     */
    public void putCommit() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Re-reads the token here so the request uses the value stored now, not the one read in
        // initView.
        token = SPUtils.getInstance().getString("token");
        hashMap.put("order_id",mItem.getOrder_id());
        hashMap.put("content",commitEdit.getText().toString());
        hashMap.put("star1",describeRatingBar.getRating());
        hashMap.put("star2",serverRatingBar.getRating());
        hashMap.put("star3",loginticsRatingBar.getRating());
        // fastjson serialises the mixed-type map, and the AES helper turns that JSON into the
        // single "key" parameter; only token travels beside it unencrypted.
        String commitJson = JSONObject.toJSONString(hashMap);
        String key = AesEncryptionUtil.encrypt(commitJson);
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("token", token);
        stringHashMap.put("key", key);
        // getNetData runs the call built by mBBMApiStores.groupCommentOrder and reports the parsed
        // GroupCommentOrder to this callback.
        getNetData(mBBMApiStores.groupCommentOrder(stringHashMap), new ApiCallback<GroupCommentOrder>(mActivity) {
            @Override
            public void onSuccess(GroupCommentOrder ins) {
                // Any status from 200 to 399 counts as accepted and closes the screen. Other
                // statuses keep the screen open and show the server's message so the user can
                // retry.
                if (ins.getStatus_code() >= 200 && ins.getStatus_code() < 400) {
                    finish();
                } else {
                    showtoast(ins.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_linear:
                // Tapping the area around the text box moves focus into commitEdit and then
                // toggles the soft keyboard. toggleSoftInput shows the keyboard if it is hidden
                // and hides it if it is showing.
                commitEdit.requestFocus();
                commitEdit.requestFocusFromTouch();
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.commit_btn:

                // The checks run in the order description, service, logistics. Only the first
                // rating below 1 gets a toast, and the request is sent only when all three are 1
                // or more.
                if (describeRatingBar.getRating() < 1) {
                    showtoast("请填写描述评分");
                } else if (serverRatingBar.getRating() < 1) {
                    showtoast("请填写服务评分");
                } else if (loginticsRatingBar.getRating() < 1) {
                    showtoast("请填写物流评分");
                } else {
                    putCommit();
                }
                break;
        }
    }
}
