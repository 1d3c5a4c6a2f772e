/*
 * Shows the same paged, pull-to-refresh message list as MessageFragment, but requests message type
 * 2 and draws rows with SaleAdapter. getDatas appends each page to mDatas and takes currentPage
 * and totalPage from the response. Refresh, load-more, deletes and getDatas(String) all go back
 * through it. A tap marks a row read and opens MessageInfoActivity after the detail request
 * succeeds. Each successful list response passes its two counts to the host activity through
 * MessageFragment.TransMesageNumCallbak.
 */
package com.norvilor.amallb2b_android.ui.fragment.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.SaleAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.my.MallGGBean;
import com.norvilor.amallb2b_android.bean.my.MessageInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.centremodel.MessageInfoActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.DelDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class SaleFragment extends BaseFragment {


    /**
     * Set by SaleFragment$$ViewBinder; null before binding and after unbind, so initView must run
     * only after binding.
     */
    RecyclerView msgRecycle;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Sent inside the encrypted key, so the list request asks the server for type 2 messages only.
     */
    private String msg_type = "2";//消息类型：1系统消息、2销售做活动
    private SaleAdapter saleAdapter;
    private String city_id;
    private String token;
    private List<MallGGBean.DataBeanXX> mDatas;
    /**
     * Reuses MessageFragment's callback interface, so a single host activity can serve both
     * fragments; it is set in onAttach.
     */
    private MessageFragment.TransMesageNumCallbak transMesageNumCallbak;
    private int currentPage = 1;
    /**
     * Stays 0 until the first successful response, which keeps load-more idle before then.
     */
    private int totalPage;

    @Override
    public int bindLayout() {
        return R.layout.message_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // city_id is read once here, while token is read again before every request so a newer
        // stored token is used.
        city_id = SPUtils.getInstance().getString("city_id");
        token = SPUtils.getInstance().getString("token");
        mDatas = new ArrayList<>();
        saleAdapter = new SaleAdapter(R.layout.sale_child_layout,mDatas);
        msgRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        msgRecycle.setAdapter(saleAdapter);
        // Shown while mDatas is empty, such as between a refresh clearing the list and the new
        // page arriving.
        View view1 = getLayoutInflater().inflate(R.layout.public_empty_layout, null, false);
        saleAdapter.setEmptyView(view1);
        saleAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                MallGGBean.DataBeanXX item = saleAdapter.getData().get(position);
                // Integer.valueOf throws NumberFormatException if the item id is not numeric;
                // returning true consumes the long press.
                new DelDialog(mActivity,Integer.valueOf(item.getId()));
                return true;
            }
        });
        saleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MallGGBean.DataBeanXX item = saleAdapter.getData().get(position);
                // Marks the row read locally before the request, so it shows read at once and
                // stays so even if the request fails.
                item.setStatus("1");
                saleAdapter.notifyDataSetChanged();

                Map<String, Object> parameters = new HashMap<>();
                parameters.put("id", item.getId());
                // The id goes into a JSON object that is AES-encrypted and sent as key, with token
                // beside it unencrypted; every request here uses this format.
                String encryptParams = AesEncryptionUtil.encrypt(JSONObject.toJSONString(parameters));
                Map<String, String> params = new HashMap<>();
                token = SPUtils.getInstance().getString("token");
                params.put("token", token);
                params.put("key", encryptParams);
                getNetData(mBBMApiStores.getMessageInfo(params), new ApiCallback<MessageInfoBean>(mActivity) {
                    @Override
                    public void onSuccess(MessageInfoBean model) {
                        LogUtils.e("gu", "model:" + model.getMessage());
                        // Opens the detail screen only after the detail call succeeds, passing the
                        // id under the extra name id; failures do nothing.
                        Intent intent = new Intent(mActivity, MessageInfoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id",item.getId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
            }
        });

        // The first page is requested before the refresh listener is attached; its result arrives
        // through the ApiCallback, not through the listener.
        getDatas();

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with current page 1 and last page 2, page 2 is requested; then 2 < 2 is
                // false and later pulls only close the footer, which closes at once.
                if (currentPage<totalPage){
                    currentPage++;
                    getDatas();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying first makes page 1 replace the old rows instead of being
                // appended to them.
                currentPage = 1;
                mDatas.clear();
                saleAdapter.notifyDataSetChanged();
                getDatas();
                refreshLayout.finishRefresh();
            }
        });
    }

    public void getDatas() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("domain_id", city_id);
        parameters.put("msg_type", msg_type);
        String encryptParams = AesEncryptionUtil.encrypt(JSONObject.toJSONString(parameters));
        Map<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", encryptParams);
        params.put("page",currentPage+"");
        getNetData(mBBMApiStores.getMessageList(params), new ApiCallback<MallGGBean>(mActivity) {
            @Override
            public void onSuccess(MallGGBean model) {
                // Status codes 200 to 399 count as success; for example 500 shows the server
                // message and changes nothing else.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    transMesageNumCallbak.transnum(model.getData().getSysMsg(),model.getData().getSalaMsg());
                    mDatas.addAll(model.getData().getData().getData());
                    saleAdapter.notifyDataSetChanged();
                    // The counters follow the page the server returned, not the one requested.
                    currentPage = model.getData().getData().getCurrent_page();
                    totalPage = model.getData().getData().getLast_page();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed load-more steps the page back so the same page is retried next time. A
                // failure on page 1 sets totalPage to 0, which blocks load-more until a later
                // success restores it. Neither case shows a toast.
                if (currentPage > 1) {
                    currentPage--;
                } else {
                    totalPage = 0;
                }
            }
        });
    }

    /**
     * Fetches the detail for id and, on success, restarts from page 1. mDatas is cleared without
     * notifying saleAdapter, so the old rows stay drawn until the new page's notify.
     */
    public void getDatas(String id) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("id", id);
        String encryptParams = AesEncryptionUtil.encrypt(JSONObject.toJSONString(parameters));
        Map<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", encryptParams);
        getNetData(mBBMApiStores.getMessageInfo(params), new ApiCallback<MessageInfoBean>(mActivity) {
            @Override
            public void onSuccess(MessageInfoBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    currentPage = 1;
                    mDatas.clear();
                    getDatas();
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
    /**
     * Deletes the message with this id; on success it reloads from page 1 so the removed row
     * disappears, otherwise it shows the server message.
     */
    public void deleteMessage(int id) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("id", id);
        String encryptParams = AesEncryptionUtil.encrypt(JSONObject.toJSONString(parameters));
        Map<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", encryptParams);
        getNetData(mBBMApiStores.delMessageInfo(params), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    currentPage = 1;
                    mDatas.clear();
                    saleAdapter.notifyDataSetChanged();
                    getDatas();
                } else {
                    showtoast(model.getMessage());
                }
            }
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    public void doBusiness(Context context) {

    }

    @Override
    public void onAttach(Activity activity) {
        // The host activity must implement MessageFragment.TransMesageNumCallbak, or this cast
        // throws ClassCastException on attach.
        transMesageNumCallbak = (MessageFragment.TransMesageNumCallbak)activity;
        super.onAttach(activity);
    }

    /**
     * Runs deleteMessage for each event posted with the MessageDelCallback tag, using the event's
     * id.
     */
    @Subscriber(tag = "MessageDelCallback")
    public void setDelMessageRead(EventPublicBean eventBean) {
        deleteMessage(eventBean.getId());
    }

}
