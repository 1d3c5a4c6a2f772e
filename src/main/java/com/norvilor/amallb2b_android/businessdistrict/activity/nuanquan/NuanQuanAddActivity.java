/*
 * Lists circles the user can browse, with a separate recommended list above the paged main list.
 * The first page loads through getDataNet, and a keyboard search replaces the query and hides the
 * recommendation tip. Each page-1 call to getCircleAllCircleList starts a new generation in
 * mQueryGen, and a response is applied only if its generation is still current. Each accepted
 * response replaces the recommended rows and appends its main rows. Load-more fetches the next
 * page while page is below mLast_page, a failed load-more rolls page back, and tapping a
 * recommended circle opens its detail screen.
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
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan.NuanQuanAddAdapter;
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan.NuanQuanRecommendAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanAllCircleListBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanInfoBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NuanQuanAddActivity extends BaseActivity {
    /**
     * The ViewBinder fills these in onCreate and its unbind clears them.
     */
    ImageView mBack;
    TextView mNewCreatQuan;
    RecyclerView mRecommendRecyclerView;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    EditText mSearch;
    TextView mRecommendTip;
    LinearLayout mEmptyLl;


    private List<NuanQuanInfoBean> mRecommenddata;
    private NuanQuanRecommendAdapter mNuanQuanRecommendAdapter;
    private NuanQuanAddAdapter mNuanQuanAddAdapter;
    private List<NuanQuanAllCircleListBean.OrtherBean.DataBean> mData;
    private String mMyuuid;
    private int mLast_page;
    /**
     * Last submitted query, reused by refresh and load-more. It starts empty, so the first load
     * from getDataNet sends an empty search.
     */
    private String search="";
    private int page = 1;
    /**
     * Generation counter for the current result set; only page-1 requests advance it.
     */
    private int mQueryGen;

    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_quan_add;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mMyuuid = SPUtils.getInstance().getString("uuid");
        LogUtils.e("gu", "mMyuuid="+mMyuuid);

        mRecommenddata = new ArrayList<>();
        mRecommendRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mNuanQuanRecommendAdapter = new NuanQuanRecommendAdapter(mRecommenddata,1);
        mRecommendRecyclerView.setAdapter(mNuanQuanRecommendAdapter);
        mNuanQuanRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NuanQuanInfoBean nuanQuanInfoBean = (NuanQuanInfoBean) adapter.getItem(position);
                Intent intent=new Intent(mActivity, NuanQuanDetailActivity.class);
                // The circle id is passed as a string by concatenating it with an empty string.
                intent.putExtra(NuanQuanDetailActivity.circle_id, nuanQuanInfoBean.getId()+"");
                startActivity(intent);
            }
        });
        mData=new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mNuanQuanAddAdapter = new NuanQuanAddAdapter(mData);
        mRecyclerView.setAdapter(mNuanQuanAddAdapter);


        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with mLast_page 4 and page 2, page becomes 3 and page 3 is requested.
                // The spinner is finished at once, not when the response arrives.
                if (page < mLast_page) {
                    page++;
                    getCircleAllCircleList(mMyuuid,search,page);
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // No generation bump is needed here: the page-1 call below advances mQueryGen
                // itself, which drops any pending load-more response.
                page = 1;
                mData.clear();
                mNuanQuanAddAdapter.notifyDataSetChanged();
                getCircleAllCircleList(mMyuuid,search,page);
                refreshLayout.finishRefresh();
            }
        });

        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search = mSearch.getText().toString();
                    page=1;
                    mData.clear();
                    mNuanQuanAddAdapter.notifyDataSetChanged();
                    getCircleAllCircleList(mMyuuid,search,page);
                    // Hides the recommendation tip for the rest of the screen's life; refresh and
                    // load-more do not show it again.
                    mRecommendTip.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void getDataNet() {
        // Initial load with page 1 and the empty query, which also starts the first generation.
        getCircleAllCircleList(mMyuuid,search,page);
    }

    //获取所有创建的圈子
    private void getCircleAllCircleList(String uuid, String search,int page) {
        // Example: after a search mQueryGen is 3, and a load-more for page 2 captures 3. A new
        // search then makes it 4, so the page 2 reply is ignored when it arrives.
        final int gen = page == 1 ? ++mQueryGen : mQueryGen;
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getCircleAllCircleList(uuid, search,page),
                new SubscriberObserverProgress<NuanQuanAllCircleListBean>(mContext) {
                    @Override
                    public void onSuccess(NuanQuanAllCircleListBean resultBean) {
                        if (gen != mQueryGen) {
                            return;
                        }
                        List<NuanQuanInfoBean> recommend = resultBean.getRecommend();
                        // Every accepted response, load-more pages included, replaces the
                        // recommended rows with the ones it carries.
                        mRecommenddata.clear();
                        mRecommenddata.addAll(recommend);
                        // The empty view shows only when neither list has rows; the refresh layout
                        // holds both lists, and this response's circles are appended to mData below.
                        if (mRecommenddata.size()>0 || mData.size()+resultBean.getOrther().getData().size()>0){
                            mEmptyLl.setVisibility(View.GONE);
                            mSmartRefreshLayout.setVisibility(View.VISIBLE);
                        }else {
                            mEmptyLl.setVisibility(View.VISIBLE);
                            mSmartRefreshLayout.setVisibility(View.GONE);
                        }
                        mNuanQuanRecommendAdapter.notifyDataSetChanged();

                        NuanQuanAllCircleListBean.OrtherBean orther = resultBean.getOrther();
                        // mLast_page comes from the main list's paging, not from the recommended
                        // list.
                        mLast_page = orther.getLast_page();
                        List<NuanQuanAllCircleListBean.OrtherBean.DataBean> data = orther.getData();
                        mData.addAll(data);
                        mNuanQuanAddAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Here page is the requested page and NuanQuanAddActivity.this.page is the
                        // field. The field is decremented only if this generation is current and
                        // no later load-more has moved it, so the next load-more retries the
                        // failed page.
                        if (gen == mQueryGen && page > 1 && page == NuanQuanAddActivity.this.page) {
                            NuanQuanAddActivity.this.page = page - 1;
                        }

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and the click routing declared by the ViewBinder.
        ButterKnife.bind(this);
    }

    /**
     * Receives the clicks the ViewBinder routes from the back icon and the create-circle text; any
     * other id falls through with no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.new_creat_quan:
                startActivity(new Intent(mContext,NuanQuanNewCreateActivity.class));
                break;
        }
    }
}
