/*
 * Lists the circles returned for the stored user uuid, with keyword search, pull-to-refresh and
 * load-more, and opens a circle's detail page on tap. Every load path calls getCircleMyCircle with
 * the current search text, uuid and page. Its success callback appends to mData, which the adapter
 * wraps, and records the server's last page. Refresh and search both clear the list and restart
 * from page 1, while load-more advances page only while it is below that last page. When the list
 * is empty, the adapter shows an inflated placeholder whose button opens NuanQuanAddActivity.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanAddActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan.NuanQuanMyCircleAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanInfoBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanMyCircleBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyLikeNuanQuanActivity extends BaseActivity {
    ImageView mBack;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    EditText mEditText;

    /**
     * The same instance the adapter displays; each change here is followed by
     * notifyDataSetChanged.
     */
    private List<NuanQuanInfoBean> mData;
    private NuanQuanMyCircleAdapter mNuanQuanMyCircleAdapter;
    private String mUuid;
    /**
     * The server-reported last page; it is 0 until the first success, which blocks load-more until
     * then.
     */
    private int mLast_page;
    /**
     * The current keyword, empty at first; it is kept so that refresh and load-more repeat the
     * last search typed.
     */
    private String search = "";
    private int page = 1;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_like_nuan_quan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The uuid is read once here and passed as user_id on every request.
        mUuid = SPUtils.getInstance().getString("uuid");

        mData = new ArrayList<>();

        mRecyclerView.setLayoutManager(new  LinearLayoutManager(mContext));
        mNuanQuanMyCircleAdapter = new NuanQuanMyCircleAdapter(mData);
        mRecyclerView.setAdapter(mNuanQuanMyCircleAdapter);

        // Inflated with no parent; the adapter shows it whenever mData is empty.
        View nullView = View.inflate(mContext, R.layout.public_empty_mylikenuanquan, null);
        mNuanQuanMyCircleAdapter.setEmptyView(nullView);
        nullView.findViewById(R.id.get_more_nuanquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext,NuanQuanAddActivity.class));
            }
        });

        mNuanQuanMyCircleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NuanQuanInfoBean nuanQuanInfoBean = (NuanQuanInfoBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, NuanQuanDetailActivity.class);
                // The circle id is passed to the detail screen as a string extra.
                intent.putExtra(NuanQuanDetailActivity.circle_id,nuanQuanInfoBean.getId()+"");
                mContext.startActivity(intent);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances only while page is below the server's last page; the spinner
                // is closed immediately, independent of the request.
                if (page < mLast_page) {
                    page++;
                    getCircleMyCircle(search, mUuid, page);
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before page resets, so the page-1 refetch appends into an
                // empty list.
                mData.clear();
                mNuanQuanMyCircleAdapter.notifyDataSetChanged();
                page = 1;
                getCircleMyCircle(search, mUuid, page);
                refreshLayout.finishRefresh();
            }
        });

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; returning true consumes it,
                // and other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The new keyword replaces search, so later refreshes and load-mores keep
                    // using it until the next search.
                    search = mEditText.getText().toString();
                    mData.clear();
                    mNuanQuanMyCircleAdapter.notifyDataSetChanged();
                    page = 1;
                    getCircleMyCircle(search, mUuid, page);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void getDataNet() {
        getCircleMyCircle(search, mUuid, page);
    }

    private void getCircleMyCircle(String search, String user_id, int page) {
            ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getCircleMyCircle(search, user_id, page),
                    new SubscriberObserverProgress<NuanQuanMyCircleBean>(mContext) {
                @Override
                public void onSuccess(NuanQuanMyCircleBean nuanQuanMyCircleBean) {
                    // last_page is taken directly from the response rather than inferred from the
                    // item count.
                    mLast_page = nuanQuanMyCircleBean.getLast_page();
                    List<NuanQuanInfoBean> data = nuanQuanMyCircleBean.getData();
                    mData.addAll(data);
                    mNuanQuanMyCircleAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFail(Throwable e) {
                    // Here page is the parameter and the qualified name is the field. A failed
                    // load-more is rolled back: if page 2 failed and the field still holds 2, it
                    // returns to 1, so the next load-more asks for 2 again. Page 1 is never
                    // lowered, and a request overtaken by a newer page change leaves the field
                    // alone.
                    if (page > 1 && MyLikeNuanQuanActivity.this.page == page) {
                        MyLikeNuanQuanActivity.this.page = page - 1;
                    }
                }
            });
    }

    /**
     * Back closes the screen; option opens MyApplyNuanQuanActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.option://申请的暖圈
                startActivity(new Intent(mContext, MyApplyNuanQuanActivity.class));
                break;
        }
    }

    @Override
    protected void doBusiness(Context context) {

    }
}
