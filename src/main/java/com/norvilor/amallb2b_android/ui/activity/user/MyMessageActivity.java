/*
 * Shows the user's messages of all types, paged 16 at a time. Pull-to-refresh restarts at page 1,
 * and load-more asks for the next page while fewer rows are held than the server total. The rows
 * list is shared with MyMessageAdapter, so each reply mutates it and then notifies the adapter.
 * Tapping a row opens it in BBMTZH5Activity and, if its sfyd is "0", reports it read and sets the
 * local copy to "1". The three header rows open MyMessageItemActivity with a title that picks one
 * message type there.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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

public class MyMessageActivity extends BaseActivity {

    LinearLayout llGonggao;
    LinearLayout llXitong;
    LinearLayout llCuxiao;
    RecyclerView rlvMessage;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * 1-based page number sent as "page": load-more raises it, refresh resets it, and a failed
     * load-more lowers it back.
     */
    private int currentPosition = 1;
    private int total;//消息列表总数
    /**
     * The same list object is handed to the adapter, so it must be changed in place, never
     * reassigned, for notifyDataSetChanged to show the change.
     */
    private List<MessageListBean.DataBean.RowsBean> rows = new ArrayList<>();
    private MyMessageAdapter myMessageAdapter;
    /**
     * True only for refresh replies, telling onSuccess to drop the old rows before adding page 1;
     * load-more leaves it false so pages append.
     */
    private boolean isNeedClear = false;
    /**
     * One Intent for MyMessageItemActivity, reused by every header click; each click overwrites
     * its "title" extra before starting it.
     */
    private Intent intent;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_message;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        setTitle("消息");
        getUserNotificationList();
        // Marks all system notices read on the server each time this screen opens; the reply
        // changes nothing here.
        updateXttzNotificationSfyd();
        smartRefreshLayout.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with total 40: page 1 holds 16 rows, and pages 2 and 3 bring that to 32
                // and then 40. The next pull finds 40 < 40 false and only ends the load-more
                // animation.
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
                currentPosition = 1;
                isNeedClear = true;
                getUserNotificationList();
            }
        });
        myMessageAdapter = new MyMessageAdapter(R.layout.item_my_message, rows);
        rlvMessage.setLayoutManager(new LinearLayoutManager(this));
        rlvMessage.setAdapter(myMessageAdapter);
        myMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Rows with lx "3" open nothing. Other rows open their tzlj link titled with bt,
                // and here the share title comes from lxmc.
                if (!rows.get(i).getLx().equals("3")) {
                    Intent intent = new Intent(mContext, BBMTZH5Activity.class);
                    intent.putExtra("title", rows.get(i).getBt());
                    intent.putExtra("url", rows.get(i).getTzlj());
                    intent.putExtra("isShare", "0");
                    intent.putExtra("fxbt", rows.get(i).getLxmc());
                    intent.putExtra("fxzst", rows.get(i).getFbt());
                    mContext.startActivity(intent);
                    if (rows.get(i).getSfyd() != null) {
                        if (rows.get(i).getSfyd().equals("0")) {
                            updateNotificationSfyd(rows.get(i).getId(), i);
                        }
                    }
                }
            }
        });
        intent = new Intent(this, MyMessageItemActivity.class);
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

    /**
     * Each header id sets a title that MyMessageItemActivity maps to lx "1", "2" or "3"; any other
     * id does nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_gonggao) {
            intent.putExtra("title", "商城公告");
            startActivity(intent);
        } else if (id == R.id.ll_xitong) {
            intent.putExtra("title", "系统通知");
            startActivity(intent);
        } else if (id == R.id.ll_cuxiao) {
            intent.putExtra("title", "促销活动");
            startActivity(intent);
        }
    }

    /***
     * 获取消息列表
     */
    private void getUserNotificationList() {
        // lx is sent as an empty string here, whereas MyMessageItemActivity sends "1", "2" or "3"
        // according to its title.
        HashMap<String, String> params = new HashMap<>();
        params.put("lx", "");
        params.put("page", currentPosition + "");
        final int requestedPage = currentPosition;
        params.put("size", "16");
        getNetData(mBBMApiStores.getUserNotificationList(params), new ApiCallback<MessageListBean>(this, false, false) {
            @Override
            public void onSuccess(MessageListBean messageListBean) {
                if (messageListBean.isFlag()) {
                    total = messageListBean.getData().getTotal();
                    // Old rows are cleared only when the refreshed page 1 arrives, so they stay on
                    // screen while the request runs.
                    if (isNeedClear) {
                        rows.clear();
                    }
                    if (messageListBean.getData().getRows().size() > 0) {
                        rows.addAll(messageListBean.getData().getRows());
                    }
                    myMessageAdapter.notifyDataSetChanged();
                }
                // Checked even when the flag is false, so a failed first load with no rows also
                // shows the "暂无消息" view; both finish calls then run for refresh and load-more
                // alike.
                if (rows.size() == 0) {
                    myMessageAdapter.setEmptyView(AdapterUtils.getView(MyMessageActivity.this, "暂无消息"));
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                // Example: load-more moves from page 2 to 3 and the request fails, so
                // currentPosition drops back to 2 and the next pull asks for page 3 again. Page 1
                // is never lowered, and a page that a refresh reset in the meantime is left alone.
                if (requestedPage > 1 && currentPosition == requestedPage) {
                    currentPosition--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }


    /***
     * 修改消息阅读
     */
    private void updateNotificationSfyd(String notificationId, int position) {
        // Once the server flag confirms, every row whose id equals notificationId is set to "1",
        // not only the tapped position. On failure the row stays "0", so a later tap sends the
        // call again.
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


    /***
     * 修改系统通知全部阅读
     */
    private void updateXttzNotificationSfyd() {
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


}
