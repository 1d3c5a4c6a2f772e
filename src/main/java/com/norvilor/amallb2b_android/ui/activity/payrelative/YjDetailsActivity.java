/*
 * Shows a paged list of records with a running total and loads further pages as the user scrolls.
 * initView builds the adapter and registers this activity as its load-more listener, and
 * getDataNet triggers the first request. Each request sends the token and currentPage. The
 * callback then replaces or appends rows and records the server's current and last page, or rolls
 * the page back on failure. Tapping a row opens YjInfoActivity with that row's order id, user name
 * and type.
 */
package com.norvilor.amallb2b_android.ui.activity.payrelative;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.YjDetailsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.property.YjDetailsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

public class YjDetailsActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    BBMToolBar yongjinToolbar;
    TextView leijiMoneyText;
    RecyclerView yjRecycle;
    Button invateFriendsBtn;
    RelativeLayout emptyRelative;
    private String token;
    private YjDetailsAdapter yjDetailsAdapter;
    /**
     * currentPage is the 1-based page to request next. totalPage stays 0 until a non-empty page
     * arrives, so any load-more before then ends at once.
     */
    private int currentPage = 1;
    private int totalPage;


    @Override
    protected int bindLayout() {
        return R.layout.activity_yj_details_old;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        // Created with no data; rows arrive later through setNewData or addData in getDatas.
        yjDetailsAdapter = new YjDetailsAdapter(R.layout.yongjin_mx_list, null);
        yjRecycle.setLayoutManager(new LinearLayoutManager(this));
        yjRecycle.setAdapter(yjDetailsAdapter);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        yjDetailsAdapter.setOnLoadMoreListener(this, yjRecycle);
        yongjinToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        yjDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(YjDetailsActivity.this, YjInfoActivity.class);
                Bundle bundle = new Bundle();
                // The values come from the adapter's current data at the tapped position. They
                // travel under the keys order_id, name and type, which YjInfoActivity.initData
                // reads.
                bundle.putString("order_id", yjDetailsAdapter.getData().get(position).getOrder_id());
                bundle.putString("name", yjDetailsAdapter.getData().get(position).getUsername());
                bundle.putInt("type", yjDetailsAdapter.getData().get(position).getType());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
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
        token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("page", String.valueOf(currentPage));
        getNetData(mBBMApiStores.getYjDetails(map), new ApiCallback<YjDetailsBean>(YjDetailsActivity.this) {
            @Override
            public void onSuccess(YjDetailsBean bean) {
                if (bean.getStatus_code() >= 200 && bean.getStatus_code() < 400) {
                    // The total is shown for every successful response, including responses with
                    // no rows.
                    leijiMoneyText.setText(bean.getData().getAll_bouns_fee());
                    List<YjDetailsBean.DataBeanX.DataBean> data = bean.getData().getData();
                    if (data.size() > 0) {
                        // Page 1 replaces the list, so a reload starts clean. Later pages are
                        // appended after the existing rows.
                        if (currentPage == 1) {
                            yjDetailsAdapter.setNewData(data);
                        } else {
                            yjDetailsAdapter.addData(data);
                        }
                        yjDetailsAdapter.loadMoreComplete();
                        // The page counters come from the server. For example, current_page 2 and
                        // last_page 5 allow three more fetches before loadMoreEnd.
                        currentPage = bean.getData().getCurrent_page();
                        totalPage = bean.getData().getLast_page();
                    } else {
                        if (currentPage == 1) {
                            // Inflated against the list's parent for layout parameters but not
                            // attached, since the adapter adds it itself.
                            View emptyView = getLayoutInflater().inflate(R.layout.empty_yue_layout, (ViewGroup) yjRecycle.getParent(), false);
                            yjDetailsAdapter.setEmptyView(emptyView);
                        } else {
                            yjDetailsAdapter.loadMoreEnd(false);
                        }
                    }
                } else {
                    // Stepping back undoes the increment from onLoadMoreRequested, so the next
                    // retry asks for the same page. Page 1 is never decremented.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    yjDetailsAdapter.loadMoreFail();
                    showtoast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (currentPage > 1) {
                    currentPage--;
                }
                yjDetailsAdapter.loadMoreFail();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the check. With totalPage 3 and currentPage 3 it becomes
        // 4, the request is skipped, loading ends, and currentPage is left at 4.
        currentPage++;
        if (currentPage <= totalPage) {
            getDatas();
        } else {
            // The null check covers a call made before initView has created the adapter.
            if (yjDetailsAdapter != null) {
                yjDetailsAdapter.loadMoreEnd(false);
            }
        }
    }

}
