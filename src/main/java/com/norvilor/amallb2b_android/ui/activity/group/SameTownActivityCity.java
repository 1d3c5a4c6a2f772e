/*
 * A screen listing a group's cities in lettered groups, with a letter indexer that scrolls to a
 * group. initData reads the group id and area_type from the intent. initView picks a header layout
 * from area_type and builds an adapter over the shared datas list. getDataNet sends the encrypted
 * group id and refills datas on success. doBusiness wires the indexer to scroll through datas.
 * Both the callback and the indexer rely on initView having created datas and the adapter.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.group.GroupDomainsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.group.adapter.SameTownRecycleAdapter;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.view.FancyIndexer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SameTownActivityCity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    RecyclerView mCityrecyclerView;
    FancyIndexer mFancyIndexer;
    private SameTownRecycleAdapter mSameTownRecycleAdapter;
    private View mSametownrecycleHeadView;
    private String mGroup_id;
    private String mIsspan;
    /**
     * Each inner list is one letter group, and its first element carries the group's index letter.
     */
    private List<List<GroupDomainsBean.DataBean>> datas;


    @Override
    protected void initData(Bundle savedInstanceState) {
        mGroup_id = getIntent().getStringExtra("group_id");
        // area_type must be present, because initView calls equals on it.
        mIsspan = getIntent().getStringExtra("area_type");
    }

    @Override
    protected void getDataNet() {
        HashMap<String, String> params = new HashMap<>();
        // The only parameter is the group id. It is encrypted and sent under the form field "key".
        params.put("group_id", mGroup_id);
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
        LogUtils.e("encrypt:" + key);
        HashMap<String, String> map = new HashMap<>();
        map.put("key", key);
        getNetData(mBBMApiStores.groupDomains(map), new ApiCallback<GroupDomainsBean>(mActivity) {
            @Override
            public void onSuccess(GroupDomainsBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    List<List<GroupDomainsBean.DataBean>> data = model.getData();
                    // Clearing and refilling keeps the same list instance the adapter holds, so
                    // notifyDataSetChanged sees the new groups.
                    datas.clear();
                    datas.addAll(data);
                    mSameTownRecycleAdapter.notifyDataSetChanged();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // "0" picks the same-area header and "1" the different-area header. Both set the same
        // title. Any other value leaves the header view null.
        if (mIsspan.equals("0")) {
            mTitle.setText("团购城市");
            mSametownrecycleHeadView = getLayoutInflater().inflate(R.layout.sametownrecycle_head_same, null, false);
        } else if (mIsspan.equals("1")) {
            mTitle.setText("团购城市");
            mSametownrecycleHeadView = getLayoutInflater().inflate(R.layout.sametownrecycle_head_diff, null, false);
        }

        datas = new ArrayList<>();
        mSameTownRecycleAdapter = new SameTownRecycleAdapter(R.layout.sametownrecycle_item, datas);
        mCityrecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCityrecyclerView.setAdapter(mSameTownRecycleAdapter);
        mSameTownRecycleAdapter.addHeaderView(mSametownrecycleHeadView);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void doBusiness(Context mContext) {
        mFancyIndexer.setOnTouchLetterChangedListener(new FancyIndexer.OnTouchLetterChangedListener() {
            @Override
            public void onTouchLetterChanged(String letter) {
                // A linear search where the first group whose letter matches wins. For example, if
                // "B" is the group at i = 2, the list scrolls to position 3.
                for (int i = 0; i < datas.size(); i++) {
                    // Each group must be non-empty, because its letter comes from its first
                    // element.
                    String index = datas.get(i).get(0).getIndex();
                    if (TextUtils.equals(index, letter)) {
                        // The header view occupies adapter position zero.
                        mCityrecyclerView.smoothScrollToPosition(i + 1);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the views must exist by then for findRequiredView
        // to succeed.
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_same_town_city;
    }
}
