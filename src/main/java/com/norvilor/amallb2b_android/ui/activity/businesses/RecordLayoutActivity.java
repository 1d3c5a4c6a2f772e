/*
 * Lists the shop's application and payment records page by page. initView attaches an adapter over
 * datas and a refresh/load-more listener, getMoreExamine fetches one page and appends it, and
 * pagenum, mLast_page and mRefreshCount carry the paging state between those calls. A pull to
 * refresh clears the list, resets to page 1 and bumps mRefreshCount, so late answers from before
 * the refresh are dropped. Depending on the record type, each row's two buttons lead to
 * OpeningDetailsAvtivity, DetailsChargesAvtivity, BusinessOnlineOpeningActivity or the delExamine
 * cancel request.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.business.GetMoreExamineBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @描述 申请和缴费记录
 */
public class RecordLayoutActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;//标题
    TextView mOption;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    /**
     * Backing list of the adapter; it is cleared on refresh and appended to by each accepted page.
     */
    List<GetMoreExamineBean.DataBeanX.DataBean> datas;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_record_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("申请和缴费记录");

        datas = new ArrayList<>();
        mRecordLayoutRecycleAdapter = new RecordLayoutRecycleAdapter(R.layout.record_layout_item, datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Inflated without a parent; the adapter shows it while datas is empty, for example before
        // the first page arrives.
        View emptyView = getLayoutInflater().inflate(R.layout.public_empty_layout, null, false);
        mRecordLayoutRecycleAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mRecordLayoutRecycleAdapter);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // mLast_page starts at 0, so nothing is requested here until a first answer has
                // set it. With pagenum 2 and mLast_page 3, page 3 is asked for; at pagenum 3
                // nothing happens.
                if (pagenum < mLast_page){
                    pagenum++;
                    getMoreExamine();
                }

                // The load-more indicator is closed at once, without waiting for the request.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Resetting the page and clearing the list before the request keeps old rows from
                // mixing with page 1.
                pagenum = 1;
                datas.clear();
                mRecordLayoutRecycleAdapter.notifyDataSetChanged();
                // Counting refreshes lets getMoreExamine tell which answers belong to an earlier
                // list.
                mRefreshCount++;
                getMoreExamine();
                refreshLayout.finishRefresh();
            }
        });

    }

    private RecordLayoutRecycleAdapter mRecordLayoutRecycleAdapter;
    /**
     * Last page number as reported by the server; it is 0 until the first successful answer.
     */
    private int mLast_page;//总页数
    /**
     * Page requested next or last; it is overwritten by the server's current_page on success.
     */
    private int pagenum = 1;
    /**
     * Incremented on every pull to refresh and compared in onSuccess to discard stale pages.
     */
    private int mRefreshCount;

    public class RecordLayoutRecycleAdapter extends BaseQuickAdapter<GetMoreExamineBean.DataBeanX.DataBean, BaseViewHolder> {

        public RecordLayoutRecycleAdapter(int layoutResId, List<GetMoreExamineBean.DataBeanX.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final GetMoreExamineBean.DataBeanX.DataBean item) {

            long create_time = item.getCreate_time();
            String s = TimeUtil.TimeStamp2Date(create_time);
            helper.setText(R.id.create_time, s);

            final int type = item.getType();//申请类型
            TextView textView_right = helper.getView(R.id.textView_right);
            TextView textView_left = helper.getView(R.id.textView_left);
            // Both buttons are made visible again first, because a recycled row may still have the
            // right one hidden from a type 2 record.
            textView_right.setVisibility(View.VISIBLE);
            textView_left.setVisibility(View.VISIBLE);
            //申请类型
            switch (type) {
                // Types outside 1 to 4 match no case and keep the labels the recycled view already
                // showed.
                case 1:
                    helper.setText(R.id.type, "新开店");
                    textView_left.setText("开通明细");
                    textView_right.setText("缴费明细");
                    break;
                case 2:
                    helper.setText(R.id.type, "开通新业务");
                    textView_right.setVisibility(View.GONE);
                    textView_left.setText("开通明细");
                    break;
                case 3:
                    helper.setText(R.id.type, "续约");
                    textView_left.setText("开通明细");
                    textView_right.setText("缴费明细");
                    break;
                case 4:
                    helper.setText(R.id.type, "重新开店");
                    textView_left.setText("取消申请");
                    textView_right.setText("查看进度");
                    break;
            }

            //进度
            String jindu = item.getJindu();
            // Only the values "1" to "4" set the progress text; any other value keeps the previous
            // row's text.
            if (jindu.equals("1")) {
                helper.setText(R.id.jindu, "(" + "资料审核" + ")");
            } else if (jindu.equals("2")) {
                helper.setText(R.id.jindu, "(" + "合同审核" + ")");
            } else if (jindu.equals("3")) {
                helper.setText(R.id.jindu, "(" + "缴纳费用" + ")");
            } else if (jindu.equals("4")) {
                helper.setText(R.id.jindu, "(结 束)");
            }
            // Listeners are set on every bind and replace the old ones, so they act on this row's
            // item and type.
            textView_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (type) {
                        case 1://新开店(申请)
                        case 2://开通新业务
                        case 3://续约
                            // Types 1 to 3 share the details page and pass the record id as the
                            // string extra that OpeningDetailsAvtivity reads in initData.
                            Intent intent = new Intent(mContext, OpeningDetailsAvtivity.class);
                            intent.putExtra("id", "" + item.getId());//开通明细表id
                            startActivity(intent);
                            break;
                        case 4://重新开店(取消申请)
                            // Type 4 sends a cancel request instead of opening a page.
                            delExamine(item.getId());//取消申请接口
                            break;
                    }

                }
            });
            textView_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (type) {
                        case 1://新开店(缴费明细)
                        case 3://续约(缴费明细)
                            //缴费明细页的地址为空时不跳转
                            if (item.getDetailed_url() == null || item.getDetailed_url().isEmpty()) {
                                return;
                            }
                            Intent intent1 = new Intent(mContext, DetailsChargesAvtivity.class);
                            intent1.putExtra("detailscharges", item.getDetailed_url());//缴费明细页的地址
                            startActivity(intent1);
                            break;
                        case 4://重新开店
                            // Type 4 opens the online opening flow with shopstatus set to "4", the
                            // type as text.
                            Intent intent = new Intent(mActivity, BusinessOnlineOpeningActivity.class);
                            intent.putExtra("shopstatus", "" + type);
                            startActivity(intent);
                            break;
                    }

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void getDataNet() {
        //获取申请和缴费信息接口
        getMoreExamine();
    }

    //点击事件
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
        }
    }

    //获取申请和缴费信息接口
    private void getMoreExamine() {

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", SPUtils.getInstance().getString("token"));
        paramsMap.put("page", "" + pagenum);
        // The refresh count at send time is captured so the callback can tell whether a refresh
        // happened in between. For example, a page 2 request sent with count 0 is ignored if a
        // refresh has since raised the count to 1.
        final int refreshCount = mRefreshCount;

        getNetData(mBBMApiStores.getMoreExamine(paramsMap), new ApiCallback<GetMoreExamineBean>(mActivity) {

            @Override
            public void onSuccess(GetMoreExamineBean model) {
                // A page asked for before the latest refresh is dropped.
                if (refreshCount != mRefreshCount) {
                    return;
                }

                GetMoreExamineBean.DataBeanX data = model.getData();
                List<GetMoreExamineBean.DataBeanX.DataBean> data1 = data.getData();
                // The server's page numbers replace the local ones, so a later load-more continues
                // from the page actually returned.
                pagenum = data.getCurrent_page();
                mLast_page = data.getLast_page();
                datas.addAll(data1);
                mRecordLayoutRecycleAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
                // On failure the page number is stepped back, so the next load-more asks for the
                // same page again; a pagenum of 1 is left as is.
                if (pagenum > 1) {
                    pagenum--;
                }
            }
        });
    }

    //取消申请接口
    private void delExamine(int id) {
        // The record id is wrapped in JSON and passed through AesEncryptionUtil.encrypt, the same
        // request format that getExamineInfo in OpeningDetailsAvtivity uses.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("id", "" + id);
        String jsonStr = JSONObject.toJSONString(paramMap);
        String key = AesEncryptionUtil.encrypt(jsonStr);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", SPUtils.getInstance().getString("token"));
        paramsMap.put("key", key);
        getNetData(mBBMApiStores.delExamine(paramsMap), new ApiCallback<PublicBean>(mActivity) {

            @Override
            public void onSuccess(PublicBean model) {
                // Only the server's message is shown; datas is not reloaded here.
                showtoast(model.getMessage());
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

}
