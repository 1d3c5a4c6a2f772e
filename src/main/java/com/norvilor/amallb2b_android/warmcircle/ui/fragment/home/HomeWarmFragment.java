/*
 * Shows a paged feed of posts in a RecyclerView with pull-to-refresh and load-more, either for the
 * signed-in user's home or for another user chosen through updateFrom. Each request turns its
 * parameters into JSON, encrypts the JSON into a "key" value and sends it with the stored token
 * and the page number. The fragment tracks paging in currentPage and totalPage, which the refresh
 * and load-more listeners and the response callbacks share and overwrite. Like, unlike and delete
 * requests come from adapter callbacks and reload from page 1 when they succeed. Event-bus
 * messages for login, logout and a newly sent post either reload the list or clear it.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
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
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.warmcircle.adapter.home.HomeWarmAdapter;
import com.norvilor.amallb2b_android.warmcircle.bean.home.HomeDynamicBean;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.home.SendDynamicActivity;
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
import java.util.Map;

import org.simple.eventbus.Subscriber;

import rx.Observable;

/**
 * Receives the adapter's delete and like callbacks through RightClickListener.
 */
public class HomeWarmFragment extends BaseFragment implements HomeWarmAdapter.RightClickListener {
    ///新首页动态分页
    @Bind(R.id.warm_recycle)
    RecyclerView warmRecycle;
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
    private String token;
    private HomeWarmAdapter homeWarmAdapter;
    /**
     * The page is 1-based; each successful response overwrites it with the server's current page.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first successful response, so a load-more before then sends no request.
     */
    private int totalPage;
    private boolean isOther;
    private String userId;
    private String userType;
    /**
     * Created on the first like and reused for later animations.
     */
    private LikeView likeView;//点赞动画

    @Override
    public int bindLayout() {
        return R.layout.warmcircle_home_wram;
    }

    /**
     * getDatas reads these on every request, but the adapter receives isOther only in initView, so
     * this must be called before the view is set up.
     */
    public void updateFrom(boolean isOther, String userId, String userType) {
        this.isOther = isOther;
        this.userId = userId;
        this.userType = userType;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        token = SPUtils.getInstance().getString("token");
        // The adapter starts with no data; the first page fills it through setNewData.
        homeWarmAdapter = new HomeWarmAdapter(R.layout.warmcircle_wmdynamic_adapter_wcdynamicadapter, null);
        warmRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        warmRecycle.setAdapter(homeWarmAdapter);
        homeWarmAdapter.setRightClickListener(this);
        homeWarmAdapter.updateFrom(isOther);
        homeWarmAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current list, which mixes every page loaded
                // so far.
                HomeDynamicBean.DataBeanX.CoshowBean.DataBean data = homeWarmAdapter.getData().get(position);
                gotoActivity(data);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                getDatas();
                // The refresh is finished right after getDatas returns, not from the response
                // callback.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is incremented before the check. For example, with currentPage 3 and
                // totalPage 3 it becomes 4, no request is sent, and it stays 4 until a response or
                // a refresh resets it.
                currentPage++;
                if (currentPage <= totalPage) {
                    getDatas();
                }
                refreshlayout.finishLoadMore();
            }
        });
    }

    public void gotoActivity(HomeDynamicBean.DataBeanX.CoshowBean.DataBean data) {
        // Routes by the is_topline value: "0" opens the post detail by id, "1" opens the headline
        // detail by topline_id, and any other value opens the goods detail.
        if (data.getIs_topline().equals("0")) {
            Intent intent = new Intent(mActivity, WmDynamicDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", data.getId());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (data.getIs_topline().equals("1")) {
            //切换团队头条详情
            Intent intent = new Intent(mActivity, TopLineDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", data.getTopline_id());
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mActivity, KnowCargoDetailsActivity.class);
            Bundle bundle = new Bundle();
            // This screen takes its id under the key "goodsId", but the value still comes from
            // topline_id.
            bundle.putString("goodsId", data.getTopline_id());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    public void getDatas() {
        // The token is re-read on every request, so a login or logout since the last call is
        // picked up.
        token = SPUtils.getInstance().getString("token");
        Observable<HomeDynamicBean> observable;
        // The other-user feed also sends userid and usertype; both branches send type 3 and differ
        // only in the endpoint they call.
        if (isOther) {
            Map<String, Object> map2 = new HashMap<>();
            map2.put("userid", userId);//用户id
            map2.put("usertype", userType);//用户类型
            map2.put("type", 3);
            // Only the parameter map is encrypted; the token and the page travel as plain form
            // values.
            String key2 = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map2));

            HashMap<String, String> map = new HashMap<>();
            map.put("token", token);
            map.put("key", key2);
            map.put("page", String.valueOf(currentPage));
            observable = mBBMApiStores.getOtherDynamic(map);
        } else {
            Map<String, Object> map2 = new HashMap<>();
            map2.put("type", 3);//首页动态
            String key2 = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map2));

            HashMap<String, String> map = new HashMap<>();
            map.put("token", token);
            map.put("key", key2);
            map.put("page", String.valueOf(currentPage));
            observable = mBBMApiStores.getUserHomeDynamic(map);
        }
        getNetData(observable, new ApiCallback<HomeDynamicBean>(mActivity) {
            @Override
            public void onSuccess(HomeDynamicBean model) {
                // Any status code from 200 to 204 inclusive counts as success; other codes show
                // the server's message as a toast.
                if (model.getStatus_code() >= 200 && model.getStatus_code() <= 204) {
                    // Only the first element of the data list is read; its coshow holds the page
                    // contents and the paging numbers.
                    HomeDynamicBean.DataBeanX.CoshowBean coshow = model.getData().get(0).getCoshow();
                    currentPage = coshow.getCurrent_page();
                    totalPage = coshow.getLast_page();
                    // Page 1 replaces the whole list, while any later page is appended to it.
                    if (currentPage == 1) {
                        if (coshow.getData().size() > 0) {
                            relativeContain.setVisibility(View.GONE);
                        } else {
                            // An empty first page shows the "send post" prompt only on the user's
                            // own feed; for another user the container's visibility is left as it
                            // was.
                            if (!isOther) {
                                dynamicText.setText("发动态");
                                relativeContain.setVisibility(View.VISIBLE);
                            }
                        }
                        homeWarmAdapter.setNewData(coshow.getData());
                    } else {
                        homeWarmAdapter.addData(coshow.getData());
                    }
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // This rolls back the increment from load-more. For example, page 2 fails and
                // currentPage returns to 1, while page 1 is never lowered to 0.
                if (currentPage > 1) {
                    currentPage--;
                }
            }
        });
    }


    @Override
    public void doBusiness(Context context) {
        // Data loads only when a token is stored; otherwise setDynamic shows the login prompt
        // instead.
        if (setDynamic()) {
            getDatas();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class creates the view; onDestroyView unbinds again so
        // the fields do not outlive it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    ////////////////////////网络请求///////////////////////////////////////
    //删除动态
    public void deleteDynamic(String pId) {
        token = SPUtils.getInstance().getString("token");
        Map<String, Object> map2 = new HashMap<>();
        map2.put("p_id", pId);
        String key2 = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map2));

        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("key", key2);

        // A successful delete reloads from page 1 so the removed item disappears; a failure
        // changes nothing.
        getNetData(mBBMApiStores.deleteDynamic(map), new ApiCallback<PublicBean>(mActivity) {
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

            }
        });
    }

    //点赞
    public void clickZan(String pId) {
        token = SPUtils.getInstance().getString("token");
        Map<String, Object> map2 = new HashMap<>();
        map2.put("p_id", pId);
        // The same p_id and level pair is sent by deleteZan for the unlike request.
        map2.put("level", "0");
        String key2 = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map2));

        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("key", key2);

        getNetData(mBBMApiStores.setDynamicZan(map), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                // A successful like reloads the list from page 1 instead of updating the single
                // item.
                if (model.getStatus_code() >= 200 && model.getStatus_code() <= 204) {
                    currentPage = 1;
                    getDatas();
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure, every item is rebound from the adapter data, so the icon that
                // showAddZan set directly on the view is redrawn from that data.
                homeWarmAdapter.notifyDataSetChanged();
            }
        });
    }

    //取消点赞
    public void deleteZan(String pId) {
        token = SPUtils.getInstance().getString("token");
        Map<String, Object> map2 = new HashMap<>();
        map2.put("p_id", pId);
        map2.put("level", "0");
        String key2 = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map2));

        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("key", key2);

        getNetData(mBBMApiStores.deleteDynamicZan(map), new ApiCallback<PublicBean>(mActivity) {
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

            }
        });
    }

    ////////////////////////网络请求///////////////////////////////////////
    @Override
    public void transClick(String id) {
        showDeleteDialog(id);
    }

    @Override
    public void setZan(String pId, boolean liked, View view) {
        // An unlike sends its request with no animation. A like first plays the animation and
        // swaps the icon, then sends the request.
        if (liked) {
            deleteZan(pId);
        } else {
            showAddZan(view, liked);
            clickZan(pId);
        }
    }


    public void showDeleteDialog(String id) {
        // The positive button closes the dialog before starting the delete request; the negative
        // button only closes it.
        new AlertDialog.Builder(mActivity)
                .setTitle("提示")
                .setMessage("确认删除此动态吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteDynamic(id);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show().getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.color_1C2F49));

    }

    //点赞动画
    public void showAddZan(View view, boolean liked) {
        // Nothing happens when liked is true; setZan calls this only on the like path, where liked
        // is false.
        if (!liked) {
            if (likeView == null) {
                likeView = new LikeView(mActivity);
            }
            likeView.show(view);
            // An ImageView gets the large icon. Any other view is cast to TextView and gets the
            // small icon as its left compound drawable.
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(R.mipmap.press_news_zan);
            } else {
                Drawable iconDrawable = getResources().getDrawable(R.mipmap.press_zam_small);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds
                // are set here to the icon's minimum size.
                iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
                ((TextView) view).setCompoundDrawables(iconDrawable, null, null, null);
            }
        }
    }

    @OnClick(R.id.dynamic_text)
    public void onViewClicked() {
        // The same text view serves as the "send post" prompt and the "please log in" prompt, so
        // the click checks the login state again.
        if (getToken()) {
            //发动态
            startActivity(new Intent(mActivity, SendDynamicActivity.class));
        } else {
            //登录
            toLogin();
        }
    }

    /**
     * Returns true and hides the prompt when a token is stored. Otherwise it shows the prompt with
     * the login text and returns false.
     */
    public boolean setDynamic() {
        boolean is = false;
        if (!getToken()) {
            dynamicText.setText("请登录");
            relativeContain.setVisibility(View.VISIBLE);
        } else {
            is = true;
            relativeContain.setVisibility(View.GONE);
        }
        return is;
    }

    public boolean getToken() {
        token = SPUtils.getInstance().getString("token");
        // Being logged in means the stored token is a non-empty string; the call also refreshes
        // the token field.
        return !token.isEmpty();
    }

    public void toLogin() {
        startActivity(new Intent(mActivity, LoginActivity.class));
    }

    /**
     * After a login, the list reloads from page 1.
     */
    @Subscriber(tag = "LoginFinish")
    public void getLoginInfo(EventPublicBean eventPublicBean) {
        token = SPUtils.getInstance().getString("token");
        currentPage = 1;
        getDatas();
    }

    @Subscriber(tag = "exitFinish")
    public void getExitInfo(EventPublicBean eventPublicBean) {
        token = SPUtils.getInstance().getString("token");
        setDynamic();
        // On logout the login prompt is shown and the list is emptied without a request.
        homeWarmAdapter.setNewData(null);
    }

    /**
     * After a new post is sent, the list reloads from page 1 so the post appears.
     */
    @Subscriber(tag = "SendDynamicSuccess")
    public void getSendInfo(EventPublicBean eventPublicBean) {
        token = SPUtils.getInstance().getString("token");
        currentPage = 1;
        getDatas();
    }

}
