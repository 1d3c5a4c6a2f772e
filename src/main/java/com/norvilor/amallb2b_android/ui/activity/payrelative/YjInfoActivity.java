/*
 * Shows the entries for one order chosen on the list screen. initData reads the order id, user
 * name and type from the incoming bundle. initView writes the header texts, picks a label icon by
 * type and sets up the list, and doBusiness fetches the rows. The order id is not sent in plain
 * form: it is wrapped in a JSON object and encrypted into a key that goes with the token.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.YjInfoAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.property.YjInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;

import java.util.HashMap;
import java.util.List;

public class YjInfoActivity extends BaseActivity {


    BBMToolBar yongjinToolbar;
    TextView jiaoyiRecordText;
    TextView teamNameText;
    RecyclerView yjRecycle;
    private String token;
    private YjInfoAdapter yjInfoAdapter;
    private String orderId;
    private String userName;
    /**
     * Set in initData from the bundle's "type" entry; Bundle.getInt returns 0 when the key is
     * absent.
     */
    private int type;

    @Override
    protected int bindLayout() {
        return R.layout.activity_yj_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The bundle must be non-null here, because it is read without a check.
        Bundle bundle = savedInstanceState;
        orderId = bundle.getString("order_id");
        userName = bundle.getString("name");
        type = bundle.getInt("type");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");

        jiaoyiRecordText.setText("交易记录:" + orderId);
        teamNameText.setText("合伙好友:" + userName);

        // Type 0 shows huiyuan_label beside the name; any other value, such as 1, shows
        // shanghu_label.
        if (type == 0) {
            Drawable drawable_shanghu = getResources().getDrawable(R.mipmap.huiyuan_label);
            // setCompoundDrawables draws with the drawable's own bounds, so they are first set to
            // its minimum size. Without this step the icon would have zero size.
            drawable_shanghu.setBounds(0, 0, drawable_shanghu.getMinimumWidth(), drawable_shanghu.getMinimumHeight());
            teamNameText.setCompoundDrawables(null, null, drawable_shanghu, null);
        } else {
            Drawable drawable_shanghu = getResources().getDrawable(R.mipmap.shanghu_label);
            drawable_shanghu.setBounds(0, 0, drawable_shanghu.getMinimumWidth(), drawable_shanghu.getMinimumHeight());
            teamNameText.setCompoundDrawables(null, null, drawable_shanghu, null);
        }

        yjRecycle.setLayoutManager(new LinearLayoutManager(this));
        yjInfoAdapter = new YjInfoAdapter(R.layout.yongjin_info_list, null);
        yjRecycle.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        yjRecycle.setAdapter(yjInfoAdapter);
        yongjinToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {
        getDatas();
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void getDatas() {
        // The order id is wrapped as a one-entry order_id map, turned into a JSON string with
        // fastjson and encrypted. The result is sent as "key".
        HashMap<String, String> orderMap = new HashMap();
        orderMap.put("order_id", orderId);
        // orderId is overwritten with the encrypted value, so after this call the field no longer
        // holds the plain id shown in the header.
        orderId = AesEncryptionUtil.encrypt(JSONObject.toJSONString(orderMap));
        HashMap<String, String> map = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("key", orderId);
        getNetData(mBBMApiStores.getYjInfo(map), new ApiCallback<YjInfoBean>(YjInfoActivity.this) {
            @Override
            public void onSuccess(YjInfoBean bean) {
                if (bean.getStatus_code() >= 200 && bean.getStatus_code() < 400) {
                    List<YjInfoBean.DataBean> data = bean.getData();
                    // Rows are appended, not replaced, and an empty list leaves the adapter
                    // unchanged.
                    if (data.size() > 0) {
                        yjInfoAdapter.addData(data);
                    }
                } else {
                    showtoast(bean.getMessage());
                }
            }

            // Network failures are ignored here, so the list stays as it was.
            @Override
            public void onFailure(ApiException e) {
            }
        });
    }
}
