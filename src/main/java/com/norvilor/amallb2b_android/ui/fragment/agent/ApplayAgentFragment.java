/*
 * Searches a paged list through getApplayAgentBean using the text in addEdit, and opens
 * AgentApplayActivity for a row's shop_id when a child view of that row is clicked. initView wires
 * the adapter, the load-more listener and the editor action; doBusiness loads page 1. A send or
 * Enter action in the search field resets currentPage to 1 and searches again, and
 * onLoadMoreRequested pages forward until totalPage. Each request rereads the search text, so
 * later pages use whatever the field holds at that moment.
 */
package com.norvilor.amallb2b_android.ui.fragment.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.ToAgentAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.my.AgentDataBean;
import com.norvilor.amallb2b_android.bean.my.ApplayAgentBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.centremodel.AgentApplayActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.ClearTextEditorCom;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

public class ApplayAgentFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Search field; its text is read on every getDatas call, including load-more requests.
     */
    ClearTextEditorCom addEdit;
    RecyclerView applayRecycle;
    private ToAgentAdapter agentAdapter;
    private String token;
    /**
     * Page sent by the next getDatas call, starting at 1; a non-empty reply overwrites it with the
     * server's current_page.
     */
    private int currentPage = 1;
    /**
     * last_page from the latest non-empty reply; it is 0 until then, so a load-more before any
     * data ends paging at once.
     */
    private int totalPage;

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        token = SPUtils.getInstance().getString("token");
        applayRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        agentAdapter = new ToAgentAdapter(R.layout.agent_shop_layout, null);
        agentAdapter.getLabel(1);
        applayRecycle.setAdapter(agentAdapter);
        agentAdapter.setOnLoadMoreListener(this, applayRecycle);
        initEditData();
        agentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row's child click opens AgentApplayActivity with that row's shop_id in the
                // "shop_id" extra.
                String shop_id = agentAdapter.getData().get(position).getShop_id();
                Intent stIntent = new Intent(getActivity(), AgentApplayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("shop_id", shop_id);
                stIntent.putExtras(bundle);
                startActivity(stIntent);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {
        getDatas();
    }

    @Override
    public int bindLayout() {
        return R.layout.applay_agent_layout;
    }

    //获取全部商家
    public void getDatas() {
        token = SPUtils.getInstance().getString("token");
        // The search term travels as JSON encrypted by AesEncryptionUtil under "key"; token and
        // page go in plain form.
        HashMap<String, Object> map = new HashMap<>();
        map.put("search", addEdit.getText().toString());
        String data = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> sendMap = new HashMap<>();
        sendMap.put("token", token);
        sendMap.put("key", data);
        sendMap.put("page", String.valueOf(currentPage));
        getNetData(mBBMApiStores.getApplayAgentBean(sendMap), new ApiCallback<ApplayAgentBean>(mActivity) {
            @Override
            public void onSuccess(ApplayAgentBean bean) {
                // Status codes 200 to 399 count as success.
                if (bean.getStatus_code() >= 200 && bean.getStatus_code() < 400) {
                    if (bean.getData().getData().size() > 0) {
                        // The page numbers are taken from the reply before branching, so the
                        // page-1 check below uses the server's current_page, not the page that was
                        // requested.
                        currentPage = bean.getData().getCurrent_page();
                        totalPage = bean.getData().getLast_page();
                        if (currentPage == 1) {
                            // Page 1 replaces the rows, so a new search clears earlier results;
                            // loadMoreComplete is called only when a later page is appended.
                            agentAdapter.setNewData(bean.getData().getData());
                        } else {
                            agentAdapter.addData(bean.getData().getData());
                            agentAdapter.loadMoreComplete();
                        }
                    } else if (currentPage == 1) {
                        // An empty first page clears all rows and shows the empty view.
                        setEmptyView();
                    } else {
                        // An empty later page ends paging; false is passed here, whereas
                        // AllAgentFragment passes true.
                        agentAdapter.loadMoreEnd(false);
                    }
                } else {
                    // The message is always shown; the page is rolled back and loadMoreFail called
                    // only beyond page 1.
                    showtoast(bean.getMessage());
                    if (currentPage > 1) {
                        currentPage--;
                        agentAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Rolling back lets the next load-more retry the same page, e.g. a failed page 4
                // leaves currentPage at 3 and the next scroll asks for 4 again.
                if (currentPage > 1) {
                    currentPage--;
                }
                agentAdapter.loadMoreFail();
            }
        });
    }

    private void initEditData() {
        addEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Handles both the IME send action and a hardware Enter key; keyEvent is null for
                // plain IME actions, hence the null check.
                if (i == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of the view that currently has
                    // focus in the activity.
                    imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Restarts at page 1 so the search reply replaces the list instead of
                    // appending to it.
                    currentPage = 1;
                    getDatas();
                    // Returning true consumes the action; other actions return false and keep
                    // their default handling.
                    return true;
                }
                return false;
            }
        });
    }

    public void setEmptyView() {
        // Inflates with the list's parent only for layout parameters, without attaching, because
        // the adapter hosts the empty view.
        View view = getLayoutInflater().inflate(R.layout.empty_order_layout, (ViewGroup) applayRecycle.getParent(), false);
        agentAdapter.setNewData(null);
        agentAdapter.setEmptyView(view);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Sets addEdit and applayRecycle; initView and getDatas dereference both.
        ButterKnife.bind(this, v);
        return v;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances first and checks afterwards: at page 3 of 3 it becomes 4, 4 > 3, and paging
        // ends without a request.
        currentPage++;
        if (currentPage > totalPage) {
            if (agentAdapter != null) {
                agentAdapter.loadMoreEnd(false);
            }
        } else {
            getDatas();
        }
    }
}
