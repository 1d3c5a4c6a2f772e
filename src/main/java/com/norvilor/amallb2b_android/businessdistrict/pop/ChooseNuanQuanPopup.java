/*
 * Shows a list attached to an anchor view, listing the circles the current user has joined, and
 * reports the one tapped. onCreate builds an empty list and adapter, then fetches the circles for
 * the stored "uuid". The response fills the shared list. A tap hands that item to the listener and
 * dismisses the popup.
 */
package com.norvilor.amallb2b_android.businessdistrict.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan.ChooseNuanQuanAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanInfoBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;
import java.util.List;

public class ChooseNuanQuanPopup extends AttachPopupView {


    private final Context mContext;
    public onPublicListener publicListener;
    private ChooseNuanQuanAdapter mChooseNuanQuanAdapter;
    /**
     * Shared with the adapter: onSuccess appends to this list and then notifies the adapter, which
     * is how fetched circles appear.
     */
    private List<NuanQuanInfoBean> mdata;

    public void setPublicListener(onPublicListener publicListener) {
        this.publicListener = publicListener;
    }

    public interface onPublicListener {
        void sendpublic(NuanQuanInfoBean item);
    }

    public ChooseNuanQuanPopup(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView one_recyclerView = findViewById(R.id.one_recyclerView);
        // The list is created here rather than in the constructor, so each onCreate starts from an
        // empty list before the fetch fills it.
        mdata = new ArrayList<>();
        one_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mChooseNuanQuanAdapter = new ChooseNuanQuanAdapter(mdata);
        one_recyclerView.setAdapter(mChooseNuanQuanAdapter);
        mChooseNuanQuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NuanQuanInfoBean item = (NuanQuanInfoBean) adapter.getItem(position);
                // The listener is called without a null check, so it must be set before the list
                // becomes tappable.
                publicListener.sendpublic(item);
                dismiss();
            }
        });
        String uuid = SPUtils.getInstance().getString("uuid");
        userJoinCircleList(uuid);
    }

    private void userJoinCircleList(String uuid) {
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat
                .getApiUtil().userJoinCircleList(uuid), new SubscriberObserverProgress<List<NuanQuanInfoBean>>(mContext, false) {
            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onSuccess(List<NuanQuanInfoBean> list) {
                // The response is appended as-is, in server order, with no filtering of
                // duplicates.
                mdata.addAll(list);
                mChooseNuanQuanAdapter.notifyDataSetChanged();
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
        return R.layout.choosenuanquan_popup;
    }
}
