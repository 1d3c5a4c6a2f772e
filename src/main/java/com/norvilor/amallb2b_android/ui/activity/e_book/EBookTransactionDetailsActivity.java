/*
 * Shows an electronic account's transactions for one calendar month, fetched page by page through
 * the acctPymntDtlQry request and shown in a RecyclerView inside a pull-to-refresh layout.
 * initView sets the range from the first day of the current month to today and loads page one, and
 * the month picker replaces the range with a whole chosen month and reloads. startTime, endTime,
 * currentPosition, list and totalRows are shared between the picker, the refresh listeners and
 * findBlotterByTerm, which either replaces or appends to list, the adapter's backing data. Tapping
 * a row opens the billing details screen with that row's record.
 */
package com.norvilor.amallb2b_android.ui.activity.e_book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.EBookTransactionDetailsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EBookTransactionListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class EBookTransactionDetailsActivity extends BaseActivity {
    TextView tvDate;
    LinearLayout llFiltrate;
    RecyclerView rlvTransactionDetails;
    SmartRefreshLayout smartRefreshLayout;

    private EBookTransactionDetailsAdapter transactionDetailsAdapter;
    /**
     * Page number sent as pageNum; reset to 1 before each fresh load and raised only by load-more.
     */
    private int currentPosition = 1;
    private String startTime, endTime, time, startMonth;
    private List<EBookTransactionListBean.DataBean.AcctArrayBean> list = new ArrayList<>();
    /**
     * Year and month of the current month, e.g. ["Y", "03"]; set once in initView and read by the
     * picker for its range end and initial selection.
     */
    private String[] split;
    /**
     * Total record count reported by the server for the current range; load-more stops once list
     * holds this many rows.
     */
    private int totalRows;

    @Override
    protected void getDataNet() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_e_book_transaction_detail;
    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("交易明细");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd");
        // s is the current month, e.g. "Y-03", so the first load covers Y-03-01 through today's
        // date.
        String s = simpleDateFormat.format(System.currentTimeMillis());
        endTime = endFormat.format(System.currentTimeMillis());
        startTime = s + "-01";
        tvDate.setText(s);
        split = s.split("-");

        findBlotterByTerm(true);
        //关闭滚动到底部时自动加载更多
        smartRefreshLayout.setEnableAutoLoadMore(false);
        //加载更多完成后滚动列表以显示新加载的内容
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        // The adapter is given the list object itself, so findBlotterByTerm changes list in place
        // and then only has to call notifyDataSetChanged.
        transactionDetailsAdapter = new EBookTransactionDetailsAdapter(R.layout.item_e_book_transaction_details, list);
        rlvTransactionDetails.setLayoutManager(new LinearLayoutManager(this));
        rlvTransactionDetails.setAdapter(transactionDetailsAdapter);
        transactionDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(EBookTransactionDetailsActivity.this,EBookBillingDetailsActivity.class);
                // The tapped row's record goes to the details screen as a Parcelable extra under
                // "orderInfo".
                intent.putExtra("orderInfo",(Parcelable) list.get(position));
                startActivity(intent);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // This combined listener handles pull-to-refresh as well as load-more.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With 16 rows per page and totalRows 40, pages 1 and 2 give 32 rows and page 3
                // adds the last 8; after that, a load-more only ends its animation.
                if (list.size() < totalRows) {
                    currentPosition++;
                    findBlotterByTerm(false);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPosition = 1;
                findBlotterByTerm(true);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_filtrate:
                showPick();
                break;
            default:
                break;
        }
    }

    private void showPick() {
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setHeight((int) (picker.getScreenHeightPixels() * 0.4));
        picker.setRangeStart(2016, 1, 1);
        // The picker allows months from 2016 through December of next year, and it opens on the
        // current month rather than on the month picked last.
        picker.setRangeEnd(Integer.parseInt(split[0]) + 1, 12, 31);
        picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            public void onDatePicked(String year, String month) {
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                // The picker's month is 1-based and Calendar months are 0-based, hence month - 1;
                // startMonth is zero-padded, so month "3" gives startTime "Y-03-01".
                calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);
                startMonth = calendar.get(Calendar.MONTH) + 1 + "";
                if (calendar.get(Calendar.MONTH) + 1 < 10) {
                    startMonth = "0" + startMonth;
                }
                startTime = calendar.get(Calendar.YEAR) + "-" + startMonth + "-01";

                Calendar calendars = Calendar.getInstance();
                calendars.clear();
                //第0天即所选月份的最后一天
                calendars.set(Integer.parseInt(year), Integer.parseInt(month) - 0, 0);
                String endMonth = calendars.get(Calendar.MONTH) + 1 + "";
                if (calendars.get(Calendar.MONTH) + 1 < 10) {
                    endMonth = "0" + endMonth;
                }
                endTime = calendars.get(Calendar.YEAR) + "-" + endMonth + "-" + calendars.get(Calendar.DAY_OF_MONTH);
                time = year + "-" + month;
                tvDate.setText(year + "-" + month);
                currentPosition = 1;
                findBlotterByTerm(true);
            }
        });
        picker.show();

    }


    /**
     * Posts the current range and page to the server; isFresh true replaces the list with the
     * result, and false appends the result as the next page.
     */
    private void findBlotterByTerm(boolean isFresh) {
        HashMap params = new HashMap<>();
        params.put("startDate", startTime);   //开始时间
        params.put("endDate", endTime);   //结束时间
        params.put("pageNum", "" + currentPosition);  //页码
        params.put("pageSize", "16");  //每页显示条数
        getNetData(mBBMApiStores.acctPymntDtlQry(params), new ApiCallback<EBookTransactionListBean>(this, true, false) {
            @Override
            public void onSuccess(EBookTransactionListBean model) {
                // When the flag is false the list is left as it was, but the list is still redrawn
                // and both the refresh and load-more animations are ended.
                if (model.isFlag()) {
                    totalRows = Integer.parseInt(model.getData().getTotalRows());
                    if (isFresh) {
                        list.clear();
                    }
                    list.addAll(model.getData().getAcctArray());
                }
                transactionDetailsAdapter.notifyDataSetChanged();
                //设置空布局显示
                if (list.size() == 0) {
                    transactionDetailsAdapter.setEmptyView(AdapterUtils.getView(EBookTransactionDetailsActivity.this, "暂无交易明细"));
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed load-more undoes its page increment so the next attempt asks for the
                // same page again; a fresh load is already at page 1.
                if (!isFresh && currentPosition > 1) {
                    currentPosition--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }
}
