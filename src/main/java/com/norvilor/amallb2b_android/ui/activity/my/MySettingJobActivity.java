/*
 * Lets the user pick a work position in two levels. After categories load from the server, the
 * left list shows them with one marked as selected, and the right two-column grid shows that
 * category's child positions. Tapping a category moves the selection and swaps the grid contents.
 * Tapping a position sends its name to the user-info update endpoint; on success the server
 * message is shown and the screen closes. Each adapter works on one of the activity's two lists,
 * which are only changed in place and then refreshed with notifyDataSetChanged.
 */
package com.norvilor.amallb2b_android.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.my.MySettingJobLeftAdapter;
import com.norvilor.amallb2b_android.adapter.my.MySettingJobRightAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.my.UserPositionCate;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.supplier.bean.BaseModel;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MySettingJobActivity extends BaseActivity {

    ImageView mBack;
    TextView mTitle;
    TextView mOption;
    RecyclerView mLeftRecyclerView;
    RecyclerView mRightRecyclerView;
    private String mUuid;
    /**
     * Category list shared with the left adapter; selection is recorded by setting ischeck on its
     * items rather than by keeping an index.
     */
    private List<UserPositionCate> mData;
    private MySettingJobLeftAdapter mMySettingJobLeftAdapter;
    /**
     * Children of the selected category, shared with the right adapter and refilled with clear and
     * then addAll.
     */
    private List<UserPositionCate.ChildrenBean> mRightdata;
    private MySettingJobRightAdapter mMySettingJobRightAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {


    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        //获取用户id
        mUuid = SPUtils.getInstance().getString("uuid");
        mTitle.setText("工作职位");
        mData = new ArrayList<>();
        //----左边布局
        LinearLayoutManager leftLinearLayoutManager = new LinearLayoutManager(mContext);
        mLeftRecyclerView.setLayoutManager(leftLinearLayoutManager);
        mMySettingJobLeftAdapter = new MySettingJobLeftAdapter(mData);
        mLeftRecyclerView.setAdapter(mMySettingJobLeftAdapter);

        //----右边布局
        mRightdata = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mRightRecyclerView.setLayoutManager(gridLayoutManager);
        mMySettingJobRightAdapter = new MySettingJobRightAdapter(mRightdata);
        mRightRecyclerView.setAdapter(mMySettingJobRightAdapter);
        //设置监听事件
        mMySettingJobLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                UserPositionCate userPositionCateMySettingJob = (UserPositionCate) adapter.getItem(position);
                // All flags are cleared before the tapped one is set, so the tapped category is
                // left as the only checked item. For example, with three categories and the first
                // checked, tapping the third leaves only the third checked.
                for (UserPositionCate userPositionCate : mData) {
                    userPositionCate.setIscheck(false);
                }
                userPositionCateMySettingJob.setIscheck(true);
                mMySettingJobLeftAdapter.notifyDataSetChanged();
                List<UserPositionCate.ChildrenBean> childrenBeans = userPositionCateMySettingJob.getChildren();
                // Clearing in place instead of assigning a new list keeps the right adapter
                // pointed at the same list object.
                mRightdata.clear();
                mRightdata.addAll(childrenBeans);
                mMySettingJobRightAdapter.notifyDataSetChanged();
            }
        });

        mMySettingJobRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserPositionCate.ChildrenBean mySettingJobRightAdapterItem = (UserPositionCate.ChildrenBean) adapter.getItem(position);
                String cate_name = mySettingJobRightAdapterItem.getCate_name();
                Map<String, String> map = new HashMap<>();
                // The chosen position's name is sent under the key position; a tapped entry named
                // Engineer sends position=Engineer.
                map.put("position", cate_name);
                getUpdateUserinfo(map);
            }
        });

    }

    //修改信息
    private void getUpdateUserinfo(Map<String, String> map) {
        // The user id is read again from preferences here rather than reused from initView.
        mUuid = SPUtils.getInstance().getString("uuid");
        ApiRetrofitBeiChat.setObservableSubscribePublic(ApiFactoryBeiChat.getApiUtil().getUpdateUserinfo(mUuid, map), new SubscriberObserverProgress<BaseModel>(mContext) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                ToastUtil.showToast(baseModel.getMessage());
                // Because the screen closes only on success, it stays open for another choice if
                // the update fails.
                finish();
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        // Category loading starts here and relies on mUuid having been read in initView
        // beforehand.
        getUserPositionCate();
    }

    //获取工作职业类别
    private void getUserPositionCate() {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getUserPositionCate(mUuid), new SubscriberObserverProgress<List<UserPositionCate>>(mContext) {
            @Override
            public void onSuccess(List<UserPositionCate> userPositionCate) {
                // Results are appended to the existing list; with an empty response nothing is
                // selected and the grid stays empty.
                mData.addAll(userPositionCate);
                if (mData.size() > 0) {
                    // The first category is selected by default, so the grid has content before
                    // any tap.
                    UserPositionCate userPositionCate1 = mData.get(0);
                    userPositionCate1.setIscheck(true);
                    mMySettingJobLeftAdapter.notifyDataSetChanged();
                    List<UserPositionCate.ChildrenBean> children = userPositionCate1.getChildren();
                    mRightdata.clear();
                    mRightdata.addAll(children);
                    mMySettingJobRightAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the fields from the layout through the view binder, which also links the back view
        // to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * Unlike the web screens, back here simply closes the activity.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_setting_job;
    }

}
