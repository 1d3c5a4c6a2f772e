/*
 * Shows a paged list of reviews for one goods item, filtered by a rating group picked with four
 * radio buttons. initView builds the adapter over a shared list, asks for the first page and
 * registers pull-to-refresh and load-more handlers; a filter click or a refresh restarts from page
 * 1. Each request remembers the generation and page it was sent with: replies from an older
 * generation are dropped, good pages are appended and the adapter told, and a failed page puts the
 * page counter back. The total from the last reply decides whether load-more asks for another
 * page.
 */
package com.norvilor.amallb2b_android.ui.activity.goods;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.EvaluationRecyclerViewAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.GoodsEvaluationListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsEvaluationActivity extends BaseActivity {

    RadioButton radioButtonOne;
    RadioButton radioButtonTwo;
    RadioButton radioButtonThree;
    RadioButton radioButtonFour;
    RadioGroup radioGroup;
    RecyclerView rlvEvaluation;
    SmartRefreshLayout smartRefreshLayout;
    private String goodsId;
    private String keywords;
    /**
     * 1-based number of the page most recently requested.
     */
    private int currentPosition = 1;
    /**
     * Comma-separated ratings sent as the filter; the default covers all five.
     */
    private String evaluationType = "1,2,3,4,5";
    /**
     * Review count reported by the server, compared with list.size() to decide if more pages
     * remain.
     */
    private int total;
    private EvaluationRecyclerViewAdapter evaluationRecyclerViewAdapter;
    /**
     * The adapter holds this same instance, so it is only changed in place with clear and addAll,
     * never reassigned.
     */
    private List<GoodsEvaluationListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Bumped on every restart from page 1 so responses to earlier requests are ignored.
     */
    private int requestGeneration;

    @Override
    protected int bindLayout() {
        return R.layout.activity_goods_evaluation;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        goodsId = getIntent().getStringExtra("goodsId");
        setTitle("评价");
        evaluationRecyclerViewAdapter = new EvaluationRecyclerViewAdapter(R.layout.item_evaluation, list);
        rlvEvaluation.setNestedScrollingEnabled(false);
        rlvEvaluation.setLayoutManager(new LinearLayoutManager(this));
        rlvEvaluation.setAdapter(evaluationRecyclerViewAdapter);
        // The first load runs with generation 0 and page 1.
        findComment();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPosition = 1;
                list.clear();
                // RefreshData resets the page and clears the list again and also bumps the
                // generation, so a reply still pending from before the pull is ignored.
                RefreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: total 40 with 32 rows loaded asks for the next page; once 40 rows are
                // loaded, load-more just ends at once.
                if (list.size() < total) {
                    currentPosition += 1;
                    findComment();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // Each button sets the rating filter and restarts from page 1; tapping the button that is
        // already checked still reloads.
        switch (view.getId()) {
            case R.id.radioButtonOne:
                evaluationType = "1,2,3,4,5";
                RefreshData();
                break;
            case R.id.radioButtonTwo:
                evaluationType = "4,5";
                RefreshData();
                break;
            case R.id.radioButtonThree:
                evaluationType = "2,3";
                RefreshData();
                break;
            case R.id.radioButtonFour:
                evaluationType = "1";
                RefreshData();
                break;
            default:
                break;
        }
    }

    private void RefreshData() {
        // Bumping before the request is sent makes every reply to an earlier request fail the
        // generation check in findComment.
        requestGeneration++;
        currentPosition = 1;
        list.clear();
        findComment();
    }

    /**
     * Undoes the increment onLoadMore made, but only if nothing has moved the page since. Example:
     * a load-more for page 3 fails while currentPosition is still 3, so it goes back to 2 and the
     * next load-more asks for page 3 again. Page 1 is never rolled back.
     */
    private void rollbackPage(int requestPage) {
        if (requestPage > 1 && currentPosition == requestPage) {
            currentPosition = requestPage - 1;
        }
    }

    //商品评价
    private void findComment() {
        // Captured when the request is sent, so the callbacks can tell stale replies apart and
        // know which page failed.
        final int generation = requestGeneration;
        final int requestPage = currentPosition;
        getNetData(mBBMApiStores.findComment(goodsId, currentPosition + "", "16", evaluationType), new ApiCallback<GoodsEvaluationListBean>(GoodsEvaluationActivity.this, false, false) {
            @Override
            public void onSuccess(GoodsEvaluationListBean o) {
                if (generation != requestGeneration) {
                    return;
                }
                // When the flag is false the message is shown, the list stays as it was and the
                // page is rolled back.
                if (o.isFlag()) {
                    total = o.getData().getTotal();
                    list.addAll(o.getData().getList());
                    evaluationRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    showToast(o.getMessage());
                    rollbackPage(requestPage);
                }
                // Shows the empty placeholder when a reply leaves no rows, for example a filter
                // with no reviews; a failed request does not set it.
                if (list.size() == 0) {
                    evaluationRecyclerViewAdapter.setEmptyView(AdapterUtils.getView(GoodsEvaluationActivity.this, "暂无评论"));
                }
                // Both indicators are ended because the callback cannot tell whether a refresh or
                // a load-more started the request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(ApiException e) {
                if (generation != requestGeneration) {
                    return;
                }
                rollbackPage(requestPage);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }
}
