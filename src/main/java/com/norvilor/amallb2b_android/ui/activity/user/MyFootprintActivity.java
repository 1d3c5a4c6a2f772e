/*
 * Shows the user's browsing footprint as a list loaded from the server, with pull-to-refresh and a
 * "filter" action in the title bar. getUserFootprint sends the stored city code and an rq string,
 * then replaces the list's contents on success. The first load and every pull-to-refresh pass an
 * empty rq. The date picker passes the chosen day as yyyy-MM-dd.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.FootprintAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.MyFootPrintBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MyFootprintActivity extends BaseActivity {

    RecyclerView rlvFootprint;
    SmartRefreshLayout smartRefreshLayout;

    private FootprintAdapter footprintAdapter;
    /**
     * Shared with the adapter and changed in place, so the adapter sees new contents after
     * notifyDataSetChanged.
     */
    private List<MyFootPrintBean.DataBean> list;

    @Override
    public void initView(Bundle bundle, View view) {

        setTitle("我的足迹");
        list = new ArrayList<>();
        footprintAdapter = new FootprintAdapter(R.layout.item_my_footprint, list);
        rlvFootprint.setLayoutManager(new LinearLayoutManager(this));
        rlvFootprint.setAdapter(footprintAdapter);
        setTitleSub("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime();
            }
        });
        // Only pull-down refresh is enabled; the whole list is reloaded each time and there is no
        // paging.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout smartRefreshL) {
                // Always sends an empty rq, so a day picked through the filter is not kept when
                // the user pulls to refresh.
                getUserFootprint("");
            }
        });
        getUserFootprint("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取个人中心足迹
     */
    private void getUserFootprint(String rq) {
        // The domain id is read from SPUtils under "CITYCODE" on every request, so a changed city
        // takes effect on the next load.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        maps.put("rq", rq);
        getNetData(mBBMApiStores.getUserFootprint(maps), new ApiCallback<MyFootPrintBean>(this, true, false) {
            @Override
            public void onSuccess(MyFootPrintBean model) {
                // Clearing first makes each load replace the rows instead of appending to them.
                // Null or empty data leaves the list empty, and the empty-view branch below runs.
                list.clear();
                if (model.getData() != null && model.getData().size() != 0)
                    list.addAll(model.getData());
                if (list.size() == 0) {
                    footprintAdapter.setEmptyView(AdapterUtils.getView(MyFootprintActivity.this, "暂时没有任何足迹，快去踩踩吧~"));
                }
                footprintAdapter.notifyDataSetChanged();
                // Called on both success and failure so the refresh spinner stops.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
                // On failure the list is left as it was, so rows from an earlier load are kept.
                footprintAdapter.setEmptyView(AdapterUtils.getView(MyFootprintActivity.this, "暂时没有任何足迹，快去踩踩吧~"));
            }
        });
    }

    /**
     * 选择时间
     */
    private void selectTime() {
        // Each Calendar starts at the current moment. The set calls below change only year, month
        // and day and keep the time of day.
        final Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // 可选范围：两年前的今天到今天
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        // Goes back two years by year number. Because Calendar is lenient by default, a 29
        // February start becomes 1 March two years earlier.
        startDate.set(startDate.get(Calendar.YEAR) - 2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the picked day as a zero-padded year-month-day string and reloads the
                // list filtered to it.
                getUserFootprint(DateFormat.format("yyyy-MM-dd", date.getTime()).toString());
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(true)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        pvTime.show();
    }

    @Override
    protected int bindLayout() {
        // Layout that supplies the list and refresh ids used by the binder.
        return R.layout.activity_my_footprint;
    }

    /**
     * These base-class hooks are left empty; loading starts from initView and the refresh
     * listener.
     */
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
}
