/*
 * Lets the user search agents by text and add one. Pressing send or Enter in the search editor
 * resets to page 1 and calls getDatas. getDatas encrypts a JSON search payload, posts it with the
 * stored token and page number, and fills or extends the adapter's list. When the list reaches its
 * end, onLoadMoreRequested advances currentPage and fetches again until it passes totalPage.
 * Tapping a child view of a row sends that row's user id through AddAgent; on success it posts a
 * "ShopAgentCallback" event and closes. currentPage and totalPage are shared by the search, the
 * load-more listener and the response handler.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.AddAgentAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.my.AddAgentBean;
import com.norvilor.amallb2b_android.bean.order.OrderCommBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.ClearTextEditorCom;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class AddAgentActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    BBMToolBar orderToolbar;
    ClearTextEditorCom addEdit;
    RecyclerView agentRecycle;
    private String token;
    private AddAgentAdapter addAgentAdapter;
    /**
     * Starts at 1 and is reset to 1 by each new search. Load-more increments it, and each
     * non-empty response overwrites it with the server's current_page.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first non-empty response sets it from last_page. Load-more stops once
     * currentPage exceeds it.
     */
    private int totalPage;

    @Override
    protected int bindLayout() {
        return R.layout.activity_add_agent;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        initEditData();
        token = SPUtils.getInstance().getString("token");
        agentRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, so the list stays empty until the first search returns.
        addAgentAdapter=new AddAgentAdapter(R.layout.sh_agent_layout,null);
        agentRecycle.setAdapter(addAgentAdapter);
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested when the
        // user scrolls to the last row.
        addAgentAdapter.setOnLoadMoreListener(this,agentRecycle);
        orderToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addAgentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data list, so the user_id sent is the one
                // of the tapped row.
                AddAgent(addAgentAdapter.getData().get(position).getUser_id());
            }
        });

    }
    public void getDatas() {
        // The token is read again on each request, so a token saved after initView is still used.
        token = SPUtils.getInstance().getString("token");
        //主实体
        Map<String, Object> caidan = new HashMap<>();
        caidan.put("search", addEdit.getText().toString());
        String key = JSONObject.toJSONString(caidan);

        // A payload such as {"search":"abc"} is encrypted and sent as "key". The token and page go
        // as plain form values.
        key = AesEncryptionUtil.encrypt(key);
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("token", token);
        stringMap.put("key", key);
        stringMap.put("page", String.valueOf(currentPage));

        getNetData(mBBMApiStores.getAddAgentBean(stringMap), new ApiCallback<AddAgentBean>(mActivity) {

            @Override
            public void onSuccess(AddAgentBean model) {
                // Any status from 200 through 399 counts as success; otherwise the server's
                // message is toasted.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    if (model.getData().getData().size() > 0) {
                        // Page 1 replaces the list, as a new search does. Later pages append and
                        // mark the load-more step complete.
                        if (currentPage == 1) {
                            addAgentAdapter.setNewData(model.getData().getData());
                        } else {
                            addAgentAdapter.addData(model.getData().getData());
                            addAgentAdapter.loadMoreComplete();//还有更多数据
                        }
                        // Example: after page 2 of 3 loads, currentPage is 2 and totalPage is 3.
                        // The next load-more asks for 3; the one after gives 4 > 3 and ends
                        // paging.
                        currentPage = model.getData().getCurrent_page();
                        totalPage = model.getData().getLast_page();
                    } else {
                        // An empty result on any page goes through setEmptyView, which replaces
                        // the whole list, rows from earlier pages included, with the empty layout.
                        setEmptyView();//空数据
                    }
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            // Only the load-more state is marked failed; currentPage keeps whatever value it had
            // when the request was made.
            addAgentAdapter.loadMoreFail();
            }
        });
    }
    /**
     * Sends only the encrypted user_id with the token; no page is involved.
     */
    public void AddAgent(String user_id) {
        //主实体
        Map<String, Object> caidan = new HashMap<>();
        caidan.put("user_id", user_id);
        String key = JSONObject.toJSONString(caidan);
        key = AesEncryptionUtil.encrypt(key);
        token = SPUtils.getInstance().getString("token");
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("token", token);
        stringMap.put("key", key);
        getNetData(mBBMApiStores.addAgent(stringMap), new ApiCallback<OrderCommBean>(mActivity) {

            @Override
            public void onSuccess(OrderCommBean model) {
                showtoast(model.getMessage());
                // The message is toasted before the status is checked. On success, the tagged
                // event reaches any subscriber registered for "ShopAgentCallback", and then this
                // screen closes.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    EventBus.getDefault().post(new EventPublicBean(), "ShopAgentCallback");
                    finish();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }
    private void initEditData() {
        addEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME send action or any key event carrying Enter. event can be null
                // for soft-keyboard actions, hence the null check. Returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    currentPage=1;
                    getDatas();
                    return true;
                }
                return false;
            }
        });
    }
    public void setEmptyView() {
        // The list's parent is passed only for layout parameters; attachToRoot is false because
        // the adapter places the view itself.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_shagent_layout, (ViewGroup) agentRecycle.getParent(), false);
        addAgentAdapter.setNewData(null);
        addAgentAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills orderToolbar, addEdit and agentRecycle through AddAgentActivity$$ViewBinder; those
        // fields are null until this runs.
        ButterKnife.bind(this);

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the bound check. With totalPage 3 and currentPage 3, it
        // becomes 4, loadMoreEnd is called and no request is made.
        currentPage++;
        if (currentPage > totalPage) {
            if (addAgentAdapter != null) {
                addAgentAdapter.loadMoreEnd(true);
            }
        } else {
            getDatas();
        }
    }
}
