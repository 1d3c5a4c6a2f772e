/*
 * Asks the server for a number of preferential codes tied to the id passed in the launching
 * intent, shows them in a grid and copies them to the clipboard. initData reads the id, and
 * initView attaches an adapter over the shared mDatas list. A submit tap calls getTicketCode. That
 * method checks the typed count, encrypts a JSON body and sends it with the stored token. On
 * success it appends the returned codes, reveals mLinearLayout and posts an RxBus event. A copy
 * tap joins whatever codes are in mDatas.
 */
package com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.Event;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.bean.TicketCodeBean;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.CommenUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.RxBus;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetMyPreferentialCodeActivity extends BaseActivity {
    ImageView mBack;
    EditText mEditText;
    TextView mSubmit;
    RecyclerView mRecyclerView;
    RTextView mCopy;
    LinearLayout mLinearLayout;
    private List<TicketCodeBean.DataBean> mDatas;
    /**
     * Extra key for the id; callers put the id under "tid", and initData reads it into mTid.
     */
    public static String t_id = "tid";
    private String mTid;
    private PreferentialCodeTextAdapter mPreferentialCodeTextAdapter;
    /**
     * Set only inside a successful response, so a failed or rejected request leaves submit usable.
     */
    boolean ischeck = false;//是否已生成优惠码

    @Override
    protected int bindLayout() {
        return R.layout.activity_set_my_preferential_code;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Null when the extra is absent; the value is then placed in the request map as is.
        mTid = getIntent().getStringExtra(t_id);
    }

    @Override
    public void initView(Bundle savedInstanceState, View mRootView) {
        mDatas = new ArrayList<>();
        mPreferentialCodeTextAdapter = new PreferentialCodeTextAdapter(mDatas);
        // Grid of four codes per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRecyclerView.setAdapter(mPreferentialCodeTextAdapter);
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
        ButterKnife.bind(this);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                if (!ischeck) {
                    getTicketCode();
                } else {
                    // After a successful request, further submits only show this toast, so mDatas
                    // receives one batch.
                    ToastUtil.showToast("您已生产了优惠码!");
                }
                break;
            case R.id.copy:
                // For example, codes A1 and B2 give "A1  B2  ", which keeps a trailing separator;
                // an empty list copies "".
                String content = "";
                for (TicketCodeBean.DataBean dataBean : mDatas) {
                    content = content + dataBean.getCode() + "  ";
                }
                CommenUtil.copyText(mContext, content);
                break;
        }
    }

    private void getTicketCode() {
        String editText = mEditText.getText().toString();
        // Only emptiness is checked; any other text, numeric or not, is sent as the num value
        // exactly as typed.
        if (editText.isEmpty()) {
            ToastUtil.showToast("请输入优惠码数量");
            return;
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("t_id", mTid);
        hashMap.put("num", editText);
        // Both values go in as strings, so a count of 5 is serialized as "5" next to the t_id
        // value before encryption.
        String jsonString = JSONObject.toJSONString(hashMap);
        String encrypt = AesEncryptionUtil.encrypt(jsonString);
        LogUtils.e("encrypt:" + encrypt);
        // The token stored under "token" is sent with the encrypted body.
        String string = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.getTicketCode(string, encrypt), new ApiCallback<TicketCodeBean>(mActivity) {
            @Override
            public void onSuccess(TicketCodeBean model) {
                // Any status from 200 to 399 counts as success; for example 302 is accepted, and
                // 400 falls through to the message toast.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    ischeck = true;
                    mLinearLayout.setVisibility(View.VISIBLE);
                    List<TicketCodeBean.DataBean> data = model.getData();
                    // The codes are appended rather than replacing the list, which relies on
                    // ischeck blocking a second batch.
                    mDatas.addAll(data);
                    mPreferentialCodeTextAdapter.notifyDataSetChanged();
                    // Tells RxBus subscribers that codes were generated, using Event.NewTicketCode.
                    RxBus.getDefault().post(new Event(Event.NewTicketCode));
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Failure is only logged; ischeck stays false, so the user can submit again.
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }
}
