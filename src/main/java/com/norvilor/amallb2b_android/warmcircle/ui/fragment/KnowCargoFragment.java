/*
 * Shows a paged list of goods with like buttons, loaded from the server through getDatas. initView
 * reads the stored token and city and wires item clicks, like clicks, pull-to-refresh and
 * load-more. doBusiness loads page 1. Each success takes the current and last page numbers from
 * the response: page 1 replaces the list and rebuilds the header, and later pages append. A like
 * is sent by setZan and then reloads page 1. Login, logout and new-post events also reload page 1
 * with the current token.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.warmcircle.adapter.cargo.KnowGoAdapter;
import com.norvilor.amallb2b_android.warmcircle.bean.cargo.CargoBean;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.lookgg.KnowCargoDetailsActivity;
import com.norvilor.amallb2b_android.warmcircle.view.LikeView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;


public class KnowCargoFragment extends BaseFragment {

    @Bind(R.id.cargo_recycle)
    RecyclerView cargoRecycle;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * 1-based page number. A successful response overwrites it with the server's current_page, and
     * onFailure rolls back a load-more increment.
     */
    private int currentPage = 1;
    private KnowGoAdapter knowGoAdapter;
    /**
     * Re-read from SPUtils before each request, so logging in or out changes the next request.
     */
    private String token;
    /**
     * Read once in initView; only guest requests use it, sent encrypted inside key.
     */
    private String cityId;
    /**
     * Last page from the latest response. It stays 0 until one succeeds, so an early load-more
     * fetches nothing: currentPage becomes 2, and 2 <= 0 is false.
     */
    private int totalPage;
    private LikeView likeView;
    /**
     * Kept so a page-1 reload can remove the old header before adding a new one, leaving exactly
     * one header.
     */
    private View headerView;

    @Override
    public int bindLayout() {
        return R.layout.wc_know_cargo_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        token = SPUtils.getInstance().getString("token");
        cityId = SPUtils.getInstance().getString("city_id");
        // The adapter starts with no rows; getDatas fills it.
        knowGoAdapter = new KnowGoAdapter(R.layout.cargo_list_layout, null);
        cargoRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        cargoRecycle.setAdapter(knowGoAdapter);


        knowGoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(mActivity, KnowCargoDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", knowGoAdapter.getData().get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        knowGoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only an item with is_zan 0 gets the like animation and icon swap, but setZan is
                // sent for any state and its reload brings the server's state back.
                if (knowGoAdapter.getData().get(position).getIs_zan() == 0) {
                    showAddZan(view, false);
                }

                setZan(knowGoAdapter.getData().get(position).getId());
            }
        });


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                getDatas();
                // Called right after the request starts, so the spinner stops without waiting for
                // the response.
                smartRefreshLayout.finishRefresh();

            }
        });


        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                currentPage++;
                // Example: with totalPage 3 and page 3 shown, a pull makes currentPage 4 and sends
                // no request, but the loader is still finished below.
                if (currentPage <= totalPage) {
                    getDatas();
                }
                refreshlayout.finishLoadMore();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void getDatas() {
        HashMap<String, String> map = new HashMap<>();
        // Read on every call so that events and likes use the current login state.
        token = SPUtils.getInstance().getString("token");
        // Guests send the encrypted city id instead of a token
        if (token.isEmpty()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("domain_id", cityId);
            String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
            map.put("key", key);
        } else {
            map.put("token", token);
        }

        map.put("page", String.valueOf(currentPage));
        getNetData(mBBMApiStores.getCarGo(map), new ApiCallback<CargoBean>(mActivity, false) {
            @Override
            public void onSuccess(CargoBean model) {
                // Only codes 200 to 204 count as success; any other code shows the server's
                // message.
                if (model.getStatus_code() >= 200 && model.getStatus_code() <= 204) {

                    // currentPage is still the requested page here, before the server value below
                    // replaces it, so the header is rebuilt only for first-page loads.
                    if (currentPage == 1) {
                        if (headerView != null) {
                            knowGoAdapter.removeHeaderView(headerView);
                        }
                        // With a null parent, the root layout params in the header XML are not
                        // applied.
                        headerView = LayoutInflater.from(mActivity).inflate(R.layout.cargo_header_layout, null, false);
                        knowGoAdapter.addHeaderView(headerView);
                    }
                    // Example: a request for page 2 answered with current_page 2 and last_page 5
                    // leaves load-more able to reach page 5.
                    currentPage = model.getData().getCurrent_page();
                    totalPage = model.getData().getLast_page();

                    // Page 1 replaces the whole list, so a refresh, like or event reload drops the
                    // appended pages.
                    if (currentPage == 1) {
                        knowGoAdapter.setNewData(model.getData().getData());
                    } else {
                        knowGoAdapter.addData(model.getData().getData());
                    }

                } else {
                    showtoast(model.getMessage());
                }

            }

            @Override
            public void onFailure(ApiException e) {
                // Undoes the load-more increment so the same page is asked for next time; a failed
                // page 1 stays at 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                if (e != null) showtoast(e.getDisplayMessage());
            }
        });
    }

    /**
     * Sends the goods id encrypted in key with the token in plain text. On success it reloads page
     * 1 so the list shows the server's like state; on failure it redraws the rows from the
     * unchanged data.
     */
    public void setZan(String id) {

        token = SPUtils.getInstance().getString("token");
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        String json = JSONObject.toJSONString(params);
        String key = AesEncryptionUtil.encrypt(json);
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("key", key);

        getNetData(mBBMApiStores.setCargoZan(map), new ApiCallback<PublicBean>(mActivity, false) {
            @Override
            public void onSuccess(PublicBean model) {


                if (model.getStatus_code() >= 200 && model.getStatus_code() <= 204) {

                    currentPage = 1;
                    getDatas();
                } else {
                    showtoast(model.getMessage());
                }

            }

            @Override
            public void onFailure(ApiException e) {
                knowGoAdapter.notifyDataSetChanged();
                if (e != null) showtoast(e.getDisplayMessage());
            }
        });

    }

    /**
     * Only zanOrLike false is handled; true does nothing. An ImageView gets the large icon, and
     * any other view is treated as a TextView and gets a left drawable.
     */
    public void showAddZan(final View view, boolean zanOrLike) {
        if (!zanOrLike) {
            if (likeView == null) {
                // Created on first use and then reused for later likes.
                likeView = new LikeView(mActivity);
            }
            likeView.show(view);

            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(R.mipmap.press_news_zan);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.press_zam_small);
                // setCompoundDrawables uses the drawable's own bounds, so without setBounds the
                // icon would have zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) view).setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    /**
     * Runs when an event posted with this tag arrives; like the two handlers below, it refreshes
     * the token and reloads from page 1.
     */
    @Subscriber(tag = "LoginFinish")
    public void getLoginInfo(EventPublicBean bean) {

        token = SPUtils.getInstance().getString("token");
        currentPage = 1;
        getDatas();
    }

    @Subscriber(tag = "exitFinish")
    public void getExitInfo(EventPublicBean bean) {
        token = SPUtils.getInstance().getString("token");
        currentPage = 1;
        getDatas();
    }

    @Subscriber(tag = "SendDynamicSuccess")
    public void getSendInfo(EventPublicBean bean) {
        token = SPUtils.getInstance().getString("token");
        currentPage = 1;
        getDatas();
    }


}
