/*
 * Shows a two-column grid of classroom entries, fetched page by page for the category id passed in
 * the fragment arguments. getZxktNrglList appends each page to rows, which also backs the adapter.
 * Pull-down refresh empties rows and restarts at page 1; pull-up requests the next page only while
 * fewer rows are held than the server's total. Tapping an entry with sfpdf "1" first requests
 * storage permissions and opens the PDF viewer from the permission callback; other entries open wj
 * directly as an image.
 */
package com.norvilor.amallb2b_android.ui.fragment.online;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.OnlineClassroomAdapter;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.ZxktLmNrListBean;
import com.norvilor.amallb2b_android.net.ApiCallbackForFragment;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.common.PDFActivity;
import com.norvilor.amallb2b_android.ui.activity.common.PhotoActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.view.MyDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Description: <在线课堂列表><br>
 */

public class OnlineClassroomFragment extends BaseFramgent {
    // bound by OnlineClassroomFragment$$ViewBinder
    RecyclerView rlvOnline;
    SmartRefreshLayout smartRefreshLayout;
    private OnlineClassroomAdapter onlineClassroomAdapter;
    /**
     * Page number sent to the server, starting at 1; load-more raises it by one and refresh sets
     * it back to 1.
     */
    private int currentPisition = 1;
    private String value;
    private List<ZxktLmNrListBean.DataBean.RowsBean> rows = new ArrayList<>();
    private MyDialog myDialog;
    /**
     * Row count reported by the server for the whole category; compared with rows.size() to decide
     * whether another page exists.
     */
    private int total;
    /**
     * Carries the tapped index to the permission callback, which receives only the grant results.
     */
    private int clickPosition = 0;

    @Override
    public int bindLayout() {
        return R.layout.fragment_online_classroom;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // Category id sent as "lbid" with every page request.
        value = getArguments().getString("args");
        // With auto load-more off, the next page is fetched only by an explicit pull-up.
        smartRefreshLayout.setEnableAutoLoadMore(false);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        onlineClassroomAdapter = new OnlineClassroomAdapter(R.layout.item_online_classroom, rows);
        rlvOnline.setLayoutManager(gridLayoutManager);
        rlvOnline.setAdapter(onlineClassroomAdapter);
        onlineClassroomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries flagged "1" are PDFs and go through the permission request; anything
                // else treats wj as an image URL.
                if (rows.get(position).getSfpdf().equals("1")) {
                    //弹出权限申明
                    if (rows.get(position).getWj() != null && !rows.get(position).getWj().equals("")) {
                        clickPosition = position;
                        // The PDF screen opens later in activityResultLauncher's callback, which
                        // reads rows at clickPosition.
                        activityResultLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    } else {
                        showToast("暂无课堂文件");
                    }

                } else {
                    if (rows.get(position).getWj() != null && !rows.get(position).getWj().equals("")) {
                        Intent intent = new Intent(getContext(), PhotoActivity.class);
                        intent.putExtra("imgUrl", rows.get(position).getWj());
                        startActivity(intent);
                    } else {
                        showToast("暂无显示图片");
                    }

                }
            }
        });
        // Fetches page 1 for the initial list.
        getZxktNrglList();
        // Replaces the listener set above, so these handlers are the ones in effect.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pages of 16 and a total of 40, loads fetch pages 2 and 3 (16, 32, then 40
                // rows); at 40 the indicator is just closed.
                if (rows.size() < total) {
                    //上拉加载
                    currentPisition = currentPisition + 1;
                    getZxktNrglList();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                rows.clear();
                // The adapter was built on rows, so it is notified straight after clearing, before
                // the new page arrives.
                onlineClassroomAdapter.notifyDataSetChanged();
                currentPisition = 1;
                getZxktNrglList();
            }
        });
    }


    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void doBusiness(Context mContext) {
    }


    @Override
    public void getReloadData() {

    }

    private void getZxktNrglList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", currentPisition + "");
        // Fixed page size of 16 rows, which sets how fast rows approaches total.
        map.put("size", "16");
        map.put("lbid", value);
        getNetData(mBBMApiStores.getZxktNrglList(map), new ApiCallbackForFragment<ZxktLmNrListBean>(this, false, false) {
            @Override
            public void onSuccess(ZxktLmNrListBean result) {
                if (result.isFlag()) {
                    total = result.getData().getTotal();
                    // Each page is appended, so rows holds every page loaded since the last
                    // refresh.
                    if (result.getData().getRows().size() > 0) {
                        rows.addAll(result.getData().getRows());
                    }
                    // The empty view is set only when nothing at all has been loaded.
                    if (rows.size() == 0) {
                        onlineClassroomAdapter.setEmptyView(AdapterUtils.getView(getContext(), "暂无课堂内容"));
                    }
                    onlineClassroomAdapter.notifyDataSetChanged();

                } else {
                    showToast(result.getMessage());
                }
                // Both indicators are closed because this callback serves refresh and load-more
                // alike.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure only the indicators stop; rows and total keep their earlier values.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    ActivityResultLauncher<String[]> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            // Acts only when both permissions appear in the result; the PDF opens only if both
            // were granted, otherwise a toast asks the user to grant them in settings.
            if (result.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != null && result.get(Manifest.permission.READ_EXTERNAL_STORAGE) != null) {
                if (Objects.requireNonNull(result.get(Manifest.permission.WRITE_EXTERNAL_STORAGE)).equals(true) && Objects.requireNonNull(result.get(Manifest.permission.READ_EXTERNAL_STORAGE)).equals(true)) {
                    Intent intent = new Intent(getContext(), PDFActivity.class);
                    intent.putExtra("pdf", rows.get(clickPosition).getWj());
                    intent.putExtra("title", rows.get(clickPosition).getZlmc());
                    startActivity(intent);
                } else {
                    showToast("相关权限被拒绝,请前往系统授予相关权限");
                }
            }
        }
    });
}
