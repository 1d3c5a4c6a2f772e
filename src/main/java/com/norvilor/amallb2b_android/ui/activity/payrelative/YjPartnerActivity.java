/*
 * Shows a paged list of partner records with three counts above it, fetched from the server page
 * by page with the saved login token. initView sets up the adapter and its load-more hook, and
 * getDataNet starts the first fetch. Each scroll to the end of the list calls onLoadMoreRequested,
 * which advances currentPage and fetches again until it passes totalPage. The response handler
 * fills the counts, replaces or appends rows, and copies the server's page numbers back into the
 * paging fields; on failure it steps currentPage back so the same page is retried.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.YjPartnerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.property.YjPartnerBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.centremodel.BBMPartnerActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.InvaiteFriendsActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.norvilor.amallb2b_android.view.TwoLinearTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

public class YjPartnerActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    BBMToolBar yongjinToolbar;
    TwoLinearTextView partnerHyView;
    TwoLinearTextView partnerShView;
    TwoLinearTextView allPartnerView;
    TextView balanceDel;
    RecyclerView invaiteRecycle;
    Button invateFriendsBtn;
    RelativeLayout emptyRelative;
    private String token;
    /**
     * One-based page to request next; only onLoadMoreRequested moves it forward, and only a failed
     * or rejected request moves it back.
     */
    private int currentPage=1;
    /**
     * Last page number reported by the server; stays 0 until a response with at least one row
     * arrives.
     */
    private int totalPage;
    private YjPartnerAdapter partnerAdapter;
    /**
     * 0 when the launching intent has no is_parter extra, which sends the invite button to
     * BBMPartnerActivity.
     */
    private int is_parter;

    @Override
    protected void initData(Bundle bundle) {
        is_parter = getIntent().getIntExtra("is_parter",0);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        // The adapter starts with no rows; setNewData or addData in getDatas supplies them.
        partnerAdapter = new YjPartnerAdapter(R.layout.partner_layout, null);
        invaiteRecycle.setLayoutManager(new LinearLayoutManager(this));
        invaiteRecycle.setAdapter(partnerAdapter);
        // Registering with the RecyclerView makes the adapter call onLoadMoreRequested when the
        // list is scrolled to its end.
        partnerAdapter.setOnLoadMoreListener(this, invaiteRecycle);

        yongjinToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_yj_partner;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        getDatas();
    }

    public void getDatas() {
        HashMap<String, String> map = new HashMap<>();
        // The token is read again on every call, so a token saved after initView is still sent.
        token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("page",String.valueOf(currentPage));
        getNetData(mBBMApiStores.getYjPartner(map), new ApiCallback<YjPartnerBean>(this) {
            @Override
            public void onSuccess(YjPartnerBean model) {
                // Any status from 200 to 399 counts as success, for example 204; 400 or above
                // shows the server's message and fails the load.
                if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {
                    partnerHyView.setOneChildContent(String.valueOf(model.getData().getUserCount()));
                    partnerShView.setOneChildContent(String.valueOf(model.getData().getShopCount()));
                    allPartnerView.setOneChildContent(String.valueOf(model.getData().getCount()));
                    List<YjPartnerBean.DataBeanX.DataBean> data = model.getData().getData();
                    if (data.size() > 0) {
                        // Page 1 replaces the rows so that a fresh load does not duplicate old
                        // ones; later pages are appended.
                        if (currentPage == 1) {
                            partnerAdapter.setNewData(data);
                        } else {
                            partnerAdapter.addData(data);
                        }
                        partnerAdapter.loadMoreComplete();
                        // Taking the page numbers from the response keeps paging in step with the
                        // server: with current_page 2 and last_page 3, one more load is sent, and
                        // the request after that ends loading.
                        currentPage=model.getData().getCurrent_page();
                        totalPage = model.getData().getLast_page();
                    } else {
                        // An empty first page shows the empty view; an empty later page marks the
                        // list as fully loaded.
                        if (currentPage == 1) {
                            emptyRelative.setVisibility(View.VISIBLE);
                        } else {
                            partnerAdapter.loadMoreEnd(false);
                        }
                    }
                } else {
                    showtoast(model.getMessage());
                    // Stepping back means the next load-more asks for the same page again: a
                    // failed page 3 leaves currentPage at 2, and the retry raises it to 3.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    partnerAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (currentPage > 1) {
                    currentPage--;
                }
                partnerAdapter.loadMoreFail();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the view fields and wires their clicks to onViewClicked; the fields stay
        // null until this call has run.
        ButterKnife.bind(this);
    }

    /**
     * currentPage is raised before the check. With totalPage 3 and currentPage 3, it becomes 4,
     * loading ends and no request is sent. Before any rows have arrived, totalPage is 0, so a
     * request made then also ends loading.
     */
    @Override
    public void onLoadMoreRequested() {
        //判断是否可以再次加载分页数据
        currentPage++;
        if (currentPage > totalPage) {//判断当前查询页是否超过总页数
            if (partnerAdapter != null) {
                partnerAdapter.loadMoreEnd(false);
            }
        } else {
            getDatas();
        }
    }

    public void onViewClicked(View view) {
        // Only the invite button id is handled; taps on the three count views, which the binder
        // also routes here, have no effect.
        if (view.getId()==R.id.invate_friends_btn){
            if (is_parter==0){
                startActivity(new Intent(this, BBMPartnerActivity.class));
            }else {
                startActivity(new Intent(this, InvaiteFriendsActivity.class));
            }
        }
    }
}
