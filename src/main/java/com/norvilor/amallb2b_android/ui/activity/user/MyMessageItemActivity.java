/*
 * Shows one type of message, chosen by the "title" extra from MyMessageActivity: 商城公告, 促销活动 and
 * 系统通知 map to lx "1", "2" and "3" in each list request. Paging, refresh, the shared rows list and
 * read marking work as in MyMessageActivity, with 16 rows per page. Opening the 系统通知 screen first
 * marks all system notices read on the server.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyMessageAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.MessageListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.main.activity.BBMTZH5Activity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description：我的消息
 */

public class MyMessageItemActivity extends BaseActivity {

    RecyclerView rlvMessageItem;
    SmartRefreshLayout smartRefreshLayout;

    private int currentPosition = 1;
    private int total;//消息列表总数
    private List<MessageListBean.DataBean.RowsBean> rows = new ArrayList<>();
    private MyMessageAdapter myMessageAdapter;
    private boolean isNeedClear = false;
    /**
     * Set once in initView before the first request; getUserNotificationList reads it for every
     * page to choose lx.
     */
    private String title;

    @Override
    protected int bindLayout() {
        return R.layout.activity_item_my_message;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        title = getIntent().getStringExtra("title");
        setTitle(title);
        // Only the 系统通知 title sends the mark-all-read call, and it is sent before the first page
        // is requested.
        if (title.equals("系统通知")) {
            //修改系统通知为已读
            updateXttzNotificationSfyd();
        }
        getUserNotificationList();
        smartRefreshLayout.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more runs only while rows.size() is below the server total. For example,
                // total 20 gives page 1 (16 rows) and page 2 (4 rows), and a third pull ends at
                // once.
                if (rows.size() < total) {
                    currentPosition++;
                    getUserNotificationList();
                    isNeedClear = false;
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and sets isNeedClear, so the reply replaces the list
                // instead of appending to it.
                currentPosition = 1;
                isNeedClear = true;
                getUserNotificationList();
            }
        });
        myMessageAdapter = new MyMessageAdapter(R.layout.item_my_message, rows);
        rlvMessageItem.setLayoutManager(new LinearLayoutManager(this));
        rlvMessageItem.setAdapter(myMessageAdapter);
        myMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Rows with lx "3", the type requested under the 系统通知 title, open nothing. Other
                // rows open tzlj in BBMTZH5Activity, with bt used as both the page title and the
                // share title.
                if (!rows.get(i).getLx().equals("3")) {
                    Intent intent = new Intent(mContext, BBMTZH5Activity.class);
                    intent.putExtra("title", rows.get(i).getBt());
                    intent.putExtra("url", rows.get(i).getTzlj());
                    intent.putExtra("isShare", "0");
                    intent.putExtra("fxbt", rows.get(i).getBt());
                    intent.putExtra("fxzst", rows.get(i).getFbt());
                    mContext.startActivity(intent);
                    // Only sfyd "0" sends the read call; null or any other value does not.
                    if (rows.get(i).getSfyd() != null) {
                        if (rows.get(i).getSfyd().equals("0")) {
                            updateNotificationSfyd(rows.get(i).getId(), i);
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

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
        ButterKnife.bind(this);
    }

    /***
     * 获取消息列表
     */
    private void getUserNotificationList() {
        HashMap<String, String> params = new HashMap<>();
        // A title other than the three known ones sends no lx key at all, unlike the empty lx sent
        // by MyMessageActivity.
        if (title.equals("商城公告")) {
            params.put("lx", "1");
        } else if (title.equals("促销活动")) {
            params.put("lx", "2");
        } else if (title.equals("系统通知")) {
            params.put("lx", "3");
        }
        params.put("page", currentPosition + "");
        // Captured so onFailure can undo only its own page increment.
        final int requestedPage = currentPosition;
        params.put("size", "16");
        getNetData(mBBMApiStores.getUserNotificationList(params), new ApiCallback<MessageListBean>(this, false, false) {
            @Override
            public void onSuccess(MessageListBean messageListBean) {
                // On a false flag rows and total stay as they were, but the empty-view check and
                // both finish calls below still run.
                if (messageListBean.isFlag()) {
                    total = messageListBean.getData().getTotal();
                    // Old rows are cleared only when the refreshed page 1 arrives, so they stay
                    // visible during the request.
                    if (isNeedClear) {
                        rows.clear();
                    }
                    if (messageListBean.getData().getRows().size() > 0) {
                        rows.addAll(messageListBean.getData().getRows());
                    }
                    myMessageAdapter.notifyDataSetChanged();
                }
                // Shows "暂无消息" whenever the list is empty after a reply, including a first load
                // whose flag was false.
                if (rows.size() == 0) {
                    myMessageAdapter.setEmptyView(AdapterUtils.getView(MyMessageItemActivity.this, "暂无消息"));
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                // Example: load-more moves from page 3 to 4 and fails, so currentPosition returns
                // to 3 and the next pull retries page 4. If a refresh reset it to 1 in the
                // meantime, the check fails and 1 is kept.
                if (requestedPage > 1 && currentPosition == requestedPage) {
                    currentPosition--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /***
     * 修改系统通知全部阅读
     */
    private void updateXttzNotificationSfyd() {
        // Neither branch changes the local rows or the UI; only the server state is affected.
        getNetData(mBBMApiStores.updateXttzNotificationSfyd(), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                //无论成功失败都不用做处理
                baseBean.isFlag();
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    /***
     * 修改消息阅读
     */
    private void updateNotificationSfyd(String notificationId, int position) {
        // The local read state changes only after the server flag confirms. Every row with the
        // same id is then set to "1", and on failure it stays "0" so a later tap sends the call
        // again.
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("id", notificationId);
        getNetData(mBBMApiStores.updateNotificationSfyd(parameters), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    for (MessageListBean.DataBean.RowsBean row : rows) {
                        if (notificationId != null && notificationId.equals(row.getId())) {
                            row.setSfyd("1");
                        }
                    }
                    myMessageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


}
