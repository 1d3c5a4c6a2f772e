/*
 * Shows one circle's header and a paged list of its posts, and lets the user open a post, apply to
 * join, start a new post or open the circle's info screen. The circle id comes in as an intent
 * extra in initData, and the user's uuid is read from SPUtils in initView. Both are sent with a
 * page number to getCirclePostList, whose success handler fills the header and appends that page's
 * posts to the list backing the adapter. The page and mLast_page fields are shared by the refresh
 * and load-more callbacks, onResume and the failure handler. onResume restarts from page 1 every
 * time the screen comes back to the foreground.
 */
package com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan;

import android.content.Context;
import android.content.Intent;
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
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan.NuanQuanDetailAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCirclePostListBean;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanItemPublicBean;
import com.norvilor.amallb2b_android.businessdistrict.pop.ShangQuanPublicEditPopup;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NuanQuanDetailActivity extends BaseActivity {

    // Views are bound by NuanQuanDetailActivity$$ViewBinder
    ImageView mBack;
    ImageView mCirclesAvatar;
    TextView mCirclesTitle;
    TextView mUserCountTie;
    ImageView mOption;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    LinearLayout mQuanziinfoLl;
    ImageView mImageNuanquanJoin;
    ImageView mRightArrow;
    TextView mTitle;

    private List<NuanQuanItemPublicBean> mNuanquanheadlinedata;
    private NuanQuanDetailAdapter mNuanQuanHomeAdapter;
    private String mUuid;
    private String mCircle_id;
    /**
     * Public key for the intent extra holding the circle id. Inside getCirclePostList it is hidden
     * by the parameter of the same name.
     */
    public static String circle_id = "circle_id";
    /**
     * One-based number of the last page requested. mLast_page is the page count taken from the
     * most recent successful response.
     */
    private int page = 1;
    private int mLast_page;

    @Override
    protected int bindLayout() {
        return R.layout.activity_nuan_quan_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Stays null if the launching intent did not put this extra.
        mCircle_id = getIntent().getStringExtra(circle_id);
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        mUuid = SPUtils.getInstance().getString("uuid");
        mNuanquanheadlinedata = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mNuanQuanHomeAdapter = new NuanQuanDetailAdapter(mNuanquanheadlinedata);
        mRecyclerView.setAdapter(mNuanQuanHomeAdapter);
        mNuanQuanHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The clicked post's numeric id is passed on as a String, because the post detail
                // screen reads its extra that way.
                NuanQuanItemPublicBean nuanQuanItemPublicBean = (NuanQuanItemPublicBean) adapter.getItem(position);
                int id = nuanQuanItemPublicBean.getId();
                Intent intent = new Intent(mActivity, NuanQuanTieDetailActivity.class);
                intent.putExtra(NuanQuanTieDetailActivity.post_id, id + "");
                startActivity(intent);
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with page 2 and mLast_page 3, page 3 is requested; once page
                // reaches 3, nothing more is requested. finishLoadMore runs at once, without
                // waiting for the response.
                if (page < mLast_page) {
                    page++;
                    getCirclePostList(mUuid, mCircle_id, page);
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and empties the list before fetching, so the fresh first page
                // replaces the old rows instead of being added after them.
                page = 1;
                mNuanquanheadlinedata.clear();
                mNuanQuanHomeAdapter.notifyDataSetChanged();
                getCirclePostList(mUuid, mCircle_id, page);
                refreshLayout.finishRefresh();

            }
        });
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same reset as a pull-to-refresh. It relies on initView having already created the
        // list and the adapter.
        page = 1;
        mNuanquanheadlinedata.clear();
        mNuanQuanHomeAdapter.notifyDataSetChanged();
        getCirclePostList(mUuid, mCircle_id, page);
    }

    /**
     * The page parameter is the page this call asked for. It is kept in the callback so a failure
     * can be matched against the current value of the field.
     */
    private void getCirclePostList(String uuid, String circle_id, int page) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getCirclePostList(uuid, circle_id, page), new SubscriberObserverProgress<NuanQuanCirclePostListBean>(mContext, false) {
            @Override
            public void onSuccess(NuanQuanCirclePostListBean nuanQuanCirclePostListBean) {
                GlideUtils.loadingGoodsImages(mContext, nuanQuanCirclePostListBean.getCircles_avatar(), mCirclesAvatar);
                mCirclesTitle.setText(nuanQuanCirclePostListBean.getCircles_title());
                mUserCountTie.setText(nuanQuanCirclePostListBean.getCircles_desc());
                // An is_join value of 0 shows the join button and hides the arrow; any other value
                // does the reverse.
                if (nuanQuanCirclePostListBean.getIs_join() == 0) {
                    mImageNuanquanJoin.setVisibility(View.VISIBLE);
                    mRightArrow.setVisibility(View.GONE);
                } else {
                    mImageNuanquanJoin.setVisibility(View.GONE);
                    mRightArrow.setVisibility(View.VISIBLE);
                }
                NuanQuanCirclePostListBean.PostListBean post_list = nuanQuanCirclePostListBean.getPost_list();
                // mLast_page is refreshed on every response, so load-more always compares against
                // the latest count the server sent.
                mLast_page = post_list.getLast_page();
                List<NuanQuanItemPublicBean> data = post_list.getData();
                // Rows are appended, so the list order follows the order in which responses
                // arrive.
                mNuanquanheadlinedata.addAll(data);
                mNuanQuanHomeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable e) {
                // Steps back so the same page is requested again on the next load-more.
                if (page > 1 && NuanQuanDetailActivity.this.page == page) {
                    // Stepping back only when the field still equals the failed page stops an old
                    // failure from changing page after a refresh has reset it. For example, a
                    // failed request for page 3 sets page to 2, but only if page is still 3.
                    NuanQuanDetailActivity.this.page = page - 1;
                }
            }
        });

    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click handlers through NuanQuanDetailActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // The ids handled here are the four views that the binder wires to this method. A click
        // from any other id does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.image_nuanquan_join:
                // The text the user enters in this popup is sent as the note with the join
                // request.
                ShangQuanPublicEditPopup popup = new ShangQuanPublicEditPopup(mContext, "备注");
                popup.setPublicListener(new ShangQuanPublicEditPopup.onPublicListener() {
                    @Override
                    public void sendpublic(String contents) {
                        getCircleApplyJoin(contents);
                    }
                });
                // moveUpToKeyboard keeps the edit popup above the soft keyboard while the user
                // types.
                new XPopup.Builder(mContext).moveUpToKeyboard(true).asCustom(popup).show();
                break;
            case R.id.option:
                // The new-post screen is started without the circle id extra.
                startActivity(new Intent(mActivity, NuanQuanNewTieActivity.class));
                break;
            case R.id.quanziinfo_ll:
                Intent intent = new Intent(mActivity, NuanQuanInfoActivity.class);
                intent.putExtra(NuanQuanInfoActivity.circle_id, mCircle_id);
                startActivity(intent);
                break;
        }
    }

    private void getCircleApplyJoin(String contents) {
        // On success the server's message is shown as a toast; onFail adds no handling of its own.
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getCircleApplyJoin(mCircle_id, mUuid, contents), new SubscriberObserverProgress<BaseModel>(mContext) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                ToastUtil.showToast(baseModel.getMessage());
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }
}
