/*
 * Shows one month's bill records in a paged list, with pull-to-refresh and tap-to-load-more, and
 * opens a detail screen when a row is tapped. The startTime, endTime and currentPosition fields
 * are shared by the first load, the refresh and load-more handlers and the month picker.
 * findBlotterByTerm reads them to build each request. The list is the adapter's backing data: a
 * request with isClear replaces it, and one without appends to it. Choosing a month rewrites both
 * date bounds and reloads from page one.
 */
package com.norvilor.amallb2b_android.ui.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.TransactionDetailsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BillListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TransactionDetailsActivity extends BaseActivity {
    TextView tvDate;
    LinearLayout llFiltrate;
    RecyclerView rlvTransactionDetails;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * This is the one-based pageNum sent with each request. Load-more raises it before the call,
     * and a failed or unflagged load-more lowers it again, so the next attempt asks for the same
     * page.
     */
    private int currentPosition = 1;
    private String startTime;//开始时间
    private String endTime;//结束时间
    private String time;//选择的年月
    private List<BillListBean.DataBean.ListBean> list = new ArrayList<>();
    private TransactionDetailsAdapter transactionDetailsAdapter;
    private String startMonth;
    /**
     * Holds the current yyyy-MM text split at the dash into year and month. The picker parses it
     * for its preselected item and for the end of its range.
     */
    private String[] split;

    @Override
    protected int bindLayout() {
        return R.layout.activity_transaction_details;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("账单");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        // The default range runs from the first of the current month up to today, formatted as
        // yyyy-MM-dd.
        String format = sdf1.format(System.currentTimeMillis());
        endTime = sdf2.format(System.currentTimeMillis());
        startTime = format + "-01";
        tvDate.setText(format);
        split = format.split("-");
        findBlotterByTerm(true);
        smartRefreshLayout.setEnableAutoLoadMore(false);//关闭自动加载更多
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);//加载完成后滚动内容显示新数据
        transactionDetailsAdapter = new TransactionDetailsAdapter(R.layout.item_transaction_details, list);
        rlvTransactionDetails.setLayoutManager(new LinearLayoutManager(this));
        rlvTransactionDetails.setAdapter(transactionDetailsAdapter);
        transactionDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(TransactionDetailsActivity.this, BillingDetailsActivity.class);
                // The cast assumes ListBean implements Parcelable. Otherwise this throws
                // ClassCastException.
                intent.putExtra("goodsInfo", (Parcelable) list.get(position));
                intent.putExtra("type", list.get(position).getBusiness());
                startActivity(intent);
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPosition++;
                findBlotterByTerm(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again at page one and, through isClear, replaces the whole
                // list.
                currentPosition = 1;
                findBlotterByTerm(true);
            }
        });


    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding through the generated ViewBinder assigns tvDate, llFiltrate,
        // rlvTransactionDetails and smartRefreshLayout. It also wires the filter click.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // Only the filter container is handled here, and other ids are ignored.
        switch (view.getId()) {
            case R.id.ll_filtrate:
                showPick();
                break;
        }
    }

    /**
     * 选择时间
     */
    private void showPick() {
        // 1：年月模式
        DatePicker picker = new DatePicker(this, 1);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setHeight((int) (picker.getScreenHeightPixels() * 0.4));
        picker.setRangeStart(2016, 1, 1);
        // The range ends in December of the year after the current one, so split must already be
        // set by initView.
        picker.setRangeEnd(Integer.parseInt(split[0]) + 1, 12, 31);
        picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                Calendar aCalendar = Calendar.getInstance();
                aCalendar.clear();
                // Calendar months are zero-based, so the picked month is reduced by one.
                aCalendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);
                startMonth = aCalendar.get(Calendar.MONTH) + 1 + "";
                // Single-digit months get a leading zero, so month 3 becomes "03" and startTime
                // matches yyyy-MM-dd.
                if ((aCalendar.get(Calendar.MONTH) + 1) < 10) {
                    startMonth = "0" + startMonth;
                }
                startTime = aCalendar.get(Calendar.YEAR) + "-" + startMonth + "-01";

                // 第0天即所选月份的最后一天
                Calendar aCalendar2 = Calendar.getInstance();
                aCalendar2.clear();
                // The picked month is passed unchanged as the zero-based index, which means the
                // following month, and day 0 rolls back one day. Picking month 2 in a non-leap
                // year resolves to the 28th of February. Picking 12 rolls into the next year's
                // month 0, then back to the 31st of December.
                aCalendar2.set(Integer.parseInt(year), Integer.parseInt(month), 0);
                String endMonth = aCalendar2.get(Calendar.MONTH) + 1 + "";
                if ((aCalendar2.get(Calendar.MONTH) + 1) < 10) {
                    endMonth = "0" + endMonth;
                }
                // The day is not padded, but a month's last day is always 28 to 31, so it always
                // has two digits.
                endTime = aCalendar2.get(Calendar.YEAR) + "-" + endMonth + "-" + aCalendar2.get(Calendar.DATE);

                time = year + "-" + month;
                tvDate.setText(year + "-" + month);
                // A new range starts again at page one and replaces the list.
                currentPosition = 1;
                findBlotterByTerm(true);
            }
        });
        picker.show();
    }

    // 账单查询
    private void findBlotterByTerm(boolean isClear) {
        // Each call asks for up to 16 records of the current range and page.
        getNetData(mBBMApiStores.findBillByTerm(RequestBuilder.create()
                        .putRequestParams("startTime", startTime)
                        .putRequestParams("overTime", endTime)
                .putRequestParams("pageNum", currentPosition)//页数
                .putRequestParams("pageSize", 16)
                .putRequestParams("suitType", "2")
                .build()),
                new ApiCallback<BillListBean>(this, true, false) {
                    @Override
                    public void onSuccess(BillListBean response) {
                        if (response.isFlag()) {
                            // A refresh or new range empties the list first, and a load-more
                            // appends to what is already there.
                            if (isClear) {
                                list.clear();
                            }
                            list.addAll(response.getData().getList());
                            transactionDetailsAdapter.notifyDataSetChanged();
                            // The empty view is set only when the list has no records after adding
                            // the response.
                            if (list.size() == 0) {
                                transactionDetailsAdapter.setEmptyView(AdapterUtils.getView(TransactionDetailsActivity.this, "暂无记录"));
                            }
                        } else if (!isClear) {
                            currentPosition--;
                        }
                        // Both are finished because the same callback serves refresh and
                        // load-more, so whichever indicator started the request stops.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // A failed load-more steps the page back so the same page can be requested
                        // again.
                        if (!isClear) {
                            currentPosition--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }
}
