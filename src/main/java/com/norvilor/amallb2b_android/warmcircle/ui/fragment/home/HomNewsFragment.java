/*
 * Shows a paginated list of the user's own posts, or another user's, inside a pull-to-refresh
 * list, and lets the user delete a post. updateFrom sets whose posts to show and must run before
 * initView, which builds the adapter and the refresh and load-more listeners. doBusiness then
 * loads page one if a token is stored; otherwise it shows a login prompt. getDatas sends an
 * AES-encrypted request, and its callback replaces the list for page one or appends later pages,
 * keeping currentPage and totalPage in step with the server. Login, logout and publish events, and
 * deletions, reset the list to page one or clear it.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.norvilor.amallb2b_android.view.CommonItemDecoration;
import com.norvilor.amallb2b_android.warmcircle.adapter.home.HomeNewsAdapter;
import com.norvilor.amallb2b_android.warmcircle.bean.HomeNewsBean;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.home.SendTopLineActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

import rx.Observable;

public class HomNewsFragment extends BaseFragment implements HomeNewsAdapter.RightClickListener {
    @Bind(R.id.news_recycle)
    RecyclerView newsRecycle;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @Bind(R.id.empty_image)
    ImageView emptyImage;
    @Bind(R.id.empty_text)
    TextView emptyText;
    /**
     * The single list instance is shared with the adapter, so it is cleared and appended in place
     * rather than reassigned, and every change is followed by notifyDataSetChanged.
     */
    private  List<HomeNewsBean.DataBeanX.ToplinesBean.DataBean> dataBeanList=new ArrayList<>();
    private  HomeNewsAdapter homeNewsAdapter;
    /**
     * Kept so that the header decoration showing the published count can be removed before a new
     * one is added on each page-one load.
     */
    private  CommonItemDecoration commonItemDecoration;
    /**
     * currentPage is the 1-based page to request next and is overwritten by the server's
     * current_page on success; totalPage holds the server's last_page and bounds load-more.
     */
    private int currentPage=1;
    private int totalPage;
    private boolean isOther;
    private String userId;
    private String userType;
    private String token;
    @Bind(R.id.dynamic_text)
    TextView dynamicText;
    @Bind(R.id.relative_contain)
    RelativeLayout relativeContain;
    /**
     * getDatas reads these values on every request, but isOther reaches the adapter only when
     * initView constructs it, so this call has to come first for the adapter to match.
     */
    public void updateFrom(boolean isOther,String userId,String userType){
         this.isOther=isOther;
         this.userId=userId;
         this.userType=userType;
    }
    @Override
    public int bindLayout() {
        return  R.layout.warmcircle_home_news;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        token = SPUtils.getInstance().getString("token");
        homeNewsAdapter=new HomeNewsAdapter(mActivity,dataBeanList,isOther);
        homeNewsAdapter.setRightClickListener(this);
        newsRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        newsRecycle.setAdapter(homeNewsAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, which makes the success callback clear the list
                // instead of appending to it.
                currentPage =1;
                getDatas();
                smartRefreshLayout.finishRefresh();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter advances before the bound check: with totalPage 3 and currentPage 3
                // it becomes 4, no request is sent, and only the loading indicator is closed.
                currentPage=currentPage+1;
                if(currentPage<=totalPage){
                    getDatas();
                }
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        if(setToplines()){
            getDatas();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, after the base class has created the view, makes the annotated fields
        // non-null from initView onward; onDestroyView unbinds to match.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    public void getDatas(){
        // The token is re-read on each call because login and logout change it while the fragment
        // stays alive.
        token = SPUtils.getInstance().getString("token");
        Observable<HomeNewsBean> observable;
        // Both branches send the same query shape: token and page in plain form, plus a key
        // holding the AES-encrypted JSON of the params. Viewing another user adds their userid and
        // usertype and calls a different endpoint.
        if(isOther){
            HashMap<String,Object> params=new HashMap<>();
            params.put("userid",userId);
            params.put("usertype",userType);
            params.put("type",1);
            final String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
            HashMap<String, String> queryMap = new HashMap<>();
            queryMap.put("token", token);
            queryMap.put("key", key);
            queryMap.put("page", String.valueOf(currentPage));
            observable=mBBMApiStores.getOtherNews(queryMap);
        }else{
            HashMap<String,Object> params=new HashMap<>();
            params.put("type",1);
            final String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
            HashMap<String, String> queryMap = new HashMap<>();
            queryMap.put("token", token);
            queryMap.put("key", key);
            queryMap.put("page", String.valueOf(currentPage));
            observable=mBBMApiStores.getUserHome(queryMap);
        }

        // The page is captured now because the server reply or a later call may rewrite
        // currentPage before this callback runs.
        final int requestedPage = currentPage;
        getNetData(observable, new ApiCallback<HomeNewsBean>(mActivity) {
            @Override
            public void onSuccess(HomeNewsBean model) {
                // Only status codes 200 through 204 count as success here. For example, 201
                // proceeds, while 206 shows the server message and leaves the list untouched.
                if (model.getStatus_code() < 200 || model.getStatus_code() > 204) {
                    showtoast(model.getMessage());
                    return;
                }
                // Only the first element of the data array is read; its toplines block carries
                // both the page items and the paging numbers.
                HomeNewsBean.DataBeanX.ToplinesBean toplines = model.getData().get(0).getToplines();
                currentPage = toplines.getCurrent_page();
                totalPage = toplines.getLast_page();
                // Page one replaces everything: the empty prompt is hidden or shown, the count
                // header is rebuilt and the list is refilled. Any other page is simply appended.
                if(currentPage==1){
                    if(toplines.getData().size()>0){
                        relativeContain.setVisibility(View.GONE);
                    }else{
                        // When viewing someone else's posts, an empty page changes nothing here,
                        // so the container keeps whatever visibility it already had.
                        if(!isOther){
                            emptyText.setText("暂无头条哦，赶紧来发第一条头条吧");
                            dynamicText.setText("发头条");
                            relativeContain.setVisibility(View.VISIBLE);
                        }

                    }
                    // Removing the previous decoration first leaves a single count header;
                    // otherwise headers would stack up on every page-one load.
                    if(commonItemDecoration!=null){
                        newsRecycle.removeItemDecoration(commonItemDecoration);
                    }
                    commonItemDecoration=new CommonItemDecoration(mActivity,"已发布（"+toplines.getTotal()+"）");
                    newsRecycle.addItemDecoration(commonItemDecoration);
                    dataBeanList.clear();
                    dataBeanList.addAll(toplines.getData());
                    homeNewsAdapter.notifyDataSetChanged();
                }
                else{
                    dataBeanList.addAll(toplines.getData());
                    homeNewsAdapter.notifyDataSetChanged();
                }
            }
            // The step-back applies only while currentPage still equals the page this request
            // asked for, so a counter already changed by another reply is left alone. For example,
            // a failed request for page 3 sets the counter to 2, and the next load-more asks for
            // page 3 again.
            @Override
            public void onFailure(ApiException e) {
                // A failed load-more leaves the page unloaded, so the counter steps back to retry it.
                if (requestedPage > 1 && currentPage == requestedPage) {
                    currentPage = requestedPage - 1;
                }
            }
        });
    }

    //删除头条
    public void deleteNews(String id){
        // The delete request puts type 0 and the post id into the encrypted key, whereas the list
        // requests use type 1.
        HashMap<String,Object> params=new HashMap<>();
        params.put("type",0);
        params.put("id",id);
        final String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
        HashMap<String, String> queryMap = new HashMap<>();
        token = SPUtils.getInstance().getString("token");
        queryMap.put("token", token);
        queryMap.put("key", key);

        getNetData(mBBMApiStores.deleteTopLine(queryMap), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                // Any 2xx or 3xx status counts as a successful delete, a wider range than getDatas
                // accepts. The list then reloads from page one, so the count header updates too.
                if(model.getStatus_code()>=200&&model.getStatus_code()<400){
                    currentPage=1;
                    getDatas();
                }else{
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    public void transClick(String id) {
         // The adapter passes the post id here, and deletion happens only after the user confirms
         // in the dialog.
         showDeleteDialog(id);
    }


    //删除头条弹窗
    public  void showDeleteDialog(final String id){
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setTitle("提示").setMessage("确认删除此头条吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteNews(id);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog dialog = builder.show();
        // The negative button is looked up after show() because AlertDialog creates its buttons
        // only when it is shown.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.color_1C2F49));
    }


    /**
     * 跳转发布头条
     **/
    @OnClick(R.id.dynamic_text)
    public void onViewClicked() {
        // The click is routed by login state, not by the button label, so the same view opens
        // either the publish screen or the login screen.
        if(getToken()){
            mActivity.startActivity(new Intent(mActivity,SendTopLineActivity.class));
        }else{
            toLogin();
        }
    }
      /**
     * 判断是否已登录，未登录时显示登录提示
     **/
    public boolean setToplines(){
          boolean right;
          // Returns true and hides the prompt when a token is stored; otherwise it shows the empty
          // text with a login label and returns false, which doBusiness uses to skip loading.
          if(getToken()){
              right=true;
              relativeContain.setVisibility(View.GONE);
          }
          else{
              emptyText.setText("暂无头条哦，赶紧来发第一条头条吧");
              dynamicText.setText("去登录");
              relativeContain.setVisibility(View.VISIBLE);
              right=false;
          }
        return right;
    }

    public boolean getToken(){
        token = SPUtils.getInstance().getString("token");
        // An empty stored token is treated as logged out.
        return !token.isEmpty();
    }
    /**
     * 跳转登录
     **/
    public void toLogin(){
        startActivity(new Intent(mActivity, LoginActivity.class));
    }

    //登录成功，刷新头条
    @Subscriber(tag ="LoginFinish")
    public void getLoginInfo(EventPublicBean data){
        token = SPUtils.getInstance().getString("token");
        // Login and publish events reload from page one, so new posts appear with a fresh count
        // header.
        currentPage =1;
        getDatas();
    }

    //退出登录,移除头条
    @Subscriber(tag ="exitFinish")
    public void getExitInfo(EventPublicBean data){
        token = SPUtils.getInstance().getString("token");
        // Logout shows the login prompt and empties the shared list, so the previous user's posts
        // do not stay on screen.
        setToplines();
        if(dataBeanList!=null){
            dataBeanList.clear();
            homeNewsAdapter.notifyDataSetChanged();
        }
    }

    //发布成功，刷新头条
    @Subscriber(tag ="SendDynamicSuccess")
    public void getSendInfo(EventPublicBean data){
        token = SPUtils.getInstance().getString("token");
        currentPage =1;
        getDatas();
    }
}
