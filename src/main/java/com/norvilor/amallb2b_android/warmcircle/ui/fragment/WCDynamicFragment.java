/*
 * Shows a paged feed of posts in a RecyclerView inside a SmartRefreshLayout, with pull-to-refresh,
 * load-more, an empty-state panel and actions on each item. initView builds the adapter and the
 * listeners, and doBusiness issues the first getDatas call. getDatas asks for page currentPage,
 * then replaces the list when the server reports page 1 and appends to it otherwise. Follow, like
 * and unlike send an AES-encrypted JSON key together with the stored token; on success they reset
 * currentPage to 1 and reload the whole list, and the login and post-sent events do the same.
 * currentPage and totalPage are shared by the refresh, load-more and response handlers.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.warmcircle.adapter.wm.WcDynamicDapter;
import com.norvilor.amallb2b_android.warmcircle.bean.wm.WmDynamicBean;
import com.norvilor.amallb2b_android.warmcircle.bean.wm.WmDynamicDataBean;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.home.SendDynamicActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.home.WmUserHomeActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.lookgg.KnowCargoDetailsActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.topline.TopLineDetailsActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.wm.WmDynamicDetailsActivity;
import com.norvilor.amallb2b_android.warmcircle.view.LikeView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

public class WCDynamicFragment extends BaseFragment {
    @Bind(R.id.wm_recycle)
    RecyclerView wmRecycle;
    @Bind(R.id.dynamic_text)
    TextView dynamicText;
    @Bind(R.id.relative_contain)
    RelativeLayout relativeContain;
    @Bind(R.id.empty_image)
    ImageView emptyImage;
    @Bind(R.id.empty_text)
    TextView emptyText;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The page number sent by the next getDatas call. Load-more raises it before the request,
     * refresh and the action callbacks set it back to 1, and each successful response overwrites
     * it with the page the server reports.
     */
    private int currentPage = 1;//第几页
    /**
     * The last page from the latest successful response. It stays 0 until the first response
     * arrives, so a load-more before that goes past it (2 > 0) and requests nothing.
     */
    private int totalPage;//总的分页
    private String token;
    /**
     * Created on the first like and reused after that by showAddZan.
     */
    private LikeView likeView;

    private WcDynamicDapter wcDynamicDapter;

    @Override
    public int bindLayout() {
        return R.layout.wc_dynamic_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        // Read here so the child-click handler can check it before any request has run.
        token = SPUtils.getInstance().getString("token");

        /*recycleview 的适配器*/
        wcDynamicDapter = new WcDynamicDapter(R.layout.warmcircle_wmdynamic_adapter_wcdynamicadapter, null);
        /*给recycleview设置适配器*/
        wmRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with null data; getDatas fills it through setNewData.
        wmRecycle.setAdapter(wcDynamicDapter);
        wcDynamicDapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the same list that
                // setNewData and addData fill.
                WmDynamicDataBean.DataBean item = wcDynamicDapter.getData().get(position);
                gotoActivity(item);
            }
        });
        //添加子view的点击事件
        wcDynamicDapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WmDynamicDataBean.DataBean item = wcDynamicDapter.getData().get(position);
                // Finds the tapped child by comparing it with the view that getViewByPosition
                // returns for each id at this row, and the first match wins. The avatar and the
                // name area both open the user's home page; the comment and read-more texts open
                // the same detail screen as a tap on the row.
                if (view == wcDynamicDapter.getViewByPosition(wmRecycle, position, R.id.autho_image)) {
                    //头像的点击事件
                    gotoUserHome(item.getUser_id(), item.getUser_type());
                } else if (view == wcDynamicDapter.getViewByPosition(wmRecycle, position, R.id.autho_linear)) {
                    //用户性名布局点击事件
                    gotoUserHome(item.getUser_id(), item.getUser_type());
                } else if (view == wcDynamicDapter.getViewByPosition(wmRecycle, position, R.id.attention_text)) {
                    //关注和已关注点击事件
                    if (token.isEmpty()) {

                    } else {
                        setAttention(item.getUser_id(), item.getUser_type());//设置关注
                    }
                } else if (view == wcDynamicDapter.getViewByPosition(wmRecycle, position, R.id.comments_text)) {
                    //评论点击事件
                    gotoActivity(item);
                } else if (view == wcDynamicDapter.getViewByPosition(wmRecycle, position, R.id.look_text)) {
                    //查 看 全 文点击事件
                    gotoActivity(item);
                } else if (view == wcDynamicDapter.getViewByPosition(wmRecycle, position, R.id.zan_text)) {
                    //点赞文字按钮点击事件
                    if (token.isEmpty()) {

                    } else {
                        // is_zan 0 means not liked yet: the LikeView animation plays on the tapped
                        // view at once and the like request follows. Any other value sends unlike
                        // with no animation. Both reload the list on success, so the like state
                        // comes from the server.
                        if (item.getIs_zan() == 0) {
                            //表示未点赞
                            showAddZan(view, false);
                            setClickZan(item.getId());
                        } else {
                            //表示已点赞
                            setDeleteZan(item.getId());
                        }
                    }

                }
            }
        });

        //smartrefreshLayout设置监听  加载更多  和  下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the response replace the list instead of appending to
                // it.
                currentPage = 1;
                getDatas();
                // Called right after the request is issued, so the header closes without waiting
                // for the response.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                currentPage++;
                // Example: with totalPage 3 and currentPage 3, the counter becomes 4, 4 > 3 holds
                // and no request goes out. currentPage stays 4 until a refresh or a successful
                // response sets it again.
                if (currentPage > totalPage) {
                    //表示到了最后一页了
                } else {
                    getDatas();
                }
                // Runs on both branches, so the footer always closes.
                refreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    //表示每个item的点击事件
    public void gotoActivity(WmDynamicDataBean.DataBean item) {

        // Routes by is_topline. "0" opens the post detail with id; "1" opens the headline detail
        // with topline_id; any other value opens KnowCargoDetailsActivity with topline_id under
        // the key "goodsId". equals is called on the getter's result, so that value must not be
        // null.
        if (item.getIs_topline().equals("0")) {
            Intent intent = new Intent(mActivity, WmDynamicDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (item.getIs_topline().equals("1")) {
            Intent intent = new Intent(mActivity, TopLineDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getTopline_id());
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mActivity, KnowCargoDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", item.getTopline_id());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Passes both the user id and the user type, under the keys userId and userType.
     */
    public void gotoUserHome(String user_id, String user_type) {
        Intent intent = new Intent(mActivity, WmUserHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userId", user_id);
        bundle.putString("userType", user_type);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void getDatas() {
        // Read again on every request, so a login since initView is picked up.
        token = SPUtils.getInstance().getString("token");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page", String.valueOf(currentPage));
        // Captured so onFailure can tell whether currentPage still holds the page this request
        // asked for.
        final int requestedPage = currentPage;
        getNetData(mBBMApiStores.getWmDynamic(params), new ApiCallback<WmDynamicBean>(mActivity, false) {
            @Override
            public void onSuccess(WmDynamicBean wmDynamicBean) {
                // Only status codes 200 to 204 count as success; any other code shows the server
                // message and leaves the list as it is.
                if (wmDynamicBean.getStatus_code() >= 200 && wmDynamicBean.getStatus_code() <= 204) {
                    totalPage = wmDynamicBean.getData().getLast_page();
                    // Overwritten with the server's page, and that value, not the requested one,
                    // decides below whether to replace or to append.
                    currentPage = wmDynamicBean.getData().getCurrent_page();
                    // On page 1 the empty-state panel is shown only when the list is empty, and
                    // the post button text is set then.
                    if (currentPage == 1) {
                        //第一页加载数据
                        if (wmDynamicBean.getData().getData().size() > 0) {
                            relativeContain.setVisibility(View.GONE);
                        } else {
                            dynamicText.setText("发动态");
                            relativeContain.setVisibility(View.VISIBLE);
                        }
                        // Replaces the whole list, which drops pages that were loaded before.
                        wcDynamicDapter.setNewData(wmDynamicBean.getData().getData());
                    } else {
                        //加完所有数据以后加载数据
                        wcDynamicDapter.addData(wmDynamicBean.getData().getData());
                    }

                } else {
                    showtoast(wmDynamicBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Example: a load-more for page 3 fails while currentPage is still 3, so it goes
                // back to 2 and the next load-more asks for 3 again. A failed page 1, or a request
                // whose page has changed since it was sent, leaves currentPage alone.
                if (requestedPage > 1 && currentPage == requestedPage) {
                    currentPage = requestedPage - 1;
                }
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        // The first load of the feed, from page 1.
        getDatas();
    }

    // ButterKnife.bind()需要和ButterKnife.unBind()在一起。
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super has inflated the layout from bindLayout, so the ids can be found.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields after the view is destroyed.
        ButterKnife.unbind(this);
    }

    //设置为关注
    public void setAttention(String user_id, String user_type) {
        // userid and usertype are turned into JSON with fastjson, encrypted with AesEncryptionUtil
        // and sent as "key" next to the token.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", user_id);
        hashMap.put("usertype", user_type);
        String s = JSONObject.toJSONString(hashMap);
        String des = AesEncryptionUtil.encrypt(s);

        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", des);

        getNetData(mBBMApiStores.setAttention(params), new ApiCallback<PublicBean>(mActivity, false) {
            @Override
            public void onSuccess(PublicBean publicBean) {
                // Success here is 200 to 399, wider than the 200 to 204 used by getDatas and the
                // like calls. A 302, for example, counts as success only here.
                if (publicBean.getStatus_code() >= 200 && publicBean.getStatus_code() < 400) {
                    //添加关注成功
                    currentPage = 1;
                    getDatas();
                } else {
                    showtoast(publicBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    //动态点赞
    public void setClickZan(String p_id) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The like payload is level "0" plus the post id, encrypted the same way as the follow
        // payload.
        hashMap.put("level", "0");
        hashMap.put("p_id", p_id);
        String s = JSONObject.toJSONString(hashMap);
        String des = AesEncryptionUtil.encrypt(s);

        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", des);

        getNetData(mBBMApiStores.setDynamicZan(params), new ApiCallback<PublicBean>(mActivity, false) {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getStatus_code() >= 200 && publicBean.getStatus_code() <= 204) {
                    currentPage = 1;
                    getDatas();
                } else {
                    showtoast(publicBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Redraws every row from the adapter's unchanged data.
                wcDynamicDapter.notifyDataSetChanged();
            }
        });
    }

    //取消点赞接口
    public void setDeleteZan(String p_id) {
        // Sends the same payload as setClickZan, to the unlike endpoint.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("level", "0");
        hashMap.put("p_id", p_id);
        String s = JSONObject.toJSONString(hashMap);
        String des = AesEncryptionUtil.encrypt(s);

        HashMap<String, String> params = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("key", des);

        getNetData(mBBMApiStores.deleteDynamicZan(params), new ApiCallback<PublicBean>(mActivity, false) {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getStatus_code() >= 200 && publicBean.getStatus_code() <= 204) {
                    currentPage = 1;
                    getDatas();
                } else {
                    showtoast(publicBean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 平滑放大
     */
    public void showAddZan(View v, boolean is_add_outImage) {
        // The animation plays only when the flag is false; the one call in this class passes
        // false.
        if (!is_add_outImage) {
            if (likeView == null) {
                likeView = new LikeView(mActivity);
            }
            likeView.show(v);
        }

    }

    //发动态的点击事件
    @OnClick(R.id.dynamic_text)
    public void onViewClicked() {
        // Reached both through the ViewBinder's debounced listener and through the @OnClick
        // binding, and opens SendDynamicActivity.
        startActivity(new Intent(mActivity, SendDynamicActivity.class));
    }

    // 获取登录成功发送的广播
    @Subscriber(tag = "LoginFinish")
    public void getLoginInfo(EventPublicBean eventPublicBean) {
        token = SPUtils.getInstance().getString("token");
        currentPage = 1;
        getDatas();
    }

    // 获取发表动态成功后发送的广播
    @Subscriber(tag = "SendDynamicSuccess")
    public void getSendInfo(EventPublicBean eventPublicBean) {
        token = SPUtils.getInstance().getString("token");
        currentPage = 1;
        getDatas();
    }

}
