/*
 * Shows a search screen for headline content with a text field, a search icon and a
 * pull-to-refresh list. Submitting a query from the keyboard's search action or the icon does not
 * filter this list. It opens NuanTongTouTiaoSearchResultActivity with the text under the key
 * NuanTongTouTiaoSearchResultActivity.search. The list is filled only through the refresh layout.
 * Its refresh and load-more callbacks share the page, mLast_page and search fields with
 * getTouTiaoContentIndex, which appends each returned page to mNuanquanheadlinedata.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao;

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
import com.norvilor.amallb2b_android.businessdistrict.adapter.HomeNuanTongHeadLineAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoItemPublicBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.TouTiaoSearchBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.KeybordUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NuanTongTouTiaoSearchActivity extends BaseActivity {

    ImageView mBack;
    EditText mEditTextSearch;
    ImageView mSearch;
    RecyclerView mNuantongheadlineRv;
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Read from SPUtils under the "uuid" key in initView and sent with every search request.
     */
    private String mMyuuid;
    private HomeNuanTongHeadLineAdapter mHomeNuanTongHeadLineAdapter;
    /**
     * Changed in place: cleared on refresh and appended to on success, with each change followed
     * by notifyDataSetChanged so the RecyclerView stays in step.
     */
    private List<TouTiaoItemPublicBean> mNuanquanheadlinedata;
    private String categoryId ="-1";
    /**
     * Last page requested, starting at 1. mLast_page stays 0 until a response arrives, so
     * load-more sends nothing before then.
     */
    private int page = 1;
    private int mLast_page;
    /**
     * Set only when the user submits a query here, so a refresh before any submission requests
     * with a null search.
     */
    private String search;

    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_tong_tou_tiao_search;
    }

    @Override
    protected void doBusiness(Context mContext) {
    }


    @Override
    public void initView(Bundle state, View view) {
        mMyuuid = SPUtils.getInstance().getString("uuid");
        mNuanquanheadlinedata = new ArrayList<>();
        mNuantongheadlineRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mHomeNuanTongHeadLineAdapter = new HomeNuanTongHeadLineAdapter(mNuanquanheadlinedata);
        mNuantongheadlineRv.setAdapter(mHomeNuanTongHeadLineAdapter);
        // The clicked item's id is made a string with + "" and passed as the content_id extra of
        // TouTiaoPublicDetailActivity.
        mHomeNuanTongHeadLineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TouTiaoItemPublicBean touTiaoItemPublicBean = (TouTiaoItemPublicBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity,TouTiaoPublicDetailActivity.class);
                intent.putExtra(TouTiaoPublicDetailActivity.content_id, touTiaoItemPublicBean.getId() +"");
                startActivity(intent);
            }
        });
        mEditTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for other actions leaves
                // them to the editor's default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Empty text is not rejected and goes on to the result screen as is.
                    search = mEditTextSearch.getText().toString();
                    Intent intent = new Intent(mContext, NuanTongTouTiaoSearchResultActivity.class);
                    intent.putExtra(NuanTongTouTiaoSearchResultActivity.search,search);
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and empties the list first, so the response
                // replaces what was shown rather than extending it.
                page = 1;
                mNuanquanheadlinedata.clear();
                mHomeNuanTongHeadLineAdapter.notifyDataSetChanged();
                getTouTiaoContentIndex(search,page);
                // finishRefresh is called right after the request is issued, not from onSuccess,
                // so the header closes without waiting for the response.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 2 and mLast_page 3, page becomes 3 and is fetched. On the
                // next pull 3 < 3 fails, so no request is made and only the footer is closed.
                if (page < mLast_page){
                    page++;
                    getTouTiaoContentIndex(search,page);
                }

                refreshLayout.finishLoadMore();
            }
        });

        KeybordUtils.showSoftInputFromWindow(mEditTextSearch,mContext);
    }


    /**
     * The page parameter shadows the field; it holds the page this request was made for and is
     * compared with the field on failure.
     */
    private void getTouTiaoContentIndex(String search,int page) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil()
                .getSearchContent(mMyuuid, search, categoryId, page), new SubscriberObserverProgress<TouTiaoSearchBean>(mContext) {
            @Override
            public void onSuccess(TouTiaoSearchBean touTiaoSearchBean) {
                mLast_page = touTiaoSearchBean.getLast_page();
                List<TouTiaoItemPublicBean> data = touTiaoSearchBean.getData();
                mNuanquanheadlinedata.addAll(data);
                mHomeNuanTongHeadLineAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable e) {
                // If load-more moved the field to 3 and that request failed, the field returns to
                // 2 so the next pull asks for page 3 again. Page 1 is never rolled back, and a
                // refresh that already reset the field is left alone.
                if (page > 1 && NuanTongTouTiaoSearchActivity.this.page == page) {
                    NuanTongTouTiaoSearchActivity.this.page = page - 1;
                }
            }
        });
    }

    @Override
    protected void getDataNet() {
    }

    @Override
    protected void initData(Bundle state) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs this class's ViewBinder, which assigns the view fields and routes back and
        // search clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // Repeats the keyboard search path, so both entry points send the same extra.
                search = mEditTextSearch.getText().toString();
                Intent intent = new Intent(mContext, NuanTongTouTiaoSearchResultActivity.class);
                intent.putExtra(NuanTongTouTiaoSearchResultActivity.search,search);
                startActivity(intent);
                break;
        }
    }
}
