/*
 * Shows a two-column job-category picker: the left column holds categories and the right column
 * holds the children of the checked one. One call to getJobCates loads the whole tree. After that,
 * tapping a left row only copies that category's children into the right list, with no further
 * request. The right-column selection is what Sure and Reset report through onPublicListener, so
 * setPublicListener must be called before either is tapped.
 */
package com.norvilor.amallb2b_android.businessdistrict.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.my.UserPositionCate;
import com.norvilor.amallb2b_android.businessdistrict.adapter.job.JobHomeJobAdapter;
import com.norvilor.amallb2b_android.businessdistrict.adapter.job.JobHomeJobTwoAdapter;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class JobHomeJobPopup extends PartShadowPopupView {
    
    private final Context mContext;
    private JobHomeJobAdapter mJobHomeCityAdapter;

    private List<UserPositionCate> mCitydata;
    private JobHomeJobTwoAdapter mJobHomeAreaAdapter;
    private List<UserPositionCate.ChildrenBean> mAreadata;
    String pid = "0";
    private UserPositionCate mOneitem;
    /**
     * Right-column selection; null until a category with children has been shown, and Sure ignores
     * taps while it is null.
     */
    private UserPositionCate.ChildrenBean mTwoitem;

    public JobHomeJobPopup(Context context) {
        super(context);
        this.mContext = context;
    }

    public onPublicListener publicListener;

    public void setPublicListener(onPublicListener publicListener) {
        this.publicListener = publicListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView one_recyclerView = findViewById(R.id.one_recyclerView);
        RecyclerView two_recyclerView = findViewById(R.id.two_recyclerView);
        //一级
        mCitydata = new ArrayList<>();

        one_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mJobHomeCityAdapter = new JobHomeJobAdapter(mCitydata, 1);
        one_recyclerView.setAdapter(mJobHomeCityAdapter);
        mJobHomeCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (UserPositionCate bean : mCitydata) {
                    bean.setIscheck(false);
                }
                // Single-check rule: every category flag is cleared before the tapped one is set.
                mOneitem = (UserPositionCate) adapter.getItem(position);
                mOneitem.setIscheck(true);
                mJobHomeCityAdapter.notifyDataSetChanged();


                List<UserPositionCate.ChildrenBean> children = mOneitem.getChildren();
                // The first child is checked by default. If the category has no children, nothing
                // is chosen and the second column is just emptied.
                if (children.size()>0){
                    for (UserPositionCate.ChildrenBean bean : children) {
                        bean.setIscheck(false);
                    }
                    mTwoitem = children.get(0);
                    mTwoitem.setIscheck(true);
                } else {
                    mTwoitem = null;
                }
                // The right list is emptied before the children are added, so rows from the
                // previous category do not remain.
                mAreadata.clear();
                mAreadata.addAll(children);
                mJobHomeAreaAdapter.notifyDataSetChanged();
            }
        });
        //二级
        mAreadata = new ArrayList<>();

        two_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mJobHomeAreaAdapter = new JobHomeJobTwoAdapter(mAreadata, 2);
        two_recyclerView.setAdapter(mJobHomeAreaAdapter);
        mJobHomeAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one right row is checked at a time; the chosen child object itself is what
                // Sure sends.
                for (UserPositionCate.ChildrenBean bean : mAreadata) {
                    bean.setIscheck(false);
                }
                mTwoitem = (UserPositionCate.ChildrenBean) adapter.getItem(position);
                mTwoitem.setIscheck(true);
                mJobHomeAreaAdapter.notifyDataSetChanged();
            }
        });
        // Loads the tree once; the reply checks the first category and its first child.
        getJobCates();


        ((TextView) findViewById(R.id.reset)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptied first because the reply only appends; otherwise every category would be
                // listed twice after a reset.
                mCitydata.clear();
                mAreadata.clear();
                getJobCates();
                // Sent before the reload completes, so the listener gets the child that was
                // selected before Reset was tapped, or null if none was.
                publicListener.sendpublic(mTwoitem,true);
                dismiss();
            }
        });

        ((TextView) findViewById(R.id.sure)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no second-level item, Sure does nothing and leaves the popup open.
                if (mTwoitem == null) {
                    return;
                }
                publicListener.sendpublic(mTwoitem,false);
                dismiss();
            }
        });

    }

    private void getJobCates() {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getJobCates(),
                new SubscriberObserverProgress<List<UserPositionCate>>(mContext) {
                    @Override
                    public void onSuccess(List<UserPositionCate> beans) {
                        // The first category is read directly, so the reply is expected to hold at
                        // least one entry.
                        mCitydata.addAll(beans);
                        mJobHomeCityAdapter.notifyDataSetChanged();

                        mOneitem = mCitydata.get(0);
                        mOneitem.setIscheck(true);
                        List<UserPositionCate.ChildrenBean> children = mOneitem.getChildren();

                        // If the first category has no children, the right column stays empty and
                        // mTwoitem keeps its earlier value, which is null on the first load.
                        mAreadata.addAll(children);
                        if (mAreadata.size()>0){
                            mTwoitem = mAreadata.get(0);
                            mTwoitem.setIscheck(true);
                        }
                        mJobHomeAreaAdapter.notifyDataSetChanged();

                    }
                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        // Reuses the city picker's layout, which provides the same two lists and the reset and
        // sure buttons.
        return R.layout.jobhomecity_popup;
    }


    public interface onPublicListener {
        public void sendpublic(UserPositionCate.ChildrenBean bean, boolean isreset);
    }
}
