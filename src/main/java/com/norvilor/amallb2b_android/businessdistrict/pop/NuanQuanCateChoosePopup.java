/*
 * Shows a bottom sheet listing circle categories fetched from the server for the user uuid stored
 * in SPUtils. Tapping a row reports it through onPublicListener and closes the sheet; Cancel
 * closes it without reporting. The list starts empty in onCreate and is filled only when the
 * request succeeds.
 */
package com.norvilor.amallb2b_android.businessdistrict.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.adapter.nuanquan.NuanQuanCateChoosePopupAdapter;
import com.norvilor.amallb2b_android.businessdistrict.bean.nuanquan.NuanQuanCircleCatesBean;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiFactoryBeiChat;
import com.norvilor.amallb2b_android.netpublic.apibeichat.ApiRetrofitBeiChat;
import com.norvilor.amallb2b_android.netpublic.subscriber.SubscriberObserverProgress;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class NuanQuanCateChoosePopup extends BottomPopupView {
    
    private Context mContext;
    private NuanQuanCateChoosePopupAdapter mNuanQuanCateChoosePopupAdapter;
    private List<NuanQuanCircleCatesBean> mDatacate;

    public NuanQuanCateChoosePopup(Context context) {
        super(context);
        this.mContext = context;
    }

    public NuanQuanCateChoosePopup.onPublicListener publicListener;

    public void setPublicListener(NuanQuanCateChoosePopup.onPublicListener publicListener) {
        this.publicListener = publicListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        mDatacate = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mNuanQuanCateChoosePopupAdapter = new NuanQuanCateChoosePopupAdapter(mDatacate);
        recyclerView.setAdapter(mNuanQuanCateChoosePopupAdapter);
        mNuanQuanCateChoosePopupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NuanQuanCircleCatesBean item = (NuanQuanCircleCatesBean) adapter.getItem(position);
                // setPublicListener must be called before a row is tapped, since the listener is
                // used without a check.
                publicListener.sendpublic(item);
                dismiss();
            }
        });

        // Cancel dismisses without calling the listener, so the caller hears nothing.
        findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The uuid is read when onCreate runs, so the list reflects whichever uuid SPUtils holds
        // at that moment.
        getCircleCates(SPUtils.getInstance().getString("uuid"));
    }

    //查询圈子分类列表
    private void getCircleCates(String uuid) {
        // The reply is appended to mDatacate, which onCreate has just created empty, so the rows
        // match the reply in order.
        ApiRetrofitBeiChat.setObservableSubscribe(ApiFactoryBeiChat.getApiUtil().getCircleCates(uuid),
                new SubscriberObserverProgress<List<NuanQuanCircleCatesBean>>(mContext) {
                    @Override
                    public void onSuccess(List<NuanQuanCircleCatesBean> list) {
                        mDatacate.addAll(list);
                        mNuanQuanCateChoosePopupAdapter.notifyDataSetChanged();
                    }

                    // On failure nothing is added and this class shows no message, so the sheet
                    // stays open with an empty list.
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
    protected int getImplLayoutId() {
        // The layout must provide recyclerView and cancel, which onCreate looks up by id.
        return R.layout.popup_nuanquancatechoose;
    }


    public interface onPublicListener {
        public void sendpublic(NuanQuanCircleCatesBean bean);
    }
}
