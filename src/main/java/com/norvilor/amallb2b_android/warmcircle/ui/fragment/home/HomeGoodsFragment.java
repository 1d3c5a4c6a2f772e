/*
 * Shows a paged list of goods, either for the logged-in user or for another user, with
 * pull-to-refresh, load-more, like and delete. initView sets up the adapter and the refresh
 * listeners. doBusiness loads data only when setCargo finds a stored token. getDatas sends the
 * token, the page and an AES-encrypted JSON key to one of two endpoints, chosen by isOther. On
 * success it either replaces or appends the list, depending on the page the server reports. Liking
 * or deleting reloads page 1, and event-bus messages reload the list after login or a new post and
 * clear it on logout. updateFrom must run before initView, because initView passes isOther to the
 * adapter.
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
import android.widget.Button;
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
import com.norvilor.amallb2b_android.warmcircle.adapter.home.HomeGoodsAdapter;
import com.norvilor.amallb2b_android.warmcircle.bean.home.KnowGoodsBean;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.home.SendShareGoodsActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.home.SendShareShopGoodsActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.lookgg.KnowCargoDetailsActivity;
import com.norvilor.amallb2b_android.warmcircle.view.LikeView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

import rx.Observable;

public class HomeGoodsFragment extends BaseFragment implements HomeGoodsAdapter.RightClickListener {

    @Bind(R.id.goods_recycle)
    RecyclerView goodsRecycle;
    @Bind(R.id.empty_image)
    ImageView emptyImage;
    @Bind(R.id.empty_text)
    TextView emptyText;
    @Bind(R.id.dynamic_text)
    TextView dynamicText;
    @Bind(R.id.relative_contain)
    RelativeLayout relativeContain;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Cached copy of the stored login token, read again before each request so a login or logout
     * in the meantime is picked up.
     */
    private String token;
    private HomeGoodsAdapter homeGoodsAdapter;
    private LikeView likeView;
    /**
     * Page counter starting at 1. A successful response overwrites it with the server's
     * current_page, and a failed later page steps it back.
     */
    private int currentPage = 1;
    /**
     * last_page from the most recent successful response. It stays 0 until the first response
     * arrives, so a load-more before then sends no request.
     */
    private int totalPage;
    /**
     * When true, requests go to the other-user endpoint with userId and userType, and an empty
     * first page shows no empty state.
     */
    private boolean isOther;
    private String userId;
    private String userType;

    public void updateFrom(boolean b, String id, String type) {
        isOther = b;
        userId = id;
        userType = type;
    }

    @Override
    public int bindLayout() {
        return R.layout.warmcircle_home_goods;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        token = SPUtils.getInstance().getString("token");
        homeGoodsAdapter = new HomeGoodsAdapter(R.layout.wmcircle_home_goods_layout, null);
        goodsRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        goodsRecycle.setAdapter(homeGoodsAdapter);
        homeGoodsAdapter.setRightClickListener(this);
        homeGoodsAdapter.updateFrom(isOther);
        // Refresh always restarts at page 1. finishRefresh is called straight away and does not
        // wait for the response.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                currentPage = 1;
                getDatas();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The counter is raised before the check. For example, with totalPage 3, page 2
                // becomes 3 and is requested, while page 3 becomes 4 and sends nothing.
                currentPage++;
                if (currentPage <= totalPage) {
                    getDatas();
                }
                refreshlayout.finishLoadMore();
            }
        });

        homeGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped row, passing that item's id as goodsId.
                Intent intent = new Intent(mActivity, KnowCargoDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", homeGoodsAdapter.getData().get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    public void getDatas() {
        token = SPUtils.getInstance().getString("token");
        Observable<KnowGoodsBean> cargo;
        // Records the page this call asks for, so the callbacks can tell whether it was a later
        // page and whether the counter has moved on since.
        final int requestedPage = currentPage;
        if (isOther) {
            // For another user's list, the encrypted key carries userid, usertype and type 2. The
            // token and page go alongside it unencrypted.
            HashMap<String, Object> objectHashMap = new HashMap<>();
            objectHashMap.put("userid", userId);
            objectHashMap.put("usertype", userType);
            objectHashMap.put("type", 2);
            String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(objectHashMap));
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("token", token);
            stringStringHashMap.put("key", key);
            stringStringHashMap.put("page", currentPage + "");
            cargo = mBBMApiStores.getOtherCargo(stringStringHashMap);
        } else {
            HashMap<String, Object> objectHashMap = new HashMap<>();
            objectHashMap.put("type", 2);
            String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(objectHashMap));
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("token", token);
            stringStringHashMap.put("key", key);
            stringStringHashMap.put("page", currentPage + "");
            cargo = mBBMApiStores.getUserHomeGoods(stringStringHashMap);
        }
        getNetData(cargo, new ApiCallback<KnowGoodsBean>(mActivity) {
            @Override
            public void onSuccess(KnowGoodsBean knowGoodsBean) {
                // Any status code from 200 to 204 counts as success, and anything else shows the
                // server's message.
                if (knowGoodsBean.getStatus_code() >= 200 && knowGoodsBean.getStatus_code() <= 204) {
                    // Reads the goods page from the first element of data, so the response must
                    // have at least one element.
                    KnowGoodsBean.DataBeanX.HotgoodBean hotgood = knowGoodsBean.getData().get(0).getHotgood();
                    currentPage = hotgood.getCurrent_page();
                    totalPage = hotgood.getLast_page();
                    // A page-1 response replaces the whole list; any later page is appended below
                    // the rows already shown.
                    if (currentPage == 1) {
                        if (hotgood.getData().size() > 0) {
                            relativeContain.setVisibility(View.GONE);
                        } else {
                            // The empty state with its browse prompt is only shown on the user's
                            // own list.
                            if (!isOther) {
                                emptyImage.setImageResource(R.mipmap.empty_goods);
                                emptyText.setText("暂无商品哦，去逛逛吧");
                                dynamicText.setText("去逛逛");
                                relativeContain.setVisibility(View.VISIBLE);
                            }
                        }
                        homeGoodsAdapter.setNewData(hotgood.getData());
                    } else {
                        homeGoodsAdapter.addData(hotgood.getData());
                    }
                } else {
                    // If a later page comes back with an error status and the counter has not
                    // moved, it steps back by one. For example, a load-more from 2 to 3 that fails
                    // sets the counter back to 2, so the next load-more asks for page 3 again.
                    if (requestedPage > 1 && currentPage == requestedPage) currentPage--;
                    showtoast(knowGoodsBean.getMessage());
                }
            }

            // On failure the list stays as it was and a failed later page steps the counter back.
            @Override
            public void onFailure(ApiException e) {
                if (requestedPage > 1 && currentPage == requestedPage) currentPage--;

            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // Data is only requested once setCargo confirms a token; otherwise it shows the login
        // prompt instead.
        if (setCargo()) {
            getDatas();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the superclass inflates the view, because the fields are looked up
        // in that view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment holds no views after its view is destroyed.
        ButterKnife.unbind(this);
    }

    /**
     * Sends a like request with type 0 and the goods id. Success reloads page 1 so the list shows
     * the server's state. Failure redraws the rows from the current data, which replaces any icon
     * that showAddZan set directly on the view.
     */
    public void clickZan(String goodsId) {
        token = SPUtils.getInstance().getString("token");
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("type", 0);
        objectHashMap.put("id", goodsId);
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(objectHashMap));
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("token", token);
        stringStringHashMap.put("key", key);
        getNetData(mBBMApiStores.setCargoZan(stringStringHashMap), new ApiCallback<PublicBean>(mActivity, false) {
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
                homeGoodsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Uses the same key layout as clickZan but calls the delete endpoint. Success reloads page 1,
     * and a failed request changes nothing.
     */
    public void deleteGoods(String goodsId) {
        token = SPUtils.getInstance().getString("token");
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("type", 0);
        objectHashMap.put("id", goodsId);
        String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(objectHashMap));
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("token", token);
        stringStringHashMap.put("key", key);
        getNetData(mBBMApiStores.deleteCargo(stringStringHashMap), new ApiCallback<PublicBean>(mActivity, false) {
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

    @Override
    public void transClick(String goodsId) {
        showDeleteDialog(goodsId);
    }

    @Override
    public void setZan(String goodsId, int isZan, View view) {
        if (isZan == 0) {
            showAddZan(view, false);
        }
        clickZan(goodsId);
    }

    /**
     * @param view     心位置
     * @param hasPress 是否点赞
     */
    public void showAddZan(View view, boolean hasPress) {
        // One LikeView is created on first use and reused. An ImageView gets a new image, and any
        // other view is treated as a TextView and gets a new left drawable.
        if (!hasPress) {
            if (likeView == null) {
                likeView = new LikeView(mActivity);
            }
            likeView.show(view);
            if (view instanceof ImageView) {//点赞点击动画
                ((ImageView) view).setImageResource(R.mipmap.press_news_zan);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.press_zam_small);
                // setCompoundDrawables draws using the drawable's own bounds, so the bounds must
                // be set to its size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView) view).setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    public void showDeleteDialog(String id) {
        AlertDialog deleteDialog = new AlertDialog.Builder(mActivity).setTitle("提示")
                .setMessage("确认删除此商品吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        deleteGoods(id);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
        // The dialog's buttons only exist after show(), so the negative button's colour is changed
        // afterwards.
        Button button = deleteDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        button.setTextColor(getResources().getColor(R.color.color_1C2F49));
    }

    @OnClick(R.id.dynamic_text)
    public void onViewClicked() {
        // A logged-in user with identify "0" opens SendShareGoodsActivity, and any other value
        // opens the shop version. A user without a token is sent to login.
        String identify = SPUtils.getInstance().getString("identify");
        if (getToken()) {
            if (identify.equals("0")) {
                mActivity.startActivity(new Intent(mActivity, SendShareGoodsActivity.class));
            } else {
                mActivity.startActivity(new Intent(mActivity, SendShareShopGoodsActivity.class));
            }
        } else {
            toLogin();
        }
    }

    /**
     * Returns whether a token is stored. With no token it shows the empty state with a login
     * prompt, which dynamic_text then handles.
     */
    public boolean setCargo() {
        boolean hasLogin;
        if (getToken()) {
            hasLogin = true;
            relativeContain.setVisibility(View.GONE);
        } else {
            hasLogin = false;
            emptyImage.setImageResource(R.mipmap.empty_goods);
            emptyText.setText("暂无商品哦，去逛逛吧");
            dynamicText.setText("去登录");
            relativeContain.setVisibility(View.VISIBLE);
        }
        return hasLogin;
    }

    public boolean getToken() {
        token = SPUtils.getInstance().getString("token");
        // A non-empty stored token counts as logged in.
        return !token.isEmpty();
    }

    public void toLogin() {
        startActivity(new Intent(mActivity, LoginActivity.class));
    }

    /**
     * After login, the cached token is read again and the list reloads from page 1.
     */
    @Subscriber(tag = "LoginFinish")
    public void getLoginInfo(EventPublicBean eventPublicBean) {
        token = SPUtils.getInstance().getString("token");
        currentPage=1;
        getDatas();
    }

    @Subscriber(tag = "exitFinish")
    public void getExitInfo(EventPublicBean eventPublicBean) {
        token = SPUtils.getInstance().getString("token");
        setCargo();
        // Passing null clears the adapter, so no goods from the logged-out account stay on screen.
        homeGoodsAdapter.setNewData(null);
    }

    /**
     * After a new post is sent, the list reloads from page 1 so the new item appears.
     */
    @Subscriber(tag = "SendDynamicSuccess")
    public void getSendInfo(EventPublicBean eventPublicBean) {
        token = SPUtils.getInstance().getString("token");
        currentPage=1;
        getDatas();
    }

}
