/*
 * Shows a product's reviews: a header with the total count and grade, four radio buttons with
 * per-rating counts, and a list below them. The host must set the goods id through setdata before
 * doBusiness runs, because doBusiness sends that id together with the stored city id as one
 * AES-encrypted key in a single request. The reply fills the labels and keeps four ready-made
 * lists (total, good, middle and bad), and Commentlist, the adapter's backing list, starts out
 * holding the total list. Button clicks then swap Commentlist's contents for the matching stored
 * list without another request.
 */
package com.norvilor.amallb2b_android.ui.fragment.prodetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.GoodsCommentAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.prodetail.CommentCountsBean;
import com.norvilor.amallb2b_android.bean.prodetail.CommentOneBean;
import com.norvilor.amallb2b_android.bean.prodetail.GoodsCommentBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.prodetail.ProDetailActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.ItemDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsCommentFragment extends BaseFragment {
    TextView mProcpmmentnum;
    RecyclerView mRecyclerView;
    TextView mCommentgrade;
    RadioButton mAllcomment;
    RadioButton mGoodcomment;
    RadioButton mMidcomment;
    RadioButton mBadcomment;
    RadioGroup mCommentGroup;
    private GoodsCommentAdapter mGoodsCommentAdapter;
    /**
     * This is the adapter's backing list; in this class it is refilled in place rather than
     * reassigned, because the adapter was built over this instance.
     */
    public List<CommentOneBean> Commentlist;
    /**
     * The per-rating lists from the last reply are null until a successful response, and
     * onViewClicked uses mTotal as its loaded flag.
     */
    private List<CommentOneBean> mTotal;
    private List<CommentOneBean> mGood;
    private List<CommentOneBean> mMiddle;
    private List<CommentOneBean> mBad;
    private String mGoodid;
    public ProDetailActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This throws ClassCastException if the fragment is attached to any other type of
        // activity.
        activity = (ProDetailActivity) context;
    }

    public void setdata(String goods_id) {
        mGoodid = goods_id;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_goods_comment;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // The all button starts selected to match the total list shown after loading.
        mCommentGroup.check(mAllcomment.getId());
        Commentlist = new ArrayList<>();
        mGoodsCommentAdapter = new GoodsCommentAdapter(R.layout.goodscomment_item, Commentlist);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(10));
        mRecyclerView.setAdapter(mGoodsCommentAdapter);
    }

    @Override
    public void doBusiness(Context context) {
        // The city is read at request time rather than cached, so the currently stored city is
        // used.
        String City_id = SPUtils.getInstance().getString("city_id");
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", mGoodid);
        params.put("domain_id", City_id);
        // goods_id and domain_id travel only inside this encrypted key argument.
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
        LogUtils.e("encrypt:" + key);
        getNetData(mBBMApiStores.goodsComment(key), new ApiCallback<GoodsCommentBean>(mActivity) {
            @Override
            public void onSuccess(GoodsCommentBean model) {
                int statusCode = model.getStatus_code();
                // Only 2xx and 3xx statuses count as success; any other status shows the server's
                // message as a toast.
                if (statusCode >= 200 && statusCode < 400) {
                    GoodsCommentBean.DataBean dataBean = model.getData();

                    // dataBean, its comment_counts and its comments are used without null checks,
                    // so a successful reply must carry all of them.
                    CommentCountsBean comment_counts = dataBean.getComment_counts();
                    // Example: a total_counts of 12 makes both the header and the all button show
                    // 12 in parentheses.
                    mProcpmmentnum.setText("商品评价(" + comment_counts.getTotal_counts() + ")");
                    mCommentgrade.setText(dataBean.getComment_grade() + "");
                    mAllcomment.setText("全部(" + comment_counts.getTotal_counts() + ")");
                    mGoodcomment.setText("好评(" + comment_counts.getGood_counts() + ")");
                    mMidcomment.setText("中评(" + comment_counts.getMiddle_counts() + ")");
                    mBadcomment.setText("差评(" + comment_counts.getBad_counts() + ")");
                    mTotal = dataBean.getComments().getTotal();
                    mGood = dataBean.getComments().getGood();
                    mMiddle = dataBean.getComments().getMiddle();
                    mBad = dataBean.getComments().getBad();
                    Commentlist.addAll(mTotal);
                    mGoodsCommentAdapter.notifyDataSetChanged();
                } else {
                    showtoast(model.getMessage());
                    LogUtils.e("model.getMessage::" + model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Failures are only logged, so mTotal stays null and the filter buttons do nothing
                // afterwards.
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Clicks before a successful load do nothing because every branch checks mTotal. Example:
     * after a reply with 12 total and 4 good comments, tapping the good button clears the list and
     * refills it with those 4.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allcomment:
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
        }
    }
}
