/*
 * A screen listing one product's reviews, with all, good, middle and bad filters. initData reads
 * the product id, and initView builds an adapter over the shared Commentlist. doBusiness sends one
 * encrypted request. Its success callback fills the grade, the four counts and four cached lists,
 * then shows the full list. onViewClicked swaps the contents of Commentlist with one cached list.
 * The callback relies on initView having already created Commentlist and the adapter.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.GoodsCommentAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.prodetail.CommentCountsBean;
import com.norvilor.amallb2b_android.bean.prodetail.CommentOneBean;
import com.norvilor.amallb2b_android.bean.prodetail.GoodsCommentBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.ItemDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JudgementActivity extends BaseActivity {

    /**
     * These view fields are filled by the generated binder when ButterKnife.bind runs in onCreate.
     */
    RecyclerView mRecyclerView;
    TextView mCommentgrade;
    RadioButton mAllcomment;
    RadioButton mGoodcomment;
    RadioButton mMidcomment;
    RadioButton mBadcomment;
    RadioGroup mCommentGroup;
    ImageView mBack;
    TextView mTitle;
    private GoodsCommentAdapter mGoodsCommentAdapter;
    /**
     * The adapter holds this exact list, so filtering changes its contents in place and never
     * assigns a new list.
     */
    public List<CommentOneBean> Commentlist;
    /**
     * Stays 0 when the intent has no goodsId extra, and 0 is then sent as the goods id.
     */
    private int mGoodsId = 0;
    /**
     * The four cached lists stay null until the first successful response.
     */
    private List<CommentOneBean> mMiddle;
    private List<CommentOneBean> mBad;
    private List<CommentOneBean> mGood;
    private List<CommentOneBean> mTotal;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mGoodsId = getIntent().getIntExtra("goodsId", 0);
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("评价");

        // The "all" button starts checked to match the first list shown, which is the full list.
        mCommentGroup.check(mAllcomment.getId());
        Commentlist = new ArrayList<>();
        mGoodsCommentAdapter = new GoodsCommentAdapter(R.layout.goodscomment_item, Commentlist);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(10));
        mRecyclerView.setAdapter(mGoodsCommentAdapter);
    }

    @Override
    protected void doBusiness(Context mContext) {
        // The stored city id is sent as domain_id.
        String city_id = SPUtils.getInstance().getString("city_id");
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", mGoodsId + "");
        params.put("domain_id", city_id);
        // The whole parameter map becomes one JSON string, encrypted into a single key. For
        // example, goodsId 12 is sent as the string "12".
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
        LogUtils.e("encrypt:" + key);
        getNetData(mBBMApiStores.goodsComment(key), new ApiCallback<GoodsCommentBean>(mActivity) {
            @Override
            public void onSuccess(GoodsCommentBean model) {
                // Any status from 200 to 399 counts as success, so 302 fills the screen while 400
                // only shows the message.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    GoodsCommentBean.DataBean data = model.getData();
                    CommentCountsBean comment_counts = data.getComment_counts();
                    // The grade is concatenated with an empty string only to turn it into text.
                    mCommentgrade.setText(data.getComment_grade() + "");
                    mAllcomment.setText("全部(" + comment_counts.getTotal_counts() + ")");
                    mGoodcomment.setText("好评(" + comment_counts.getGood_counts() + ")");
                    mMidcomment.setText("中评(" + comment_counts.getMiddle_counts() + ")");
                    mBadcomment.setText("差评(" + comment_counts.getBad_counts() + ")");
                    mTotal = data.getComments().getTotal();
                    mGood = data.getComments().getGood();
                    mMiddle = data.getComments().getMiddle();
                    mBad = data.getComments().getBad();
                    // The full list is appended rather than replacing the current contents, since
                    // only the response fills it.
                    Commentlist.addAll(mTotal);
                    mGoodsCommentAdapter.notifyDataSetChanged();
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Failures are only logged, so the list stays empty and the counts keep the
                // layout's text.
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_group_judgement;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allcomment:
                // A click before the response arrives does nothing. Checking mTotal covers all
                // four filters because the callback assigns all four lists together.
                if (mTotal != null) {
                    Commentlist.clear();
                    Commentlist.addAll(mTotal);
                    mGoodsCommentAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.goodcomment:
                if (mTotal != null) {
                    Commentlist.clear();
                    Commentlist.addAll(mGood);
                    mGoodsCommentAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.midcomment:
                if (mTotal != null) {
                    Commentlist.clear();
                    Commentlist.addAll(mMiddle);
                    mGoodsCommentAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.badcomment:

                if (mTotal != null) {
                    Commentlist.clear();
                    Commentlist.addAll(mBad);
                    mGoodsCommentAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

}
