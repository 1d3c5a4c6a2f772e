/*
 * Bottom sheet listing service explanations. The list passed to the constructor is shown in a
 * vertical RecyclerView through a ServiceInfoAdapter using the serviceinfoitem row layout. The
 * close icon dismisses the sheet.
 */
package com.norvilor.amallb2b_android.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.ServiceInfoAdapter;
import com.norvilor.amallb2b_android.bean.prodetail.ServiceInfoExplanBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

@SuppressLint("ViewConstructor")
public class ServiceInfoPopup extends BottomPopupView {

    private Context mContext;
    /**
     * Held by reference and handed to the adapter in onCreate, so its contents at that moment are
     * what gets displayed.
     */
    List<ServiceInfoExplanBean> mServiceInfoExplanBean;
    public ServiceInfoPopup(@NonNull Context context, List<ServiceInfoExplanBean> serviceInfoExplanBean) {
        super(context);
        this.mContext = context;
        this.mServiceInfoExplanBean = serviceInfoExplanBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ServiceInfoAdapter infoAdapter = new ServiceInfoAdapter(R.layout.serviceinfoitem, mServiceInfoExplanBean);
        // The RecyclerView needs a layout manager before it can lay out any rows; this one stacks
        // them vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(infoAdapter);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_serviceinfopopup;
    }

}
