/*
 * Shows a paged list of job postings that can be filtered by area, position category, education
 * and a second requirement value, and opens a detail web page when a row is tapped. initView sets
 * up the list, item clicks and pull-to-refresh; getDataNet loads the first page; getRecruitJobList
 * appends each server page to mData. The four filter strings, page and mLast_page are shared by
 * refresh, load-more and the popup callbacks. Every filter change clears the list, resets to page
 * 1 and fetches again with all four current filters.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.job;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.my.UserPositionCate;
import com.norvilor.amallb2b_android.businessdistrict.activity.DetailWebNqttActivity;
import com.norvilor.amallb2b_android.businessdistrict.adapter.job.JobHomeAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.job.JobHomeAgePopupBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.job.JobRecruitJobDistrictBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.job.JobRecruitJobListBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.toutiao.HomeunReadCountbean;
import com.norvilor.amallb2b_android.businessdistrict.pop.JobHomeCheckPopup;
import com.norvilor.amallb2b_android.businessdistrict.pop.JobHomeCityPopup;
import com.norvilor.amallb2b_android.businessdistrict.pop.JobHomeJobPopup;
import com.norvilor.amallb2b_android.businessdistrict.pop.JobHomePublicPopup;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.CommenUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class JobHomeActivity extends BaseActivity {
    /**
     * These view fields are filled by JobHomeActivity$$ViewBinder and stay null until
     * ButterKnife.bind runs.
     */
    ImageView mBack;
    TextView mTextSearch;
    ImageView mIamgeJobTip;
    TextView mTabCity;
    TextView mTabJob;
    TextView mTabAge;
    TextView mTabEdu;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    LinearLayout mTabCityLl;
    LinearLayout mTabJobLl;
    LinearLayout mTabAgeLl;
    LinearLayout mTabEduLl;
    TextView mTabCheck;
    LinearLayout mTabCheckLl;
    View mRedTip;
    /**
     * Each popup is built on the first tap of its row and then reused, so later taps only toggle
     * the same instance.
     */
    private JobHomeCityPopup mJobHomeCityPopup;
    private JobHomeJobPopup mJobHomeJobPopup;
    private JobHomePublicPopup mJobHomeAgePopup;
    private JobHomePublicPopup mJobHomeeduPopup;
    private JobHomeCheckPopup mJobHomeCheckPopup;
    /**
     * mData is the same list object handed to the adapter; it is only cleared and appended in
     * place, which is why notifyDataSetChanged alone is enough to show changes.
     */
    private List<JobRecruitJobListBean.DataBean> mData;
    private JobHomeAdapter mJobHomeAdapter;
    /**
     * Filter values sent with every list request; an empty string means that field is unfiltered,
     * and ids are stored as strings built with getId()+"".
     */
    private String positions_cate_id="";
    private String require_type="";
    private String edu_type="";
    private String area="";
    /**
     * mLast_page holds the page count from the latest successful response and is 0 until the first
     * one arrives, so load-more does nothing before then.
     */
    private int mLast_page;
    /**
     * page is the page most recently requested and starts at 1.
     */
    private int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields from the layout through JobHomeActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mJobHomeAdapter = new JobHomeAdapter(mData);
        mRecyclerView.setAdapter(mJobHomeAdapter);
        mJobHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail and share URLs are the base constants followed by "id=" and the item
                // id, so an item with id 42 gives base + "id=42".
                JobRecruitJobListBean.DataBean item = (JobRecruitJobListBean.DataBean) adapter.getItem(position);
            Intent    intent = new Intent(mContext, DetailWebNqttActivity.class);
                intent.putExtra(DetailWebNqttActivity.url, ApiUrlBase.job_detail_web_bbm+"id="+item.getId());
                intent.putExtra(DetailWebNqttActivity.share_url_nqtt,ApiUrlBase.job_detail_web_nqtt+"id="+item.getId());
                startActivity(intent);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Fetches the next page only while below the last page: with mLast_page 3, pulls
                // at page 1 and 2 request pages 2 and 3, and later pulls only close the footer.
                if (page < mLast_page) {
                    page++;
                    getRecruitJobList(positions_cate_id,require_type,edu_type,area,page);
                }
                // Runs at once, before the request finishes, so the footer closes whether or not a
                // page was fetched.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the fetch, because getRecruitJobList appends and
                // would otherwise add page 1 after the old rows.
                page=1;
                mData.clear();
                mJobHomeAdapter.notifyDataSetChanged();
                getRecruitJobList(positions_cate_id,require_type,edu_type,area,page);
                onResume();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_job_home;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void getDataNet() {
        // Uses whatever filters and page are current, which on first entry means no filters and
        // page 1.
        getRecruitJobList(positions_cate_id,require_type,edu_type,area,page);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * The parameters shadow the fields: the failure handler compares the parameter page, the page
     * this request asked for, with JobHomeActivity.this.page, the current value.
     */
    private void getRecruitJobList(String positions_cate_id, String require_type, String edu_type, String area, int page) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getRecruitJobList(positions_cate_id, require_type,
                edu_type, area, page), new SubscriberObserverProgress<JobRecruitJobListBean>(mContext) {
            @Override
            public void onSuccess(JobRecruitJobListBean jobRecruitJobListBean) {
                // mLast_page is refreshed from every successful response, so a filter change that
                // shrinks the result set also lowers the load-more limit.
                mLast_page = jobRecruitJobListBean.getLast_page();
                List<JobRecruitJobListBean.DataBean> data = jobRecruitJobListBean.getData();
                // Appends rather than replaces, so every caller that wants a fresh list clears
                // mData first, as refresh and the filter callbacks do.
                mData.addAll(data);
                mJobHomeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable e) {
                // Rolls back only a failed load-more that is still the current page: if page 2
                // fails while page is still 2, page returns to 1 and the next pull asks for page 2
                // again. A failed page 1, or a failure after page has already moved on, leaves
                // page unchanged.
                if (page > 1 && JobHomeActivity.this.page == page) {
                    JobHomeActivity.this.page = page - 1;
                }
            }
        });
    }

    /***
     * 根据用户id查询红点
     */
    private void customercount(String customer_id) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().customercount(customer_id), new SubscriberObserverProgress<HomeunReadCountbean>(mContext) {
            @Override
            public void onSuccess(HomeunReadCountbean homeunReadCountbean) {
                int customer_count = homeunReadCountbean.getCustomer_count();
                if (customer_count > 0) {
                    mRedTip.setVisibility(View.VISIBLE);
                } else {
                    mRedTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }


    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; each case covers one of the views given a listener
        // in JobHomeActivity$$ViewBinder.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iamge_job_tip:
                // Opens the login screen only when CommenUtil.isFastClick() returns true and the
                // stored "uuid" string is empty; otherwise the tap does nothing.
                if (CommenUtil.isFastClick()){
                    if(SPUtils.getInstance().getString("uuid").isEmpty()) {
                        startActivity(new Intent(mActivity, LoginActivity.class));
                    }
                }

                break;
            case R.id.tab_city_ll:
                if (null == mJobHomeCityPopup) {
                    JobHomeCityPopup popup = new JobHomeCityPopup(mContext);
                    popup.setPublicListener(new JobHomeCityPopup.onPublicListener() {
                        @Override
                        public void sendpublic(JobRecruitJobDistrictBean jobRecruitJobDistrictBean,boolean isChangeNormalColor) {
                            // Each filter callback first empties the list and resets page to 1, so
                            // the fetch at its end starts a new list for the new filter.
                            mData.clear();
                            mJobHomeAdapter.notifyDataSetChanged();
                            page=1;
                            // When isChangeNormalColor is true the filter is cleared to "" and the
                            // tab goes back to its default label, grey colour and the
                            // tip_image_down_1 icon.
                            if (isChangeNormalColor){
                                area="";
                                mTabCity.setText("城市");
                                mTabCity.setTextColor(getResources().getColor(R.color.color666666));
                                Drawable drawable = getResources().getDrawable(R.mipmap.tip_image_down_1);
                                mTabCity.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                mTabCity.setCompoundDrawablePadding(5);
                            }else {
                                // A selected district with id 12 sets area to "12", and the tab
                                // shows the district name in the highlight colour.
                                area =jobRecruitJobDistrictBean.getId()+"";
                                LogUtils.e("gu","area："+area);
                                mTabCity.setText(jobRecruitJobDistrictBean.getName());
                                mTabCity.setTextColor(getResources().getColor(R.color.colorFA6400));
                                Drawable drawable = getResources().getDrawable(R.mipmap.tip_image_down_2);
                                mTabCity.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                mTabCity.setCompoundDrawablePadding(5);
                            }
                            getRecruitJobList(positions_cate_id,require_type,edu_type,area,page);
                        }
                    });
                    // atView places the popup at the tapped row; the cast back to the concrete
                    // type lets the field keep the JobHomeCityPopup type.
                    mJobHomeCityPopup = (JobHomeCityPopup) new XPopup.Builder(mContext).atView(view).asCustom(popup);
                }
                // toggle opens the popup if it is hidden and closes it if it is showing.
                mJobHomeCityPopup.toggle();
                break;
            case R.id.tab_job_ll:
                if (null == mJobHomeJobPopup) {
                    JobHomeJobPopup popup = new JobHomeJobPopup(mContext);
                    popup.setPublicListener(new JobHomeJobPopup.onPublicListener() {
                        @Override
                        public void sendpublic(UserPositionCate.ChildrenBean userPositionCateBean,boolean isChangeNormalColor) {
                            mData.clear();
                            mJobHomeAdapter.notifyDataSetChanged();
                            page=1;
                            if (isChangeNormalColor){
                                positions_cate_id="";
                                mTabJob.setText("行业");
                                mTabJob.setTextColor(getResources().getColor(R.color.color666666));
                                Drawable drawable = getResources().getDrawable(R.mipmap.tip_image_down_1);
                                mTabJob.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                mTabJob.setCompoundDrawablePadding(5);
                            }else {
                                // Selecting a category stores its id as positions_cate_id and
                                // shows its cate_name on the tab.
                                positions_cate_id =userPositionCateBean.getId()+"";
                                mTabJob.setText(userPositionCateBean.getCate_name());
                                mTabJob.setText(userPositionCateBean.getCate_name());
                                mTabJob.setTextColor(getResources().getColor(R.color.colorFA6400));
                                Drawable drawable = getResources().getDrawable(R.mipmap.tip_image_down_2);
                                mTabJob.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                mTabJob.setCompoundDrawablePadding(5);
                            }
                            getRecruitJobList(positions_cate_id,require_type,edu_type,area,page);
                        }
                    });
                    mJobHomeJobPopup = (JobHomeJobPopup) new XPopup.Builder(mContext).atView(view).asCustom(popup);
                }
                mJobHomeJobPopup.toggle();
                break;
            case R.id.tab_check_ll:
                if (null == mJobHomeCheckPopup) {
                    JobHomeCheckPopup popup = new JobHomeCheckPopup(mContext);
                    popup.setPublicListener(new JobHomeCheckPopup.onPublicListener() {
                        @Override
                        public void sendpublic(JobHomeAgePopupBean jobEduPopupBean,JobHomeAgePopupBean jobAgePopupBean,boolean isChangeNormalColor) {
                            mData.clear();
                            mJobHomeAdapter.notifyDataSetChanged();
                            page=1;
                            // The check popup sets or clears edu_type and require_type together,
                            // and it changes only the tab's colour and icon, never its text.
                            if (isChangeNormalColor){
                                edu_type= "";
                                require_type = "";
                                mTabCheck.setTextColor(getResources().getColor(R.color.color666666));
                                Drawable drawable = getResources().getDrawable(R.mipmap.tip_image_down_1);
                                mTabCheck.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                mTabCheck.setCompoundDrawablePadding(5);
                            }else {
                                // Both beans are read here, so this branch needs the popup to pass
                                // a non-null education choice and a non-null age choice.
                                edu_type = jobEduPopupBean.getId()+"";
                                require_type = jobAgePopupBean.getId()+"";
                                mTabCheck.setTextColor(getResources().getColor(R.color.colorFA6400));
                                Drawable drawable = getResources().getDrawable(R.mipmap.tip_image_down_2);
                                mTabCheck.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                mTabCheck.setCompoundDrawablePadding(5);
                            }
                            getRecruitJobList(positions_cate_id,require_type,edu_type,area,page);
                        }
                    });
                    mJobHomeCheckPopup = (JobHomeCheckPopup) new XPopup.Builder(mContext).atView(view).asCustom(popup);
                }
                mJobHomeCheckPopup.toggle();
                break;
            case R.id.text_search:
                // Search opens a separate screen, and the current filters are not passed to it.
                startActivity(new Intent(mContext, JobHomeSearchActivity.class));
                break;
        }
    }



}
