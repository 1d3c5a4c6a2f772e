/*
 * Shows a paged, pull-to-refresh list of messages of one fixed type. A tap opens the item's url
 * and a long press opens a delete dialog. Every list request packs the city id and message type as
 * JSON, AES-encrypts it into the key parameter, and sends it with the current token and page
 * number. Each successful page is appended to datas, the list the adapter was built on. Refresh, a
 * delete and a read event each clear datas, go back to page 1 and fetch again. Load-more advances
 * currentPage and uses the server's current_page and total to keep it in range.
 */
package com.norvilor.amallb2b_android.ui.fragment.message;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MessageAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.my.MallGGBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.utils.UrlRoutingUtil;
import com.norvilor.amallb2b_android.view.DelDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class SystemFragment extends BaseFragment {

    RecyclerView msgRecycle;

    SmartRefreshLayout mRefreshLayout;
    private MessageAdapter messageAdapter;

    /**
     * Sent as msg_type in every list request; nothing in this fragment changes it.
     */
    private String msg_type = "3";
    
    /**
     * The next page to request. The success handler overwrites it with the server's current_page,
     * and a failure steps it back.
     */
    private int currentPage = 1;
    /**
     * Taken from the response's total field. It is zero until the first response, so a load-more
     * before then takes the no-more-data branch.
     */
    private int totalPage ;
    /**
     * Shared with messageAdapter, which was built on this list; code changes it in place and then
     * calls notifyDataSetChanged.
     */
    List<MallGGBean.DataBeanXX> datas = new ArrayList<>();
    private String city_id;
    private String token;
    private MessageFragment.TransMesageNumCallbak transMesageNumCallbak;

    @Override
    public int bindLayout() {
        return R.layout.system_message_layout;
    }

    @Override
    public void doBusiness(Context mContext) {


    }



    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // city_id is read once here and reused by every getDatas call, while the token is read
        // again in each request.
        city_id = SPUtils.getInstance().getString("city_id");
        token = SPUtils.getInstance().getString("token");
        messageAdapter = new MessageAdapter(R.layout.message_child_layout,datas);
        msgRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        msgRecycle.setAdapter(messageAdapter);
        // Inflated with no parent; the adapter shows it while datas is empty.
        View  empty  = getLayoutInflater().inflate(R.layout.public_empty_layout, null, false);
        messageAdapter.setEmptyView(empty);

        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MallGGBean.DataBeanXX dataBeanXX = messageAdapter.getData().get(position);

                // A tap on an item with a null or empty url is ignored.
                if (null==dataBeanXX.getUrls()||dataBeanXX.getUrls().isEmpty()){
                    return;
                }
                String url = dataBeanXX.getUrls();
                LogUtils.e("gu:urls:",url);
                new UrlRoutingUtil(mActivity,url);
            }
        });


        messageAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                MallGGBean.DataBeanXX dataBeanXX = messageAdapter.getData().get(position);
                // Opens the delete dialog for this item's id. Returning true consumes the long
                // press, so the item click does not fire as well.
                new DelDialog(mActivity,Integer.valueOf(dataBeanXX.getId()));
                return true;
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the list at once, and the
                // fetched first page is appended later. finishRefresh runs straight after the
                // request is sent, not when the response arrives.
                datas.clear();
                messageAdapter.notifyDataSetChanged();
                currentPage=1;
                getDatas();
                mRefreshLayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Example with totalPage 3: a load-more at page 2 asks for page 3. At page 3 it
                // moves to 4, fails the check, shows the no-more-data toast and sets the page back
                // to 3.
                currentPage++;
                if (currentPage<=totalPage){
                    getDatas();
                    mRefreshLayout.finishLoadMore();
                }else {
                    ToastUtil.showToast("没有更多数据了");
                    currentPage = totalPage;
                    mRefreshLayout.finishLoadMore();
                }
            }
        });

        getDatas();



    }

    /**
     * Requests currentPage and appends the returned page to datas. Callers that want a fresh list
     * clear datas and set currentPage to 1 first.
     */
    public void getDatas() {
        // Read again on each call, so a token stored after initView is used.
        token = SPUtils.getInstance().getString("token");
        HashMap<String, Object> map = new HashMap<>();
        map.put("domain_id",city_id);
        map.put("msg_type",msg_type);
        String jsonString = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(jsonString);
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("token",token);
        map1.put("key",encrypt);
        map1.put("page", currentPage+"");
        getNetData(mBBMApiStores.getMessageList(map1), new ApiCallback<MallGGBean>(mActivity) {
            @Override
            public void onSuccess(MallGGBean model) {
                int status_code = model.getStatus_code();
                // Status codes 200 to 399 count as success. Any other code shows the server's
                // message and leaves the list as it was.
                if (status_code>=200 && status_code<400){
                    MallGGBean.DataBeanX data = model.getData().getData();
                    // The server's page values replace the local ones, keeping load-more in step
                    // with what was returned.
                    currentPage = data.getCurrent_page();
                    totalPage = data.getTotal();
                    List<MallGGBean.DataBeanXX> data1 = data.getData();
                    datas.addAll(data1);
                    messageAdapter.notifyDataSetChanged();

                }else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                // A failure is logged, the list is left unchanged and a load-more page number is
                // taken back.
                if (currentPage > 1) {
                    currentPage--;
                }
                LogUtils.e("消息类型 1商城公告:"+ex.getDisplayMessage());
            }
        });


    }


    //删除消息
    public void deleteMessage(int id){
        // Only the encrypted id is sent with the token; no page parameter is needed here.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id);
        String jsonString = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(jsonString);
        HashMap<String, String> map1 = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        map1.put("token",token);
        map1.put("key",encrypt);
        getNetData(mBBMApiStores.delMessageInfo(map1), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                // After a successful delete the list is cleared and reloaded from page 1, so
                // positions match the server again.
                if (model.getStatus_code()>=200 && model.getStatus_code()<400){
                    datas.clear();
                    messageAdapter.notifyDataSetChanged();
                    currentPage = 1;
                    getDatas();
                }else {
                    showtoast(model.getMessage());
                }

            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });


    }

    @Override
    public void onAttach(Activity context) {
        // The host activity must implement MessageFragment.TransMesageNumCallbak; otherwise this
        // cast throws ClassCastException on attach.
        transMesageNumCallbak = (MessageFragment.TransMesageNumCallbak) context;
        super.onAttach(context);
    }

    /**
     * Runs when an event tagged MessageReadCallback is delivered. The bean's content is not read,
     * and the list is reloaded from page 1.
     */
    @Subscriber(tag = "MessageReadCallback")
    public void setMessageRead(EventPublicBean bean) {
        datas.clear();
        messageAdapter.notifyDataSetChanged();
        currentPage = 1;
        getDatas();
    }

    /**
     * The page is reset only after a successful delete, so a failed one keeps paging in step.
     */
    @Subscriber(tag = "MessageDelCallback")
    public void setDelMessageRead(EventPublicBean bean) {
       // The event carries the id to delete; deleteMessage sends the request and reloads on
       // success.
       int id = bean.getId();
        deleteMessage(id);
    }


}
