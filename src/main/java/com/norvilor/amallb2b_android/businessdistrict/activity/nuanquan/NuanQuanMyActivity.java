/*
 * Shows the user's own circles as a paged, searchable list, with an empty-state view when nothing
 * matches. initView sets up the title, the option button, the adapter over mData, and the refresh,
 * load-more and keyboard-search handlers. Every load goes through getCircleMyCircle with the
 * stored search term, uuid and page number. Each successful response appends to mData, records the
 * page count, and shows either the content or the empty view. Button clicks come in through
 * onViewClicked and either close the screen, open the check screen, or open the add-circle screen.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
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

/**
 * 我的暖圈子
 */
public class NuanQuanMyActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    EditText mSearch;
    LinearLayout mContentLl;
    ImageView mGetMoreNuanquan;
    LinearLayout mEmptyLl;
    private List<NuanQuanInfoBean> mData;
    private NuanQuanMyCircleAdapter mNuanQuanMyCircleAdapter;
    /**
     * The search term starts empty, so the first load and any refresh before a search send an
     * empty term. It changes only when the keyboard search action fires. Refresh and load-more
     * reuse the stored term, even if the text box has been edited since.
     */
    private String search="";
    private String mUuid;
    /**
     * This is the last page requested. It starts at 1 and is reset to 1 by refresh and search.
     */
    private int page = 1;
    /**
     * This is the page count from the latest successful response. It stays 0 until one arrives,
     * which blocks load-more until then.
     */
    private int mLast_page;

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mTitle.setText("我的圈子");
        mUuid = SPUtils.getInstance().getString("uuid");
        // Tapping the option button opens NuanQuanMyCheckActivity through onViewClicked.
        mOption.setText("验证");

        mData = new ArrayList<>();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mNuanQuanMyCircleAdapter = new NuanQuanMyCircleAdapter(mData);
        mRecyclerView.setAdapter(mNuanQuanMyCircleAdapter);
        mNuanQuanMyCircleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NuanQuanInfoBean nuanQuanInfoBean = (NuanQuanInfoBean) adapter.getItem(position);

                Intent intent = new Intent(mContext, NuanQuanDetailActivity.class);
                intent.putExtra(NuanQuanDetailActivity.circle_id, nuanQuanInfoBean.getId()+"");
                mContext.startActivity(intent);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With mLast_page = 2, the first pull requests page 2 and later pulls request
                // nothing. The footer is closed at once either way.
                if (page < mLast_page) {
                    page++;
                    getCircleMyCircle(search, mUuid,page);
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the request because responses are appended.
                // finishRefresh does not wait for the response.
                mData.clear();
                mNuanQuanMyCircleAdapter.notifyDataSetChanged();
                page = 1;
                getCircleMyCircle(search, mUuid, page);
                refreshLayout.finishRefresh();
            }
        });

        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Returning true consumes it, and any other
                // action returns false so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    search = mSearch.getText().toString();
                    // Search starts over the same way refresh does: page 1 and an empty list, then
                    // a request with the new term.
                    page = 1;
                    mData.clear();
                    mNuanQuanMyCircleAdapter.notifyDataSetChanged();
                    getCircleMyCircle(search,mUuid,page);

                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_quan_my;
    }

    @Override
    protected void getDataNet() {
        // This first load runs with search empty and page 1.
        getCircleMyCircle(search, mUuid, page);
    }

    private void getCircleMyCircle(String search,String uuid, final int page) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getCircleMyCircle(search,uuid, page),
                new SubscriberObserverProgress<NuanQuanMyCircleBean>(mContext) {
                    @Override
                    public void onSuccess(NuanQuanMyCircleBean nuanQuanMyCircleBean) {
                        //获取总页数
                        mLast_page = nuanQuanMyCircleBean.getLast_page();
                        List<NuanQuanInfoBean> data = nuanQuanMyCircleBean.getData();
                        // Rows are appended to what is already in mData, so callers that start
                        // over must clear it first.
                        mData.addAll(data);
                        mNuanQuanMyCircleAdapter.notifyDataSetChanged();
                        // This test uses the whole list, not just this response. A later page that
                        // comes back empty therefore keeps the content showing, and the empty view
                        // appears only when no rows are loaded at all.
                        if(mData.size()>0){
                            mContentLl.setVisibility(View.VISIBLE);
                            mEmptyLl.setVisibility(View.GONE);
                        } else {
                            mContentLl.setVisibility(View.GONE);
                            mEmptyLl.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // A failed later page steps the counter back so the next pull retries it.
                        if (page > 1 && NuanQuanMyActivity.this.page == page) {
                            // For example, if page 3 fails while the field still holds 3, it
                            // becomes 2. If a newer request has already moved the field, it is
                            // left alone.
                            NuanQuanMyActivity.this.page = page - 1;
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields and the three click listeners exist only after this line.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // The ids come from the three listeners set by the binder. Any other id matches no case
        // and does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.option:
                // This opens NuanQuanMyCheckActivity, the screen behind the option button labelled
                // in initView.
                startActivity(new Intent(mContext, NuanQuanMyCheckActivity.class));
                break;

            case R.id.get_more_nuanquan:
                // This opens NuanQuanAddActivity. This screen does not reload its list when that
                // screen returns.
                startActivity(new Intent(mContext, NuanQuanAddActivity.class));
                break;
        }
    }
}
